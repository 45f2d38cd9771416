/*
 * Shows and edits a master's vacation period. The activity-scoped MainViewModel supplies the
 * master, which is forwarded to this screen's VacationViewModel, and that view model's LiveData
 * drive the views: the vacation action picks create or preview mode, and the start and end epoch
 * values become date labels. Date pickers write the chosen dates back into the view model. The
 * save and delete buttons record which success message to use and then trigger updateVacation,
 * whose result drives the loading animation and a toast.
 */
package kg.beeline.masters.ui.schedule

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.button.MaterialButton
import javax.inject.Inject
import kg.beeline.masters.R
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.models.Status
import kg.beeline.masters.models.VacationItem
import kg.beeline.masters.models.VacationStatus
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.shared.result.EventObserver
import kg.beeline.masters.ui.main.MainViewModel
import kg.beeline.masters.utils.appToast
import kg.beeline.masters.utils.loadingAnimation
import kg.beeline.masters.utils.masterToastError
import kg.beeline.masters.utils.calendar.toEpochMillis
import kg.beeline.masters.utils.visible
import org.threeten.bp.LocalDate

class VacationFragment : Fragment(R.layout.fragment_vacation), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: VacationViewModel by viewModels { viewModelFactory }
    private val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }
    /**
     * Set by the save or delete click just before updateVacation, then read when the result
     * reports SUCCESS; null until one of those buttons is pressed.
     */
    private var successMessageID: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupClickListener()
    }

    private fun setupObservers() {
        // The master comes from the activity-scoped view model, so it is shared with other screens
        // and copied into this fragment's own view model.
        mainViewModel.master.observe(viewLifecycleOwner, Observer {
            viewModel.setMaster(it)
        })

        viewModel.vacationAction.observe(viewLifecycleOwner, Observer {
            invalidateAction(it)
        })

        // Every result status drives the loading animation, but only SUCCESS and ERROR show a
        // toast; any other status falls through the when.
        viewModel.updateResult.observe(viewLifecycleOwner, EventObserver {
            loadingAnimation(it.status)
            when (it.status) {
                Status.SUCCESS -> {
                    appToast(successMessageID)
                }
                Status.ERROR -> {
                    masterToastError(it.message)
                }
            }
        })

        // Both date labels are derived from epoch millis by the view model, so a 0 written by
        // delete is also rendered through vacationLabelFromEpoch.
        viewModel.newVacationStart.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TextView>(R.id.vacation_begin).text =
                viewModel.vacationLabelFromEpoch(it)
        })

        viewModel.newVacationEnd.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TextView>(R.id.vacation_end).text =
                viewModel.vacationLabelFromEpoch(it)
        })
    }

    private fun setupClickListener() {
        requireView().findViewById<TextView>(R.id.vacation_begin).setOnClickListener {
            showDatePicker(PickerAction.START)
        }

        requireView().findViewById<TextView>(R.id.vacation_end).setOnClickListener {
            showDatePicker(PickerAction.END)
        }

        requireView().findViewById<MaterialButton>(R.id.vacation_save).setOnClickListener {
            successMessageID = R.string.saved
            viewModel.updateVacation()
        }

        requireView().findViewById<MaterialButton>(R.id.vacation_delete).setOnClickListener {
            successMessageID = R.string.deleted
            //nullify vacation date
            viewModel.newVacationStart.value = 0
            viewModel.newVacationEnd.value = 0
            viewModel.updateVacation()
        }
    }

    /**
     * CREATE shows the create form and save button, PREVIEW shows the preview block, and any other
     * status hides all three; the current label is set in every case.
     */
    private fun invalidateAction(action: VacationItem) {
        //create
        requireView().findViewById<LinearLayout>(R.id.vacation_create).visible(action.status == VacationStatus.CREATE)
        requireView().findViewById<MaterialButton>(R.id.vacation_save).visible(action.status == VacationStatus.CREATE)

        //preview
        requireView().findViewById<LinearLayout>(R.id.vacation_preview).visible(action.status == VacationStatus.PREVIEW)
        requireView().findViewById<TextView>(R.id.vacation_current).text =
            action.label
    }

    private fun showDatePicker(action: PickerAction) {
        val now = LocalDate.now()

        val listener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            val localDate = LocalDate.of(year, month + 1, dayOfMonth)
            when (action) {
                PickerAction.START -> viewModel.newVacationStart.value =
                    localDate.toEpochMillis()
                PickerAction.END -> viewModel.newVacationEnd.value =
                    localDate.toEpochMillis()
            }
        }

        // Opens on today's date, turning monthValue back into the dialog's 0-based month.
        val picker = DatePickerDialog(
            requireContext(), listener, now.year, now.monthValue - 1, now.dayOfMonth
        )
        picker.show()
    }

    companion object {
        /**
         * Tells the shared listener which LiveData, start or end, receives the picked date.
         */
        private enum class PickerAction {
            START, END
        }
    }

}
