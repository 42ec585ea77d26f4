package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.ResultData

/**
 * 是否展示即将限运弹窗
 */
class RsqUpcomingLimitOrderListTip(
    /**
     * 0 否 1 是
     */
    var tipFlag: String? = null,
    /**
     * 运单号集合(逗号拼接)
     */
    var orderIds: String? = null
) : ResultData()
