/*
 * Exposes the description screen's navigation actions by forwarding each call to
 * AyaGraphDirections, so these destinations come from the shared graph-level actions.
 */
package kg.beeline.masters.ui.aya

import androidx.navigation.NavDirections

import kg.beeline.masters.AyaGraphDirections

class AyaDescriptionFragmentDirections private constructor() {
    companion object {
        fun actionSubscribeDialog(textResId: Int): NavDirections = AyaGraphDirections.actionSubscribeDialog(textResId)

        fun actionSubscribe(): NavDirections = AyaGraphDirections.actionSubscribe()

        fun actionDialogLetter(): NavDirections = AyaGraphDirections.actionDialogLetter()
    }
}
