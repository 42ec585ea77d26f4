/*
 * Holds one cargo line of a delivery order as mutable string fields, plus helpers that total list
 * weights, take the category from the first item and build display labels. The category code
 * chooses the unit word 吨 or 方 in these labels.
 */
package com.zalravo.cargo_owner.deliver.addorder.bean

import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryCargoAttributeList
import com.zalravo.cargo_owner.deliver.bean.DeliverCargoWholePackDetailsData
import android.text.TextUtils
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.ex.StringUtil

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
data class CargoInfo (
    var id: String = "",
    /** 货物名称  */
    var cargoName: String = "",
    var cargoVersion: String = "",
    /** 货物类型    */
    var cargoCategory: String = "1",
    /** 货物的重量   */
    var weight: String = "",
    var unit: String = "",
    /** 货物的长   */
    var cargoLength: String = "",
    /** 货物的宽   */
    var cargoWidth: String = "",
    /** 货物的高   */
    var cargoHeight: String = "",
    /** 包装   */
    var pack: String = "",
    /** 货物仓库名称   */
    var warehouseName: String = "",
    /** 货物所在地   */
    var warehouseLocation: String = "",
    /** 货物所在详细地址   */
    var warehouseAddr: String = "",
    /** 审核标志  */
    var auditFlag: String = "",
    /** 货物标准单位重量  */
    var cargoStandardUnitWeight: String = "",
    /**货物标准件数  */
    var cargoStandardUnitCount: String = "",
    /** 货物计量方式    */
    var cargoCalculateType: String = "",
    /**货物标准单位   */
    var cargoStandardCountType: String = "",
    /**货物批次集合    */
    var batchNoList:List<DeliverCargoWholePackDetailsData> = arrayListOf(),
    var vehicleNum: String? = null,
    var cargoAttributeInfo:List<RspQueryCargoAttributeList>? = null
)

val List<CargoInfo>.allWeight: String
    get() {
        var weight = 0.0
        for (cargoInfo in this) {
            weight = NumUtil.sum(weight, StringUtil.toDoubleRoundDown(cargoInfo.weight, 4))
        }
        return weight.toString()
    }
val List<CargoInfo>.cargoCategory: String
    get() {
        // Only the first item is read, so a mixed list reports that item's category.
        return if (this.isEmpty()) "" else this[0].cargoCategory
}
fun List<CargoInfo>?.getCargoNames(): MutableList<String>? {
    return this?.map { it.cargoName }?.toMutableList()
}
fun Collection<CargoInfo>.formatDetailStr(): String {
    val builder = StringBuilder()
    for (cargoInfo in this) {
        builder.append("、" + cargoInfo.formatDetailStr())
    }
    if (builder.isNotEmpty()) {
        // Each item is written with a leading 、, so this removes the first one: items A and B give
        // "A[3吨]、B[2方]" rather than "、A[3吨]、B[2方]".
        builder.delete(0, 1)
    }
    return builder.toString()
}
fun CargoInfo.formatDetailStr(): String {
    val builder = StringBuilder()
    // Only "1" gives 吨 here, while formatCargoCategory gives 方 only for "2", so other codes get
    // different units in the two helpers.
    val weightUnit = if ("1"  == this.cargoCategory) "吨" else "方"
    builder.append(this.cargoName + "[" + this.weight + weightUnit + "]")
    return builder.toString()
}
fun CargoInfo.formatCargoCategory(): String {
    return if (TextUtils.equals("2", this.cargoCategory)) "方" else "吨"
}
fun CargoInfo.cargoUnitMoneyStr(): String {
    return "每" + this.formatCargoCategory() + "货值"
}
/**
 * True only when all four fields are empty strings.
 */
val CargoInfo.isEmpty
get() = (cargoName.isEmpty()&&weight.isEmpty()&&unit.isEmpty()&&pack.isEmpty())
