/*
 * Supplies a RecordDao by resolving the AppDatabase from its provider on each get() and handing it
 * to DatabaseModule.INSTANCE.provideRecordDao. The static method allows the module call to be made
 * with a database already in hand.
 */
package kg.beeline.masters.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.beeline.masters.db.AppDatabase;
import kg.beeline.masters.db.RecordDao;

public final class DatabaseModule_ProvideRecordDaoFactory implements Factory<RecordDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideRecordDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RecordDao get() {
    return provideRecordDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideRecordDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideRecordDaoFactory(databaseProvider);
  }

  public static RecordDao provideRecordDao(AppDatabase database) {
    // If the module returns null, this throws a NullPointerException with the given message, so a
    // RecordDao from here is never null.
    return Preconditions.checkNotNull(DatabaseModule.INSTANCE.provideRecordDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
