/*
 * Shows a keyword search over batch cargo orders, with two status filters, and routes each row's
 * buttons and menu actions to order operations. A search key and the two filter codes are kept in
 * fields, and each refresh of the pull-to-refresh list sends all three to
 * DeliverBatchManageModel.queryList. Actions post requests through the view model, and the results
 * come back through @LiveDataMatch handlers. Those handlers show follow-up dialogs or reload the
 * list. Some handlers act on the row stored by the last child click. Others act on the row stored
 * when a start was requested.
 */
package com.zalravo.cargo_owner.deliver.batch

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierCommInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.hidePhoneNum
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.AddDeliverOrderPlan
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req53CheckAddressIsInRiskArea
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req53CheckAddressIsInRiskAreaV1
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp53CheckAddressIsInRiskArea
import com.zalravo.cargo_owner.deliver.addorder.util.NumberUtils
import com.zalravo.cargo_owner.deliver.batch.adapter.DeliverBatchManageAdapter
import com.zalravo.cargo_owner.deliver.batch.dialog.BatchOfflineDialog
import com.zalravo.cargo_owner.deliver.batch.dialog.BatchPriceEffectDialog
import com.zalravo.cargo_owner.deliver.batch.model.DeliverBatchManageModel
import com.zalravo.cargo_owner.deliver.batch.model.RepublishContainerSuccess
import com.zalravo.cargo_owner.deliver.batch.req.ReqQueryHugeOrderScheduledEffectInfo
import com.zalravo.cargo_owner.deliver.batch.req.showEffectContentList
import com.zalravo.cargo_owner.deliver.batch.req.Rsp5QueryUnSettleNumHugeOrder
import com.zalravo.cargo_owner.deliver.batch.req.RspQueryAlreadyHasCarrier
import com.zalravo.cargo_owner.deliver.batch.req.RspQueryHugeOrderScheduledEffectInfo
import com.zalravo.cargo_owner.deliver.carrier.DeliverAppointCarrierActivity
import com.zalravo.cargo_owner.deliver.databinding.DeliverSearchBatchActivityBinding
import com.zalravo.cargo_owner.deliver.drafts.req.RspBatchGoodsOrderItem
import com.zalravo.cargo_owner.deliver.main.req.RspQueryOrderPremiumItemExt
import com.zalravo.cargo_owner.deliver.widget.DeliverSelectButtonView
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils
import com.zalravo.cargo_owner.libcomm.event.deliver.RxDeliverBatchPlanRefresh
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.cargo_owner.libcomm.widget.OrderBCToastDialog
import com.zalravo.cargo_owner.order.TransferNormalWaybillDialog
import com.zalravo.cargo_owner.order.WayBillCustomNumberingDialog
import com.zalravo.cargo_owner.order.WaybillSearchActivity
import com.zalravo.cargo_owner.order.change.OrderChangeScopeInfoActivity
import com.zalravo.cargo_owner.order.detail.WaybillDetailActivity
import com.zalravo.cargo_owner.order.entity.JdSearchBean
import com.zalravo.cargo_owner.order.findcar.FindCarProgressActivity
import com.zalravo.cargo_owner.order.model.RespQueryDispatchMobile
import com.zalravo.cargo_owner.order.qrcode.WaybillQRCodeActivity
import com.zalravo.cargo_owner.order.settlement.view.SettlementFilterDialog
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.data.ReqQueryExistValidOrderPremiumByOrderId
import com.zalravo.comm.data.ReqQueryNearbyVehicleCountAndOrderViewCount
import com.zalravo.comm.data.RspQueryExistValidOrderPremiumByOrderId
import com.zalravo.comm.data.RspQueryNearbyVehicleCountAndOrderViewCount
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.lib_zstatistics.sdk.ZStatistics

class SearchBatchActivity :  BaseActivity<DeliverBatchManageModel>() {
    private lateinit var binding: DeliverSearchBatchActivityBinding

    /**
     * An empty key means no search has been run yet. While it is empty, changing a filter updates
     * only the label and does not send a request.
     */
    private var mSearchKey: String = ""

    private val mAdapter = DeliverBatchManageAdapter()

    /**
     * Time of the last accepted click in milliseconds. Row clicks and button clicks share it, so a
     * click within 500 ms of either kind is dropped.
     */
    private var clickTime: Long = 0

    /**
     * Row of the most recent child click. It is assigned only in onItemChildClick, and later
     * callbacks (pause error, dispatch phone) act on it. Reaching them
     * before any child click throws UninitializedPropertyAccessException.
     */
    lateinit var item: RspBatchGoodsOrderItem

    /**
     * Row whose start was last requested through the risk-area check.
     */
    private var riskCheckItem: RspBatchGoodsOrderItem? = null

    private var queryType: String = ""//查询类型 传空字符串-查询全部 2-进行中 3-已暂停 4-已取消 5-已完成

    private var remainWeightIsWarning:String = ""//剩余重量是否预警 1-没有达到预警线 2-已达到预警线

    companion object {
        private const val REQUEST_APPOINT_CARRIER = 68
        private const val REQUEST_CHOOSE = 10323
        private const val REQUEST_EDIT = 10322
        private const val REQUEST_EDIT_PLAN = 80
        private const val REQUEST_NORMAL_CHOOSE_V1 = 51

        @JvmStatic
        fun start(context: Context?) {
            // A null context is ignored, so callers need no check of their own.
            if (context == null) return
            context.startActivity(Intent(context, SearchBatchActivity::class.java))
        }
    }

    override fun getLayout(): Int {
        return R.layout.deliver_search_batch_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {
        // The generated binding is attached to the first child of the content frame, which is
        // already inflated, rather than inflating the layout a second time.
        binding = DeliverSearchBatchActivityBinding.bind((findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))
        initSearchView()
        initList()
        bindClickEvent(binding.tvStateValue)
        bindClickEvent(binding.tvStateValueV1)
    }

    /**
     * The labels are matched as literal strings in onSingleClick, so any change here has to be
     * made there too.
     */
    private fun listData(): List<String> {
        val mutableListOf = mutableListOf<String>()
        mutableListOf.add("全部")
        mutableListOf.add("进行中")
        mutableListOf.add("已暂停")
        mutableListOf.add("已取消")
        mutableListOf.add("已完成")
        return mutableListOf
    }

    private fun listDataV1(): List<String> {
        val mutableListOf = mutableListOf<String>()
        mutableListOf.add("全部")
        mutableListOf.add("已预警")
        mutableListOf.add("未预警")
        return mutableListOf
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.tv_state_value_v1 ->{
                // Opens the remaining-weight warning filter under its label. The label text is
                // replaced by the chosen option.
                SettlementFilterDialog(this, listDataV1(), object : SettlementFilterDialog.ItemOnClick {
                    override fun onSelectedText(selectedStr: String, position: Int) {
                        binding.tvStateValueV1.text = selectedStr
                        // Maps the chosen label to a request code. For example, "未预警" gives "1"
                        // and "已预警" gives "2". A label not listed leaves the previous code
                        // unchanged.
                        when (selectedStr) {
                            "全部" -> remainWeightIsWarning = ""
                            "未预警" -> remainWeightIsWarning = "1"
                            "已预警" -> remainWeightIsWarning = "2"

                        }
                        // With no search key there is nothing to reload. The new code is used by
                        // the next search, because the load listener reads the field at that time.
                        if (TextUtils.isEmpty(mSearchKey)) return
                        binding.refreshMoreLayout.onAutoRefresh()
                    }

                    override fun dismiss() {
                    }
                }).show(binding.tvStateValueV1)
            }
            R.id.tv_state_value -> {
                // Opens the status filter. It works the same way as the warning filter above, but
                // writes queryType.
                SettlementFilterDialog(this, listData(), object : SettlementFilterDialog.ItemOnClick {
                    override fun onSelectedText(selectedStr: String, position: Int) {
                        binding.tvStateValue.text = selectedStr
                        // For example, picking "已暂停" sets queryType to "3", and "全部" sends an
                        // empty string.
                        when (selectedStr) {
                            "全部" -> queryType = ""
                            "进行中" -> queryType = "2"
                            "已暂停" -> queryType = "3"
                            "已取消" -> queryType = "4"
                            "已完成" -> queryType = "5"
                        }
                        if (TextUtils.isEmpty(mSearchKey)) return
                        binding.refreshMoreLayout.onAutoRefresh()
                    }

                    override fun dismiss() {

                    }

                }).show(binding.tvStateValue)
            }
        }
    }

    private fun initSearchView() {
        // The search bar hands the typed key to doSearch, and clearing the bar empties the list
        // and hides it.
        binding.searchBar.onSearchBlock = {
            doSearch(it)
        }
        binding.searchBar.onClearBlock = {
            doClear()
        }
        binding.searchBar.setHint("货物名称/启运地/目的地/运单号/运单标识")
        binding.searchBar.setTextSize(12f)
    }

    private fun initList() {
        // Runs when a row's price-effect entry is tapped. It asks for that order's scheduled price
        // changes and shows them only when the response carries data.
        mAdapter.onClickBlock = {
            getViewModel(BaseViewModel::class.java)
                .execute(
                    ReqQueryHugeOrderScheduledEffectInfo(it.hugeOrderId)
                ) { rsp ->
                    rsp.data?.let {
                        showDialog1(it)
                    }
                }
        }
        // The adapter's per-row view callback is left as a no-op here.
        mAdapter.onItemViewCallback = { }
        binding.refreshMoreLayout.apply {
            // Spaces the cards 7dp apart, converted to pixels.
            addItemDecorationSize(ResUtil.dp2px(7f))
            setEmptyView(CommEmptyView.creatorDef(context))
            setAdapter(mAdapter, true)
            addOnItemListener(onItemClickListener)
            // Every refresh or load-more calls this listener. It passes the list's argument
            // through, together with the current status code, search key and warning code, so all
            // three are read at request time.
            setOnLoadListener2 {
                getViewModel()?.queryList(it, queryType, mSearchKey, remainWeightIsWarning = remainWeightIsWarning)
            }
        }
    }


    private fun showDialog1(item: RspQueryHugeOrderScheduledEffectInfo? ) {
        // A null response is ignored and no dialog appears.
        item?.let {
            BatchPriceEffectDialog()
                .setContentList(it.showEffectContentList())
                .setOnConfirmClickListener {
                }
                .show(this)
        }
    }

    private fun doSearch(key: String) {
        // The key is stored before the refresh, so that the load listener sends the new key.
        mSearchKey = key
        ViewUtil.setVisible(binding.refreshMoreLayout, true)
        // Triggers the list's refresh, which calls the load listener and reaches queryList.
        binding.refreshMoreLayout.onAutoRefresh()
    }

    private fun doClear() {
        mSearchKey = ""
        // The list is emptied on the spot and no request is sent. The filters keep their values
        // for the next search.
        mAdapter.setNewData(emptyList())
        ViewUtil.setVisible(binding.refreshMoreLayout, false)
    }

    /**
     * Handles the labels chosen in a row's "more" menu. The label text picks the action, so it
     * must match the menu's strings exactly. A label that is not listed does nothing.
     */
    private fun onChildClick(
        view: View,
        action: String,
        item: RspBatchGoodsOrderItem
    ) {
        when (action) {
            "定时修改" -> {
                // This and the edit actions below use REQUEST_EDIT, so a RESULT_OK return reloads
                // the list in onActivityResult.
                DeliverBatchTimedPriceChangeActivity.start(this, item, REQUEST_EDIT)
            }
            "设置" -> {
                DeliverBatchSettingActivity.start(view.context, item.hugeOrderId)
            }
            "自定义编号" -> {
                showWayBillCustomNumberingDialog(item)
            }
            "再来一单" -> {
                DeliverBatchContainerEditActivity.start(this, item.hugeOrderId)
            }
            "转非精选车源" -> {
                showTransferNormalWaybillDialog(item)
            }
            "修改承运方" -> {
                // The answer returns in queryAlreadyHasCarrier, which opens the carrier page.
                getViewModel()?.queryAlreadyHasCarrier(item.hugeOrderId)
            }
            "维护发货计划" -> {
                onMaintainGoodsPlanClick(item)
            }
            "变更装卸货范围" -> {
                OrderChangeScopeInfoActivity.start(this, item.hugeOrderId, "2")
            }
            "修改" -> {
                DeliverBatchEditActivity.start(this, item, REQUEST_EDIT)
            }
            "选择承运人" -> {
                openDriverQuotePage(item)
            }
            "查看找车进展" -> {
                FindCarProgressActivity.start(this, item.hugeOrderId)
            }
            "开始" -> {
                val model = getViewModel()
                // The risk-area result arrives in checkAddressIsInRiskAreaSuccess. That method
                // starts the order kept here, not the one in the item field.
                riskCheckItem = item
                model?.checkAddressIsInRiskArea(
                    Req53CheckAddressIsInRiskArea(
                        Req53CheckAddressIsInRiskAreaV1(
                            item.despatchPro,
                            item.despatchCity,
                            item.despatchDis
                        ),
                        Req53CheckAddressIsInRiskAreaV1(
                            item.deliverPro,
                            item.deliverCity,
                            item.deliverDis
                        )
                    ),
                    "save_and_commit"
                )
            }
            "暂停" -> {
                getViewModel()?.pause(item.hugeOrderId)
            }
            "取消发布" -> {
                // A non-empty result from getChildPermission blocks the action, and the same text
                // is shown as the message.
                if (StringUtils.getChildPermission(SubUserAuthUtils.get().moBatchOrder)
                        .isNotEmpty()
                ) {
                    showDialogToast(StringUtils.getChildPermission(SubUserAuthUtils.get().moBatchOrder))
                    return
                }
                // The cancel request is sent only after the user confirms. Its outcome is handled
                // by the view model's callbacks.
                showDialog(DialogBuilder().setMessage("是否取消").setOkListener { dialog, _ ->
                    dialog.dismiss()

                    getViewModel()?.cancel(item.hugeOrderId)
                })
            }
            "取消" -> {
                // The check asks whether the batch already has settled sub-orders. True leads to
                // the completion flow. False leads to a normal cancel after a permission check.
                getViewModel(DeliverBatchManageModel::class.java)
                    .checkCancelHugeOrder(item.hugeOrderId) {
                        // The dialogs are posted with runOnUiThread, so they are shown on the main
                        // thread whatever thread the check's callback runs on.
                        runOnUiThread {
                            if (it) {
                                val dialogBuilder = DialogBuilder()
                                dialogBuilder.title = "提示"
                                dialogBuilder.message =
                                    "您发布的批量货中有成交的子单，无法直接取消。如已完成请直接点击[批量货已完成]"

                                dialogBuilder.okText = "批量货已完成"
                                dialogBuilder.setOkListener { dialog, i ->
                                    dialog.dismiss()
                                    batchCompleteAlertDialog(item)
                                }
                                showDialog(dialogBuilder)
                            } else {
                                // The permission is checked only after the server has answered
                                // false. When it blocks, the user still sees the message, but no
                                // cancel dialog.
                                if (StringUtils.getChildPermission(SubUserAuthUtils.get().moBatchOrder)
                                        .isNotEmpty()
                                ) {
                                    showDialogToast(StringUtils.getChildPermission(SubUserAuthUtils.get().moBatchOrder))
                                    return@runOnUiThread
                                }
                                showDialog(DialogBuilder().setMessage("请确认是否取消该运单？")
                                    .setOkListener { dialog, _ ->
                                        dialog.dismiss()

                                        getViewModel()?.cancel(item.hugeOrderId)
                                    })
                            }

                        }

                    }
            }
            "发货单上传" -> {
                InvoiceUploadActivity.start(this, item.hugeOrderId)
            }
        }
    }

    /**
     * Opens the quote page for a row. For a selected-source order, it first checks that at least
     * one valid quote exists.
     */
    private fun openDriverQuotePage(item: RspBatchGoodsOrderItem) {
        // Only orders whose priorSelectFlag counts as true make the extra premium query. All
        // others go straight to doOpenDriverQuotePage.
        if (StringUtil.isTrue(item.priorSelectFlag)) {
            getViewModel(BaseViewModel::class.java)
                .execute(
                    true,
                    ReqQueryExistValidOrderPremiumByOrderId(item.hugeOrderId),
                    object :
                        IResult<BaseRsp<RspQueryExistValidOrderPremiumByOrderId>> {

                        override fun onFail(e: HandleException) {
                            showDialogToast(e.msg)
                        }

                        override fun onSuccess(rsp: BaseRsp<RspQueryExistValidOrderPremiumByOrderId>) {
                            if (rsp.success()) {
                                val response: RspQueryExistValidOrderPremiumByOrderId? = rsp.data
                                // A flag of "0" means no valid quote yet: the user gets an info
                                // dialog and no page opens. A null body or any other flag
                                // continues to the quote page.
                                if (response != null && TextUtils.equals("0", response.flag)) {
                                    val dialogBuilder = DialogBuilder()
                                        .setHideCancel(true)
                                        .setTitle("提示")
                                        .setMessage("当前暂无有效报价，可稍后刷新留意报价更新")
                                        .setOKTextListener("我知道了") { di, i ->
                                            di.dismiss()
                                        }
                                    showDialog(dialogBuilder)
                                } else {
                                    doOpenDriverQuotePage(item)
                                }
                            } else {
                                // A response that is not successful shows the server message and
                                // opens nothing.
                                showDialogToast(rsp.msg)
                            }
                        }
                    })
        } else {
            doOpenDriverQuotePage(item)
        }
    }

    private fun doOpenDriverQuotePage(item: RspBatchGoodsOrderItem) {
        // Orders that allow raising the price open the newer chooser. It gets the order id and the
        // remaining weight text.
        if (TextUtils.equals("1", item.canAddPriceFlag)) {
            val data = RspQueryOrderPremiumItemExt(
                item.hugeOrderId,
                item.remainWeightStr
            )
            DeliverBatchChooseActivityV3.start(
                this, data, REQUEST_CHOOSE
            )
        } else {
            // On the older path, a sub-account without permission sees the permission message and
            // nothing opens.
            if (StringUtils.getChildPermission(SubUserAuthUtils.get().moBatchOrder).isNotEmpty()) {
                showDialogToast(StringUtils.getChildPermission(SubUserAuthUtils.get().moBatchOrder))
                return
            }
            // expectNum arrives as text. Anything that is not a number, "" included, counts as 0,
            // so "abc" shows "暂无报价", while "3" opens the chooser.
            val expectNum = item.expectNum.toIntOrNull() ?: 0
            if (expectNum <= 0) {
                showDialogToast("暂无报价")
                return
            }
            DeliverBatchChooseActivity.start(
                this,
                item,
                REQUEST_CHOOSE
            )
        }
    }
    /**
     * Asks for confirmation, then converts the order to a non-selected source. The endTime passed
     * to onConfirm is not used here.
     */
    private fun showTransferNormalWaybillDialog(item: RspBatchGoodsOrderItem) {
        TransferNormalWaybillDialog.instance(
            true, null,
            object : TransferNormalWaybillDialog.Callback {
                override fun onConfirm(endTime: String?) {
                    getViewModel()?.convertNonPriorSelect(item.hugeOrderId)
                }

            },
            item.hugeOrderId
        ).show(this)
    }
    /**
     * Edits the row's custom number. A successful save is reported to
     * onEditHugeSelfCommentSuccess.
     */
    private fun showWayBillCustomNumberingDialog(data: RspBatchGoodsOrderItem) {
        WayBillCustomNumberingDialog.instance(
            false,
            1,
            data.selfComment,
            object : WayBillCustomNumberingDialog.Callback {
                override fun onClick(content: String, isBatch: Boolean) {
                    // Text with emoji is rejected before any request is made. The user can then
                    // change it and submit again.
                    if (NumberUtils.containsEmoji(content)) {
                        showDialogToast("请不要输入表情符号！")
                        return
                    }
                    //修改自定义编号
                    getViewModel(DeliverBatchManageModel::class.java).editSelfComment(
                        data.hugeOrderId,
                        content
                    )
                }

            }
        ).show(this)

    }
    /**
     * Handles row taps and the row's child buttons. Both go through the 500 ms guard that uses
     * clickTime.
     */
    private val onItemClickListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            val currentTimeMillis = System.currentTimeMillis()
            // For example, with a last click at t=1000, a tap at 1300 is dropped because 300 <
            // 500, while one at 1600 passes and becomes the new clickTime.
            if (currentTimeMillis - clickTime < 500) return
            clickTime = currentTimeMillis
            // Only RspBatchGoodsOrderItem rows open the waybill detail page. Any other row type is
            // ignored.
            val item = adapter.getItem(position)
            if (item is RspBatchGoodsOrderItem) {
                WaybillDetailActivity.start(
                    this@SearchBatchActivity,
                    item.hugeOrderId
                )
            }
        }

        override fun onItemChildClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // The base handler runs before the debounce, so it still runs even when this click is
            // then dropped.
            super.onItemChildClick(adapter, view, position)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - clickTime < 500) return
            clickTime = currentTimeMillis
            // The row is stored in the item field before dispatch. Later callbacks such as
            // onPauseError and queryDispatchMobile read the field, so they act on the row of the
            // most recent accepted child click.
            item = mAdapter.data[position] as RspBatchGoodsOrderItem
            val id = view.id
            when (id) {
                R.id.et_edit, R.id.selfEditBtn -> {
                    showWayBillCustomNumberingDialog(item)
                }
                R.id.btn_edit -> {
                    DeliverBatchEditActivity.start(this@SearchBatchActivity, item, REQUEST_EDIT)
                }
                R.id.btn_time_edit -> {
                    DeliverBatchTimedPriceChangeActivity.start(
                        this@SearchBatchActivity,
                        item,
                        REQUEST_EDIT
                    )
                }
                R.id.btn_pause -> {
                    getViewModel()?.pause(item.hugeOrderId)
                }
                R.id.btn_cancel -> {
                    if (StringUtils.getChildPermission(SubUserAuthUtils.get().moBatchOrder)
                            .isNotEmpty()
                    ) {
                        showDialogToast(
                            StringUtils.getChildPermission(
                                SubUserAuthUtils.get().moBatchOrder
                            )
                        )
                        return
                    }

                    showDialog(DialogBuilder().setMessage("是否取消").setOkListener { dialog, _ ->
                        dialog.dismiss()

                        getViewModel()?.cancel(item.hugeOrderId)
                    })
                }
                R.id.btn_change_range -> {
                    OrderChangeScopeInfoActivity.start(
                        this@SearchBatchActivity,
                        item.hugeOrderId,
                        "2"
                    )
                }
                R.id.btn_choose, R.id.tvViewDriverQuote -> {
                    openDriverQuotePage(item)
                }
                R.id.btn_qr -> {
                    WaybillQRCodeActivity.start(this@SearchBatchActivity, item.hugeOrderId)
                }
                // Uses cancelHugeOrderCallback, which captures this row, so the dialogs it opens
                // stay tied to this row even if another row is clicked before the answer arrives.
                R.id.btn_end -> {
                    getViewModel(DeliverBatchManageModel::class.java)
                        .checkCancelHugeOrder(item.hugeOrderId, cancelHugeOrderCallback())
                }
                R.id.tv_copy -> {
                    if (CommUtils.copyText(
                            this@SearchBatchActivity,
                            "批量货订单ID",
                            item.hugeOrderId
                        )
                    ) {
                        showToast("复制成功")
                    } else {
                        showToast("复制失败")
                    }
                }
                R.id.btn_start -> {
                    // Unlike the menu's "开始" action, this button skips the risk-area check and
                    // goes straight to the pre-start check.
                    getViewModel()?.batchGoodsCheckBeforeStart(item.hugeOrderId, this@SearchBatchActivity)

                }
                R.id.btn_convert_non_prior -> {
                    showTransferNormalWaybillDialog(item)
                }
                R.id.tv_batch_waybill_view -> {
                    // The search page receives the order id as yardId, is flagged as coming from a
                    // child-order list, and opens on the "全部" status. All of this is passed as
                    // JSON.
                    val jdSearchBean = JdSearchBean()
                    jdSearchBean.yardId = item.hugeOrderId
                    jdSearchBean.isFromChildOrderList = true
                    jdSearchBean.defaultQueryType = "全部"
                    WaybillSearchActivity.start(
                        this@SearchBatchActivity,
                        JsonUtil.toJson(jdSearchBean)
                    )
                }
                // Both the views-count label and the nearby-vehicles label fetch the same two
                // figures for this order.
                R.id.tv_cargo_eye, R.id.tv_cargo_car -> {
                    getViewModel(BaseViewModel::class.java)
                        .execute(
                            ReqQueryNearbyVehicleCountAndOrderViewCount(item.hugeOrderId)
                        ) { rsp: BaseRsp<RspQueryNearbyVehicleCountAndOrderViewCount> ->
                            if (rsp.success()) {
                                // The counts are written into the row object in place, and showEye
                                // is set to true. Nothing is changed when the response fails or
                                // has no data.
                                rsp.data?.let { data ->
                                    item.nearbyVehicleCount = data.driverNum
                                    item.orderViewCount = data.pageViews
                                    item.showEye = true
                                    // Rebinds only the row at the click's position instead of
                                    // reloading the whole list.
                                    mAdapter.notifyItemChanged(position)
                                }
                            }
                        }
                }
                R.id.tv_state -> {
                    // State "0" with a non-empty failReason shows that reason and stops. State "0"
                    // without a reason falls through to the check below, which cannot match, so
                    // nothing is shown.
                    if (item.consignorState == "0") {
                        if (!TextUtils.isEmpty(item.failReason)) {
                            showDialog(
                                DialogBuilder()
                                    .setHideCancel(true)
                                    .setTitle("提示")
                                    .setMessage(item.failReason)
                                    .setOKTextListener("我知道了") { di, i ->
                                        di.dismiss()
                                    }
                            )
                            return
                        }
                    }
                    // Only state "3" at node "101" shows the manual-review notice. Any other
                    // combination does nothing.
                    if (item.consignorState == "3" && TextUtils.equals(
                            "101",
                            item.nodeId
                        )
                    ) {
                        val dialogBuilder = DialogBuilder()
                        dialogBuilder.message = "您的运单信息正在人工确认中，预计10分钟内审核完毕，请耐心等待"
                        dialogBuilder.title = "提示"
                        dialogBuilder.setHideCancel(true)
                        dialogBuilder.setOKTextListener("我知道了") { di, i ->
                            di.dismiss()
                        }
                        showDialog(dialogBuilder)
                    }
                }
                // The view's tag is expected to hold the action labels for this row. Without a
                // List in the tag, no menu appears.
                R.id.btn_more -> {
                    if (view.tag is List<*>) {
                        // An unchecked cast. A list of non-String elements would pass the is-List
                        // test but fail later, when a label is used as a String.
                        val data = (view.tag as? MutableList<String>) ?: emptyList<String>()
                        val isLastItem = position == mAdapter.data.size - 1
                        // True only for the last row of a list with more than one row. For
                        // example, with 3 rows, position 2 gives true. With a single row, position
                        // 0 gives false.
                        val resultMoreButton = isLastItem && mAdapter.data.size > 1
                        DeliverSelectButtonView(view.context, data, resultMoreButton, item)
                            .setOnChildClickListener {
                                // The chosen label goes to onChildClick with this row, so the menu
                                // shares the same actions as the row's "更多" entries.
                                onChildClick(view, it, item)
                            }
                            .showAsDropDown(view)
                    }

                }
            }
        }

    }

    /**
     * Shared by the end button. It acts on the item field as it was when the request was sent,
     * not as it is when the callback runs.
     */
    private fun cancelHugeOrderCallback(): (Boolean) -> Unit {
        val item = this.item
        return {
            // The check's callback may not be on the main thread, so the dialogs are posted to it.
            // This mirrors the "取消" branch of onChildClick, but uses the captured row.
            runOnUiThread {
                if (it) {
                    val dialogBuilder = DialogBuilder()
                    dialogBuilder.title = "提示"
                    dialogBuilder.message = "您发布的批量货中有成交的子单，无法直接取消。如已完成请直接点击[批量货已完成]"

                    dialogBuilder.okText = "批量货已完成"
                    dialogBuilder.setOkListener { dialog, i ->
                        dialog.dismiss()
                        batchCompleteAlertDialog(item)
                    }
                    showDialog(dialogBuilder)
                } else {
                    if (StringUtils.getChildPermission(SubUserAuthUtils.get().moBatchOrder)
                            .isNotEmpty()
                    ) {
                        showDialogToast(
                            StringUtils.getChildPermission(SubUserAuthUtils.get().moBatchOrder)
                        )
                        return@runOnUiThread
                    }

                    showDialog(DialogBuilder().setMessage("请确认是否取消该运单？")
                        .setOkListener { dialog, _ ->
                            dialog.dismiss()

                            getViewModel()?.cancel(item.hugeOrderId)
                        })
                }

            }

        }

    }


    override fun initData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, and request codes not listed, are ignored.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_EDIT -> {
                    binding.refreshMoreLayout.onAutoRefresh()
                }
                REQUEST_CHOOSE -> {
                    binding.refreshMoreLayout.onAutoRefresh()
                }
                // Reads the selected carriers, the social carriers and the order id back from the
                // carrier page's result intent, then sends them to hugeUpdateCarrier. A success
                // reloads the list through hugeUpdateCarrier().
                REQUEST_APPOINT_CARRIER -> {
                    // The ordinary appointees are copied into a new mutable list before the call.
                    // The social list is passed as returned.
                    val listInfo: MutableList<AppointCarrierInfo> = mutableListOf()
                    val mMoreAppoints: List<AppointCarrierInfo> =
                        DeliverAppointCarrierActivity.obtainData(data)
                    val mMoreSocialAppoints: List<AppointCarrierInfo> =
                        DeliverAppointCarrierActivity.obtainSocialData(data)
                    val finalOrderId: String = DeliverAppointCarrierActivity.obtainDataOrderId(data)
                    listInfo.addAll(mMoreAppoints)
                    getViewModel()?.hugeUpdateCarrier(finalOrderId, listInfo, mMoreSocialAppoints)
                }
            }
        }
    }

    /**
     * Result of editSelfComment. It shows the message it is given and reloads the list.
     */
    @LiveDataMatch(tag = "修改自定义编号")
    fun onEditHugeSelfCommentSuccess(msg: String) {
        showToast(msg)
        binding.refreshMoreLayout.onAutoRefresh()
    }

    /**
     * Both bus events only reload the list, whichever screen sent them.
     */
    @RxBusEvent(from = "集装箱再来一单")
    fun onRxBusEvent(event: RepublishContainerSuccess) {
        refreshData()
    }

    @RxBusEvent(from = "批量货维护发货计划成功")
    fun onRxDeliverBatchPlanRefresh(event: RxDeliverBatchPlanRefresh) {
        refreshData()
    }

    @LiveDataMatch
    fun onQueryListSuccess(data: PageList<RspBatchGoodsOrderItem>) {
        // Hands the page to the refresh layout, which ends the refresh or load-more indicator for
        // that page.
        binding.refreshMoreLayout.onRefreshCompale(data)
    }

    fun refreshData() {
        binding.refreshMoreLayout.onAutoRefresh()
    }

    /**
     * 批量货完成确认弹框
     */
    internal fun batchCompleteAlertDialog(item: RspBatchGoodsOrderItem) {
        val dialogBuilder = DialogBuilder()
        dialogBuilder.title = "提示"
        dialogBuilder.message = "完成批量货可能会释放母单剩余的发货订金，释放后无法继续使用此批量货；若后续重新挂单，批量货二维码将变更，原二维码失效。是否继续操作完成"

        // The labels are swapped: OK reads "返回" and only closes the dialog, while the cancel
        // button reads "确认完成" and is the one that proceeds.
        dialogBuilder.okText = "返回"
        dialogBuilder.cancelText = "确认完成"
        dialogBuilder.setCancelListener { dialog, i ->
            dialog.dismiss()
            // Asks how many sub-orders are still unsettled. The answer arrives in
            // queryUnSettleNumHugeOrderSuccess, which shows the last confirmation.
            getViewModel()?.queryUnSettleNumHugeOrder(item.hugeOrderId, item.paymentFlag)
        }
        showDialog(dialogBuilder)
    }

    /**
     * Final step of the completion flow, after batchCompleteAlertDialog. The message depends on
     * the deduction flag, the payment flag and the unsettled count, and OK completes the order.
     */
    @LiveDataMatch
    fun queryUnSettleNumHugeOrderSuccess(data: Rsp5QueryUnSettleNumHugeOrder) {
        val dialogBuilder = DialogBuilder()
        dialogBuilder.title = "确认完成"
        data.run {
            // "0" and "1" promise that the deposit will be released. "2" mentions the count only
            // for paymentFlag "1". Other values, null included, use the count rules below.
            when (deductionTransFeeFlag) {
                "0", "1" -> dialogBuilder.setMessageGravity("您确定要完成该运单吗？\n提示: 确定完成后，剩余发货订金即可释放!", Gravity.CENTER)
                "2" -> {
                    if (TextUtils.equals("1", paymentFlag)) {
                        dialogBuilder.setMessageGravity("您确定要完成该运单吗？\n提示: 待剩余${unSettleNum}个单子结算完成后账期额度即可释放", Gravity.CENTER)
                    } else {
                        dialogBuilder.setMessageGravity("您确定要完成该运单吗？", Gravity.CENTER)
                    }
                }
                else -> {
                    // With no unsettled sub-orders the plain question is shown. Otherwise the text
                    // names the count. For example, unSettleNum "4" with paymentFlag "0" says that
                    // the margin will be released once 4 sub-orders settle.
                    if (TextUtils.isEmpty(unSettleNum) || TextUtils.equals(unSettleNum, "0")) {
                        dialogBuilder.setMessageGravity("您确定要完成该运单吗？", Gravity.CENTER)
                    } else {
                        if (TextUtils.equals("1", paymentFlag)) {
                            dialogBuilder.setMessageGravity(
                                "您确定要完成该运单吗？\n提示: 待剩余${unSettleNum}个单子结算完成后账期额度即可释放", Gravity.CENTER)
                        } else {
                            dialogBuilder.setMessageGravity(
                                "您确定要完成该运单吗？\n提示: 待剩余${unSettleNum}个单子结算完成后保证金即可释放", Gravity.CENTER)
                        }
                    }
                }
            }
            dialogBuilder.setOkListener { dialog, i ->
                dialog.dismiss()
                // hugeOrderId here comes from the response inside run, not from a row field.
                getViewModel()?.company(hugeOrderId)
            }.setCancelListener { dialog, which ->
                dialog.dismiss()
            }
        }
        showDialog(
            dialogBuilder
        )
    }

    @LiveDataMatch
    fun onPauseSuccess() {
        refreshData()
    }

    @LiveDataMatch
    fun cancelHugeOrderSelectedVehicleSourceFlagSuccess() {
        refreshData()
    }

    /**
     * Handles a failed pause. Codes "1101" and "1102" offer a follow-up action on the row in the
     * item field. Any other code, or a null response, shows only the message, which may be null.
     */
    @LiveDataMatch
    fun onPauseError(baseRsp: BaseRsp<ResultData>?, editType: String) {
        when (baseRsp?.data?.resultCode) {
            "1101" -> {
                val dialogBuilder = DialogBuilder()
                dialogBuilder.title = "温馨提示"
                dialogBuilder.message = baseRsp?.data?.resultMsg
                dialogBuilder.setOkListener { dialog, which ->
                    dialog.dismiss()

                    // For "1101", OK opens the edit page for the row in the item field. It is
                    // reached only after a child click has set that field.
                    DeliverBatchEditActivity.start(this@SearchBatchActivity, item, REQUEST_EDIT)
                }
                showDialog(dialogBuilder)

            }
            "1102" -> {
                val dialogBuilder = DialogBuilder()
                dialogBuilder.title = "温馨提示"
                dialogBuilder.message = baseRsp?.data?.resultMsg
                dialogBuilder.setOkListener { dialog, which ->
                    dialog.dismiss()
                    // For "1102", OK sends the same editType back with "1" for this order.
                    getViewModel(DeliverBatchManageModel::class.java).editConsignorHugeOrder(
                        editType,
                        item.hugeOrderId,
                        "1"
                    )

                }
                showDialog(dialogBuilder)
            }
            else -> {
                val dialogBuilder = DialogBuilder()
                dialogBuilder.title = "温馨提示"
                dialogBuilder.message = baseRsp?.data?.resultMsg
                showDialog(dialogBuilder)

            }
        }

    }

    @LiveDataMatch
    fun showOfflineDialog() {
        BatchOfflineDialog().show(this)
    }

    // 修改承运方
    @LiveDataMatch
    fun queryAlreadyHasCarrier(hugeOrderId: String, data: RspQueryAlreadyHasCarrier?) {
        //设置车源类型
        val vehicleTypeInfo = AppointCarrierCommInfo()
        // When joinCarrierIfPresent is null, both flags keep the defaults of
        // AppointCarrierCommInfo. Otherwise social appointing follows the flag, and the carrier
        // switch is set to false in both branches.
        data?.joinCarrierIfPresent?.apply {
            if (StringUtil.isTrue(this)) {
                vehicleTypeInfo.supportSocialAppointFlag = true
                vehicleTypeInfo.appointCarrierSwitch = false
            } else {
                vehicleTypeInfo.supportSocialAppointFlag = false
                vehicleTypeInfo.appointCarrierSwitch = false
            }
        }
        // A missing response gives limits of "0" for carriers, groups and staff.
        vehicleTypeInfo.appointCarrierMaxMumber = data?.carrierMax ?: "0"
        vehicleTypeInfo.appointGroupMaxMumber = data?.groupMax ?: "0"
        vehicleTypeInfo.appointStaffMaxMumber = data?.staffMax ?: "0"
        // Each appointee's mobile is replaced in place by its masked form, or by "" when masking
        // returns null, before the list is handed to the carrier page.
        data?.hugeOrderAppointBeanList?.forEach {
            it.mobile = it.hidePhoneNum() ?: ""
        }
        // The page returns through REQUEST_APPOINT_CARRIER, where onActivityResult sends the new
        // choice to hugeUpdateCarrier.
        DeliverAppointCarrierActivity.start(
            this,
            data?.hugeOrderAppointBeanList ?: listOf(),
            data?.joinCarrierList ?: listOf(),
            "2",
            REQUEST_APPOINT_CARRIER,
            hugeOrderId,
            vehicleTypeInfo
        )
    }

    @LiveDataMatch
    fun hugeUpdateCarrier() {
        refreshData()
    }

    @LiveDataMatch
    fun helpMatchVehicleSuccess() {
        showToast("操作成功")
        binding.refreshMoreLayout.onAutoRefresh()
    }

    /**
     * Result of the risk-area check sent by the "开始" menu action. If either end is in a risk area,
     * the user must accept the notice before the pre-start check runs. Otherwise the check runs at
     * once.
     */
    @LiveDataMatch
    fun checkAddressIsInRiskAreaSuccess(data: Rsp53CheckAddressIsInRiskArea) {
        val sb =
            SpannableStringBuilder("由于近期疫情管控，您的运单可能会出现无法下高速等影响卸货的情况。如您确认变更，表示此单您已确认运输线路通畅且目的地可以卸货，如因疫情管控产生的压车补偿及变更卸货地而产生的运输和装卸成本由您自行承担。具体补偿标准以各方协商一致或国家规定为准。若发生纠纷，可参照平台特殊情况下的补偿标准")
        // The bracketed title is made clickable across its full length. Tapping it shows the
        // compensation figures in a separate dialog.
        val sp = SpannableString("《远航物流平台特殊情况补偿标准》")
        sp.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val dialogBuilder = DialogBuilder()
                dialogBuilder.title = "远航物流平台特殊情况补偿标准"
                dialogBuilder.message =
                    "特殊情况压车补偿标准：300元/天\n特殊情况变更卸货地补偿标准：10元/公里"
                dialogBuilder.gravity = Gravity.CENTER
                showDialog(dialogBuilder)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The link is drawn in the app's blue without an underline. Everything else comes
                // from the default link style.
                ds.color = Color.parseColor("#5086FC")
                ds.isUnderlineText = false
            }
        }, 0, sp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.append(sp)
        sb.append("，补偿费用与运费一并结算。上述内容如有异议请勿变更，谢谢！")
        // riskCheckItem is set in onChildClick before the check is sent. The item field is used
        // only as a fallback when it is null.
        val startItem = riskCheckItem ?: item
        // despatch covers the loading address and deliver covers the unloading address, matching
        // the order of the two addresses in the request.
        if (data.despatch || data.deliver) {

            var dialog = DialogBuilder()
            dialog.title = "确认变更"
            dialog.message = sb
            dialog.gravity = Gravity.CENTER
            dialog.setOkListener { dialog, _ ->
                dialog.dismiss()
                getViewModel()?.batchGoodsCheckBeforeStart(startItem.hugeOrderId, this@SearchBatchActivity)
            }
            // The confirmation uses OrderBCToastDialog instead of showDialog. Only its OK goes on
            // to the start check.
            OrderBCToastDialog.newToastDialog(this).showDialog(dialog)
        } else {
            getViewModel()?.batchGoodsCheckBeforeStart(startItem.hugeOrderId, this@SearchBatchActivity)
        }
    }
    /**
     * Shows the dispatcher's contact dialog. The phone field is editable and prefilled, and OK
     * sends it with the dispatcher's details for the row in the item field.
     */
    @LiveDataMatch
    fun queryDispatchMobile(data: RespQueryDispatchMobile) {
        val dialog = DialogBuilder()
        val mLayout: View? = layoutInflater.inflate(
            R.layout.custom_phone_dialog,
            null
        )
        val tvContent = mLayout?.findViewById<TextView>(R.id.tvContent)
        val etPhone = mLayout?.findViewById<EditText>(R.id.et_phone)
        // Prefilled with delistConsultMobile, which the user may change before confirming.
        etPhone?.setText(data.delistConsultMobile)
        dialog.setTitle("提示")
        // Tapping the text dials the dispatcher's number, the same number that is shown in blue.
        tvContent?.setOnClickListener {
            PhoneUtil.callPhoneSoon(
                this@SearchBatchActivity,
                data.dispatchMobile
            )
        }
        // The br tags break the line and the font tag colours the number. Html.fromHtml turns them
        // into spans.
        tvContent?.text = Html.fromHtml(
            "请在下方留下您的联系方式，您的<br />运单专属调度人员"
                    + "<font color='#5086FC'> ${data.dispatchMobile}</font>会<br />与您联系。"
        )
        val lyWeixin = mLayout?.findViewById<View>(R.id.ly_weixin)
        // The WeChat entry is shown only when an activityId is present. Its page path puts that id
        // into urlIdData.
        lyWeixin?.visibility =
            if (TextUtils.isEmpty(data.activityId)) View.GONE else View.VISIBLE
        lyWeixin?.setOnClickListener {
            val url =
                "/pages/index/index?urlIdData=ims_ent_wechat_activity," + data.activityId + "&form=Android&type=Cargo"
            AMainServer.getPluginServer().openWeiXinChat(this@SearchBatchActivity, url)
        }
        dialog.setView(mLayout)
        dialog.isCancelable = false
        dialog.isHideCancel = false
        dialog.setCancelTextListener("取消") { dialogInterface, i -> dialogInterface.dismiss() }
        dialog.setOKTextListener("确认") { dialogInterface, i ->
            if (TextUtils.isEmpty(etPhone?.text.toString().trim())) {
                showToast("请输入联系方式")
                return@setOKTextListener
            }
            // A blank or all-space entry returns before this point, so the dialog stays open.
            // Success comes back to helpMatchVehicleSuccess, which reloads the list.
            getViewModel()?.helpMatchVehicle(
                item.hugeOrderId,
                data.dispatchMobile,
                etPhone?.text.toString().trim(),
                data.dispatchId
            )
            dialogInterface.dismiss()
        }
        showDialog(dialog)
    }

    /**
     * The click is recorded before the state check, so a click counts even when the user then
     * declines to pause.
     */
    private fun onMaintainGoodsPlanClick(item: RspBatchGoodsOrderItem) {
        val consignorState = item.consignorState
        trackMaintainGoodsPlanClick(item)
        // Only state "5" opens the plan page. Every other state first asks the user to pause the
        // batch.
        if (!TextUtils.equals("5", consignorState)) {
            showPauseBeforeGoodsPlanDialog(item)
            return
        }
        openGoodsPlanPage(item)
    }

    /**
     * OK only pauses the batch. onPauseSuccess then reloads the list, and the user has to choose
     * the plan action again to open the page.
     */
    private fun showPauseBeforeGoodsPlanDialog(item: RspBatchGoodsOrderItem) {
        val message = SpannableHepler()
        message.append(SpannableHepler.Txt("维护精选车源", "#333333"))
        message.append(SpannableHepler.Txt("需先暂停批量货", "#FF5E1D"))
        message.append(SpannableHepler.Txt("，是否确认暂停并继续？", "#333333"))
        showDialog(
            DialogBuilder()
                .setTitle("提示")
                .setMessage(message.builder())
                .setOkListener { dialog, _ ->
                    dialog.dismiss()
                    getViewModel()?.pause(item.hugeOrderId)
                }
        )
    }

    /**
     * State "5" and states "2" or "3" log different events. Any other state logs nothing.
     */
    private fun trackMaintainGoodsPlanClick(item: RspBatchGoodsOrderItem) {
        if (TextUtils.equals("5", item.consignorState)) {
            ZStatistics.onViewClick("plhydlby", "plhydlby_yzt_whfhjh")
        } else if (TextUtils.equals("2", item.consignorState) || TextUtils.equals("3", item.consignorState)
        ) {
            ZStatistics.onViewClick("plhydlby", "plhydlby_jxz_whfhjh")
        }
    }

    /**
     * Both plan pages get JSON of an AddDeliverOrderPlan that holds only the order id.
     * priorSelectFlag "1" opens the preferred plan page, and any other value opens the normal plan
     * page.
     */
    private fun openGoodsPlanPage(item: RspBatchGoodsOrderItem) {
        val data = AddDeliverOrderPlan()
        data.hugeOrderId = item.hugeOrderId
        //精选车源打开精选发货计划页面
        if (item.priorSelectFlag == "1") {
            AMainServer.getPluginServer().openRNActivity(
                this,
                "BatchDeliverOrderPreferredPlanPage",
                JsonUtil.toJson(data)
            )
        } else {
            AMainServer.getPluginServer().openRNActivity(
                this,
                "BatchDeliverOrderPlanPage",
                JsonUtil.toJson(data)
            )
        }
    }

}
