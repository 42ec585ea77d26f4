/*
 * Holds the address-configuration check response as a nullable string in data, extending
 * ResultData.
 */
package com.zalravo.cargo_owner.order.change.model.req

import com.zalravo.comm.http.entity.ResultData

data class RspCheckOrderAddressInConfig(var data: String? = null) : ResultData()
