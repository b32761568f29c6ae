/*
 * Contract for the ARouter-provided service that opens a web page from a url and a title.
 */
package lvcc.chargepile.cloud.common.service

import com.alibaba.android.arouter.facade.template.IProvider

/*************************** description ****************************
description: H5类接口
*********************************************************************/
interface ICustomWebService : IProvider {
    fun openWebPage(url: String?, title: String?)
}
