/*
 * Sends a login request through UserService and reports its state as LiveData of Resource, built
 * by NetworkResource. NetworkResource passes the returned token to saveCallResult. That method
 * stores the token and the entered username and password in SharedPreferences, then hands the
 * token to all three auth interceptors. initScope must run before attemptLogin.
 */
package kg.beeline.masters.ui.welcome.login

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import javax.inject.Inject
import kg.beeline.masters.models.retrofit.LoginEntity
import kg.beeline.masters.models.retrofit.TokenEntity
import kg.beeline.masters.resource.NetworkResource
import kg.beeline.masters.retrofit.UserService
import kg.beeline.masters.retrofit.interceptor.AuthInterceptor
import kg.beeline.masters.retrofit.interceptor.StudioAuthInterceptor
import kg.beeline.masters.retrofit.interceptor.UserAuthInterceptor
import kg.beeline.masters.retrofit.livedata.ApiResponse
import kg.beeline.masters.utils.result.Resource
import kotlinx.coroutines.CoroutineScope

class LoginRepository @Inject constructor(
    private val userService: UserService,
    private val shared: SharedPreferences,
    private val authInterceptor: AuthInterceptor,
    private val studioAuthInterceptor: StudioAuthInterceptor,
    private val userAuthInterceptor: UserAuthInterceptor
) {

    /**
     * Stays uninitialised until initScope is called. Reading it earlier, as attemptLogin does,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var coroutineScope: CoroutineScope

    fun initScope(coroutineScope: CoroutineScope) {
        this.coroutineScope = coroutineScope
    }

    fun attemptLogin(loginEntity: LoginEntity): LiveData<Resource<TokenEntity>> {
        // A fresh resource is built for every call, bound to whichever scope was set last.
        return object : NetworkResource<TokenEntity>(coroutineScope) {
            override suspend fun saveCallResult(resultItem: TokenEntity) {
                // The edit extension applies these writes asynchronously by default, while the
                // interceptor updates below happen immediately.
                shared.edit {
                    putString("key_token", resultItem.token)
                    putString("key_phone", loginEntity.username)
                    putString("key_password", loginEntity.password)
                }
                // All three interceptors receive the same token, so each holds the value from the
                // latest login.
                authInterceptor.setNewToken(resultItem.token)
                studioAuthInterceptor.setNewToken(resultItem.token)
                userAuthInterceptor.setNewToken(resultItem.token)
            }

            override fun createCall(): LiveData<ApiResponse<TokenEntity>> {
                return userService.login(loginEntity)
            }
        }.asLiveData()
    }

}
