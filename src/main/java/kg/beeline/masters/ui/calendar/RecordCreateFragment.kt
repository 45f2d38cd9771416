/*
 * Creates or edits a calendar record from a form with client name and phone, services, a duration
 * slot, cost and comment. Navigation arguments are pushed into RecordCreateViewModel once
 * MainViewModel emits the master, and that view model feeds the slot list, service names, cost and
 * edit data back into the views. Selected services and the picked client arrive through
 * RecordSharedViewModel, which is activity-scoped so choices made on other screens survive the
 * round trip. Saving validates the form, maps it to a RecordDto and watches saveResult, then goes
 * to the success screen on success.
 */
package kg.beeline.masters.ui.calendar

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import kg.beeline.masters.R
import kg.beeline.masters.adapters.TimeSlotAdapter
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.models.AUTHOR
import kg.beeline.masters.models.Status
import kg.beeline.masters.models.retrofit.RecordDto
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.shared.recycleview.CenterLayoutManager
import kg.beeline.masters.ui.main.MainViewModel
import kg.beeline.masters.utils.dismissKeyboard
import kg.beeline.masters.utils.loadingAnimation
import kg.beeline.masters.utils.masterToastError
import kg.beeline.masters.utils.navigate
import kg.beeline.masters.utils.visible
import kg.beeline.masters.utils.VerifierUtil
import kg.beeline.masters.utils.calendar.LocalDateUtil
import kg.beeline.masters.view.mask.getMaskText
import kotlinx.android.synthetic.main.fragment_record_create.*
import org.threeten.bp.LocalDateTime

class RecordCreateFragment :
    Fragment(R.layout.fragment_record_create), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * recordId above 0 selects edit mode, and startDateTime is an epoch value used both for the
     * warning check and as the success destination's argument.
     */
    private val safeArgs by navArgs<RecordCreateFragmentArgs>()

    internal val viewModel: RecordCreateViewModel by viewModels { viewModelFactory }
    private val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }
    internal val sharedViewModel: RecordSharedViewModel by activityViewModels { viewModelFactory }
    /**
     * Lazy so the arguments are read only when first needed; a recordId of 0 or less means a new
     * record.
     */
    private val isEditMode by lazy { safeArgs.recordId > 0 }

    /**
     * The adapter lives as long as the fragment, not the view, so it is detached in onDestroyView.
     */
    private val timeSlotAdapter = TimeSlotAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true) // if isEditMode -> menu will affect it
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTimeSlotRv()
        setupFocusChangeListener()

        setupMasterObservers()
        setupFieldsObservers()
        setupSharedObservers()
        setupRecordPersistObserver()
        setupResultObservers()

        record_services.setOnClickListener { onOpenServices() }

        pick_client_ic.setOnClickListener {
            navigate(
                RecordCreateFragmentDirections.actionClients()
            )
        }
        record_save.setOnClickListener {
            if (isFieldsValid())
                viewModel.onSave(mapFields())
        }

        registerBackPressHandler()
        checkSelectedDate()
    }

    override fun onDestroyView() {
        // Without this the RecyclerView would stay referenced through the adapter that outlives
        // it.
        record_duration_rv.adapter = null
        super.onDestroyView()
    }

    private fun setupTimeSlotRv() {
        with(record_duration_rv) {
            // Horizontal and not reversed.
            layoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = timeSlotAdapter
            // A click only informs the view model; the visible list changes when timeSlotItems
            // emits again.
            timeSlotAdapter.setClickListener {
                viewModel.onTimeSlotSelected(it)
            }
        }
    }

    private fun setupFocusChangeListener() {
        client_name.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) client_name_layout.error = null
        }
        client_phone.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) client_phone_layout.error = null
        }
    }

    private fun setupMasterObservers() {
        // Runs again on every master emission, re-pushing master, available time and date, and in
        // edit mode the record id too.
        mainViewModel.master.observe(this.viewLifecycleOwner, {
            viewModel.setMaster(it)
            viewModel.setAvailableTime(safeArgs.availableTime)
            viewModel.setSelectedDateEpoch(safeArgs.startDateTime)
            if (isEditMode) {
                viewModel.setRecordId(safeArgs.recordId)
                // The phone field is hidden only in edit mode when the author is MASTER without
                // viewNumber permission; nothing here shows it again.
                if (it.author == AUTHOR.MASTER && !it.permissions.viewNumber) {
                    client_phone_layout.visible(false)
                }
            }
        })
    }

    private fun setupFieldsObservers() {
        viewModel.timeSlotItems.observe(this.viewLifecycleOwner, {
            timeSlotAdapter.update(it)
        })

        viewModel.servicesNames.observe(this.viewLifecycleOwner, {
            record_services_layout.error = null
            // Null or blank names become null, so the field is cleared rather than filled with
            // whitespace.
            record_services.setText(it.takeIf { !it.isNullOrBlank() })
        })
        viewModel.servicesCost.observe(this.viewLifecycleOwner, {
            record_cost.setText(it)
        })
        viewModel.timeSlotPosition.observe(
            this.viewLifecycleOwner,
            TimeSlotPositionObserver(
                this
            )
        )
    }

    private fun setupSharedObservers() {
        sharedViewModel.selectedServices.observe(this.viewLifecycleOwner, {
            // Null is skipped, so clearing shared state after save or back does not reset the view
            // model's own selection.
            if (it != null) viewModel.setSelectedServices(it)
        })

        sharedViewModel.pickedClient.observe(this.viewLifecycleOwner, {
            // A null client clears both fields.
            client_name.setText(it?.name)
            client_phone.setText(it?.phoneNumber)
        })
    }

    private fun setupRecordPersistObserver() {
        viewModel.recordEdit.observe(
            this.viewLifecycleOwner,
            RecordEditObserver(
                this
            )
        )
    }

    private fun setupResultObservers() {
        // Every resource drives the loading animation; only SUCCESS and ERROR act further.
        viewModel.saveResult.observe(this.viewLifecycleOwner, { resource ->
            loadingAnimation(resource)
            when (resource.status) {
                Status.SUCCESS -> {
                    // Clearing before navigating keeps the next opening of this form from
                    // pre-filling with this record's client and services.
                    sharedViewModel.selectedServices.value = null
                    sharedViewModel.pickedClient.value = null
                    findNavController().navigate(
                        RecordCreateFragmentDirections.actionSuccess(safeArgs.startDateTime)
                    )
                }
                Status.ERROR -> masterToastError(resource.message)
            }
        })
    }

    private fun onOpenServices() {
        // Hides the keyboard before leaving for the services screen.
        dismissKeyboard(client_phone)
        navigate(
            RecordCreateFragmentDirections.actionServices()
        )

    }

    /**
     * Old errors are reset first so a passing check leaves no stale message; checks stop at the
     * first failure, so with an empty name and no services only the name error appears. The phone
     * error is cleared but the phone is not checked here.
     */
    private fun isFieldsValid(): Boolean {
        client_name_layout.error = null
        client_name_layout.errorIconDrawable = null
        client_phone_layout.error = null
        record_services_layout.error = null

        return when {
            !VerifierUtil.isNameValid(
                context = context,
                layout = client_name_layout,
                editText = client_name
            ) -> false

            sharedViewModel.selectedServices.value.isNullOrEmpty() -> {
                record_services_layout.error = getString(R.string.error_select_services)
                false
            }

            // A total of 0 or less blocks saving with a toast instead of a field error.
            viewModel.totalDuration <= 0 -> {
                masterToastError(context, R.string.error_select_duration); false
            }

            else -> true
        }

    }

    private fun mapFields(): RecordDto {
        val dto = RecordDto()
        dto.userName = client_name.text.toString()
        // The phone is read through getMaskText rather than raw text.
        dto.userPhone = client_phone.getMaskText()
        // Cost must parse as Int: "1500" sets 1500, while "15.5" or a value beyond Int range
        // throws, is swallowed, and leaves amount at the RecordDto default.
        try {
            if (!record_cost.text.isNullOrBlank()) {
                dto.amount = record_cost.text.toString().toInt()
            }
        } catch (e: Exception) {
        }
        // Blank comments leave description unset.
        if (!record_comment.text.isNullOrBlank()) {
            dto.description = record_comment.text.toString()
        }

        return dto
    }

    private fun checkSelectedDate() {
        // A past start only shows a dialog; saving is still allowed.
        val selectedDate = LocalDateUtil.localDateTimeFromEpoch(safeArgs.startDateTime)
        if (selectedDate.isBefore(LocalDateTime.now().atZone(LocalDateUtil.globalZoneId))) {
            showWarningDialog()
        }
    }

    private fun showWarningDialog() {
        MaterialAlertDialogBuilder(context!!)
            .setTitle(R.string.attention)
            .setMessage(R.string.warning_record_date)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun registerBackPressHandler() {
        // Enabled only in edit mode; for a new record this callback never runs, so back navigation
        // here does not clear the shared selections.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            isEditMode
        ) { onBackPressed() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // In edit mode the toolbar home button goes through the same path as back.
        return if (item.itemId == android.R.id.home && isEditMode) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun onBackPressed() {
        // Shared client and services are cleared before leaving so they do not carry into the next
        // record.
        sharedViewModel.pickedClient.value = null
        sharedViewModel.selectedServices.value = null
        findNavController().navigateUp()
    }
}
