/*
 * Holds the filters and paging values for one page of settlement applications of a given apply
 * type. It is bound to the settleAccountDetailData path, and its reply is typed as BaseRsp of
 * SettlementApplicationItemBean.
 */
package com.zalravo.cargo_owner.order.settlement.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * Callers must supply userId, userName, childUserId, nowPage and applyType. The other fields have
 * defaults: pageSize 10, isApp 1 and settleType "0".
 */
data class QuerySettlementApplicationByTypeReqDate(
    val userId: String,

    val userName: String,
    /**
     * 运单号查询条件：模糊查询
     */
    val orderId: String? = null,

    val childUserId: String,

    val nowPage: Int,

    val applyType: Int,

    val orderInfo: String? = null,

    /**
    缺省值: 10
     */
    val pageSize: Int = 10,

    /**
    缺省值: 1
     */
    val isApp: Int = 1,

    val sortedOfApply: String? = "",
    val consignorSubSelect: String = "",

    var settleType: String? = "0",
    /**
     * "preOrderId":"", 搜索预结算单号
     */
    var preOrderId: String? = "",
    /**
     *     "periodFlag":"", 0 按周期结算
     */
    var periodFlag: String? = "",
    /**
     * 0 网货专票 1 代开专票
     */
    var modeType: String? = ""

) : BaseNewRequest<BaseRsp<SettlementApplicationItemBean>>(
    "oms-consignor-app/settle/apply/consignor/settleAccountDetailData"
)
