/*
 * Gives the map screen a repository that only passes its injected service and two DAOs to the base
 * repository, which takes the photo DAO before the profile DAO.
 */
package kg.beeline.masters.ui.profile.map

import javax.inject.Inject
import kg.beeline.masters.db.PhotoDao
import kg.beeline.masters.db.ProfileDao
import kg.beeline.masters.retrofit.AyaService
import kg.beeline.masters.ui.aya.AyaBaseRepo

class MapRepository @Inject constructor(
  ayaService: AyaService,
  profileDao: ProfileDao,
  photoDao: PhotoDao
) : AyaBaseRepo(ayaService, photoDao, profileDao)
