package stubs.server

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// OkHttp looks for Conscrypt when it starts; outside Robolectric's sandbox that breaks
// Conscrypt for every Robolectric test that runs later in the same JVM.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StandInServerTest {
    private val server = StandInServer.start()
    private val http = OkHttpClient()
    private val phone = "+996555123456"

    @After
    fun tearDown() = server.stop()

    private fun call(method: String, path: String, body: String?, token: String? = null): Pair<Int, Map<String, Any?>> {
        val request = Request.Builder().url(server.baseUrl + path)
            .method(method, body?.toRequestBody("application/json".toMediaType()))
        token?.let { request.header("X-Authorization", "Bearer $it") }
        http.newCall(request.build()).execute().use { @Suppress("UNCHECKED_CAST")
            return it.code to JSON.fromJson(it.body!!.string()) as Map<String, Any?> }
    }

    @Suppress("UNCHECKED_CAST")
    private fun Map<String, Any?>.obj(key: String) = this[key] as Map<String, Any?>

    private fun signUp(): String {
        val (code, reply) = call("POST", "v1/auth/sign-up", """{"fullName":"Айгуль","phoneNumber":"$phone","password":"secret"}""")
        assertEquals(200, code)
        return reply.obj("response")["token"] as String
    }

    @Test
    fun signUpVerifyAndRegisterAsMaster() {
        val token = signUp()
        val otp = server.lastCode(phone)!!
        assertEquals(200, call("POST", "v1/secure/verification-code/verify", """{"code":$otp}""", token).first)
        val (created, register) = call("POST", "v2/secure/masters", """{"address":"Бишкек","startDayTime":540,"endDayTime":1080,"interval":30}""", token)
        assertEquals(200, created)

        val (code, me) = call("GET", "v2/secure/accounts/me", null, token)
        assertEquals(200, code)
        val user = me.obj("response")
        assertEquals("VERIFIED", user["status"])
        assertEquals("MASTER", user["role"])
        val master = user.obj("master")
        assertEquals(register.obj("response")["id"], master["id"])
        assertEquals("Бишкек", master["address"])
        assertEquals(true, master.obj("membership")["isTrial"])
        assertEquals(false, master.obj("membership")["isProAccount"])
    }

    @Test
    fun wrongCodeAndWrongTokenAreRefused() {
        val token = signUp()
        val wrong = if (server.lastCode(phone) == 1000) 1001 else 1000
        val (code, reply) = call("POST", "v1/secure/verification-code/verify", """{"code":$wrong}""", token)
        assertEquals(400, code)
        assertEquals("error", reply["status"])
        assertEquals(401, call("GET", "v2/secure/accounts/me", null).first)
        assertEquals(403, call("GET", "v2/secure/accounts/me", null, "not-a-token").first)
        val (unverified, me) = call("GET", "v2/secure/accounts/me", null, token)
        assertEquals(200, unverified)
        assertEquals("UNVERIFIED", me.obj("response")["status"])
    }
}
