/*
 * Provides a search screen for in-transit waybills that shows the results in a paged list.
 * bindView binds the layout and wires up the search box, the adapter, the empty view and the load
 * handler. initData then attaches the row listeners, and these depend on waybillAdapter having
 * been assigned in initView. A submitted search stores the text and triggers an auto-refresh. The
 * load handler builds a request from that text and asks the view model to run it. Each result page
 * comes back through onQueryTransPortWaybillSuccess, which passes it to the refresh layout.
 */
package com.zalravo.cargo_owner.order.transport

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.databinding.TransportSearchActivityBinding
import com.zalravo.cargo_owner.order.transport.adapter.TransportListAdapter
import com.zalravo.cargo_owner.order.transport.bean.TransportWaybill
import com.zalravo.cargo_owner.order.transport.model.TransportModel
import com.zalravo.cargo_owner.order.transport.req.ReqTransPortWaybill
import com.zalravo.cargo_owner.order.transport.wight.TransportSearchLayout
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.CommUtils

class TransportSearchActivity : BaseActivity<TransportModel>() {

    private lateinit var binding: TransportSearchActivityBinding

    private lateinit var waybillAdapter: TransportListAdapter

    /**
     * This field is shared by the search listener, which writes it, and the load handler, which
     * reads it. It stays empty until the first search, so any load before that sends an empty
     * search term.
     */
    private var mSearchContent: String? = ""

    companion object {
        @JvmStatic
        fun startUI(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    TransportSearchActivity::class.java
                )
            )
        }
    }

    override fun getLayout(): Int = R.layout.transport_search_activity

    override fun bindView(bundle: Bundle?) {
        // The layout is inflated by the base class from getLayout, so the binding is attached to
        // the first child of the content frame instead of being inflated again.
        val rootView = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        binding = TransportSearchActivityBinding.bind(rootView)
        initView()
    }

    override fun initData() {
        initListListener()
    }

    private fun initView() {
        binding.searchLayout.setSearchEtHintText("车牌号/运单号")
        binding.searchLayout.setOnSearchListener(seachContentListener)

        waybillAdapter = TransportListAdapter()
        binding.refreshMoreLayout.setAdapter(waybillAdapter, true)

        val view = View.inflate(this, R.layout.com_list_empty_view, null)
        view.findViewById<ImageView>(R.id.img_empty_icon)
            .setImageResource(R.drawable.base_list_empty_ic_5)
        view.findViewById<TextView>(R.id.tv_empty_title).text = "未查到在途运单"
        binding.refreshMoreLayout.setEmptyView(view)
        binding.refreshMoreLayout.setOnLoadListener2 {
            // it is the value the refresh layout supplies for each load. A null search text is
            // sent as an empty string.
            val waybill = ReqTransPortWaybill(
                10,
                it,
                "",
                "",
                mSearchContent ?: ""
            )
            getViewModel().queryTransPortWaybill(waybill)
        }
    }

    /** 列表点击事件 */
    private fun initListListener() {
        waybillAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as TransportWaybill

            // Child clicks on views other than tv_copy are ignored.
            if (view.id == R.id.tv_copy) {
                // The order ID is copied, and the toast reports whether CommUtils managed to copy
                // it.
                val isCopyed = CommUtils.copyText(this, "运单号", item.orderId)
                if (isCopyed) {
                    showToast("复制成功")
                } else {
                    showToast("复制失败")
                }
            }
        }
        waybillAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as TransportWaybill
            // Tapping a row opens tracking with both the order ID and the plate number of that
            // row.
            WaybillTrackingActivityNew.startUI(this, item.orderId, item.plateNum)
        }
    }

    @LiveDataMatch
    fun onQueryTransPortWaybillSuccess(pageList: PageList<TransportWaybill>) {
        // The result page is passed to the layout, which updates the list.
        binding.refreshMoreLayout.onRefreshCompale(pageList)
    }

    private val seachContentListener = object : TransportSearchLayout.SeachContentListener {
        override fun doSearchListener(searchContent: String) {
            // The text is stored before the refresh so that the load handler triggered by
            // onAutoRefresh uses the new term.
            mSearchContent = searchContent
            binding.refreshMoreLayout.onAutoRefresh()
        }

        // This is left empty, so typing alone never starts a search; only doSearchListener does.
        override fun onTextChanged(charSequence: String) {

        }

        // Cancelling the search closes the whole screen.
        override fun doCancel() {
            finish()
        }

    }
}
