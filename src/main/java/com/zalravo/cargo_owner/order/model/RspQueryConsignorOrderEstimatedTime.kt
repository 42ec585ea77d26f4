/*
 * Holds the reply to an estimated-arrival query for one order: the driver's last reported time and
 * address, plus the remaining and estimated arrival times.
 */
package com.zalravo.cargo_owner.order.model

import com.zalravo.comm.http.entity.ResultData

/**
 * Every field is a nullable String defaulting to null, and times are kept as text.
 */
class RspQueryConsignorOrderEstimatedTime(
        /**
         * 订单id
         */
         val orderId: String? = null,
        /**
         * 司机上传位置的时间
         */
         val locationTime: String? = null,
        /**
         * 司机上传位置地址
         */
         val locationAddress: String? = null,
        /**
         * 剩余时间
         */
         val remainingTime: String? = null,
        /**
         * 预计到达时间
         */
        val estimatedArrivalTime: String? = null,
) : ResultData()
