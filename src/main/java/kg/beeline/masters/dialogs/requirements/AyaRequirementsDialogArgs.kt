/*
 * Carries the requirements dialog's single required string array between a Bundle and a typed
 * object. toBundle writes the array under the key "fields", and fromBundle reads it back,
 * rejecting bundles where it is absent or null.
 */
package kg.beeline.masters.dialogs.requirements

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AyaRequirementsDialogArgs(
    val fields: Array<String>
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putStringArray("fields", this.fields)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AyaRequirementsDialogArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = AyaRequirementsDialogArgs::class.java.classLoader
            val __fields : Array<String>?
            if (bundle.containsKey("fields")) {
                __fields = bundle.getStringArray("fields")
                // A key that is present but holds null fails the same way as a missing key, so
                // fields is never null.
                if (__fields == null) {
                    throw IllegalArgumentException("Argument \"fields\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fields\" is missing and does not have an android:defaultValue")
            }
            return AyaRequirementsDialogArgs(__fields)
        }
    }
}
