/*
 * Response for one settlement bond record with eight nullable string fields, made Parcelable so it
 * can travel in an Intent or Bundle. writeToParcel writes the fields in constructor order and
 * CREATOR reads them back in that same order, so both lists must be changed together.
 */
package com.zalravo.plugin.wisdom.rsp.settle

import android.os.Parcel
import android.os.Parcelable

import com.zalravo.comm.http.entity.ResultData

class RspSettleBond(
    var money: String? = null,
    var createTime: String? = null,
    var freezeImei: String? = null,
    var title: String? = null,
    var freezeId: String? = null,
    var abstractRemark: String? = null,
    var financeType: String? = null,
    var remark: String? = null
) : ResultData(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(money)
        dest.writeString(createTime)
        dest.writeString(freezeImei)
        dest.writeString(title)
        dest.writeString(freezeId)
        dest.writeString(abstractRemark)
        dest.writeString(financeType)
        dest.writeString(remark)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RspSettleBond> {
        override fun createFromParcel(parcel: Parcel): RspSettleBond {
            // Reads are positional: the Nth readString fills the Nth constructor parameter, so the
            // third value read becomes freezeImei; a null written by writeString reads back as
            // null.
            return RspSettleBond(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RspSettleBond?> {
            return arrayOfNulls(size)
        }
    }
}
