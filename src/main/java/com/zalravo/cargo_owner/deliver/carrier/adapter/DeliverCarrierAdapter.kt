/*
 * Renders carriers as rows with a selection mark, the search keyword highlighted in the name, a
 * delete or blacklist badge, a star rating and a phone number shown either as stored or via
 * hidePhoneNum(). The selection list, keyword and flags live in the adapter and convert reads them
 * on each bind. setSelectEnable and hideMobilePart refresh all rows themselves, while
 * setSelectData and setKey only take effect when rows are next bound.
 */
package com.zalravo.cargo_owner.deliver.carrier.adapter

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.hidePhoneNum
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.StarEvaluateView

class DeliverCarrierAdapter : BaseQuickAdapter<AppointCarrierInfo, BaseViewHolder>(R.layout.deliver_carrier_item) {

    private var mSelectData: MutableList<AppointCarrierInfo>? = null
    private var mSelectEnable = false
    private var mKey = ""
    var showMobile = false //false 隐藏，true 显示

    override fun convert(helper: BaseViewHolder, item: AppointCarrierInfo) {
        val imgSelect = helper.getView<ImageView>(R.id.img_select)
        var isSelect = false
        // A row is marked selected only if an mSelectData entry matches both userId and userName,
        // so an entry with the same id but another name leaves it unselected.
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
        // Each occurrence of mKey in the name is wrapped in a font tag before HTML parsing, e.g.
        // key "Li" in "Li Wei" colours just those two letters.
        helper.setText(
            R.id.tv_name,
            Html.fromHtml(item.userName?.replace(mKey, "<font color='#5086FC'>$mKey</font>"))
        )

        // isDelete is checked before inBlackList, so a carrier flagged as both gets the delete
        // drawable.
        if (StringUtil.isTrue(item.isDelete)) {
            helper.setGone(R.id.imgBlack, true)
                .setBackgroundRes(R.id.imgBlack, R.drawable.add_order_carrier_delete)
        } else if (StringUtil.isTrue(item.inBlackList)) {
            helper.setGone(R.id.imgBlack, true)
                .setBackgroundRes(R.id.imgBlack, R.drawable.add_order_carrier_black)
        } else {
            helper.setGone(R.id.imgBlack, false)
        }

        helper.getView<StarEvaluateView>(R.id.star_view).let {
            if (!TextUtils.isEmpty(item.recommendLevel)) {
                it.visibility = View.VISIBLE
                it.setRating(item.recommendLevel!!.toInt())
            } else {
                it.visibility = View.GONE
            }
        }

        val mobile = item.mobile
        if (showMobile) {
            helper.setText(R.id.tv_phone, mobile)
        } else {
            helper.setText(R.id.tv_phone, item.hidePhoneNum())
        }
    }

    fun hideMobilePart() {
        // Flips showMobile and rebinds every row, so all phone numbers switch together.
        showMobile = !showMobile
        notifyDataSetChanged()
    }

    /**
     * Label for the toggle that names the action it would take: hide when numbers are shown, show
     * otherwise.
     */
    val showMobile_2: String
        get() {
            return if (showMobile) {
                "隐藏号码"
            } else {
                "显示号码"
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
