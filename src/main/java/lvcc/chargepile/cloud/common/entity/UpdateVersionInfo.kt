package lvcc.chargepile.cloud.common.entity

/*
* 更新版本信息
* */
data class UpdateVersionInfo(
    val appInterfaceUrl: String?,     // url接口地址
    val compatibleVersion: String?,   // 兼容版本
    val newVersion: String?,          // 最新版本
    val showVersion: String?,         // 需要弹版本声明弹窗的版本
    val statementType: String? = null,        // 声明类型
    val title: String?,               // 标题
    val updateTime: String?,          // 更新时间
    val updateType: Int?,             // 更新类型
    val versionStatement: String,     // 版本说明
    var type:Int = 0
)
