/*
 * Reads a studio and the masters linked to it, following the link through studio_master's
 * studio_id and master_id columns.
 */
package kg.beeline.masters.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kg.beeline.masters.models.room.Master
import kg.beeline.masters.models.room.Studio

@Dao
abstract class StudioDao : BaseDao<Studio> {

    @Transaction
    @Query("SELECT * from studio WHERE id = :studioId")
    abstract fun getStudioLiveData(studioId:Long):LiveData<Studio>

    /**
     * LIMIT 1 without ORDER BY gives one unspecified row when there are several studios, and null
     * when the table is empty.
     */
    @Transaction
    @Query("SELECT * from studio LIMIT 1")
    abstract suspend fun getStudio():Studio?

    @Transaction
    @Query("SELECT * from masters WHERE id IN (SELECT master_id FROM studio_master WHERE studio_id = :studioId)")
    abstract fun getMastersLiveData(studioId:Long):LiveData<List<Master>>

    /**
     * IN filters rather than joins, so a master linked to the studio by several studio_master rows
     * comes back once.
     */
    @Transaction
    @Query("SELECT * from masters WHERE id IN (SELECT master_id FROM studio_master WHERE studio_id = :studioId)")
    abstract suspend fun getMasters(studioId:Long):List<Master>
}
