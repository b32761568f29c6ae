/*
 * A view model with no members beyond what BaseViewModel provides.
 */
package lvcc.chargepile.cloud.main.viewmodel

import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel

class UserAgreementDetailViewModel : BaseViewModel() {

}
