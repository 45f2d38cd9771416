/*
 * Registers BlackListFragment with Android injection: the binding puts the factory of a
 * fragment-scoped subcomponent into a map keyed by the fragment class, so injecting such a
 * fragment finds that entry and builds the subcomponent.
 */
package kg.beeline.masters.ui.clients;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;

@dagger.Module(subcomponents = ClientsModule_ContributeBlackListFragment.BlackListFragmentSubcomponent.class)
public abstract class ClientsModule_ContributeBlackListFragment {
  /**
   * The class only declares bindings and is never instantiated.
   */
  private ClientsModule_ContributeBlackListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BlackListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BlackListFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface BlackListFragmentSubcomponent extends AndroidInjector<BlackListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BlackListFragment> {}
  }
}
