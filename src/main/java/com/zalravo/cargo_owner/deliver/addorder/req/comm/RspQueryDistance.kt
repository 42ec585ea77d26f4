/*
 * Response extending ResultData that carries the distance as nullable text, not a number.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.ResultData

data class RspQueryDistance(var distance: String? = null) : ResultData()
