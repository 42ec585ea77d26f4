/*
 * Request for the mobile settle rate: it carries the despatch and deliver province, city,
 * district, place and X/Y coordinates plus a distance, all as optional strings, and is typed to
 * yield BaseRsp<RspQueryMobileSettleRate>.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * Every field defaults to null, so callers pass only what they have; the path string goes to
 * BaseNewRequest.
 */
class ReqQueryMobileSettleRate(
    val deliverCity: String? = null,
    val deliverCoordinateX: String? = null,
    val deliverCoordinateY: String? = null,
    val deliverDis: String? = null,
    val deliverPlace: String? = null,
    val deliverPro: String? = null,
    val despatchCity: String? = null,
    val despatchCoordinateX: String? = null,
    val despatchCoordinateY: String? = null,
    val despatchDis: String? = null,
    val despatchPlace: String? = null,
    val despatchPro: String? = null,
    val distance: String? = null
) : BaseNewRequest<BaseRsp<RspQueryMobileSettleRate>>("oms-consignor-app/order/addOuterCommonOrder/queryMobileSettleRate") {
}
