/*
 * Holds one shipper pricing rule: its id, name and default flag, plus two string lists for special
 * mileage and underload rules. The rule is parcelled field by field in declaration order and
 * rebuilt by reading back in that same order.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import android.os.Parcel
import android.os.Parcelable

//货主计价规则bean数据

data class OrderCommonTonRuleItemV1(
    //计价id  没有的话需要给一个默认的
    var tonRuleId: String? = "",
    //计价名称
    var tonRuleName: String? = "",
    //计价是否是默认
    var tonRuleDefaultFlag: String? = "",
    //计价规则特殊里程
    var tonRuleSuperList: ArrayList<String>? = null,
    //计价规则欠载规则
    var tonRuleDeficitList: ArrayList<String>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tonRuleId)
        parcel.writeString(tonRuleName)
        parcel.writeString(tonRuleDefaultFlag)
        // A null list is written as a marker, so createStringArrayList gives back null, not an
        // empty list.
        parcel.writeStringList(tonRuleSuperList)
        parcel.writeStringList(tonRuleDeficitList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderCommonTonRuleItemV1> {
        /**
         * A null string written by writeString comes back as null, so the "" defaults only apply
         * when the object is built directly.
         */
        override fun createFromParcel(parcel: Parcel): OrderCommonTonRuleItemV1 {
            return OrderCommonTonRuleItemV1(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<OrderCommonTonRuleItemV1?> {
            return arrayOfNulls(size)
        }
    }
}
