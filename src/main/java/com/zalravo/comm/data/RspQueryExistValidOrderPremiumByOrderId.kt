/*
 * Result body for the valid-premium query, carrying one nullable flag string.
 */
package com.zalravo.comm.data

import com.zalravo.comm.http.entity.ResultData

data class RspQueryExistValidOrderPremiumByOrderId( var flag: String? = null) : ResultData()
