/*
 * Binds each DeliverReceiptData to a deliver_receipt_main_item row: a head badge built from the
 * name, the name and phone with search matches coloured through HTML font tags, a formatted
 * address, an incomplete-address marker and the title. The caller sets selectItem and searchKey,
 * then refreshes the list so that every row is bound again with them. A tap on btn_edit goes to
 * the adapter's child-click listener.
 */
package com.zalravo.cargo_owner.deliver.address.receipt.adapter

import android.text.Html
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.bean.DeliverReceiptData
import com.zalravo.cargo_owner.deliver.bean.checkComplete
import com.zalravo.cargo_owner.deliver.bean.formatAddressList

class DeliverReceiptMainAdapter : BaseQuickAdapter<DeliverReceiptData, BaseViewHolder>(R.layout.deliver_receipt_main_item) {
    /**
     * Only its receiptTitle is read, so any item with the same title counts as selected.
     */
    var selectItem : DeliverReceiptData? = null
    var searchKey = ""
    override fun convert(helper: BaseViewHolder, item: DeliverReceiptData) {
        val view = helper.getView<TextView>(R.id.tv_head)

        // Two-character names are shown whole; other non-empty names show only their first character
        if(item.receiptName.length != 2 && item.receiptName.isNotEmpty()){
            // An empty name skips this branch and leaves an empty 14sp badge.
            view.setTextSize(COMPLEX_UNIT_SP, 16f)
            view.text = item.receiptName.substring(0,1)
        }else{
            view.setTextSize(COMPLEX_UNIT_SP, 14f)
            view.text = item.receiptName
        }

        // Matching is case-sensitive, since ignoreCase is false. An empty searchKey only inserts
        // empty font tags, so the text shows unchanged.
        val name = item.receiptName.replace(searchKey,"<font color='#5086FC'>$searchKey</font>",false)
        val phone = item.encryptedReceiptMobile.replace(searchKey,"<font color='#5086FC'>$searchKey</font>",false)

        helper
            .setText(R.id.tv_name , Html.fromHtml(name))
            .setText(R.id.tv_phone, Html.fromHtml(phone))
            .setText(R.id.tv_address, item.formatAddressList(item.receiptTitle == selectItem?.receiptTitle,searchKey))
            .addOnClickListener(R.id.btn_edit)
        // The marker stays visible only while checkComplete returns false.
        helper.setGone(R.id.tv_address_incomplete,!item.checkComplete())
        helper.setText(R.id.tv_compny_sjdz, item.receiptTitle)
    }
}
