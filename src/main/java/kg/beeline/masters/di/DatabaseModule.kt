/*
 * Opens the Room database "main.db" once and exposes each of its DAOs as a singleton. Every DAO
 * provider takes the singleton AppDatabase, so all DAOs share the same database instance and see
 * each other's writes. The DAOs do not depend on each other, so the order of the providers does
 * not matter. Adding a DAO here needs a matching accessor on AppDatabase, or the code will not
 * compile.
 */
package kg.beeline.masters.di

import android.app.Application
import androidx.room.Room
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kg.beeline.masters.db.AppDatabase
import kg.beeline.masters.db.BookingDao
import kg.beeline.masters.db.ClientBlockedDao
import kg.beeline.masters.db.ClientsDao
import kg.beeline.masters.db.ConfigDao
import kg.beeline.masters.db.MasterDao
import kg.beeline.masters.db.PaymentDao
import kg.beeline.masters.db.PhotoDao
import kg.beeline.masters.db.ProfileDao
import kg.beeline.masters.db.RecordDao
import kg.beeline.masters.db.ServiceCacheDao
import kg.beeline.masters.db.ServiceDao
import kg.beeline.masters.db.SpecialityDao
import kg.beeline.masters.db.StudioDao
import kg.beeline.masters.db.StudioMasterDao
import kg.beeline.masters.db.UserDao
import kg.beeline.masters.ui.launch.LaunchDao

@Module
object DatabaseModule {

    /**
     * When the stored schema version has no migration path, fallbackToDestructiveMigration makes
     * Room drop and recreate the tables instead of failing. Everything cached locally is lost in
     * that case, so any data that must survive an upgrade needs an explicit migration.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun provideDatabase(application: Application): AppDatabase = Room.databaseBuilder(
        application,
        AppDatabase::class.java, "main.db"
    ).fallbackToDestructiveMigration().build()

    /**
     * LaunchDao comes from the ui.launch package but is served by the same database as the others.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun provideLaunchDao(database: AppDatabase): LaunchDao = database.launchDao()

    @Provides
    @Singleton
    @JvmStatic
    fun provideUserDao(database: AppDatabase): UserDao = database.userDao()

    @Provides
    @Singleton
    @JvmStatic
    fun provideMasterDao(database: AppDatabase): MasterDao = database.masterDao()

    @Provides
    @Singleton
    @JvmStatic
    fun provideSpecialityDao(database: AppDatabase): SpecialityDao = database.specialityDao()

    @Provides
    @Singleton
    @JvmStatic
    fun provideServiceDao(database: AppDatabase): ServiceDao = database.serviceDao()

    @Provides
    @Singleton
    @JvmStatic
    fun provideStudioDao(database: AppDatabase): StudioDao = database.studioDao()

    @Provides
    @Singleton
    @JvmStatic
    fun provideStudioMasterDao(database: AppDatabase): StudioMasterDao = database.studioMasterDao()

    @Provides
    @Singleton
    @JvmStatic
    fun provideRecordDao(database: AppDatabase): RecordDao = database.recordDao()

    /**
     * The service cache DAO reads and writes the same file as the ServiceDao above, so clearing
     * one table leaves the other's rows untouched.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun provideServiceCacheDao(database: AppDatabase): ServiceCacheDao = database.serviceCacheDao()

    @Provides
    @Singleton
    @JvmStatic
    fun provideConfigDao(database: AppDatabase): ConfigDao = database.configDao()

    @Provides
    @Singleton
    @JvmStatic
    fun provideClientsDao(database: AppDatabase): ClientsDao = database.clientsDao()

    @Provides
    @Singleton
    @JvmStatic
    fun provideClientBlockedDao(database: AppDatabase): ClientBlockedDao = database.clientBlockedDao()

    @Provides
    @Singleton
    @JvmStatic
    fun provideProfileDao(database: AppDatabase): ProfileDao = database.profileDao()

    @Provides
    @Singleton
    @JvmStatic
    fun providePhotoDao(database: AppDatabase): PhotoDao = database.photoDao()

    @Provides
    @Singleton
    @JvmStatic
    fun provideBookingDao(database: AppDatabase): BookingDao = database.bookingDao()

    @Provides
    @Singleton
    @JvmStatic
    fun providePaymentDao(database: AppDatabase): PaymentDao = database.paymentDao()
}
