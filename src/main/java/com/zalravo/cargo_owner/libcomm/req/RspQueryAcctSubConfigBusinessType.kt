/*
 * Holds business-type codes as strings; a null or empty list makes showFastTrack return false.
 */
package com.zalravo.cargo_owner.libcomm.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryAcctSubConfigBusinessType(
    val data: List<String>? = null
) : ResultData()
