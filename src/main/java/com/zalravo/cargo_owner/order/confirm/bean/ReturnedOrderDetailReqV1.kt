/*
 * Takes the same orderId and detailId and has the same ReturnedOrderDetailBean response as
 * ReturnedOrderDetailReq, but is sent to the receipt detail path instead of the data path.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReturnedOrderDetailReqV1(var orderId: String?, var detailId: String?) : BaseNewRequest<BaseRsp<ReturnedOrderDetailBean>>("oms-consignor-app/order/receipt/queryConsignorSingleReceiptOrderDetailApp")
