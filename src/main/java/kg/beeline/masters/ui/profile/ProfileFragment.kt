/*
 * Profile screen: it inflates a fixed layout, sends each menu row to a navigation action, the
 * support row to a WhatsApp helper and the exit row to a confirmation dialog. State comes from two
 * view models. The activity-scoped main view model supplies the master, app config and UI mode,
 * and the fragment-scoped profile view model owns sign-out and night mode. Every observer is bound
 * to viewLifecycleOwner, so it stops when the view is destroyed.
 */
package kg.beeline.masters.ui.profile

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.switchmaterial.SwitchMaterial
import javax.inject.Inject
import kg.beeline.masters.MainNavDirections
import kg.beeline.masters.R
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.models.UiMode
import kg.beeline.masters.models.room.Master
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.ui.main.MainViewModel
import kg.beeline.masters.utils.Converters
import kg.beeline.masters.utils.navigate
import kg.beeline.masters.utils.onWhatsApp
import kg.beeline.masters.utils.restartApp
import kg.beeline.masters.utils.visible

class ProfileFragment : Fragment(), Injectable {

    /**
     * Must be injected before either view model below is first read, because both lazy delegates
     * resolve through this factory on first access in onViewCreated.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory
    /**
     * Scoped to the hosting activity, so the master, config and UI mode it holds are shared with
     * other screens and outlive this fragment.
     */
    private val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }
    private val viewModel: ProfileViewModel by viewModels { viewModelFactory }
    /**
     * Set by the app config observer and null until that config emits. The support row passes
     * whatever value it holds at click time.
     */
    private var supportPhoneNumber: String? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View =
            inflater.inflate(R.layout.fragment_profile, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the observers before the click listeners. The theme switch listener below
        // relies on the nightMode observer to keep the switch and the app theme in step.
        setupSignOutObserver()
        requireView().findViewById<ConstraintLayout>(R.id.profile_pro).setOnClickListener {
            navigate(MainNavDirections.actionSubscribe())
        }
        requireView().findViewById<ConstraintLayout>(R.id.profile_loyalty).setOnClickListener {
            navigate(ProfileFragmentDirections.cashback())
        }
        requireView().findViewById<ConstraintLayout>(R.id.profile_edit).setOnClickListener {
            navigate(ProfileFragmentDirections.profileEdit())
        }
        requireView().findViewById<ConstraintLayout>(R.id.profile_schedule).setOnClickListener {
            navigate(ProfileFragmentDirections.schedule())
        }
        requireView().findViewById<ConstraintLayout>(R.id.profile_services).setOnClickListener {
            navigate(ProfileFragmentDirections.services())
        }
        requireView().findViewById<ConstraintLayout>(R.id.profile_clients).setOnClickListener {
            navigate(ProfileFragmentDirections.clients())
        }
        requireView().findViewById<ConstraintLayout>(R.id.profile_become_studio).setOnClickListener {
            navigate(ProfileFragmentDirections.actionToStudio())
        }
        requireView().findViewById<ConstraintLayout>(R.id.profile_notification).setOnClickListener {
            navigate(ProfileFragmentDirections.notifications())
        }
        requireView().findViewById<ConstraintLayout>(R.id.profile_support).setOnClickListener {
            onWhatsApp(supportPhoneNumber)
        }
        requireView().findViewById<ConstraintLayout>(R.id.profile_exit).setOnClickListener {
            onSignOutDialog()
        }

        // A toggle only informs the view model. The theme itself changes when nightMode emits back
        // into the observer in setupSignOutObserver.
        requireView().findViewById<SwitchMaterial>(R.id.theme_switch)
                .setOnCheckedChangeListener { _, b ->
                    Log.d("ProfileFragment", "onViewCreated: $b")
                    viewModel.switchTheme(b)
                }

        // Runs again on each master emission, so the subscription row always shows the latest
        // membership.
        mainViewModel.master.observe(viewLifecycleOwner) {
            setupProDialog(it)
        }
    }

    /**
     * Besides sign-out, this registers the config, UI mode and night mode observers. All of them
     * use viewLifecycleOwner, so this must run after the view exists.
     */
    private fun setupSignOutObserver() {
        mainViewModel.appConfig.observe(viewLifecycleOwner){
            supportPhoneNumber = it.helpNumber
        }
        viewModel.isSignedOut().observe(viewLifecycleOwner, { isSignedOut ->
            if (isSignedOut) restartApp()
        })
        // The studio and notification rows are visible only in MASTER_UI mode and hidden for any
        // other mode.
        mainViewModel.uiMode.observe(viewLifecycleOwner) {
            requireView().findViewById<ConstraintLayout>(R.id.profile_become_studio)
                    .visible(it == UiMode.MASTER_UI)
            requireView().findViewById<ConstraintLayout>(R.id.profile_notification)
                    .visible(it == UiMode.MASTER_UI)
        }

        viewModel.nightMode.observe(viewLifecycleOwner) {
            // Writes isChecked only when it differs, so an emission that came from the switch
            // itself leaves the switch untouched.
            if (requireView().findViewById<SwitchMaterial>(R.id.theme_switch).isChecked != it) {
                requireView().findViewById<SwitchMaterial>(R.id.theme_switch).isChecked = it
            }

            // Applied on every emission, including the first, so the app theme follows nightMode
            // as soon as the view is created.
            switchTheme(it)
        }
    }

    private fun onSignOutDialog() {
        val dialog = MaterialAlertDialogBuilder(requireContext())
                .setTitle("Выйти")
                .setMessage("Вы действительно хотите выйти?")
                .setPositiveButton(R.string.ok) { dialogInterface, _ ->
                    mainViewModel.user.removeObservers(requireActivity())
                    // Detaches the master observer before sign-out, so no later master emission
                    // updates this screen while sign-out proceeds.
                    mainViewModel.master.removeObservers(viewLifecycleOwner)
                    // The resulting isSignedOut value of true reaches the observer set up in
                    // setupSignOutObserver, which calls restartApp.
                    viewModel.onSignOut()
                    dialogInterface.dismiss()
                }
                .setNegativeButton(R.string.cancel) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
                .create()
        dialog.show()
    }

    /**
     * Pro takes precedence: if both isPro and isTrial hold, the subscription end date is shown. If
     * neither holds, the title and subtitle keep their layout text. For a trial, the subtitle is
     * "до " followed by Converters.epochToDate applied to trialEnd.
     */
    private fun setupProDialog(master: Master) {
        when {
            master.membership.isPro -> {
                val subTitle =
                        "до " + Converters.epochToDate(master.membership.subscriptionPeriodEnd)
                requireView().findViewById<TextView>(R.id.profile_pro_sub_title).text = subTitle
                requireView().findViewById<TextView>(R.id.profile_pro_title).text =
                        getString(R.string.profile_pro_active)
            }
            master.membership.isTrial -> {
                val subTitle =
                        "до " + Converters.epochToDate(master.membership.trialEnd)
                requireView().findViewById<TextView>(R.id.profile_pro_sub_title).text = subTitle
                requireView().findViewById<TextView>(R.id.profile_pro_title).text =
                        getString(R.string.profile_pro_active)
            }
        }

    }

    private fun switchTheme(isNightMode: Boolean) {
        val newState = when (isNightMode) {
            true -> MODE_NIGHT_YES
            else -> MODE_NIGHT_NO
        }

        // Changes the global mode only when it differs, so repeated emissions of the same value do
        // not apply it again.
        if(AppCompatDelegate.getDefaultNightMode() != newState)
            AppCompatDelegate.setDefaultNightMode(newState)
    }

}
