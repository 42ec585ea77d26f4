/*
 * Holds one quick-release order entry, with every field a mutable string defaulting to empty.
 */
package com.zalravo.cargo_owner.deliver.main.req

/**
 * As a data class, equality, hashCode and copy cover all ten fields.
 */
data class RspQueryQuickReleaseItem(
    var orderId: String ="",

    var specifyFlag: String ="",

    var orderModel: String ="",

    var despatchPro: String ="",
    var despatchCity: String ="",
    var despatchDis: String ="",
    var deliverPro: String ="",
    var deliverCity: String ="",
    var deliverDis: String ="",

    var goodsDescription: String ="",
)
