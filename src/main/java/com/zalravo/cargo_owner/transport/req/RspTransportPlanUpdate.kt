/*
 * Result of a transport plan update, holding the order number, update time and driver loadable
 * weight, each defaulting to empty strings.
 */
package com.zalravo.cargo_owner.transport.req

import com.zalravo.comm.http.entity.ResultData

class RspTransportPlanUpdate : ResultData() {


    /**
     * 统一运输编号
     */
    val outOrderNumber: String = ""

    /**
     * 更新时间
     */
    val lastUpdateTime: String = ""

    /**
     * 司机可装载量
     */
    val weight: String = ""
}
