/*
 * Repository for the description screen: it inherits AyaBaseRepo's behaviour, built from the
 * service and both DAOs, and adds a profile lookup by master id.
 */
package kg.beeline.masters.ui.aya

import androidx.lifecycle.LiveData

import javax.inject.Inject

import kg.beeline.masters.db.PhotoDao
import kg.beeline.masters.db.ProfileDao
import kg.beeline.masters.models.room.ProfileEntity
import kg.beeline.masters.retrofit.AyaService

class AyaDescriptionRepo @Inject constructor(
        private val profileDao: ProfileDao,
        ayaService: AyaService,
        photoDao: PhotoDao
) : AyaBaseRepo(ayaService, photoDao, profileDao) {

    /**
     * Reads the stored profile through the DAO only; no network call is made here.
     */
    fun fetchProfile(masterId: Long): LiveData<ProfileEntity> {
        return profileDao.getProfile(masterId)
    }
}
