/*
 * Shows a paged, searchable list of express waybill rows, lets the user tick eligible rows for
 * batch signing or batch proxy signing, and opens detail or action screens per row. The
 * swipe-refresh layout's load listener asks the view model for pages. Results come back through
 * the @LiveDataMatch methods, which copy them into dataList, lock rows that cannot be ticked, and
 * hand dataList back to the layout. selectList and each row's selectFlag are shared state that
 * every tick, select-all, refresh and reset path must keep in step with the "selected N" label.
 * initData restarts the whole flow and is re-entered from onResume, after signing and on return
 * events.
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
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.zalravo.cargo_owner.order.express.adapter.OrderExpressMainAdapterV1
import com.zalravo.cargo_owner.order.express.model.LTPageList
import com.zalravo.cargo_owner.order.express.model.OrderExpressMainModel
import com.zalravo.cargo_owner.order.express.req.RespEnsureExpressSign
import com.zalravo.cargo_owner.order.express.req.RspCarrierExpressData
import com.zalravo.cargo_owner.order.express.req.RxBusDoSign
import com.zalravo.cargo_owner.order.express.req.isClickItem
import com.zalravo.comm.CommServer
import com.zalravo.comm.scan.RxCodeResult
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.utils.ex.CollectionUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

//我的快递-全部
class OrderExpressMainFragmentV1 : BaseFragment<OrderExpressMainModel>() {
    //页面刷新状态
    private var isRefresh = false;
    /**
     * Tracks the select-all toggle; only the ll_select_status click handler flips it.
     */
    var selectStatus = false;
    /**
     * Starts false, so the first refresh sends the orderIds from the arguments. From then on
     * onRefreshUI nulls orderIds before each request, so later refreshes carry no id filter.
     */
    private var selfRefresh = false;
    /**
     * Re-read from the arguments on every initData call, then possibly cleared in onRefreshUI
     * depending on selfRefresh.
     */
    private var orderIds: String? = null;

    companion object {
        const val ORDER_IDS = "order_ids"
        @JvmStatic
        fun instanceFragment(orderIds:String): OrderExpressMainFragmentV1 {
            val fragment = OrderExpressMainFragmentV1()
            val bundle = Bundle()
            bundle.putString(ORDER_IDS, orderIds)
            fragment.arguments = bundle
            return fragment
        }

    }
    override fun getLayout(): Int {
        return R.layout.order_express_main_fragment_v1
    }

    override fun bindView(view: View, bundle: Bundle?) {
        initList()
        initSearch()
    }

    /**
     * Holds the ticked rows. These are the same objects the adapter shows, so flag changes made
     * through either one are seen by both.
     */
    var selectList = ArrayList<RspCarrierExpressData>()
    var signList = ArrayList<String>()
    override fun initData() {
        orderIds = arguments?.getString(ORDER_IDS)
        // Starts a refresh, which reaches onRefreshUI in initList and then getNetInfoSuccess.
        getViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).onAutoRefresh()
        getViewById<LinearLayout>(R.id.ll_select_status).setOnClickListener {
            val list = getViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).pullToRefreshAdapter.data as ArrayList<RspCarrierExpressData>
            // Select-all touches only rows whose selectFlag is not "0". For example, 5 loaded rows
            // with 2 flagged "0" give 3 rows flagged "1", selectList holding 3, and the label
            // showing 3.
            if (!selectStatus) {
                selectStatus = true
                getViewById<ImageView>(R.id.iv_select_status)
                    .setBackgroundResource(R.drawable.qs_select)
                getViewById<TextView>(R.id.tv_select_status).text = "全不选"
                selectList.clear()
                list.forEach {
                    if (it.selectFlag != "0") {
                        it.selectFlag = "1"
                        selectList.add(it)
                    }
                }
            } else {
                // Deselect-all flags every tickable row "2" and empties selectList, so the label
                // drops to 0.
                selectStatus = false
                getViewById<ImageView>(R.id.iv_select_status)
                    .setBackgroundResource(R.drawable.qs_unselect)
                getViewById<TextView>(R.id.tv_select_status).text = "全选"
                list.forEach {
                    if (it.selectFlag != "0") {
                        it.selectFlag = "2"
                    }
                }
                selectList.clear()
            }
            getViewById<TextView>(R.id.tv_have_select).text = "已选${selectList.size}单"

            // A full redraw is used because any number of rows may have changed flag.
            getViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).recyclerView.adapter?.notifyDataSetChanged()
        }
        getViewById<TextView>(R.id.tv_have_select).text = "已选${selectList.size}单"
        // onResume and btn_clear empty selectList before calling initData, so this resets the
        // toggle visuals to the unselected state.
        if(selectList.size == 0){
            getViewById<ImageView>(R.id.iv_select_status).setBackgroundResource(R.drawable.qs_unselect)
            getViewById<TextView>(R.id.tv_select_status).text = "全选"
        }
        // Proxy sign accepts only rows with signState "3". If none qualify, a dialog is shown. If
        // all qualify, OrderExpressMainReasonActivity opens with their orderIds joined by commas.
        // If only some qualify, a dialog names the orderIds of the others and nothing opens. For
        // example, 3 ticked rows with 2 at "3" produce a dialog naming the third row.
        getViewById<TextView>(R.id.tv_jump_reason).setOnClickListener {
            if(selectList.isEmpty()){
                showToast("请先勾选运单")
                return@setOnClickListener
            }
            val list = selectList.filter { TextUtils.equals("3",it.signState) }
            if(list.isEmpty()){
                showDialog(DialogBuilder()
                    .setTitle("提示")
                    .setMessage("您好，当前已勾选运单无法被代签收，请重新选择。")
                    .setGravity(Gravity.CENTER)
                    .setHideCancel(true))
                return@setOnClickListener
            }
            if(list.size == selectList.size){
                activity?.let {
                    OrderExpressMainReasonActivity.starts(it,"",CollectionUtil.toCommaString(list) {
                            rsp -> rsp.orderId
                    },1)
                }
            }else if(list.size < selectList.size){
                val list1 = selectList.filter { !TextUtils.equals("3",it.signState) }
                showDialog(DialogBuilder()
                    .setTitle("提示")
                    .setMessage("运单${CollectionUtil.toCommaString(list1) { rsp -> rsp.orderId }}已录入快递单,无法操作代签收！")
                    .setGravity(Gravity.CENTER)
                    .setHideCancel(true))
            }
        }
        // Receipt signing follows the same three outcomes, but for signState "0". After
        // confirmation it sends the comma-joined detailId values rather than orderIds. Success
        // reaches onConsignorExpressSign, which reloads the list.
        getViewById<TextView>(R.id.tvSignForReceipt).setOnClickListener {
            if(selectList.isEmpty()){
                showToast("请先勾选运单")
                return@setOnClickListener
            }
            val list = selectList.filter { TextUtils.equals("0",it.signState) }
            if(list.isEmpty()){
                showDialog(DialogBuilder()
                    .setTitle("提示")
                    .setMessage("您好，当前已勾选运单无法被签收，请重新选择。")
                    .setGravity(Gravity.CENTER)
                    .setHideCancel(true))
                return@setOnClickListener
            }
            if(list.size == selectList.size){
                showDialog(DialogBuilder()
                    .setTitle("回单签收提醒")
                    .setMessage("是否批量确认已收到司机寄来的纸质回单，签收成功后承运方将解冻回单押金")
                    .setGravity(Gravity.CENTER)
                    .setOkListener { di, _ ->
                        di?.dismiss()
                        viewModel?.consignorExpressSign(CollectionUtil.toCommaString(list) { rsp-> rsp.detailId })
                    })
            }else if(list.size < selectList.size){
                val list1 = selectList.filter { !TextUtils.equals("0",it.signState) }
                showDialog(DialogBuilder()
                    .setTitle("提示")
                    .setMessage("运单${CollectionUtil.toCommaString(list1) { rsp -> rsp.orderId }}未录入快递单,无法操作签收！")
                    .setGravity(Gravity.CENTER)
                    .setHideCancel(true))
            }
        }
    }

    /**
     * Clears the search text and selection, then reruns initData. Once selfRefresh is set, the
     * refresh this triggers carries no orderIds filter.
     */
    override fun onResume() {
        super.onResume()
        getViewById<EditText>(R.id.edit_search).setText("")
        selectList.clear()
        getViewById<TextView>(R.id.tv_have_select).text = "已选${selectList.size}单"
        initData()
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            // Performs the same reset as onResume, so the list reloads unfiltered and nothing
            // stays ticked.
            R.id.btn_clear -> {
                getViewById<EditText>(R.id.edit_search).setText("")
                selectList.clear()
                getViewById<TextView>(R.id.tv_have_select).text = "已选${selectList.size}单"
                initData()
            }
            // Blank input only shows a prompt. Otherwise it requests page 1 with a null id filter,
            // and the result arrives in getSearchNetInfoSuccess rather than getNetInfoSuccess.
            R.id.tvSearch-> {
                val edit = getViewById<EditText>(R.id.edit_search).text.toString().trim()
                if (edit.isEmpty()) {
                    showDialogToast("请输入运单号")
                    return
                }
                viewModel?.getSearchNetInfo(1,edit, null,"0")
            }
        }
    }

    private val mOrderExpressMainAdapter1 = OrderExpressMainAdapterV1()

    /**
     * Wires the adapter, empty view, row spacing, click handling and paging callbacks onto the
     * swipe-refresh layout; bindView calls it before initSearch.
     */
    private fun initList() {
        val refreshLayout = getViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh)
        //空布局设置
        val commEmptyView = CommEmptyView.creatorDef(refreshLayout.context)
        refreshLayout.setAdapter(mOrderExpressMainAdapter1, true)
        refreshLayout.setEmptyView(commEmptyView)
        refreshLayout.addItemDecorationSize(ResUtil.dp2px(7f))
        refreshLayout.addOnItemListener(onItemClickListener)
        refreshLayout.setOnLoadListener(object : OnLoadingListener {
            // Each request reads the current search text, so a refresh keeps whatever the user has
            // typed.
            override fun onRefreshUI(nowPage: Int) {
                if (selfRefresh) {
                    this@OrderExpressMainFragmentV1.orderIds = null
                }
                selfRefresh = true
                isRefresh = true
                viewModel?.getNetInfo(
                    nowPage,
                    getViewById<EditText>(R.id.edit_search).text.toString().trim(),
                    this@OrderExpressMainFragmentV1.orderIds,"0",""
                )
            }

            // Load-more passes the orderId of the last loaded row as the final argument, while
            // refresh passes an empty string there.
            override fun onLoadMoreUI(nowPage: Int) {
                viewModel?.getNetInfo(
                    nowPage,
                    getViewById<EditText>(R.id.edit_search).text.toString().trim(),
                    this@OrderExpressMainFragmentV1.orderIds,"0",
                    (mOrderExpressMainAdapter1.data.last() as RspCarrierExpressData).orderId
                )
            }
        })
    }

    /**
     * The subscription is registered through putDisposable, and it shows btn_clear only while the
     * search box has text.
     */
    private fun initSearch() {
        putDisposable(
            RxTextView.textChanges(getViewById<EditText>(R.id.edit_search))
                .map { t -> t.toString() }
                .subscribe { text ->
                    getViewById<ImageView>(R.id.btn_clear).visibility =
                        if (text.isEmpty()) View.GONE else View.VISIBLE

                }
        )
        getViewById<EditText>(R.id.edit_search).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // The keyboard search action mirrors tvSearch. Returning true consumes the action,
                // and other actions return false so default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val edit = getViewById<EditText>(R.id.edit_search).text.toString().trim()
                    if (edit.isEmpty()) {
                        showDialogToast("请输入运单号")
                        return true
                    }
                    viewModel?.getSearchNetInfo(1,edit, null,"0")


                    return true
                }
                return false
            }

        })

        // Routing these clicks through bindClickEvent delivers them to onSingleClick.
        bindClickEvent(getViewById(R.id.btn_clear))
        bindClickEvent(getViewById(R.id.tvSearch))
    }

    /**
     * Sent after the sign-reason screen finishes; it reloads the list, which also resets the
     * selection.
     */
    @RxBusEvent(from = "回单签收原因")
    fun onDoSignSuccess(success: RxBusDoSign){
        getViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).onAutoRefresh()
    }

    //打回结果提示，确认后刷新列表
    @LiveDataMatch
    fun   onConsignorExpressReturn(msg:String) {
        // The list reloads only after the user confirms the dialog.
        showDialog(DialogBuilder().setMessage(msg).setGravity(Gravity.CENTER)
            .setOkListener { di, _ ->
                di.dismiss()
                initData()
            })

    }

    /**
     * A null rootArray only reports load failure, leaving the list and selection as they were.
     * Otherwise the page fields are copied into the single dataList instance, so the layout always
     * receives the same object.
     */
    @LiveDataMatch
    fun  getNetInfoSuccess(data: LTPageList<RspCarrierExpressData>?) {
        if (AnyUtil.isNull(data?.rootArray)) {
            getViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).onLoadMoreFail()
            return
        }
        data?.let {
            dataList.rootArray = it.rootArray
            dataList.nowPage = it.nowPage
            dataList.totalPage = it.totalPage
            dataList.pageSize = it.pageSize
            dataList.totalSize = it.totalSize
            dataList.resultCode = it.resultCode
            dataList.resultMsg = it.resultMsg
        }

        // Rows whose signState is neither "3" nor "0" are flagged "0", which makes both select-all
        // and the row checkbox skip them.
        dataList.rootArray.forEach {
            if (!TextUtils.equals("3",it.signState) && !TextUtils.equals("0",it.signState)){
                it.selectFlag = "0"
            }
        }
        // Only the first result after a pull-to-refresh clears the ticks and resets the toggle;
        // appended pages keep existing selections.
        if (isRefresh) {
            selectList.clear()
            getViewById<TextView>(R.id.tv_have_select).text = "已选${selectList.size}单"
            if (selectList.size == 0) {
                getViewById<ImageView>(R.id.iv_select_status)
                    .setBackgroundResource(R.drawable.qs_unselect)
                getViewById<TextView>(R.id.tv_select_status).text = "全选"
            }
            isRefresh = false
        }
        getViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).onRefreshCompale(dataList)
    }

    /**
     * Handles search results the same way but never clears selectList. The label is rewritten
     * first, even when the result is null.
     */
    @LiveDataMatch
    fun getSearchNetInfoSuccess(data: LTPageList<RspCarrierExpressData>?) {
        getViewById<TextView>(R.id.tv_have_select).text = "已选${selectList.size}单"
        if (AnyUtil.isNull(data?.rootArray)) {
            getViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).onLoadMoreFail()
            return
        }
        data?.let {
            dataList.rootArray = it.rootArray
            dataList.nowPage = it.nowPage
            dataList.totalPage = it.totalPage
            dataList.pageSize = it.pageSize
            dataList.totalSize = it.totalSize
            dataList.resultCode = it.resultCode
            dataList.resultMsg = it.resultMsg
        }

        dataList.rootArray.forEach {
            if (!TextUtils.equals("3",it.signState) && !TextUtils.equals("0",it.signState)){
                it.selectFlag = "0"
            }
        }
        getViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).onRefreshCompale(dataList)
    }

    /**
     * Reused across every result; its contents are overwritten field by field instead of being
     * replaced.
     */
    var dataList = LTPageList<RspCarrierExpressData>()

    /**
     * Fires after single or batch receipt signing succeeds, and reloads the list.
     */
    @LiveDataMatch
    fun onConsignorExpressSign() {
        initData()
    }

    //回单打回后刷新列表
    @RxBusEvent(from = "回单打回")
    fun onData(msg:String) {
        // The list reloads only when the payload equals the event name exactly.
        if (TextUtils.equals("回单打回",msg)) {
            initData()
        }
    }

    /**
     * Only rows passing isClickItem respond. sendType "1" opens OrderExpressDetailActivity, "0" or
     * "2" opens OrderExpressUnLineDetailActivity, and any other value does nothing.
     */
    private val onItemClickListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            adapter.getItem(position)
                .let {
                    if (it is RspCarrierExpressData && it.isClickItem()) {
                        when (it.sendType) {
                            "1" -> {
                                activity?.let { it1 ->
                                    OrderExpressDetailActivity.start(
                                        it1,
                                        it
                                    )
                                }
                            }
                            "0" , "2" -> {
                                activity?.let { it1 ->
                                    OrderExpressUnLineDetailActivity.start(
                                        it1,
                                        it
                                    )
                                }
                            }
                        }
                    }
                }
        }

        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            super.onItemChildClick(adapter, view, position)
            val item = adapter.getItem(position)
            if (item is RspCarrierExpressData) {
                when (view.id) {
                    // Signs a single row by its detailId after confirmation. Success goes through
                    // onConsignorExpressSign, like a batch sign.
                    R.id.btn_sure -> { //已接收
                        showDialog(DialogBuilder().setTitle("回单签收提醒").setMessage("是否确认已收到司机寄来的纸质回单，签收成功后承运方将解冻回单押金。").setGravity(Gravity.CENTER)
                            .setOkListener { di, _ ->
                                di.dismiss()
                                viewModel?.consignorExpressSign(item.detailId)
                            })
                    }
                    R.id.btn_return -> {
                        // Opens the return-reason screen. Its result arrives later as the return
                        // event handled in onData.
                        OrderExpressReturnReasonActivity.startContentUI(activity as Activity?, item.detailId,item.orderId,item.expressId)
                    }
                    R.id.btn_query -> {
                        // The query button opens details only for sendType "1" rows.
                        if( item.sendType == "1") {
                            activity?.let { it1 -> OrderExpressDetailActivity.start(it1, item) }
                        }
                    }

                    R.id.btn_wait_sign -> {
                        activity?.let {
                            OrderExpressMainReasonActivity.start(it,"",item.orderId,1)
                        }
                    }
                    //承运方收到回单 多选框
                    R.id.ll_selected_tag -> {
                        // Toggles between "1" and "2", keeping selectList in step. Rows flagged
                        // "0" are redrawn but stay unchanged. The select-all toggle visuals are
                        // not updated here.
                        if (TextUtils.equals("1",item.selectFlag)) {
                            item.selectFlag = "2"
                            selectList.remove(item)
                        }else if (TextUtils.equals("2",item.selectFlag)) {
                            item.selectFlag = "1"
                            selectList.add(item)
                        }
                        adapter.notifyItemChanged(position)
                        getViewById<TextView>(R.id.tv_have_select).text = "已选${selectList.size}单"
                    }
                    //跳转运单
                    R.id.tv_order -> {
                        WaybillDetailActivity.start(context, item.orderId)
                    }
                    R.id.tv_seek_bound_code -> {
                        BoundDetailActivity.start(context, item.orderId)
                    }
                }
            }
        }
    }

    /**
     * Only successful results that carry data are handled. Request code 10000 expects an HmsScan
     * under "SCAN_RESULT", and its original value is wrapped in RxCodeResult.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK != resultCode || data == null) {
            return
        }
        if (requestCode == 10000) {
            val obj : HmsScan? = data.getParcelableExtra("SCAN_RESULT")
            if (obj != null) {
                val scanResult = RxCodeResult()
                scanResult.setResult(obj.originalValue)
                handleDecode(scanResult)
            }
        }

    }
    private fun handleDecode(result: RxCodeResult?) {
        // A logged-out user gets a prompt, and nothing is sent.
        if (CommServer.getUserServer().login == null) {
            showToast("请先登录")
            return
        }
        if (result == null || TextUtils.isEmpty(result.getResult())) {
            showDialogToast("扫描识别失败,重新扫描!")
            return
        }

        TextUtils.split(result.getResult(), ";")
        // The raw scanned string is sent as is, and success arrives in onEnsureExpressSignSuccess.
        getViewModel(OrderExpressMainModel::class.java).ensureExpressSign(result.getResult())
    }
    //扫二维码绑定成功跳转
    @LiveDataMatch
    fun onEnsureExpressSignSuccess(data: RespEnsureExpressSign) {
        // The whole response is passed to the next screen as a JSON string.
        HandInputBoundSuccessActivity.start(context, JsonUtil.toJson(data))
    }

}
