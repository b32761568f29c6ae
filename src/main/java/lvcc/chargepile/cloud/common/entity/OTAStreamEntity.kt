/*
 * Holds a nullable start index and data length, both defaulting to zero.
 */
package lvcc.chargepile.cloud.common.entity

data class OTAStreamEntity (
        var startIndex:Long?=0,
        var dataLength:Long?=0
)
