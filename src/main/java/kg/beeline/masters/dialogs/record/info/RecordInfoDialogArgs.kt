/*
 * Carries a single RecordInfo argument for the record info dialog and converts it to and from a
 * navigation Bundle under the key "recordInfo". toBundle and fromBundle must agree on that key and
 * on the Parcelable-or-Serializable choice, or the round trip fails.
 */
package kg.beeline.masters.dialogs.record.info

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kg.beeline.masters.models.parcelable.RecordInfo

data class RecordInfoDialogArgs(
    val recordInfo: RecordInfo
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The type is checked at run time, Parcelable first, so a class implementing both
        // interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(RecordInfo::class.java)) {
            result.putParcelable("recordInfo", this.recordInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RecordInfo::class.java)) {
            result.putSerializable("recordInfo", this.recordInfo as Serializable)
        } else {
            throw UnsupportedOperationException(RecordInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecordInfoDialogArgs {
            // Setting the class loader lets the Bundle rebuild RecordInfo from its stored form
            // using the app's classes.
            bundle.classLoader = RecordInfoDialogArgs::class.java.classLoader
            val __recordInfo : RecordInfo?
            if (bundle.containsKey("recordInfo")) {
                if (Parcelable::class.java.isAssignableFrom(RecordInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(RecordInfo::class.java)) {
                    __recordInfo = bundle.get("recordInfo") as RecordInfo?
                } else {
                    throw UnsupportedOperationException(RecordInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected just like a missing key, so the returned
                // args always hold a non-null recordInfo.
                if (__recordInfo == null) {
                    throw IllegalArgumentException("Argument \"recordInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"recordInfo\" is missing and does not have an android:defaultValue")
            }
            return RecordInfoDialogArgs(__recordInfo)
        }
    }
}
