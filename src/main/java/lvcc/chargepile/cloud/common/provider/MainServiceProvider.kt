/*
 * Gives app-wide access to the main-screen service that ARouter injects under its path. It
 * forwards navigation, tab, logout and refresh calls unchanged.
 */
package lvcc.chargepile.cloud.common.provider

import com.alibaba.android.arouter.facade.annotation.Autowired
import unnamed.ARouter
import lvcc.chargepile.cloud.common.service.IMainService

object MainServiceProvider {
    @Autowired(name = "/main/service/home")
    lateinit var mainService: IMainService

    /**
     * Injection runs on first access to the object, before any forwarding call reads mainService.
     */
    init {
        ARouter.getInstance().inject(this)
    }

    fun openHome() {
        mainService.openHome()
    }

    fun openMine() {
        mainService.openMine()
    }

    fun openCharging(state: Int? = null, appointmentChargeTime: String? = null) {
        mainService.openCharging(state, appointmentChargeTime)
    }


    fun openOrders() {
        mainService.openOrders()
    }

    /**
     * The defaults select the first tab and pass true for isFinishOther.
     */
    fun selectTab(index: Int = 0, isFinishOther: Boolean? = true) {
        mainService.selectTab(index, isFinishOther)
    }


    fun logout() {
        mainService.logout()
    }

    fun refreshHome() {
        mainService.refreshHome()
    }
}
