/*
 * Reads a master's specialities from the speciality table, as LiveData or by a suspend call, and
 * deletes one speciality by its local row id.
 */
package kg.beeline.masters.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import kg.beeline.masters.models.room.Speciality

@Dao
interface SpecialityDao : BaseDao<Speciality> {

    @Query("SELECT * FROM speciality WHERE master_id = :masterID")
    fun getSpecialities(masterID: Long?): LiveData<List<Speciality>>

    @Query("SELECT * FROM speciality WHERE master_id = :masterID")
    suspend fun getSpecs(masterID: Long?): List<Speciality>

    /**
     * A null localId matches no row, so the call then deletes nothing.
     */
    @Query("DELETE FROM speciality WHERE local_id = :localId")
    suspend fun deleteSpecialtyByLocalId(localId:Long?)
}
