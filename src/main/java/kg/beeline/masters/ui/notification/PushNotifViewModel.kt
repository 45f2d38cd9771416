/*
 * Turns toggle changes for four push-notification settings into repository update calls and merges
 * their results into one stream. updateSettings copies the master's current push settings, changes
 * one flag and posts the copy to that setting's request LiveData. Each request is switch-mapped to
 * its repository update, using the master read at that moment. updateResult wraps every emission
 * of the four updates in an Event. MediatorLiveData only listens to its sources while it is
 * observed, so no update runs until updateResult has an active observer.
 */
package kg.beeline.masters.ui.notification

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import javax.inject.Inject
import kg.beeline.masters.models.PushSettingsType
import kg.beeline.masters.models.room.PushSettings
import kg.beeline.masters.shared.result.Event
import kg.beeline.masters.utils.BaseViewModel
import kg.beeline.masters.utils.result.AbsentLiveData
import kg.beeline.masters.utils.result.Resource

class PushNotifViewModel @Inject constructor(
        repository: PushNotifRepository
) : BaseViewModel(repository) {

  private val _onlineApptRequest = MutableLiveData<PushSettings>()
  /**
   * switchMap stops forwarding the previous call's LiveData when a new request arrives, so a quick
   * second toggle of the same setting replaces the first result stream.
   */
  private val onlineApptRequest = Transformations.switchMap(_onlineApptRequest) { pushSettings ->
    val master = master.value
    return@switchMap if (master != null) {
      repository.updateOnlineAppt(master, pushSettings)
    } else {
      AbsentLiveData.create()
    }
  }

  private val _before20MinRequest = MutableLiveData<PushSettings>()
  private val before20MinRequest = Transformations.switchMap(_before20MinRequest) { pushSettings ->
    val master = master.value
    return@switchMap if (master != null) {
      repository.updateBefore20Min(master, pushSettings)
    } else {
      AbsentLiveData.create()
    }
  }

  private val _dailyReportRequest = MutableLiveData<PushSettings>()
  private val dailyReportRequest = Transformations.switchMap(_dailyReportRequest) { pushSettings ->
    val master = master.value
    return@switchMap if (master != null) {
      repository.updateDailyReport(master, pushSettings)
    } else {
      AbsentLiveData.create()
    }
  }

  private val _onCancelRequest = MutableLiveData<PushSettings>()
  private val onCancelRequest = Transformations.switchMap(_onCancelRequest) { pushSettings ->
    val master = master.value
    return@switchMap if (master != null) {
      repository.updateOnCancel(master, pushSettings)
    } else {
      AbsentLiveData.create()
    }
  }

  /**
   * All four settings feed this single stream, so the Resource's PushSettings is what shows which
   * change a result belongs to.
   */
  val updateResult = MediatorLiveData<Event<Resource<PushSettings?>>>().apply {
    addSource(onlineApptRequest) { value = Event(it) }
    addSource(before20MinRequest) { value = Event(it) }
    addSource(dailyReportRequest) { value = Event(it) }
    addSource(onCancelRequest) { value = Event(it) }
  }

  fun updateSettings(type: PushSettingsType, isChecked: Boolean) {
    // Without a loaded master the toggle is ignored and nothing is sent.
    val master = master.value ?: return
    val pushSettings = master.pushSettings
    // The copy is the object that gets changed, so master.pushSettings keeps the old value and the
    // comparisons below check against what is stored.
    val clonedPushSettings = pushSettings.copy()
    when (type) {
      PushSettingsType.OnlineAppt -> {
        // Only a real change posts a request. For example, if onlineAppointment is already true
        // and isChecked is true, nothing is sent. Setting a MutableLiveData value fires switchMap
        // again even when the value is equal, so this guard is what stops duplicate calls.
        if (pushSettings.onlineAppointment != isChecked) {
          clonedPushSettings.onlineAppointment = isChecked
          _onlineApptRequest.value = clonedPushSettings
        }
      }
      PushSettingsType.Before20Min -> {
        if (pushSettings.before20Min != isChecked) {
          clonedPushSettings.before20Min = isChecked
          _before20MinRequest.value = clonedPushSettings
        }
      }
      PushSettingsType.DailyReport -> {
        if (pushSettings.dailyReport != isChecked) {
          clonedPushSettings.dailyReport = isChecked
          _dailyReportRequest.value = clonedPushSettings
        }
      }
      PushSettingsType.OnCancel -> {
        if (pushSettings.onCancel != isChecked) {
          clonedPushSettings.onCancel = isChecked
          _onCancelRequest.value = clonedPushSettings
        }
      }
    }
  }

}
