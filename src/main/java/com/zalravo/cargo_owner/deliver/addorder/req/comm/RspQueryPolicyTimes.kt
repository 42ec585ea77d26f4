/*
 * Response carrying policy time options, which default to an empty list.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.ResultData

data class RspQueryPolicyTimes(
    var policyTimesList: List<String> = emptyList(),
) : ResultData()
