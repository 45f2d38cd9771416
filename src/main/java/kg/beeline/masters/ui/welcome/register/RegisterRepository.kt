/*
 * Performs the sign-up network call and reports its progress as LiveData of Resource wrapping a
 * TokenEntity. attemptRegister builds a NetworkResource in which createCall sends the SignUpEntity
 * through UserService and saveCallResult stores the returned token in UserAuthInterceptor.
 */
package kg.beeline.masters.ui.welcome.register

import androidx.lifecycle.LiveData
import javax.inject.Inject
import kg.beeline.masters.models.retrofit.SignUpEntity
import kg.beeline.masters.models.retrofit.TokenEntity
import kg.beeline.masters.repository.BaseRepository
import kg.beeline.masters.resource.NetworkResource
import kg.beeline.masters.retrofit.UserService
import kg.beeline.masters.retrofit.interceptor.UserAuthInterceptor
import kg.beeline.masters.retrofit.livedata.ApiResponse
import kg.beeline.masters.utils.result.Resource

class RegisterRepository @Inject constructor(
    private val userService: UserService,
    private val userAuthInterceptor: UserAuthInterceptor
) : BaseRepository() {

    fun attemptRegister(signUpEntity: SignUpEntity): LiveData<Resource<TokenEntity>> =
        object : NetworkResource<TokenEntity>(viewModelScope) {
            // Keeps the token from the received TokenEntity by passing it to the interceptor
            // through setNewToken.
            override suspend fun saveCallResult(resultItem: TokenEntity) {
                userAuthInterceptor.setNewToken(resultItem.token)
            }

            override fun createCall(): LiveData<ApiResponse<TokenEntity>> =
                userService.signUp(signUpEntity)

        }.asLiveData()
}
