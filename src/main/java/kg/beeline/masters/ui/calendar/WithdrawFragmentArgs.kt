/*
 * Carries a WithdrawPoints value for the withdraw screen under the key "clientInfo". toBundle
 * stores it as Parcelable or, failing that, as Serializable, checking the type at run time.
 * fromBundle reads it back with the same checks and rejects a missing or null value, so every
 * built instance holds a non-null clientInfo.
 */
package kg.beeline.masters.ui.calendar

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kg.beeline.masters.models.parcelable.WithdrawPoints

data class WithdrawFragmentArgs(
    val clientInfo: WithdrawPoints
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a type implementing both interfaces is stored as
        // Parcelable. A type implementing neither throws UnsupportedOperationException before
        // anything is written.
        if (Parcelable::class.java.isAssignableFrom(WithdrawPoints::class.java)) {
            result.putParcelable("clientInfo", this.clientInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WithdrawPoints::class.java)) {
            result.putSerializable("clientInfo", this.clientInfo as Serializable)
        } else {
            throw UnsupportedOperationException(WithdrawPoints::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WithdrawFragmentArgs {
            // The class loader is set so the bundle can rebuild the app's own WithdrawPoints class
            // when unparcelling.
            bundle.classLoader = WithdrawFragmentArgs::class.java.classLoader
            val __clientInfo : WithdrawPoints?
            if (bundle.containsKey("clientInfo")) {
                if (Parcelable::class.java.isAssignableFrom(WithdrawPoints::class.java) ||
                        Serializable::class.java.isAssignableFrom(WithdrawPoints::class.java)) {
                    // A plain get reads either storage form. The cast throws if the key holds some
                    // other type.
                    __clientInfo = bundle.get("clientInfo") as WithdrawPoints?
                } else {
                    throw UnsupportedOperationException(WithdrawPoints::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but null is reported apart from an absent key, which fails
                // in the else branch.
                if (__clientInfo == null) {
                    throw IllegalArgumentException("Argument \"clientInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"clientInfo\" is missing and does not have an android:defaultValue")
            }
            return WithdrawFragmentArgs(__clientInfo)
        }
    }
}
