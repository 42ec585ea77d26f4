/*
 * Describes a call to the add-or-edit consignor remark path that carries one order ID and its
 * remark, with a BaseRsp of ResultData as the typed response.
 */
package com.zalravo.cargo_owner.order.overdue.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * Both fields default to null.
 */
data class ReqAddOrEditConsignorRemark(
    //运单ID
    var orderId: String? = null,
    //货主备注
    var consignorRemark: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/overDueApp/addOrEditConsignorRemark")
