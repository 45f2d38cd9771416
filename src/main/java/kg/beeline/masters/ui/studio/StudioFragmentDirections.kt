/*
 * Builds the NavDirections for the studio screen. The first three actions belong to this screen
 * and carry only an action id. The other four delegate to StudioGraphDirections, so graph-wide
 * actions can also start here.
 */
package kg.beeline.masters.ui.studio

import androidx.annotation.StringRes
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.beeline.masters.R
import kg.beeline.masters.StudioGraphDirections

/**
 * The constructor is private, so the class is used only through its companion functions.
 */
class StudioFragmentDirections private constructor() {
  companion object {
    fun actionStudioProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_studio_profile)

    fun actionStudioMasters(): NavDirections =
        ActionOnlyNavDirections(R.id.action_studio_masters)

    fun actionStudioSms(): NavDirections = ActionOnlyNavDirections(R.id.action_studio_sms)

    fun actionChangeNumber(): NavDirections = StudioGraphDirections.actionChangeNumber()

    /**
     * text must be a string resource id; it is passed unchanged to the graph-level dialog action.
     */
    fun actionSubscribeDialog(@StringRes text: Int): NavDirections =
        StudioGraphDirections.actionSubscribeDialog(text)

    fun actionSubscribe(): NavDirections = StudioGraphDirections.actionSubscribe()

    fun actionDialogLetter(): NavDirections = StudioGraphDirections.actionDialogLetter()
  }
}
