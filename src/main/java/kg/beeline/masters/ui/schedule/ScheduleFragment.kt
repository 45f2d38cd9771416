/*
 * Shows the schedule menu and maps each of its three rows to a navigation action from
 * ScheduleFragmentDirections.
 */
package kg.beeline.masters.ui.schedule

import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import kg.beeline.masters.R

class ScheduleFragment : Fragment(R.layout.fragment_schedule) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are looked up in onViewCreated because the layout passed to the Fragment
        // constructor is inflated by then; each click navigates with the fragment's NavController
        // to the day-time, day-off or vacation destination.
        view.findViewById<ConstraintLayout>(R.id.sched_day_time).setOnClickListener {
            val action = ScheduleFragmentDirections.Companion.dayTime()
            findNavController().navigate(action)
        }
        view.findViewById<ConstraintLayout>(R.id.sched_off_days).setOnClickListener {
            findNavController().navigate(ScheduleFragmentDirections.Companion.dayOff())
        }
        view.findViewById<ConstraintLayout>(R.id.sched_vacation).setOnClickListener {
            val action = ScheduleFragmentDirections.Companion.vacation()
            findNavController().navigate(action)
        }
    }
}
