package com.zalravo.cargo_owner.deliver.addorder.model

import com.zalravo.cargo_owner.deliver.addorder.mobileverify.AddOrderMobileVerifyInitCarrier
import com.zalravo.cargo_owner.deliver.addorder.req.normal.JumpNormalData

internal object JumpCarrierMapper :
    (JumpNormalData) -> AddOrderMobileVerifyInitCarrier {
    override fun invoke(data: JumpNormalData): AddOrderMobileVerifyInitCarrier {
        // Precondition: data must implement the carrier interface, otherwise this cast throws
        // ClassCastException.
        return data as AddOrderMobileVerifyInitCarrier
    }
}
