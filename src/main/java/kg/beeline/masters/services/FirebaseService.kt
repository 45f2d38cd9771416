/*
 * Handles incoming push messages by posting a notification. When the message names an appointment,
 * it first makes sure that record is stored locally so the notification can open it. Dagger fills
 * the DAO and service fields in onCreate, before messages arrive. Work runs in coroutines on
 * uiDispatcher, with the database and network step moved to bgDispatcher.
 */
package kg.beeline.masters.services

import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import kg.beeline.masters.db.MasterDao
import kg.beeline.masters.db.RecordDao
import kg.beeline.masters.models.bgDispatcher
import kg.beeline.masters.models.uiDispatcher
import kg.beeline.masters.retrofit.RecordService
import kg.beeline.masters.utils.notificationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import javax.inject.Inject

class FirebaseService : FirebaseMessagingService(), HasAndroidInjector, CoroutineScope {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var masterDao: MasterDao

    @Inject
    lateinit var recordDao: RecordDao

    @Inject
    lateinit var recordService: RecordService

    override fun onCreate() {
        super.onCreate()
        // Injection must happen here, before onMessageReceived reads the lateinit fields.
        AndroidInjection.inject(this)
    }

    override val coroutineContext: CoroutineContext get() = uiDispatcher

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val payload = remoteMessage.data
        // A message missing its title or body is dropped without any notification.
        val title = payload["title"] ?: return
        val body = payload["body"] ?: return
        val recordId = payload["appointmentId"]?.toLong()
        launch {
            if (recordId == null) {
                notificationHelper(baseContext, title, body)
                return@launch
            }
            val fcmRecordUtil = FcmRecordUtil(recordDao, recordService, masterDao)
            // the record is looked up and stored off the main thread
            val masterId = withContext(bgDispatcher) { fcmRecordUtil.saveIfNotExists(recordId) }
            // With a master id, the notification carries an intent to RecordFcmActivity; with null
            // (no master), it is posted without one.
            masterId?.let {
                val intent = getRecordIntent(it, recordId)
                notificationHelper(baseContext, title, body, intent)
            } ?: notificationHelper(baseContext, title, body)
        }
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    private fun getRecordIntent(masterId: Long, recordId: Long): Intent = Intent(
        this,
        RecordFcmActivity::class.java
    ).apply {
        // The extras carry the same master and record id pair that saveIfNotExists used for its
        // lookup.
        putExtra("kg.beeline.masters.services.RecordFcmActivity.MASTER_ID", masterId)
        putExtra("kg.beeline.masters.services.RecordFcmActivity.RECORD_ID", recordId)
    }
}
