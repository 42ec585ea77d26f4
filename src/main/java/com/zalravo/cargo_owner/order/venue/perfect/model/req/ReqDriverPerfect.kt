/*
 * Builds the request that submits an order's picture URL list to the edit-upload endpoint; orderId
 * is set after construction, and the reply carries only status.
 */
package com.zalravo.cargo_owner.order.venue.perfect.model.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqDriverPerfect(
    var picUrlsJsonArr: MutableList<DriverPicUrlBean>?=null
):BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/hengdong/editHengDongUploadPicByOrderId") {
    var orderId:String?=""
}
