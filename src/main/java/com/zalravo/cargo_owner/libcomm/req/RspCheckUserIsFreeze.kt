package com.zalravo.cargo_owner.libcomm.req

import com.zalravo.comm.http.entity.ResultData

/**
 *判断用户是否冻结
 *
 */

data class RspCheckUserIsFreeze(
    /*
    冻结标记
    01：正常
    02：已经冻结
    */
    var freezeFlag: String = ""

) : ResultData()
