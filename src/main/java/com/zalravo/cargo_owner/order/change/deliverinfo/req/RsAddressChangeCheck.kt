/*
 * ResultData subtype holding two read-only strings, whetherOpenFence and promptText, both
 * defaulting to empty.
 */
package com.zalravo.cargo_owner.order.change.deliverinfo.req

import com.zalravo.comm.http.entity.ResultData

data class RsAddressChangeCheck(
    val whetherOpenFence: String = "",
    val promptText: String = "",
    ) : ResultData()
