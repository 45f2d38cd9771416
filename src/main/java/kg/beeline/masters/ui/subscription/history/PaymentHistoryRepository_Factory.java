/*
 * Builds PaymentHistoryRepository instances from a MasterService and a PaymentDao, each drawn from
 * its own provider. create only wraps the two providers, and nothing is resolved until get runs.
 * get fetches both dependencies and hands them to newInstance, which is the single place the
 * repository constructor is called.
 */
package kg.beeline.masters.ui.subscription.history;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.db.PaymentDao;
import kg.beeline.masters.retrofit.MasterService;

public final class PaymentHistoryRepository_Factory implements
    Factory<PaymentHistoryRepository> {
  private final Provider<MasterService> masterServiceProvider;

  private final Provider<PaymentDao> paymentDaoProvider;

  public PaymentHistoryRepository_Factory(
      Provider<MasterService> masterServiceProvider,
      Provider<PaymentDao> paymentDaoProvider) {
    this.masterServiceProvider = masterServiceProvider;
    this.paymentDaoProvider = paymentDaoProvider;
  }

  @Override
  public PaymentHistoryRepository get() {
    // Each call fetches values from both providers again and returns a new repository, because
    // this factory keeps no instance of its own.
    return newInstance(masterServiceProvider.get(), paymentDaoProvider.get());
  }

  public static PaymentHistoryRepository_Factory create(
      Provider<MasterService> masterServiceProvider,
      Provider<PaymentDao> paymentDaoProvider) {
    return new PaymentHistoryRepository_Factory(masterServiceProvider, paymentDaoProvider);
  }

  public static PaymentHistoryRepository newInstance(MasterService masterService,
      PaymentDao paymentDao) {
    return new PaymentHistoryRepository(masterService, paymentDao);
  }
}
