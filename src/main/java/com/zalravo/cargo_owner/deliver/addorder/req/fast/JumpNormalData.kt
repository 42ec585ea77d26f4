/*
 * Holds the jump-to-update-order response and the common order info, together with policy and
 * monthly-service flag strings.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.fast

import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp25QueryMobileOrderCommonInfo

/**
 * The three monthly fields default to "0", while policyTipsFlag, autoBuyFlag and policyMode
 * default to empty strings.
 */
data class JumpNormalData(
    var jumpData: RspJumpToMobileAgileConsignorUpdateOrder? = null,
    var initData: Rsp25QueryMobileOrderCommonInfo? = null,
    var policyTipsFlag: String = "",
    var openMonthlyServiceFlag: String = "0",// 月度用车服务开关 0：关闭 1：开启
    var monthlyServiceMsg : String = "0",//月度用车服务的补充提示
    var monthlyPolicyMode : String = "0",
    var autoBuyFlag: String = "",// 运费保险开关 0：关闭 1：开启
    var policyMode: String = ""
)
