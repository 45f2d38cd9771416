/*
 * Holds a service name and its price as a cost type plus a single cost and a from/to range. All
 * fields are mutable and default to an empty name, FREE and zeros, and the class writes and reads
 * a Parcel in declaration order.
 */
package kg.beeline.masters.models.parcelable

import android.os.Parcel
import android.os.Parcelable

import kg.beeline.masters.models.CostType

data class CostPickerModel(
    var serviceName: String = "",
    var costType: CostType = CostType.FREE,
    var cost: Int = 0,
    var costFrom: Int = 0,
    var costTo: Int = 0
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceName)
        // The cost type is stored by its enum name, and valueOf on read throws if the name is not
        // a CostType constant.
        parcel.writeString(costType.name)
        parcel.writeInt(cost)
        parcel.writeInt(costFrom)
        parcel.writeInt(costTo)
    }

    companion object CREATOR : Parcelable.Creator<CostPickerModel> {
        override fun createFromParcel(parcel: Parcel): CostPickerModel {
            return CostPickerModel(
                parcel.readString()!!,
                CostType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CostPickerModel?> = arrayOfNulls(size)
    }
}
