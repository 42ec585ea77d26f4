/*
 * Mutable holder for cash-time values, each starting as an empty string.
 */
package com.zalravo.plugin.wisdom.req

class RspWisdomCashTime {
    /**
     * Stays empty unless a caller assigns it.
     */
    var optionTimeType: String = ""

    /**
     * 操作密码
     */
    var optionPwd: String = ""

    /**
     * 通行令牌
     */
    var authToken: String = ""

    /**
     * 三方交换cid
     */
    var cid: String = ""

    /**
     * 当前时间区间
     */
    var currentTimeInterval: String = ""
}
