/*
 * A white vertical panel that shows an ordered list of stops and redraws every row whenever that
 * list changes. Each mutator (setStops, updateStop, addStop, removeAt) edits the private list and
 * then calls render. render rebuilds one row per stop through createItemView, uses canDeleteAt to
 * decide whether each row shows a delete control, and shows the add text only while
 * canShowAddButton holds. Clicks only report the row's index and item to the listener; the host
 * must call removeAt or addStop for the list to change.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.multi.req.MultiStopItem
import com.zalravo.comm.utils.ex.ViewUtil

class MultiAddressListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface Listener {
        fun onClickItem(index: Int, item: MultiStopItem)
        fun onClickDelete(index: Int, item: MultiStopItem)
        fun onClickAdd()
    }

    /**
     * The list starts with one stop of type 1 and one of type 2, and setStops restores these two
     * when it is given an empty list.
     */
    private val stops = mutableListOf(
        MultiStopItem(1),
        MultiStopItem(2)
    )
    var listener: Listener? = null

    private val llStopList: LinearLayout
    private val tvAddStop: TextView

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        // The layout is attached to this view, so the findViewById calls below resolve its
        // children.
        LayoutInflater.from(context).inflate(R.layout.deliver_multi_address_list_view, this, true)
        // 绑定布局中的控件
        llStopList = findViewById(R.id.ll_stop_list)
        tvAddStop = findViewById(R.id.tv_add_stop)
        tvAddStop.setOnClickListener { listener?.onClickAdd() }
        // This runs after both child views are assigned, because render writes to them; it draws
        // the two default rows.
        render()
    }

    /**
     * Returns a new list, so callers cannot change the stops without a render.
     */
    fun getStops(): List<MultiStopItem> = stops.toList()

    fun setStops(list: List<MultiStopItem>) {
        stops.clear()
        if (list.isEmpty()) {
            stops.add(MultiStopItem(1))
            stops.add(MultiStopItem(2))
        } else {
            stops.addAll(list)
        }
        render()
    }

    fun updateStop(index: Int, item: MultiStopItem) {
        // An out-of-range index is ignored, and nothing is redrawn.
        if (index !in stops.indices) return
        stops[index] = item
        render()
    }

    fun loadCount(): Int = stops.count { it.isLoad() }

    fun unloadCount(): Int = stops.count { it.isUnload() }

    /**
     * Each kind is capped at three stops. With three load stops and one unload stop, the add text
     * stays visible because unloads can still be added.
     */
    fun canAddLoad(): Boolean = loadCount() < 3

    fun canAddUnload(): Boolean = unloadCount() < 3

    fun canShowAddButton(): Boolean = canAddLoad() || canAddUnload()

    /**
     * Returns false when the cap for that type is reached; otherwise it inserts a stop, redraws
     * and returns true.
     */
    fun addStop(type: Int): Boolean {
        if (type == 1 && !canAddLoad()) return false
        if (type == 2 && !canAddUnload()) return false

        if (type == 1) {
            // 装货点插在最后一个装货点之后
            val index = stops.indexOfLast { it.isLoad() }.let { if (it >= 0) it + 1 else 0 }
            stops.add(index, MultiStopItem(1))
        } else {
            // 卸货点插在最后一个卸货点之前
            val index = stops.indexOfLast { it.isUnload() }.let { if (it >= 0) it else stops.size }
            stops.add(index, MultiStopItem(2))
        }
        render()
        return true
    }

    fun removeAt(index: Int): Boolean {
        if (index !in stops.indices) return false
        if (!canDeleteAt(index)) return false
        stops.removeAt(index)
        render()
        return true
    }

    /**
     * A stop can be deleted only when there are more than two stops, it is neither first nor last,
     * and it is not the sole stop of its kind. For [load, load, unload], only index 1 qualifies.
     */
    private fun canDeleteAt(index: Int): Boolean {
        if (stops.size <= 2) return false
        if (index == 0 || index == stops.lastIndex) return false

        val item = stops[index]
        if (item.isLoad() && loadCount() <= 1) return false
        if (item.isUnload() && unloadCount() <= 1) return false

        return true
    }

    private fun render() {
        llStopList.removeAllViews()

        val lastIndex = stops.lastIndex
        stops.forEachIndexed { index, item ->
            val isEndpoint = index == 0 || index == lastIndex
            // This uses the same check as removeAt, so the delete control appears only on rows
            // that removeAt would accept.
            val showDelete = canDeleteAt(index)
            val showConnector = index != lastIndex
            llStopList.addView(createItemView(index, item, isEndpoint, showDelete, showConnector))
        }
        ViewUtil.setVisible(tvAddStop, canShowAddButton())
    }

    private fun createItemView(
        index: Int,
        item: MultiStopItem,
        isEndpoint: Boolean,
        canDelete: Boolean,
        showConnector: Boolean
    ): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.deliver_multi_stop_item, llStopList, false)

        val ivBadge = view.findViewById<ImageView>(R.id.iv_badge)
        val ivConnector = view.findViewById<ImageView>(R.id.iv_connector)
        val tvAddress = view.findViewById<TextView>(R.id.tv_address)
        val tvContact = view.findViewById<TextView>(R.id.tv_contact)
        val llDelete = view.findViewById<View>(R.id.ll_delete)

        ivBadge.setImageResource(badgeRes(item.isLoad(), isEndpoint))
        ViewUtil.setVisible(ivConnector, showConnector)

        tvAddress.text = item.addressText()
        // Stops without an address show their text in light grey; the others use dark text.
        if (!item.hasAddress()) {
            tvAddress.setTextColor(0xFFBBBBBB.toInt())
        } else {
            tvAddress.setTextColor(0xFF333333.toInt())
        }

        tvContact.text = item.contactText()
        ViewUtil.setVisible(tvContact, item.contactText().isNotEmpty())
        ViewUtil.setVisible(llDelete, canDelete)

        // The index and item are captured when the row is drawn. Each change redraws all rows, so
        // they stay in step with the list.
        view.setOnClickListener { listener?.onClickItem(index, item) }
        llDelete.setOnClickListener { listener?.onClickDelete(index, item) }

        return view
    }

    private fun badgeRes(isLoad: Boolean, isEndpoint: Boolean): Int {
        return when {
            // First and last stops get the dark icon and middle stops the light one; any stop that
            // is not a load stop gets an unload icon.
            isLoad && isEndpoint -> R.drawable.deliver_multi_icon_load_dark
            isLoad && !isEndpoint -> R.drawable.deliver_multi_icon_load_light
            !isLoad && isEndpoint -> R.drawable.deliver_multi_icon_unload_dark
            else -> R.drawable.deliver_multi_icon_unload_light
        }
    }
}
