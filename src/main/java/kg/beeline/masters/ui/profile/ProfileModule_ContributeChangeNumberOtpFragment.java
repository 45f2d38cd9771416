/*
 * Wires ChangeNumberOtpFragment into dagger.android injection. A subcomponent scoped with
 * @FragmentScoped injects the fragment, and its Factory is stored in the injector map under
 * ChangeNumberOtpFragment.class. The injector picks this entry by the fragment's runtime class and
 * builds a subcomponent for that fragment.
 */
package kg.beeline.masters.ui.profile;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;
import kg.beeline.masters.ui.profile.changenumber.ChangeNumberOtpFragment;

@dagger.Module(subcomponents = ProfileModule_ContributeChangeNumberOtpFragment.ChangeNumberOtpFragmentSubcomponent.class)
public abstract class ProfileModule_ContributeChangeNumberOtpFragment {
    private ProfileModule_ContributeChangeNumberOtpFragment() {
    }

    @FragmentScoped
    @Subcomponent
    public interface ChangeNumberOtpFragmentSubcomponent extends AndroidInjector<ChangeNumberOtpFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChangeNumberOtpFragment> {
        }
    }

    /**
     * The key and the subcomponent's type argument both name ChangeNumberOtpFragment; they must
     * agree for the lookup to reach this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(ChangeNumberOtpFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ChangeNumberOtpFragmentSubcomponent.Factory builder);
}
