/*
 * When ARouter injects a MainServiceProvider, this fetches the service at "/main/service/home" and
 * stores it in mainService.
 */
package lvcc.chargepile.cloud.common.provider

import com.alibaba.android.arouter.facade.template.ISyringe
import lvcc.chargepile.cloud.common.service.IMainService
import unnamed.ARouter

/**
 * Fills MainServiceProvider's @Autowired provider field, in the form of ARouter's generated syringes.
 */
class `MainServiceProvider$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        // A target of any other type throws ClassCastException.
        val substitute = target as MainServiceProvider
        substitute.mainService = ARouter.getInstance().build("/main/service/home").navigation() as IMainService
    }
}
