/*
 * Packs a client's id, name, phone number and status into a Parcel so it can pass between Android
 * components, and rebuilds it field by field in the same order.
 */
package kg.beeline.masters.models.parcelable

import android.os.Parcel
import android.os.Parcelable

import kg.beeline.masters.models.ClientStatus

data class ClientDetails(
    val clientId: Long,
    val name: String,
    val phoneNumber: String,
    val clientStatus: ClientStatus
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(clientId)
        writeString(name)
        writeString(phoneNumber)
        // The status enum is written as its constant name, and createFromParcel turns it back with
        // valueOf, which throws for a name that is not a constant.
        writeString(clientStatus.name)
    }

    companion object CREATOR : Parcelable.Creator<ClientDetails> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            ClientDetails(
                readLong(),
                readString()!!,
                readString()!!,
                ClientStatus.valueOf(readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ClientDetails?> = arrayOfNulls(size)
    }
}
