/*
 * Copies the url and title extras from the activity's intent into its mUrl and mTitle fields when
 * the router injects it.
 */
package lvcc.chargepile.cloud.web.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import unnamed.ARouter

/**
 * ARouter路由参数注入类，按类名反射调用
 */
class `ChargeWebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ChargeWebActivity
        // A missing key or missing extras keeps the field's current value, so the empty defaults
        // stay.
        substitute.mUrl = substitute.intent.extras?.getString("url", substitute.mUrl)
            ?: substitute.mUrl

        substitute.mTitle = substitute.intent.extras?.getString("title", substitute.mTitle)
            ?: substitute.mTitle
    }
}
