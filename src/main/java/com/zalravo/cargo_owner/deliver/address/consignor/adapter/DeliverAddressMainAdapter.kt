/*
 * Binds each address entry to a list row: a short head label from the contact name, the name and
 * masked phone with the search key highlighted, and a tinted background and check icon for the
 * entry matching selectItem. Limit, ID card, incomplete and unverified-mobile labels are shown or
 * hidden through the bean's extension helpers. selectItem, searchKey and the mobile switch are
 * read only inside convert, so changes to them take effect once rows are rebound. Clicks on the
 * edit button go to the adapter's child click listener.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.adapter

import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.bean.DeliverAddressData
import com.zalravo.cargo_owner.deliver.bean.checkComplete
import com.zalravo.cargo_owner.deliver.bean.formatAddressListV1
import com.zalravo.cargo_owner.deliver.bean.formatDeliverIdCardText
import com.zalravo.cargo_owner.deliver.bean.formatEndLimitText
import com.zalravo.cargo_owner.deliver.bean.formatStartLimitText
import com.zalravo.cargo_owner.deliver.bean.needShowConsMobileUnverifiedTip
import com.zalravo.cargo_owner.deliver.bean.needShowConsMobileUnverifiedTipStr
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty
import com.zalravo.comm.utils.ex.StringUtil

class DeliverAddressMainAdapter : BaseQuickAdapter<DeliverAddressData, BaseViewHolder>(
    R.layout.deliver_address_main_item) {
    var selectItem: DeliverAddressData? = null
    var searchKey = ""
    /**
     * Only the value 1 lets the unverified-mobile tip appear; null or any other value keeps it
     * hidden.
     */
    private var despatchDeliverMobileShowSwitch: Int? = null
    fun setDespatchDeliverMobileShowSwitch(value: Int?) { despatchDeliverMobileShowSwitch = value }
    override fun convert(helper: BaseViewHolder, item: DeliverAddressData) {

        helper.getView<TextView>(R.id.tv_head).apply {
            // Empty or two-character names show in full at 14sp, and others show only their first
            // character at 16sp, so an empty name never reaches substring(0, 1).
            if (item.consName.length == 2 || item.consName.isEmpty()) {
                setTextSize(COMPLEX_UNIT_SP, 14f)
                text = item.consName
            } else {
                setTextSize(COMPLEX_UNIT_SP, 16f)
                text = item.consName.substring(0, 1)
            }
        }


        // Every exact, case-sensitive occurrence of searchKey is wrapped in a blue font tag, which
        // Html.fromHtml below turns into colored text.
        val name = item.consName.replace(searchKey, "<font color='#5086FC'>${searchKey}</font>")
        val phone = item.encryptedConsMobile.replace(searchKey, "<font color='#5086FC'>${searchKey}</font>")
        val select = item.id.isNotNullOrNotEmpty() && item.id == selectItem?.id
        helper.itemView.setBackgroundColor(if (select) Color.parseColor("#F6F9FF") else Color.WHITE)
        // In this BaseViewHolder, setGone(id, true) shows the view and false hides it, so each
        // flag passed below is a show condition.
        helper.setText(R.id.tv_name, Html.fromHtml(name))
            .setText(R.id.tv_phone, Html.fromHtml(phone))
            .setText(
                R.id.tv_address_incomplete_layout, when {
                    // consType "1" picks the start limit text; any other value, null included,
                    // picks the end limit text.
                    TextUtils.equals(item.consType, "1") -> item.formatStartLimitText()
                    else -> item.formatEndLimitText()
                }
            )
            .setGone(
                R.id.tv_address_incomplete_layout,
                StringUtil.isTrue(item.loadingLimitationType)
            )
            .setText(
                R.id.tv_address, item.formatAddressListV1(
                    select, searchKey
                )
            )
            .addOnClickListener(R.id.btn_edit)
            .setGone(R.id.tv_id_card, item.deliverIdCard.isNotNullOrNotEmpty())
            .setText(R.id.tv_id_card,item.formatDeliverIdCardText())
            .setGone(R.id.iv_selected, select)
            .setGone(R.id.tv_address_incomplete, !item.checkComplete())
            .setGone(
                R.id.tv_mobile_unverified,
                (despatchDeliverMobileShowSwitch == 1 && item.needShowConsMobileUnverifiedTip()) ||
                        false
            )
            .setText(R.id.tv_mobile_unverified, item.needShowConsMobileUnverifiedTipStr())
            .setText(R.id.tv_compny_sfh, item.consCompanyName)
    }
}
