/*
 * Request type that passes the queryNeedChangeWaybillInfo path to BaseNewRequest and expects
 * BaseRsp<RspQueryNeedChangeWaybillInfo> back.
 */
package com.zalravo.cargo_owner.order.change.deliverinfo.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * orderId is mutable and defaults to an empty string.
 */
data class ReqQueryNeedChangeWaybillInfo(
    var orderId: String = ""
) : BaseNewRequest<BaseRsp<RspQueryNeedChangeWaybillInfo>>("oms-consignor-app/consignor/changeApp/queryNeedChangeWaybillInfo")
