/*
 * Carries the one required PhotoInfo argument of the image screen and turns it into a Bundle and
 * back under the key "photoInfo". toBundle stores it as Parcelable or Serializable, chosen by a
 * runtime check of PhotoInfo's type. fromBundle reads it back and throws IllegalArgumentException
 * when the key is missing or holds null.
 */
package kg.beeline.masters.ui.aya

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kg.beeline.masters.models.parcelable.PhotoInfo

data class ImageFragmentArgs(
  val photoInfo: PhotoInfo
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(PhotoInfo::class.java)) {
      result.putParcelable("photoInfo", this.photoInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PhotoInfo::class.java)) {
      result.putSerializable("photoInfo", this.photoInfo as Serializable)
    } else {
      throw UnsupportedOperationException(PhotoInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ImageFragmentArgs {
      // The class loader is set before reading, so the bundle can rebuild PhotoInfo from the app's
      // own classes.
      bundle.setClassLoader(ImageFragmentArgs::class.java.classLoader)
      val __photoInfo : PhotoInfo?
      if (bundle.containsKey("photoInfo")) {
        if (Parcelable::class.java.isAssignableFrom(PhotoInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(PhotoInfo::class.java)) {
          // bundle.get returns the value in either stored form, so a single cast covers both.
          __photoInfo = bundle.get("photoInfo") as PhotoInfo?
        } else {
          throw UnsupportedOperationException(PhotoInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__photoInfo == null) {
          throw IllegalArgumentException("Argument \"photoInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"photoInfo\" is missing and does not have an android:defaultValue")
      }
      return ImageFragmentArgs(__photoInfo)
    }
  }
}
