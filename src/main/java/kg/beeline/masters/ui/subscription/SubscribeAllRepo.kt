/*
 * Supplies the payment-step strings for a payment method index, read from string-array resources
 * and wrapped in a LiveData that emits one list.
 */
package kg.beeline.masters.ui.subscription

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import javax.inject.Inject
import kg.beeline.masters.R
import kg.beeline.masters.repository.BaseRepository

class SubscribeAllRepo @Inject constructor() : BaseRepository() {

    fun getFeatures(context: Context?, index: Int): LiveData<List<String>> {
        // Indices 0 and 1 map to their own arrays; every other value, negative ones included,
        // falls back to R.array.payment_main_site.
        val id = when (index) {
            0 -> R.array.payment_umai
            1 -> R.array.payment_balance_kg
            else -> R.array.payment_main_site
        }

        // Without a context there are no resources to read, so an empty list is emitted
        return liveData {
            emit(
                when (val list = context?.resources?.getStringArray(id)?.asList()) {
                    null -> listOf()
                    else -> list
                }
            )
        }
    }
}
