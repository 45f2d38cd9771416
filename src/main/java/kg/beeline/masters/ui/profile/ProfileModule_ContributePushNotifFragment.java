/*
 * Makes PushNotifFragment injectable. A subcomponent scoped by @FragmentScoped is declared for it,
 * and @Binds with @IntoMap registers its Factory under PushNotifFragment.class in the map of
 * injector factories. The injector reads that map when the fragment requests injection.
 */
package kg.beeline.masters.ui.profile;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;
import kg.beeline.masters.ui.notification.PushNotifFragment;

@dagger.Module(subcomponents = ProfileModule_ContributePushNotifFragment.PushNotifFragmentSubcomponent.class)
public abstract class ProfileModule_ContributePushNotifFragment {
    /**
     * A private constructor, since the abstract class exists only for its binding declarations.
     */
    private ProfileModule_ContributePushNotifFragment() {
    }

    @FragmentScoped
    @Subcomponent
    public interface PushNotifFragmentSubcomponent extends AndroidInjector<PushNotifFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PushNotifFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(PushNotifFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PushNotifFragmentSubcomponent.Factory builder);
}
