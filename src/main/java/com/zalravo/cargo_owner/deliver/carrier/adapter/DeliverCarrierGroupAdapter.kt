/*
 * Renders capacity groups as rows with a selection mark and the search keyword highlighted in the
 * group name. The selection list, keyword and selection mode are adapter state that each bind
 * reads. Only setSelectEnable refreshes rows itself, so setSelectData and setKey apply when rows
 * are next bound.
 */
package com.zalravo.cargo_owner.deliver.carrier.adapter

import android.text.Html
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierCapacityGroupSocialInfo
import com.zalravo.comm.utils.ex.ViewUtil

class DeliverCarrierGroupAdapter :
    BaseQuickAdapter<AppointCarrierCapacityGroupSocialInfo, BaseViewHolder>(R.layout.deliver_carrier_group_item) {

    private var mSelectData: MutableList<AppointCarrierCapacityGroupSocialInfo>? = null
    private var mSelectEnable = false
    private var mKey = ""

    override fun convert(helper: BaseViewHolder, item: AppointCarrierCapacityGroupSocialInfo) {
        val imgSelect = helper.getView<ImageView>(R.id.img_select)
        var isSelect = false
        // A group counts as selected only when an mSelectData entry has both the same id and the
        // same name.
        mSelectData?.let {
            for (itemSelect in it) {
                if (itemSelect.id == item.id
                    && itemSelect.name == item.name
                ) {
                    isSelect = true
                    break
                }
            }
        }
        imgSelect.isSelected = isSelect
        // The mark's selected state is set even while it is hidden, so turning selection mode on
        // shows it already correct.
        ViewUtil.setVisible(imgSelect, mSelectEnable)
        helper.setText(
            R.id.tv_name,
            Html.fromHtml(item.name?.replace(mKey, "<font color='#5086FC'>$mKey</font>"))
        )
    }

    fun setSelectData(data: MutableList<AppointCarrierCapacityGroupSocialInfo>?) {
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
