/*
 * Sends the despatch and deliver regions together in one call to the risk-area check endpoint.
 */
package com.zalravo.cargo_owner.order.change.deliverinfo.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * Both regions are nullable and default to null, so either side can be left unset, and the reply
 * is read as BaseRsp wrapping Rsp53CheckAddressIsInRiskAreaV1.
 */
class Req53CheckAddressIsInRiskAreaChangeV2(
    var despatch: Req53CheckAddressIsInRiskAreaV1? = null,
    var deliver: Req53CheckAddressIsInRiskAreaV1? = null
) : BaseNewRequest<BaseRsp<Rsp53CheckAddressIsInRiskAreaV1>>(
    "oms-consignor-app/order/addOuterCommonOrder/checkAddressIsInRiskArea"
)
