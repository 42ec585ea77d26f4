/*
 * Shows a selectable list of RspTransportAdjustV1 waybills with a select-all toggle and a confirm
 * button. setData keeps the full page in rootList and hands it to
 * TransportPlanAdjustmentAdapterV1, and filterData rebuilds the displayed list from rootList
 * without changing it. Each selection change goes to the adapter first, and then initCheckAllView
 * recomputes the toggle and counter label. The confirm button passes the adapter's checked rows to
 * the Listener.
 */
package com.zalravo.cargo_owner.transport.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.order.detail.WaybillDetailActivity
import com.zalravo.cargo_owner.transport.adapter.TransportPlanAdjustmentAdapterV1
import com.zalravo.cargo_owner.transport.req.RspTransportAdjustV1
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration
import kotlinx.android.synthetic.main.transport_plan_adjustment_view_v1.view.*

class TransportPlanAdjustViewV1 : ConstraintLayout {
    private val mAdapter = TransportPlanAdjustmentAdapterV1()
    private var listener: Listener? = null
    // Unfiltered copy of the last page; every filter starts again from it, so successive filters
    // do not narrow each other.
    private var rootList: List<RspTransportAdjustV1>? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        LayoutInflater.from(context).inflate(R.layout.transport_plan_adjustment_view_v1, this)
        initView()
    }

    private fun initView() {
        mAdapter.bindToRecyclerView(swipe_refresh)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // The check icon id comes from the com.zalravo.rn R class, not this module's R.
                com.zalravo.rn.R.id.ivCheck -> {
                    // Selection is updated in the adapter before initCheckAllView, so the label
                    // counts the new state.
                    mAdapter.setChecked(position)
                    initCheckAllView()
                }
                com.zalravo.cargo_owner.R.id.tvOrderIdV1 -> {
                    val data = adapter.getItem(position) as RspTransportAdjustV1
                    WaybillDetailActivity.start(context,data.orderId)
                }
            }
        }
        swipe_refresh.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(7f)))
        }

        tvRight.setOnClickListener {
            // Sends whatever the adapter currently reports as checked; with no listener set, the
            // tap does nothing.
            listener?.onRight(mAdapter.checkedData1)
        }

        tvLeft.setOnClickListener {
            // The checkbox's selected state stands for "all checked", so a tap clears everything
            // when it is set and checks everything otherwise; the checkbox below does the same.
            if (checkbox.isSelected) {
                mAdapter.unCheckedAll()
            } else {
                mAdapter.checkedAll()
            }
            initCheckAllView()
        }
        checkbox.setOnClickListener {
            if (checkbox.isSelected) {
                mAdapter.unCheckedAll()
            } else {
                mAdapter.checkedAll()
            }
            initCheckAllView()
        }
    }

    private fun initCheckAllView() {
        val checkedData = mAdapter.checkedData1
        // With 3 of 5 rows checked the label reads 全选(已选3); when all 5 are checked the count is
        // dropped. An empty list gives 0 == 0 and therefore shows as all selected.
        if (checkedData.size == mAdapter.data.size) {
            tvLeft.text = "全选"
            checkbox.isSelected = true
        } else {
            checkbox.isSelected = false
            tvLeft.text = "全选(已选${checkedData.size})"
        }
    }

    // A null page is ignored, leaving both the shown list and rootList as they were.
    fun setData(data: PageList<RspTransportAdjustV1>?) {
        data?.let {
            tv_code.text = "第三方编号"
            this@TransportPlanAdjustViewV1.rootList = data.getRootArray()
            mAdapter.setNewData(this@TransportPlanAdjustViewV1.rootList)
        }
    }

    fun setData(outOrderNumber: String) {
        tv_code_v1.text = outOrderNumber
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }
    /**
     * 获取list 数据
     */
    fun getData():List<RspTransportAdjustV1 > = mAdapter.checkedData1


    /**
     * 过滤数据
     */
    fun filterData(text: String?) {
        val list = mutableListOf<RspTransportAdjustV1>()
        if(TextUtils.isEmpty(text)) {
            mAdapter.setNewData(rootList)
        } else {
            // Keeps rows whose orderId, plateNumber or driverMobile contains the text as a
            // case-sensitive substring; if rootList is null, the adapter gets an empty list.
            rootList?.let { rootList ->
                list.addAll(rootList.filter { it.orderId.contains(text?:"") || it.plateNumber.contains(text?:"") || it.driverMobile.contains(text?:"")})
            }
            mAdapter.setNewData(list)
        }

    }
    interface Listener {
        //确定
        fun onRight(data: List<RspTransportAdjustV1>)
    }
}
