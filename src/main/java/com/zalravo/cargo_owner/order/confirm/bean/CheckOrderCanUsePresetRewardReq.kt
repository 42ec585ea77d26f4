package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 按明细ID查询装货状态
 */
data class CheckOrderCanUsePresetRewardReq(
        // 拼接的字符串，中间用 ；隔开
        val detailIds: String? = null
) : BaseNewRequest<BaseRsp<CheckOrderCanUsePresetRewardRes>>("oms-consignor-app/order/receipt/queryLoadStateByDetailIds")
