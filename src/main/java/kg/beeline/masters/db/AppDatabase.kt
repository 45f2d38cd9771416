package kg.beeline.masters.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import kg.beeline.masters.models.room.*
import kg.beeline.masters.ui.launch.LaunchDao

/**
 * Any change to these entities' columns needs the version raised from 1 plus a migration. With
 * exportSchema false, no schema file is written to check migrations against.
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
        ServiceEntity::class,
        Studio::class,
        StudioMasterCount::class,
        Speciality::class,
        SpecialityService::class,
        ProfileEntity::class,
        PhotoEntity::class,
        UserProfile::class,
    ],
    version = 1,
    exportSchema = false
)

/**
 * Entity fields of the types LocalDateTimeConverter handles are stored in its converted form, so
 * range comparisons in queries follow that stored form.
 */
@TypeConverters(LocalDateTimeConverter::class)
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
