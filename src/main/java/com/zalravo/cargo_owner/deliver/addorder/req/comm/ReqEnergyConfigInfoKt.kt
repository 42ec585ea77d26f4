@file:JvmName("ReqEnergyConfigInfoKt")

package com.zalravo.cargo_owner.deliver.addorder.req.comm

/**
 * Builds percent options in steps of 5 up to the given maximum, largest first.
 */
fun String?.initPercentList(): List<RspChoosePercent> {
    // A null, non-numeric or non-positive value yields an empty list.
    val cashPledge = this?.toIntOrNull() ?: 0
    val newList: MutableList<RspChoosePercent> = mutableListOf()
    if (cashPledge <= 0) return newList
    // A maximum of 1 to 5 gives only itself, e.g. "3" gives [3].
    if (cashPledge <= 5) {
        newList.add(RspChoosePercent("${cashPledge}"))
        return newList
    }
    // The range excludes the maximum so it is never added twice, e.g. "30" gives 5..25 here.
    for (i in 5 until cashPledge step 5) {
        newList.add(RspChoosePercent("$i"))
    }
    // The maximum is always included even when not a multiple of 5, e.g. "12" gives 12, 10, 5.
    newList.add(RspChoosePercent("$cashPledge"))
    // The list is built ascending and reversed so the largest percent comes first.
    newList.reverse()
    return newList
}
