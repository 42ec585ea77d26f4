/*
 * Formats the jump data into order address info and takes its deliver mobile. The result is null
 * when jumpData or the formatted info is null.
 */
package com.zalravo.cargo_owner.deliver.addorder.model

import com.zalravo.cargo_owner.deliver.addorder.req.batch.JumpHugeData
import com.zalravo.cargo_owner.deliver.addorder.req.batch.formatOrderAddressInfo

/**
 * [DeliverAddOrderBatchModelV2.jumpToMobileSeniorConsignorUpdateHugeOrder] 取跳转数据中的收货手机号
 */
internal object JumpDeliverMobileLookup : (JumpHugeData) -> String? {
    override fun invoke(data: JumpHugeData): String? {
        return data.jumpData?.formatOrderAddressInfo()?.deliverMobile
    }

}
