/*
 * Notification settings screen whose two rows open push or SMS settings through
 * NotificationsFragmentDirections.
 */
package kg.beeline.masters.ui.notification

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kg.beeline.masters.R

class NotificationsFragment : Fragment(R.layout.fragment_notifications) {

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Views are looked up after super.onViewCreated, so requireView() returns the inflated layout;
    // if an id is not a ConstraintLayout the assignment throws ClassCastException.
    val push: ConstraintLayout = requireView().findViewById(R.id.push_settings)
    val sms: ConstraintLayout = requireView().findViewById(R.id.sms_settings)

    push.setOnClickListener {
      val directions = NotificationsFragmentDirections.actionPush()
      findNavController().navigate(directions)
    }

    sms.setOnClickListener {
      val directions = NotificationsFragmentDirections.actionSms()
      findNavController().navigate(directions)
    }
  }

}
