package kg.beeline.masters.db

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.Room
import kg.beeline.masters.models.CostType
import kg.beeline.masters.models.PublishStatus
import kg.beeline.masters.models.ROLE
import kg.beeline.masters.models.VerificationStatus
import kg.beeline.masters.models.cash.ServiceCache
import kg.beeline.masters.models.room.Booking
import kg.beeline.masters.models.room.Client
import kg.beeline.masters.models.room.ClientBlocked
import kg.beeline.masters.models.room.Config
import kg.beeline.masters.models.room.Master
import kg.beeline.masters.models.room.MasterSchedule
import kg.beeline.masters.models.room.PhotoEntity
import kg.beeline.masters.models.room.ProfileEntity
import kg.beeline.masters.models.room.Record
import kg.beeline.masters.models.room.Service
import kg.beeline.masters.models.room.Speciality
import kg.beeline.masters.models.room.Studio
import kg.beeline.masters.models.room.User
import kg.beeline.masters.models.room.WeekSchedule
import kg.beeline.masters.models.room.WorkTime
import kotlinx.coroutines.runBlocking
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig

@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class)
class AppDatabaseTest {
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        // LiveData queries run on the calling (main) thread; transactions keep their own thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .setQueryExecutor { it.run() }
            .setTransactionExecutor(Executors.newSingleThreadExecutor())
            .build()
    }

    @After
    fun tearDown() = db.close()

    private fun <T> LiveData<T>.read(): T? {
        var result: T? = null
        val observer = Observer<T> { result = it }
        observeForever(observer)
        shadowOf(Looper.getMainLooper()).idle()
        removeObserver(observer)
        return result
    }

    private fun master(id: Long) = Master(
        id = id, fullName = "Aida", phoneNumber = "+996555000111", token = "t$id",
        schedule = MasterSchedule(offDays = mutableListOf(6, 7), weekSchedule = WeekSchedule(mon = WorkTime(600, 1200))),
        specialities = mutableListOf(
            Speciality(id = 10, name = "Hair", services = mutableListOf(
                Service(id = 100, name = "Cut", cost = 500, costType = CostType.FIXED, duration = 30),
                Service(id = 101, name = "Dye", costFrom = 900, costTo = 1500, costType = CostType.RANGE))),
            Speciality(id = 20, name = "Nails", services = mutableListOf(Service(id = 200, name = "Manicure"))))
    )

    @Test
    fun insertMasterStoresSpecialitiesAndServicesAndDeleteWholeMasterRemovesThem() = runBlocking {
        db.masterDao().insertMaster(master(7))
        db.recordDao().insert(Record(id = 1, masterID = 7, startDate = 1000))
        db.bookingDao().insert(Booking(7, "https://book.example/7"))

        val stored = db.masterDao().getMasterLiveData(7).read()!!
        assertEquals("Aida", stored.fullName)
        assertEquals(listOf(6, 7), stored.schedule.offDays)
        assertEquals(WorkTime(600, 1200), stored.schedule.weekSchedule?.mon)
        assertEquals(7L, db.masterDao().getMaster()?.id)
        val specs = db.specialityDao().getSpecs(7)
        assertEquals(listOf("Hair", "Nails"), specs.map { it.name })
        val hair = db.serviceDao().getServicesSuspend(7, 10)
        assertEquals(listOf("Cut", "Dye"), hair.map { it.name })
        assertEquals(CostType.RANGE, hair[1].costType)
        assertEquals(listOf(200L), db.serviceDao().getServices(7, 20).read()!!.map { it.id })

        db.masterDao().deleteWholeMaster(7)

        assertNull(db.masterDao().getMaster())
        assertTrue(db.specialityDao().getSpecs(7).isEmpty())
        assertTrue(db.serviceDao().getAllServicesSuspend(7).isEmpty())
        assertNull(db.recordDao().getRecordSuspend(7, 1))
        assertNull(db.bookingDao().getBooking(7).read())
    }

    @Test
    fun storedAccountReadsBackThroughLaunchDao() = runBlocking {
        assertNull(db.launchDao().getUser())
        val user = User(3, "Aida", "+996555000111", ROLE.MASTER, VerificationStatus.VERIFIED)
        db.userDao().deleteAndInsert(User(2, "Old"))
        db.userDao().deleteAndInsert(user)
        db.userDao().updateMaster(master(3))
        db.userDao().updateStudio(Studio(id = 5, name = "Studio", masters = mutableListOf(master(4))))

        assertEquals(user, db.launchDao().getUser())
        assertEquals(user, db.userDao().getUser().read())
        assertEquals(4L, db.launchDao().getMaster()?.id)
        assertEquals(5L, db.launchDao().getMaster()?.studioId)
        assertEquals("Studio", db.launchDao().getStudio()?.name)

        db.userDao().signOut()
        assertNull(db.launchDao().getUser())
        assertNull(db.launchDao().getMaster())
        assertNull(db.launchDao().getStudio())
    }

    @Test
    fun recordsOfDayRangeAreReplacedAndReadWithInclusiveBounds() = runBlocking {
        val dao = db.recordDao()
        dao.insertList(listOf(Record(id = 1, masterID = 7, startDate = 50), Record(id = 2, masterID = 7, startDate = 150)))
        dao.clearAndInsertRange(7, 100, 200, listOf(Record(id = 3, startDate = 100, services = listOf("Cut")), Record(id = 4, startDate = 200)))

        val day = dao.getRecordsRange(7, 100, 200).read()!!
        assertEquals(listOf(3L, 4L), day.map { it.id }.sorted())
        assertEquals(listOf("Cut"), day.first { it.id == 3L }.services)
        assertEquals(listOf(1L, 3L, 4L), dao.getRecords(7).read()!!.map { it.id }.sorted())

        dao.deleteRecordById(7, 3)
        assertNull(dao.getRecord(3).read())
    }

    @Test
    fun clientsAndBlockedClientsArePerMaster() = runBlocking {
        db.clientsDao().clearAndInsert(7, listOf(Client(1, 7, "Bek", "+996700000001"), Client(2, 7, "Ali", "+996700000002")))
        db.clientsDao().insert(Client(1, 8, "Bek", "+996700000001"))
        db.clientsDao().deleteById(7, 2)
        assertEquals(listOf("Bek"), db.clientsDao().getClients(7).read()!!.map { it.fullName })
        assertEquals(1, db.clientsDao().getClients(8).read()!!.size)

        db.clientBlockedDao().clearAndInsert(7, listOf(ClientBlocked(2, 7, "Ali", "+996700000002")))
        assertEquals(listOf(2L), db.clientBlockedDao().getBlockedClients(7).read()!!.map { it.id })
        db.clientBlockedDao().deleteById(7, 2)
        assertTrue(db.clientBlockedDao().getBlockedClients(7).read()!!.isEmpty())
    }

    @Test
    fun bookingUrlConfigAndServiceCacheReadBack() = runBlocking {
        db.bookingDao().insert(Booking(7, "https://book.example/7"))
        assertEquals("https://book.example/7", db.bookingDao().getBooking(7).read()?.url)

        db.configDao().insert(Config(latestVersion = 12, helpNumber = "+996312000000", intervals = mutableListOf(15, 30)))
        assertEquals(listOf(15, 30), db.configDao().getConfig().read()?.intervals)

        db.serviceCacheDao().insertList(listOf(ServiceCache(1, 10, 7, "Cut", 500), ServiceCache(2, 20, 7, "Manicure")))
        assertEquals(listOf("Cut"), db.serviceCacheDao().getCachedServices(7, 10).read()!!.map { it.name })
    }

    @Test
    fun profileWithPhotosAndPhotosOfSpeciality() = runBlocking {
        val photos = listOf(
            PhotoEntity(id = 1, specialityId = 10, url = "a.jpg", labels = mutableListOf("Hair"), isMain = true),
            PhotoEntity(id = 2, specialityId = 10, url = "b.jpg"),
            PhotoEntity(id = 3, specialityId = 20, url = "c.jpg"))
        db.profileDao().insertProfile(7, ProfileEntity(id = 70, fullName = "Aida", latitude = 42.87, photos = photos))

        val profile = db.profileDao().getProfile(7).read()!!
        assertEquals(70L, profile.id)
        assertEquals(42.87, profile.latitude, 0.0)
        assertEquals(PublishStatus.UNPUBLISHED, profile.status)
        assertEquals(listOf(1L, 2L), db.photoDao().getPhotosSuspend(70, 10).map { it.id }.sorted())
        val main = db.photoDao().getPhotos(7, 10).read()!!.single()
        assertEquals(listOf("Hair"), main.labels)
        assertTrue(main.isMain)

        db.photoDao().deletePhoto(70, 1)
        assertTrue(db.photoDao().getPhotos(7, 10).read()!!.isEmpty())
    }
}
