/*
 * Carries the cargo standard unit weight as a string, empty by default, inside ResultData.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.ResultData

data class RspCargoStandardUnitWeight(var cargoStandardUnitWeight: String = "") : ResultData()
