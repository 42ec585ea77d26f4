/*
 * Request type that passes the queryTmsNeedChangeInfo path to BaseNewRequest and expects
 * BaseRsp<RspQueryTmsNeedChangeWaybillInfo> back.
 */
package com.zalravo.cargo_owner.order.change.deliverinfo.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * sourceId is mutable and defaults to an empty string.
 */
data class ReqQueryTmsNeedChangeWaybillInfo(
    var sourceId: String = ""
) : BaseNewRequest<BaseRsp<RspQueryTmsNeedChangeWaybillInfo>>("oms-consignor-app/consignor/changeApp/queryTmsNeedChangeInfo")
