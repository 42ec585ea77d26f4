/*
 * A stateless function object that reports one exposure statistics event for a batch order item
 * whose canAddPriceFlag is "1". The event is tagged with the item's hugeOrderId.
 */
package com.zalravo.cargo_owner.deliver.batch

import android.text.TextUtils
import com.zalravo.cargo_owner.deliver.drafts.req.RspBatchGoodsOrderItem
import com.zalravo.lib_zstatistics.sdk.ZStatistics

internal object SearchBatchCanAddPriceExposure : (RspBatchGoodsOrderItem) -> Unit{
    override fun invoke(item: RspBatchGoodsOrderItem) {
        // The exposure event is reported only when canAddPriceFlag is exactly "1"; a null flag
        // never matches, so nothing is sent.
        val text = item.canAddPriceFlag
        //上报统计
        if (TextUtils.equals("1", text))
            ZStatistics.onEventExposure("ydlby", "ydlby_sjbjts", "orderid", item.hugeOrderId)
    }
}
