/*
 * Adapter for a list of strings: each item is inflated from flex_item_text through getView, and
 * its holder writes the string into the TextView tv_text.
 */
package com.zalravo.cargo_owner.order.confirm.flex

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalravo.cargo_owner.order.R

class FlexAdapter : BaseRecyclerViewAdapter<String>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<String> {
        return ViewHolder(getView(parent, R.layout.flex_item_text))
    }

    inner class ViewHolder(view: View) : BaseRecyclerViewHolder<String>(view) {

        override fun onBaseBindViewHolder(t: String, position: Int) {
            // findViewById runs on every bind, because the holder keeps only the root view.
            view.findViewById<TextView>(R.id.tv_text).text = t
        }
    }
}
