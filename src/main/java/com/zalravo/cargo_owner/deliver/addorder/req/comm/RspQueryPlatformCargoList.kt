/*
 * Response holding a nullable list of PlatformCargoItem entries, null by default.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.ResultData

data class RspQueryPlatformCargoList(
        val list: List<PlatformCargoItem>? = null
) : ResultData()
