/*
 * Builds the paged request for orders a claim can be filed against, plus a label helper for the
 * order's freight type.
 */
package com.zalravo.cargo_owner.claim.model.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * pageSize defaults to 10, so callers usually pass only the page, user, flag and orderId.
 */
class ReqGetOrderList(
    var nowPage: Int, //当前页
    var userId: String, //用户ID （货主 客户ID  运单开票服务ID）
    var childUserFlag: String, // 是否查询子账号 0、否 1、是
    var orderId: String, //订单号
    var pageSize: Int = 10, //每页条数
) : BaseNewRequest<BaseRsp<PageList<RespGetOrderList>>>("wo-app/claimApply/queryOrderList")

/**
 * "0" maps to 包车价 and "1" to 单价; any other value gives an empty string.
 */
fun RespGetOrderList.formatFreightType(): String {

    return when {

        freightType == "0" -> {
            "包车价"
        }
        freightType == "1" -> {
            "单价"
        }
        else -> {
            ""
        }

    }


}
