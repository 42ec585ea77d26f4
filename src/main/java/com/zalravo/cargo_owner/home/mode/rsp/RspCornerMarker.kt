/*
 * Response result holding three counts kept as strings, plus a list of pending tasks.
 */
package com.zalravo.cargo_owner.home.mode.rsp

import com.zalravo.comm.http.entity.ResultData

data class RspCornerMarker(
    var messageCount: String = "",
    var orderCount: String = "",
    var mCenterCount: String = "",
    var rootArray: MutableList<RspPendingTask> = mutableListOf()
) : ResultData()
