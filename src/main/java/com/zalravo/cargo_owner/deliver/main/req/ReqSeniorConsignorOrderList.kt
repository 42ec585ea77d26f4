/*
 * Describes a paged request to the senior consignor order list endpoint, with a BaseRsp wrapping a
 * PageList of DeliverMyOrderListData as its expected response.
 */
package com.zalravo.cargo_owner.deliver.main.req

import com.zalravo.cargo_owner.deliver.bean.DeliverMyOrderListData
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * Paging starts at page 1 with 10 rows, and only queryType has no default, so callers must supply
 * it; every field is var, so one instance can be reused by changing currentPage.
 */
data class ReqSeniorConsignorOrderList(var currentPage: Int = 1,
                                       var pageSize: Int = 10,
                                       var querySource: String = "2",
                                       var queryType: String,
                                       var title: String = "",
                                       var appDraftFlag: String = "1") : BaseNewRequest<BaseRsp<PageList<DeliverMyOrderListData>>>("oms-consignor-app/display/seniorConsignorOrderList")
