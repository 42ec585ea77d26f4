/*
 * ResultData response carrying one nullable bulk-cargo consignor flag string.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.ResultData

data class RspQueryBulkConsignorWhiteAndLine(
    var bulkCargoConsignorFlag: String? = null
    ) : ResultData()
