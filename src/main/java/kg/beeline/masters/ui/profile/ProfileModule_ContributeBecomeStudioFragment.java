/*
 * Declares a fragment-scoped subcomponent that injects BecomeStudioFragment and adds its Factory
 * to a multibound map keyed by BecomeStudioFragment.class. A dagger.android injector looks up the
 * fragment's class in that map and uses the factory to build a subcomponent that fills the
 * fragment's fields.
 */
package kg.beeline.masters.ui.profile;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;
import kg.beeline.masters.ui.profile.studio.BecomeStudioFragment;

@dagger.Module(subcomponents = ProfileModule_ContributeBecomeStudioFragment.BecomeStudioFragmentSubcomponent.class)
public abstract class ProfileModule_ContributeBecomeStudioFragment {
    /**
     * The class only carries binding declarations and is never instantiated.
     */
    private ProfileModule_ContributeBecomeStudioFragment() {
    }

    @FragmentScoped
    @Subcomponent
    public interface BecomeStudioFragmentSubcomponent extends AndroidInjector<BecomeStudioFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BecomeStudioFragment> {
        }
    }

    /**
     * The class key must be unique across the map; a second binding with the same key is rejected.
     */
    @Binds
    @IntoMap
    @ClassKey(BecomeStudioFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(BecomeStudioFragmentSubcomponent.Factory builder);
}
