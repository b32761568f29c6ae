/*
 * Routing service registered under /main/service/home that other modules call to open this
 * module's screens through ARouter paths. Most methods build a route, sometimes with extras, and
 * navigate. A few first consult ActivityStack, to finish DeviceParamActivity or to launch
 * MainActivity only when it is absent.
 */
package lvcc.chargepile.cloud.main.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.chargepile.cloud.common.service.IMainService
import lvcc.chargepile.cloud.main.ui.DeviceParamActivity
import lvcc.chargepile.cloud.main.ui.MainActivity
import unnamed.ActivityStack
import unnamed.ChargeState
import unnamed.ARouter

@Route(path = "/main/service/home")
class MainService : IMainService {

    override fun init(context: Context?) {
    }

    override fun openHome() {
        if (ActivityStack.instance.containsActivity(DeviceParamActivity::class.java)) {
            ActivityStack.instance.finishActivity(DeviceParamActivity::class.java)
        }
        ARouter.getInstance().build("/main/activity/permission_description").navigation()
    }

    override fun openMine() {
        ARouter.getInstance().build("/main/activity/user_agreement").navigation()
    }

    /**
     * When MainActivity is already in the stack, no navigation happens and index is not delivered.
     * A null isFinishOther counts as false, and true asks finishOthers to keep MainActivity.
     */
    override fun selectTab(index: Int, isFinishOther: Boolean?) {
        if (!ActivityStack.instance.containsActivity(MainActivity::class.java)) {
            ARouter.getInstance().build("/main/activity/main_activity").withString("index", index.toString())
                .navigation()
        }
        if (isFinishOther == true) {
            ActivityStack.instance.finishOthers(MainActivity::class.java)
        }
    }

    override fun logout() {
        ARouter.getInstance().build("/main/activity/device_param").navigation()
    }

    /**
     * A null state falls back to ChargeState.IDLE's state value and a null time to an empty
     * string, so the target always gets both extras.
     */
    override fun openCharging(state: Int?, appointmentChargeTime: String?) {
        ARouter.getInstance().build("/main/activity/device_state")
            .withInt("state", state ?: unnamed.ChargeState.IDLE.state)
            .withString("data", appointmentChargeTime ?: "")
            .navigation()
    }

    override fun openOrders() {
        ARouter.getInstance().build("/main/activity/appointment_charge_config").navigation()
    }

    override fun refreshHome() {
        ARouter.getInstance().build("/main/activity/about").navigation()
    }

}
