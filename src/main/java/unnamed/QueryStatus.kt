package unnamed

/**
 * 查询状态
 */
enum class QueryStatus(val statusId: Short, val code: String, val description: String) {
    //成功
    SUCCESS(1, "01", "查询成功"),

    //失败
    FAIL(2, "02", "查询失败"),

    //不支持
    NOT_SUPPORT(3, "03", "不支持");


}
