/*
 * Registers a service-scoped subcomponent with no extra modules, so FirebaseService can be
 * injected from the app graph.
 */
package kg.beeline.masters.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import kg.beeline.masters.services.FirebaseService
import kg.beeline.masters.shared.di.ServiceScoped

@Module
abstract class ServiceBindingModule {

    @ServiceScoped
    @ContributesAndroidInjector
    internal abstract fun firebaseMsgService(): FirebaseService

}
