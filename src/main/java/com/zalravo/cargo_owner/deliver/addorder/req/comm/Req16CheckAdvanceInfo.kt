/*
 * Describes the request for the checkAdvanceInfo endpoint, whose response is parsed as BaseRsp
 * wrapping RspCheckAdvanceInfo.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * Holds two parallel groups of location fields, despatch and deliver, each with X and Y
 * coordinates, plus a weight. Every field is a String that defaults to empty.
 */
data class Req16CheckAdvanceInfo(
    var despatchPro: String = "",
    var despatchCity: String = "",
    var despatchDis: String = "",
    var despatchPlace: String = "",
    var despatchCoordinateX: String = "",
    var despatchCoordinateY: String = "",
    var deliverPro: String = "",
    var deliverCity: String = "",
    var deliverDis: String = "",
    var deliverPlace: String = "",
    var deliverCoordinateX: String = "",
    var deliverCoordinateY: String = "",
    var weight: String = ""
) : BaseNewRequest<BaseRsp<RspCheckAdvanceInfo>>(
    "oms-consignor-app/order/addOuterCommonOrder/checkAdvanceInfo"
)
