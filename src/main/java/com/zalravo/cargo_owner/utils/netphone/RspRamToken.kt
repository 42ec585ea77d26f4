/*
 * Response payload holding a token, an enterprise id and an endpoint, each nullable.
 */
package com.zalravo.cargo_owner.utils.netphone

import com.zalravo.comm.http.entity.ResultData

class RspRamToken(
    var ramToken: String?,
    var enterpriseId: String?,
    var rtcEndpoint: String?,
) : ResultData()
