package lvcc.chargepile.cloud.common.entity

/**
 * @description 权限描述实体类
 */
data class PermissionDescriptionEntity(
    var name: String? = "",
    var desc: String? = "",
    var iconRes: Int
)
