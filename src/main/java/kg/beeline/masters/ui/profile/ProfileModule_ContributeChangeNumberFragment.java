/*
 * Lets ChangeNumberFragment be injected through dagger.android. The nested subcomponent targets
 * that fragment under @FragmentScoped, and the @Binds method puts its Factory into the class-keyed
 * injector map. The fragment's class is the lookup key used at injection time.
 */
package kg.beeline.masters.ui.profile;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;
import kg.beeline.masters.ui.profile.changenumber.ChangeNumberFragment;

@dagger.Module(subcomponents = ProfileModule_ContributeChangeNumberFragment.ChangeNumberFragmentSubcomponent.class)
public abstract class ProfileModule_ContributeChangeNumberFragment {
    private ProfileModule_ContributeChangeNumberFragment() {
    }

    @FragmentScoped
    @Subcomponent
    public interface ChangeNumberFragmentSubcomponent extends AndroidInjector<ChangeNumberFragment> {
        /**
         * Uses the factory form of AndroidInjector, which builds the subcomponent from the
         * fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChangeNumberFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(ChangeNumberFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ChangeNumberFragmentSubcomponent.Factory builder);
}
