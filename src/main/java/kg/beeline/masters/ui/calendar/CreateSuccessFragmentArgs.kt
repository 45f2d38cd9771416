/*
 * Carries the success screen's single required argument and converts it to and from a Bundle under
 * the key dateTimeEpoch, so the output of toBundle round-trips through fromBundle.
 */
package kg.beeline.masters.ui.calendar

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateSuccessFragmentArgs(

    val dateTimeEpoch: Long

) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("dateTimeEpoch", this.dateTimeEpoch)
        return result
    }


    @SuppressWarnings("unchecked")
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateSuccessFragmentArgs {
            bundle.classLoader = CreateSuccessFragmentArgs::class.java.classLoader
            val __dateTimeEpoch : Long
            // getLong returns 0 for a missing key, so the containsKey check makes an absent
            // argument throw instead of becoming a zero epoch.
            if (bundle.containsKey("dateTimeEpoch")) {
                __dateTimeEpoch = bundle.getLong("dateTimeEpoch")
            } else {
                throw IllegalArgumentException("Required argument \"dateTimeEpoch\" is missing and does not have an android:defaultValue")
            }
            return CreateSuccessFragmentArgs(__dateTimeEpoch)
        }
    }
}
