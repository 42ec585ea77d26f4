/*
 * Maps the stored limitation type codes to display labels; JvmName fixes the class name seen from
 * Java.
 */
@file:JvmName("ReqOrderLoadingLimitationKt")

package com.zalravo.cargo_owner.order.change.model.req

/**
 * Only an exact "1" yields "是"; any other value, including the empty default, gives "否".
 */
fun OrderLoadingLimitationData.formatDeliverLoadingLimitationType(): String {
    return if (this.deliverLoadingLimitationType == "1") {
        "是"
    } else {
        "否"
    }
}

/**
 * Same rule as the deliver side, applied to the despatch type.
 */
fun OrderLoadingLimitationData.formatDespatchLoadingLimitationType(): String {
    return if (this.despatchLoadingLimitationType == "1") {
        "是"
    } else {
        "否"
    }
}
