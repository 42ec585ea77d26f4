/*
 * Generic RecyclerView adapter base backed by one ArrayList. Subclasses create holders in
 * onCreateViewHolder and use getView so that each item carries flexbox layout params.
 * onBindViewHolder passes each item and its position to the holder's onBaseBindViewHolder.
 */
package com.zalravo.cargo_owner.order.confirm.flex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalravo.cargo_owner.order.flexbox.FlexboxLayoutManager

abstract class BaseRecyclerViewAdapter<T> : RecyclerView.Adapter<BaseRecyclerViewHolder<T>>() {

    // Item views need flexbox layout params to be laid out by FlexboxLayoutManager
    protected fun getView(parent: ViewGroup, layoutId: Int): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        // Params inflated from the layout XML are replaced with wrap-content flexbox params unless
        // they already are flexbox params.
        if (view.layoutParams !is FlexboxLayoutManager.LayoutParams) {
            view.layoutParams =
                FlexboxLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
        }
        return view
    }

    protected val data = ArrayList<T>()

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder<T>, position: Int) {
        holder.onBaseBindViewHolder(data[position], position)
    }

    val data_2 : List<T>
        get() = data

    /**
     * The list mutators only change data and send no notify call, so callers either fill the list
     * before attaching the adapter or notify it themselves.
     */
    fun add(bean: T) {
        data.add(bean)
    }

    fun addAll(lists: List<T>) {
        data.addAll(lists)
    }

    fun addAll(position: Int, lists: List<T>) {
        data.addAll(position, lists)
    }

    fun clear() {
        data.clear()
    }
}
