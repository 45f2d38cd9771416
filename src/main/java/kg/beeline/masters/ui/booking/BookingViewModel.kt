package kg.beeline.masters.ui.booking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import kg.beeline.masters.models.UiMode
import kg.beeline.masters.models.room.Booking
import kg.beeline.masters.utils.BaseViewModel
import kg.beeline.masters.utils.result.AbsentLiveData
import kg.beeline.masters.utils.result.Resource

class BookingViewModel @Inject constructor(
    repository: BookingRepository
) : BaseViewModel(repository) {

    private val uiMode = MutableLiveData<UiMode>()

    fun setUiMode(uiMode: UiMode) {
        this.uiMode.value = uiMode
    }

    /**
     * switchMap re-runs only when uiMode changes and drops the previous source.
     */
    val bookingUrl: LiveData<Resource<Booking>> = uiMode.switchMap {
        when (it) {
            // In master mode a master must be set before setUiMode is called, otherwise no fetch
            // is made and AbsentLiveData is returned.
            UiMode.MASTER_UI -> master.value?.let {
                repository.fetchMasterBookingUrl(it.id)
            } ?: AbsentLiveData.create()
            UiMode.STUDIO_UI -> {
                repository.fetchStudioBookingUrl()
            }
        }
    }
}
