/*
 * Holds the phone number argument for the OTP screen and converts it to and from a Bundle under
 * the key "phoneNumber". toBundle and fromBundle must use the same key string, or the value
 * written cannot be read back.
 */
package kg.beeline.masters.ui.profile.changenumber

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChangeNumberOtpFragmentArgs(val phoneNumber: String) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("phoneNumber", this.phoneNumber)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeNumberOtpFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = ChangeNumberOtpFragmentArgs::class.java.classLoader
            val __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            return ChangeNumberOtpFragmentArgs(__phoneNumber)
        }
    }
}
