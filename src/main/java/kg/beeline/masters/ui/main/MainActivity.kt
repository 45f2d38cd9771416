/*
 * Hosts the app's navigation host and adapts the toolbar and bottom bar to the signed-in user's
 * role. The user LiveData drives everything: the role picks the bottom menu and the set of
 * top-level destinations, then wires the toolbar, bottom bar and up navigation to the
 * NavController, whose destination listener toggles both bars. The master or studio LiveData is
 * then observed so that an overlay locks the app when the membership is neither trial nor pro.
 * Separately, the Firebase token is sent to the view model, and, when the view model allows it, a
 * flexible Play update is started that ends in a restart snackbar.
 */
package kg.beeline.masters.ui.main

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.iid.FirebaseInstanceId
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kg.beeline.masters.MainNavDirections
import kg.beeline.masters.R
import kg.beeline.masters.models.ROLE
import kg.beeline.masters.models.UiMode
import kg.beeline.masters.models.UserDirections
import kg.beeline.masters.models.room.Master
import kg.beeline.masters.models.room.Studio
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.shared.result.EventObserver
import kg.beeline.masters.utils.visible
import kotlinx.android.synthetic.main.activity_main.*

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
class MainActivity :
        AppCompatActivity(), HasAndroidInjector, InstallStateUpdatedListener {

    // The factory lambda reads viewModelFactory on first access, which happens in setupObserver,
    // so the injected field must already be set by then or lateinit access throws.
    private val mainViewModel: MainViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // Assigned only in setupNavigation; onSupportNavigateUp reads it, so a role's UI must be set
    // up before up navigation is used.
    private lateinit var appBarConfiguration: AppBarConfiguration

    @Inject
    lateinit var sharedPref: SharedPreferences
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    // Stays null unless checkAppUpdate ran, in which case onResume, onDestroy and the snackbar
    // action all do nothing.
    private var appUpdateManager: AppUpdateManager? = null

    // Destinations on which the destination listener hides the toolbar.
    private val toolbarFreeFragments = setOf(
            R.id.create_success_dest, R.id.become_studio_dest, R.id.bind_master_dest,
            R.id.bind_confirm_dest, R.id.create_master_dest
    )

    // Destinations that show the bottom bar and that AppBarConfiguration treats as top level, with
    // no up arrow; setupMasterUi or setupStudioUi replace this set before navigation is wired.
    private var topLevelFragments = setOf(
            R.id.calendar_dest, R.id.aya_dest,
            R.id.booking_dest, R.id.finance_dest,
            R.id.profile_dest,
    )

    companion object {
        // Request code handed to startUpdateFlowForResult.
        private const val UPDATE_RC = 7321
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first, because the observers and btn_subscribe use its synthetic
        // views.
        setContentView(R.layout.activity_main)
        setupObserver()
        updateFcmToken()
        if (mainViewModel.checkForUpdates()) {
            checkAppUpdate()
        }

        // Hides the limited-access overlay as soon as the subscribe screen is opened, without
        // waiting for the membership to change.
        btn_subscribe.setOnClickListener {
            val directions = MainNavDirections.actionSubscribe()
            navigate(directions)
            enableApp()
        }

    }

    private fun setupObserver() {
        mainViewModel.user.observe(this) { userData ->
            when (userData.role) {
                // Reaching this screen with a BASIC role throws, so registration must be complete
                // before the activity opens.
                ROLE.BASIC -> throw RuntimeException("User registration not finished")
                ROLE.MASTER -> {
                    setupMasterUi()
                    mainViewModel.uiMode.value = UiMode.MASTER_UI
                    mainViewModel.initAsMaster()
                    // Derived LiveData only computes while observed. This observer keeps
                    // master's value current for code that reads .value.
                    mainViewModel.master.observe(this) {
                        it?.let { master -> checkProAccountMaster(master) }
                    }
                }
                ROLE.STUDIO -> {
                    setupStudioUi()
                    mainViewModel.uiMode.value = UiMode.STUDIO_UI
                    mainViewModel.initAsStudio()
                    // The emitted studio is ignored; checkUserProAccount re-reads studio.value and
                    // checks the role again.
                    mainViewModel.studio.observe(this) {
                        checkUserProAccount()
                    }
                }
                // With no role, no UI is set up, so navigation, the bottom menu and
                // appBarConfiguration stay unwired.
                null -> {
                }
            }
        }
        // Each direction opens a nested graph by id; navigate(Int) swallows the exception thrown
        // if that graph can't be reached from the current destination.
        mainViewModel.userDirection.observe(this, EventObserver {
            when (it) {
                UserDirections.SPECIALITIES -> {
                    navigate(R.id.services_graph)
                }
                UserDirections.ADD_MASTER -> {
                    navigate(R.id.bind_master_graph)
                }
            }
        })
        // The ?. skips titles while there is no support action bar.
        mainViewModel.toolbarTitle.observe(this) { title ->
            (supportActionBar)?.title = title
        }
    }

    private fun setupMasterUi() {
        // Includes record_info_dialog so that the bottom bar stays visible while that dialog
        // destination is current.
        topLevelFragments = setOf(
                R.id.calendar_dest, R.id.aya_dest,
                R.id.booking_dest, R.id.finance_dest,
                R.id.profile_dest, R.id.record_info_dialog
        )
        // inflateMenu adds items to the existing menu, so clearing first keeps a second setup from
        // duplicating entries.
        bottomNavigation.menu.clear()
        bottomNavigation.inflateMenu(R.menu.bottom_nav_menu)
        setupNavigation()
    }

    private fun setupStudioUi() {
        // Same layout as for masters, but with studio_dest in place of aya_dest and a
        // studio-specific menu.
        topLevelFragments = setOf(
                R.id.calendar_dest,
                R.id.booking_dest,
                R.id.studio_dest, R.id.finance_dest,
                R.id.profile_dest, R.id.record_info_dialog
        )
        bottomNavigation.menu.clear()
        bottomNavigation.inflateMenu(R.menu.bottom_nav_menu_studio)
        setupNavigation()
    }

    // Builds AppBarConfiguration from the current topLevelFragments, so callers must assign that
    // set before calling this.
    private fun setupNavigation() {
        // The cast is nullable: if the host fragment isn't found, nothing is wired.
        val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment?
        if (navHostFragment !== null) {
            val navController = navHostFragment.navController
            appBarConfiguration = AppBarConfiguration.Builder(topLevelFragments)
                    .setDrawerLayout(null)
                    .setFallbackOnNavigateUpListener { false }
                    .build()
            setSupportActionBar(main_toolbar)
            setupActionBarWithNavController(navController, appBarConfiguration)
            bottomNavigation.setupWithNavController(navController)
            navController.addOnDestinationChangedListener(object :
                    NavController.OnDestinationChangedListener {
                override fun onDestinationChanged(
                        controller: NavController,
                        destination: NavDestination,
                        arguments: Bundle?
                ) {
                    // For example, going to create_master_dest hides the toolbar, and since it
                    // isn't top level the bottom bar slides out; calendar_dest shows both.
                    changeToolbarState(toolbarFreeFragments.contains(destination.id))
                    changeBottomNavigationState(
                            if (topLevelFragments.contains(destination.id)) {
                                true
                            } else {
                                false
                            }
                    )
                }
            })
        }
    }

    private fun updateFcmToken() {
        // Asynchronous; only a successful result forwards the token, and failures are dropped.
        FirebaseInstanceId.getInstance().instanceId
                .addOnSuccessListener { result -> mainViewModel.updateFcmToken(result.token) }
    }

    private fun checkAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this)

        appUpdateManager?.let { appUpdateManager ->
            appUpdateManager.registerListener(this)
            appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    with(sharedPref.edit()) {
                        // Stores when an update flow was last launched; this is written only when
                        // a flexible update is actually available.
                        putLong("last_update_check_period", System.currentTimeMillis())
                        apply()
                    }
                    appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.FLEXIBLE,
                            this,
                            UPDATE_RC
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        // Unregisters so the update manager stops calling back into this activity.
        appUpdateManager?.unregisterListener(this)
        super.onDestroy()
    }

    override fun onResume() {
        // Asked again on every resume, so a download that finished while the activity was away
        // still prompts a restart.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                notifyUser()
            }
        }
        super.onResume()
    }

    private fun changeBottomNavigationState(show: Boolean) {

        // Returns without animating when the bar is already in the requested state.
        if ((show && bottomNavigation.visibility == View.VISIBLE) ||
                (!show && bottomNavigation.visibility == View.GONE)
        )
            return

        // The slide distance is the bar's own height: at 56 px, showing animates translationY from
        // 56 to 0 and hiding from 0 to 56, each over 500 ms; an unmeasured bar has height 0 and
        // doesn't move.
        val distance = bottomNavigation.height.toFloat()
        val bottomNavigationAnimator = if (show) {
            ObjectAnimator.ofFloat(bottomNavigation, "translationY", distance, 0f)
        } else {
            ObjectAnimator.ofFloat(bottomNavigation, "translationY", 0f, distance)
        }
        bottomNavigationAnimator.duration = 500
        bottomNavigationAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                // GONE is set only after the slide-out ends, so the bar stays on screen while it
                // moves.
                if (!show) {
                    bottomNavigation.visibility = View.GONE
                }
            }

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationStart(animator: Animator) {
                // VISIBLE is set when the animation starts, so the slide-in can be seen.
                if (show) {
                    bottomNavigation.visibility = View.VISIBLE
                }
            }

        })
        bottomNavigationAnimator.start()
    }

    private fun changeToolbarState(hide: Boolean) {
        if (hide) {
            if (main_toolbar.visibility != View.GONE) {
                main_toolbar.visibility = View.GONE
            }
        } else {
            if (main_toolbar.visibility != View.VISIBLE) {
                main_toolbar.visibility = View.VISIBLE
            }
        }
    }

    override fun onStateUpdate(state: InstallState?) {
        // The listener interface allows a null state, which is ignored.
        if (state != null) {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                notifyUser()
            }
        }
    }

    private fun notifyUser() {
        // LENGTH_INDEFINITE keeps the prompt on screen until the user acts; the action installs
        // the downloaded update and stops listening.
        Snackbar.make(
                root_view,
                R.string.restart_to_update,
                Snackbar.LENGTH_INDEFINITE
        ).apply {
            setAction(R.string.action_restart) {
                appUpdateManager?.completeUpdate()
                appUpdateManager?.unregisterListener(this@MainActivity)
            }
            show()
        }
    }

    private fun showLetter() {
        navigate(MainNavDirections.actionDialogLetter())
    }

    private fun checkUserProAccount() {
        // Only locks studios; does nothing while studio.value is null.
        if (mainViewModel.user.value?.role == ROLE.STUDIO) {
            mainViewModel.studio.value?.let {
                checkProAccountStudio(it)
            }
        }
    }

    private fun checkProAccountMaster(master: Master) {
        // Locks masters who belong to a studio and have neither trial nor pro; unlike studios, no
        // subscribe button is shown.
        if (master.isStudioMember && !master.membership.isTrial && !master.membership.isPro) {
            disableApp()
            appLimitedMsg.text = getString(R.string.master_in_studio_limited)

        }
    }

    private fun checkProAccountStudio(studio: Studio){
        // A studio without trial or pro is locked and also given the subscribe button.
        if (!studio.membership.isTrial
                && !studio.membership.isPro) {
            disableApp()
            appLimitedMsg.text = getString(R.string.studio_pro_limited)
            btn_subscribe.visible(true)
        }


    }

    private fun disableApp() {
        appLimitedView.visible(true)
    }

    private fun enableApp() {
        appLimitedView.visible(false)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        // Hands dagger-android the injector used for components hosted by this activity.
        return dispatchingAndroidInjector
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.main_host_fragment)
        // Top-level destinations show no up arrow; otherwise this pops the back stack, falling
        // back to super when it can't.
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    private fun navigate(action: NavDirections) {
        // Any navigation exception, such as an action that isn't valid from the current
        // destination, is swallowed, so the tap or event silently does nothing.
        try {
            findNavController(R.id.main_host_fragment).navigate(action)
        } catch (e: Exception) {
            // navigation failures are ignored
        }
    }

    private fun navigate(destId: Int) {
        // Same swallowing behaviour, for raw destination or graph ids.
        try {
            findNavController(R.id.main_host_fragment).navigate(destId)
        } catch (e: Exception) {
            // navigation failures are ignored
        }
    }
}
