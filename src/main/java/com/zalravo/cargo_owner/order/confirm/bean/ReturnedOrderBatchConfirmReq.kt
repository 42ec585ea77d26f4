/*
 * Request that confirms several orders at once; its response is typed as BaseRsp wrapping
 * ReturnedOrderBatchConfirmRes.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * Being a data class, it gets equals, hashCode and copy built from these two fields.
 */
data class ReturnedOrderBatchConfirmReq (
    var batchConfirmData: List<ReqBatchConfirmData>? = null, // 订单集合
    var ignoreSmallChangeType: String? = null // 确认状态 00不忽略，01忽略短吨
) : BaseNewRequest<BaseRsp<ReturnedOrderBatchConfirmRes>>("oms-consignor-app/order/receipt/consignorBatchConfirm")
