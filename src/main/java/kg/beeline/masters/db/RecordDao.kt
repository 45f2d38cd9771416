/*
 * Caches each master's records. Callers can observe all of them or a date window, and a refresh
 * replaces either the whole set or just that window with a new list. Each refresh runs inside one
 * transaction.
 */
package kg.beeline.masters.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kg.beeline.masters.models.room.Record

@Dao
interface RecordDao : BaseDao<Record> {

    /**
     * Both bounds are inclusive: with from=100 and to=200, records dated 100 and 200 are both
     * returned.
     */
    @Query("SELECT * FROM records WHERE masterID = :masterID and record_date >= :from and record_date <= :to")
    fun getRecordsRange(masterID: Long?, from: Long, to: Long): LiveData<List<Record>>

    @Query("SELECT * FROM records WHERE masterID = :masterID")
    fun getRecords(masterID: Long?): LiveData<List<Record>>

    @Transaction
    suspend fun clearAndInsert(masterID: Long, records: List<Record>) {
        deleteAllByMasterId(masterID)
        // Every record is given this masterID before insertion, whatever value it arrived with, so
        // getRecords for the same master finds it.
        records.forEach { it.masterID = masterID }
        insertList(records)
    }

    @Transaction
    suspend fun clearAndInsertRange(masterID: Long, from: Long, to: Long, records: List<Record>) {
        // Only rows inside from..to are cleared, so records outside the window survive. An
        // incoming record dated outside the window is still inserted and replaces any row with the
        // same id.
        deleteByMasterIdAndRange(masterID, from, to)
        records.forEach { it.masterID = masterID }
        insertList(records)
    }

    @Query("DELETE FROM records WHERE masterID = :masterID and id = :recordID")
    suspend fun deleteRecordById(masterID: Long?, recordID: Long?)

    /**
     * Returns null when the record is absent or belongs to another master.
     */
    @Query("SELECT * FROM records WHERE masterID = :masterID and id = :recordID")
    suspend fun getRecordSuspend(masterID: Long, recordID: Long): Record?

    @Query("SELECT * FROM records WHERE masterID = :masterID and id = :recordID")
    fun getRecord(masterID: Long, recordID: Long): LiveData<Record>

    /**
     * Looks the record up by id alone, whichever master owns it.
     */
    @Query("SELECT * FROM records WHERE id = :recordID")
    fun getRecord(recordID: Long): LiveData<Record>

    @Query("DELETE FROM records WHERE masterID = :masterID")
    suspend fun deleteAllByMasterId(masterID: Long)

    /**
     * This uses the same inclusive bounds as getRecordsRange, so a range refresh clears exactly
     * the rows that query shows.
     */
    @Query("DELETE FROM records WHERE masterID = :masterID and record_date >= :from and record_date <= :to")
    suspend fun deleteByMasterIdAndRange(masterID: Long, from: Long, to: Long)
}
