/*
 * Response holding tonnage rules for a cargo name; it is Parcelable, and its parcel form is a
 * single int.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import android.os.Parcel
import android.os.Parcelable

import com.zalravo.comm.http.entity.ResultData

class RspQueryTonRuleByCargoName : ResultData(), Parcelable {
    /**
     * Not written to the parcel, so a copy rebuilt by createFromParcel has it null.
     */
    var tonRuleList: ArrayList<OrderCommonTonRuleItem>? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RspQueryTonRuleByCargoName> {
        override fun createFromParcel(parcel: Parcel): RspQueryTonRuleByCargoName {
            // Consumes the int that writeToParcel wrote, keeping reads aligned with writes.
            parcel.readInt()
            return RspQueryTonRuleByCargoName()
        }

        override fun newArray(size: Int): Array<RspQueryTonRuleByCargoName?> {
            return arrayOfNulls(size)
        }
    }
}
