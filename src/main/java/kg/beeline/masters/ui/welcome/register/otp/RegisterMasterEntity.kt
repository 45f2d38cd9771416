/*
 * Holds a parcelable registration payload that Moshi serializes with a generated adapter. Every
 * constructor parameter has a default, so a caller or JSON may supply any subset.
 */
package kg.beeline.masters.ui.welcome.register.otp

import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RegisterMasterEntity(
    override var instagram: String? = null,
    override var address: String? = null,
    override var phoneNumber: String? = null,
    override var password: String? = null,
    var startDayTime: Int = 540,
    var endDayTime: Int = 1080,
    var interval: Int = 30
) : RegisterEntity()
