package com.zalravo.cargo_owner.libcomm.req

import com.zalravo.comm.http.entity.ResultData

/**
 * @className: RspShowLessThanCarloadFreight
 */
data class RspShowLessThanCarloadFreight(
    val showLessThanCarloadFreight: String = ""
): ResultData()
