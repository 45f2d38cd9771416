package kg.beeline.masters.ui.calendar

import androidx.lifecycle.Observer
import kotlinx.android.synthetic.main.fragment_record_create.*

/**
 * Scrolls the duration slots to the chosen one; the CenterLayoutManager brings it to the middle.
 */
class TimeSlotPositionObserver(private val fragment: RecordCreateFragment) : Observer<Int> {

    override fun onChanged(position: Int?) {
        if (position != null && position >= 0) {
            fragment.record_duration_rv.smoothScrollToPosition(position)
        }
    }
}
