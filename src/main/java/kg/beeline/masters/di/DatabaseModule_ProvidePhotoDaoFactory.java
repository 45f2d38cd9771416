/*
 * Supplies a PhotoDao by taking the database from its provider and handing it to
 * DatabaseModule.INSTANCE.providePhotoDao. get() and the static providePhotoDao() share the same
 * path and null check, and create() builds the factory.
 */
package kg.beeline.masters.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.beeline.masters.db.AppDatabase;
import kg.beeline.masters.db.PhotoDao;

public final class DatabaseModule_ProvidePhotoDaoFactory implements Factory<PhotoDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvidePhotoDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PhotoDao get() {
    return providePhotoDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvidePhotoDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvidePhotoDaoFactory(databaseProvider);
  }

  public static PhotoDao providePhotoDao(AppDatabase database) {
    // checkNotNull rejects a null DAO from the module with a NullPointerException carrying this
    // message, instead of passing null on to the caller.
    return Preconditions.checkNotNull(DatabaseModule.INSTANCE.providePhotoDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
