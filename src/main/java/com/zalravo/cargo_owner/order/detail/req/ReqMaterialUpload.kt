package com.zalravo.cargo_owner.order.detail.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * @description  材料上传
 */
class ReqMaterialUpload(
    /**
     * 运单ID
     */
    var orderId: String? = null,

    /**
     * 材料类型
     */
    var materialType: String? = null,

    /**
     * 图片列表
     */
    var docList: List<RspMaterialUpload>? = null
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/consignor/material/upload") {
}
