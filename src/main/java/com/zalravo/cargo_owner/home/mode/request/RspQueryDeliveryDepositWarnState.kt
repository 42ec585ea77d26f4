/*
 * Response body that adds the delivery deposit warning switch to ResultData; the switch is null
 * when absent.
 */
package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.ResultData

class RspQueryDeliveryDepositWarnState(
    /**
     * 提货预警状态 0 关闭 1开启
     */
    var deliveryDepositWarnState: String? = null
) : ResultData()
