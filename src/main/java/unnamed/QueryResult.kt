/*
 * Two query outcomes, each with a numeric id, a code string and a description.
 */
package unnamed

enum class QueryResult(
    var id: Short,
    var code: String,
    var desc: String
) {
    SUCCESS(1, "01", "密码查询成功"),
    FAIL(2, "02", "密码查询失败")
}
