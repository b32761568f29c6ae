/*
 * When ARouter injects a BluetoothServiceProvider, this fetches the service at
 * "/bluetooth/service/home" and stores it in bluetoothService.
 */
package lvcc.chargepile.cloud.common.provider

import com.alibaba.android.arouter.facade.template.ISyringe
import lvcc.chargepile.cloud.common.service.IBluetoothService
import unnamed.ARouter

/**
 * Fills BluetoothServiceProvider's @Autowired provider field, in the form of ARouter's generated syringes.
 */
class `BluetoothServiceProvider$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        // A target of any other type throws ClassCastException.
        val substitute = target as BluetoothServiceProvider
        substitute.bluetoothService = ARouter.getInstance().build("/bluetooth/service/home").navigation() as IBluetoothService
    }
}
