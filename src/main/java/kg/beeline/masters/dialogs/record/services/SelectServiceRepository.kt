/*
 * Exposes a master's specialities, and the services under one speciality, as suspend calls that
 * each delegate directly to a DAO query.
 */
package kg.beeline.masters.dialogs.record.services

import javax.inject.Inject
import kg.beeline.masters.db.ServiceDao
import kg.beeline.masters.db.SpecialityDao
import kg.beeline.masters.models.room.Service
import kg.beeline.masters.models.room.Speciality
import kg.beeline.masters.repository.BaseRepository

class SelectServiceRepository @Inject constructor(
    private val serviceDao: ServiceDao,
    private val specialityDao: SpecialityDao
) :BaseRepository(){

    suspend fun getSpecialities(masterID: Long): List<Speciality> = specialityDao.getSpecs(masterID)

    /**
     * The view model calls this once per speciality to build its list.
     */
    suspend fun getServices(masterID: Long, specId: Long): List<Service> =
        serviceDao.getServicesSuspend(masterID,specId)

}
