/*
 * Stores one signed-in user and one master or studio profile, with its specialities and services,
 * in Room tables. The update methods clear every related table and then insert the new object
 * graph. Before each child row is inserted, its parent's id is copied into it, so the children
 * carry the ids of the rows just written. Clearing goes from child tables to parents: services,
 * specialities, booking URLs, masters, and then the studio. signOut also removes records and the
 * user.
 */
package kg.beeline.masters.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kg.beeline.masters.models.AUTHOR
import kg.beeline.masters.models.room.Master
import kg.beeline.masters.models.room.Service
import kg.beeline.masters.models.room.Speciality
import kg.beeline.masters.models.room.Studio
import kg.beeline.masters.models.room.User

@Dao
abstract class UserDao : BaseDao<User> {

    /**
     * Both steps commit together in one transaction, which leaves at most the single given user
     * row.
     */
    @Transaction
    open suspend fun deleteAndInsert(user: User) {
        deleteAllUsers()
        insert(user)
    }

    @Query("DELETE FROM user_table")
    abstract suspend fun deleteAllUsers()

    /**
     * Only the first row is read; if the table is empty, the LiveData holds null.
     */
    @Query("SELECT * FROM user_table LIMIT 1")
    abstract fun getUser(): LiveData<User>

    /**
     * The returned row id is ignored by updateMaster and updateStudio, which read ids from the
     * objects themselves, so those ids must already be set.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertMaster(master: Master):Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertStudio(studio: Studio):Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertSpeciality(list: Speciality)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertServices(list: List<Service>)


    @Query("DELETE FROM master_table")
    abstract suspend fun deleteAllMasters()

    @Query("DELETE FROM studio_table")
    abstract suspend fun deleteStudio()

    @Query("DELETE FROM booking_url")
    abstract suspend fun deleteAllBookingUrl()


    @Query("DELETE FROM service_table")
    abstract suspend fun deleteAllServices()


    @Query("DELETE FROM speciality_table")
    abstract suspend fun deleteAllSpecialities()

    @Query("DELETE FROM record_table")
    abstract suspend fun deleteAllRecords()


    open suspend fun signOut() {
        deleteAllRecords()
        clearStudio()
        deleteAllUsers()
    }

    open suspend fun clearMasters() {
        deleteAllServices()
        deleteAllSpecialities()
        deleteAllBookingUrl()
        deleteAllMasters()
    }

    open suspend fun clearStudio() {
        clearMasters()
        deleteStudio()
    }


    /**
     * This removes every master and all their children, not only the matching one, before
     * reinserting from the given object.
     */
    @Transaction
    open suspend fun updateMaster(master: Master) {
        deleteAllServices()
        deleteAllSpecialities()
        deleteAllBookingUrl()
        deleteAllMasters()

        insertMaster(master)
        // For example, master 5 with speciality 2 holding two services: both services get
        // specialityId 2 and masterId 5 before insertServices runs.
        master.specialities.forEach { speciality ->
            speciality.masterId = master.id
            insertSpeciality(speciality)
            speciality.services.forEach { service ->
                service.specialityId = speciality.id
                service.masterId = master.id
            }
            insertServices(speciality.services)
        }
    }

    @Transaction
    open suspend fun updateStudio(studio: Studio) {
        deleteAllServices()
        deleteAllSpecialities()
        deleteAllBookingUrl()
        deleteAllMasters()
        deleteStudio()

        insertStudio(studio)

        // Each master is linked through studioId and marked as authored by the studio before it is
        // inserted.
        studio.masters.forEach { master ->
            master.studioId = studio.id
            master.author = AUTHOR.STUDIO
            insertMaster(master)
            master.specialities.forEach { speciality ->
                speciality.masterId = master.id
                insertSpeciality(speciality)
                speciality.services.forEach { service ->
                    service.specialityId = speciality.id
                    service.masterId = master.id
                }
                insertServices(speciality.services)
            }
        }
    }


}
