/*
 * Keeps one profile per master together with that profile's photos. The profile is read as
 * LiveData, and both tables are rewritten in a single transaction when a new profile is stored.
 */
package kg.beeline.masters.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import kg.beeline.masters.models.room.PhotoEntity
import kg.beeline.masters.models.room.ProfileEntity

@Dao
interface ProfileDao : BaseDao<ProfileEntity> {
    @Query("SELECT * FROM profileentity WHERE masterId = :masterId LIMIT 1")
    fun getProfile(masterId: Long): LiveData<ProfileEntity>

    @Query("SELECT * FROM profileentity WHERE masterId = :masterId LIMIT 1")
    fun getProfileNullable(masterId: Long): LiveData<ProfileEntity>

    @Query("DELETE FROM profileentity WHERE masterId = :masterId")
    suspend fun deleteByMasterId(masterId: Long)

    @Query("DELETE FROM photoentity WHERE masterId = :masterId")
    suspend fun deletePhotosByMasterId(masterId: Long)

    @Insert
    suspend fun insertPhotos(photos: List<PhotoEntity>)

    @Transaction
    suspend fun insertProfile(masterId: Long, profileEntity: ProfileEntity) {
        // The profile and its photos are stamped with this master and profile id before anything
        // is written, so the inserted photo rows point back to this profile.
        profileEntity.masterId = masterId
        for (photo in profileEntity.photos) {
            photo.masterId = masterId
            photo.profileId = profileEntity.id
        }
        // The master's old rows are deleted before the new ones are written. If any step throws,
        // such as a photo id clash in insertPhotos, the whole sequence rolls back.
        deleteByMasterId(masterId)
        insert(profileEntity)
        deletePhotosByMasterId(masterId)
        insertPhotos(profileEntity.photos)
    }
}
