/*
 * Requests one order's receipt data by orderId and detailId. The service path is passed to
 * BaseNewRequest, and the response type wraps ReturnedOrderDetailBean.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReturnedOrderDetailReq(var orderId: String?, var detailId: String?) : BaseNewRequest<BaseRsp<ReturnedOrderDetailBean>>("oms-consignor-app/order/receipt/queryConsignorSingleReceiptOrderDataApp")
