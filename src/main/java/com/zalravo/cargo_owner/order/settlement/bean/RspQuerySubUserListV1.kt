/*
 * Extends ResultData with a nullable list of RspQuerySubUserList entries.
 */
package com.zalravo.cargo_owner.order.settlement.bean

import com.zalravo.comm.http.entity.ResultData

class RspQuerySubUserListV1(val data: List<RspQuerySubUserList>? = null) : ResultData()
