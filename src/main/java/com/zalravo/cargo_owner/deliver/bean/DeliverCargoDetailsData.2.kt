package com.zalravo.cargo_owner.deliver.bean

import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryCargoAttributeList
import com.zalravo.comm.utils.ex.AnyUtil

/**
 * 是否显示属性
 * @receiver DeliverCargoDetailsData?
 */
fun DeliverCargoDetailsData?.showCargoAttributeList(): Boolean {
    // Returns false for a null receiver, an absent or empty list, or a list holding any null
    // entry; true only when every entry is non-null.
    if (AnyUtil.isNull(this)) {
        return false
    }
    val cargoAttributeList: List<RspQueryCargoAttributeList?> = this?.cargoAttributeList ?: arrayListOf()
    if (cargoAttributeList.isEmpty()) {
        return false
    }
    cargoAttributeList.forEach {
        if (AnyUtil.isNull(it)) {
            return false
        }
    }
    return true
}

fun DeliverCargoDetailsData?.getAttrItemName(): String {
    if (AnyUtil.isNull(this)) {
        return ""
    }
    // Only the first attribute is read; a null receiver, empty list or null name all yield "".
    val rspQueryCargoAttributeList = if (this?.cargoAttributeList.isNullOrEmpty()) {
        ""
    } else {
        this?.cargoAttributeList?.get(0)?.attrItemName
    }
    return rspQueryCargoAttributeList ?: ""
}

/**
 * Same rule as getAttrItemName but for the first entry's value name.
 */
fun DeliverCargoDetailsData?.getAttrValueName(): String {
    if (AnyUtil.isNull(this)) {
        return ""
    }
    val rspQueryCargoAttributeList = if (this?.cargoAttributeList.isNullOrEmpty()) {
        ""
    } else {
        this?.cargoAttributeList?.get(0)?.attrValueName
    }
    return rspQueryCargoAttributeList ?: ""
}

/**
 * Only "2" maps to 米; any other value, including empty, shows 件数.
 */
fun DeliverCargoDetailsData.showCargoStandardCountType(): String {
    return if (this.cargoStandardCountType == "2") "米" else "件数"
}
