/*
 * Feeds pushes to FirebaseService as Firebase receive intents and checks which notifications
 * appear and what RecordFcmActivity shows. Records are created through the server API with
 * `serverCall` under a token from signing in as the master, and `server.store` is read under a
 * lock on the store. `push` starts the service with one intent, `notified` polls the
 * NotificationManager shadow until its single notification opens the wanted activity, and
 * `openNotification` starts RecordFcmActivity with that notification's intent.
 */
package kg.beeline.masters.services

import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import java.time.LocalDate
import java.time.ZoneId
import com.google.firebase.messaging.FirebaseMessagingService
import kg.beeline.masters.AppTest
import kg.beeline.masters.PASSWORD
import kg.beeline.masters.R
import kg.beeline.masters.serverCall
import kg.beeline.masters.click
import kg.beeline.masters.lastToast
import kg.beeline.masters.newAccount
import kg.beeline.masters.signIn
import kg.beeline.masters.ui.launch.LaunchActivity
import kg.beeline.masters.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push about a record, delivered to FirebaseService as Firebase would, and the record screen its notification opens. */
@RunWith(RobolectricTestRunner::class)
class FirebaseServiceTest : AppTest() {

    /**
     * Shadow of the app's NotificationManager, read by `notified` and by the first test.
     */
    private val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))

    /** A record of the client Айбек for the master [phone] (with one service), made through the server's API; its id. */
    private fun newRecord(phone: String): Long {
        val signIn = mapOf("username" to phone, "password" to PASSWORD)
        // The sign-in response is a map whose `token` is used for the calls below.
        val token = (serverCall("POST", "v1/auth/sign-in", signIn) as Map<*, *>)["token"] as String
        // Adds speciality 9001 to the master; the service posted below names it.
        serverCall("POST", "v1/secure/masters/specialities", mapOf("specialityIds" to listOf(9001)), token)
        val service = mapOf("specialityId" to 9001, "name" to "Укладка", "costType" to "FIXED", "cost" to 500, "duration" to 60)
        serverCall("POST", "v2/secure/master-services/bunch", mapOf("data" to listOf(service)), token)
        // Reads of `server.store` are done under a lock on the store object.
        val masterId = synchronized(server.store) { server.store.accountByPhone(phone)!!.masterId!! }
        val serviceId = synchronized(server.store) { server.store.services.values.first { it.masterId == masterId }.id }
        // Tomorrow at 10:30 local time as epoch seconds; the first test checks that the shown date
        // ends with ", 10:30".
        val start = LocalDate.now().plusDays(1).atTime(10, 30).atZone(ZoneId.systemDefault()).toEpochSecond()
        val record = mapOf(
            "userName" to "Айбек", "userPhone" to "+996555000111", "serviceIds" to listOf(serviceId), "amount" to 500,
            "startDate" to start, "duration" to 60, "description" to "Без опозданий"
        )
        serverCall("POST", "v1/secure/masters/appointments", record, token)
        // Takes the first record of this master, the one just posted.
        return synchronized(server.store) { server.store.records.values.first { it.masterId == masterId }.id }
    }

    private fun push(vararg data: Pair<String, String>) {
        // Each pair becomes a string extra of the receive intent; `startCommand(0, 1)` delivers it
        // to the service.
        val intent = Intent(FirebaseMessagingService.ACTION_RECEIVE)
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        Robolectric.buildService(FirebaseService::class.java, intent).create().startCommand(0, 1)
    }

    /** Waits for the notification that opens [target]: its intent. */
    private fun notified(target: Class<*>): Intent {
        var intent: Intent? = null
        waitUntil {
            // `singleOrNull` yields null for zero or several notifications, so the wait continues;
            // `savedIntent` is the intent inside the notification's PendingIntent.
            intent = notifications.allNotifications.singleOrNull()?.let { shadowOf(it.contentIntent).savedIntent }
            intent?.component?.className == target.name
        }
        return intent!!
    }

    /** Taps the notification about a record. */
    private fun openNotification(): RecordFcmActivity =
        Robolectric.buildActivity(RecordFcmActivity::class.java, notified(RecordFcmActivity::class.java)).setup().get()

    private fun text(activity: RecordFcmActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun `a push about a new record opens it from the notification, with call and WhatsApp`() {
        val phone = "+996770012051"
        newAccount(phone)
        signIn(phone, MainActivity::class.java)
        val id = newRecord(phone)
        // A push with a record id but no title posts no notification once the main looper is idle.
        push("body" to "Без заголовка", "appointmentId" to "$id")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(notifications.allNotifications.isEmpty())
        // A push with a title but no record id posts a notification that opens LaunchActivity.
        push("title" to "Новости", "body" to "Без записи")
        notified(LaunchActivity::class.java)

        push("title" to "Новая запись", "body" to "Айбек, завтра", "appointmentId" to "$id")
        val record = openNotification()
        // The record loads asynchronously; its cost is shown as "500 с".
        waitUntil { text(record, R.id.record_cost) == "500 с" }
        assertEquals("Айбек", text(record, R.id.client_name))
        assertEquals("+996555000111", text(record, R.id.client_phone))
        assertEquals("Укладка", text(record, R.id.record_services))
        assertEquals("Без опозданий", text(record, R.id.record_comment))
        assertTrue(text(record, R.id.record_date).endsWith(", 10:30"))
        // The 60-minute duration is shown as "1ч 0м".
        assertEquals("1ч 0м", text(record, R.id.record_duration))

        // The call icon starts ACTION_DIAL with the client's phone.
        click(record, R.id.client_phone_ic)
        val dial = shadowOf(record).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "+996555000111", dial.action to dial.data?.schemeSpecificPart)
        // Installing a package named com.whatsapp makes the WhatsApp icon open a chat whose jid is
        // the phone without the plus, plus "@s.whatsapp.net".
        shadowOf(record.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        click(record, R.id.client_wa_ic)
        val chat = shadowOf(record).nextStartedActivity
        assertEquals("com.whatsapp.Conversation" to "996555000111@s.whatsapp.net", chat.component?.className to chat.getStringExtra("jid"))
        // The open-app button starts LaunchActivity.
        click(record, R.id.open_app)
        assertEquals(LaunchActivity::class.java.name, shadowOf(record).nextStartedActivity.component?.className)
    }

    @Test
    fun `a record that failed to load comes with retry, which loads it once the app has logged in again`() {
        val phone = "+996770012052"
        newAccount(phone)
        signIn(phone, MainActivity::class.java)
        // The app's token is expired, while `newRecord` signs in afresh; loading the record fails
        // with the "Токен недействителен" toast and shows the retry button.
        server.expireTokens(phone)
        val id = newRecord(phone)
        push("title" to "Новая запись", "body" to "Айбек, завтра", "appointmentId" to "$id")
        val record = openNotification()
        val retry = record.findViewById<View>(R.id.btn_retry)
        waitUntil { retry.visibility == View.VISIBLE }
        assertEquals("Токен недействителен", lastToast())

        // A new LaunchActivity routes to MainActivity; after that, retry loads the record.
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        waitUntil { shadowOf(launch).nextStartedActivity?.component?.className == MainActivity::class.java.name }
        retry.performClick()
        waitUntil { text(record, R.id.record_cost) == "500 с" }
    }
}
