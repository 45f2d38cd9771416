/*
 * Holds the studio registration fields: its own name plus the instagram, address, phone number and
 * password it overrides from RegisterEntity. Moshi turns it into JSON, and Android passes it
 * between components as a Parcelable.
 */
package kg.beeline.masters.ui.welcome.register.otp

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterStudioEntity(
    var name: String? = null,
    override var instagram: String? = null,
    override var address: String? = null,
    override var phoneNumber: String? = null,
    override var password: String? = null
) : RegisterEntity() {

    /**
     * The five strings are written in constructor order, and createFromParcel reads them back by
     * position, so the two orders must always change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(instagram)
        parcel.writeString(address)
        parcel.writeString(phoneNumber)
        parcel.writeString(password)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because the Parcelable contract needs a static Creator field
     * of that name to rebuild instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<RegisterStudioEntity> {
        override fun createFromParcel(parcel: Parcel): RegisterStudioEntity {
            return RegisterStudioEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
                                       )
        }

        override fun newArray(size: Int): Array<RegisterStudioEntity?> {
            return arrayOfNulls(size)
        }
    }
}
