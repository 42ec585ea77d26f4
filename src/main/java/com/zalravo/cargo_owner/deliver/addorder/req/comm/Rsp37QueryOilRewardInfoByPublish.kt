package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.ResultData

/**
 * 油气同行返回数据
 */
data class Rsp37QueryOilRewardInfoByPublish(
        var haveReward: String? = null,//是否开启油气同行促销
        var money: String? = null
) : ResultData()
