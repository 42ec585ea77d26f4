/*
 * Declares a request for the queryHugeAutoPriceEffect path, with its reply typed as BaseRsp of
 * RspQueryHugeAutoPriceEffectV1.
 */
package com.zalravo.cargo_owner.deliver.batch.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * hugeOrderId is nullable and stays null until a caller assigns it.
 */
data class ReqQueryHugeAutoPriceEffect(
    var hugeOrderId: String? = null
) : BaseNewRequest<BaseRsp<RspQueryHugeAutoPriceEffectV1>>("oms-consignor-app/hugeOrder/consignor/queryHugeAutoPriceEffect")
