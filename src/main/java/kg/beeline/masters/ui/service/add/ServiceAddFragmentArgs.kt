/*
 * Converts the single required speciality argument of the service-add screen to and from a Bundle
 * under the key "speciality". toBundle picks the Bundle method from the runtime type of
 * SpecParcelable, and fromBundle reads the value back. fromBundle rejects a missing key and a
 * stored null, so any args object it returns holds a speciality.
 */
package kg.beeline.masters.ui.service.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kg.beeline.masters.models.parcelable.SpecParcelable

data class ServiceAddFragmentArgs(
    val speciality: SpecParcelable
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that is both Parcelable and Serializable is stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SpecParcelable::class.java)) {
            result.putParcelable("speciality", this.speciality as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SpecParcelable::class.java)) {
            result.putSerializable("speciality", this.speciality as Serializable)
        } else {
            // Reached only when SpecParcelable is neither Parcelable nor Serializable.
            throw UnsupportedOperationException(SpecParcelable::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ServiceAddFragmentArgs {
            // This sets the app's class loader so the stored SpecParcelable can be rebuilt when
            // the bundle is unpacked.
            bundle.classLoader = ServiceAddFragmentArgs::class.java.classLoader
            val __speciality : SpecParcelable?
            if (bundle.containsKey("speciality")) {
                if (Parcelable::class.java.isAssignableFrom(SpecParcelable::class.java) ||
                        Serializable::class.java.isAssignableFrom(SpecParcelable::class.java)) {
                    // The cast is to a nullable type, so a stored null reaches the check below
                    // instead of failing here.
                    __speciality = bundle.get("speciality") as SpecParcelable?
                } else {
                    throw UnsupportedOperationException(SpecParcelable::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__speciality == null) {
                    throw IllegalArgumentException("Argument \"speciality\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key fails here, while a key holding null fails in the check above.
                throw IllegalArgumentException("Required argument \"speciality\" is missing and does not have an android:defaultValue")
            }
            return ServiceAddFragmentArgs(__speciality)
        }
    }
}
