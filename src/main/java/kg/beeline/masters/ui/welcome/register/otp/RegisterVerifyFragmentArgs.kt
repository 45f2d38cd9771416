/*
 * Carries the registration data to the verification screen inside a navigation Bundle, under the
 * key userExtraData. toBundle stores it as a Parcelable or a Serializable, depending on which
 * interface RegisterEntity implements. fromBundle reads it back under the same key, so both sides
 * must agree on that key and on the type.
 */
package kg.beeline.masters.ui.welcome.register.otp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class RegisterVerifyFragmentArgs(
    val userExtraData: RegisterEntity
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both is stored as Parcelable; if
        // neither applies, the call throws instead of returning a partial Bundle.
        if (Parcelable::class.java.isAssignableFrom(RegisterEntity::class.java)) {
            result.putParcelable("userExtraData", this.userExtraData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterEntity::class.java)) {
            result.putSerializable("userExtraData", this.userExtraData as Serializable)
        } else {
            throw UnsupportedOperationException(RegisterEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterVerifyFragmentArgs {
            // Setting the class loader before reading lets the Bundle restore RegisterEntity with
            // this app's classes.
            bundle.classLoader = RegisterVerifyFragmentArgs::class.java.classLoader
            val __userExtraData : RegisterEntity?
            if (bundle.containsKey("userExtraData")) {
                if (Parcelable::class.java.isAssignableFrom(RegisterEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(RegisterEntity::class.java)) {
                    // get returns the value whichever way it was stored, so one cast covers both
                    // the Parcelable and the Serializable path.
                    __userExtraData = bundle.get("userExtraData") as RegisterEntity?
                } else {
                    throw UnsupportedOperationException(RegisterEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected like a missing key, so the
                // returned args always hold a non-null entity.
                if (__userExtraData == null) {
                    throw IllegalArgumentException("Argument \"userExtraData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userExtraData\" is missing and does not have an android:defaultValue")
            }
            return RegisterVerifyFragmentArgs(__userExtraData)
        }
    }
}
