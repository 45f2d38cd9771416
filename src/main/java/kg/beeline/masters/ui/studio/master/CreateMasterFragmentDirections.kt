/*
 * Lists the navigation actions available from the create-master screen, each forwarded unchanged
 * to BindMasterGraphDirections. The private constructor leaves the companion functions as the only
 * way in.
 */
package kg.beeline.masters.ui.studio.master

import androidx.navigation.NavDirections

import kg.beeline.masters.BindMasterGraphDirections
import kg.beeline.masters.models.ServiceButtonAction

class CreateMasterFragmentDirections private constructor() {
  companion object {
    /**
     * buttonAction falls back to FINISH when the caller passes none.
     */
    public fun actionServices(
        buttonAction: ServiceButtonAction = ServiceButtonAction.FINISH
    ): NavDirections = BindMasterGraphDirections.actionServices(buttonAction)

    public fun actionSubscribeDialog(textResId: Int): NavDirections =
        BindMasterGraphDirections.actionSubscribeDialog(textResId)

    public fun actionSubscribe(): NavDirections = BindMasterGraphDirections.actionSubscribe()

    public fun actionDialogLetter(): NavDirections = BindMasterGraphDirections.actionDialogLetter()
  }
}
