/*
 * Dagger module for the studio and master screens. Each @ContributesAndroidInjector method makes
 * Dagger generate a fragment-scoped subcomponent, so that fragment can receive field injection.
 * Each @Binds @IntoMap method adds a ViewModel implementation to the multibound ViewModel map
 * under the class given in @ViewModelKey. Dagger rejects two bindings with the same key. Every
 * ViewModel bound here must therefore have an @Inject constructor and appear only once across the
 * graph.
 */
package kg.beeline.masters.ui.studio

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import kg.beeline.masters.shared.di.FragmentScoped
import kg.beeline.masters.shared.di.ViewModelKey
import kg.beeline.masters.ui.masters.MasterInfoFragment
import kg.beeline.masters.ui.masters.MasterInfoViewModel
import kg.beeline.masters.ui.masters.MastersFragment
import kg.beeline.masters.ui.masters.MastersViewModel
import kg.beeline.masters.ui.studio.master.BindConfirmFragment
import kg.beeline.masters.ui.studio.master.BindConfirmViewModel
import kg.beeline.masters.ui.studio.master.BindMasterFragment
import kg.beeline.masters.ui.studio.master.BindMasterViewModel
import kg.beeline.masters.ui.studio.master.CreateMasterFragment
import kg.beeline.masters.ui.studio.master.CreateMasterViewModel

@Module
abstract class StudioModule {
    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun contributeMastersFragment(): MastersFragment

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun contributeStudioProfileFragment(): StudioProfileFragment

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun contributeMasterInfoFragment(): MasterInfoFragment

    /**
     * Annotation order does not matter. The map key is the ViewModel class, and the value is
     * provided from MasterInfoViewModel's injectable constructor.
     */
    @ViewModelKey(MasterInfoViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindMasterInfoViewModel(masterInfoViewModel: MasterInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StudioProfileViewModel::class)
    abstract fun bindStudioProfileViewModel(studioProfileViewModel: StudioProfileViewModel): ViewModel

    /**
     * Despite its name, this method binds MastersViewModel. The method name has no effect on the
     * key or the bound type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MastersViewModel::class)
    abstract fun bindMastersFragment(mastersViewModel: MastersViewModel): ViewModel

    /**
     * The SMS settings fragment and its ViewModel below are registered as a separate injector and
     * map entry, like the profile pair above.
     */
    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun contributeStudioSmsFragment(): StudioSmsFragment

    @Binds
    @IntoMap
    @ViewModelKey(StudioSmsViewModel::class)
    abstract fun bindStudioSmsViewModel(studioSmsViewModel: StudioSmsViewModel): ViewModel

    /**
     * The create, bind and confirm master fragments each come paired with their ViewModel binding.
     * Adding a new screen here needs both halves, or injection of its ViewModel fails at runtime.
     */
    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun contributeCreateMasterFragment(): CreateMasterFragment

    @Binds
    @IntoMap
    @ViewModelKey(CreateMasterViewModel::class)
    abstract fun bindCreateMasterViewModel(createMasterViewModel: CreateMasterViewModel): ViewModel

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun contributeBindMasterFragment(): BindMasterFragment

    @Binds
    @IntoMap
    @ViewModelKey(BindMasterViewModel::class)
    abstract fun bindBindMasterViewModel(bindMasterViewModel: BindMasterViewModel): ViewModel

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun contributeBindConfirmFragment(): BindConfirmFragment

    @Binds
    @IntoMap
    @ViewModelKey(BindConfirmViewModel::class)
    abstract fun bindBindConfirmViewModel(bindConfirmViewModel: BindConfirmViewModel): ViewModel
}
