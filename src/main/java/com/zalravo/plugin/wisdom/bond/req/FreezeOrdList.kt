/*
 * Frozen order rows plus scrollId, page number and page size, defaulting to page 1 and size 10.
 */
package com.zalravo.plugin.wisdom.bond.req

import com.zalravo.comm.http.entity.ResultData

data class FreezeOrdList<E>(
    var rootArray: List<E>? = null,
    var scrollId: String? = null,
    var nowPage: Int = 1,
    var pageSize: Int = 10,
) : ResultData()
