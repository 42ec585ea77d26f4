/*
 * Passes InitNormalData straight through as an AddOrderMobileVerifyInitCarrier. This works because
 * that type already is such a carrier, so the identical object is returned.
 */
package com.zalravo.cargo_owner.deliver.addorder.model

import com.zalravo.cargo_owner.deliver.addorder.mobileverify.AddOrderMobileVerifyInitCarrier
import com.zalravo.cargo_owner.deliver.addorder.req.normal.InitNormalData

/**
 * 新货初始化数据作为手机号校验载体
 */
internal object NewGoodsInitCarrierMapper :
    (InitNormalData) -> AddOrderMobileVerifyInitCarrier {
    override fun invoke(data: InitNormalData): AddOrderMobileVerifyInitCarrier {
        return data
    }
}
