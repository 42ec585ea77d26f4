/*
 * Supplies the deliver mobile from the aiJump response held at construction. The InitNormalData
 * passed to invoke plays no part in the result.
 */
package com.zalravo.cargo_owner.deliver.addorder.model

import com.zalravo.cargo_owner.deliver.addorder.req.normal.InitNormalData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.RspJumpToMobileSeniorConsignorUpdateOrder
import com.zalravo.cargo_owner.deliver.addorder.req.normal.formatOrderAddressInfo

internal class AiDeliverMobileMapper(private val aiJump: RspJumpToMobileSeniorConsignorUpdateOrder) :
    (InitNormalData) -> String? {
    override fun invoke(data: InitNormalData): String? {
        // formatOrderAddressInfo runs again on every call, with no caching.
        return aiJump.formatOrderAddressInfo().deliverMobile
    }
}
