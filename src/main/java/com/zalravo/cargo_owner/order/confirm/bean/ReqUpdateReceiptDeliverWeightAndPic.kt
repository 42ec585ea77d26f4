/*
 * Request that updates one receipt detail's delivered weight and delivery pictures; every field is
 * nullable and defaults to null.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqUpdateReceiptDeliverWeightAndPic(
    var detailId: String? = null,
    var orderId: String? = null,
    var deliverWeight: String? = null,
    var consignorNeedSendDeliverPicArr: List<String>? = null
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/receipt/updateReceiptDeliverWeightAndPic")
