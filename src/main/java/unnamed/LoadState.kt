package unnamed

/**
 * 描述 加载状态
 *
 */

enum class LoadState {
    /**
     * 加载完成
     */
    Complete,
    /**
     * 加载中
     */
    Loading,
    /**
     * 加载失败
     */
    Fail,
    /**
     * 底
     */
    End
}
