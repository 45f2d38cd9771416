/*
 * Packs and unpacks the single BreakCreate navigation argument to and from a Bundle under the key
 * "args". toBundle picks Parcelable or Serializable storage by checking the BreakCreate type at
 * run time. fromBundle reads the value back from the same key and rejects it when it is missing or
 * null.
 */
package kg.beeline.masters.dialogs.record.breaktime

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kg.beeline.masters.models.parcelable.BreakCreate

data class BreakAddDialogArgs(
    val args: BreakCreate
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BreakCreate::class.java)) {
            result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BreakCreate::class.java)) {
            result.putSerializable("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(BreakCreate::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BreakAddDialogArgs {
            // Setting the class loader lets the bundle rebuild the BreakCreate object from its
            // stored form.
            bundle.classLoader = BreakAddDialogArgs::class.java.classLoader
            val __args : BreakCreate?
            if (bundle.containsKey("args")) {
                if (Parcelable::class.java.isAssignableFrom(BreakCreate::class.java) ||
                        Serializable::class.java.isAssignableFrom(BreakCreate::class.java)) {
                    // A stored value of another type fails this cast with ClassCastException
                    // instead of the argument checks below.
                    __args = bundle.get("args") as BreakCreate?
                } else {
                    throw UnsupportedOperationException(BreakCreate::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args\" is missing and " +
                        "does not have an android:defaultValue")
            }
            // This is reached when the key exists but holds null, since containsKey alone does not
            // exclude that.
            if (__args == null) {
                throw IllegalArgumentException("Argument \"args\" is marked as non-null "
                        + "but was passed a null value.")
            }
            return BreakAddDialogArgs(__args)
        }
    }
}
