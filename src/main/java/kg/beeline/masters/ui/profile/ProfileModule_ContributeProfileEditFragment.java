/*
 * Provides injection for ProfileEditFragment. A @FragmentScoped subcomponent is declared for that
 * fragment, and its Factory is bound into the class-keyed map that the dagger.android dispatching
 * injector reads. The injector finds the entry by ProfileEditFragment.class and creates a
 * subcomponent for that fragment.
 */
package kg.beeline.masters.ui.profile;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;
import kg.beeline.masters.ui.profile.edit.ProfileEditFragment;

@dagger.Module(subcomponents = ProfileModule_ContributeProfileEditFragment.ProfileEditFragmentSubcomponent.class)
public abstract class ProfileModule_ContributeProfileEditFragment {
    private ProfileModule_ContributeProfileEditFragment() {
    }

    @FragmentScoped
    @Subcomponent
    public interface ProfileEditFragmentSubcomponent extends AndroidInjector<ProfileEditFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProfileEditFragment> {
        }
    }

    /**
     * The entry is keyed by class, so it only matches instances whose runtime class is exactly
     * ProfileEditFragment.
     */
    @Binds
    @IntoMap
    @ClassKey(ProfileEditFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ProfileEditFragmentSubcomponent.Factory builder);
}
