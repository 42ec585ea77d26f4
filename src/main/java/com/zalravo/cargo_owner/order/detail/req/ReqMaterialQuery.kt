package com.zalravo.cargo_owner.order.detail.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * @description  查询图片列表
 */
class ReqMaterialQuery(
    /**
     * 运单ID
     */
    var orderId: String? = null,

    /**
     * 材料类型
     */
    var materialType: String? = null
) : BaseNewRequest<BaseRsp<RspMaterialUploadV1>>("oms-consignor-app/consignor/material/query") {

}
