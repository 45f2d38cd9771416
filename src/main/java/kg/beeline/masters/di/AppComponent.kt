/*
 * Root singleton component that combines the app-wide modules and injects App through
 * AndroidInjector.
 */
package kg.beeline.masters.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import javax.inject.Singleton
import kg.beeline.masters.App

@Singleton
@Component(
    modules = [
        AndroidInjectionModule::class,
        AppModule::class,
        ActivityModule::class,
        ViewModelModule::class,
        DatabaseModule::class,
        NetworkModule::class,
        ApiModule::class,
        ServiceBindingModule::class
    ]
)
interface AppComponent : AndroidInjector<App> {

    @Component.Factory
    interface Factory {
        /**
         * The base URL is bound as an unqualified String, which the Retrofit builder consumes; any
         * other unqualified String binding would clash with it.
         */
        fun create(@BindsInstance application: Application, @BindsInstance baseUrl: String): AppComponent
    }
}
