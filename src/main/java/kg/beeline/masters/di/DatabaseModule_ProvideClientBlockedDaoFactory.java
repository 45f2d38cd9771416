/*
 * Provides ClientBlockedDao. On each get() the factory fetches the AppDatabase from its provider
 * and passes it to DatabaseModule.INSTANCE.provideClientBlockedDao. The returned DAO must be
 * non-null and is not kept by this factory.
 */
package kg.beeline.masters.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.beeline.masters.db.AppDatabase;
import kg.beeline.masters.db.ClientBlockedDao;

public final class DatabaseModule_ProvideClientBlockedDaoFactory implements Factory<ClientBlockedDao> {
  /**
   * Holds the AppDatabase provider; it is queried per get(), not at construction.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideClientBlockedDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ClientBlockedDao get() {
    // No caching happens here, so two get() calls trigger two module calls and two database
    // lookups.
    return provideClientBlockedDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideClientBlockedDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideClientBlockedDaoFactory(databaseProvider);
  }

  public static ClientBlockedDao provideClientBlockedDao(AppDatabase database) {
    // checkNotNull converts a null return from the module into a NullPointerException.
    return Preconditions.checkNotNull(DatabaseModule.INSTANCE.provideClientBlockedDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
