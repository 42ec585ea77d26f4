/*
 * Request for the user's consignor channel flag, answered as RspWhTmsConsignorFlag and keyed by
 * userId.
 */
package com.zalravo.cargo_owner.deliver.addorder.req

import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 *查询用户的托运人渠道标志 (接口：mms-app/member/queryWhTmsConsignorFlag)
 */
class ReqQueryWhTmsConsignorFlag(
	var userId: String? = null,
) : BaseNewRequest<BaseRsp<RspWhTmsConsignorFlag>>("mms-app/member/queryWhTmsConsignorFlag") {

	override fun buildParam(): Any {
		// Null or empty ids are filled from the logged-in user before the base class builds
		// parameters; without a login the id remains null.
		if (userId.isNullOrEmpty()) {
			userId = CommServer.getUserServer().login?.userId
		}
		return super.buildParam()
	}
}
