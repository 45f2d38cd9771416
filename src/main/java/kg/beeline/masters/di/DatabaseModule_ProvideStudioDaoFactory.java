/*
 * Supplies a StudioDao: each get() call pulls an AppDatabase from the provider and passes it to
 * DatabaseModule.INSTANCE.provideStudioDao, rejecting a null result.
 */
package kg.beeline.masters.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.beeline.masters.db.AppDatabase;
import kg.beeline.masters.db.StudioDao;

public final class DatabaseModule_ProvideStudioDaoFactory implements Factory<StudioDao> {
  /**
   * Resolved again on each get(); nothing it returns is stored in this factory.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideStudioDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StudioDao get() {
    return provideStudioDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideStudioDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideStudioDaoFactory(databaseProvider);
  }

  /**
   * Callable directly with an AppDatabase; a null from the module throws NullPointerException with
   * the message below.
   */
  public static StudioDao provideStudioDao(AppDatabase database) {
    return Preconditions.checkNotNull(DatabaseModule.INSTANCE.provideStudioDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
