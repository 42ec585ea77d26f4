/*
 * Wraps a nullable list of per-cargo attribute groups in the shared ResultData response type.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.ResultData

class RspBatchQueryCargoAttributeListV1(
    val cargoAttributeList: List<RspBatchQueryCargoAttributeList>? = null
) : ResultData()
