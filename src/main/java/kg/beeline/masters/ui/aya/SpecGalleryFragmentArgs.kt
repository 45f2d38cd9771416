/*
 * Carries the gallery screen's single required argument, speciality, through a Bundle under the
 * key "speciality". toBundle and fromBundle check at runtime whether SpecPhotoItem is Parcelable
 * or Serializable to choose how to store and read it. Both throw UnsupportedOperationException if
 * it is neither.
 */
package kg.beeline.masters.ui.aya

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kg.beeline.masters.models.SpecPhotoItem

data class SpecGalleryFragmentArgs(
        val speciality: SpecPhotoItem
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SpecPhotoItem::class.java)) {
            result.putParcelable("speciality", this.speciality as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SpecPhotoItem::class.java)) {
            result.putSerializable("speciality", this.speciality as Serializable)
        } else {
            throw UnsupportedOperationException(SpecPhotoItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpecGalleryFragmentArgs {
            // The class loader is set before reading, so a Parcelable SpecPhotoItem can be rebuilt
            // with the app's own classes.
            bundle.classLoader = SpecGalleryFragmentArgs::class.java.classLoader
            val __speciality : SpecPhotoItem?
            if (bundle.containsKey("speciality")) {
                if (Parcelable::class.java.isAssignableFrom(SpecPhotoItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(SpecPhotoItem::class.java)) {
                    // A key that is present but holds null is still rejected, since the speciality
                    // field is non-null.
                    __speciality = bundle.get("speciality") as SpecPhotoItem?
                    if (__speciality == null) {
                        throw IllegalArgumentException("Argument \"speciality\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SpecPhotoItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key also fails, because there is no default to fall back on.
                throw IllegalArgumentException("Required argument \"speciality\" is missing and does not have an android:defaultValue")
            }
            return SpecGalleryFragmentArgs(__speciality)
        }
    }
}
