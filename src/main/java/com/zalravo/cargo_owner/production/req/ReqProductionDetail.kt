package com.zalravo.cargo_owner.production.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * ReqProductionDetail class
 * 根据主键查询生产能力
 * @property userId
 * @property userName
 * @property childUserId
 * @property childUserName
 * @property id 生产能力主键
 * @constructor Create empty Req production detail
 */
class ReqProductionDetail(
    var userId: String = "",
    var userName: String = "",
    var childUserId: String = "",
    var childUserName: String = "",
    var id: String = ""
) : BaseNewRequest<BaseRsp<RspProductionDetail>>("oms-consignor-app/productionCapacity/queryOneProductionCapacity")
