/*
 * Opens a web page through the ARouter-injected web service, after checking that the service
 * exists and a url was given.
 */
package lvcc.chargepile.cloud.common.provider

import com.alibaba.android.arouter.facade.annotation.Autowired
import unnamed.ARouter
import lvcc.chargepile.cloud.common.service.ICustomWebService
import unnamed.Logger

object WebServiceProvider {
    @Autowired(name = "/web/service/chargeweb")
    lateinit var mWebService: ICustomWebService

    init {
        ARouter.getInstance().inject(this)
    }

    fun openUrl(title: String? = "", url: String?) {
        // Returns silently when injection found no service, or when url is null or empty.
        if (!::mWebService.isInitialized || url.isNullOrEmpty()) return
        val webUrl = url.trim().toString()
        Logger.log("WebServiceProvider H5 url:$webUrl")
        mWebService.openWebPage(webUrl, title)
    }
}
