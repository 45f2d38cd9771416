/*
 * Carries the record id for the transfer screen to and from a Bundle under the key "recordId".
 * toBundle and fromBundle mirror each other, so a renamed key must change in both.
 */
package kg.beeline.masters.ui.calendar

import android.os.Bundle
import androidx.navigation.NavArgs

data class RecordTransferFragmentArgs(
    val recordId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("recordId", this.recordId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecordTransferFragmentArgs {
            bundle.classLoader = RecordTransferFragmentArgs::class.java.classLoader
            val __recordId : Long
            // The key check matters because getLong returns 0 for an absent key, which would
            // otherwise pass silently as record id 0.
            if (bundle.containsKey("recordId")) {
                __recordId = bundle.getLong("recordId")
            } else {
                throw IllegalArgumentException("Required argument \"recordId\" is missing and does not have an android:defaultValue")
            }
            return RecordTransferFragmentArgs(__recordId)
        }
    }
}
