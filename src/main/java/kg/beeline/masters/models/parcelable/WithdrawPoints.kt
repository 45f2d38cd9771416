/*
 * Packs a client's id, name, phone and point count into an Android Parcel so the four values can
 * move between components and be rebuilt.
 */
package kg.beeline.masters.models.parcelable

import android.os.Parcel
import android.os.Parcelable

data class WithdrawPoints(
    val clientId: Long,
    val clientName: String,
    val clientPhone: String,
    val clientPoints: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(clientId)
        parcel.writeString(clientName)
        parcel.writeString(clientPhone)
        parcel.writeInt(clientPoints)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WithdrawPoints> {
        override fun createFromParcel(parcel: Parcel): WithdrawPoints {
            // The reads must match the writes exactly: long, string, string, int. Swapping the two
            // string reads would silently exchange name and phone.
            return WithdrawPoints(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WithdrawPoints?> {
            return arrayOfNulls(size)
        }
    }
}
