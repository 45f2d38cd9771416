/*
 * Supplies a ServiceCacheDao: each get() call obtains an AppDatabase from the provider and hands
 * it to DatabaseModule.INSTANCE.provideServiceCacheDao, refusing a null result.
 */
package kg.beeline.masters.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.beeline.masters.db.AppDatabase;
import kg.beeline.masters.db.ServiceCacheDao;

public final class DatabaseModule_ProvideServiceCacheDaoFactory implements Factory<ServiceCacheDao> {
  /**
   * Resolved on every get(), so whether one AppDatabase is shared across calls depends on how this
   * provider is scoped.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideServiceCacheDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ServiceCacheDao get() {
    return provideServiceCacheDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideServiceCacheDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideServiceCacheDaoFactory(databaseProvider);
  }

  /**
   * Static entry point for callers that already hold an AppDatabase; a null DAO from the module
   * raises NullPointerException with the message below.
   */
  public static ServiceCacheDao provideServiceCacheDao(AppDatabase database) {
    return Preconditions.checkNotNull(DatabaseModule.INSTANCE.provideServiceCacheDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
