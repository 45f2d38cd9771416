/*
 * Runs the last step of sign-up: it checks the verification code with the server, then creates a
 * master or studio account from the registration data. On success it stores the token and login
 * details. verifyAndRegister emits loading and then either an error or a success into a LiveData
 * that runs on the background dispatcher, and the code check must succeed before
 * finishRegistration is tried. saveCredentials copies the token held by userAuthInterceptor to the
 * other two interceptors and to SharedPreferences. resentCode asks the server to send the code
 * again.
 */
package kg.beeline.masters.ui.welcome.register.otp

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kg.beeline.masters.models.bgDispatcher
import kg.beeline.masters.models.retrofit.VerifyCodeEntity
import kg.beeline.masters.repository.BaseRepository
import kg.beeline.masters.resource.NetworkResourceNullable
import kg.beeline.masters.retrofit.UserService
import kg.beeline.masters.retrofit.adapters.suspendApiCall
import kg.beeline.masters.retrofit.interceptor.AuthInterceptor
import kg.beeline.masters.retrofit.interceptor.StudioAuthInterceptor
import kg.beeline.masters.retrofit.interceptor.UserAuthInterceptor
import kg.beeline.masters.retrofit.livedata.ApiResponse
import kg.beeline.masters.utils.result.EmptyResponse
import kg.beeline.masters.utils.result.Resource
import javax.inject.Inject

class RegisterVerifyRepository @Inject constructor(
        private val userService: UserService,
        private val sharedPref: SharedPreferences,
        private val userAuthInterceptor: UserAuthInterceptor,
        private val authInterceptor: AuthInterceptor,
        private val studioAuthInterceptor: StudioAuthInterceptor
) : BaseRepository() {

    fun verifyAndRegister(verificationCode: VerifyCodeEntity, registerEntity: RegisterEntity?): LiveData<Resource<RegisterResponse>> = liveData(viewModelScope.coroutineContext + bgDispatcher) {

        // A null entity ends the stream with a single error, with no loading state and before any
        // network call.
        if (registerEntity == null) {
            emit(Resource.error("Данные не найдены", null))
            return@liveData
        }

        emit(Resource.loading(null))

        val verifyResponse = suspendApiCall { userService.verifyCodeSuspend(verificationCode) }

        // A failed code check stops here, so no account is created when verification fails.
        if (!verifyResponse.isSuccessful) {
            emit(Resource.error(verifyResponse.message, null))
            return@liveData
        }

        val registerResponse =  finishRegistration(registerEntity)

        // A successful status with an empty body still counts as an error, so a success Resource
        // always carries a response.
        if (registerResponse.isSuccessful && registerResponse.body != null) {
            // Credentials are saved before success is emitted, so an observer that reacts to
            // success already finds the token in the interceptors and preferences.
            saveCredentials(registerEntity)
            emit(Resource.success(registerResponse.body))
        } else {
            emit(Resource.error(registerResponse.message, null))
        }

    }

    private suspend fun finishRegistration(registerEntity: RegisterEntity): ApiResponse<RegisterResponse> {
        // Only the master and studio subclasses are handled; any other RegisterEntity type throws
        // rather than returning an error response.
        return when (registerEntity) {
            is RegisterMasterEntity -> suspendApiCall {
                userService.createMasterSuspend(
                        registerEntity
                )
            }

            is RegisterStudioEntity -> suspendApiCall {
                userService.createStudioSuspend(
                        registerEntity
                )
            }

            else -> throw RuntimeException("Wrong RegisterEntity")
        }
    }

    fun resentCode(): LiveData<Resource<EmptyResponse>> = object : NetworkResourceNullable<EmptyResponse>(viewModelScope){
        override fun createCall(): LiveData<ApiResponse<EmptyResponse>> {
            return userService.verifyCodeResent()
        }
    }.asLiveData()

    private fun saveCredentials(credential: RegisterEntity?) {
        // The token is handed to both other interceptors even when it is null, but only a non-null
        // token is written to preferences.
        val token = userAuthInterceptor.privateToken
        authInterceptor.setNewToken(token)
        studioAuthInterceptor.setNewToken(token)

        token?.let {
            with(sharedPref.edit()) {
                putString("key_token", it)
                apply()
            }
        }

        credential?.let {
            // Phone and password are written in one edit and applied together, separately from the
            // token edit.
            with(sharedPref.edit()) {
                putString("key_phone", it.phoneNumber)
                putString("key_password", it.password)
                apply()
            }
        }
    }
}
