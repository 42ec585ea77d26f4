/*
 * Response carrying the list of permission entries, empty by default.
 */
package com.zalravo.cargo_owner.libcomm.req

import com.zalravo.comm.http.entity.ResultData

data class RspQuerySubUserAuthList4AppV1(
    var permList: List<RspQuerySubUserAuthList4App> = ArrayList()
) : ResultData()
