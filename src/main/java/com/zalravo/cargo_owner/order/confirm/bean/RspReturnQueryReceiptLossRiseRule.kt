package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.cargo_owner.order.model.RspConsignorSmartDeficitTonDefaultRuleList
import com.zalravo.comm.http.entity.ResultData

/**
 * 虚增损耗提示，默认规则
 */
data class RspReturnQueryReceiptLossRiseRule(
    var ruleList: List<RspConsignorSmartDeficitTonDefaultRuleList>? = null,
    var ruleDetail: RspReturnQueryReceiptLossRiseRuleV1? = null
) : ResultData() {
}
