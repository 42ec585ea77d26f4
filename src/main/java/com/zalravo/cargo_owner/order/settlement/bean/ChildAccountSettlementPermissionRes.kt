/*
 * Carries the single nullable flag returned inside BaseRsp by ChildAccountSettlementPermissionReq.
 */
package com.zalravo.cargo_owner.order.settlement.bean

import com.zalravo.comm.http.entity.ResultData

data class ChildAccountSettlementPermissionRes(
                          val isChildSettleApplyFlag: String? // 子账号是否具有申请结算的权限(1：是，0：否)
) : ResultData()
