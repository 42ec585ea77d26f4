/*
 * Wraps oil and gas configuration in a ResultData response; data may be null.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.ResultData

data class RspOilGasConfigInfoV1(val data: RspOilGasConfigInfo? = null) : ResultData()
