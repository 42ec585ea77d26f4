/*
 * Returns the despatch mobile from the request given at construction, read when invoked. The
 * AddressChangeNormalData argument is ignored, and the result may be null.
 */
package com.zalravo.cargo_owner.deliver.addorder.model

import com.zalravo.cargo_owner.deliver.addorder.req.batch.ReqAddHugeOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.normal.AddressChangeNormalData

/**
 * [DeliverAddOrderBatchModelV2.onAddressChangeQuery] 取请求中的发货手机号
 */
internal class AddressChangeDespatchMobileLookup(private val req: ReqAddHugeOrderForSeniorConsignor) :
    (AddressChangeNormalData) -> String? {
    override fun invoke(data: AddressChangeNormalData): String? {
        return req.hugeOrderAddressInfo.despatchMobile
    }

}
