/*
 * Policy-detail response for modifying a huge-order batch; the flags default to empty strings, and
 * the policy object is declared non-null with a fresh OrderPolicyInfo as default.
 */
package com.zalravo.cargo_owner.deliver.batch.req

import com.zalravo.cargo_owner.deliver.addorder.bean.OrderPolicyInfo
import com.zalravo.comm.http.entity.ResultData

class RspModifyQueryHugeOrderPolicyInfo (//大件批次修改 获取支持政策详情
    var supportPolicyFlag: String = "",
    var specialCargo: String = "",
    var isSpecialConfig: String = "",
    var hugeOrderPolicyInfo: OrderPolicyInfo = OrderPolicyInfo()//运费政策 详情
) : ResultData()
