/*
 * Wraps one nullable attachment key so it can travel in a Parcel; writeToParcel and
 * createFromParcel must keep the same single-string order.
 */
package com.zalravo.cargo_owner.order.settlement.bean

import android.os.Parcel
import android.os.Parcelable

data class FileList(
                     var pictureUrl: String? = null // 附件OSSKey
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pictureUrl)
    }

    companion object CREATOR : Parcelable.Creator<FileList> {
        /**
         * Reads back the one string writeToParcel wrote, so a null key returns as null.
         */
        override fun createFromParcel(parcel: Parcel): FileList {
            return FileList(parcel.readString())
        }

        override fun newArray(size: Int): Array<FileList?> {
            return arrayOfNulls(size)
        }
    }

}
