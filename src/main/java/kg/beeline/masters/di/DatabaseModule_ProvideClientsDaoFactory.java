/*
 * Supplies a ClientsDao to the injection graph: each get() call asks the database provider for an
 * AppDatabase and passes it to DatabaseModule.INSTANCE.provideClientsDao, refusing a null result.
 */
package kg.beeline.masters.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.beeline.masters.db.AppDatabase;
import kg.beeline.masters.db.ClientsDao;

public final class DatabaseModule_ProvideClientsDaoFactory implements Factory<ClientsDao> {
  /**
   * Queried on every get(), so whether the same AppDatabase comes back depends on how this
   * provider is scoped.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideClientsDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ClientsDao get() {
    return provideClientsDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideClientsDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideClientsDaoFactory(databaseProvider);
  }

  /**
   * Static so a caller already holding an AppDatabase can skip the factory; a null from the module
   * throws NullPointerException with the message below.
   */
  public static ClientsDao provideClientsDao(AppDatabase database) {
    return Preconditions.checkNotNull(DatabaseModule.INSTANCE.provideClientsDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
