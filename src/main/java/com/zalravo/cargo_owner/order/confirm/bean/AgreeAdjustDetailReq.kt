package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * @param reconsiderUserType 重新调价用户类型 1.承运商 2.货主
 */
data class AgreeAdjustDetailReq(
    val detailId: String?,
    val reconsiderUserType: String
) : BaseNewRequest<BaseRsp<AgreeAdjustDetailBean>>("oms-consignor-app/order/receipt/queryReconsiderInfoByDetailId")
