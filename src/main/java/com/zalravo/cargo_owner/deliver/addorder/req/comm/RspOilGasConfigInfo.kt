/*
 * Holds oil and gas configuration values as strings; all but shortBargeFlag default to empty,
 * shortBargeFlag to null.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

data class RspOilGasConfigInfo(
    val gasFixedCredit: String = "",
    val gasPercent: String = "",
    val oilFixedCredit: String = "",
    val oilGasConfigSwitch: String = "",
    val oilPercent: String = "",

    //是否开启油气补贴查询 0 否 1 是
    val shortBargeFlag: String? = null
)
