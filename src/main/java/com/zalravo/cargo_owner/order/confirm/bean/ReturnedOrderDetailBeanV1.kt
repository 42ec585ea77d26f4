/*
 * Holds the small-change ignore state and the ignorable change amounts, next to the order's
 * prices.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.data.OrderPriceBean

/**
 * mOrderPriceBean is non-null and starts as a fresh OrderPriceBean.
 */
class ReturnedOrderDetailBeanV1(
        var ignoreSmallChangeType: String? = null, //	是否忽略小额变更状态
        var mOrderPriceBean: OrderPriceBean = OrderPriceBean(),
        var ignoreSmallChangeRateMoney: String? = null,// 可忽略的费率事件的变更费用金额
        var ignoreSmallChangeNoRateMoney: String? = null,// 可忽略的非费率事件的变更费用金额
)
