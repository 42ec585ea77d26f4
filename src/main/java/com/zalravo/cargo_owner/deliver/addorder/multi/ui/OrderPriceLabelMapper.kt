/*
 * Stateless function object that turns each OrderPriceBean into the text a picker displays, never
 * null.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.ui

import com.zalravo.comm.data.OrderPriceBean

/**
 * Label for a price option; a null title becomes an empty string.
 */
internal object OrderPriceLabelMapper :
    (OrderPriceBean) -> String {


    override fun invoke(orderPriceBean: OrderPriceBean) = orderPriceBean.title?:""
}
