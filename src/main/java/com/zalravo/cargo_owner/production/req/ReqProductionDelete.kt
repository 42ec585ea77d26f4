package com.zalravo.cargo_owner.production.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * ReqProductionDelete class
 * 根据主键删除生产能力
 * @property userId
 * @property userName
 * @property childUserId
 * @property childUserName
 * @property id 生产能力主键
 * @constructor Create empty Req production delete
 */
class ReqProductionDelete(
    var userId: String = "",
    var userName: String = "",
    var childUserId: String = "",
    var childUserName: String = "",
    var id: String = ""
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/productionCapacity/deleteProductionCapacity")
