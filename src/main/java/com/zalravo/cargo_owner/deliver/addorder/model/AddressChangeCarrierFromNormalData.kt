/*
 * Returns the address-change data unchanged as the mobile-verify init carrier, since
 * AddressChangeNormalData is itself an AddOrderMobileVerifyInitCarrier; nothing is converted.
 */
package com.zalravo.cargo_owner.deliver.addorder.model

import com.zalravo.cargo_owner.deliver.addorder.mobileverify.AddOrderMobileVerifyInitCarrier
import com.zalravo.cargo_owner.deliver.addorder.req.normal.AddressChangeNormalData

/** [DeliverAddOrderBatchModelV2.onAddressChangeQuery] 地址变更数据作为手机认证初始化载体 */
internal object AddressChangeCarrierFromNormalData :
    (AddressChangeNormalData) -> AddOrderMobileVerifyInitCarrier {
    override fun invoke(data: AddressChangeNormalData): AddOrderMobileVerifyInitCarrier {
        return data
    }

}
