/*
 * Wraps nullable OrderLoadingLimitationData in data, with everything else inherited from
 * ResultData.
 */
package com.zalravo.cargo_owner.order.change.model.req

import com.zalravo.comm.http.entity.ResultData

data class RspOrderLoadingLimitation(var data: OrderLoadingLimitationData? = null) : ResultData()
