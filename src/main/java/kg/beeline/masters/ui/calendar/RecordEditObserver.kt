package kg.beeline.masters.ui.calendar

import androidx.lifecycle.Observer
import kg.beeline.masters.models.parcelable.RecordEdit
import kotlinx.android.synthetic.main.fragment_record_create.*

/**
 * Fills the record form with a stored record in edit mode. The shared picks go first, since
 * their observers reset the cost and the duration from the services; the record's own cost and
 * duration then win.
 */
class RecordEditObserver(private val fragment: RecordCreateFragment) : Observer<RecordEdit> {

    override fun onChanged(edit: RecordEdit?) {
        edit ?: return
        fragment.sharedViewModel.pickedClient.value = edit.client
        fragment.sharedViewModel.selectedServices.value = edit.services
        fragment.viewModel.overrideCost(edit.record.cost)
        fragment.viewModel.overrideDuration(edit.record.duration)
        fragment.record_comment.setText(edit.record.description)
    }
}
