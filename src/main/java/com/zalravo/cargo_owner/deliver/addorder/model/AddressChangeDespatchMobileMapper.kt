/*
 * Supplies the despatch mobile for the address-change flow from the request given at construction,
 * not from the invoked data.
 */
package com.zalravo.cargo_owner.deliver.addorder.model

import com.zalravo.cargo_owner.deliver.addorder.req.normal.AddressChangeNormalData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor

internal class AddressChangeDespatchMobileMapper(private val req: ReqAddOrderForSeniorConsignor) :
    (AddressChangeNormalData) -> String? {
    override fun invoke(data: AddressChangeNormalData): String? {
        // The data argument is ignored, and the result may be null.
        return req.orderAddressInfo.despatchMobile
    }
}
