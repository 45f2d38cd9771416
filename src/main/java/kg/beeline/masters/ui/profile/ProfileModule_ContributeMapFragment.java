/*
 * Registers a Dagger subcomponent that injects MapFragment. The subcomponent's factory is bound
 * into a map keyed by MapFragment's class, which is where a dagger.android injector looks up the
 * factory for that fragment. The subcomponent carries the FragmentScoped scope.
 */
package kg.beeline.masters.ui.profile;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;
import kg.beeline.masters.ui.profile.map.MapFragment;

@dagger.Module(subcomponents = ProfileModule_ContributeMapFragment.MapFragmentSubcomponent.class)
public abstract class ProfileModule_ContributeMapFragment {
    private ProfileModule_ContributeMapFragment() {
    }

    @FragmentScoped
    @Subcomponent
    public interface MapFragmentSubcomponent extends AndroidInjector<MapFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MapFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(MapFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(MapFragmentSubcomponent.Factory builder);
}
