/*
 * Registers how PaymentHistoryFragment gets injected. The module declares a fragment-scoped
 * subcomponent and binds that subcomponent's factory into a map keyed by the fragment class. A
 * lookup by PaymentHistoryFragment.class then yields the factory that creates an injector for that
 * fragment.
 */
package kg.beeline.masters.ui.subscription;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;
import kg.beeline.masters.ui.subscription.history.PaymentHistoryFragment;

@dagger.Module(subcomponents = SubscribeModule_ContributePaymentHistoryFragment.PaymentHistoryFragmentSubcomponent.class)
public abstract class SubscribeModule_ContributePaymentHistoryFragment {
  /**
   * The private constructor keeps the module from being instantiated; it carries only abstract
   * declarations.
   */
  private SubscribeModule_ContributePaymentHistoryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PaymentHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentHistoryFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface PaymentHistoryFragmentSubcomponent extends AndroidInjector<PaymentHistoryFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PaymentHistoryFragment> {}
  }
}
