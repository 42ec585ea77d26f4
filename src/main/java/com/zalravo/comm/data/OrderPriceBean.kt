/*
 * Mutable title and value pair, filled by getOrderPriceList from OrderPriceEnum.
 */
package com.zalravo.comm.data

class OrderPriceBean (

    var title: String? = null,
    var value: String? = null,
)
