/*
 * Reads one Config row as LiveData, which holds null while the table is empty.
 */
package kg.beeline.masters.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import kg.beeline.masters.models.room.Config

@Dao
interface ConfigDao : BaseDao<Config> {

    @Query("SELECT * FROM Config LIMIT 1")
    fun getConfig(): LiveData<Config>

}
