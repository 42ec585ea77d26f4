/*
 * Extends ResultData with a policy query response: every string field defaults to empty, and
 * hugeOrderPolicyInfo defaults to a new OrderPolicyInfo, so no field starts out null.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.cargo_owner.deliver.addorder.bean.OrderPolicyInfo
import com.zalravo.comm.http.entity.ResultData

data class RspQueryHugeOrderPolicyInfo(
    /**  是否支持 */
    var supportPolicyFlag: String = "",

    /**  特殊货物 */
    var specialCargo: String = "",

    /**  是否特殊设置 */
    var isSpecialConfig: String = "",

    /**  不支持原因 */
    var notSupportReason: String = "",

    /**  政策信息 */
    var hugeOrderPolicyInfo: OrderPolicyInfo = OrderPolicyInfo()
) : ResultData()
