/*
 * Wraps a nullable list of repulse tags in a ResultData response.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.ResultData

class RspQueryConsignorRepulseTagV1(var list: List<RspQueryConsignorRepulseTag>? = null) : ResultData()
