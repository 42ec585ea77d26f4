/*
 * Holds the response to a confirmed cash deposit as six string fields and lets Android pass it
 * between components as a Parcelable. writeToParcel flattens the fields in constructor order, and
 * the nested Creator, exposed as CREATOR, rebuilds an instance by reading them back in that order.
 */
package com.zalravo.plugin.wisdom.scancash.req

import android.os.Parcel
import android.os.Parcelable

import com.zalravo.comm.http.entity.ResultData

data class RspCashConfirmDeposit (
        /**
         * 创建时间
         */
        var createTime: String = "",
        /**
         * 预计完成时间
         */
        var expectFinishTime: String = "",
        /**
         * 充值金额
         */
        var money: String = "",
        /**
         * 收款银行
         */
        var bankName: String = "",
        /**
         *收款账号
         */
        var bankNo: String = "",
        /**
         *状态
         */
        var state: String = ""
) : ResultData(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in Creator.createFromParcel, or values land in the
     * wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(createTime)
        out.writeString(expectFinishTime)
        out.writeString(money)
        out.writeString(bankName)
        out.writeString(bankNo)
        out.writeString(state)
    }

    class Creator : Parcelable.Creator<RspCashConfirmDeposit> {
        override fun createFromParcel(parcel: Parcel): RspCashConfirmDeposit {
            // Reads are positional, following constructor order, and each !! turns a null string
            // into a NullPointerException.
            return RspCashConfirmDeposit(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RspCashConfirmDeposit?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RspCashConfirmDeposit> = Creator()
    }
}
