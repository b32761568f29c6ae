/*
 * Lets other modules open the web module's page through the router, passing url and title as
 * extras.
 */
package lvcc.chargepile.cloud.web.service

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route

import lvcc.chargepile.cloud.common.service.ICustomWebService

import unnamed.ARouter
import unnamed.ActivityStack

/**
 * Desc web模块对外实现类，提供给其他模块使用
 */
@Route(path = "/web/service/chargeweb")
class CustomWebService : ICustomWebService {
    override fun init(context: Context?) {
    }

    override fun openWebPage(targetUrl: String?, title: String?) {
        val topActivity = ActivityStack.getTopActivity()
        // A null url is sent as an empty string, while title is passed as given.
        val postcard = ARouter.getInstance().build("/web/activity/chargeweb")
                .withString("url", targetUrl ?: "")
                .withString("title", title)

        // If there is a top activity, navigation starts from it with request code 1000200;
        // otherwise navigation runs without a context.
        topActivity?.let {
            postcard.navigation(it, 1000200)
            return
        }

        postcard.navigation()
    }
}
