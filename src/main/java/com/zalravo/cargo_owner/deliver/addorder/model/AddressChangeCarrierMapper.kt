/*
 * Hands an AddressChangeNormalData back as an AddOrderMobileVerifyInitCarrier. The return compiles
 * because that data type already is such a carrier, so the same object comes back.
 */
package com.zalravo.cargo_owner.deliver.addorder.model

import com.zalravo.cargo_owner.deliver.addorder.mobileverify.AddOrderMobileVerifyInitCarrier
import com.zalravo.cargo_owner.deliver.addorder.req.normal.AddressChangeNormalData

internal object AddressChangeCarrierMapper :
    (AddressChangeNormalData) -> AddOrderMobileVerifyInitCarrier {
    override fun invoke(data: AddressChangeNormalData): AddOrderMobileVerifyInitCarrier {
        return data
    }
}
