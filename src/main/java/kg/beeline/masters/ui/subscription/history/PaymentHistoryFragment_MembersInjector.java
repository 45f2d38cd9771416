/*
 * Fills the viewModelFactory field of a PaymentHistoryFragment that already exists, because that
 * field is assigned directly rather than passed to a constructor. injectMembers fetches a factory
 * from the stored provider and passes it to the static setter. Callers that already hold a factory
 * can use that setter alone.
 */
package kg.beeline.masters.ui.subscription.history;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

public final class PaymentHistoryFragment_MembersInjector implements
    MembersInjector<PaymentHistoryFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PaymentHistoryFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentHistoryFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PaymentHistoryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentHistoryFragment instance) {
    // The provider is asked again on every call, so whether fragments share one factory depends on
    // how the provider was bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PaymentHistoryFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
