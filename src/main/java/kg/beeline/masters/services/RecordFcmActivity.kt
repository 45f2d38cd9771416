/*
 * Shows one record, chosen by a master id and a record id passed in the intent extras. The ids go
 * to RecordFcmViewModel, and its record LiveData is observed here. Each emission fills the views,
 * and an error also shows a toast and a retry button that asks the view model to load again. The
 * open-app button restarts the app at LaunchActivity and closes this screen.
 */
package kg.beeline.masters.services

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

import kg.beeline.masters.R
import kg.beeline.masters.models.CostType
import kg.beeline.masters.models.MasterRecordIds
import kg.beeline.masters.models.Status
import kg.beeline.masters.models.room.Record
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.shared.extension.onPhoneDial
import kg.beeline.masters.shared.extension.onWhatsApp
import kg.beeline.masters.ui.launch.LaunchActivity
import kg.beeline.masters.utils.Converters
import kg.beeline.masters.utils.masterToastError
import kg.beeline.masters.utils.visible

import kotlinx.android.synthetic.main.activity_record_fcm.*

class RecordFcmActivity : AppCompatActivity(R.layout.activity_record_fcm), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: RecordFcmViewModel by viewModels { viewModelFactory }

    companion object {
        const val EXTRA_MASTER_ID = "kg.beeline.masters.services.RecordFcmActivity.MASTER_ID"
        const val EXTRA_RECORD_ID = "kg.beeline.masters.services.RecordFcmActivity.RECORD_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActivity()
        setupObserver()

        open_app.setOnClickListener { onOpenApp() }
        btn_retry.setOnClickListener { viewModel.retry() }
    }

    private fun setupActivity() {
        // With no ids the screen finishes at once, so nothing is ever loaded.
        getIntentExtra()?.let { viewModel.setIds(it) } ?: finish()
    }

    private fun setupObserver() {
        viewModel.record.observe(this, Observer { resource ->

            Log.d("!@#RecordFcmActivity", "setupObserver: ${resource.status}")

            if (resource.status == Status.ERROR) {
                masterToastError(this, resource.message)
                btn_retry.visible(true)
            }

            // Data is rendered whenever it is present, even on an error emission, so a record
            // already stored still shows beside the error toast.
            resource.data?.let { setRecordInfo(it) }
        })
    }


    // This returns null only when the intent has no extras at all. Bundle.getLong yields 0 for a
    // missing key, so a bundle that lacks either key still produces ids.
    private fun getIntentExtra(): MasterRecordIds? {
        val masterId = intent.extras?.getLong(EXTRA_MASTER_ID) ?: return null
        val recordId = intent.extras?.getLong(EXTRA_RECORD_ID) ?: return null
        return MasterRecordIds(masterId, recordId)
    }

    private fun setRecordInfo(record: Record) {
        // For a range, costFrom 500 and costTo 1000 give "500-1000" followed by the suffix. Free
        // records use the localized string instead.
        val costText = when (record.costType) {
            CostType.FIXED -> "${record.cost} с"
            CostType.RANGE -> "${record.costFrom}-${record.costTo} с"
            CostType.FREE -> getString(R.string.free)
        }

        record_cost.text = costText
        client_name.text = record.userName
        client_phone.text = record.userPhone
        record_comment.text = record.description
        record_date.text = Converters.epochToDateString(this, record.startDate)
        record_duration.text = Converters.formatDuration(record.duration)
        // One service per line; the trailing line break is dropped only when there is visible text
        val serviceText = record.services.fold("") { acc, service -> "$acc$service\n" }
            .let { if (it.isNotBlank()) it.dropLast(1) else it }
        // For example, services A and B give "A\nB", and an empty list leaves an empty string.
        record_services.text = serviceText

        // The listeners are set again on every emission, so they dial or message the phone of the
        // latest record.
        client_phone_ic.setOnClickListener {
            onPhoneDial(record.userPhone)
        }

        client_wa_ic.setOnClickListener {
            onWhatsApp(record.userPhone)
        }

        record_comment_con.visible(record.description.isNotBlank())

        // Both branches set the end drawable because this method can run again for a later
        // emission, so an icon left by an online record has to be cleared.
        if (record.isOnline) {
            client_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_booking, 0)
        } else {
            client_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    private fun onOpenApp() {
        val intent = Intent(this, LaunchActivity::class.java).apply {
            // These flags start LaunchActivity in a new task after clearing the existing one, so
            // the back stack does not return here, and finish ends this activity too.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        finish()
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

}
