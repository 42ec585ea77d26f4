/*
 * Asks whether the given receipt details can use a preset reward.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * detailIds is a single string that defaults to empty, although its type still allows null.
 */
data class ReqCheckOrderCanUsePresetReward(
    val detailIds: String? = ""

) : BaseNewRequest<BaseRsp<CheckOrderCanUsePresetRewardRsp>>("oms-consignor-app/settle/apply/consignor/checkOrderCanUsePresetReward")
