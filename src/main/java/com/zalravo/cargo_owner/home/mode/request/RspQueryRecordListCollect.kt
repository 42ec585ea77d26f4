package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.ResultData

/**
 *@desc：呼吸灯 复制运单号入库记录数量
 */
data class RspQueryRecordListCollect(
    /**
     * 复制运单号入库记录数量
     */
    var num: String = ""
) : ResultData()
