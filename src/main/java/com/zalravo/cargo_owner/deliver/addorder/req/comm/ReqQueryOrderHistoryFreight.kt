/*
 * Request for historical freight, keyed by despatch and deliver province and city plus cargo name,
 * all optional, and typed to return BaseRsp<RspQueryOrderHistoryFreight>.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryOrderHistoryFreight(
    val despatchPro: String? = null,
    val despatchCity: String? = null,
    val deliverPro: String? = null,
    val deliverCity: String? = null,
    val cargoName: String? = null
    ) : BaseNewRequest<BaseRsp<RspQueryOrderHistoryFreight>>("oms-consignor-app/consignor/checkConsignor/queryOrderHistoryFreight") {
}
