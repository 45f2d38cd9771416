/*
 * Reads and deletes rows of the service_cache table through Room, on top of BaseDao<ServiceCache>.
 */
package kg.beeline.masters.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import kg.beeline.masters.models.cash.ServiceCache

@Dao
interface ServiceCacheDao:BaseDao<ServiceCache> {

    /**
     * A null argument compares with = NULL, which SQL never treats as true, so no rows match.
     */
    @Query("SELECT * FROM service_cache WHERE master_id = :masterID AND speciality_id = :specId")
    fun getCachedServices(masterID:Long?, specId:Long?):LiveData<List<ServiceCache>>

    @Query("DELETE FROM service_cache WHERE id = :serviceId")
    fun deleteById(serviceId:Long)
}
