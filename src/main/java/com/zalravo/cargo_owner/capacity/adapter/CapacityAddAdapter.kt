/*
 * Binds each editable plate-number row to its RspCapacityAdd item and copies every keystroke back
 * into that item, so the list data holds what the user typed. Clicks on the delete icon go to the
 * adapter's child-click listener.
 */
package com.zalravo.cargo_owner.capacity.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.capacity.req.RspCapacityAdd

class CapacityAddAdapter : BaseQuickAdapter<RspCapacityAdd, BaseViewHolder>(R.layout.capacity_add_item) {
    override fun convert(helper: BaseViewHolder, item: RspCapacityAdd) {
        val text = helper.itemView.findViewById<EditText>(R.id.etContent)
        // Tag first, so watchers from an earlier binding write into this item
        text.tag = item
        text.setText(item.plateNumber ?: "")
        // A new watcher is added on each binding and none are removed, so a recycled view can
        // carry several. All of them write through the tag, so they all update the item that is
        // bound now.
        text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                (text.findViewById<EditText>(R.id.etContent).tag as? RspCapacityAdd)?.plateNumber = s.toString()
            }
        })
        helper.addOnClickListener(R.id.ivDelete)
    }
}
