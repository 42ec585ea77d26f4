/*
 * Binds each ListData row to item_bund_success, showing its pound order number, a failure or
 * success icon chosen by type, and a repeat-scan marker chosen by errCode.
 */
package com.zalravo.cargo_owner.order.express.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.express.req.ListData

class BoundSuccessAdapter : BaseQuickAdapter<ListData, BaseViewHolder>(R.layout.item_bund_success) {
    override fun convert(helper: BaseViewHolder, item: ListData) {
        helper.setText(R.id.tv_bound_code, item.poundOrderNum)
        val ivScanType = helper.getView<ImageView>(R.id.iv_scan_status)
        when (item.type) {
            // Only type 0 gets the failed icon; every other value, including unexpected ones,
            // shows the success icon.
            0 -> ivScanType.setBackgroundResource(R.drawable.icon_failed_small)
            else -> ivScanType.setBackgroundResource(R.drawable.icon_success_small)
        }

        if (item.errCode == "1")
            helper.setGone(R.id.ivRepeatScan,true)
        else
            helper.setGone(R.id.ivRepeatScan,false)
    }
}
