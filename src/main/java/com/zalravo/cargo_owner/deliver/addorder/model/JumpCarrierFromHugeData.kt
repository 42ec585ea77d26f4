/*
 * Hands the jump data back unchanged as the mobile-verify init carrier, since JumpHugeData is
 * itself an AddOrderMobileVerifyInitCarrier; nothing is converted.
 */
package com.zalravo.cargo_owner.deliver.addorder.model

import com.zalravo.cargo_owner.deliver.addorder.mobileverify.AddOrderMobileVerifyInitCarrier
import com.zalravo.cargo_owner.deliver.addorder.req.batch.JumpHugeData

/** [DeliverAddOrderBatchModelV2.jumpToMobileSeniorConsignorUpdateHugeOrder] 跳转数据作为手机认证初始化载体 */
internal object JumpCarrierFromHugeData : (JumpHugeData) -> AddOrderMobileVerifyInitCarrier {
    override fun invoke(data: JumpHugeData): AddOrderMobileVerifyInitCarrier {
        return data
    }

}
