/*
 * Declares a request for the queryHugePriceEffect path, with its reply typed as BaseRsp of
 * RspQueryHugePriceEffect.
 */
package com.zalravo.cargo_owner.deliver.batch.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * Unlike ReqQueryHugeAutoPriceEffect, this is not a data class, so its instances compare by
 * identity.
 */
class ReqQueryHugePriceEffect(
    var hugeOrderId: String? = null
) : BaseNewRequest<BaseRsp<RspQueryHugePriceEffect>>("oms-consignor-app/hugeOrder/consignor/queryHugePriceEffect")
