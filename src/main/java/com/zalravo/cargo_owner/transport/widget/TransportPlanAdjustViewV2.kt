/*
 * Shows a list of plain strings backed by TransportPlanAdjustmentAdapterV2, where a tap on any
 * child view of a row marks that position as checked. The left button clears the adapter and then
 * calls onLeft; the right button passes the adapter's checkedData string to onSure. setData
 * replaces the list only when a non-null list is given.
 */
package com.zalravo.cargo_owner.transport.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.transport.adapter.TransportPlanAdjustmentAdapterV2
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration
import kotlinx.android.synthetic.main.transport_plan_adjustment_view_v2.view.*

class TransportPlanAdjustViewV2 : ConstraintLayout {
    private val mAdapter = TransportPlanAdjustmentAdapterV2()
    private var listener: Listener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        LayoutInflater.from(context).inflate(R.layout.transport_plan_adjustment_view_v2, this)
        initView()
    }

    private fun initView() {
        swipe_refresh.run {
            addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(2f)))
            layoutManager = LinearLayoutManager(this.context)
            adapter = mAdapter
        }

        mAdapter.bindToRecyclerView(swipe_refresh)
        // The clicked view's id is not inspected, so any clickable child of a row selects it.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            mAdapter.setChecked(position)
        }
        tvLeft.setOnClickListener {
            // The adapter is cleared before onLeft runs, so the listener is notified after the
            // reset.
            clear()
            listener?.onLeft()
        }
        tvRight.setOnClickListener {
            listener?.onSure(mAdapter.checkedData)
        }
    }

    private fun clear(){
        mAdapter.clear()
    }

    fun setData(data: List<String>?) {
        data?.let {
            mAdapter.setNewData(it)
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }
    interface Listener {
        //确定
        fun onSure(planId: String)
        fun onLeft()
    }
}
