/*
 * Shows the second tab's paged express list for the order ids passed in the arguments, always
 * sending "1" as the status argument. The pull-to-refresh view asks for pages through
 * OnLoadingListener. The view model's getNetInfo and getSearchNetInfo results come back through
 * the @LiveDataMatch methods and are handed to swipe_refresh. Sign, return and RxBus events all
 * end in initData, which rereads the arguments and starts an auto refresh. Item taps route to
 * detail screens by send type.
 */
package com.zalravo.cargo_owner.order.express

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.huawei.hms.ml.scan.HmsScan
import com.jakewharton.rxbinding2.widget.RxTextView
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.detail.WaybillDetailActivity
import com.zalravo.cargo_owner.order.express.adapter.OrderExpressMainAdapterV2
import com.zalravo.cargo_owner.order.express.model.LTPageList
import com.zalravo.cargo_owner.order.express.model.OrderExpressMainModel
import com.zalravo.cargo_owner.order.express.req.isClickItem
import com.zalravo.cargo_owner.order.express.req.RespEnsureExpressSign
import com.zalravo.cargo_owner.order.express.req.RspCarrierExpressData
import com.zalravo.cargo_owner.order.express.req.RxBusDoSign
import com.zalravo.comm.CommServer
import com.zalravo.comm.scan.RxCodeResult
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener
import kotlinx.android.synthetic.main.order_express_main_fragment_v2.*

import kotlin.jvm.JvmStatic

class OrderExpressMainFragmentV2 : BaseFragment<OrderExpressMainModel>() {

    /**
     * Null until initData reads the arguments; it is then passed with every page request.
     */
    private var orderIds: String? = null
    private val mOrderExpressMainAdapter2 = OrderExpressMainAdapterV2()
    override fun getLayout(): Int {
        return R.layout.order_express_main_fragment_v2
    }

    override fun bindView(view: View, bundle: Bundle?) {
        initList()
        initSearch()
    }

    override fun initData() {
        // onResume also calls initData, so the list reloads each time the fragment comes back into
        // view.
        orderIds = arguments?.getString(ORDER_IDS)
        swipe_refresh.onAutoRefresh()
    }

    override fun onResume() {
        super.onResume()
        // The search box is cleared before the reload, so the refresh requests send an empty
        // keyword and the unfiltered list is shown after every resume.
        edit_search.setText("")
        initData()
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.btn_clear -> {
                edit_search.setText("")
                initData()
            }
            R.id.tvSearch -> {
                val num = edit_search.text.toString().trim()
                if (num.isEmpty()) {
                    showDialogToast("请输入运单号")
                    return
                }
                // A waybill search always asks for page 1 and sends null instead of orderIds.
                viewModel?.getSearchNetInfo(1, num, null, "1")
            }
        }
    }

    private fun initList() {
        val emptyView = CommEmptyView.creatorDef(swipe_refresh.context)
        swipe_refresh.setAdapter(mOrderExpressMainAdapter2, true)
        swipe_refresh.setEmptyView(emptyView)
        swipe_refresh.addItemDecorationSize(ResUtil.dp2px(7f))
        swipe_refresh.addOnItemListener(onItemClickListener)
        swipe_refresh.setOnLoadListener(object : OnLoadingListener {
            override fun onRefreshUI(nowPage: Int) {
                // A refresh sends an empty string as the last-id cursor.
                viewModel?.getNetInfo(nowPage, edit_search.text.toString().trim(), orderIds, "1", "")
            }

            override fun onLoadMoreUI(nowPage: Int) {
                // Load-more passes the orderId of the last loaded item as a cursor along with
                // nowPage; for example, with 10 items shown it sends the 10th item's orderId.
                viewModel?.getNetInfo(nowPage, edit_search.text.toString().trim(), orderIds, "1", mOrderExpressMainAdapter2.data.last().orderId)
            }
        })
    }

    private fun initSearch() {
        // Registered through putDisposable so the subscription is held with the fragment's
        // disposables; the clear button is visible only while the box has text.
        putDisposable(RxTextView.textChanges(edit_search).map { charSequence -> charSequence.toString() }.subscribe { key -> btn_clear.visibility = if (key.isEmpty()) View.GONE else View.VISIBLE })
        edit_search.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Only the IME search action is handled and consumed, even when the box is empty
                // and just a toast is shown; other actions return false and keep their default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val num = edit_search.text.toString().trim()
                    if (num.isEmpty()) {
                        showDialogToast("请输入运单号")
                    } else {
                        viewModel?.getSearchNetInfo(1, num, null, "1")
                    }
                    return true
                }
                return false
            }
        })
        bindClickEvent(btn_clear)
        bindClickEvent(tvSearch)
    }

    @RxBusEvent(from = "回单签收原因")
    fun onDoSignSuccess(success: RxBusDoSign) {
        swipe_refresh.onAutoRefresh()
    }

    @LiveDataMatch
    fun getNetInfoSuccess(data: LTPageList<RspCarrierExpressData>) {
        swipe_refresh.onRefreshCompale(data)
    }

    @LiveDataMatch
    fun getSearchNetInfoSuccess(data: LTPageList<RspCarrierExpressData>) {
        swipe_refresh.onRefreshCompale(data)
    }

    private val onItemClickListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val item = adapter.getItem(position) ?: return
            if (item is RspCarrierExpressData) {
                // Items for which isClickItem is false ignore taps.
                if (!item.isClickItem()) {
                    return
                }
                // send types "0" and "2" open the offline detail below
                when (item.sendType) {
                    "0" -> {
                    }
                    "1" -> {
                        // Send type "1" opens the online detail and returns early; "0" and "2"
                        // fall through to the offline detail, and any other value does nothing.
                        OrderExpressDetailActivity.start(activity ?: return, item)
                        return
                    }
                    "2" -> {
                    }
                    else -> return
                }
                // If the fragment has no activity, the tap is dropped.
                OrderExpressUnLineDetailActivity.start(activity ?: return, item)
            }
        }

        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            super.onItemChildClick(adapter, view, position)
            val item = adapter.getItem(position) ?: return
            if (item is RspCarrierExpressData) {
                when (view.id) {
                    R.id.tv_order -> WaybillDetailActivity.start(context, item.orderId)
                    R.id.btn_query -> {
                        val data = item
                        // The query button only acts for send type "1"; for other types it does
                        // nothing.
                        if (data.sendType == "1") {
                            OrderExpressDetailActivity.start(activity ?: return, data)
                        }
                    }
                    R.id.tv_seek_bound_code -> BoundDetailActivity.start(context, item.orderId)
                    else -> {
                    }
                }
            }
        }
    }


    @LiveDataMatch
    fun onConsignorExpressSign() {
        initData()
    }

    @LiveDataMatch
    fun onConsignorExpressReturn(msg: String) {
        // Shows the server's message and reloads only after the user confirms the dialog.
        showDialog(DialogBuilder().setMessage(msg).setGravity(Gravity.CENTER).setOkListener { dialog, _ ->
            dialog.dismiss()
            initData()
        })
    }

    @RxBusEvent(from = "回单打回")
    fun onData(msg: String) {
        // Only a message exactly equal to the expected string triggers a reload.
        if (TextUtils.equals("回单打回", msg))
            initData()
    }

    companion object {

        const val ORDER_IDS = "order_ids"

        @JvmStatic
        fun instanceFragment(orderIds: String): OrderExpressMainFragmentV2 {
            val fragment = OrderExpressMainFragmentV2()
            val bundle = Bundle()
            // Stored under the same key that initData reads back.
            bundle.putString(ORDER_IDS, orderIds)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled scan just returns and leaves the screen open.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }
            when (requestCode) {
            10000 -> {
                data.getParcelableExtra<HmsScan>("SCAN_RESULT")?.let {
                    handleDecode(RxCodeResult().apply {
                        this.result = it.originalValue
                    })
                }
            }
        }
    }

    private fun handleDecode(result: RxCodeResult?) {

        // The login check runs before the result check, so a user who is not logged in sees the
        // login toast even when the scan is empty.
        if (CommServer.getUserServer().login == null) {
            super.showToast("请先登录")
            return
        }

        if (result == null || TextUtils.isEmpty(result.result)) {
            showDialogToast("扫描识别失败,重新扫描!")
            return
        }

        TextUtils.split(result.result, ";")
        // The full scanned text is sent to ensureExpressSign unchanged.
        getViewModel(OrderExpressMainModel::class.java).ensureExpressSign(result.result)
    }

    @LiveDataMatch
    fun onEnsureExpressSignSuccess(data: RespEnsureExpressSign) {
        HandInputBoundSuccessActivity.start(context, JsonUtil.toJson(data))
    }

}
