/*
 * Fills BaseDeviceStateActivity's state and appointmentChargeTimeJson from the launching intent's
 * extras, keeping each field's current value as the default when the extra is absent.
 */
package lvcc.chargepile.cloud.main.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import unnamed.ARouter

class `BaseDeviceStateActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(
       SerializationService::class.java
    )
    val substitute = target as BaseDeviceStateActivity
    // Uses the current state as the default value, so state must be non-null when this runs or the
    // !! throws.
    substitute . state = substitute . intent . getIntExtra ("state",substitute.state!!)
    // Without any extras the JSON field keeps its default; with extras, a missing "data" key also
    // falls back to it.
    substitute . appointmentChargeTimeJson = if (substitute.intent.extras == null) substitute.appointmentChargeTimeJson else substitute . intent . extras !!.getString ("data",substitute.appointmentChargeTimeJson)
  }
}
