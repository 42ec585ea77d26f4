/*
 * Holds a carrier group's id, name and carriers; the history flag is declared in the body, so
 * equals, hashCode and copy ignore it.
 */
package com.zalravo.cargo_owner.deliver.addorder.bean

data class AppointCarrierCapacityGroupSocialInfo(
    var id : String = "", //资源集合Id
    var name: String = "", //资源集合名称
    var carrierJsonArray: List<AppointCarrierInfo>//承运司机集合
) {
    //标识是否是历史选择的车队
    var oldCarrier: Boolean = false
}
