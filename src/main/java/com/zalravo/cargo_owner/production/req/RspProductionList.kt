package com.zalravo.cargo_owner.production.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 产能列表
 */
data class RspProductionList(
    //装车点
    var despatchPlace :String= "",
    //产能记录主键id
    var id :String= "",
    //当月装车吨位（吨）
    var productionCapacity :String= "",
    //记录发布时间
    var productionTime :String= ""
) : ResultData()
