/*
 * Renders group list entries as rows with a selection mark and the search keyword highlighted in
 * the group name. Unlike the other adapters, this mark has no visibility toggle. mSelectData is
 * only read during binding, so a new selection appears once the rows are rebound.
 */
package com.zalravo.cargo_owner.deliver.carrier.adapter

import android.text.Html
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspGroupList

class DeliverJoinCapacityAdapterV1 :
    BaseQuickAdapter<RspGroupList, BaseViewHolder>(R.layout.deliver_join_capacity_group_item_v1) {

    private var mSelectData: MutableList<RspGroupList>? = null
    private var mKey = ""

    override fun convert(helper: BaseViewHolder, item: RspGroupList) {
        val imgSelect = helper.getView<ImageView>(R.id.img_select)
        var isSelect = false
        mSelectData?.let {
            for (itemSelect in it) {
                // TextUtils.equals treats two nulls as equal, so entries whose groupId and
                // groupName are both null match each other.
                if (TextUtils.equals(itemSelect.groupId, item.groupId)
                    && TextUtils.equals(itemSelect.groupName, item.groupName)
                ) {
                    isSelect = true
                    break
                }
            }
        }
        imgSelect.isSelected = isSelect
        helper.setText(
            R.id.tv_name,
            Html.fromHtml(item.groupName?.replace(mKey, "<font color='#5086FC'>$mKey</font>"))
        )
    }

    fun setSelectData(data: MutableList<RspGroupList>?) {
        mSelectData = data
    }

}
