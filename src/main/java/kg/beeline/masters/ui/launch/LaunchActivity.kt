/*
 * Splash screen that waits for two separate signals before routing onward: the logo animation
 * finishing, and the launch view model reporting a status other than LOADING. The animation
 * listener and the status observer both call onStartNextActivity, which acts only when both
 * conditions hold, so whichever signal arrives last triggers navigation. SUCCESS opens the main
 * screen, while UNFINISHED, UNVERIFIED and UNAUTHORIZED open the welcome screen. ERROR shows a
 * toast and a retry button, which restarts both the animation and the request.
 */
package kg.beeline.masters.ui.launch

import android.content.SharedPreferences
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import com.idescout.sql.SqlScoutServer
import com.jaredrummler.android.widget.AnimatedSvgView
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kg.beeline.masters.R
import kg.beeline.masters.models.LaunchStatus
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.shared.result.EventObserver
import kg.beeline.masters.ui.main.MainActivity
import kg.beeline.masters.ui.welcome.WelcomeActivity
import kg.beeline.masters.utils.masterToastError
import kg.beeline.masters.utils.visible
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class LaunchActivity : AppCompatActivity(), HasAndroidInjector, CoroutineScope {

    /**
     * Coroutines launched from this activity run in lifecycleScope's context, so they are
     * cancelled when the activity is destroyed.
     */
    override val coroutineContext: CoroutineContext
        get() = lifecycleScope.coroutineContext

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * Any other animation state resets this to false, so restarting the logo on retry blocks
     * navigation until it finishes again.
     */
    private var isAnimationFinished = false

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val launchViewModel: LaunchViewModel by viewModels { viewModelFactory }

    /**
     * Starts as LOADING so that navigation waits for the first real result.
     */
    private var requestStatus = LaunchStatus.LOADING

    @Inject
    lateinit var sharedPref: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launch)
        // The database inspection server is started only in debuggable builds.
        if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            SqlScoutServer.create(this, packageName)
        }
        findViewById<AnimatedSvgView>(R.id.startLogo).run {
            postDelayed({
                findViewById<AnimatedSvgView>(R.id.startLogo).start()
            }, 100)
            setOnStateChangeListener(object : AnimatedSvgView.OnStateChangeListener {
                override fun onStateChange(state: Int) {
                    // state 3: the logo animation has finished
                    isAnimationFinished = state == 3
                    if (isAnimationFinished) onStartNextActivity()
                }

            })
        }
        // If the animation has not finished yet, the stored status is acted on later from the
        // animation listener.
        launchViewModel.status.observe(this, EventObserver {
            requestStatus = it
            if(it != LaunchStatus.LOADING) onStartNextActivity()
        })
        // Restarting the logo means both conditions must be met again before any navigation.
        findViewById<MaterialButton>(R.id.retryBtn).setOnClickListener {
            findViewById<AnimatedSvgView>(R.id.startLogo).start()
            launchViewModel.retry()
        }
    }

    private fun onStartNextActivity() {
        var intentNext: Intent? = null
        if (isAnimationFinished && requestStatus != LaunchStatus.LOADING) {
            when (requestStatus) {
                LaunchStatus.LOADING -> { }
                LaunchStatus.SUCCESS -> {
                    val activityName = MainActivity::class.java.name
                    intentNext = activityToIntent(activityName)
                }
                LaunchStatus.UNFINISHED -> {
                    val activityName = WelcomeActivity::class.java.name
                    intentNext = activityToIntent(activityName)
                }
                LaunchStatus.UNVERIFIED -> {
                    val activityName = WelcomeActivity::class.java.name
                    intentNext = activityToIntent(activityName)
                }
                LaunchStatus.ERROR -> {
                    masterToastError(this, R.string.error_server)
                    findViewById<MaterialButton>(R.id.retryBtn).visible(true)
                }
                LaunchStatus.UNAUTHORIZED -> {
                    val activityName = WelcomeActivity::class.java.name
                    intentNext = activityToIntent(activityName)
                }
                // Asks the view model to run the request again without showing the button.
                // intentNext stays null, so the activity remains open.
                LaunchStatus.RETRY -> launchViewModel.retry()
            }
            Log.d(javaClass.simpleName, "onStartNextActivity: $requestStatus")
            // The activity starts the next screen and finishes itself only when a destination was
            // chosen, so Back does not return to the splash.
            intentNext?.let {
                startActivity(it)
                finish()
            }
        }
    }

    /**
     * Builds an explicit intent naming a class in this package. Because the component is set, the
     * VIEW action does not decide which activity starts.
     */
    private fun activityToIntent(activityName: String): Intent {
        return Intent(Intent.ACTION_VIEW).setClassName(packageName,activityName)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }


}
