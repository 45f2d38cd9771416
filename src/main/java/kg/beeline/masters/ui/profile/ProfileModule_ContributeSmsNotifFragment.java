/*
 * Hooks SmsNotifFragment into dagger.android. The nested @FragmentScoped subcomponent injects that
 * fragment, and its Factory is bound into the injector map with SmsNotifFragment.class as the key.
 * The injector uses the key to find the factory when the fragment requests injection.
 */
package kg.beeline.masters.ui.profile;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;
import kg.beeline.masters.ui.notification.SmsNotifFragment;

@dagger.Module(subcomponents = ProfileModule_ContributeSmsNotifFragment.SmsNotifFragmentSubcomponent.class)
public abstract class ProfileModule_ContributeSmsNotifFragment {
    private ProfileModule_ContributeSmsNotifFragment() {
    }

    @FragmentScoped
    @Subcomponent
    public interface SmsNotifFragmentSubcomponent extends AndroidInjector<SmsNotifFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SmsNotifFragment> {
        }
    }

    /**
     * The parameter is named builder, but it binds the subcomponent's Factory type.
     */
    @Binds
    @IntoMap
    @ClassKey(SmsNotifFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SmsNotifFragmentSubcomponent.Factory builder);
}
