/*
 * Holds start and end location lists for cargo tracking and reports whether either list has
 * entries.
 */
package com.zalravo.cargo_owner.order.transport.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 货物跟踪的定位信息
 */
class RspQueryMultiOrderLocation(var startAddressList: List<MultiOrderLocation>? = null, var endAddressList: List<MultiOrderLocation>? = null) : ResultData() {

    // 判断是否有数据
    fun hasLocation(): Boolean {
        // False only when both lists are null or empty.
        return !startAddressList.isNullOrEmpty() || !endAddressList.isNullOrEmpty()
    }
}
