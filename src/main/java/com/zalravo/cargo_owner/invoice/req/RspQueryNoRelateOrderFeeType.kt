/*
 * ResultData response holding a nullable, mutable list of fee type strings.
 */
package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.ResultData

class RspQueryNoRelateOrderFeeType(var feeTypeArr: List<String>? = null):ResultData()
