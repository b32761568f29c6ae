package unnamed

/*
 *  @描述：  事件使用类型
 */

enum class EventType(var code:String, var value: String) {
    /**
     * 设备列表的数据
     */
    DEVICE_LIST_DATA("device_list_data", "设备列表的数据"),

    /**
     * 版本更新结束
     */
    APP_UPDATE_FINISH("app_update_finish", "版本更新结束")
}
