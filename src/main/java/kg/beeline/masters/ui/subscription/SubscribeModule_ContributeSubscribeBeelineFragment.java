/*
 * Wires injection for SubscribeBeelineFragment by declaring a fragment-scoped subcomponent. Its
 * factory is bound into a map under the SubscribeBeelineFragment.class key, so a lookup by that
 * class finds the factory that creates the fragment's injector.
 */
package kg.beeline.masters.ui.subscription;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;

@dagger.Module(subcomponents = SubscribeModule_ContributeSubscribeBeelineFragment.SubscribeBeelineFragmentSubcomponent.class)
public abstract class SubscribeModule_ContributeSubscribeBeelineFragment {
  private SubscribeModule_ContributeSubscribeBeelineFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SubscribeBeelineFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubscribeBeelineFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface SubscribeBeelineFragmentSubcomponent extends AndroidInjector<SubscribeBeelineFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SubscribeBeelineFragment> {}
  }
}
