/*
 * Carries one insurance record across Android components through a hand-written Parcelable.
 * writeToParcel writes the nine fields in constructor order and Creator reads them back in that
 * same order, so both lists must change together.
 */
package com.zalravo.plugin.wisdom.earnest.model.req

import android.os.Parcel
import android.os.Parcelable
import com.zalravo.comm.http.entity.ResultData
import java.util.Date

/**
 * Extends ResultData while also being Parcelable; every field is mutable and nullable.
 */
class RspUserInsuranceInfoList(
    var id : String? = null,
    var applyTime : Date? = null,
    var routeRange: String? = null,
    var expireTime : String? = null,
    var expiredFlag : String? = null,
    var auditMark: String? = null,
    var auditState: String? = null,
    var insuranceUrl: String? = null,
    var auditReason :String? = null
):ResultData(), Parcelable{
    override fun describeContents(): Int {
        // No file descriptors are written, so no flags.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // Java serialization carries the Date, including null.
        out.writeSerializable(applyTime)
        out.writeString(routeRange)
        out.writeString(expireTime)
        out.writeString(expiredFlag)
        out.writeString(auditMark)
        out.writeString(auditState)
        out.writeString(insuranceUrl)
        out.writeString(auditReason)
    }

    class Creator : Parcelable.Creator<RspUserInsuranceInfoList> {
        override fun createFromParcel(parcel: Parcel): RspUserInsuranceInfoList {
            // A swapped read would put values into the wrong fields without any error.
            return RspUserInsuranceInfoList(
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readString() ,
                parcel.readString() ,
                parcel.readString() ,
                parcel.readString() ,
                parcel.readString() ,
                parcel.readString(),
                parcel.readString() )
        }

        override fun newArray(size: Int): Array<RspUserInsuranceInfoList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RspUserInsuranceInfoList> = Creator()
    }
}
