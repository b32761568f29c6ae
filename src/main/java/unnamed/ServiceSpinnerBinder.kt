/*
 * Shows a server spinner only when debug mode is on, and hides it otherwise. The spinner lists the
 * serviceName of each entry in AppSettings.selectServices, preselects the saved baseUrl and writes
 * every new choice back through selectService. The adapter keeps the order of selectServices, so a
 * spinner position is used directly as a list index.
 */
package unnamed

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.fragment.app.FragmentActivity
import lvcc.chargepile.cloud.main.R

/**
 * 服务器切换
 */
class ServiceSpinnerBinder(private val activity: FragmentActivity) {

    /**
     * A null spinner makes the call do nothing.
     */
    fun setupServiceSpinner(serviceSelect: Spinner? = null) {
        if (AppConfig.isDebugEnabled) {
            val instance = AppSettings.Instance
            val lastBaseUrl = instance.selectedBaseUrl
            serviceSelect?.apply {
                // 展示选择
                setVisible(this)
                // 内容
                val list = instance.selectServices.map { it.serviceName }
                adapter = ArrayAdapter(activity, R.layout.item_select_service, list)
                // If several entries share the saved baseUrl, the last match wins. If none
                // matches, index 0 is selected.
                if (!lastBaseUrl.isNullOrEmpty()) {
                    // 当前选择
                    var index = 0
                    AppSettings.Instance.selectServices.forEachIndexed { position, m ->
                        if (m.baseUrl == lastBaseUrl) index = position
                    }
                    setSelection(index)
                }
                // 监听选择
                onItemSelectedListener = ServiceSelectionListener()
            }
        } else {
            serviceSelect?.let { setGone(it) }
        }
    }

    class ServiceSelectionListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
            AppSettings.Instance.apply {
                // This relies on the adapter having been built from this same list in the same
                // order.
                selectService(selectServices[pos].baseUrl)
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}
