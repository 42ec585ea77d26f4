package com.zalravo.cargo_owner.order.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询变更详情列表
 */
class ReqQueryTmsChangeDetailList(
    var sourceId: String? = null //营销单Id/运单号
) : BaseNewRequest<BaseRsp<RspChangesDetailInfo>>("oms-consignor-app/consignor/changeApp/queryTmsChangeDetailList")
