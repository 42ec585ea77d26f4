/*
 * Holder base whose onBaseBindViewHolder receives one item and its adapter position from
 * BaseRecyclerViewAdapter.
 */
package com.zalravo.cargo_owner.order.confirm.flex

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewHolder<T>(var view: View) :
    RecyclerView.ViewHolder(view) {
    abstract fun onBaseBindViewHolder(t: T, position: Int)
}
