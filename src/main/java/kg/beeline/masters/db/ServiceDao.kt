/*
 * Queries and deletes rows of the service table by master, speciality or row id, with both
 * LiveData and suspend forms of the reads.
 */
package kg.beeline.masters.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import kg.beeline.masters.models.room.Service

@Dao
interface ServiceDao:BaseDao<Service>{

    /**
     * Both parameters default to null, and = NULL never matches in SQL, so getServices() with no
     * arguments yields an empty list.
     */
    @Query("SELECT * FROM service WHERE master_id = :masterID AND speciality_id = :specId")
    fun getServices(masterID:Long? = null, specId:Long? = null):LiveData<List<Service>>

    @Query("SELECT * FROM service WHERE master_id = :masterID AND speciality_id = :specId")
    suspend fun getServicesSuspend(masterID:Long? = null, specId:Long):List<Service>

    @Query("SELECT * FROM service WHERE master_id = :masterID")
    suspend fun getAllServicesSuspend(masterID: Long? = null):List<Service>

    @Query("DELETE FROM service WHERE speciality_id = :specId")
    suspend fun deleteBySpecId(specId:Long)

    @Query("DELETE FROM service WHERE local_id = :serviceId")
    suspend fun deleteById(serviceId:Long)

}
