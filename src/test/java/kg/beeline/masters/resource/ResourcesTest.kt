package kg.beeline.masters.resource

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Moshi
import kg.beeline.masters.db.BookingDao
import kg.beeline.masters.models.retrofit.OtpRequestDto
import kg.beeline.masters.models.Status
import kg.beeline.masters.models.room.Booking
import kg.beeline.masters.retrofit.MasterService
import kg.beeline.masters.retrofit.StudioService
import kg.beeline.masters.retrofit.UserService
import kg.beeline.masters.retrofit.interceptor.AuthInterceptor
import kg.beeline.masters.retrofit.interceptor.StudioAuthInterceptor
import kg.beeline.masters.retrofit.interceptor.UserAuthInterceptor
import kg.beeline.masters.retrofit.livedata.LiveDataCallAdapterFactory
import kg.beeline.masters.retrofit.moshi.ResponseConverterFactory
import kg.beeline.masters.ui.booking.BookingRepository
import kg.beeline.masters.ui.welcome.password.RestorePwdRepository
import kg.beeline.masters.utils.result.Resource
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * The app's repositories, their resources and the app's Retrofit set-up against a local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourcesTest {

    private val server = MockWebServer().apply { start() }
    private val scope = MainScope()
    private val retrofit = Retrofit.Builder()
        .baseUrl(server.url("/api/"))
        .addCallAdapterFactory(LiveDataCallAdapterFactory())
        .addConverterFactory(ResponseConverterFactory(Moshi.Builder().build()))
        .build()

    /** Room's part in a small map: the booking rows by master id. */
    private class BookingTable : BookingDao {
        val rows = mutableMapOf<Long, MutableLiveData<Booking>>()
        override fun getBooking(masterID: Long): LiveData<Booking> = rows.getOrPut(masterID) { MutableLiveData() }
        override suspend fun insert(type: Booking): Long {
            rows.getOrPut(type.masterId) { MutableLiveData() }.postValue(type)
            return type.masterId
        }
        override suspend fun insertList(list: List<Booking>) = list.forEach { insert(it) }
        override suspend fun update(type: Booking) { insert(type) }
        override suspend fun delete(type: Booking) = rows.getValue(type.masterId).postValue(null)
    }

    @After
    fun tearDown() {
        scope.cancel()
        server.shutdown()
    }

    private fun <T> collect(live: LiveData<Resource<T>>, until: (Resource<T>) -> Boolean): List<Resource<T>> {
        val seen = mutableListOf<Resource<T>>()
        live.observeForever { seen += it }
        val end = System.currentTimeMillis() + 10_000
        while (seen.lastOrNull()?.let(until) != true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return seen
    }

    private fun bookingRepository(table: BookingDao) = BookingRepository(
        retrofit.create(MasterService::class.java),
        retrofit.create(StudioService::class.java),
        table
    ).apply { initScope(scope) }

    private fun restorePwdRepository() = RestorePwdRepository(
        retrofit.create(UserService::class.java),
        RuntimeEnvironment.getApplication().getSharedPreferences("test", 0),
        UserAuthInterceptor(null),
        AuthInterceptor(null),
        StudioAuthInterceptor(null)
    ).apply { initScope(scope) }

    @Test
    fun `booking link, the stored link shows while loading, the fetched one is saved and served`() {
        val table = BookingTable()
        table.rows[7] = MutableLiveData(Booking(7, "https://booking.example/old"))
        server.enqueue(MockResponse().setBody("""{"status":"OK","message":"","response":{"url":"https://booking.example/new"}}"""))

        val seen = collect(bookingRepository(table).fetchMasterBookingUrl(7)) { it.status == Status.SUCCESS }

        assertEquals("/api/v1/secure/masters/booking-url", server.takeRequest().path)
        assertEquals(Resource.loading(Booking(7, "https://booking.example/old")), seen.first { it.data != null })
        assertEquals(Resource.success(Booking(7, "https://booking.example/new")), seen.last())
        assertEquals(Booking(7, "https://booking.example/new"), table.rows.getValue(7).value)
    }

    @Test
    fun `booking link, a failed fetch keeps the stored link and carries the server's message`() {
        val table = BookingTable()
        table.rows[7] = MutableLiveData(Booking(7, "https://booking.example/old"))
        server.enqueue(MockResponse().setResponseCode(403).setBody("""{"status":"ERROR","message":"Нет доступа","response":null}"""))

        val last = collect(bookingRepository(table).fetchMasterBookingUrl(7)) { it.status == Status.ERROR }.last()

        assertEquals(Resource.error("Нет доступа", Booking(7, "https://booking.example/old"), 403), last)
    }

    @Test
    fun `code request, an empty body is a success, an error reply gives the server's message`() {
        server.enqueue(MockResponse().setBody(""))
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"status":"ERROR","message":"Номер не найден","response":null}"""))
        val repository = restorePwdRepository()

        val sent = collect(repository.requestOtp(OtpRequestDto("+996555123456"))) { it.status != Status.LOADING }.last()
        val request = server.takeRequest()
        val failed = collect(repository.requestOtp(OtpRequestDto("+996555000000"))) { it.status != Status.LOADING }.last()

        assertEquals("/api/v1/otp/existing-number/send", request.path)
        assertEquals(Status.SUCCESS, sent.status)
        assertNull(sent.data)
        assertEquals(Resource.error("Номер не найден", null, 404), failed)
    }
}
