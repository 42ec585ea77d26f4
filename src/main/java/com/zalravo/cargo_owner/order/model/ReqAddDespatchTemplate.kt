package com.zalravo.cargo_owner.order.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 添加运单发货模板（发货单图片）
 */
class ReqAddDespatchTemplate(
    var orderId: String? = null,
    var fileArray: List<String>? = null
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/consignor/template/addDespatchTemplate")
