/*
 * Holds a picture URL and an original-picture URL and implements Parcelable by hand: writeToParcel
 * writes both strings in order and Creator reads them back in that same order.
 */
package com.zalravo.cargo_owner.order.settlement.bean

import android.os.Parcel
import android.os.Parcelable

class WatermarkPic(
    var picUrl: String? = null,
    var picOrgUrl: String? = null
):Parcelable{

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(picUrl)
        out.writeString(picOrgUrl)
    }

    override fun describeContents(): Int {
       return 0
    }

    class Creator : Parcelable.Creator<WatermarkPic> {
        override fun createFromParcel(parcel: Parcel): WatermarkPic {
            return WatermarkPic(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WatermarkPic?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WatermarkPic> = Creator()
    }
}
