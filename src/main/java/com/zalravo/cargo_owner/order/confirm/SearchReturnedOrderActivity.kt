/*
 * Shows a paged list of returned orders that match search criteria handed in by the caller, and
 * routes each row's taps and buttons to confirm, detail, reject, breach, adjust, upload-photo and
 * copy actions. start() packs the criteria into Intent extras, and bindView reads them back and
 * wires the pull-to-refresh list, which calls loadData with a page number. loadData sends a query
 * through the view model, and the page returns through the @LiveDataMatch callback
 * onReturnedOrderConfirmPageList, which stores it on the adapter and feeds the list. Actions that
 * can change an order end in onAutoRefresh, which is triggered by activity results, view-model
 * success callbacks or RxBus events. The list view is looked up by id each time it is needed
 * rather than kept in a field.
 */
package com.zalravo.cargo_owner.order.confirm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.Button

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.utils.UtilTool
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.change.deliverinfo.ui.OrderChangeDeliverInfoActivity
import com.zalravo.cargo_owner.order.confirm.adapter.SearchReturnedOrderAdapter
import com.zalravo.cargo_owner.order.confirm.bean.AgreeAdjustDetailBean
import com.zalravo.cargo_owner.order.confirm.bean.AgreeAdjustDetailReq
import com.zalravo.cargo_owner.order.confirm.bean.AgreeAdjustReq
import com.zalravo.cargo_owner.order.confirm.bean.BatchChosenReturnedOrderBean
import com.zalravo.cargo_owner.order.confirm.bean.ExceptionConfigTypeEnum
import com.zalravo.cargo_owner.order.confirm.bean.OperationConfig
import com.zalravo.cargo_owner.order.confirm.bean.QueryReturnedOrderByTypeReq
import com.zalravo.cargo_owner.order.confirm.bean.ReqQueryConsignorRepulseTag
import com.zalravo.cargo_owner.order.confirm.bean.ReturnOrderConfirmData
import com.zalravo.cargo_owner.order.confirm.bean.ReturnedOrderItemBean
import com.zalravo.cargo_owner.order.confirm.bean.ReturnedOrderPageList
import com.zalravo.cargo_owner.order.confirm.bean.RxAdjust
import com.zalravo.cargo_owner.order.confirm.bean.RxAgreeAdjust
import com.zalravo.cargo_owner.order.confirm.bean.WaitingProcessingReq
import com.zalravo.cargo_owner.order.confirm.bean.getOperationConfig
import com.zalravo.cargo_owner.order.confirm.dialog.AgreeAdjustDetailDialog
import com.zalravo.cargo_owner.order.confirm.dialog.ReturnOrderReasonChooseDialog
import com.zalravo.cargo_owner.order.confirm.v2.SingleReturnedOrderConfirmActivityV2
import com.zalravo.cargo_owner.order.confirm.widget.ReturnReseonsDialog
import com.zalravo.cargo_owner.order.violate.OrderViolateAddActivity
import com.zalravo.cargo_owner.order.violate.OrderViolateListActivity
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

/**
 * 搜索到的回单列表页面
 */
class SearchReturnedOrderActivity :
    BaseActivity<ReturnedOrderConfirmModel>(),
    AgreeAdjustDetailDialog.AgreeAdjustCallback {
    /**
     * Holds the request codes this page uses with startActivityForResult, plus the static
     * launcher.
     */
    companion object {

        /**
         * Used both by a plain row tap and by the detail button's confirm path, so a RESULT_OK
         * from either one reloads the list.
         */
        private const val SINGLE_CONFIRM_REQUEST_CODE = 2375

        @JvmStatic
        fun start(
            context: Context?,
            showApplyBreachOfContractBtn: Int,
            showRejectedButton: Int,
            queryType: String?,
            operationConfig: OperationConfig?,
            returnOrderConfirmData: ReturnOrderConfirmData
        ) {
            // With a null context nothing is launched and no error is raised.
            if (context == null) return
            val intent = Intent(context, SearchReturnedOrderActivity::class.java).apply {
                putExtra(
                    "SHOW_APPLY_FOR_BREACH_OF_CONTRACT_BUTTON",
                    showApplyBreachOfContractBtn
                )
                putExtra("SHOW_REJECTED_BUTTON", showRejectedButton)
                putExtra("queryType", queryType)
                // bindView reads these two Parcelable extras and queryType back under the same key
                // strings, so the keys here and there must stay identical.
                putExtra("operationConfig", operationConfig)
                putExtra("returnOrderConfirmData", returnOrderConfirmData)
            }
            context.startActivity(
                intent
            )
        }

        /**
         * 上传回单照片
         */
        private const val UPLOAD_PHOTO = 2361
    }

    /**
     * The layout must contain a SwipeRefreshMoreLayout with id swipeRefreshMore, because every
     * refresh in this class looks it up by that id.
     */
    override fun getLayout() = R.layout.order_returned_confirm_search_activity

    /**
     * 打回跳转对应的code
     */
    private val REQUEST_COMMIT = 50
    /**
     * Together with UPLOAD_PHOTO and SINGLE_CONFIRM_REQUEST_CODE, these are the request codes that
     * onActivityResult treats as a reason to reload.
     */
    private val REQUEST_REJECT = 51

    /**
     * Forwarded unchanged to the confirm and detail pages opened from the detail button; a plain
     * row tap instead derives a per-status config from the adapter's authority.
     */
    private var operationConfig: OperationConfig? = null

    /**
     * The adapter's current rows supply the paging cursor in loadData, and its authority is
     * replaced by each page response.
     */
    private val mAdapter = SearchReturnedOrderAdapter()

    /**
     * 查询类型
     */
    private var queryType: String? = ""

    /**
     * 查询条件数据
     */
    private var mReturnOrderConfirmData: ReturnOrderConfirmData? = ReturnOrderConfirmData()

    override fun initData() {
    }

    /**
     * The extras must be read before onAutoRefresh runs, because the resulting load reads
     * mReturnOrderConfirmData and queryType.
     */
    override fun bindView(savedInstanceState: Bundle?) {
        queryType = intent.getStringExtra("queryType")
        operationConfig = intent.getParcelableExtra("operationConfig")
        // Overwrites the default instance with the extra, which may be null; loadData then sends
        // an empty string for every criterion.
        mReturnOrderConfirmData = intent.getParcelableExtra("returnOrderConfirmData")

        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMore).run {
            setAdapter(mAdapter, true)
            setEmptyView(CommEmptyView.creatorDef(this@SearchReturnedOrderActivity))
            addItemDecorationSize(ResUtil.dp2px(7f))
            addOnItemListener(onItemClickListener)
            // The layout passes the requested page number, which loadData turns into a query.
            setOnLoadListener2 {
                loadData(it)
            }
            // Starts the first load as soon as the view is bound; the same call is reused after
            // every state-changing action to reload from the top.
            onAutoRefresh()
        }
    }

    /**
     * Paging is keyed by the last visible order as well as the page number: page 1, or an empty
     * list, sends orderId "", and a later page sends the last row's orderId. For example, a load
     * of page 3 whose list ends with order "A20" sends orderId "A20".
     */
    private fun loadData(nowpage: Int) {
        // 不是第一页面的时候需要传(当前列表最后的才显示出来的数据id作为参考值)
        val orderId = if (mAdapter.data.isNotEmpty() && nowpage != 1) {
            mAdapter.data.last().orderId
        } else {
            ""
        }
        // Field names differ between the criteria and the request: startTime maps to
        // loadStartDate, endTime to loadEndDate and searchType to searchKey, while startDate and
        // endDate map straight across; each null criterion becomes "".
        getViewModel()?.queryReturnedOrderByType(
            QueryReturnedOrderByTypeReq(
                nowPage = nowpage,
                orderId = orderId,
                loadStartDate = mReturnOrderConfirmData?.startTime ?: "",
                startDate = mReturnOrderConfirmData?.startDate ?: "",
                loadEndDate = mReturnOrderConfirmData?.endTime ?: "",
                endDate = mReturnOrderConfirmData?.endDate ?: "",
                search = mReturnOrderConfirmData?.search ?: "",
                searchKey = mReturnOrderConfirmData?.searchType ?: "",
                dispatchGuaranteeFlag = mReturnOrderConfirmData?.dispatchGuaranteeFlag ?: "",
                differDeliverAndReceive = mReturnOrderConfirmData?.differDeliverAndReceive ?: "",
                freightType = mReturnOrderConfirmData?.freightType ?: "",
                consignorSubsidiaryId = mReturnOrderConfirmData?.consignorSubsidiaryId ?: "",
            )
        )
    }

    /**
     * Any result other than RESULT_OK, such as the user backing out, leaves the list as it is.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_COMMIT ||
                requestCode == REQUEST_REJECT ||
                requestCode == UPLOAD_PHOTO
                || requestCode == SINGLE_CONFIRM_REQUEST_CODE
            ) {
                // A single reload covers commit, reject, photo upload and single confirm, so no
                // per-row patching is done.
                findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMore).onAutoRefresh()
            }
        }
    }

    /**
     * 打开单订单确认详情页
     *
     * @param batchChosenReturnedOrderBean 查询到的数据
     */
    private fun startSingleReturnedOrderConfirmActivityV2(batchChosenReturnedOrderBean: BatchChosenReturnedOrderBean) {
        // Unlike a plain row tap, this path forwards the activity-level queryType and
        // operationConfig rather than values derived from the row's backStatus.
        startActivityForResult(Intent(this, SingleReturnedOrderConfirmActivityV2::class.java).apply {
            putExtra("orderId", batchChosenReturnedOrderBean.orderId)
            putExtra("detailId", batchChosenReturnedOrderBean.detailId)
            putExtra("RETURNED_ORDER_QUERY_TYPE", queryType)
            putExtra("OPERATION_CONFIG", operationConfig)
            putExtra("LAST_UPT_TIME", batchChosenReturnedOrderBean.lastUptTime)
        }, SINGLE_CONFIRM_REQUEST_CODE)
    }

    /**
     * This is a property initializer, so it is set at construction and is ready before bindView
     * registers it.
     */
    private val onItemClickListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int,
        ) {
            val item = adapter.getItem(position) as ReturnedOrderItemBean
            // Only rows whose backStatus is "2", "3", "5" or "6" open the confirm page; a tap on a
            // row with "4" or null does nothing.
            if (item.backStatus in listOf("2", "3", "5", "6")) {
                // The list always holds exactly one bean, so index 0 below is that bean.
                val batchChosenReturnedOrderBeans = arrayListOf<BatchChosenReturnedOrderBean>()
                BatchChosenReturnedOrderBean(
                    detailId = item.detailId,
                    money = item.orgBackMoney,
                    orderId = item.orderId,
                    lastUptTime = item.lastUptTime,
                    backOrderReconsiderState = item.backOrderReconsiderState,
                    goodsSource = item.goodsSource,
                    settleApplyState = item.settleApplyState,
                ).run { batchChosenReturnedOrderBeans.add(this) }
                batchChosenReturnedOrderBeans[0].let {
                    startActivityForResult(
                        Intent(this@SearchReturnedOrderActivity, SingleReturnedOrderConfirmActivityV2::class.java).apply {
                            putExtra("orderId", it.orderId)
                            putExtra("detailId", it.detailId)
                            // Here the row's own backStatus is used as the query type, so the
                            // confirm page follows the row's state rather than the search tab's.
                            putExtra("RETURNED_ORDER_QUERY_TYPE", item.backStatus)
                            // The config is looked up per status from the latest page response; if
                            // no authority has been set, the OPERATION_CONFIG extra is left out
                            // entirely.
                            mAdapter.authority?.let { authority ->
                                putExtra("OPERATION_CONFIG", authority.getOperationConfig(item.backStatus ?: ""))
                            }
                            // This SparseArray is filled but never put into the Intent;
                            // lastUptTime reaches the confirm page through its own extra.
                            putExtra("LAST_UPT_TIME", it.lastUptTime)
                            val sparseArray = SparseArray<Any>()
                            sparseArray.put(it.detailId.hashCode(), it.lastUptTime)
                        }, SINGLE_CONFIRM_REQUEST_CODE
                    )
                }
            }
        }

        // Child views are dispatched by id, and the bound item is cast to ReturnedOrderItemBean,
        // so the adapter must hold only that type.
        override fun onItemChildClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int,
        ) {
            super.onItemChildClick(adapter, view, position)
            val item = adapter.getItem(position) as ReturnedOrderItemBean
            when (view.id) {
                // Both exception links open the same search result page for this order and differ
                // only in the flag passed.
                R.id.tvExceptionLook1 ->// 在途异常
                    AMainServer.getPluginServer().openWaybillExceptionSearchResultActivity(this@SearchReturnedOrderActivity, item.orderId, "1")

                R.id.tvExceptionLook2 ->// 在途异常
                    AMainServer.getPluginServer().openWaybillExceptionSearchResultActivity(this@SearchReturnedOrderActivity, item.orderId, "0")

                R.id.tvReturnedOrderDetail -> { // 回单详情
                    // Read-only detail is shown when backStatus is "2", or when backStatus is "5"
                    // with reconsider state "4"; every other case opens the confirm page. For
                    // example, backStatus "5" with state "3" goes to the confirm page.
                    val detail = TextUtils.equals("5", item.backStatus) &&
                            TextUtils.equals("4", item.backOrderReconsiderState)
                    if (detail || TextUtils.equals("2", item.backStatus)) {
                        ReturnedOrderConfirmDetailActivity.start(
                            this@SearchReturnedOrderActivity,
                            item.detailId,
                            item.orderId,
                            queryType,
                            operationConfig,
                            item.lastUptTime,
                            item.backOrderReconsiderState,
                        )
                    } else {
                        startSingleReturnedOrderConfirmActivityV2(
                            BatchChosenReturnedOrderBean(
                                detailId = item.detailId,
                                money = item.orgBackMoney,
                                orderId = item.orderId,
                                lastUptTime = item.lastUptTime,
                                backOrderReconsiderState = item.backOrderReconsiderState,
                                goodsSource = item.goodsSource,
                                settleApplyState = item.settleApplyState,
                            ),
                        )
                    }
                }

                // The toast runs through also, so it shows no matter what setCopyText returns.
                R.id.tvReturnedOrderCopy ->// 复制订单号
                    UtilTool.setCopyText(
                        this@SearchReturnedOrderActivity,
                        "订单号",
                        item.orderId,
                    )
                        .also { showToast("复制成功") }

                R.id.btnChangeInfo -> // 变更送货信息
                    OrderChangeDeliverInfoActivity.start(
                        this@SearchReturnedOrderActivity,
                        item.orderId,
                        "5",
                        null
                    )

                R.id.tv_copy_n ->// 复制车牌号
                    UtilTool.setCopyText(this@SearchReturnedOrderActivity, "车牌号", item.plateNumber)
                        .also { showToast("复制成功") }

                // Which action runs depends on the button's displayed text, so labels set
                // elsewhere must match these literals exactly; an unlisted label or a non-Button
                // view does nothing.
                R.id.btnMiddle, R.id.btnRight, R.id.btnLeft -> {
                    if (view is Button) {
                        when (view.text) {
                            "待处理" ->// 待处理
                                waitingProcessing(item.detailId ?: "")

                            "取消/协商", "协商费用" ->// 协商违约费用
                                applyForBreachOfContract(
                                    item.orderId,
                                    item.specifyFlag,
                                    item.goodsSource,
                                )

                            "重新议价" ->
                                // 重新议价
                                restartNegotiate()

                            "同意调整" ->
                                //同意调整
                                agreeAdjustDetail(item.detailId, "2")

                            "打回" ->// 打回
                                reject(item)

                            "上传回单照片" ->// 上传回单照片
                                uploadReturnedOrderPhoto(item.detailId)

                        }
                    }
                }
            }
        }
    }

    /**
     * 重新议价点击事件 不处理
     */
    private fun restartNegotiate() {

    }

    /**
     * 待处理点击事件
     * @param detailId String?
     *
     */
    private fun waitingProcessing(detailId: String) {
        // The callback first dismisses the dialog, then submits. When showState is true, the
        // entered value is sent as its string form; otherwise the reason is sent as "". The reload
        // happens later, in submitWaitingProcessingSuccess.
        ReturnReseonsDialog(this) { it, showState, value ->
            it?.dismiss()
            if (showState) {
                // 提交填写的原因
                getViewModel()?.submitWaitingProcessing(
                    WaitingProcessingReq(
                        detailId,
                        value.toString(),
                    ),
                )
            } else {
                // 不带原因提交
                getViewModel()?.submitWaitingProcessing(
                    WaitingProcessingReq(
                        detailId,
                        "",
                    ),
                )
            }
        }.show()
    }

    /**
     * 打回点击事件
     * @param itemBean ReturnedOrderItemBean
     * @return Unit
     */
    private fun reject(itemBean: ReturnedOrderItemBean) {
        // Fetches the selectable reject tags for this order through the base view model; the reply
        // is cast to BaseRsp before it is checked.
        getViewModel(BaseViewModel::class.java).execute(ReqQueryConsignorRepulseTag(itemBean.orderId)) {
            (it as BaseRsp).let {
                // A failed reply shows the server msg. A successful reply with a null or empty
                // list shows a no-data toast and opens no dialog.
                if (it.success()) {
                    val list =
                        it.data?.list
                    if (list.isNullOrEmpty()) {
                        showDialogToast("未获取到数据")
                    } else {
                        val dialog = ReturnOrderReasonChooseDialog(list)
                        dialog.onToastBlock = {
                            showDialogToast(it)
                        }

                        // The chosen tag decides the target: problem-feedback and receipt-reject
                        // types open the reason page through rejected, the violation-application
                        // type opens the violation add page with the tag's remarks, and any other
                        // type does nothing.
                        dialog.mClickBlock = {
                            // 跳转页面
                            if (it?.exceptionConfigType == ExceptionConfigTypeEnum.问题反馈.value ||
                                it?.exceptionConfigType == ExceptionConfigTypeEnum.回单打回.value
                            ) {
                                this@SearchReturnedOrderActivity.rejected(
                                    itemBean.orderId,
                                    itemBean.detailId,
                                    it?.remarks,
                                    it?.exceptionConfigType
                                )
                            } else if (it?.exceptionConfigType == ExceptionConfigTypeEnum.违约申请.value) {
                                OrderViolateAddActivity.startContentUI(
                                    this@SearchReturnedOrderActivity,
                                    itemBean.orderId,
                                    it?.remarks,
                                    false,
                                    85
                                )
                            }

                        }
                        // The dialog is shown with this activity as host; its toast block routes
                        // messages back to this page's dialog toast.
                        dialog.show(this)
                    }
                } else {
                    showDialogToast(it.msg)
                }
            }
        }
    }

    /**
     * 打回
     */
    fun rejected(
        orderId: String?,
        detailId: String?,
        remarks: String?,
        exceptionConfigType: String?,
    ) {
        // The reason page is not started for result, so onActivityResult does not reload after it;
        // this page reloads on a "回单打回通知" bus event instead.
        ReturnedOrderDeniedReasonActivity.start(
            this,
            orderId,
            detailId,
            exceptionConfigType,
            remarks
        )
    }

    /**
     * 违约申请/协商费用点击事件
     * @param orderId String?
     * @param specifyFlag String?
     * @param goodsSource String?
     *
     */
    private fun applyForBreachOfContract(
        orderId: String?,
        specifyFlag: String?,
        goodsSource: String?,
    ) {
        // Opens the violation list for the order, passing specifyFlag and goodsSource through
        // unchanged.
        OrderViolateListActivity.startContentUI(this, orderId, specifyFlag, goodsSource)
    }

    /**
     * 同意调整跳转点击事件
     * @param detailId String?
     *
     */
    private fun agreeAdjustDetail(detailId: String?, userType: String) {
        // Only requests the adjustment detail; the dialog appears later, in
        // agreeAdjustDetailSuccess. The button path always passes userType "2".
        getViewModel()?.agreeAdjustDetail(
            AgreeAdjustDetailReq(detailId, userType),
        )
    }

    /**
     * 上传回单照片点击事件
     * @param detailId String?
     *
     */
    private fun uploadReturnedOrderPhoto(detailId: String?) {
        // Started for result under UPLOAD_PHOTO, so a successful upload reloads the list through
        // onActivityResult.
        Intent(this, UploadReturnedOrderPhotoActivity::class.java).apply {
            putExtra("detailId", detailId)
        }.also {
            startActivityForResult(it, UPLOAD_PHOTO)
        }
    }

    /**
     * A null page is ignored, which leaves both the adapter's authority and the list untouched.
     */
    @LiveDataMatch
    fun onReturnedOrderConfirmPageList(data: ReturnedOrderPageList<ReturnedOrderItemBean>?) {
        if (data != null) {
            // The whole page object is kept as the adapter's authority, and that is where a row
            // tap later looks up its per-status operation config.
            mAdapter.authority = data
            findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMore).onRefreshCompale(data)
        }
    }

    /**
     * 同意调整详情请求成功
     * @param data AgreeAdjustDetailBean
     */
    @LiveDataMatch
    fun agreeAdjustDetailSuccess(data: AgreeAdjustDetailBean) {
        // Any dialog already under the "dialog" tag is removed in the same transaction, so
        // repeated detail responses never stack two adjustment dialogs.
        val ft = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager.findFragmentByTag("dialog")
        if (prev != null) {
            ft.remove(prev)
        }
        // Putting the transaction on the back stack lets Back pop the dialog by reversing the
        // transaction.
        ft.addToBackStack(null)
        // Create and show the dialog.
        val newFragment =
            AgreeAdjustDetailDialog.instance(data, this)
        // This activity is passed as the callback, so a confirm in the dialog arrives in
        // agreeAdjust below.
        newFragment.show(ft, "dialog")
    }

    /**
     * 同意调整点击回调
     * @param consignorUserId String?
     * @param detailId String?
     */
    override fun agreeAdjust(consignorUserId: String, detailId: String) {
        // Note the argument order: the callback supplies consignorUserId first, but the request
        // takes detailId first.
        getViewModel()?.agreeAdjust(AgreeAdjustReq(detailId, consignorUserId))
    }

    /**
     * 同意调整请求成功回调
     * @param rsp String
     */
    @LiveDataMatch
    fun agreeAdjustSuccess(rsp: String) {
        // Shows the server's message string, then reloads because the adjusted row's state has
        // changed.
        showToast(rsp)
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMore).onAutoRefresh()
    }

    /**
     * 回单打回通知-刷新列表
     * @param data RxAdjust
     */
    @RxBusEvent(from = "回单打回通知")
    fun returnRxAdjust(data: RxAdjust) {
        // Any event from this source reloads, whatever the payload holds.
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMore).onAutoRefresh()
    }

    /**
     * 同意调整刷新
     * @param data RxAgreeAdjust
     */
    @RxBusEvent(from = "同意调整")
    fun returnRxAgreeAdjust(data: RxAgreeAdjust) {
        // Only a successful adjustment reloads; a failed event is ignored.
        if (data.success) {
            findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMore).onAutoRefresh()
        }
    }

    /**
     * 待处理
     */
    @LiveDataMatch
    fun submitWaitingProcessingSuccess() {
        // Reloads after a waiting-processing submission succeeds, whether or not a reason was
        // entered.
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMore).onAutoRefresh()
    }

}
