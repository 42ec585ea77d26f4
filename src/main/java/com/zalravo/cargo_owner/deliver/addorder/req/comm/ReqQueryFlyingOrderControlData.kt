/*
 * Response data for the publish-limit query: three required strings, plus an optional message
 * declared in the body.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.ResultData

data class ReqQueryFlyingOrderControlData(
    var policyHit: String,
    var policyTime: String,
    var policyTimeUnit: String
) : ResultData() {
    /** 发布限制提示文案 */
    var message: String? = null
}
