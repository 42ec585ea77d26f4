/*
 * Wraps a nullable FreezeDetail list; it is null by default, so callers must check it.
 */
package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.ResultData

data class RspAccountFreezeDetail(
    val freezeSubtotalList : List<FreezeDetail>? = null
) : ResultData()
