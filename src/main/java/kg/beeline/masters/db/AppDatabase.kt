/*
 * Defines the Room database behind the app's local cache: each listed entity becomes a table and
 * each abstract getter returns a DAO. Room generates the implementations of this class and of
 * every returned DAO, so a new table needs both an entry here and a getter.
 */
package kg.beeline.masters.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import kg.beeline.masters.models.cash.ServiceCache
import kg.beeline.masters.models.room.*
import kg.beeline.masters.ui.launch.LaunchDao

/**
 * Room compares the on-device schema with version 1 when it opens the database, so changing any
 * listed entity's columns calls for a higher version. With exportSchema false, no schema file is
 * written at build time.
 */
@Database(
    entities = [
        Booking::class,
        ClientBlocked::class,
        Client::class,
        Config::class,
        Payment::class,
        Record::class,
        Service::class,
        ServiceCache::class,
        Studio::class,
        StudioMaster::class,
        Speciality::class,
        Master::class,
        ProfileEntity::class,
        PhotoEntity::class,
        User::class,
    ],
    version = 1,
    exportSchema = false
)

/**
 * Entity fields of the types these converters handle are stored in their converted form, so
 * range comparisons in queries follow that stored form.
 */
@TypeConverters(RoomEnumConverters::class, RoomPrimitiveConverters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun clientsDao(): ClientsDao
    abstract fun clientBlockedDao(): ClientBlockedDao
    abstract fun bookingDao(): BookingDao
    abstract fun configDao(): ConfigDao
    abstract fun paymentDao(): PaymentDao
    abstract fun recordDao(): RecordDao
    abstract fun serviceDao(): ServiceDao
    abstract fun serviceCacheDao(): ServiceCacheDao
    abstract fun studioDao(): StudioDao
    abstract fun studioMasterDao(): StudioMasterDao
    abstract fun specialityDao(): SpecialityDao
    abstract fun photoDao(): PhotoDao
    abstract fun profileDao(): ProfileDao
    abstract fun userDao(): UserDao

    abstract fun masterDao(): MasterDao
    abstract fun launchDao(): LaunchDao
}
