/*
 * Response carrying an optional list of change details, null by default.
 */
package com.zalravo.cargo_owner.order.model

import com.zalravo.comm.http.entity.ResultData

data class RspChangesDetailInfo(
    var changesDetailInfo: List<ChangesDetailInfo>? = null
) : ResultData()
