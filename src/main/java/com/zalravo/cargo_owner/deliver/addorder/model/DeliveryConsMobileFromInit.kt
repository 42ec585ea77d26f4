/*
 * Reads the deliver contact's mobile from the init data. It yields null when deliverybean is
 * absent or when consMobile is null.
 */
package com.zalravo.cargo_owner.deliver.addorder.model

import com.zalravo.cargo_owner.deliver.addorder.req.comm.InitHugeData

/** [DeliverAddOrderBatchModelV2.doAddBatchOrderInitRequest] 取收货联系人手机号 */
internal object DeliveryConsMobileFromInit : (InitHugeData) -> String? {
    override fun invoke(data: InitHugeData): String? {
        return data.initData.deliverybean?.consMobile
    }
}
