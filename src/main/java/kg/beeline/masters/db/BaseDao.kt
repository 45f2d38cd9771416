/*
 * Shared write operations that each DAO inherits for its own entity type.
 */
package kg.beeline.masters.db

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseDao<in T> {

    /**
     * REPLACE removes any row that clashes on a primary or unique key and then inserts, so this
     * acts as an upsert; the Long is the new rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(type: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(list: List<T>)

    @Update
    suspend fun update(type: T)

    @Delete
    suspend fun delete(type: T)

}
