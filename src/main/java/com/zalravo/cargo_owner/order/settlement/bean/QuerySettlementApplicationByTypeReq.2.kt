package com.zalravo.cargo_owner.order.settlement.bean

/**
 * Codes match modeType: "0" and "1" label the two invoice modes.
 */
fun initModeType(): MutableList<RspSortType> {
    val sortList = mutableListOf<RspSortType>()
    sortList.add(RspSortType("网货专票", "0"))
    sortList.add(RspSortType("代开专票", "1"))
    return sortList
}

/**
 * Sort codes "0" to "5" pair newest and earliest for each of three dates.
 */
fun initSortType(): MutableList<RspSortType> {
    val sortList = mutableListOf<RspSortType>()
    sortList.add(RspSortType("最新货主回单确认", "0"))
    sortList.add(RspSortType("最早货主回单确认", "1"))
    sortList.add(RspSortType("最新发货", "2"))
    sortList.add(RspSortType("最早发货", "3"))
    sortList.add(RspSortType("最新收货", "4"))
    sortList.add(RspSortType("最早收货", "5"))
    return sortList
}


/**
 * 设置确认开票类型
 */
fun QuerySettlementApplicationByTypeReq.setSettleApply() {
    // settleType is "0" for every applyType except -1 and 1; for those two it is null.
    settleType = if (this.applyType != -1 && this.applyType != 1) {
        "0"
    } else {
        null
    }

}

/**
 * 设置确认开票类型
 */
fun QuerySettlementApplicationByTypeReq.setSettleApply1() {
    // Unconditionally clears settleType whatever applyType is.
    settleType = null

}
