/*
 * Declares a request for the queryHugeOrderScheduledEffectInfo path; its reply type is the
 * receiver of the display helpers in ReqQueryHugeOrderScheduledEffectInfoKt.
 */
package com.zalravo.cargo_owner.deliver.batch.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * It is keyed by orderId rather than hugeOrderId, unlike most requests in this package.
 */
class ReqQueryHugeOrderScheduledEffectInfo(
    var orderId: String? = null,
) : BaseNewRequest<BaseRsp<RspQueryHugeOrderScheduledEffectInfo>>("oms-consignor-app/consignorOrderInfoController/queryHugeOrderScheduledEffectInfo")
