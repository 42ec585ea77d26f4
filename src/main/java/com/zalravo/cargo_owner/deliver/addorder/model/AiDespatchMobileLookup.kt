/*
 * Gives the despatch mobile for the AI init path. It formats the jump response captured at
 * construction into order address info on every call. The InitHugeData argument is ignored.
 */
package com.zalravo.cargo_owner.deliver.addorder.model

import com.zalravo.cargo_owner.deliver.addorder.req.batch.RspJumpToMobileSeniorConsignorUpdateHugeOrder
import com.zalravo.cargo_owner.deliver.addorder.req.batch.formatOrderAddressInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.InitHugeData

/**
 * [DeliverAddOrderBatchModelV2.doAddBatchOrderInitRequestAi] 取 AI 跳转数据中的发货手机号
 */
internal class AiDespatchMobileLookup(private val aiJump: RspJumpToMobileSeniorConsignorUpdateHugeOrder) :
    (InitHugeData) -> String? {
    override fun invoke(data: InitHugeData): String? {
        return aiJump.formatOrderAddressInfo().despatchMobile
    }

}
