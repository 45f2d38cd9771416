/*
 * Dagger module for the service screens: it lets Dagger create injectors for ServiceFragment,
 * SpecialityFragment and ServiceAddFragment, and binds ServiceViewModel, SpecialityViewModel and
 * ServiceAddViewModel into a multibound map of ViewModel keyed by class.
 */
package kg.beeline.masters.ui.service

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import kg.beeline.masters.shared.di.FragmentScoped
import kg.beeline.masters.shared.di.ViewModelKey
import kg.beeline.masters.ui.service.add.ServiceAddFragment
import kg.beeline.masters.ui.service.add.ServiceAddViewModel
import kg.beeline.masters.ui.service.speciality.SpecialityFragment
import kg.beeline.masters.ui.service.speciality.SpecialityViewModel

@Module
abstract class ServiceModule {
    /**
     * Each fragment injector gets its own subcomponent in FragmentScoped scope.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun contributeServiceFragment(): ServiceFragment

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun contributeSpecialityFragment(): SpecialityFragment

    @Binds
    @IntoMap
    @ViewModelKey(ServiceViewModel::class)
    abstract fun bindServiceViewModel(serviceViewModel: ServiceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SpecialityViewModel::class)
    abstract fun bindSpecialityViewModel(specialityViewModel: SpecialityViewModel): ViewModel

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun contributeServiceAddFragment(): ServiceAddFragment

    @Binds
    @IntoMap
    @ViewModelKey(ServiceAddViewModel::class)
    abstract fun bindServiceAddViewModel(serviceAddViewModel: ServiceAddViewModel): ViewModel

}
