/*
 * Runs the code-confirmation screen that either binds an existing master or creates a new one,
 * based on the MasterDefine passed in the navigation arguments. Its isExists flag chooses which
 * header is shown and where the entered code goes: onBind with the master id, or onCreateNewMaster
 * with the phone number. The studio held by the activity-scoped MainViewModel is pushed into this
 * screen's view model whenever it changes. Results return through three observed streams: a bind
 * success restarts the app, a creation success navigates on with the phone number, a resend
 * success shows a toast, and any error shows its message.
 */
package kg.beeline.masters.ui.studio.master

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs

import com.google.android.material.button.MaterialButton

import javax.inject.Inject

import kg.beeline.masters.R
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.models.Status
import kg.beeline.masters.models.retrofit.MasterDefine
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.shared.result.EventObserver
import kg.beeline.masters.ui.main.MainViewModel
import kg.beeline.masters.utils.VerifierUtil
import kg.beeline.masters.utils.appToast
import kg.beeline.masters.utils.loadingAnimation
import kg.beeline.masters.utils.masterToastError
import kg.beeline.masters.utils.navigate
import kg.beeline.masters.utils.restartApp
import kg.beeline.masters.utils.visible

class BindConfirmFragment : Fragment(R.layout.fragment_bind_confirm), Injectable {

    /**
     * Both view-model delegates below read this factory, so injection must finish before either
     * view model is first accessed.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val safeArgs: BindConfirmFragmentArgs by navArgs()
    /**
     * Read lazily and then kept; missing or null arguments make fromBundle throw on first access.
     */
    private val masterDefine: MasterDefine by lazy {
        safeArgs.masterDefine
    }

    /**
     * Scoped to the host activity, so its studio value is the same one other screens of that
     * activity see.
     */
    private val mainViewModel by activityViewModels<MainViewModel> {
        viewModelFactory
    }
    private val viewModel by viewModels<BindConfirmViewModel> {
        viewModelFactory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTitle()
        // Tied to the view lifecycle, so a re-created view registers a fresh observer instead of
        // adding to an old one.
        mainViewModel.studio.observe(viewLifecycleOwner,
                Observer { studio -> viewModel.setStudio(studio) })

        setupResultObservers()

        requireView().findViewById<MaterialButton>(R.id.confirm_next).apply {
            setOnClickListener {
                onNext()
            }
        }
        requireView().findViewById<MaterialButton>(R.id.otp_resend).setOnClickListener {
            viewModel.onResend(masterDefine.phoneNumber)
        }
    }

    private fun setupResultObservers() {
        // Unlike the two streams below, this uses a plain Observer, so the latest value, if any,
        // is delivered again when the view is re-created.
        viewModel.bindResult.observe(viewLifecycleOwner, Observer {
            // Called for every status before branching; statuses other than SUCCESS and ERROR
            // reach only this call.
            loadingAnimation(it)
            when (it.status) {
                Status.SUCCESS -> {
                    restartApp()
                }
                Status.ERROR -> {
                    masterToastError(it.message)
                }
            }
        })
        viewModel.createEvent.observe(viewLifecycleOwner, EventObserver {
            loadingAnimation(it)
            when (it.status) {
                Status.SUCCESS -> {
                    navigate(BindConfirmFragmentDirections
                            .actionCreateMaster(masterDefine.phoneNumber))
                }
                Status.ERROR -> {
                    masterToastError(it.message)
                }
            }
        })
        viewModel.resendEvent.observe(viewLifecycleOwner, EventObserver {
            loadingAnimation(it)
            when (it.status) {
                Status.SUCCESS -> {
                    appToast(R.string.otp_re_sent)
                }
                Status.ERROR -> {
                    masterToastError(it.message)
                }
            }
        })
    }

    private fun setupTitle() {
        // Exactly one of the two headers is visible: the plain title for a new master, the
        // name-and-phone block for an existing one.
        requireView().findViewById<TextView>(R.id.otp_title).visible(!masterDefine.isExists)
        requireView().findViewById<LinearLayout>(R.id.master_info_con).visible(masterDefine.isExists)

        if (masterDefine.isExists) {
            requireView().findViewById<TextView>(R.id.master_name).apply {
                text = masterDefine.masterName
            }
            requireView().findViewById<TextView>(R.id.master_phone).apply {
                text = masterDefine.phoneNumber
            }
        }
    }

    private fun onNext() {
        // Nothing is sent unless the entered code passes validation.
        if (!isOtpValid())
            return

        // Text such as "4821" becomes 4821; toInt throws on non-numeric text, so this step depends
        // on the check above rejecting it.
        val otp = requireView().findViewById<AppCompatEditText>(R.id.verify_code).text.toString().toInt()

        // Binding needs the existing master's id, while creation has only the phone number to go
        // on.
        if (masterDefine.isExists) {
            viewModel.onBind(masterDefine.masterId, otp)
        } else {
            viewModel.onCreateNewMaster(masterDefine.phoneNumber, otp)
        }
    }

    private fun isOtpValid(): Boolean {
        return VerifierUtil.isOtpValid(context,
                requireView().findViewById(R.id.verify_code_layout),
                requireView().findViewById(R.id.verify_code))
    }

}
