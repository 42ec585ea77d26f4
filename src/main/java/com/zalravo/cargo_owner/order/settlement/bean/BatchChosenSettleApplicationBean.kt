/*
 * Parcelable holder for a single nullable order id, so a chosen settlement application can be
 * passed through a Parcel.
 */
package com.zalravo.cargo_owner.order.settlement.bean

import android.os.Parcel
import android.os.Parcelable

data class BatchChosenSettleApplicationBean(
    val orderId: String?
) : Parcelable {

    /**
     * createFromParcel must read back exactly what this writes, one string; a null orderId
     * survives the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field Android needs for
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<BatchChosenSettleApplicationBean> {
        override fun createFromParcel(parcel: Parcel): BatchChosenSettleApplicationBean {
            return BatchChosenSettleApplicationBean(parcel.readString())
        }

        override fun newArray(size: Int): Array<BatchChosenSettleApplicationBean?> {
            return arrayOfNulls(size)
        }
    }

}
