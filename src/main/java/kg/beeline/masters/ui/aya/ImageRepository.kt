/*
 * The image screen's repository adds no behaviour of its own and only hands the injected service
 * and both DAOs to AyaBaseRepo.
 */
package kg.beeline.masters.ui.aya

import javax.inject.Inject
import kg.beeline.masters.db.PhotoDao
import kg.beeline.masters.db.ProfileDao
import kg.beeline.masters.retrofit.AyaService

class ImageRepository @Inject constructor(ayaService: AyaService, photoDao: PhotoDao, profileDao: ProfileDao) :
    AyaBaseRepo(ayaService, photoDao, profileDao) {
}
