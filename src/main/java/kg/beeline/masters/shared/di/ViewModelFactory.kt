/*
 * Builds ViewModels from an injected map of classes to Providers, such as a Dagger multibinding,
 * by finding a matching entry and asking its Provider for an instance.
 */
package kg.beeline.masters.shared.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>,
            @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matching uses assignability, so a subclass key can serve a request for its base class;
        // with several matches, the map's order decides.
        val creator = creators.entries.firstOrNull {
            modelClass.isAssignableFrom(it.key)
        }?.value ?: throw IllegalArgumentException("unknown model class $modelClass")
        try {
            return creator.get() as T
        } catch (e: Exception) {
            // Any failure inside the Provider is rethrown wrapped in RuntimeException.
            throw RuntimeException(e)
        }
    }

}
