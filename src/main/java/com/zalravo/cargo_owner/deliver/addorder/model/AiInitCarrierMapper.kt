/*
 * Returns the given InitNormalData as its AddOrderMobileVerifyInitCarrier type, without
 * conversion. Every call hands back the same instance it received.
 */
package com.zalravo.cargo_owner.deliver.addorder.model

import com.zalravo.cargo_owner.deliver.addorder.mobileverify.AddOrderMobileVerifyInitCarrier
import com.zalravo.cargo_owner.deliver.addorder.req.normal.InitNormalData

internal object AiInitCarrierMapper : (InitNormalData) -> AddOrderMobileVerifyInitCarrier {
    override fun invoke(data: InitNormalData): AddOrderMobileVerifyInitCarrier {
        return data
    }
}
