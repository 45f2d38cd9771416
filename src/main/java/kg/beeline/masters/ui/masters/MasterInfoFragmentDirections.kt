/*
 * Gives the master info screen its navigation actions. Each method returns the NavDirections built
 * by StudioGraphDirections, and actionSubscribeDialog passes its string resource id on unchanged.
 */
package kg.beeline.masters.ui.masters

import androidx.navigation.NavDirections
import kg.beeline.masters.StudioGraphDirections

class MasterInfoFragmentDirections private constructor() {
    companion object {
        fun actionChangeNumber(): NavDirections = StudioGraphDirections.actionChangeNumber()

        fun actionSubscribeDialog(textResId :Int): NavDirections = StudioGraphDirections.actionSubscribeDialog(textResId)

        fun actionSubscribe(): NavDirections = StudioGraphDirections.actionSubscribe()

        fun actionDialogLetter(): NavDirections = StudioGraphDirections.actionDialogLetter()
    }
}
