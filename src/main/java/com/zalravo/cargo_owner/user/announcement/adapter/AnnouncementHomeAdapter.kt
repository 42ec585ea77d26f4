/*
 * Binds one announcement row: its title, time and digest texts, plus two tip icons driven by the
 * row's tipTypes codes.
 */
package com.zalravo.cargo_owner.user.announcement.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.announcement.req.RspQueryPersonalNewsList
import com.zalravo.comm.utils.ex.isNotNull

class AnnouncementHomeAdapter :
    BaseQuickAdapter<RspQueryPersonalNewsList, BaseViewHolder>(R.layout.announcement_home_item) {
    override fun convert(helper: BaseViewHolder, item: RspQueryPersonalNewsList) {
        helper.setText(com.zalravo.rn.R.id.tvTitle, item.title)
            .setText(com.zalravo.rn.R.id.tvTime, item.releaseTime)
            .setText(com.zalravo.rn.R.id.tvContent, item.digest)
        // tipTypes is a comma separated list; "0" and "1" switch on the two tip icons
        val tipTypes = item.tipTypes?.split(",")?.map { it.trim() } ?: mutableListOf()
        // An empty tipTypes string splits to [""], which is not empty, so it takes the branch
        // below with both flags false.
        if (tipTypes.isNotEmpty()) {
            // isNotNull turns "a matching code exists" into a Boolean.
            val tip0 = tipTypes.firstOrNull { TextUtils.equals(it, "0") }.isNotNull()
            val tip1 = tipTypes.firstOrNull { TextUtils.equals(it, "1") }.isNotNull()
            if (tip0 || tip1) {
                // In this adapter library setGone(id, true) shows the view and false hides it as
                // GONE.
                helper.setGone(R.id.viewTips, true)
            } else {
                helper.setGone(R.id.viewTips, false)
            }
            // setVisible false makes a view INVISIBLE, so it keeps its space. For example, "1, 2"
            // gives tip0 false and tip1 true: the row shows, icon 1 is hidden, and icon 2 is
            // visible.
            helper.setVisible(R.id.imageView1, tip0)
            helper.setVisible(R.id.imageView2, tip1)
        } else {
            helper.setGone(R.id.viewTips, false)
        }
    }
}
