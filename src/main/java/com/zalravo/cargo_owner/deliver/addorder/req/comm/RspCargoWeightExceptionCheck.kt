package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.ResultData

/**
 * 超重处理返回数据
 */
class RspCargoWeightExceptionCheck(val weightCheckFlag: String? = null) : ResultData()
