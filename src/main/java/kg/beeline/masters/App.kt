/*
 * Application entry point that installs MultiDex first, then in onCreate starts Crashlytics and
 * Firebase Analytics, runs AppInjector, initialises ThreeTen time data and applies the saved
 * theme. The theme read comes after AppInjector.init, the call expected to fill the @Inject
 * fields. Reading the lateinit sharedPref before injection throws
 * UninitializedPropertyAccessException.
 */
package kg.beeline.masters

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import com.crashlytics.android.Crashlytics
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.threetenabp.AndroidThreeTen
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.fabric.sdk.android.Fabric
import javax.inject.Inject
import javax.inject.Named
import kg.beeline.masters.di.factory.AppInjector

class App : Application(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    @Named("themeSharedPreferences")
    lateinit var sharedPref: SharedPreferences

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex must be installed here, before onCreate, so that classes in secondary dex files
        // can load on older devices.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        Fabric.with(this, Crashlytics())
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        AppInjector.init(this)
        AndroidThreeTen.init(this)
        // A missing is_dark_theme key defaults to false, so light mode is used. True forces night
        // mode whatever the system setting.
        AppCompatDelegate.setDefaultNightMode(
            if (sharedPref.getBoolean(
                    "is_dark_theme",
                    false
                )
            ) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
    }

    /**
     * Returns the injected dispatcher to framework components that ask this HasAndroidInjector for
     * injection.
     */
    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector
}
