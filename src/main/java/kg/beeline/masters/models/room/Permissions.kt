/*
 * Holds four permission flags, all true by default, and lets them travel inside a Parcel.
 * writeToParcel stores each flag as an int, 1 or 0, in a fixed order, and CREATOR reads them back
 * in that same order, so the two must change together.
 */
package kg.beeline.masters.models.room

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Permissions(
        @Json(name = "canCreateAppointment")
        var createAppt: Boolean = true,
        @Json(name = "canEditAppointment")
        var editAppt: Boolean = true,
        @Json(name = "canMoveAppointment")
        var moveAppt: Boolean = true,
        @Json(name = "canViewNumber")
        var viewNumber: Boolean = true
): Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (createAppt) 1 else 0)
                parcel.writeInt(if (editAppt) 1 else 0)
                parcel.writeInt(if (moveAppt) 1 else 0)
                parcel.writeInt(if (viewNumber) 1 else 0)
        }
        override fun describeContents() = 0
        companion object CREATOR: Parcelable.Creator<Permissions> {
                /**
                 * The arguments are read positionally in write order, and any nonzero int reads as
                 * true.
                 */
                override fun createFromParcel(parcel: Parcel) = Permissions(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0)
                override fun newArray(size: Int) = arrayOfNulls<Permissions>(size)
        }
}
