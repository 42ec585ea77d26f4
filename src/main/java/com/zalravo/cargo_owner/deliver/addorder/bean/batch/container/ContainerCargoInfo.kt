/*
 * Models one cargo entry in a container batch order and adds list helpers over it. The helpers
 * collect cargo names, sum the weight strings, and build a display text such as "A[5吨]、B[3方]".
 * They also pick a per-unit value label and test whether an entry is still blank. Every field is a
 * mutable string or nullable object, so the helpers read whatever values the caller has set.
 */
package com.zalravo.cargo_owner.deliver.addorder.bean.batch.container

import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryCargoAttributeList
import com.zalravo.cargo_owner.deliver.addorder.req.container.ContainerList
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.ex.StringUtil

/**
 * Defaults make a new entry count as blank: cargoCategory is "1" and unit is "3".
 */
data class  ContainerCargoInfo(
    var cargoName: String = "",//货物名称
    var cargoVersion: String? = null,//货物型号
    var cargoCategory: String = "1",//货物类型
    var weight: String = "",//货重
    var containerAllWeight: String = "",//总货重
    var containerName: String = "",//集装箱名称
    var unit: String = "3",//货重单位
    var cargoLength: String? = null,//长
    var cargoWidth: String? = null,//宽
    var cargoHeight: String? = null,//高
    var pack: String = "",//包装
    var warehouseName: String? = null,//仓库名称

    var warehouseLocation: String? = null,//仓库位置
    var cargoCode: String? = null,//货物编号
    var cargoStandardUnitCount: String? = null,//货物标准个数
    var cargoStandardUnitWeight: String? = null,//货物标准重量

    var containerItem: ContainerList? = null,
    var cargoAttributeInfo : MutableList<RspQueryCargoAttributeList>? = null
) {
}

fun List<ContainerCargoInfo>?.getCargoNames(): List<String>? {
    // A null receiver returns null rather than an empty list.
    return this?.map {
        it.cargoName
    }?.toMutableList()
}

/**
 * 所有货物重量
 * @return String
 */
fun List<ContainerCargoInfo>.getAllWeight(): String {
    var allWeightSum = 0.0
    forEach {
        allWeightSum = NumUtil.sum(allWeightSum, StringUtil.toDoubleRoundDown(it.weight,4))
    }
    return allWeightSum.toString()
}

/**
 * 格式化货物集合描述
 * @receiver Collection<ContainerCargoInfo>
 * @return String
 */
fun Collection<ContainerCargoInfo>.formatDetailStr(): String {
    val stringBuilder: java.lang.StringBuilder = java.lang.StringBuilder()
    forEach {
        // Each item gets a leading "、" so the separator can be trimmed once afterwards.
        stringBuilder.append("、" + it.formatDetailStr())
    }
    if (stringBuilder.isNotEmpty()) {
        // Removing the first character leaves separators only between items; an empty collection
        // returns "".
        stringBuilder.delete(0, 1)
    }
    return stringBuilder.toString()
}

/**
 * 格式化货物描述
 * @receiver ContainerCargoInfo
 * @return String
 */
fun ContainerCargoInfo.formatDetailStr(): String {
    val stringBuilder: java.lang.StringBuilder = java.lang.StringBuilder()
    // Category "1" shows 吨 and any other value shows 方; the amount shown is containerAllWeight,
    // not weight.
    val unit = if (cargoCategory == "1") "吨" else "方"
    stringBuilder.append(cargoName + "[" + containerAllWeight + unit + "]")
    return stringBuilder.toString()
}

/**
 * Category "2" returns the per-cubic-metre label and every other value returns the per-ton label.
 */
fun ContainerCargoInfo.cargoUnitMoneyStr(): String {
    return if (cargoCategory == "2") "每方货值" else "每吨货值"
}

/**
 * 集装箱货物全为空
 * @receiver ContainerCargoInfo
 * @return Boolean
 */
fun ContainerCargoInfo.isEmpty() = cargoName.isEmpty() && weight.isEmpty() && (unit.isEmpty() || unit == "3") && pack.isEmpty()
