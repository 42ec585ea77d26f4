/*
 * Renders carriers joining a capacity group as rows with a selection mark, a keyword-highlighted
 * user name and an optional star rating. The selection list, keyword and selection mode are
 * adapter state that each bind reads. setSelectEnable refreshes all rows, while setSelectData and
 * setKey wait for the next bind.
 */
package com.zalravo.cargo_owner.deliver.carrier.adapter

import android.text.Html
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfo
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.StarEvaluateView

class DeliverJoinCapacityAdapter :
    BaseQuickAdapter<AppointCarrierInfo, BaseViewHolder>(R.layout.deliver_join_capacity_group_item) {

    private var mSelectData: MutableList<AppointCarrierInfo>? = null
    private var mSelectEnable = false
    private var mKey = ""

    override fun convert(helper: BaseViewHolder, item: AppointCarrierInfo) {
        val imgSelect = helper.getView<ImageView>(R.id.img_select)
        var isSelect = false
        // Selection needs both the userId and the userName of an mSelectData entry to match the
        // item.
        mSelectData?.let {
            for (itemSelect in it) {
                if (itemSelect.userId == item.userId
                    && itemSelect.userName == item.userName
                ) {
                    isSelect = true
                    break
                }
            }
        }
        imgSelect.isSelected = isSelect
        ViewUtil.setVisible(imgSelect, mSelectEnable)
        // Every occurrence of mKey in userName is wrapped in a font tag, and the result is parsed
        // as HTML.
        helper.setText(
            R.id.tv_name,
            Html.fromHtml(item.userName?.replace(mKey, "<font color='#5086FC'>$mKey</font>"))
        )

        helper.getView<StarEvaluateView>(R.id.star_view).let {
            // recommendLevel is a string parsed to an int, e.g. "3" gives setRating(3), while a
            // null or empty value hides the stars.
            if (!TextUtils.isEmpty(item.recommendLevel)) {
                ViewUtil.setVisible(it, true)
                it.setRating(item.recommendLevel!!.toInt())
            } else {
                ViewUtil.setVisible(it, false)
            }
        }
    }

    fun setSelectData(data: MutableList<AppointCarrierInfo>?) {
        mSelectData = data
    }

    fun setKey(key: String) {
        mKey = key
    }

    fun setSelectEnable(enable: Boolean) {
        mSelectEnable = enable
        notifyDataSetChanged()
    }
}
