/*
 * Writes a master together with its specialities and services, removes a master with its dependent
 * rows, and reads masters back. insertMaster and deleteWholeMaster each combine the single-table
 * calls below inside one Room transaction, so a failure part way leaves none of their writes in
 * place.
 */
package kg.beeline.masters.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kg.beeline.masters.models.room.Master
import kg.beeline.masters.models.room.Service
import kg.beeline.masters.models.room.Speciality

@Dao
abstract class MasterDao : BaseDao<Master> {

    /**
     * REPLACE overwrites a speciality or service row whose key already exists instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertSpeciality(speciality: Speciality)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertServices(list: List<Service>)

    /**
     * Stores the master with its specialities and their services, linking each row to the master.
     */
    @Transaction
    open suspend fun insertMaster(master: Master) {
        insert(master)
        master.specialities.forEach { speciality ->
            speciality.masterId = master.id
            insertSpeciality(speciality)
            // Services take speciality.id as it stands on the object. insertSpeciality returns
            // nothing, so it cannot hand a generated id back here.
            speciality.services.forEach { service ->
                service.specialityId = speciality.id
                service.masterId = master.id
            }
            insertServices(speciality.services)
        }
    }

    /**
     * Removes the master with its records, services, specialities and booking url.
     */
    @Transaction
    open suspend fun deleteWholeMaster(masterId: Long) {
        // Dependent rows go first and the masters row last, and all five deletes share the
        // transaction.
        deleteMasterRecords(masterId)
        deleteMasterServices(masterId)
        deleteMasterSpecialities(masterId)
        deleteMasterBookingUrl(masterId)
        deleteById(masterId)
    }

    @Query("DELETE FROM records WHERE master_id = :masterID")
    abstract suspend fun deleteMasterRecords(masterID: Long)

    @Query("DELETE FROM services WHERE master_id = :masterID")
    abstract suspend fun deleteMasterServices(masterID: Long)

    @Query("DELETE FROM specialities WHERE master_id = :masterID")
    abstract suspend fun deleteMasterSpecialities(masterID: Long)

    @Query("DELETE FROM booking WHERE master_id = :masterID")
    abstract suspend fun deleteMasterBookingUrl(masterID: Long)

    @Query("DELETE FROM masters WHERE id = :masterID")
    abstract suspend fun deleteById(masterID: Long)

    @Query("SELECT * FROM masters WHERE id = :masterId")
    abstract fun getMasterLiveData(masterId: Long): LiveData<Master>

    /**
     * Uses LIMIT 1 with no ORDER BY, and returns null when the masters table is empty.
     */
    @Query("SELECT * FROM masters LIMIT 1")
    abstract suspend fun getMaster(): Master?
}
