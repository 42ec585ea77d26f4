/*
 * Reads consMobile from the init data's deliverybean. It returns null when that bean is absent.
 */
package com.zalravo.cargo_owner.deliver.addorder.model

import com.zalravo.cargo_owner.deliver.addorder.req.normal.InitNormalData

internal object NewGoodsDeliveryMobileMapper :
    (InitNormalData) -> String? {
    override fun invoke(data: InitNormalData): String? {
        return data.initData.deliverybean?.consMobile
    }
}
