/*
 * Builds a paged query for overdue orders whose typed response is a PageList of OrderOverDueItem,
 * and adds two flag checks on those items.
 */
package com.zalravo.cargo_owner.order.overdue.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import android.text.TextUtils
import com.zalravo.comm.utils.ex.StringUtil

/**
 * dealType has no default and must be supplied; paging starts at page 1 with 10 rows per page.
 */
data class ReqQueryOrderOverDueList(
    var dealType: String,// 处理类型
    var nowPage: Int = 1,
    var pageSize: Int = 10,
    var remarks: String? = null,
    var limitPublishFlag: String? = null,
    var orderIds: String? = null,
    var orderState: String? = null,
) : BaseNewRequest<BaseRsp<PageList<OrderOverDueItem>>>("oms-consignor-app/order/overDueApp/queryOrderOverDueList")

/**
 * specifyFlag 是否为真
 */
fun OrderOverDueItem.formatSpecifyFlag(): Boolean {
    return StringUtil.isTrue(this.specifyFlag)
}

/**
 * specifyType 是否为 "2"
 */
fun OrderOverDueItem.formatSpecifyFlagOne(): Boolean {
    // TextUtils.equals handles null, so a null specifyType yields false instead of throwing.
    return TextUtils.equals("2", this.specifyType)
}
