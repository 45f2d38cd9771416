/*
 * Runs the network calls of the password-restore flow and exposes each one as LiveData of
 * Resource. requestOtp and confirmOtp each wrap a single UserService call in a resource object.
 * setNewPassword chains two suspend calls. It first sets the password, then logs in with the same
 * phone and password. On success it saves the token and passes it to all three auth interceptors.
 */
package kg.beeline.masters.ui.welcome.password

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import javax.inject.Inject
import kg.beeline.masters.models.bgDispatcher
import kg.beeline.masters.models.retrofit.LoginEntity
import kg.beeline.masters.models.retrofit.NewPasswordDto
import kg.beeline.masters.models.retrofit.OtpDto
import kg.beeline.masters.models.retrofit.OtpRequestDto
import kg.beeline.masters.models.retrofit.OtpResponse
import kg.beeline.masters.models.retrofit.TokenEntity
import kg.beeline.masters.repository.BaseRepository
import kg.beeline.masters.resource.NetworkResource
import kg.beeline.masters.resource.NetworkResourceNullable
import kg.beeline.masters.retrofit.UserService
import kg.beeline.masters.retrofit.adapters.suspendApiCall
import kg.beeline.masters.retrofit.interceptor.AuthInterceptor
import kg.beeline.masters.retrofit.interceptor.StudioAuthInterceptor
import kg.beeline.masters.retrofit.interceptor.UserAuthInterceptor
import kg.beeline.masters.retrofit.livedata.ApiResponse
import kg.beeline.masters.utils.result.EmptyResponse
import kg.beeline.masters.utils.result.Resource

class RestorePwdRepository @Inject constructor(
    val userService: UserService,
    private val sharedPref: SharedPreferences,
    private val userAuthInterceptor: UserAuthInterceptor,
    private val authInterceptor: AuthInterceptor,
    private val studioAuthInterceptor: StudioAuthInterceptor
) : BaseRepository() {

    fun requestOtp(phoneNumber: OtpRequestDto): LiveData<Resource<EmptyResponse>> {
        // Each caller gets a new resource object, whose createCall supplies the UserService
        // request for this phone number.
        return object : NetworkResourceNullable<EmptyResponse>(viewModelScope) {
            override fun createCall(): LiveData<ApiResponse<EmptyResponse>> =
                userService.sendOtpExistingNumber(phoneNumber)
        }.asLiveData()

    }

    fun confirmOtp(otpDto: OtpDto): LiveData<Resource<OtpResponse>> {
        return object : NetworkResource<OtpResponse>(viewModelScope) {
            override fun createCall(): LiveData<ApiResponse<OtpResponse>> =
                userService.checkOtp(otpDto)
        }.asLiveData()
    }

    fun setNewPassword(newPassword: NewPasswordDto): LiveData<Resource<EmptyResponse>> =
        liveData(viewModelScope.coroutineContext + bgDispatcher) {
            // Observers see loading first, then exactly one success or error.
            emit(Resource.loading(null))

            val response = setPasswordResponse(newPassword)
            // Login is tried only after the password change succeeds. A failed change reports its
            // own message and skips the login.
            if (response.isSuccessful) {
                val fullResponse = attemptLogin(newPassword)

                // A successful login with no body is reported as an error with the login message.
                // The null check also lets body be read without an assertion.
                if (fullResponse.isSuccessful && fullResponse.body != null) {
                    val token = fullResponse.body.token
                    sharedPref.edit {
                        putString("key_token", token)
                        putString("key_phone", newPassword.phone)
                        putString("key_password", newPassword.newPassword)
                    }

                    // All three interceptors get the same token before success is emitted, so
                    // requests sent through any of them carry the new login.
                    userAuthInterceptor.setNewToken(token)
                    authInterceptor.setNewToken(token)
                    studioAuthInterceptor.setNewToken(token)
                    emit(Resource.success(EmptyResponse()))
                } else emit(Resource.error(fullResponse.message, null))
            } else emit(Resource.error(response.message, null))
        }

    private suspend fun setPasswordResponse(newPassword: NewPasswordDto): ApiResponse<EmptyResponse> =
        suspendApiCall {
            userService.setNewPassword(
                newPassword
            )
        }

    /**
     * Builds the login request from the phone and the new password carried in the same
     * NewPasswordDto.
     */
    private suspend fun attemptLogin(newPassword: NewPasswordDto): ApiResponse<TokenEntity> =
        suspendApiCall {
            val loginEntity = LoginEntity(newPassword.phone, newPassword.newPassword)
            userService.loginSuspend(loginEntity)
        }

}
