/*
 * Wraps the network calls for a studio's masters as LiveData of Resource, each built from a
 * NetworkResourceNullable scoped to viewModelScope. createCall sends the request. Where
 * onSuccessCallResult is overridden, it then changes the Room tables so the local data matches the
 * change. getMaster only reads MasterDao and makes no request.
 */
package kg.beeline.masters.ui.masters

import androidx.lifecycle.LiveData
import javax.inject.Inject
import kg.beeline.masters.db.MasterDao
import kg.beeline.masters.db.StudioMasterDao
import kg.beeline.masters.models.retrofit.OtpBind
import kg.beeline.masters.models.retrofit.OtpRequestDto
import kg.beeline.masters.models.room.Master
import kg.beeline.masters.models.room.Permissions
import kg.beeline.masters.repository.BaseRepository
import kg.beeline.masters.resource.NetworkResourceNullable
import kg.beeline.masters.retrofit.StudioMastersService
import kg.beeline.masters.retrofit.UserService
import kg.beeline.masters.utils.result.EmptyResponse
import kg.beeline.masters.utils.result.Resource

class MasterInfoRepository @Inject constructor(
        private val studioMastersService: StudioMastersService,
        private val studioMasterDao: StudioMasterDao,
        private val userService: UserService,
        private val masterDao: MasterDao
) : BaseRepository() {

    fun unbindMaster(studioId: Long, masterId: Long): LiveData<Resource<EmptyResponse>> =
            object : NetworkResourceNullable<EmptyResponse>(viewModelScope) {
                // In the success hook, the studio-master link is deleted by both ids first, and
                // then the master's own rows are deleted by masterId.
                override suspend fun onSuccessCallResult(resultItem: EmptyResponse?) {
                    studioMasterDao.deleteById(studioId, masterId)
                    masterDao.deleteWholeMaster(masterId)
                }

                // The request carries only masterId, and studioId is used only for the local
                // delete.
                override fun createCall() = studioMastersService.unbindMaster(masterId)

            }.asLiveData()

    /**
     * No success hook is overridden, so binding writes nothing to Room here.
     */
    fun bindMaster(otpBind: OtpBind): LiveData<Resource<EmptyResponse>> = object : NetworkResourceNullable<EmptyResponse>(viewModelScope) {

        override fun createCall() = studioMastersService.bindMaster(otpBind)

    }.asLiveData()


    /**
     * This uses UserService, not the studio service, and like bindMaster it writes nothing
     * locally.
     */
    fun resendOtp(otpRequestDto: OtpRequestDto): LiveData<Resource<EmptyResponse>> = object : NetworkResourceNullable<EmptyResponse>(viewModelScope) {
        override fun createCall() = userService.sendOtp(otpRequestDto)
    }.asLiveData()

    fun getMaster(masterId: Long): LiveData<Master> = masterDao.getMasterLiveData(masterId)

    fun updatePermissions(master: Master, permissions: Permissions): LiveData<Resource<EmptyResponse>> =
            object : NetworkResourceNullable<EmptyResponse>(viewModelScope) {
                // The caller's Master object is changed in place and then saved, so both it and
                // Room hold the new permissions.
                override suspend fun onSuccessCallResult(resultItem: EmptyResponse?) {
                    master.permissions = permissions
                    masterDao.update(master)
                }

                override fun createCall() =
                        studioMastersService.updatePermissions(master.id, permissions)

            }.asLiveData()


}
