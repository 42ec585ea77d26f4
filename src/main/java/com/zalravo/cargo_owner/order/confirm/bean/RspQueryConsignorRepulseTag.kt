/*
 * Describes one consignor repulse tag: id, description, two config types, enable flag and remarks,
 * all nullable strings.
 */
package com.zalravo.cargo_owner.order.confirm.bean

class RspQueryConsignorRepulseTag(
    val exceptionDescribe: String? = null,
    val id: String? = null,
    val exceptionConfigType: String? = null,
    val configType: String? = null,
    val enableFlag: String? = null,
    val remarks: String? = null,
)
