/*
 * Creates the VersionApi on the first getService call and reuses it after that.
 */
package unnamed

object ServiceLocator {
    private val serviceLazy = lazy {
        HttpClientManager.createApi(VersionApi::class.java)
    }

    // 安全获取服务，自动处理初始化
    fun getService(): VersionApi = serviceLazy.value
}
