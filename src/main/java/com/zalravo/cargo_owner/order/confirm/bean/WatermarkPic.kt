/*
 * Holds a watermarked image URL together with the URL of its original image, so the pair can be
 * passed between Android components as a Parcelable. writeToParcel writes the two strings in field
 * order, and CREATOR reads them back in that same order, so the two sides must be changed
 * together.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * describe： 水印图片bean
 */
class WatermarkPic(
    /**
     * 带水印图片
     */
    var picUrl: String = "",
    /**
     * 原图
     */
    var picOrgUrl: String = ""
) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(picUrl);
        dest.writeString(picOrgUrl);
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<WatermarkPic> = object : Parcelable.Creator<WatermarkPic>{
            override fun createFromParcel(source: Parcel): WatermarkPic {
                // Both fields are non-null Strings, so writeToParcel never writes a null here, and
                // each readString result is taken in write order: picUrl first, then picOrgUrl.
                return WatermarkPic(source.readString()!!, source.readString()!!)
            }
            override fun newArray(size: Int): Array<WatermarkPic?> {
                return arrayOfNulls<WatermarkPic?>(size)
            }
        }
    }
}
