/*
 * Bottom sheet that lists the configured intervals as radio buttons and reports the one the user
 * picks. The activity-scoped main view model supplies the minute values. Each new config rebuilds
 * a SparseArray keyed by list position, then rebuilds the radio group from it, using each key as
 * the button's view id. Confirm maps the checked id back through that array, passes any match to
 * the listener and then dismisses.
 */
package kg.beeline.masters.dialogs.interval

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.forEach
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.google.android.material.radiobutton.MaterialRadioButton
import javax.inject.Inject
import kg.beeline.masters.R
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.models.SchedInterval
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.shared.view.BottomSheetFragment
import kg.beeline.masters.ui.main.MainViewModel
import kg.beeline.masters.utils.Converters
import kotlinx.android.synthetic.main.picker_interval.*

typealias intervalConfirmListener = ((interval: SchedInterval) -> Unit)
/**
 * currentInterval is in minutes and is only used to preselect the button whose minutes match it
 * exactly.
 */
class IntervalPicker internal constructor(
    private val currentInterval: Int = 0,
    private val confirmListener: intervalConfirmListener? = null
) : BottomSheetFragment(closesWhenRecreated = true), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    // Created lazily on first access, so viewModelFactory must be injected before onViewCreated
    // reads it.
    private val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }

    private var intervals = SparseArray<SchedInterval>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.picker_interval, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with the fragment as owner ties the subscription to the fragment's lifecycle,
        // and each emission redraws the whole list.
        mainViewModel.appConfig.observe(this, Observer { config ->
            formatIntervals(config.intervals)
        })

        bs_cancel.setOnClickListener { dismiss() }

        bs_confirm.setOnClickListener {
            onConfirm()
        }
    }

    private fun formatIntervals(list: List<Int>) {
        // Clearing first makes a repeated emission replace the entries rather than mix with stale
        // ones; for example, [30, 60] yields keys 0 and 1.
        intervals.clear()
        list.forEachIndexed { index, i ->
            intervals.put(index, SchedInterval(
                minutes = i,
                label = Converters.formatMinutesFullLabel(i)
            ))
        }
        setIntervalsToRadioGroup()
    }

    private fun setIntervalsToRadioGroup() {
        // Old buttons are dropped so a new config never duplicates ids inside the group.
        intervals_group.removeAllViews()
        intervals.forEach { key, value ->
            val radioButton = layoutInflater.inflate(R.layout.item_radiobutton, intervals_group, false) as MaterialRadioButton
            radioButton.apply {
                // The list index becomes the view id, which lets onConfirm look the interval up by
                // checkedRadioButtonId.
                id = key
                text = value.label
                isChecked = value.minutes == currentInterval
                intervals_group.addView(this)
            }
        }
    }
    private fun onConfirm() {
        // The group reports -1 when no button is checked, and the SparseArray lookup then returns
        // null.
        val checkedId = intervals_group.checkedRadioButtonId
        val interval = intervals[checkedId]
        // Nothing is checked when the current interval is not in the list
        if (interval != null) {
            confirmListener?.invoke(interval)
        }
        // Dismisses on every path, whether or not the listener ran.
        dismiss()
    }
}
