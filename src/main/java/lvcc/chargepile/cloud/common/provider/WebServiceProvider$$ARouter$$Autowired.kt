/*
 * When ARouter injects a WebServiceProvider, this fetches the service at "/web/service/chargeweb"
 * and stores it in mWebService.
 */
package lvcc.chargepile.cloud.common.provider

import com.alibaba.android.arouter.facade.template.ISyringe
import lvcc.chargepile.cloud.common.service.ICustomWebService
import unnamed.ARouter

/**
 * Fills WebServiceProvider's @Autowired provider field, in the form of ARouter's generated syringes.
 */
class `WebServiceProvider$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        // A target of any other type throws ClassCastException.
        val substitute = target as WebServiceProvider
        substitute.mWebService = ARouter.getInstance().build("/web/service/chargeweb").navigation() as ICustomWebService
    }
}
