/*
 * Shows a searchable, paged list of venue waybills and turns taps on each row into detail, copy,
 * exception, leave-approval, delete or driver-completion actions. onCreate sets up a
 * SwipeRefreshMoreLayout whose load callback asks WaybillModel.queryVenuePageWaybill for a page,
 * filtered by the current search text. The view model sends results back through the
 * LiveDataMatch-tagged onWaybillPageList, which passes the page to the layout. After a successful
 * delete or leave, the view model triggers onAutoRefresh through its tag, so the list is reloaded
 * rather than edited in place.
 */
package com.zalravo.cargo_owner.order.venue

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.utils.UtilSoftKeyboard
import com.calvidor.lib.utils.UtilTool
import com.zalravo.cargo_owner.libcomm.event.order.EventWaybillException
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.detail.WaybillDetailStatueActivity
import com.zalravo.cargo_owner.order.entity.EWaybill
import com.zalravo.cargo_owner.order.model.WaybillModel
import com.zalravo.cargo_owner.order.venue.perfect.DriverPerfectActivity
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.widget.EditTextCloseView
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

/**
 * 场地专用运单列表
 */
class VenueWaybillActivity : AbstractLifecycleActivity<WaybillModel>(), BaseQuickAdapter.OnItemChildClickListener,
    BaseQuickAdapter.OnItemClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.order_venue_waybill_activity)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            // Search does not query directly; it starts a refresh, and the load listener then
            // reads the search field at that moment.
            findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
        }
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).apply {
            val venueWaybillAdapter = VenueWaybillAdapter()
            setAdapter(venueWaybillAdapter, true)
            setEmptyView(CommEmptyView.creatorDef(this@VenueWaybillActivity))
            // The layout supplies the page number. The search text is trimmed of characters at or
            // below space, so "  A12 " is sent as "A12".
            setOnLoadListener2 { page ->

                viewModel?.queryVenuePageWaybill(
                    "1", page,
                    findViewById<EditTextCloseView>(R.id.et_search)?.text.toString().trim { it <= ' ' }
                )
            }
            addItemDecorationSize(15)
            addOnItemListener(this@VenueWaybillActivity)
            addOnItemChildClickListener(this@VenueWaybillActivity)
            // The first load runs right after setup, with the search field still empty.
            onAutoRefresh()
        }
        UtilSoftKeyboard.hide(findViewById<EditTextCloseView>(R.id.et_search))
    }


    /**
     * Receives pages the view model publishes under this tag and ends the layout's refresh or
     * load-more state with them.
     */
    @LiveDataMatch(tag = "刷新运单列表")
    fun onWaybillPageList(data: PageList<EWaybill>) {
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onRefreshCompale(data)
    }


    /**
     * Matched to the tag published after a delete or leave succeeds, so the changed waybill shows
     * up after a reload.
     */
    @LiveDataMatch(tag = "删除运单成功，出厂成功")
    fun onAutoRefresh() {
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
    }


    /**
     * Opens the detail screen without action buttons. orderId is null when the row has no item.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        WaybillDetailStatueActivity.startNoBtn(
            this,
            (adapter.getItem(position) as EWaybill?)?.orderId,
        )
    }

    /**
     * Only views the adapter registered with addOnClickListener arrive here. item can be null, so
     * every use goes through a safe call.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = (adapter.getItem(position) as EWaybill?)
        when (view.id) {
            R.id.tv_copy, R.id.tv_order -> {
                UtilTool.setCopyText(this, "运单号", item?.orderId);
                showToast("复制成功")
            }
            // Only posts an event; this activity does not act on it itself.
            R.id.tv_handle_exception -> {
                RxBusEventManager.postEvent(EventWaybillException("jump"));
            }
            R.id.tv_see_details -> {
                // Nothing happens when the waybill has no exceptionInfo.
                item?.exceptionInfo?.let {
                    showDialogToast(it.exceptionName)
                }
            }
            R.id.tv_one ->{
                DialogBuilder().apply {
                    setTitle("提示")
                    setMessage("请确定车辆是否符合出场要求，确定“允许出场”后将无法更改！")
                    // The leave flag is sent only after the user confirms. The dialog closes
                    // first, and the list reloads later through the success tag.
                    setOkListener { `interface`, id ->
                        `interface`.dismiss()
                        viewModel?.editHengDongLeaveFlagById(item?.orderId)
                    }
                }.let { showDialog(it) }
            }
            R.id.tv_twon ->{
                DialogBuilder().apply {
                    setTitle("提示")
                    setMessage("请确认是否删除此运单，选择删除后无法恢复！")
                    setOkListener { `interface`, id ->
                        `interface`.dismiss()
                        viewModel?.deleteHengDongOrderById(item?.orderId)
                    }
                }.let { showDialog(it) }

            }
            R.id.tv3 ->{
                // An empty id is passed when the item or its orderId is missing.
                DriverPerfectActivity.start(this@VenueWaybillActivity, item?.orderId ?: "")
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            val starter = Intent(context, VenueWaybillActivity::class.java)
            context?.startActivity(starter)
        }
    }
}
