/*
 * Permission-check response; its nullable checkSwitchEnable defaults to false when not supplied.
 */
package com.zalravo.plugin.wisdom.home.req

import com.zalravo.comm.http.entity.ResultData

class RspCheckPermission(
    val checkSwitchEnable: Boolean? = false,
) : ResultData()
