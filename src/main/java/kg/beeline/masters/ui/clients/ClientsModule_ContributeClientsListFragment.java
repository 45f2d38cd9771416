/*
 * Adds ClientsListFragment to the class-keyed map of injector factories, so Android injection can
 * find and create its subcomponent when such a fragment is injected.
 */
package kg.beeline.masters.ui.clients;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;

@dagger.Module(
    subcomponents = ClientsModule_ContributeClientsListFragment.ClientsListFragmentSubcomponent.class
)
public abstract class ClientsModule_ContributeClientsListFragment {
  private ClientsModule_ContributeClientsListFragment() {}

  /**
   * Binds the subcomponent Factory as the map value; the method has no body and is never called
   * directly.
   */
  @Binds
  @IntoMap
  @ClassKey(ClientsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClientsListFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface ClientsListFragmentSubcomponent extends AndroidInjector<ClientsListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ClientsListFragment> {}
  }
}
