/*
 * Gives each parameter view type a fixed Int, 0 through 8 in declaration order. The property and
 * code() return the same number, and both can exist because the property's JVM getter is getCode.
 */
package unnamed

/**
 * 参数列表行的类型: the view type of a parameter row and of a parameter group's read and edit
 * views (ParamInfo.viewType, DeviceParam.readViewType / editViewType).
 */
enum class ParamType(val code: Int) {
    PARAM_DETAIL(0),
    PARAM_DETAIL_EDIT(1),
    VERSION_INFO(2),
    OTHER_SET(3),
    REAL_TIME_WARN(4),
    BILLING_MODEL(5),
    BILLING_MODEL_EDIT(6),
    VIN_CONFIG(7),
    ERROR_RECORD(8);

    /** [code] for callers that call it. */
    fun code(): Int = code
}
