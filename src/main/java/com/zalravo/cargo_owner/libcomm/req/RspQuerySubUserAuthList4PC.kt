package com.zalravo.cargo_owner.libcomm.req

import com.zalravo.comm.http.entity.ResultData

/**
 * The functions assigned to a sub-user, as the PC permission list gives them.
 */
data class RspQuerySubUserAuthList4PC(
    var permList: List<RspQuerySubUserAuthList4App> = ArrayList()
) : ResultData()
