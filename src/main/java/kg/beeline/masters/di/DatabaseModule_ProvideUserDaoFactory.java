/*
 * Supplies a UserDao by getting the database from its provider and passing it to
 * DatabaseModule.INSTANCE.provideUserDao. get() delegates to the static provideUserDao(), which
 * applies the null check, and create() builds the factory.
 */
package kg.beeline.masters.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.beeline.masters.db.AppDatabase;
import kg.beeline.masters.db.UserDao;

public final class DatabaseModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideUserDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDao get() {
    return provideUserDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideUserDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideUserDaoFactory(databaseProvider);
  }

  public static UserDao provideUserDao(AppDatabase database) {
    // A null UserDao from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(DatabaseModule.INSTANCE.provideUserDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
