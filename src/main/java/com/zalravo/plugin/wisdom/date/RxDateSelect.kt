/*
 * Carries a chosen period between screens as a Parcelable with three nullable strings. A month
 * choice fills only selectMonth, a range fills the two day fields, and an object with all fields
 * null means the period was cleared.
 */
package com.zalravo.plugin.wisdom.date

import android.os.Parcel
import android.os.Parcelable

/**
 * The period chosen on WisdomSelectDateActivity (extra "selectDate"): a month (yyyy-MM) or a day
 * range (yyyy-MM-dd to yyyy-MM-dd).
 */
class RxDateSelect() : Parcelable {
    var selectMonth: String? = null
    var selectDayStart: String? = null
    var selectDayEnd: String? = null

    /**
     * Reads the fields in the same order writeToParcel writes them; changing one order without the
     * other would swap the values.
     */
    constructor(parcel: Parcel) : this() {
        selectMonth = parcel.readString()
        selectDayStart = parcel.readString()
        selectDayEnd = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(selectMonth)
        dest.writeString(selectDayStart)
        dest.writeString(selectDayEnd)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RxDateSelect> {
        override fun createFromParcel(parcel: Parcel): RxDateSelect = RxDateSelect(parcel)
        override fun newArray(size: Int): Array<RxDateSelect?> = arrayOfNulls(size)
    }
}
