/*
 * Declares a view model with an empty body, so it has only what BaseViewModel supplies.
 */
package lvcc.chargepile.cloud.main.viewmodel

import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel

class AboutViewModel : BaseViewModel() {
}
