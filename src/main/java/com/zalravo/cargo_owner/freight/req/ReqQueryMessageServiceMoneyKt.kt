/*
 * Null-safe check for whether an RspQueryMessageServiceMoneyV2 holds orders; a null receiver or
 * null orderList gives false.
 */
package com.zalravo.cargo_owner.freight.req

import com.zalravo.comm.utils.ex.AnyUtil

/**
 * 订单列表是否不为空
 *
 * @receiver RspQueryMessageServiceMoneyV2?
 * @return Boolean
 */
fun RspQueryMessageServiceMoneyV2?.orderListIsNotEmpty(): Boolean{
    return if (AnyUtil.isNull(this))false else this?.orderList?.isNotEmpty() ?: false
}
