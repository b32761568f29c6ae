/*
 * Contract for the ARouter-provided main-screen service: opening pages, choosing tabs, logging out
 * and refreshing home.
 */
package lvcc.chargepile.cloud.common.service

import com.alibaba.android.arouter.facade.template.IProvider

interface IMainService : IProvider {
    fun openHome()
    fun openMine()
    fun openCharging(state: Int?, appointmentChargeTime: String?)
    fun openOrders()
    fun selectTab(index: Int, isFinishOther: Boolean?)
    fun logout()
    fun refreshHome()
}
