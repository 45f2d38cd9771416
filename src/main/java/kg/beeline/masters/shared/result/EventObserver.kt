package kg.beeline.masters.shared.result

import androidx.lifecycle.Observer

/**
 * Calls onEventUnhandledContent only for events not handled yet.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>?) {
        event?.getContentIfNotHandled()?.let { value ->
            onEventUnhandledContent(value)
        }
    }
}
