/*
 * TokenInterceptor matches a response's HTTP status against TOKEN_INVALIDATION.code, so that
 * constant's 401 must stay equal to the status the server sends for an expired login.
 */
package lvcc.chargepile.cloud.network.error

/** The request failures that ExceptionHandler tells apart: HTTP statuses and the app's own codes. */
enum class ERROR(val code: Int, val errMsg: String) {
    TOKEN_INVALIDATION(401, "登录已失效"),
    FORBIDDEN(403, "请求被拒绝"),
    NOT_FOUND(404, "资源不存在"),
    REQUEST_TIMEOUT(408, "请求超时"),
    INTERNAL_SERVER_ERROR(500, "服务器内部错误"),
    BAD_GATEWAY(502, "网关错误"),
    SERVICE_UNAVAILABLE(503, "服务器不可用"),
    GATEWAY_TIMEOUT(504, "网关超时"),
    UNKNOWN(1000, "未知错误"),
    PARSE_ERROR(1001, "解析错误"),
    NETWORD_ERROR(1002, "网络异常，请尝试刷新"),
    SSL_ERROR(1003, "证书出错"),
    TIMEOUT_ERROR(1004, "加载超时，请尝试刷新"),
    UNKNOW_HOST(1005, "无法解析主机")
}
