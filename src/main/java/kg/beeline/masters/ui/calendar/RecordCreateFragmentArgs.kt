/*
 * Holds the navigation arguments for record creation. availableTime and startDateTime are
 * required, while recordId is optional and defaults to -1. toBundle writes all three under fixed
 * keys, and fromBundle reads them back. fromBundle throws if either required key is absent and
 * falls back to -1 when recordId is absent.
 */
package kg.beeline.masters.ui.calendar

import android.os.Bundle
import androidx.navigation.NavArgs

data class RecordCreateFragmentArgs(
    // Available time the master has for the new record.
    val availableTime: Int,

    val startDateTime: Long,

    val recordId: Long = -1L

) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("availableTime", this.availableTime)
        result.putLong("startDateTime", this.startDateTime)
        // recordId is written even when it is -1, so a round trip keeps the default.
        result.putLong("recordId", this.recordId)
        return result
    }


    @SuppressWarnings("unchecked")
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): RecordCreateFragmentArgs {
            bundle.classLoader = RecordCreateFragmentArgs::class.java.classLoader
            val __availableTime : Int
            // getInt returns 0 for a missing key, so without containsKey an absent availableTime
            // would read as zero.
            if (bundle.containsKey("availableTime")) {
                __availableTime = bundle.getInt("availableTime")
            } else {
                throw IllegalArgumentException("Required argument \"availableTime\" is missing and does not have an android:defaultValue")
            }
            val __startDateTime : Long
            if (bundle.containsKey("startDateTime")) {
                __startDateTime = bundle.getLong("startDateTime")
            } else {
                throw IllegalArgumentException("Required argument \"startDateTime\" is missing and does not have an android:defaultValue")
            }
            val __recordId : Long
            if (bundle.containsKey("recordId")) {
                __recordId = bundle.getLong("recordId")
            } else {
                // This matches the constructor default, so a bundle without recordId and a
                // default-constructed instance both carry -1.
                __recordId = -1L
            }
            return RecordCreateFragmentArgs(
                __availableTime,
                __startDateTime,
                __recordId
            )
        }
    }
}
