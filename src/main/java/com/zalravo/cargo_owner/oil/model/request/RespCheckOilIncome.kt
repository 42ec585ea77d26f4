/*
 * Reply with an oil income count and a station count, both defaulting to zero.
 */
package com.zalravo.cargo_owner.oil.model.request

import com.zalravo.comm.http.entity.ResultData

data class RespCheckOilIncome(var oilIncomeCount: Int = 0,
                              var stationCount: Int = 0) : ResultData()
