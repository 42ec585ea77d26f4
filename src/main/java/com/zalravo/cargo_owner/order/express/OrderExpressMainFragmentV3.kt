/*
 * Shows a paged list of paper receipts for the logged-in cargo owner and lets the user search,
 * sign, reject or revoke them. initData reads the optional order ids argument and starts an auto
 * refresh. The refresh layout then calls onRefreshUI or onLoadMoreUI, which ask the view model for
 * a page. Pages come back through the @LiveDataMatch methods, which copy them into dataList, reset
 * selectFlag and hand the list to the layout. Row clicks either open detail screens chosen by
 * sendType or show confirm dialogs that call view model actions. Their successes and RxBus events
 * reload the list, and a scan result ends in ensureExpressSign.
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
import com.calvidor.lib.ui.dialog.DialogBuilder.DialogInterface
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.detail.WaybillDetailActivity
import com.zalravo.cargo_owner.order.express.adapter.OrderExpressMainAdapterV3
import com.zalravo.cargo_owner.order.express.model.LTPageList
import com.zalravo.cargo_owner.order.express.model.OrderExpressMainModel
import com.zalravo.cargo_owner.order.express.req.ReqBatchCancelExpressRefuse
import com.zalravo.cargo_owner.order.express.req.RespEnsureExpressSign
import com.zalravo.cargo_owner.order.express.req.RspCarrierExpressData
import com.zalravo.cargo_owner.order.express.req.RxBusDoSign
import com.zalravo.cargo_owner.order.express.req.isClickItem
import com.zalravo.comm.CommServer
import com.zalravo.comm.scan.RxCodeResult
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import kotlinx.android.synthetic.main.order_express_main_fragment_v3.*

/**
 *@description 我的回单
 */
class OrderExpressMainFragmentV3 : BaseFragment<OrderExpressMainModel>() {

    private var isRefresh = false

    // Filled from the arguments on every initData call. onRefreshUI keeps it only for the first
    // refresh of this instance and sets it to null on every later one, so those pages come back
    // unfiltered.
    private var orderIds: String? = null

    /**
     * 默认不选中
     */
    var selectStatus = false

    /**
     * 自刷新
     */
    private var selfRefresh = false
    // One page object reused for the whole life of the fragment. Each success callback overwrites
    // its fields in place and then passes the same instance to the refresh layout.
    var dataList = LTPageList<RspCarrierExpressData>()

    private val mOrderExpressMainAdapter3 = OrderExpressMainAdapterV3()

    companion object {
        const val ORDER_IDS = "order_ids"

        @JvmStatic
        fun instanceFragment(orderIds: String): OrderExpressMainFragmentV3 {
            val fragment = OrderExpressMainFragmentV3()
            val bundle = Bundle()
            bundle.putString(ORDER_IDS, orderIds)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.order_express_main_fragment_v3
    }

    override fun bindView(v: View, savedInstanceState: Bundle?) {
        initList()
        initSearch()
    }

    override fun initData() {
        orderIds = arguments?.getString(ORDER_IDS)
        // This only starts the refresh. The request itself is sent from onRefreshUI, which also
        // reads the current search text.
        swipe_refresh.onAutoRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Clears the keyword before reloading, because onRefreshUI sends the edit text as a
        // filter, and a keyword left from an earlier search would narrow the list on return.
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
                val searchStr = edit_search.text.toString().trim()

                // A blank keyword only shows a prompt. Otherwise page 1 is requested for the
                // trimmed text with no order id filter, the same as the keyboard search action in
                // initSearch.
                if (searchStr.isEmpty()) {
                    showDialogToast("请输入运单号")
                } else {
                    viewModel?.getSearchNetInfo(1, searchStr, null, "4")
                }

            }
        }
    }

    private val onItemClickListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // A null item ends the click. Items of any other type fall through the check below and
            // do nothing.
            val item = adapter.getItem(position)?: return
            if (item is RspCarrierExpressData) {
                val data = item
                // Only items passing isClickItem open a detail screen. sendType "0" and "2" open
                // the unlined detail, "1" opens the express detail, and any other value is
                // ignored.
                if (data.isClickItem()){
                    when (data.sendType) {
                        "0" -> {
                            activity?.let { OrderExpressUnLineDetailActivity.start(it,data) }
                        }
                        "1" -> {
                            activity?.let { OrderExpressDetailActivity.start(it,data) }
                        }
                        "2" -> {
                            activity?.let { OrderExpressUnLineDetailActivity.start(it,data) }
                        }
                        else -> {
                        }
                    }
                }

            }
        }
        /**
         * 处理Item中控件的业务逻辑
         */
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Every branch below needs the row to be RspCarrierExpressData, so clicks on other
            // item types are ignored.
            super.onItemChildClick(adapter, view, position)
            val adapterItem = adapter.getItem(position)?:return
            if (adapterItem is RspCarrierExpressData) {
                when (view.id) {
                    R.id.tvRevokeBack -> { //  撤销打回
                        val dialogBuilder = DialogBuilder()
                        dialogBuilder.setTitle("回单撤销打回提醒")
                        dialogBuilder.setMessage("是否确认将该回单状态由已打回，变更为未签收")
                        // The revoke request for this row's detailId is sent only after the user
                        // confirms in the dialog.
                        dialogBuilder.setOkListener { dialogInterface: DialogInterface?, i: Int ->
                            dialogInterface?.dismiss()
                            viewModel?.batchCancelExpressRefuse(ReqBatchCancelExpressRefuse(adapterItem.detailId))
                        }
                        showDialog(dialogBuilder)
                    }
                    R.id.tv_order -> {//运单详情
                        WaybillDetailActivity.start(context, adapterItem.orderId)
                    }
                    R.id.btn_query -> {
                        val data = adapterItem
                        // This button acts only for sendType "1". The other cases are empty,
                        // unlike a row click, which also opens a screen for "0" and "2".
                        when (data.sendType) {
                            "0" -> {
                            }
                            "1" -> {
                                activity?.let { OrderExpressDetailActivity.start(it,data) }
                            }
                            "2" -> {
                            }
                            else -> {
                            }
                        }
                    }
                    R.id.btn_wait_sign -> {// 回单签收原因
                        activity?.let { OrderExpressMainReasonActivity.start(it,"",adapterItem.orderId, 1) }
                    }
                    R.id.btn_return -> {//回单打回
                        OrderExpressReturnReasonActivity.startContentUI(activity, adapterItem.detailId,adapterItem.orderId,adapterItem.expressId)
                    }
                    R.id.ll_selected_tag -> {//勾选
                        // Flips selectFlag between "1" and "2". Any other value, such as the "0"
                        // set after loading for rows whose signState is not "3", stays as it is,
                        // so ticking those rows changes nothing.
                        if(TextUtils.equals("1", adapterItem.selectFlag)){
                            adapterItem.selectFlag = "2"
                        }else if(TextUtils.equals("2", adapterItem.selectFlag)){
                            adapterItem.selectFlag = "1"
                        }
                        // The flag is changed on the data object, so the row must be redrawn to
                        // show the new tick state.
                        adapter.notifyItemChanged(position)
                    }
                    R.id.btn_sure -> {// 回单确认签收
                        val dialogBuilder = DialogBuilder()
                        dialogBuilder.setTitle("回单签收提醒")
                                .setMessage("是否确认已收到司机寄来的纸质回单，签收成功后承运方将解冻回单押金。")
                                .setGravity(Gravity.CENTER).setOkListener { dialogInterface: DialogInterface, i: Int ->
                                    dialogInterface.dismiss()
                                    viewModel?.consignorExpressSign(adapterItem.detailId)
                                }
                        showDialog(dialogBuilder)
                    }
                    R.id.tv_seek_bound_code -> {//查找绑定码
                        BoundDetailActivity.start(context, adapterItem.orderId)
                    }
                    else -> {
                    }
                }
            }
        }
    }



    /**
     * 初始化
     */
    private fun initList() {
        swipe_refresh.apply {
            val view = CommEmptyView.creatorDef(context)
            // Attaches the adapter, the empty placeholder, a 7dp item gap and the shared click
            // listener before any load starts.
            setAdapter(mOrderExpressMainAdapter3, true)
            setEmptyView(view)
            addItemDecorationSize(ResUtil.dp2px(7f))
            addOnItemListener(onItemClickListener)
            setOnLoadListener(object : OnLoadingListener {
                override fun onRefreshUI(nowPage: Int) {
                    // The first call leaves orderIds alone and then sets selfRefresh. For example,
                    // opening with "a,b" filters the first refresh by those ids, and a pull
                    // refresh afterwards clears them.
                    if(selfRefresh){
                        orderIds = null
                    }
                    selfRefresh = true

                    isRefresh = true
                    // A refresh passes an empty last-id argument. Load more instead passes the
                    // orderId of the last loaded row along with the page number.
                    viewModel?.getNetInfo(nowPage, edit_search.text.toString().trim(), orderIds, "4", "")
                }

                override fun onLoadMoreUI(nowPage: Int) {
                    viewModel?.getNetInfo(nowPage, edit_search.text.toString().trim(), orderIds, "4", mOrderExpressMainAdapter3.data.last().orderId)

                }
            })
        }
    }

    private fun initSearch() {
        // The subscription is handed to putDisposable. Its only job is to show the clear button
        // while the search box has text.
        putDisposable(RxTextView.textChanges(edit_search)
                .map { it.toString() }
                .subscribe {
                    btn_clear.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                })
        edit_search.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // The search action is consumed by returning true, whether or not the keyword was
                // blank. Other editor actions return false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val searchStr = edit_search.text.toString().trim()
                    if (searchStr.isEmpty()) {
                        showDialogToast("请输入运单号")
                    } else {
                        viewModel?.getSearchNetInfo(1, searchStr, null, "4")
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
        // A sign result posted from the reason screen reloads the list through the same refresh
        // path.
        swipe_refresh.onAutoRefresh()
    }

    @LiveDataMatch(tag = "撤销回单签收")
    fun onBatchCancelExpressRefuse(msg: String) {
        // Shows the server message for the revoke result, then reloads so the row shows its new
        // state.
        showToast(msg)
        swipe_refresh.onAutoRefresh()
    }

    @LiveDataMatch
    fun getNetInfoSuccess(data: LTPageList<RspCarrierExpressData>?) {
        // A null row array is reported as a failed load more even when the call came from a
        // refresh, and dataList keeps its previous contents.
        if (AnyUtil.isNull(data?.rootArray)) {
            swipe_refresh.onLoadMoreFail()
        } else {
            data?.let {
                dataList.rootArray = data.rootArray
                dataList.nowPage = data.nowPage
                dataList.totalPage = data.totalPage
                dataList.pageSize = data.pageSize
                dataList.totalSize = data.totalSize
                dataList.resultCode = data.resultCode
                dataList.resultMsg = data.resultMsg
            }

            // Only rows whose signState is "3" keep the selectFlag sent by the server. For
            // example, a row in state "1" gets "0", so its tick toggle above has no effect.
            dataList.rootArray.forEach {
                if (it.signState != "3") {
                    it.selectFlag = "0"
                }
            }
            swipe_refresh.onRefreshCompale(dataList)
        }
    }

    @LiveDataMatch
    fun getSearchNetInfoSuccess(data: LTPageList<RspCarrierExpressData>?) {
        if (AnyUtil.isNull(data?.rootArray)) {
            swipe_refresh.onLoadMoreFail()
        } else {
            data?.let {
                dataList.rootArray = data.rootArray
                dataList.nowPage = data.nowPage
                dataList.totalPage = data.totalPage
                dataList.pageSize = data.pageSize
                dataList.totalSize = data.totalSize
                dataList.resultCode = data.resultCode
                dataList.resultMsg = data.resultMsg
            }

            dataList.rootArray.forEach {
                if (it.signState != "3") {
                    it.selectFlag = "0"
                }
            }
            swipe_refresh.onRefreshCompale(dataList)
        }
    }

    @LiveDataMatch()
    fun onConsignorExpressSign() {
        // A successful sign reloads the list from the arguments, which goes through onRefreshUI as
        // above.
        initData()
    }

    @LiveDataMatch()
    fun onConsignorExpressReturn(msg: String) {
        // The dialog shows the message, and the list reloads when it is confirmed.
        val dialogBuilder = DialogBuilder()
        dialogBuilder.setMessage(msg)
            .setGravity(Gravity.CENTER)
            .setOkListener { dialogInterface: DialogInterface, i: Int ->
                dialogInterface.dismiss()
                // The list reloads only when the dialog is confirmed, so the message stays on
                // screen until the user dismisses it.
                initData()
            }
        showDialog(dialogBuilder)
    }
    @RxBusEvent(from = "回单打回")
    fun onData(msg:String) {
        // Reloads only when the posted text equals the event tag, so other strings sent to this
        // handler are ignored.
        if(TextUtils.equals("回单打回", msg)){
            initData()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Only results for request 10000 that carry an HmsScan in the "SCAN_RESULT" extra are
            // handled. Its original value is wrapped in an RxCodeResult for handleDecode.
            if (requestCode == 10000) {
                val obj = data.getParcelableExtra<HmsScan>("SCAN_RESULT")
                obj?.let {
                    val rsult = RxCodeResult()
                    rsult.result = it.originalValue
                    handleDecode(rsult)
                }
            }
        }
    }

    /**
     * 处理扫码结果，确认回单签收
     */
    private fun handleDecode(rawResult: RxCodeResult?) {
        // The login check runs first, so a user who is not logged in sees the login prompt even
        // when the scan text is empty.
        if (CommServer.getUserServer().getLogin() == null) {
            showToast("请先登录")
            return
        }
        if (null == rawResult || TextUtils.isEmpty(rawResult.getResult())) {
            showDialogToast("扫描识别失败,重新扫描!")
            return
        }
        TextUtils.split(rawResult.getResult(), ";")

        // The whole scanned text is sent unchanged. The success reply arrives in
        // onEnsureExpressSignSuccess.
        getViewModel(OrderExpressMainModel::class.java).ensureExpressSign(rawResult.getResult())
    }

    @LiveDataMatch
    fun onEnsureExpressSignSuccess(data: RespEnsureExpressSign) {
        // The reply is passed to the next screen as a JSON string rather than as an object.
        HandInputBoundSuccessActivity.start(context,JsonUtil.toJson(data))
    }
}
