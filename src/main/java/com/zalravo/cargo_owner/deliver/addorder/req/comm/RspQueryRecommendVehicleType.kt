/*
 * Carries a nullable show flag and a list of recommended vehicle type strings.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.ResultData

/**
 * The list defaults to a new empty mutable list and its type is non-null, so callers can append to
 * it or iterate it without a null check.
 */
data class RspQueryRecommendVehicleType(
    var showRecommendVehicle: String? = null,
    var recommendVehicleList: MutableList<String> = mutableListOf()
) : ResultData()
