/*
 * Keeps an ordered list of load and unload stops for an order change and shows each stop as a row
 * in a vertical list. Each of setStops, updateStop, addStop and removeAt edits stopItems and then
 * calls render, which rebuilds every row from that list. Clicks on the add button, on a row or on
 * a row's delete area go to the Listener, and the host then calls back into these methods to
 * change the list. addStop refuses a type that already has three stops. The first stop, the last
 * stop and the only stop of either type cannot be deleted.
 */
package com.zalravo.cargo_owner.order.change.deliverinfo.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.change.deliverinfo.bean.OrderChangeMultiStopItem
import com.zalravo.comm.utils.ex.ViewUtil

class OrderChangeMultiAddressListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These callbacks only report clicks and change nothing here, so the host must call addStop,
     * removeAt or updateStop itself.
     */
    interface Listener {
        fun onClickAdd()
        fun onClickItem(index: Int, item: OrderChangeMultiStopItem)
        fun onClickDelete(index: Int, item: OrderChangeMultiStopItem)
    }

    // Stop type 1 = load, 2 = unload
    private val stopItems = mutableListOf(
        OrderChangeMultiStopItem(1),
        OrderChangeMultiStopItem(2)
    )

    private val llStopList: LinearLayout
    private val tvAddStop: TextView

    var listener: Listener? = null

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(context).inflate(R.layout.order_change_multi_address_list_view, this, true)
        llStopList = findViewById(R.id.ll_stop_list)
        tvAddStop = findViewById(R.id.tv_add_stop)
        tvAddStop.setOnClickListener { listener?.onClickAdd() }
        render()
    }

    /**
     * Returns a copy, so callers cannot edit the backing list without a render.
     */
    fun getStops(): List<OrderChangeMultiStopItem> = stopItems.toList()

    fun setStops(items: List<OrderChangeMultiStopItem>) {
        stopItems.clear()
        // An empty input falls back to one load and one unload, so the list never becomes empty; a
        // non-empty input is not checked against the limit of three.
        if (items.isEmpty()) {
            stopItems.add(OrderChangeMultiStopItem(1))
            stopItems.add(OrderChangeMultiStopItem(2))
        } else {
            stopItems.addAll(items)
        }
        render()
    }

    fun updateStop(index: Int, item: OrderChangeMultiStopItem) {
        // An index out of range is ignored without any signal.
        if (index !in stopItems.indices) return
        stopItems[index] = item
        render()
    }

    fun loadCount(): Int = stopItems.count { it.isLoad }

    fun unloadCount(): Int = stopItems.count { it.isUnload }

    fun canAddLoad(): Boolean = loadCount() < 3

    fun canAddUnload(): Boolean = unloadCount() < 3

    fun canShowAddButton(): Boolean = canAddLoad() || canAddUnload()

    /**
     * Returns false only when the requested type is at its cap; any type other than 1 takes the
     * unload branch and is added as type 2.
     */
    fun addStop(type: Int): Boolean {
        if (type == 1 && !canAddLoad()) return false
        if (type == 2 && !canAddUnload()) return false

        if (type == 1) {
            val lastLoadIndex = stopItems.indexOfLast { it.isLoad }
            // A new load goes right after the last load, so [L, U] becomes [L, L, U]; with no load
            // at all it goes to the front.
            val insertIndex = if (lastLoadIndex >= 0) lastLoadIndex + 1 else 0
            stopItems.add(insertIndex, OrderChangeMultiStopItem(1))
        } else {
            // Insert before the last unload stop so it stays the final endpoint
            val lastUnloadIndex = stopItems.indexOfLast { it.isUnload }
            // For example, [L, U1, U2] gets the new unload at index 2, giving [L, U1, new, U2].
            val insertIndex = if (lastUnloadIndex >= 0) lastUnloadIndex else stopItems.size
            stopItems.add(insertIndex, OrderChangeMultiStopItem(2))
        }
        render()
        return true
    }

    fun removeAt(index: Int): Boolean {
        if (index !in stopItems.indices) return false
        if (!canDeleteAt(index)) return false
        stopItems.removeAt(index)
        render()
        return true
    }

    /**
     * With [L, U] nothing is deletable, and the ends are never deletable. In [L, L, U], index 1 is
     * a load while loadCount is 2, so it can go.
     */
    private fun canDeleteAt(index: Int): Boolean {
        if (stopItems.size <= 2) return false
        if (index == 0 || index == stopItems.lastIndex) return false
        val item = stopItems[index]
        if (item.isLoad && loadCount() <= 1) return false
        if (item.isUnload && unloadCount() <= 1) return false
        return true
    }

    private fun render() {
        // Rows capture their index and item when built, so every change must rebuild all of them
        // or clicks would report stale positions.
        llStopList.removeAllViews()
        val lastIndex = stopItems.lastIndex
        stopItems.forEachIndexed { index, item ->
            val isEndpoint = index == 0 || index == lastIndex
            llStopList.addView(
                createItemView(
                    index = index,
                    item = item,
                    isEndpoint = isEndpoint,
                    canDelete = canDeleteAt(index),
                    showConnector = index != lastIndex
                )
            )
        }
        // Hidden once both types have three stops.
        ViewUtil.setVisible(tvAddStop, canShowAddButton())
    }

    private fun createItemView(
        index: Int,
        item: OrderChangeMultiStopItem,
        isEndpoint: Boolean,
        canDelete: Boolean,
        showConnector: Boolean
    ): View {
        val view = LayoutInflater.from(context).inflate(R.layout.order_change_multi_stop_item, llStopList, false)
        val ivBadge = view.findViewById<ImageView>(R.id.iv_badge)
        val ivConnector = view.findViewById<ImageView>(R.id.iv_connector)
        val tvAddress = view.findViewById<TextView>(R.id.tv_address)
        val tvContact = view.findViewById<TextView>(R.id.tv_contact)
        val llDelete = view.findViewById<View>(R.id.ll_delete)

        ivBadge.setImageResource(
            when {
                item.isLoad && isEndpoint -> R.drawable.deliver_multi_icon_load_dark
                item.isLoad -> R.drawable.deliver_multi_icon_load_light
                isEndpoint -> R.drawable.deliver_multi_icon_unload_dark
                else -> R.drawable.deliver_multi_icon_unload_light
            }
        )
        // The last row has no connector, so the line ends at the final stop.
        ViewUtil.setVisible(ivConnector, showConnector)
        tvAddress.text = item.addressText()
        // Light grey marks a stop that has no address yet.
        tvAddress.setTextColor(if (item.hasAddress()) 0xFF333333.toInt() else 0xFFBBBBBB.toInt())
        tvContact.text = item.contactText()
        ViewUtil.setVisible(tvContact, item.contactText().isNotEmpty())
        ViewUtil.setVisible(llDelete, canDelete)

        // The index and item are fixed when this row is built and stay valid only until the next
        // render.
        view.setOnClickListener { listener?.onClickItem(index, item) }
        llDelete.setOnClickListener { listener?.onClickDelete(index, item) }
        return view
    }
}
