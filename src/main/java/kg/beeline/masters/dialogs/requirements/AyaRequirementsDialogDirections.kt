/*
 * Lists the dialog's outgoing navigation actions, each forwarding to the matching
 * AyaGraphDirections factory; the private constructor leaves only the companion functions usable.
 */
package kg.beeline.masters.dialogs.requirements

import androidx.navigation.NavDirections
import kg.beeline.masters.AyaGraphDirections

class AyaRequirementsDialogDirections private constructor() {
    companion object {
        fun actionSubscribeDialog(textResId: Int): NavDirections = AyaGraphDirections.actionSubscribeDialog(textResId)

        fun actionSubscribe(): NavDirections = AyaGraphDirections.actionSubscribe()

        fun actionDialogLetter(): NavDirections = AyaGraphDirections.actionDialogLetter()
    }
}
