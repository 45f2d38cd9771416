/*
 * Dagger wiring for the clients screens. It generates injectors for three fragments and adds four
 * view models to a multibound map keyed by their class.
 */
package kg.beeline.masters.ui.clients

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import kg.beeline.masters.shared.di.FragmentScoped
import kg.beeline.masters.shared.di.ViewModelKey

@Module
abstract class ClientsModule {

    /**
     * Dagger generates a fragment-scoped subcomponent for this fragment, so the fragment can be
     * injected.
     */
    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun contributeClientsListFragment(): ClientsListFragment

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun contributeClientDetailsFragment(): ClientDetailsFragment

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun contributeBlackListFragment(): BlackListFragment

    /**
     * Binds with IntoMap adds the injected view model to a map under its ViewModelKey class, so a
     * factory can look it up by class. Dagger fails at compile time if the same key is bound
     * twice.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ClientsListViewModel::class)
    abstract fun bindClientsListViewModel(viewModel: ClientsListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ClientDetailsViewModel::class)
    abstract fun bindClientDetailsViewModel(viewModel: ClientDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ClientSharedViewModel::class)
    abstract fun bindClientSharedViewModel(viewModel: ClientSharedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BlackListViewModel::class)
    abstract fun bindBlackListViewModel(viewModel: BlackListViewModel): ViewModel

}
