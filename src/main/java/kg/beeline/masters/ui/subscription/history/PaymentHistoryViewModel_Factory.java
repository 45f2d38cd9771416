/*
 * Creates PaymentHistoryViewModel instances from a PaymentHistoryRepository and a PaymentDao. The
 * view model can therefore reach a DAO directly as well as through the repository, which is itself
 * built from a PaymentDao. get resolves both providers on every call and passes the results to
 * newInstance, which other code can call with ready objects.
 */
package kg.beeline.masters.ui.subscription.history;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.db.PaymentDao;

public final class PaymentHistoryViewModel_Factory implements
    Factory<PaymentHistoryViewModel> {
  private final Provider<PaymentHistoryRepository> repositoryProvider;

  private final Provider<PaymentDao> paymentDaoProvider;

  public PaymentHistoryViewModel_Factory(
      Provider<PaymentHistoryRepository> repositoryProvider,
      Provider<PaymentDao> paymentDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.paymentDaoProvider = paymentDaoProvider;
  }

  @Override
  public PaymentHistoryViewModel get() {
    return newInstance(repositoryProvider.get(), paymentDaoProvider.get());
  }

  public static PaymentHistoryViewModel_Factory create(
      Provider<PaymentHistoryRepository> repositoryProvider,
      Provider<PaymentDao> paymentDaoProvider) {
    return new PaymentHistoryViewModel_Factory(repositoryProvider, paymentDaoProvider);
  }

  public static PaymentHistoryViewModel newInstance(PaymentHistoryRepository repository,
      PaymentDao paymentDao) {
    return new PaymentHistoryViewModel(repository, paymentDao);
  }
}
