/*
 * Looks up photos by profile, master and speciality. Suspending calls do one-off reads and
 * LiveData queries serve observers, and single photos are deleted within a profile.
 */
package kg.beeline.masters.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import kg.beeline.masters.models.room.PhotoEntity

@Dao
interface PhotoDao: BaseDao<PhotoEntity> {
    @Query("SELECT * FROM photoentity WHERE profileId = :profileId and specId = :specId")
    suspend fun getPhotosSuspend(profileId: Long, specId: Long): List<PhotoEntity>

    /**
     * Because of LIMIT 1, this list holds at most one photo, and a null profileId matches nothing.
     */
    @Query("SELECT * FROM photoentity WHERE profileId = :profileId LIMIT 1")
    fun getPhotosByProfileId(profileId: Long?): LiveData<List<PhotoEntity>>

    @Query("SELECT * FROM photoentity WHERE masterId = :masterId")
    fun getPhotosByMasterId(masterId: Long): LiveData<List<PhotoEntity>>

    /**
     * Only rows whose primaryPhoto column equals 1 qualify, so the list holds at most one primary
     * photo for this master and speciality.
     */
    @Query("SELECT * FROM photoentity WHERE masterId = :masterId and specId = :specId and primaryPhoto=1 LIMIT 1")
    fun getPhotos(masterId: Long, specId: Long): LiveData<List<PhotoEntity>>

    /**
     * All three ids must match, so a photo id that belongs to another profile or speciality finds
     * nothing.
     */
    @Query("SELECT * FROM photoentity WHERE id = :photoId and profileId = :profileId and specId = :specId LIMIT 1")
    suspend fun getPhotoSuspend(photoId: Long, profileId: Long, specId: Long): PhotoEntity

    /**
     * The row is deleted only when the photo belongs to the given profile.
     */
    @Query("DELETE FROM photoentity WHERE profileId = :profileId and id = :photoId")
    suspend fun deletePhoto(profileId: Long, photoId: Long)

}
