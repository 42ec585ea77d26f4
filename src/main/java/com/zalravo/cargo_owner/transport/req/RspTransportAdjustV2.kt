/*
 * Holds the consignor's external order numbers returned by the lookup request.
 */
package com.zalravo.cargo_owner.transport.req

import com.zalravo.comm.http.entity.ResultData

class RspTransportAdjustV2 constructor(var outOrderNumbers: List<String>? = ArrayList()) :
    ResultData()
