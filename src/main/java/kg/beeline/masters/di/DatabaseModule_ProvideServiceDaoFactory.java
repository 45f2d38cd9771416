/*
 * Supplies a ServiceDao: each get() call resolves an AppDatabase and passes it to
 * DatabaseModule.INSTANCE.provideServiceDao, rejecting a null result.
 */
package kg.beeline.masters.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.beeline.masters.db.AppDatabase;
import kg.beeline.masters.db.ServiceDao;

public final class DatabaseModule_ProvideServiceDaoFactory implements Factory<ServiceDao> {
  /**
   * Asked again on each get(); this factory keeps neither the database nor the DAO between calls.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideServiceDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ServiceDao get() {
    return provideServiceDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideServiceDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideServiceDaoFactory(databaseProvider);
  }

  /**
   * Usable without a factory when an AppDatabase is at hand; a null from the module throws
   * NullPointerException with the message below.
   */
  public static ServiceDao provideServiceDao(AppDatabase database) {
    return Preconditions.checkNotNull(DatabaseModule.INSTANCE.provideServiceDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
