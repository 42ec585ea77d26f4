/*
 * Holds the switch value that the mobile show switch query returns.
 */
package com.zalravo.comm.mobileverify.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryMobileShowSwitch(
    var despatchDeliverMobileShowSwitch: Int? = null
) : ResultData()
