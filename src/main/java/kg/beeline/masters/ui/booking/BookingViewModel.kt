package kg.beeline.masters.ui.booking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import kg.beeline.masters.models.UiMode
import kg.beeline.masters.models.room.Booking
import kg.beeline.masters.utils.BaseViewModel
import kg.beeline.masters.utils.result.Resource

class BookingViewModel @Inject constructor(
    repository: BookingRepository
) : BaseViewModel(repository) {

    private val uiMode = MutableLiveData<UiMode>()

    fun setUiMode(uiMode: UiMode) {
        this.uiMode.value = uiMode
    }

    /**
     * switchMap re-runs when uiMode changes (and, in master mode, the master) and drops the previous source.
     */
    val bookingUrl: LiveData<Resource<Booking>> = uiMode.switchMap {
        when (it) {
            // In master mode the fetch waits for the master, which may be set after setUiMode.
            UiMode.MASTER_UI -> master.switchMap {
                repository.fetchMasterBookingUrl(it.id)
            }
            UiMode.STUDIO_UI -> {
                repository.fetchStudioBookingUrl()
            }
        }
    }
}
