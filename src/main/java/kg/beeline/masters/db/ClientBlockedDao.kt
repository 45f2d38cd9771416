/*
 * Keeps each master's blocked clients: it observes them, deletes one or all of them, and swaps the
 * master's whole list in one step.
 */
package kg.beeline.masters.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kg.beeline.masters.models.room.ClientBlocked

@Dao
interface ClientBlockedDao : BaseDao<ClientBlocked> {
    /**
     * A null masterID yields an empty list, because "= NULL" never matches in SQL.
     */
    @Query("SELECT * FROM ClientBlocked WHERE masterID = :masterID")
    fun getBlockedClients(masterID: Long?): LiveData<List<ClientBlocked>>

    @Query("DELETE FROM ClientBlocked WHERE masterID = :masterID and client_id = :clientId")
    suspend fun deleteById(masterID: Long?, clientId: Long?)

    @Query("DELETE FROM ClientBlocked WHERE masterID = :masterID")
    suspend fun deleteAllByMasterId(masterID: Long?)

    /**
     * The delete and the insert form one transaction, so a throwing insert rolls back the delete
     * and observers see only the final list. The entries are inserted as given, because nothing
     * here sets their masterID.
     */
    @Transaction
    suspend fun clearAndInsert(masterID: Long?, list: List<ClientBlocked>) {
        deleteAllByMasterId(masterID)
        insertList(list)
    }
}
