/*
 * Builds the request that fetches the pictures stored for one orderId; the reply's data is an
 * IList of RspQueryEvidence.
 */
package com.zalravo.cargo_owner.order.venue.perfect.model.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryEvidence(
    var orderId: String? = ""
): BaseNewRequest<BaseRsp<IList<RspQueryEvidence>>>("oms-consignor-app/order/hengdong/queryHengDongUploadPicByOrderId") {
}
