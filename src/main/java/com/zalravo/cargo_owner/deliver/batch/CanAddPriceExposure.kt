/*
 * Sends an exposure statistics event for a batch order only when its add-price flag is "1".
 */
package com.zalravo.cargo_owner.deliver.batch

import android.text.TextUtils
import com.zalravo.cargo_owner.deliver.drafts.req.RspBatchGoodsOrderItem
import com.zalravo.lib_zstatistics.sdk.ZStatistics

internal object CanAddPriceExposure : (RspBatchGoodsOrderItem) -> Unit {

    override fun invoke(data: RspBatchGoodsOrderItem) {
        // TextUtils.equals handles null, so a missing flag sends no event.
        if (TextUtils.equals("1", data.canAddPriceFlag)){
            ZStatistics.onEventExposure(
                "ydlby",
                "ydlby_sjbjts",
                "orderid",
                data.hugeOrderId
            )
        }
    }

}
