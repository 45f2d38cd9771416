/*
 * Supplies a PaymentDao by asking the AppDatabase provider for the database and passing it to
 * DatabaseModule.INSTANCE.providePaymentDao. The database is resolved lazily on each get(), so
 * this factory needs only the provider at construction time.
 */
package kg.beeline.masters.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.beeline.masters.db.AppDatabase;
import kg.beeline.masters.db.PaymentDao;

public final class DatabaseModule_ProvidePaymentDaoFactory implements Factory<PaymentDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvidePaymentDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PaymentDao get() {
    return providePaymentDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvidePaymentDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvidePaymentDaoFactory(databaseProvider);
  }

  public static PaymentDao providePaymentDao(AppDatabase database) {
    // A null DAO from the module is turned into a NullPointerException with this message, so
    // callers can rely on a non-null PaymentDao.
    return Preconditions.checkNotNull(DatabaseModule.INSTANCE.providePaymentDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
