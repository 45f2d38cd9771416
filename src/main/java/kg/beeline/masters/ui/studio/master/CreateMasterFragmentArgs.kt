/*
 * Carries the phone number for the create-master screen as a navigation argument, written to a
 * Bundle under the "phoneNumber" key and read back. On reading, a missing key or a null value
 * throws IllegalArgumentException.
 */
package kg.beeline.masters.ui.studio.master

import android.os.Bundle

import androidx.navigation.NavArgs

data class CreateMasterFragmentArgs(
    val phoneNumber: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phoneNumber", phoneNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateMasterFragmentArgs {
            // The bundle's class loader is set before any value is read from it.
            bundle.classLoader = CreateMasterFragmentArgs::class.java.classLoader
            val __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            return CreateMasterFragmentArgs(__phoneNumber)
        }
    }
}
