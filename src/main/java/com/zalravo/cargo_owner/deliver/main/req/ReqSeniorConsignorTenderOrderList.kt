/*
 * Describes a paged request to the consignor tender order list endpoint, with a BaseRsp wrapping a
 * PageList of DeliverMyTenderOrderListData as its expected response.
 */
package com.zalravo.cargo_owner.deliver.main.req

import com.zalravo.cargo_owner.deliver.bean.DeliverMyTenderOrderListData
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * The page field is named nowPage rather than currentPage, and as in the order list request,
 * queryType is the only field without a default.
 */
data class ReqSeniorConsignorTenderOrderList(var nowPage: Int = 1,
                                        var pageSize: Int = 10,
                                        var queryType: String,
                                        var title: String = "") : BaseNewRequest<BaseRsp<PageList<DeliverMyTenderOrderListData>>>("oms-consignor-app/order/tender/consignor/queryOrderTenderListForApp")
