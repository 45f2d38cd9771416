/*
 * Moves the MasterDefine argument for the confirmation screen into and out of a Bundle under the
 * key "masterDefine". toBundle stores it as Parcelable or Serializable, depending on which the
 * class implements. fromBundle reads it back and throws if the key is absent, holds null, or the
 * class is neither kind.
 */
package kg.beeline.masters.ui.studio.master

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import kg.beeline.masters.models.retrofit.MasterDefine

data class BindConfirmFragmentArgs(val masterDefine: MasterDefine) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(MasterDefine::class.java)) {
            result.putParcelable("masterDefine", this.masterDefine as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MasterDefine::class.java)) {
            result.putSerializable("masterDefine", this.masterDefine as Serializable)
        } else {
            throw UnsupportedOperationException(MasterDefine::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BindConfirmFragmentArgs {
            // Set before reading so the stored object can be rebuilt with this app's classes.
            bundle.classLoader = BindConfirmFragmentArgs::class.java.classLoader
            val __masterDefine : MasterDefine?
            if (bundle.containsKey("masterDefine")) {
                if (Parcelable::class.java.isAssignableFrom(MasterDefine::class.java) ||
                    Serializable::class.java.isAssignableFrom(MasterDefine::class.java)) {
                    // bundle.get returns the value in whichever form it was stored, and the cast
                    // accepts either one.
                    __masterDefine = bundle.get("masterDefine") as MasterDefine?
                } else {
                    throw UnsupportedOperationException(MasterDefine::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present with a null value; this is rejected because the property
                // is non-null.
                if (__masterDefine == null) {
                    throw IllegalArgumentException("Argument \"masterDefine\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"masterDefine\" is missing and does not have an android:defaultValue")
            }
            return BindConfirmFragmentArgs(__masterDefine)
        }
    }
}
