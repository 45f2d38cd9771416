package kg.beeline.masters.shared.result

import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EventObserverTest {

    @Test
    fun `an event is handled once, also by an observer that comes later`() {
        val result = MutableLiveData<Event<String>>()
        val seen = mutableListOf<String>()
        result.observeForever(EventObserver { seen += it })
        result.value = Event("saved")
        // A recreated screen observes again and gets the same LiveData value
        result.observeForever(EventObserver { seen += "again $it" })
        result.value = Event("deleted")

        assertEquals(listOf("saved", "deleted"), seen)
    }
}
