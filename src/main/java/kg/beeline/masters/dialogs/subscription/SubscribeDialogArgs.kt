/*
 * Converts the dialog's single required Int argument between a Bundle and a typed object under the
 * key "textResId". fromBundle throws IllegalArgumentException when the key is missing.
 */
package kg.beeline.masters.dialogs.subscription

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SubscribeDialogArgs(
    val textResId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("textResId", this.textResId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscribeDialogArgs {
            bundle.classLoader = SubscribeDialogArgs::class.java.classLoader
            val __textResId : Int
            // The key is checked first because getInt returns 0 for an absent key, which would
            // otherwise pass as a value.
            if (bundle.containsKey("textResId")) {
                __textResId = bundle.getInt("textResId")
            } else {
                throw IllegalArgumentException("Required argument \"textResId\" is missing and does not have an android:defaultValue")
            }
            return SubscribeDialogArgs(__textResId)
        }
    }
}
