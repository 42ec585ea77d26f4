package com.zalravo.cargo_owner.production.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 编辑产能记录
 */
class ReqProductionEdit(
    var userId: String = "",
    var userName: String = "",
    var childUserId: String = "",
    var childUserName: String = "",
    //主键
    var id :String= "",
    //装车点
    var despatchPlace :String= "",
    //当月装车吨位
    var productionCapacity :String= "",
    //发布日期
    var productionTime :String= ""
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/productionCapacity/editProductionCapacity")
