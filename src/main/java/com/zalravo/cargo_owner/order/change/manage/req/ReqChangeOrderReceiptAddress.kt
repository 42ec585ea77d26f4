/*
 * Request body for changing an order's receipt address; every field is nullable, and it is
 * answered with BaseRsp<ResultData>, which changeOrderReceiptAddress in the changed-order model
 * consumes.
 */
package com.zalravo.cargo_owner.order.change.manage.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqChangeOrderReceiptAddress(
        var orderId: String? = null,
        var receiptPro: String? = null,
        var receiptCity: String? = null,
        var receiptDis: String? = null,
        var receiptPlace: String? = null,
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/express/changeOrderReceiptAddress")
