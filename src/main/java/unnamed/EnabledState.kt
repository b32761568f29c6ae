package unnamed

/**
 *
 *  @描述： 是否启用状态
 */

object EnabledState {
    @JvmStatic


    /**
     * @描述： 是否启用
     */
    var enabled : Boolean  = true

}
