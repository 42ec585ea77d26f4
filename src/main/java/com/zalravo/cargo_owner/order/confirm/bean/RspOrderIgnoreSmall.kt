/*
 * Carries the switch type (1 off, 2 on) and three rounded amounts, each an optional string that
 * defaults to null.
 */
package com.zalravo.cargo_owner.order.confirm.bean

class RspOrderIgnoreSmall(
        var ignoreSmallChangeType: String? = null,//是否开启开关 1:不是  2:是
        var ignoreSmallChangeRateMoney: String? = null,//开启开关计算抹零后金额（含发票）
        var ignoreSmallChangeNoRateMoney: String? = null,//开启开关计算抹零后金额（不含发票）
        var ignoreSmallChangeMoney: String? = null,//开启开关计算抹零后金额（抹零金额）
)
