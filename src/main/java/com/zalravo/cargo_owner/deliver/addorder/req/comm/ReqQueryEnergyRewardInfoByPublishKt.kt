/*
 * Reads oilHzCashRebateMoney from the first detailDtoList entry, returning "--" when the list is
 * null or empty or that value is null.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

fun RspQueryEnergyRewardInfoByPublish.getOilHzCashRebateMoney(): String {
    return (if (detailDtoList.isNullOrEmpty()) {
        null
    } else {
        detailDtoList.first().oilHzCashRebateMoney
    }) ?: "--"
}
