package lvcc.chargepile.cloud.network.response

/**
 * Desc 接口请求，基类
 */
data class BaseResponse<T>(
    val data: T?,
    val code: String = "",
    val error: String = "",
    val message: String = "",
    val success: Boolean,
    val statusCode: Int? = 0,
    val count: Int? = 0
)
