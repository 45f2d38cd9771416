/*
 * Wires injection for SubscribeFragment by declaring a fragment-scoped subcomponent. Its factory
 * is placed in a map keyed by SubscribeFragment.class, so looking up that class returns the
 * factory that builds the fragment's injector.
 */
package kg.beeline.masters.ui.subscription;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;

@dagger.Module(subcomponents = SubscribeModule_ContributeSubscribeFragment.SubscribeFragmentSubcomponent.class)
public abstract class SubscribeModule_ContributeSubscribeFragment {
  private SubscribeModule_ContributeSubscribeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SubscribeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubscribeFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface SubscribeFragmentSubcomponent extends AndroidInjector<SubscribeFragment> {
    /**
     * The factory takes a SubscribeFragment and returns the subcomponent that injects that
     * fragment's members.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SubscribeFragment> {}
  }
}
