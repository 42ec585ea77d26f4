/*
 * Reads the deliver mobile from the jump data carried inside a JumpNormalData.
 */
package com.zalravo.cargo_owner.deliver.addorder.model

import com.zalravo.cargo_owner.deliver.addorder.req.normal.JumpNormalData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.formatOrderAddressInfo

internal object JumpDeliverMobileMapper :
    (JumpNormalData) -> String? {
    override fun invoke(data: JumpNormalData): String? {
        // The result is null when jumpData is null or when the formatted address info is null.
        return data.jumpData?.formatOrderAddressInfo()?.deliverMobile
    }
}
