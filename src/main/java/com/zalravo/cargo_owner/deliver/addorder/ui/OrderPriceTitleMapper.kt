/*
 * Function object that returns an OrderPriceBean's title, or an empty string when the title is
 * null.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.comm.data.OrderPriceBean

internal object OrderPriceTitleMapper : (OrderPriceBean) -> String {

    override fun invoke(it: OrderPriceBean): String {
        return it.title ?: ""
    }
}
