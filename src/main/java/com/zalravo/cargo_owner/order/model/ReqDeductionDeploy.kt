package com.zalravo.cargo_owner.order.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 *货主扣款信息
 */
class ReqDeductionDeploy(
    var ruleId: String = "", //扣款规则ID
) : BaseNewRequest<BaseRsp<RspDeductionDeploy>>("oms-consignor-app/order/receipt/queryDeductionConfigurationByRuleId")
