package com.zalravo.cargo_owner.appointment.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 解析结果包装类
 */
data class RspParseTextWrapper(
    var data: RspParseText? = null
) : ResultData()
