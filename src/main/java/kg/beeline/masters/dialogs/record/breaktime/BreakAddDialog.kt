/*
 * Lets the master add a break that starts at the time given in the navigation arguments. The
 * header shows that start time, and a horizontal list shows the time slots published by
 * BreakAddViewModel; tapping a slot reports the choice to the view model. The master from the
 * activity-scoped MainViewModel is passed to the view model before the available time, while the
 * selected date comes straight from the arguments. Pressing confirm asks the view model to save.
 * The save result drives the loading state: success closes the sheet, and an error shows a toast.
 */
package kg.beeline.masters.dialogs.record.breaktime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import javax.inject.Inject
import kg.beeline.masters.R
import kg.beeline.masters.adapters.TimeSlotAdapter
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.models.Status
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.shared.recycleview.CenterLayoutManager
import kg.beeline.masters.shared.view.BottomSheetFragment
import kg.beeline.masters.ui.main.MainViewModel
import kg.beeline.masters.utils.Converters
import kg.beeline.masters.utils.loadingAnimation
import kg.beeline.masters.utils.masterToastError

/**
 * Adds a break at a free slot; its length is one of the durations that fit before the next record.
 */
class BreakAddDialog : BottomSheetFragment(), Injectable {

    /**
     * Both view-model delegates read this when first accessed, so it must be injected before then;
     * reading an uninitialised lateinit throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val safeArgs: BreakAddDialogArgs by navArgs()
    private val viewModel: BreakAddViewModel by viewModels { viewModelFactory }
    /**
     * Scoped to the activity, so the master is shared with other screens in it, while viewModel
     * lives only as long as this fragment.
     */
    private val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }

    /**
     * Created with the fragment rather than the view, so the same adapter is attached again to
     * each new RecyclerView in onViewCreated.
     */
    private val timeSlotAdapter = TimeSlotAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_break_add, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The start time from the arguments is formatted as a time of day and inserted into the
        // break_from string.
        view.findViewById<TextView>(R.id.break_time).text =
            getString(R.string.break_from, Converters.epochToDayTime(safeArgs.args.dateSeconds))

        with(view.findViewById<RecyclerView>(R.id.break_duration_rv)) {
            layoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = timeSlotAdapter
        }
        timeSlotAdapter.setClickListener { viewModel.onTimeSlotSelected(it) }

        // The slots are built from the master's schedule, so the master goes in first.
        mainViewModel.master.observe(viewLifecycleOwner, Observer {
            viewModel.setMaster(it)
            // Runs on every master emission, so the available time is applied again after each new
            // master, not only the first.
            viewModel.setAvailableTime(safeArgs.args.availableTime)
        })
        // Set once per view creation and outside the observer, so it does not wait for a master to
        // arrive.
        viewModel.setSelectedDate(safeArgs.args.dateSeconds)

        viewModel.timeSlotItems.observe(viewLifecycleOwner, Observer {
            // Every new slot list from the view model is handed to the adapter.
            timeSlotAdapter.update(it)
        })

        viewModel.saveResult.observe(viewLifecycleOwner, Observer {
            // loadingAnimation receives every status, including those the when below ignores; only
            // SUCCESS and ERROR lead to further action.
            loadingAnimation(it.status)
            when (it.status) {
                Status.SUCCESS -> dismiss()
                Status.ERROR -> masterToastError(it.message)
                else -> {
                }
            }
        })

        view.findViewById<MaterialButton>(R.id.break_confirm).setOnClickListener {
            // The button only starts the save; the outcome comes back through the saveResult
            // observer above.
            viewModel.onAddBreak()
        }
    }
}
