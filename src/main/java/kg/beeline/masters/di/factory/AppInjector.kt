/*
 * Sets up dependency injection once at app start: builds the Dagger component, injects the App,
 * then registers activity lifecycle callbacks so activities created later are injected as they are
 * created. Fragments that implement Injectable are injected too, but only inside a
 * FragmentActivity. The fragment hook is registered per activity, from inside that activity's
 * creation callback. init must run before any activity is created, because activities created
 * earlier are never passed to the callback.
 */
package kg.beeline.masters.di.factory

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import kg.beeline.masters.App
import kg.beeline.masters.di.AppComponent
import kg.beeline.masters.di.DaggerAppComponent

object AppInjector {
    
    /**
     * Builds the graph with the service base URL (the system property "app.baseUrl" points it
     * elsewhere, e.g. at the stand-in server on this machine), injects the App, then hooks activity creation so
     * activities and marked fragments are injected as they are created.
     */
    fun init(app: App): AppComponent {

        val appComponent: AppComponent = DaggerAppComponent
            .factory()
            .create(app, System.getProperty("app.baseUrl", "https://service.example/api/"))


        // The App's fields are filled before the callbacks are registered, so they are set before
        // any activity-driven injection can run.
        appComponent.inject(app)

        // Only onActivityCreated does any work; every other callback is left empty.
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityDestroyed(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {

            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                handleActivity(activity)
            }

            override fun onActivityResumed(activity: Activity) {

            }

        })

        return appComponent
    }


    private fun handleActivity(activity: Activity) {
        // Activities without HasAndroidInjector are not injected themselves, but can still host
        // injected fragments.
        if (activity is HasAndroidInjector) {
            AndroidInjection.inject(activity)
        }
        if (activity is FragmentActivity) {
            // Passing true makes the callback recursive, so fragments nested inside other
            // fragments are reported as well.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentCreated(
                        fm: FragmentManager,
                        f: Fragment,
                        savedInstanceState: Bundle?
                    ) {
                        // Fragments opt in by implementing the Injectable marker; all others are
                        // skipped.
                        if (f is Injectable) {
                            AndroidSupportInjection.inject(f)
                        }
                    }
                }, true
            )
        }
    }
}
