/*
 * Request with no body fields for the queryPublishLimitNotic path; its response data is
 * ReqQueryFlyingOrderControlData.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryFlyingOrderControl : BaseNewRequest<BaseRsp<ReqQueryFlyingOrderControlData>>(
    "oms-consignor-app/order/addOuterCommonOrder/queryPublishLimitNotic"
)
