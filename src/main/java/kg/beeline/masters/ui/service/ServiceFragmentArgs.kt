/*
 * Holds the single navigation argument buttonAction and converts it to and from a Bundle under the
 * key "buttonAction", with SAVE as the default. Both directions decide at run time whether
 * ServiceButtonAction is Parcelable or Serializable and use the matching Bundle call.
 */
package kg.beeline.masters.ui.service

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import kg.beeline.masters.models.ServiceButtonAction

data class ServiceFragmentArgs(val buttonAction: ServiceButtonAction = ServiceButtonAction.SAVE) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first; if the type is neither Parcelable nor Serializable, nothing
        // is stored and fromBundle later returns SAVE.
        if (Parcelable::class.java.isAssignableFrom(ServiceButtonAction::class.java)) {
            result.putParcelable("buttonAction", this.buttonAction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceButtonAction::class.java)) {
            result.putSerializable("buttonAction", this.buttonAction as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ServiceFragmentArgs {
            // Uses this class's loader so that Parcelable values of app classes can be
            // unmarshalled.
            bundle.classLoader = ServiceFragmentArgs::class.java.classLoader
            val __buttonAction : ServiceButtonAction
            // A missing key gives SAVE, a key holding null throws IllegalArgumentException, and a
            // type that is neither Parcelable nor Serializable throws
            // UnsupportedOperationException.
            if (bundle.containsKey("buttonAction")) {
                if (Parcelable::class.java.isAssignableFrom(ServiceButtonAction::class.java) ||
                        Serializable::class.java.isAssignableFrom(ServiceButtonAction::class.java)) {
                    __buttonAction = bundle.get("buttonAction") as ServiceButtonAction?
                            ?: throw IllegalArgumentException("Argument \"buttonAction\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(ServiceButtonAction::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __buttonAction = ServiceButtonAction.SAVE
            }
            return ServiceFragmentArgs(__buttonAction)
        }
    }
}
