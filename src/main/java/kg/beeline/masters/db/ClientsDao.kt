/*
 * Stores each master's clients, observed by master id and refreshed by swapping every row for that
 * master in one transaction.
 */
package kg.beeline.masters.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kg.beeline.masters.models.room.Client

@Dao
interface ClientsDao : BaseDao<Client> {

    @Query("SELECT * FROM clients WHERE masterID = :masterID")
    fun getClients(masterID: Long?): LiveData<List<Client>>

    /**
     * Deleting first drops clients missing from the new list, and if insertList throws, the old
     * rows come back. A null masterID deletes nothing but still inserts the list.
     */
    @Transaction
    suspend fun clearAndInsert(masterID: Long?, list: List<Client>) {
        deleteAllByMasterId(masterID)
        insertList(list)
    }

    @Query("DELETE FROM clients WHERE masterID = :masterID and id = :clientId")
    suspend fun deleteById(masterID: Long?, clientId: Long?)

    @Query("DELETE FROM clients WHERE masterID = :masterID")
    suspend fun deleteAllByMasterId(masterID: Long?)


}
