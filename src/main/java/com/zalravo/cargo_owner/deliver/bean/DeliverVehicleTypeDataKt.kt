/*
 * Builds display text for vehicle filters: formatStr joins each item's value with commas, adding
 * the unit suffix except to "不限", and formatDetailStr joins types and lengths as "types;lengths",
 * using "不限" for an empty side.
 */
@file:JvmName("DeliverVehicleTypeDataKt")

package com.zalravo.cargo_owner.deliver.bean

/**格式化数据*/
fun List<RspDeliverBeanInfo>.formatStr(att: String = ""): String {
    val sp = StringBuilder()
    forEach {
        sp.append(",")
        if (it.value != "不限") {
            sp.append(it.value).append(att)
        } else {
            sp.append(it.value)
        }
    }
    // Each item adds a leading comma, so drop the first one; for example, "4.2" and "6.8" with "米"
    // give "4.2米,6.8米".
    if(sp.isNotEmpty()){
        sp.delete(0, 1)
    }
    return sp.toString()
}

/**格式化数据*/
fun DeliverVehicleTypeData.formatDetailStr(): String {
    return if(this.vehicleType.isEmpty() && this.vehicleLength.isEmpty()){
        ""
    }else if (!this.vehicleType.isNullOrEmpty() && this.vehicleLength.isNullOrEmpty()) {
        "${this.vehicleType.formatStr()};" + "不限"
    } else if (this.vehicleType.isNullOrEmpty() && !this.vehicleLength.isNullOrEmpty()) {
        "不限;" + this.vehicleLength.formatStr("米")
    } else if (!this.vehicleType.isNullOrEmpty() && !this.vehicleLength.isNullOrEmpty()) {
        "${this.vehicleType.formatStr()};" + this.vehicleLength.formatStr("米")
    }else{
        ""
    }
}
