/*
 * Declares a request bound to the queryAlreadyHasCarrier path, with its reply typed as BaseRsp of
 * RspQueryAlreadyHasCarrier.
 */
package com.zalravo.cargo_owner.deliver.batch.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * hugeOrderId is a non-null String that defaults to empty, unlike the nullable ids in the other
 * requests here.
 */
data class ReqQueryAlreadyHasCarrier(
    var hugeOrderId: String = ""
) : BaseNewRequest<BaseRsp<RspQueryAlreadyHasCarrier>>("oms-consignor-app/hugeOrder/consignor/queryAlreadyHasCarrier")
