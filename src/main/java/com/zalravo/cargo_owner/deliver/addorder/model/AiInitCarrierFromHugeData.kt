/*
 * Hands the AI init data back unchanged as the mobile-verify init carrier, since InitHugeData is
 * itself an AddOrderMobileVerifyInitCarrier; nothing is converted.
 */
package com.zalravo.cargo_owner.deliver.addorder.model

import com.zalravo.cargo_owner.deliver.addorder.mobileverify.AddOrderMobileVerifyInitCarrier
import com.zalravo.cargo_owner.deliver.addorder.req.comm.InitHugeData

/** [DeliverAddOrderBatchModelV2.doAddBatchOrderInitRequestAi] 初始化数据作为手机认证初始化载体 */
internal object AiInitCarrierFromHugeData : (InitHugeData) -> AddOrderMobileVerifyInitCarrier {
    override fun invoke(data: InitHugeData): AddOrderMobileVerifyInitCarrier {
        return data
    }
}
