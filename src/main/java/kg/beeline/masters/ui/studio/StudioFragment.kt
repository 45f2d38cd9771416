/*
 * Turns the studio screen's three rows into navigation entries. Once the base class has handled
 * the created view, each row gets a click listener that hands an argument-free direction from
 * StudioFragmentDirections to the navigate helper.
 */
package kg.beeline.masters.ui.studio

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import kg.beeline.masters.R
import kg.beeline.masters.utils.navigate

class StudioFragment :
    Fragment(R.layout.fragment_studio) {

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        // The ids are looked up in the fragment_studio layout given to the constructor. If any id
        // is missing, findViewById returns null and setting the listener throws.
        this.view!!.apply {
            findViewById<ConstraintLayout>(R.id.studio_profile).setOnClickListener {
                navigate(StudioFragmentDirections.actionStudioProfile())
            }
            findViewById<ConstraintLayout>(R.id.studio_masters).setOnClickListener {
                navigate(StudioFragmentDirections.actionStudioMasters())
            }
            findViewById<ConstraintLayout>(R.id.studio_sms_settings).setOnClickListener {
                navigate(StudioFragmentDirections.actionStudioSms())
            }
        }
    }
}
