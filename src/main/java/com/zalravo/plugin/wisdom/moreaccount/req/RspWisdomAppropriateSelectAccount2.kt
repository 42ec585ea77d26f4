/*
 * Carries one account's book, fund, balance and tag details and moves it between Android
 * components through a Parcel. writeToParcel writes all fourteen fields in declaration order, with
 * booleanParent as an int. Creator reads them back in that same order, so adding, removing or
 * reordering a field means changing both methods together. The CREATOR field is how Android finds
 * Creator when it unparcels this class.
 */
package com.zalravo.plugin.wisdom.moreaccount.req

import android.os.Parcel
import android.os.Parcelable

data class RspWisdomAppropriateSelectAccount2(
    // 账号唯一ID
    var accountId: String = "",
    // 账簿id
    var bookId: String = "",
    // 资金模式
    var fundMode: String = "",
    // 付款账号余额
    var depositMoney: String = "",
    // 账簿简称
    var shortName: String = "",
    // 账簿号
    var bookNo: String = "",
    // 账户名
    var subsidiaryName: String = "",
    // 交易类型
    var transactionType: String = "",
    // 账户标签ID
    var subsidiaryTagId: String = "",
    // 账户标签名
    var shortTagName: String = "",
    // true-父账号
    var booleanParent: Boolean = false,
    // 目标账簿号
    var targetBookNo: String = "",
    // 转账标识，可为空
    var transferFlag: String? = "",
    // 支付方id
    var subsidiaryId: String = ""

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountId)
        parcel.writeString(bookId)
        parcel.writeString(fundMode)
        parcel.writeString(depositMoney)
        parcel.writeString(shortName)
        parcel.writeString(bookNo)
        parcel.writeString(subsidiaryName)
        parcel.writeString(transactionType)
        parcel.writeString(subsidiaryTagId)
        parcel.writeString(shortTagName)
        // Stored as 1 or 0, and createFromParcel turns any nonzero int back into true.
        parcel.writeInt(if (booleanParent) 1 else 0)
        parcel.writeString(targetBookNo)
        // This is the only nullable field, so a null written here comes back as null because its
        // read has no !! check.
        parcel.writeString(transferFlag)
        parcel.writeString(subsidiaryId)
    }

    class Creator : Parcelable.Creator<RspWisdomAppropriateSelectAccount2> {
        override fun createFromParcel(parcel: Parcel): RspWisdomAppropriateSelectAccount2 {
            // The ten strings fill the first ten constructor parameters by position, accountId
            // through shortTagName, and each !! throws if a null string is read.
            val account = RspWisdomAppropriateSelectAccount2(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
            account.booleanParent = parcel.readInt() != 0
            account.targetBookNo = parcel.readString()!!
            account.transferFlag = parcel.readString()
            account.subsidiaryId = parcel.readString()!!
            return account
        }

        override fun newArray(size: Int): Array<RspWisdomAppropriateSelectAccount2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RspWisdomAppropriateSelectAccount2> = Creator()
    }
}
