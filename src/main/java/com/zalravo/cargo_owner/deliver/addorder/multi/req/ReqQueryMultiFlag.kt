/*
 * Request carrying only its endpoint path, answered with RspQueryMultiFlag wrapped in BaseRsp.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryMultiFlag : BaseNewRequest<BaseRsp<RspQueryMultiFlag>>(
    "oms-consignor-app/order/multiOrder/queryMultiFlag"
)
