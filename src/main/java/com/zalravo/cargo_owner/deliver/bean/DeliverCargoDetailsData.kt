/*
 * Holds one cargo entry of a delivery order, mostly as string fields, plus extension functions
 * that turn it into display values. The attribute readers accept a nullable receiver, look only at
 * the first element of cargoAttributeList and fall back to an empty string. showCargoAttributeList
 * returns true only when that list is non-empty and AnyUtil.isNull flags none of its elements.
 */
package com.zalravo.cargo_owner.deliver.bean

import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryCargoAttributeList
import com.zalravo.comm.utils.ex.AnyUtil

data class DeliverCargoDetailsData(
        var cargoName: DeliverCargoNameData = DeliverCargoNameData(),//货物名称
        var cargoVersion: String = "",//货物型号
        var cargoCategory: String = "1",//单品还是整件 单品是1整件是2
        var total: String = "",//货物总件数
        var pack: String = "",//一件有多少包（托盘数）
        var cargoVolume: String = "",//货物总体积 默认单位立方米
        //货物位置地址
        var warehouseName: String = "",
        var warehouseAddr: String = "",
        var warehouseLocation: String = "",
        var cargoLength: String = "",//货物长/m
        var cargoWidth: String = "",//货物宽/m
        var cargoHeight: String = "",//货物高/m
        var cargoStandardUnitWeight: String = "",//货物包装总重/吨
        var needWarningFlag: String = "",//是否需要告警（0不需要1需要）
        var warningWeight: String = "0",//告警重量 吨,默认0
        var checkEarlyWarning:String = "",
        var cargoStandardUnitCount:String = "",
        var cargoCalculateType:String = "",
        var cargoStandardCountType: String = "",
        var lotNumber: List<DeliverCargoWholePackDetailsData> = mutableListOf(),
        var batchNoList: List<DeliverCargoWholePackDetailsData> = mutableListOf(),
        var cargoAttributeList: List<RspQueryCargoAttributeList>? = null, // 期货项目 存储货物属性
)

/**
 * 是否显示属性
 * @receiver DeliverCargoDetailsData?
 */
fun DeliverCargoDetailsData?.showCargoAttributeList(): Boolean {
    if (AnyUtil.isNull(this)) {
        return false
    }
    /**
     * A null list becomes an empty one, so the next check returns false for it as well.
     */
    val cargoAttributeList: List<RspQueryCargoAttributeList?> = this?.cargoAttributeList ?: arrayListOf()
    if (cargoAttributeList.isEmpty()) {
        return false
    }
    /**
     * One flagged element is enough to return false; a two-item list whose second item is null
     * yields false.
     */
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
    // Example: attributes whose first entry has a null attrItemName give null here, which the
    // elvis below turns into an empty string.
    val rspQueryCargoAttributeList = if (this?.cargoAttributeList.isNullOrEmpty()) {
        ""
    } else {
        this?.cargoAttributeList?.get(0)?.attrItemName
    }
    return rspQueryCargoAttributeList ?: ""
}

/**
 * Works the same way as getAttrItemName but reads attrValueName from the first attribute.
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

fun DeliverCargoDetailsData.showCargoStandardCountType(): String {
    // Only the exact code "2" gets the meter label; any other value, including an empty string,
    // gets the piece-count label.
    return if (this.cargoStandardCountType == "2") "米" else "件数"
}
