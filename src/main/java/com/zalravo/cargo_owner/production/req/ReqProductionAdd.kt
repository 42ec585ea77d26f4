package com.zalravo.cargo_owner.production.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * ReqProductionAdd class
 * 新增生产能力
 * @property userId
 * @property userName
 * @property childUserId
 * @property childUserName
 * @property despatchPlace 发货地
 * @property productionCapacity 生产能力
 * @property productionTime 生产时间
 * @constructor
 */
class ReqProductionAdd(
    var userId: String = "",
    var userName: String = "",
    var childUserId: String = "",
    var childUserName: String = "",
    var despatchPlace: String = "",
    var productionCapacity: String = "",
    var productionTime: String = ""
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/productionCapacity/insertOneProductionCapacity")
