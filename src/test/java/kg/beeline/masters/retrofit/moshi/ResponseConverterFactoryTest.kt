package kg.beeline.masters.retrofit.moshi

import com.squareup.moshi.Moshi
import kg.beeline.masters.models.retrofit.TokenEntity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResponseConverterFactoryTest {

    private val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/api/").build()

    @Suppress("UNCHECKED_CAST")
    private fun <T> read(type: Class<T>, body: String): T? {
        val converter = ResponseConverterFactory(Moshi.Builder().build())
            .responseBodyConverter(type, emptyArray(), retrofit) as retrofit2.Converter<okhttp3.ResponseBody, T?>
        return converter.convert(body.toResponseBody("application/json".toMediaType()))
    }

    @Test
    fun `the envelope's response reaches the caller, an empty body gives null`() {
        val token = read(
            TokenEntity::class.java,
            """{"status":"OK","message":"","response":{"token":"t1","refreshToken":"r1"}}"""
        )
        assertEquals(TokenEntity("t1", "r1"), token)
        assertNull(read(TokenEntity::class.java, ""))
    }
}
