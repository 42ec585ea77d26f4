/*
 * Shows one notice per row with its content and creation-time text, and registers the edit and
 * delete buttons as child clicks for the list's click listener.
 */
package com.zalravo.cargo_owner.cement.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.cement.req.RspCementNoticeList

class CementNoticeAdapter : BaseQuickAdapter<RspCementNoticeList, BaseViewHolder>(R.layout.cement_notice_item) {

    override fun convert(helper: BaseViewHolder?, item: RspCementNoticeList?) {
        if(helper!=null && item != null){
            helper.setText(R.id.tvStart,item.content)
            // This id comes from the com.zalravo.rn resource class rather than this module's R.
            helper.setText(com.zalravo.rn.R.id.tvTime,item.createdTimeStr)
            helper.addOnClickListener(R.id.tvEdit)
            helper.addOnClickListener(R.id.tvDelete)
        }
    }
}
