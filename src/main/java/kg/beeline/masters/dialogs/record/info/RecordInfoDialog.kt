/*
 * Shows the details of one record and the actions available on it. onViewCreated registers the
 * observers and click listeners, then passes the navigation arguments to RecordInfoViewModel,
 * which publishes the record, a booking value and, when cashback applies, the client's points. The
 * latest record, booking and points are kept in fields so the click handlers can use them; every
 * handler does nothing until a record has arrived. The master from the activity-scoped
 * MainViewModel controls which contact and edit controls are visible, and deletion goes through a
 * confirmation sheet whose result closes this dialog.
 */
package kg.beeline.masters.dialogs.record.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import javax.inject.Inject
import kg.beeline.masters.R
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.dialogs.BottomDialog
import kg.beeline.masters.models.AUTHOR
import kg.beeline.masters.models.CostType
import kg.beeline.masters.models.Status
import kg.beeline.masters.models.parcelable.WithdrawPoints
import kg.beeline.masters.models.room.Booking
import kg.beeline.masters.models.room.Master
import kg.beeline.masters.models.room.Record
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.shared.result.EventObserver
import kg.beeline.masters.shared.view.BottomSheetFragment
import kg.beeline.masters.ui.main.MainViewModel
import kg.beeline.masters.utils.Converters
import kg.beeline.masters.utils.loadingAnimation
import kg.beeline.masters.utils.masterToastError
import kg.beeline.masters.utils.navigate
import kg.beeline.masters.utils.onPhoneDial
import kg.beeline.masters.utils.onWhatsAppInform
import kg.beeline.masters.utils.visible

/**
 * A record's details, with the ways to edit, transfer or cancel it and to withdraw the client's
 * cashback points.
 */
class RecordInfoDialog : BottomSheetFragment(), Injectable {

    /**
     * Both view-model delegates read this when first accessed, so it must be injected before
     * either one is used.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val safeArgs: RecordInfoDialogArgs by navArgs()
    private val viewModel: RecordInfoViewModel by viewModels { viewModelFactory }
    private val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }

    /**
     * The last non-null record received; while it is null, every button handler does nothing.
     */
    private var record: Record? = null
    /**
     * The latest booking that came with data; it is passed to the WhatsApp message and may still
     * be null there.
     */
    private var bookingUrl: Booking? = null
    /**
     * The customer whose points were last requested; 0 means none yet.
     */
    private var customerId = 0L
    /**
     * Points from the most recent customerPoints result, passed on to the withdraw screen.
     */
    private var points = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_record_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupClickListeners()
        viewModel.setRecordInfo(safeArgs.recordInfo)
    }

    private fun setupObservers() {
        mainViewModel.master.observe(viewLifecycleOwner, Observer {
            viewModel.setMaster(it)
            // Visibility is recalculated on each master emission, so a change in permissions
            // updates the open sheet.
            showPermitted(it)
        })

        // A deleted record comes back as null; the dialog closes on the delete result.
        viewModel.record.observe(viewLifecycleOwner, Observer { record ->
            record ?: return@Observer
            this.record = record
            showRecord(record)
            // Points are requested only when cashback is on, the customer id is above 0 and it
            // differs from the last one requested. For example, the same record re-emitted with
            // customerId 42 after 42 was already asked for sends no request, while a change to 43
            // does.
            if (safeArgs.recordInfo.isCashbackEnabled && record.customerId > 0 && record.customerId != customerId) {
                customerId = record.customerId
                viewModel.setCustomerId(record.customerId)
            }
        })

        // A result without data leaves the previous booking in place.
        viewModel.bookingUrl.observe(viewLifecycleOwner, Observer { result ->
            result.data?.let { bookingUrl = it }
        })

        viewModel.customerPoints.observe(viewLifecycleOwner, Observer { result ->
            result.data?.let {
                points = it.points
                requireView().findViewById<TextView>(R.id.info_points).text =
                    getString(R.string.record_info_points, it.points)
                requireView().findViewById<LinearLayout>(R.id.info_cashback).visible(true)
                // The cashback block appears only once data arrives, and withdraw shows only for a
                // positive balance: 0 points hides it, 15 shows it.
                requireView().findViewById<MaterialButton>(R.id.info_withdraw).visible(it.points > 0)
            }
        })

        viewModel.deleteResult.observe(viewLifecycleOwner, EventObserver {
            loadingAnimation(it.status)
            when (it.status) {
                // Success closes the sheet; an error keeps it open with a toast, and any other
                // status only drives the loading animation.
                Status.SUCCESS -> dismiss()
                Status.ERROR -> masterToastError(it.message)
                else -> {
                }
            }
        })
    }

    private fun setupClickListeners() {
        requireView().findViewById<ImageView>(R.id.info_call).setOnClickListener {
            // Call and WhatsApp use the cached record, so they respond only after a record has
            // been shown.
            record?.let { onPhoneDial(it.userPhone) }
        }
        requireView().findViewById<ImageView>(R.id.info_whatsapp).setOnClickListener {
            record?.let { onWhatsAppInform(activity, it, bookingUrl) }
        }
        requireView().findViewById<MaterialButton>(R.id.info_edit).setOnClickListener {
            record?.let {
                /**
                 * Edit receives the available time from the arguments along with the record's
                 * start date and id.
                 */
                navigate(
                    RecordInfoDialogDirections.actionEdit(
                        safeArgs.recordInfo.availableTime, it.startDate, it.id
                    )
                )
            }
        }
        requireView().findViewById<MaterialButton>(R.id.info_transfer).setOnClickListener {
            record?.let { navigate(RecordInfoDialogDirections.actionTransfer(it.id)) }
        }
        requireView().findViewById<MaterialButton>(R.id.info_withdraw).setOnClickListener {
            // The withdraw screen receives the cached balance together with the record's customer
            // id, name and phone.
            record?.let {
                navigate(
                    RecordInfoDialogDirections.actionWithdraw(
                        WithdrawPoints(it.customerId, it.userName, it.userPhone, points)
                    )
                )
            }
        }
        requireView().findViewById<MaterialButton>(R.id.info_delete).setOnClickListener {
            // Deletion is not immediate; onDelete asks for confirmation first.
            onDelete()
        }
    }

    private fun showPermitted(master: Master) {
        // A studio author sees every control; any other author needs the matching permission flag.
        // For example, viewNumber false with editAppt true shows edit but hides the phone and
        // contact controls.
        val isStudio = master.author == AUTHOR.STUDIO
        val view = requireView()
        view.findViewById<TextView>(R.id.info_phone).visible(isStudio || master.permissions.viewNumber)
        view.findViewById<LinearLayout>(R.id.info_contacts).visible(isStudio || master.permissions.viewNumber)
        view.findViewById<MaterialButton>(R.id.info_edit).visible(isStudio || master.permissions.editAppt)
        view.findViewById<MaterialButton>(R.id.info_transfer).visible(isStudio || master.permissions.moveAppt)
    }

    private fun showRecord(record: Record) {
        val view = requireView()
        // FIXED with cost 500 gives "500 сом", RANGE from 300 to 700 gives "300-700 сом", and FREE
        // uses the free string resource.
        val cost = when (record.costType) {
            CostType.FIXED -> "${record.cost} сом"
            CostType.RANGE -> "${record.costFrom}-${record.costTo} сом"
            CostType.FREE -> getString(R.string.free)
        }
        view.findViewById<TextView>(R.id.info_name).text = record.userName
        view.findViewById<TextView>(R.id.info_phone).text = record.userPhone
        // The line combines the start day with the start and end times of day.
        view.findViewById<TextView>(R.id.info_date).text = getString(
            R.string.record_info_time,
            Converters.epochToDateString(requireContext(), record.startDate),
            Converters.epochToDayTime(record.startDate),
            Converters.epochToDayTime(record.endDate)
        )
        // Each service goes on its own line.
        view.findViewById<TextView>(R.id.info_services).text = record.services.joinToString("\n")
        view.findViewById<TextView>(R.id.info_cost).text = cost
        view.findViewById<TextView>(R.id.info_comment).text = record.description
        // Blank comments, including whitespace-only ones, hide the field.
        view.findViewById<TextView>(R.id.info_comment).visible(record.description.isNotBlank())
    }

    private fun onDelete() {
        // Does nothing until a record has been received.
        val record = record ?: return
        // The confirm action deletes the record captured here, even if a newer record arrives
        // while the sheet is open; if build() returns null, nothing is shown and nothing is
        // deleted.
        BottomDialog.Builder(context)
            .setTitle(R.string.dialog_record_cancel_title)
            .setMessage(R.string.dialog_record_cancel_body, record.userName)
            .setOnConfirmListener { viewModel.deleteRecord(record.id) }
            .build()
            ?.show()
    }
}
