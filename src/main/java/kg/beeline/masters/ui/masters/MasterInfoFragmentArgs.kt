/*
 * Carries the one required StudioMaster argument for the master info screen inside a Bundle.
 * toBundle writes it under the key "master" as a Parcelable or a Serializable. fromBundle reads it
 * back from the same key and throws if the value is missing, null or of an unsupported type.
 */
package kg.beeline.masters.ui.masters

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kg.beeline.masters.models.room.StudioMaster

data class MasterInfoFragmentArgs(
        val master: StudioMaster
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The type check runs on the class at run time, and Parcelable is tried first if
        // StudioMaster implements both. The key must match the one fromBundle reads.
        if (Parcelable::class.java.isAssignableFrom(StudioMaster::class.java)) {
            result.putParcelable("master", this.master as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StudioMaster::class.java)) {
            result.putSerializable("master", this.master as Serializable)
        } else {
            throw UnsupportedOperationException(StudioMaster::class.java.name
                    + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MasterInfoFragmentArgs {
            // The class loader is set before get so that a Parcelable StudioMaster can be rebuilt
            // from a Bundle that arrived without its class loader.
            bundle.classLoader = MasterInfoFragmentArgs::class.java.classLoader
            val __master : StudioMaster?
            if (bundle.containsKey("master")) {
                if (Parcelable::class.java.isAssignableFrom(StudioMaster::class.java) || Serializable::class.java.isAssignableFrom(StudioMaster::class.java)) {
                    __master = bundle.get("master") as StudioMaster?
                } else {
                    throw UnsupportedOperationException(StudioMaster::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__master == null) {
                    throw IllegalArgumentException("Argument \"master\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"master\" is missing and does not have an android:defaultValue")
            }
            return MasterInfoFragmentArgs(__master)
        }
    }
}
