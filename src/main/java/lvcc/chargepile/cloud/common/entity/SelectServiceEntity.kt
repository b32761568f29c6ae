/*
 * Holds one selectable service's name, base URL and optional extra URLs and app id.
 */
package lvcc.chargepile.cloud.common.entity

/**
 * Only serviceName and baseUrl are required; omitted optional fields default to empty strings, not
 * null.
 */
data class SelectServiceEntity(
    val serviceName:String,
    val baseUrl:String,
    val baseH5Url: String? = "",
    val factoryH5Url: String? = "",
    val factoryApiUrl: String? = "",
    val operateApiUrl: String? = "",
    val wxAppId: String? = ""
)
