/*
 * Holds the result of a cash request: creation and expected finish times, amount, bank name and
 * number, state and message, each defaulting to an empty string, and implements Parcelable so
 * instances can go into a Parcel.
 */
package com.zalravo.plugin.wisdom.rsp.cash

import android.os.Parcel
import android.os.Parcelable

import com.zalravo.comm.http.entity.ResultData

class RspCashResult : ResultData(), Parcelable {

    var createTime: String = ""
    var expectFinishTime: String = ""
    var money: String = ""
    var bankName: String = ""
    var bankNo: String = ""
    var state: String = ""
    var msg: String = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<RspCashResult> {
        override fun createFromParcel(parcel: Parcel): RspCashResult {
            // This read consumes the one int that writeToParcel writes, which keeps the parcel
            // position aligned for whatever is read next.
            parcel.readInt()
            return RspCashResult()
        }

        override fun newArray(size: Int): Array<RspCashResult?> {
            return arrayOfNulls(size)
        }
    }
}
