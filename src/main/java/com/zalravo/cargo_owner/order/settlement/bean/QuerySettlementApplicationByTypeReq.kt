/*
 * Describes a paged query for settlement applications, tied to the settle account list endpoint
 * path and typed to a paged list of settlement items. Helper functions build the option lists for
 * mode and sort choices. Extension functions adjust the mutable settleType before the request is
 * sent.
 */
package com.zalravo.cargo_owner.order.settlement.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * Paging starts at page 1 with 10 rows by default, and applyType -1 means no type was chosen.
 */
data class QuerySettlementApplicationByTypeReq(
    val userId: String? = null,
    val userName: String? = null,
    val orderId: String? = null,
    val nowPage: Int = 1,
    val applyType: Int = -1,//申请类型，1-申请收款，2-申请付款
    val orderInfo: String? = null,
    val pageSize: Int = 10,
    val isApp: Int = 1,
    val sortedOfApply: String? = null,//排序方式，0-按申请时间降序排，1-按申请时间升序排，2-按订单号降序排，3-按订单号升序排
    val consignorSubSelect: String? = null,//是否子货主查询，0-非子货主查询，1-子货主查询
    var settleType: String? = "0",//计划来源，0-普通计划，1-卡车计划，2-智慧计划，3-联动计划
    var preOrderId: String? = null,//用于批量申请付款
    var periodFlag: String? = null,// 账期类型，1-T+1 2-周结 3-月结 4-半月结
    var searchOrderId: String? = null,
    var searchPlateNumber: String? = null,
    var searchCargoName: String? = null,
    var despatchPlace: String? = null,
    var deliverPlace: String? = null,
    var childUserId: String? = null,
    var searchPublishChildId: String? = null,
    var searchCarrierName: String? = null,
    var quickSettleFlag: String? = null,//抢单订单标识，0-普通订单，1-抢单订单
    var modeType: String? = null
) : BaseNewRequest<BaseRsp<SettlementApplicationPageList<SettlementApplicationItemBean>>>(
    "oms-consignor-app/settle/apply/consignor/settleAccountListData"
)

/**
 * Pairs each mode label with its code, "0" or "1".
 */
fun initModeType(): MutableList<RspSortType> {
    val sortList = mutableListOf<RspSortType>()
    sortList.add(RspSortType("网货专票", "0"))
    sortList.add(RspSortType("代开专票", "1"))
    return sortList
}

/**
 * Builds six sort options coded "0" to "5", each a newest and earliest pair.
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
    // With applyType 2 this sets "0"; with 1 or the default -1 it sets null.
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
    // Clears settleType whatever applyType holds.
    settleType = null

}
