/*
 * Holds the loss and rise rule objects returned for an order as a ResultData response that can
 * also travel through an Android Parcel. writeToParcel writes one int marker. createFromParcel
 * reads that marker back and builds a new instance with its fields unset.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import android.os.Parcel
import android.os.Parcelable

import com.zalravo.comm.http.entity.ResultData

class RspQueryEffectRuleByOrderId: ResultData(), Parcelable {

    var lossRuleInfo: QueryEffectRuleByOrderIdV1 ? = null
    var lossRule: QueryEffectRuleByOrderIdV1?=null
    var riseRuleInfo: QueryEffectRuleByOrderIdV1  ?= null
    var riseRule: QueryEffectRuleByOrderIdV1?=null

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<RspQueryEffectRuleByOrderId> {
        override fun createFromParcel(parcel: Parcel): RspQueryEffectRuleByOrderId {
            // Consumes the int that writeToParcel wrote, so reads stay in step with the write
            // order.
            parcel.readInt()
            return RspQueryEffectRuleByOrderId()
        }

        override fun newArray(size: Int): Array<RspQueryEffectRuleByOrderId?> {
            return arrayOfNulls(size)
        }
    }

}
