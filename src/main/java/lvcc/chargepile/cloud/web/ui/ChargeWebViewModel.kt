/*
 * Empty view model that gives ChargeWebActivity its required BaseViewModel type.
 */
package lvcc.chargepile.cloud.web.ui

import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel

class ChargeWebViewModel : BaseViewModel() {
}
