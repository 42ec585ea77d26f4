/*
 * Result of the batch goods check before start; amounts arrive as strings, and the tips list is
 * nullable but defaults to empty.
 */
package com.zalravo.cargo_owner.deliver.batch.req

import com.zalravo.comm.http.entity.ResultData

class RspBatchGoodsCheckBeforeStart(
    var freezeAmount: String = "",
    var needAmount: String = "",
    var tipsDtos: MutableList<RspTipsDtos>? = ArrayList(),
) : ResultData()
