/*
 * Wires ClientDetailsFragment into Android injection by binding its subcomponent factory into the
 * injector map under the fragment's class key.
 */
package kg.beeline.masters.ui.clients;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;

@dagger.Module(
    subcomponents =
        ClientsModule_ContributeClientDetailsFragment.ClientDetailsFragmentSubcomponent.class
)
public abstract class ClientsModule_ContributeClientDetailsFragment {
  private ClientsModule_ContributeClientDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ClientDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClientDetailsFragmentSubcomponent.Factory builder);

  /**
   * FragmentScoped makes bindings with that scope live once per subcomponent, and a new
   * subcomponent is created for each injected fragment, so each fragment gets its own set.
   */
  @Subcomponent
  @FragmentScoped
  public interface ClientDetailsFragmentSubcomponent extends AndroidInjector<ClientDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ClientDetailsFragment> {}
  }
}
