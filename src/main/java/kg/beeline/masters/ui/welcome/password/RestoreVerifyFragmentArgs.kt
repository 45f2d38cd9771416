/*
 * Carries the phoneNumber navigation argument. toBundle writes it under the key "phoneNumber", and
 * fromBundle reads it back or throws IllegalArgumentException.
 */
package kg.beeline.masters.ui.welcome.password

import android.os.Bundle
import androidx.navigation.NavArgs

data class RestoreVerifyFragmentArgs (
  val phoneNumber: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("phoneNumber", this.phoneNumber)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RestoreVerifyFragmentArgs {
      // Sets this class's loader so the bundle unparcels its contents with the app's classes.
      bundle.classLoader = RestoreVerifyFragmentArgs::class.java.classLoader
      val __phoneNumber : String?
      if (bundle.containsKey("phoneNumber")) {
        __phoneNumber = bundle.getString("phoneNumber")
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      return RestoreVerifyFragmentArgs(__phoneNumber)
    }
  }}
