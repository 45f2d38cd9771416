/*
 * Maintains the studio_master link table: it deletes one studio–master link and observes links by
 * master or by studio.
 */
package kg.beeline.masters.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import kg.beeline.masters.models.room.StudioMaster

@Dao
interface StudioMasterDao:BaseDao<StudioMaster> {

    @Query("DELETE FROM studio_master WHERE studio_id = :studioId and master_id = :masterId")
    suspend fun deleteById(studioId:Long, masterId:Long)

    /**
     * The LiveData emits null when the master has no link row.
     */
    @Query("SELECT * from studio_master WHERE master_id = :masterId")
    fun getMaster(masterId:Long):LiveData<StudioMaster?>

    /**
     * Lists only rows with status 0, in ascending local_id order.
     */
    @Query("SELECT * FROM studio_master WHERE studio_id = :studioId and status = 0 order by local_id ASC")
    fun getMasters(studioId:Long):LiveData<List<StudioMaster>>
}
