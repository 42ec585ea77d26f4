/*
 * Request for the readjust-prices rule drop-down list, scoped by consignor user id and an optional
 * child id.
 */
package com.zalravo.cargo_owner.deliver.addorder.req

import com.zalravo.cargo_owner.deliver.addorder.model.RsqQueryReadjust
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 获取重新调整费用规则配置列表
 */
class ReqQueryReadjustPricesRuleDropList(
	var consignorUserId: String? = "",
	var consignorChildId: String? = null,
) : BaseNewRequest<BaseRsp<RsqQueryReadjust>>("oms-consignor-app/consignor/readjustPricesRule/queryReadjustPricesRuleDropList") {
	/**
	 * Any caller-set consignorUserId, including the empty default, is replaced with the logged-in
	 * user's id before parameters are built; consignorChildId is sent as given.
	 */
	override fun buildParam(): Any {
		consignorUserId = CommServer.getUserServer().login.userId
		return super.buildParam()
	}
}
