/*
 * Holds the result of saving one parameter: its id and whether it succeeded.
 */
package lvcc.chargepile.cloud.common.entity

data class BleSaveParamResEntity(
    var paramId: String? = "",
    var isSuccess: Boolean? = false
)
