/*
 * Shows one master passed in through navigation arguments: name, phone, a coloured bind status,
 * and either an OTP confirmation form (pending) or permission switches (active). User actions go
 * to MasterInfoViewModel, and its one-shot events come back here. A successful unbind navigates
 * up, a successful bind restarts the app, and a resend shows a toast. A permission update shows
 * "saved", or on error puts the switches back to the last loaded values. The studio from the
 * activity-scoped MainViewModel is pushed into this fragment's view model so its calls have it.
 */
package kg.beeline.masters.ui.masters

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import kg.beeline.masters.R
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.dialogs.BottomDialog
import kg.beeline.masters.models.BindStatus
import kg.beeline.masters.models.Status
import kg.beeline.masters.models.room.Permissions
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.shared.result.EventObserver
import kg.beeline.masters.ui.main.MainViewModel
import kg.beeline.masters.utils.VerifierUtil
import kg.beeline.masters.utils.appToast
import kg.beeline.masters.utils.loadingAnimation
import kg.beeline.masters.utils.masterToastError
import kg.beeline.masters.utils.onPhoneDial
import kg.beeline.masters.utils.onWhatsApp
import kg.beeline.masters.utils.restartApp
import kg.beeline.masters.utils.visible
import kotlinx.android.synthetic.main.fragment_master_info.*

class MasterInfoFragment : Fragment(R.layout.fragment_master_info), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val safeArgs: MasterInfoFragmentArgs by navArgs()
    // Resolved from the navigation arguments on first access and reused for every later click and
    // label.
    private val masterArgs by lazy {
        safeArgs.master
    }

    private val viewModel: MasterInfoViewModel by viewModels { viewModelFactory }
    private val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }

    // Working copy that the switch listeners change in place and send on each toggle.
    private var permissions: Permissions? = null
    // Last permissions loaded from the master, used only to reset the switches when an update
    // fails; a successful save does not change it.
    private var persistPermissions: Permissions? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setMasterStatus()
        // The studio is shared across the activity, so each change is forwarded to this screen's
        // view model.
        mainViewModel.studio.observe(viewLifecycleOwner) {
            viewModel.setStudio(it)
        }

        setupEventObservers()
        setupMasterObserver()
        setupSwitchListeners()

        master_unbind.setOnClickListener {
            onUnbindDialog()
        }

        otp_resend.setOnClickListener {
            viewModel.onResend(masterArgs.phoneNumber)
        }

        otpConfirmBtn.setOnClickListener {
            onConfirm()
        }

        ic_phone.setOnClickListener {
            onPhoneDial(masterArgs.phoneNumber)
        }

        ic_whatsapp.setOnClickListener {
            onWhatsApp(masterArgs.phoneNumber)
        }
    }

    private fun setupEventObservers() {
        viewModel.unbindMasterEvent.observe(
            viewLifecycleOwner,
            EventObserver { resource ->
                loadingAnimation(resource)
                when (resource.status) {
                    // Once unbound the master is gone from this studio, so the screen closes back
                    // to the previous destination.
                    Status.SUCCESS -> findNavController().navigateUp()
                    Status.ERROR -> masterToastError(resource.message)
                    else -> Unit
                }
            }
        )

        viewModel.bindEvent.observe(
            viewLifecycleOwner,
            EventObserver { resource ->
                loadingAnimation(resource)
                when (resource.status) {
                    // A confirmed bind ends in an app restart instead of refreshing this screen.
                    Status.SUCCESS -> restartApp()
                    Status.ERROR -> masterToastError(resource.message)
                    else -> Unit
                }
            }
        )

        viewModel.resendEvent.observe(
            viewLifecycleOwner,
            EventObserver { resource ->
                when (resource.status) {
                    Status.SUCCESS -> appToast(R.string.otp_re_sent)
                    Status.ERROR -> masterToastError(resource.message)
                    else -> Unit
                }
            }
        )

        viewModel.updatePermsEvent.observe(
            viewLifecycleOwner,
            EventObserver { resource ->
                resource?.let {
                    when (it.status) {
                        Status.SUCCESS -> appToast(R.string.saved)
                        Status.ERROR -> {
                            // revert the switches to the last known saved state
                            setMasterScopes(persistPermissions)
                            masterToastError(it.message)
                        }
                        Status.LOADING -> Unit
                    }
                }
            }
        )
    }

    private fun setupMasterObserver() {
        viewModel.setSelectedMaster(masterArgs)

        viewModel.master.observe(viewLifecycleOwner) { master ->
            master?.let {
                // Two separate copies are taken: one follows the switches, the other keeps the
                // loaded values for reverting.
                permissions = master.permissions.copy()
                persistPermissions = master.permissions.copy()
                // Setting the switches here fires their listeners, but the listeners see equal
                // values and send nothing.
                setMasterScopes(permissions)
            }
        }
    }

    private fun setMasterStatus() {
        master_name.text = masterArgs.masterName
        master_phone.text = masterArgs.phoneNumber

        val status: String
        val color: Int

        // Both status and color are vals read below, so each branch must assign both.
        when (masterArgs.status) {
            BindStatus.PENDING -> {
                status = getString(R.string.master_status_inactive)
                color = R.color.colorError
            }

            BindStatus.ACTIVE -> {
                status = getString(R.string.master_status_active)
                color = R.color.colorGreen
            }
        }

        master_status.text = status

        // Pending masters get the OTP form; active masters get the permission switches instead.
        confirm_master_con.visible(masterArgs.status == BindStatus.PENDING)
        master_scopes_con.visible(masterArgs.status == BindStatus.ACTIVE)

        // The colour is applied only while a context is available; otherwise the status text keeps
        // its default colour.
        context?.let {
            master_status.setTextColor(ContextCompat.getColor(it, color))
        }
    }

    // A null argument leaves the switches as they are.
    private fun setMasterScopes(permissions: Permissions?) {
        permissions?.let {
            scope_appt_create.isChecked = it.createAppt
            scope_appt_edit.isChecked = it.editAppt
            scope_appt_move.isChecked = it.moveAppt
            scope_view_phone.isChecked = it.viewNumber
        }
    }

    private fun setupSwitchListeners() {
        scope_appt_create.setOnCheckedChangeListener { _, isChecked ->
            permissions?.let {
                // Listeners also run when isChecked is set in code. This comparison sends an
                // update only when the switch differs from the working copy, so loading a master
                // does not start a save.
                if (it.createAppt != isChecked) {
                    it.createAppt = isChecked
                    // The whole permissions object is sent, not just the changed flag.
                    viewModel.updatePermissions(it)
                }
            }
        }

        scope_appt_edit.setOnCheckedChangeListener { _, isChecked ->
            permissions?.let {
                if (it.editAppt != isChecked) {
                    it.editAppt = isChecked
                    viewModel.updatePermissions(it)
                }
            }
        }

        scope_appt_move.setOnCheckedChangeListener { _, isChecked ->
            permissions?.let {
                if (it.moveAppt != isChecked) {
                    it.moveAppt = isChecked
                    viewModel.updatePermissions(it)
                }
            }
        }

        scope_view_phone.setOnCheckedChangeListener { _, isChecked ->
            permissions?.let {
                if (it.viewNumber != isChecked) {
                    it.viewNumber = isChecked
                    viewModel.updatePermissions(it)
                }
            }
        }
    }

    private fun onUnbindDialog() {
        val dialog = BottomDialog.Builder(context)
            .setTitle(R.string.studio_unbind_confirmation_title)
            .setMessage(
                getString(
                    R.string.studio_unbind_confirmation,
                    masterArgs.masterName
                )
            )
            .setOnConfirmListener {
                // Unbinding starts only from the dialog's confirm action, passing the full
                // navigation argument.
                viewModel.unbindMaster(masterArgs)
            }
            .build()
        // If the builder returns null, nothing is shown.
        dialog?.show()
    }

    private fun onConfirm() {
        // An invalid code stops here, so no bind request is sent.
        if (!isOtpValid()) return
        // The text is parsed as a number, so leading zeros are dropped: "0123" is sent as 123.
        val otp = verify_code.text.toString().toInt()
        viewModel.onBind(masterArgs.masterId, otp)
    }

    private fun isOtpValid(): Boolean {
        // Validation of the entered code is delegated, with the layout and the field passed along
        // with the context.
        return VerifierUtil.isOtpValid(context, verify_code_layout, verify_code)
    }
}
