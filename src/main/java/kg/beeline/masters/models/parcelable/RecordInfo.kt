/*
 * Passes a master id, a cashback flag, a record id and the available time through a Parcel,
 * writing and reading them in that order.
 */
package kg.beeline.masters.models.parcelable

import android.os.Parcel
import android.os.Parcelable

data class RecordInfo(
    val masterId: Long,
    val isCashbackEnabled: Boolean,
    val recordId : Long,
    val availableTime: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(masterId)
        // The flag is stored as 1 or 0, and createFromParcel treats any non-zero int as true.
        writeInt(if (isCashbackEnabled) 1 else 0)
        writeLong(recordId)
        writeInt(availableTime)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RecordInfo> {
        override fun createFromParcel(parcel: Parcel): RecordInfo = with(parcel) {
            RecordInfo(readLong(), readInt() != 0,readLong(), readInt())
        }

        override fun newArray(size: Int): Array<RecordInfo?> = arrayOfNulls(size)
    }
}
