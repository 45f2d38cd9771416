/*
 * Registers how CashbackFragment gets injected: a subcomponent marked @FragmentScoped, and its
 * Factory bound into the map keyed by fragment class. When the fragment asks for injection, the
 * dispatching injector finds this factory by CashbackFragment.class and creates a subcomponent for
 * that fragment.
 */
package kg.beeline.masters.ui.profile;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;
import kg.beeline.masters.ui.profile.cashback.CashbackFragment;

@dagger.Module(subcomponents = ProfileModule_ContributeCashbackFragment.CashbackFragmentSubcomponent.class)
public abstract class ProfileModule_ContributeCashbackFragment {
    private ProfileModule_ContributeCashbackFragment() {
    }

    @FragmentScoped
    @Subcomponent
    public interface CashbackFragmentSubcomponent extends AndroidInjector<CashbackFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CashbackFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(CashbackFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CashbackFragmentSubcomponent.Factory builder);
}
