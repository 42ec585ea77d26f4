/*
 * Returns the given JumpNormalData as its AddOrderMobileVerifyInitCarrier type, without
 * conversion. Every call hands back the same instance it received.
 */
package com.zalravo.cargo_owner.deliver.addorder.model

import com.zalravo.cargo_owner.deliver.addorder.mobileverify.AddOrderMobileVerifyInitCarrier
import com.zalravo.cargo_owner.deliver.addorder.req.normal.JumpNormalData

internal object JumpCarrierMapper :
    (JumpNormalData) -> AddOrderMobileVerifyInitCarrier {
    override fun invoke(data: JumpNormalData): AddOrderMobileVerifyInitCarrier {
        return data
    }
}
