/*
 * Works out which launch state to report by fetching the current user from the server, caching it
 * in the local database and mapping its verification status and role to a LaunchStatus wrapped in
 * an Event. getStatus emits LOADING and then one outcome. When the network or server fails, it
 * falls back to cached user, master or studio rows. On 401 or 403 it logs in again with stored
 * credentials and gives the new token to all three interceptors. initCoroutine must be called
 * before getStatus.
 */
package kg.beeline.masters.ui.launch

import android.content.SharedPreferences
import android.util.Log
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import javax.inject.Inject
import kg.beeline.masters.db.UserDao
import kg.beeline.masters.models.LaunchStatus
import kg.beeline.masters.models.LaunchStatus.ERROR
import kg.beeline.masters.models.LaunchStatus.LOADING
import kg.beeline.masters.models.LaunchStatus.RETRY
import kg.beeline.masters.models.LaunchStatus.SUCCESS
import kg.beeline.masters.models.LaunchStatus.UNAUTHORIZED
import kg.beeline.masters.models.LaunchStatus.UNFINISHED
import kg.beeline.masters.models.LaunchStatus.UNVERIFIED
import kg.beeline.masters.models.ROLE
import kg.beeline.masters.models.VerificationStatus
import kg.beeline.masters.models.bgDispatcher
import kg.beeline.masters.models.retrofit.LoginEntity
import kg.beeline.masters.models.room.Studio
import kg.beeline.masters.models.room.User
import kg.beeline.masters.retrofit.StudioService
import kg.beeline.masters.retrofit.UserService
import kg.beeline.masters.retrofit.adapters.suspendApiCall
import kg.beeline.masters.retrofit.interceptor.AuthInterceptor
import kg.beeline.masters.retrofit.interceptor.StudioAuthInterceptor
import kg.beeline.masters.retrofit.interceptor.UserAuthInterceptor
import kg.beeline.masters.shared.exception.NoInternetException
import kg.beeline.masters.shared.exception.ServerDownException
import kg.beeline.masters.shared.result.Event
import kotlinx.coroutines.CoroutineScope

class LaunchRepository @Inject constructor(
    private val launchDao: LaunchDao,
    private val userDao: UserDao,
    private val studioService: StudioService,
    internal val userService: UserService,
    private val shared: SharedPreferences,
    private val authInterceptor: AuthInterceptor,
    private val studioAuthInterceptor: StudioAuthInterceptor,
    private val userAuthInterceptor: UserAuthInterceptor
) {
    /**
     * Set only by initCoroutine. getStatus reads it when building the LiveData, so calling
     * getStatus first throws UninitializedPropertyAccessException.
     */
    private lateinit var coroutineScope: CoroutineScope

    fun initCoroutine(coroutineScope: CoroutineScope) {
        this.coroutineScope = coroutineScope
    }

    /**
     * The block runs on the supplied scope's context with bgDispatcher added. Every branch below
     * emits exactly one result after LOADING.
     */
    fun getStatus(): LiveData<Event<LaunchStatus>> = liveData(coroutineScope.coroutineContext + bgDispatcher) {
        emit(Event(LOADING))
        val response = suspendApiCall { userService.fetchUserSuspend() }
        if (response.isSuccessful && response.body != null) {
            val user = response.body
            // The user is cached before the role is checked, so BASIC and UNVERIFIED users also
            // replace the stored row that localUserStatus reads when offline.
            saveUser(user)
            when (user.status) {
                VerificationStatus.VERIFIED -> when (user.role) {
                    ROLE.BASIC -> emit(Event(UNFINISHED))
                    ROLE.MASTER -> {
                        saveMaster(user)
                        emit(Event(SUCCESS))
                    }
                    // Studios need a second request, and its outcome decides the emitted event in
                    // place of a plain SUCCESS.
                    ROLE.STUDIO -> emit(fetchStudio())
                }
                VerificationStatus.UNVERIFIED -> emit(Event(UNVERIFIED))
            }
        } else {
            Log.e("LaunchRepository", "getStatus: ", response.exception)
            // Offline or server unavailable: fall back to the locally stored user
            when {
                response.exception is NoInternetException || response.exception is ServerDownException -> emit(localUserStatus())
                // A 502 is handled like ServerDownException: the cached state is used instead of
                // ERROR.
                response.code == 502 -> emit(localUserStatus())
                // An expired or rejected token gets one re-login attempt instead of an immediate
                // UNAUTHORIZED.
                response.code == 401 || response.code == 403 -> emit(attemptToRelogin())
                else -> emit(Event(ERROR))
            }
        }
    }

    /**
     * Only a verified MASTER or STUDIO whose own row is also cached gives SUCCESS. For example, a
     * verified master with no cached master row gives ERROR. So do a missing user, BASIC and
     * UNVERIFIED.
     */
    private suspend fun localUserStatus(): Event<LaunchStatus> {
        val user = launchDao.getUser() ?: return Event(ERROR)
        return when (user.status) {
            VerificationStatus.VERIFIED -> when (user.role) {
                ROLE.BASIC -> Event(ERROR)
                ROLE.MASTER -> checkLocalMaster()
                ROLE.STUDIO -> checkLocalStudio()
            }
            VerificationStatus.UNVERIFIED -> Event(ERROR)
        }
    }

    private suspend fun fetchStudio(): Event<LaunchStatus> {
        val response = suspendApiCall { studioService.fetchStudio() }
        return if (response.isSuccessful && response.body != null) {
            saveStudio(response.body)
            Event(SUCCESS)
        } else {
            when {
                // Unlike getStatus, a 502 here ends in ERROR, and a 401 or 403 gives UNAUTHORIZED
                // without trying to log in again.
                response.exception is NoInternetException || response.exception is ServerDownException -> checkLocalStudio()
                response.code == 401 || response.code == 403 -> Event(UNAUTHORIZED)
                else -> Event(ERROR)
            }
        }
    }

    private suspend fun saveUser(user: User) {
        userDao.deleteAndInsert(user)
    }

    private suspend fun saveMaster(user: User?) {
        // A null user or a user without a master leaves the stored master as it was.
        user?.master?.let {
            userDao.updateMaster(it)
        }
    }

    private suspend fun saveStudio(studio: Studio) {
        userDao.updateStudio(studio)
    }

    private suspend fun checkLocalMaster(): Event<LaunchStatus> {
        return if (launchDao.getMaster() != null) {
            Event(SUCCESS)
        } else {
            Event(ERROR)
        }
    }

    private suspend fun checkLocalStudio(): Event<LaunchStatus> {
        return if (launchDao.getStudio() != null) {
            Event(SUCCESS)
        } else {
            Event(ERROR)
        }
    }

    private suspend fun attemptToRelogin(): Event<LaunchStatus> {
        val errorEvent = Event(UNAUTHORIZED)
        // If either the phone or the password is missing, the method returns UNAUTHORIZED without
        // making any network call.
        val phone = shared.getString("key_phone", null)
            ?: return errorEvent
        val password = shared.getString("key_password", null)
            ?: return errorEvent
        val requestBody = LoginEntity(phone, password)
        val response = suspendApiCall {
            userService.loginSuspend(requestBody)
        }
        if (response.isSuccessful && response.body != null) {
            val token = response.body.token
            // The token is persisted so that later sessions can use it. It is also pushed into
            // each interceptor so that every service's next request carries it. RETRY is returned
            // instead of SUCCESS because no user data has been fetched with the new token.
            shared.edit { putString("key_token", token) }
            userAuthInterceptor.setNewToken(token)
            authInterceptor.setNewToken(token)
            studioAuthInterceptor.setNewToken(token)
            return Event(RETRY)
        }
        // Any failed login, including a network error, gives UNAUTHORIZED.
        return errorEvent
    }
}
