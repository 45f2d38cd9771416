/*
 * Holds the new-password screen's one required argument, phoneNumber, and converts it to and from
 * a Bundle under the key "phoneNumber".
 */
package kg.beeline.masters.ui.welcome.password

import android.os.Bundle
import androidx.navigation.NavArgs

data class NewPasswordFragmentArgs(
  val phoneNumber: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("phoneNumber", this.phoneNumber)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewPasswordFragmentArgs {
      bundle.setClassLoader(NewPasswordFragmentArgs::class.java.classLoader)
      val __phoneNumber : String?
      if (bundle.containsKey("phoneNumber")) {
        __phoneNumber = bundle.getString("phoneNumber")
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      return NewPasswordFragmentArgs(__phoneNumber)
    }
  }
}
