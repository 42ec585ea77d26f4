/*
 * Holds one container record as 24 nullable string fields and lets it pass between Android
 * components as a Parcel. writeToParcel writes every constructor property in declaration order,
 * and CREATOR.createFromParcel reads them back positionally into the constructor, so the two
 * sequences must stay identical whenever a property is added, removed or moved.
 */
package com.zalravo.cargo_owner.deliver.addorder.container.req

import android.os.Parcel
import android.os.Parcelable
import com.zalravo.comm.http.entity.ResultData

/**
 * Every property defaults to null, so an instance can be built empty and filled field by field; as
 * a data class, its equals, hashCode and copy cover only these constructor properties.
 */
data class RspDeliverContainerList(
        var id: String? = null,
        var consignorChildId: String? = null,
        var consignorType: String? = null,
        var consignorTypeName: String? = null,
        var consignorUserId: String? = null,
        var containerId: String? = null,
        var containerName: String? = null,
        var containerNo: String? = null,
        var containerStandard: String? = null,
        var containerStatus: String? = null,
        var containerStatusName: String? = null,
        var containerStatusNameFront: String? = null,
        var containerWeight: String? = null,
        var containerUnitWeight: String? = null,
        var customerName: String? = null,
        var remark: String? = null,
        var serialNumber: String? = null,
        var userName: String? = null,
        var userType: String? = null,
        var lastUptTime: String? = null,
        var createdByName: String? = null,
        var lastUptByName: String? = null,
        var createdTime: String? = null,
        var userTypeName: String? = null
) : ResultData(), Parcelable {

    /**
     * Declared in the body, so it is outside equals, hashCode and copy, and it is not written to
     * the parcel: an unparcelled copy always comes back with -1.
     */
    var position = -1

    /**
     * Returns 0 because only strings are written and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each writeString call must line up one-for-one with a readString in createFromParcel;
     * swapping two would silently put, say, containerNo into containerName.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(consignorChildId)
            writeString(consignorType)
            writeString(consignorTypeName)
            writeString(consignorUserId)
            writeString(containerId)
            writeString(containerName)
            writeString(containerNo)
            writeString(containerStandard)
            writeString(containerStatus)
            writeString(containerStatusName)
            writeString(containerStatusNameFront)
            writeString(containerWeight)
            writeString(containerUnitWeight)
            writeString(customerName)
            writeString(remark)
            writeString(serialNumber)
            writeString(userName)
            writeString(userType)
            writeString(lastUptTime)
            writeString(createdByName)
            writeString(lastUptByName)
            writeString(createdTime)
            writeString(userTypeName)
        }
    }

    companion object CREATOR : Parcelable.Creator<RspDeliverContainerList> {
        /**
         * Reads the 24 strings in the same order they were written and passes them positionally,
         * so a property written as null comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): RspDeliverContainerList {
            return RspDeliverContainerList(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<RspDeliverContainerList?> {
            return arrayOfNulls(size)
        }
    }
}
