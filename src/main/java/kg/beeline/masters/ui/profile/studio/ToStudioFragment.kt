/*
 * Shows the studio offer screen. It fills the agreement text from an HTML string resource and,
 * when the button is tapped, navigates along the become-studio action.
 */
package kg.beeline.masters.ui.profile.studio

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import kg.beeline.masters.R
import kg.beeline.masters.utils.navigate
import kg.beeline.masters.utils.setHtmlText

class ToStudioFragment : Fragment(R.layout.fragment_to_studio) {

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // requireView returns the view this method received, since onViewCreated runs only after the
    // layout is inflated.
    val agreementText = requireView().findViewById<TextView>(R.id.studio_agreement_tx)
    agreementText.setHtmlText(R.string.studio_agreement_extra)
    val becomeStudio: MaterialButton = requireView().findViewById(R.id.become_studio_btn)
    becomeStudio.setOnClickListener {
      // Navigates by action id, so the graph defines where the user lands.
      navigate(ToStudioFragmentDirections.actionBecomeStudio())
    }
  }

}
