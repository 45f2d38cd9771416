/*
 * Wires injection for SubscribeAllFragment by declaring a fragment-scoped subcomponent. Its
 * factory is bound into a map keyed by SubscribeAllFragment.class, so looking up that class
 * returns the factory that builds the fragment's injector.
 */
package kg.beeline.masters.ui.subscription;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;

@dagger.Module(subcomponents = SubscribeModule_ContributeSubscribeAllFragment.SubscribeAllFragmentSubcomponent.class)
public abstract class SubscribeModule_ContributeSubscribeAllFragment {
  private SubscribeModule_ContributeSubscribeAllFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SubscribeAllFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubscribeAllFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface SubscribeAllFragmentSubcomponent extends AndroidInjector<SubscribeAllFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SubscribeAllFragment> {}
  }
}
