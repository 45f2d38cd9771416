/*
 * Provides BookingDao. get() asks its provider for the AppDatabase and passes it to
 * DatabaseModule.INSTANCE.provideBookingDao, rejecting a null result. The DAO is not stored, so
 * each call repeats the module call.
 */
package kg.beeline.masters.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.beeline.masters.db.AppDatabase;
import kg.beeline.masters.db.BookingDao;

public final class DatabaseModule_ProvideBookingDaoFactory implements Factory<BookingDao> {
  /**
   * The database provider, resolved lazily on each get().
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideBookingDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BookingDao get() {
    // Obtaining the database first means any failure opening it surfaces before the DAO call.
    return provideBookingDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideBookingDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideBookingDaoFactory(databaseProvider);
  }

  public static BookingDao provideBookingDao(AppDatabase database) {
    // A null DAO from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(DatabaseModule.INSTANCE.provideBookingDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
