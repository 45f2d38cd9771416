/*
 * Room queries that read the stored user row (the first one, if there are several) and the master
 * and studio rows it points to through mastersId and studioId. Each query returns null when no row
 * matches.
 */
package kg.beeline.masters.ui.launch

import androidx.room.Dao
import androidx.room.Query
import kg.beeline.masters.db.BaseDao
import kg.beeline.masters.models.room.Master
import kg.beeline.masters.models.room.Studio
import kg.beeline.masters.models.room.User

@Dao
abstract class LaunchDao: BaseDao<User> {

    @Query("SELECT * FROM user")
    abstract suspend fun getUser(): User?

    @Query("SELECT * FROM master WHERE id = (SELECT mastersId FROM user)")
    abstract suspend fun getMaster(): Master?

    @Query("SELECT * FROM  studio WHERE id = (SELECT studioId FROM user)")
    abstract suspend fun getStudio(): Studio?

}
