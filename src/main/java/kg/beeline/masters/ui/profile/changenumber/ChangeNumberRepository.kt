/*
 * Changes a master's or studio's phone number in two stages: sending a one-time code to the new
 * number, then confirming it with the server. sentOtp runs two suspend calls in order on a
 * background dispatcher. It first checks whether an account already uses the number and only asks
 * for a code if none does, emitting loading, then an error or success. confirmOtp and
 * confirmOtpStudio send the same setNewPhoneNumber request. They differ only in which Room entity
 * and DAO receive the new number.
 */
package kg.beeline.masters.ui.profile.changenumber

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import javax.inject.Inject
import kg.beeline.masters.R
import kg.beeline.masters.db.MasterDao
import kg.beeline.masters.db.StudioDao
import kg.beeline.masters.models.bgDispatcher
import kg.beeline.masters.models.retrofit.AccountExistsDto
import kg.beeline.masters.models.retrofit.OtpDto
import kg.beeline.masters.models.retrofit.OtpRequestDto
import kg.beeline.masters.models.retrofit.PhoneNumberDto
import kg.beeline.masters.models.room.Master
import kg.beeline.masters.models.room.Studio
import kg.beeline.masters.repository.BaseRepository
import kg.beeline.masters.resource.NetworkResourceNullable
import kg.beeline.masters.retrofit.UserService
import kg.beeline.masters.retrofit.adapters.suspendApiCall
import kg.beeline.masters.retrofit.livedata.ApiResponse
import kg.beeline.masters.utils.result.EmptyResponse
import kg.beeline.masters.utils.result.Resource

class ChangeNumberRepository @Inject constructor(
    val userService: UserService,
    val masterDao: MasterDao,
    val studioDao: StudioDao
) : BaseRepository() {

    fun sentOtp(otpRequestDto: OtpRequestDto): LiveData<Resource<EmptyResponse>> = liveData(viewModelScope.coroutineContext + bgDispatcher) {
        emit(Resource.loading(null))
        val response = checkAccount(PhoneNumberDto(otpRequestDto.phone))
        // A failed call and a successful call with a null body are both reported as an error
        // carrying the response message, so the code is never requested.
        if (!response.isSuccessful || response.body == null) {
            emit(Resource.error(response.message, null))
        } else {
            val accountIsExist = response.body.exists
            if (accountIsExist) {
                // An existing account yields an error with no message and only a string resource,
                // so the UI shows local text rather than server text.
                emit(Resource.error(null, null, null, R.string.change_number_error))
            } else {
                val otpResponse = requestOtp(otpRequestDto)
                if (otpResponse.isSuccessful) {
                    emit(Resource.success(otpResponse.body))
                } else {
                    emit(Resource.error(otpResponse.message, null))
                }
            }
        }
    }

    fun confirmOtp(master: Master, otpDto: OtpDto): LiveData<Resource<EmptyResponse>> =
        object : NetworkResourceNullable<EmptyResponse>(viewModelScope) {
            // Mutates the caller's Master object in place before saving it, so the same instance
            // held by the caller also shows the new number.
            override suspend fun onSuccessCallResult(resultItem: EmptyResponse?) {
                master.phoneNumber = otpDto.phone
                masterDao.update(master)
            }

            override fun createCall(): LiveData<ApiResponse<EmptyResponse>> {
                return userService.setNewPhoneNumber(otpDto)
            }

        }.asLiveData()

    fun confirmOtpStudio(studio: Studio, otpDto: OtpDto): LiveData<Resource<EmptyResponse>> =
        object : NetworkResourceNullable<EmptyResponse>(viewModelScope) {
            // Same in-place update as for Master, applied to the Studio row instead.
            override suspend fun onSuccessCallResult(resultItem: EmptyResponse?) {
                studio.phoneNumber = otpDto.phone
                studioDao.update(studio)
            }

            override fun createCall(): LiveData<ApiResponse<EmptyResponse>> {
                return userService.setNewPhoneNumber(otpDto)
            }

        }.asLiveData()

    /**
     * suspendApiCall turns the service call into an ApiResponse, so sentOtp checks isSuccessful
     * rather than catching exceptions.
     */
    private suspend fun requestOtp(otpRequestDto: OtpRequestDto): ApiResponse<EmptyResponse> {
        return suspendApiCall { userService.sendOtpSuspend(otpRequestDto) }
    }

    private suspend fun checkAccount(phoneNumberDto: PhoneNumberDto): ApiResponse<AccountExistsDto> {

        return suspendApiCall { userService.checkAccountExists(phoneNumberDto) }
    }
}
