package com.zalravo.cargo_owner.deliver.addorder.bean

import android.text.TextUtils
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.ex.StringUtil

val List<CargoInfo>.allWeight: String
    get() {
        var weight = 0.0
        for (cargoInfo in this) {
            // Each weight is truncated, not rounded, to four decimals before adding, so "1.23456"
            // counts as 1.2345.
            weight = NumUtil.sum(weight, StringUtil.toDoubleRoundDown(cargoInfo.weight, 4))
        }
        return weight.toString()
    }
val List<CargoInfo>.cargoCategory: String
    get() {
        // Only the first cargo's category is read; an empty list gives "".
        return if (this.isEmpty()) "" else this[0].cargoCategory
}
fun List<CargoInfo>?.getCargoNames(): MutableList<String?>? {
    return this?.map { it.cargoName }?.toMutableList()
}
fun Collection<CargoInfo>.formatDetailStr(): String {
    val builder = StringBuilder()
    for (cargoInfo in this) {
        builder.append("、" + cargoInfo.formatDetailStr())
    }
    if (builder.isNotEmpty()) {
        // Drops the leading "、" added before the first entry, so two cargos read "A[1吨]、B[2方]".
        builder.delete(0, 1)
    }
    return builder.toString()
}
fun CargoInfo.formatDetailStr(): String {
    val builder = StringBuilder()
    // Any category other than "1" is shown as "方", while formatCargoCategory treats anything but
    // "2" as "吨".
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
val CargoInfo.isEmpty
get() = (cargoName.isEmpty()&&weight.isEmpty()&&unit.isEmpty()&&pack.isEmpty())
