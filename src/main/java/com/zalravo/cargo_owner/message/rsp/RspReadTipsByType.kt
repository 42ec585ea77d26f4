package com.zalravo.cargo_owner.message.rsp

import com.zalravo.comm.http.entity.ResultData

/**
 * 根据类型，阅读消息列表
 */
data class RspReadTipsByType(var isReaded: String = "") : ResultData()
