/*
 * Maps a price option to its title, or to an empty string when the title is null.
 */
package com.zalravo.cargo_owner.deliver.batch

import com.zalravo.comm.data.OrderPriceBean

internal object PriceTitleMapper : (OrderPriceBean)->String {
    override fun invoke(t: OrderPriceBean): String {
        return t?.title?:""
    }
}
