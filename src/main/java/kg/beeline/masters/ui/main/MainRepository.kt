/*
 * MainRepository links the Room DAOs with the Retrofit services for the main screen. The plain
 * getters pass DAO queries and LiveData straight through. updateMeInstance loads the current user
 * from the server and stores it. Depending on the user's status and role, it then either stores
 * the master data or fetches and stores the studio. Network calls run in viewModelScope on
 * bgDispatcher, and the app config is served through a RoomResource backed by ConfigDao.
 */
package kg.beeline.masters.ui.main

import androidx.lifecycle.liveData
import javax.inject.Inject
import kotlinx.coroutines.launch
import kg.beeline.masters.db.ConfigDao
import kg.beeline.masters.db.MasterDao
import kg.beeline.masters.db.ProfileDao
import kg.beeline.masters.db.SpecialityDao
import kg.beeline.masters.db.StudioDao
import kg.beeline.masters.db.UserDao
import kg.beeline.masters.models.ROLE
import kg.beeline.masters.models.VerificationStatus
import kg.beeline.masters.models.bgDispatcher
import kg.beeline.masters.models.retrofit.FcmToken
import kg.beeline.masters.models.room.Config
import kg.beeline.masters.models.room.Studio
import kg.beeline.masters.models.room.User
import kg.beeline.masters.repository.BaseRepository
import kg.beeline.masters.resource.RoomResource
import kg.beeline.masters.retrofit.AppService
import kg.beeline.masters.retrofit.StudioService
import kg.beeline.masters.retrofit.UserService
import kg.beeline.masters.retrofit.adapters.suspendApiCall
import kg.beeline.masters.shared.result.Event
import kg.beeline.masters.utils.result.Resource

class MainRepository @Inject constructor(
	private val userDao: UserDao,
	private val masterDao: MasterDao,
	private val studioDao: StudioDao,
	private val specialityDao: SpecialityDao,
	private val userService: UserService,
	private val studioService: StudioService,
	private val appService: AppService,
	private val configDao: ConfigDao,
	private val profileDao: ProfileDao
) : BaseRepository() {

    fun getUser() = userDao.getUser()

    fun getMasterLiveData(masterId: Long) = masterDao.getMasterLiveData(masterId)

    fun getProfileLiveData(masterId: Long) = profileDao.getProfile(masterId)

    fun getStudioLiveData(studioId: Long) = studioDao.getStudioLiveData(studioId)

    suspend fun getMaster() = masterDao.getMaster()

    suspend fun getStudio() = studioDao.getStudio()

    suspend fun getStudioMasters(studioId: Long) = studioDao.getMasters(studioId)

    /**
     * Each value is an Event wrapping a Resource, and loading is always emitted first. A failed
     * call or an empty body emits one error and ends the block. For example, a VERIFIED user with
     * role MASTER yields loading, success, success.
     */
    fun updateMeInstance() = liveData(viewModelScope.coroutineContext + bgDispatcher) {

        emit(Event(Resource.loading(null)))

        suspendApiCall { userService.fetchUserSuspend() }.also { response ->
            if (!response.isSuccessful || response.body == null) {
                emit(Event(Resource.error(response.message, null)))
                return@liveData
            }

            // The null check above makes this non-null assertion hold.
            val user = response.body!!

            // The user row is replaced before the status and role checks, so it is stored even
            // when the branches below report an error.
            userDao.deleteAndInsert(user)
            emit(Event(Resource.success(user)))

            // Observers already got success above; the branches below can emit a second event,
            // which may be an error. Any other status ends here with nothing more emitted.
            when {
                user.status === VerificationStatus.UNVERIFIED -> emit(Event(Resource.error("User unverified", null)))
                user.status === VerificationStatus.VERIFIED -> when (user.role) {
                    ROLE.BASIC -> emit(Event(Resource.error("User not registered", null)))
                    ROLE.MASTER -> {
                        // The master row is written only when user.master is non-null, but success
                        // is emitted either way.
                        saveMaster(user)
                        emit(Event(Resource.success(user)))
                    }
                    // This emits an error if the studio request fails, even though the user row
                    // was already replaced.
                    ROLE.STUDIO -> fetchStudio(user).let { emit(it) }
                }
            }
        }

    }

    private suspend fun saveMaster(user: User) {
        user.master?.let { userDao.updateMaster(it) }
    }

    /**
     * This returns an Event instead of emitting, because it runs outside the liveData builder.
     * Since also is inline, the returns inside its lambda leave fetchStudio itself.
     */
    private suspend fun fetchStudio(user: User): Event<Resource<User>> {
        suspendApiCall { studioService.fetchStudio() }.also { response ->
            if (!response.isSuccessful || response.body == null)
                return Event(Resource.error(response.message, null))

            val studio = response.body!!
            // The studio is stored through userDao.updateStudio, not studioDao.
            saveStudio(studio)
            return Event(Resource.success(user))
        }
    }

    private suspend fun saveStudio(studio: Studio) {
        userDao.updateStudio(studio)
    }

    suspend fun getMasterSpecs(masterId: Long) =
        specialityDao.getSpecs(masterId)

    /**
     * In this RoomResource, a fetched Config is written with configDao.insert, and the database is
     * read with configDao.getConfig.
     */
    fun getAppConfig() = object : RoomResource<Config>(viewModelScope) {

        override suspend fun saveCallResult(resultItem: Config) {
            configDao.insert(resultItem)
        }

        override fun loadFromDb() = configDao.getConfig()

        override fun createCall() = appService.fetchConfig()

    }.asLiveData()

    fun updateFcmToken(fcmToken: FcmToken) {
        // This call returns at once without checking the server response. The launch is tied to
        // viewModelScope, so it ends when that scope is cancelled.
        viewModelScope.launch(bgDispatcher) {
            suspendApiCall { userService.updateFcmToken(fcmToken) }
        }
    }
}
