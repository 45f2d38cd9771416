/*
 * Carries a break's date in seconds and its available time between Android components by writing
 * the long and then the int to a Parcel.
 */
package kg.beeline.masters.models.parcelable

import android.os.Parcel
import android.os.Parcelable

data class BreakCreate(val dateSeconds: Long, val availableTime: Int) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(dateSeconds)
        writeInt(availableTime)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BreakCreate> {
        override fun createFromParcel(parcel: Parcel): BreakCreate = with(parcel) {
            // Reads in the same order as the writes: the long first, then the int.
            BreakCreate(readLong(), readInt())
        }

        override fun newArray(size: Int): Array<BreakCreate?> = arrayOfNulls(size)
    }
}
