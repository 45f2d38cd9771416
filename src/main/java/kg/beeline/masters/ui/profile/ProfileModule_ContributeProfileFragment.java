/*
 * Declares the injection subcomponent for ProfileFragment, scoped with @FragmentScoped, and binds
 * its Factory into the injector map under ProfileFragment.class. The subcomponent then fills the
 * fragment's fields, such as viewModelFactory through the members injector.
 */
package kg.beeline.masters.ui.profile;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;

@dagger.Module(subcomponents = ProfileModule_ContributeProfileFragment.ProfileFragmentSubcomponent.class)
public abstract class ProfileModule_ContributeProfileFragment {
    private ProfileModule_ContributeProfileFragment() {
    }

    @FragmentScoped
    @Subcomponent
    public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProfileFragment> {
        }
    }

    /**
     * The map entry is what makes the fragment's injection call find this subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(ProfileFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ProfileFragmentSubcomponent.Factory builder);
}
