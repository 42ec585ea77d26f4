/*
 * Result payload holding the token string that ReqGetTempToken's response carries.
 */
package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.ResultData

data class ETempToken(
    var token: String = ""
) : ResultData()
