/*
 * Declares the parcelable base for registration payloads: four nullable, mutable string properties
 * that subclasses must override.
 */
package kg.beeline.masters.ui.welcome.register.otp

import android.os.Parcelable

abstract class RegisterEntity : Parcelable {
    abstract var instagram: String?
    abstract var address: String?
    abstract var phoneNumber: String?
    abstract var password: String?
}
