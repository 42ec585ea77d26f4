/*
 * Shows a refreshable list of batch goods orders for one state, which comes from the
 * "deliverBatchType" argument, and narrows it by a chosen subsidiary and by a container-type label
 * whose text is turned into a query code on every load. Taps on a row open its waybill detail.
 * Taps on child buttons, or on entries in the "more" dropdown, are routed by view id or by title
 * to pages, dialogs or view-model requests. Results come back through the @LiveDataMatch and
 * @RxBusEvent methods, which open follow-up dialogs and pages or refresh the list. The fields
 * item, riskCheckItem and pendingOpenGoodsPlan carry the row from a click to the later callback,
 * so each is set before its request is sent.
 */
package com.zalravo.cargo_owner.deliver.batch

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.AbstractLifecycleFragment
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
import com.zalravo.cargo_owner.deliver.databinding.DeliverBatchListFragmentBinding
import com.zalravo.cargo_owner.deliver.drafts.req.RspBatchGoodsOrderItem
import com.zalravo.cargo_owner.deliver.drafts.req.RspBatchGoodsOrderItemList
import com.zalravo.cargo_owner.deliver.main.req.RspQueryOrderPremiumItemExt
import com.zalravo.cargo_owner.deliver.widget.DeliverSelectButtonView
import com.zalravo.cargo_owner.libcomm.DeliverProvider
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils
import com.zalravo.cargo_owner.libcomm.event.deliver.RxDeliverBatchPlanRefresh
import com.zalravo.cargo_owner.libcomm.utils.ChildPermission
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.cargo_owner.libcomm.widget.OrderBCToastDialog
import com.zalravo.cargo_owner.order.TransferNormalWaybillDialog
import com.zalravo.cargo_owner.order.WayBillCustomNumberingDialog
import com.zalravo.cargo_owner.order.WaybillSearchActivity
import com.zalravo.cargo_owner.order.change.OrderChangeScopeInfoActivity
import com.zalravo.cargo_owner.order.detail.WaybillDetailActivity
import com.zalravo.cargo_owner.order.entity.EBusinessEntity
import com.zalravo.cargo_owner.order.entity.JdSearchBean
import com.zalravo.cargo_owner.order.findcar.FindCarProgressActivity
import com.zalravo.cargo_owner.order.qrcode.WaybillQRCodeActivity
import com.zalravo.cargo_owner.order.settlement.view.SettlementFilterDialog
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.data.ReqQueryExistValidOrderPremiumByOrderId
import com.zalravo.comm.data.ReqQueryNearbyVehicleCountAndOrderViewCount
import com.zalravo.comm.data.RspQueryExistValidOrderPremiumByOrderId
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.lib_zstatistics.sdk.ZStatistics

import java.util.ArrayList

class DeliverBatchFragment : AbstractLifecycleFragment<DeliverBatchManageModel>() {
    private var _binding: DeliverBatchListFragmentBinding? = null
    /**
     * Throws NullPointerException whenever _binding is null, which is before onViewCreated binds
     * it and after onDestroyView clears it.
     */
    private val binding: DeliverBatchListFragmentBinding get() = _binding!!

    /**
     * Row most recently acted on from the child-click listener. Later callbacks such as pause
     * errors read it, so they act on that last-clicked row. Reading it before any child click
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var item: RspBatchGoodsOrderItem

    /**
     * Row whose start was last requested through the risk-area check.
     */
    private var riskCheckItem: RspBatchGoodsOrderItem? = null

    /**
     * Created with the fragment rather than the view. Click positions are indexed straight into
     * mAdapter.data, so the position and the data list must match.
     */
    private val mAdapter = DeliverBatchManageAdapter()

    /**
     * Stays "" if the argument is missing. It is passed to the adapter and to queryList on every
     * load.
     */
    private var deliverBatchType: String = ""

    /**
     * Empty until a subsidiary is picked in showBusinessEntity. It is sent as the businessEntity
     * filter on every load.
     */
    private var businessEntity: String = ""

    override fun getLayout(): Int = R.layout.deliver_batch_list_fragment

    override fun initData(view: View) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound before super.onViewCreated and initView, so anything those run can already use
        // binding.
        _binding = DeliverBatchListFragmentBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        arguments?.also {
            // newInstance stores the value under this same key.
            deliverBatchType = it.getString("deliverBatchType") ?: ""
        }
        initView()
    }
    /**
     * A single timestamp is shared by both the row listener and the child listener. A child tap
     * within 500 ms of a row tap, or of another child tap, is dropped. For example, a row tap at
     * t=1000 followed by a button tap at t=1300 ignores the button.
     */
    private var clickTime: Long = 0L

    private fun initView() {
        // it is the tapped row, and the request carries its hugeOrderId. The inner it is the
        // response, and only its data goes to showDialog1.
        mAdapter.onClickBlock = {
            getViewModel(BaseViewModel::class.java).execute(ReqQueryHugeOrderScheduledEffectInfo(it.hugeOrderId)) {
                showDialog1(it.data)
            }
        }
        mAdapter.onItemViewCallback = { }
        binding.refreshMoreLayout.apply {
            addItemDecorationSize(ResUtil.dp2px(7f))
            setAdapter(mAdapter, true)
            emptyView = CommEmptyView.creatorDef(context)
            addOnItemListener { adapter, _, position ->
                val currentTimeMillis = System.currentTimeMillis()
                // A gap of exactly 500 ms or more passes. Anything shorter returns before
                // clickTime is updated, so a burst of taps is measured from the first accepted
                // tap.
                if (currentTimeMillis - clickTime < 500L) {
                    return@addOnItemListener
                }
                clickTime = currentTimeMillis

                val item = adapter.getItem(position)
                // Only RspBatchGoodsOrderItem rows open the detail. Any other item type is
                // ignored.
                if (item is RspBatchGoodsOrderItem) {
                    WaybillDetailActivity.start(context, item.hugeOrderId)
                }
            }
            addOnItemChildClickListener { _, view, position ->
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - clickTime < 500L) {
                    return@addOnItemChildClickListener
                }
                clickTime = currentTimeMillis
                // item is reassigned before the permission check, so a blocked tap still changes
                // which row later callbacks such as onPauseError use.
                item = mAdapter.data[position]
                if (view is TextView) {
                    // The button text doubles as the permission key. A non-empty message means the
                    // sub-user may not use that button, and the message is shown instead of the
                    // action.
                    val checkBatchButtonPermission =
                        ChildPermission.checkBatchButtonPermission(view.text.toString())
                    if (TextUtils.isEmpty(checkBatchButtonPermission).not()) {
                        showDialogToast(checkBatchButtonPermission)
                        return@addOnItemChildClickListener
                    }
                }
                when (view.id) {
                    //查看运单
                    R.id.tv_batch_waybill_view -> {
                        val jdSearchBean = JdSearchBean()
                        jdSearchBean.yardId = item.hugeOrderId
                        jdSearchBean.isFromChildOrderList = true
                        jdSearchBean.defaultQueryType = "全部"
                        WaybillSearchActivity.start(this@DeliverBatchFragment.context, JsonUtil.toJson(jdSearchBean))
                    }
                    //复制
                    R.id.tv_copy -> {
                        // copyText reports success as a boolean, and the toast follows that
                        // result.
                        if (CommUtils.copyText(context, "批量货订单ID", item.hugeOrderId)) {
                            showToast("复制成功")
                        } else {
                            showToast("复制失败")
                        }
                    }

                    //发货码
                    R.id.btn_qr -> WaybillQRCodeActivity.start(context, item.hugeOrderId)

                    R.id.tv_cargo_eye, R.id.tv_cargo_car -> {
                        getViewModel(BaseViewModel::class.java).execute(
                            ReqQueryNearbyVehicleCountAndOrderViewCount(
                                item.hugeOrderId
                            )
                        ) {
                            // The row's counts are updated in place and showEye is set only when
                            // the call succeeds with non-null data. Only that position is redrawn,
                            // not the whole list.
                            if (it.success()) {
                                val data = it.data
                                if (data != null) {
                                    item.nearbyVehicleCount = data.driverNum
                                    item.orderViewCount = data.pageViews
                                    item.showEye = true
                                    mAdapter.notifyItemChanged(position)
                                }
                            }
                        }
                    }
                    //更多
                    R.id.btn_more -> {
                        // The dropdown titles come from the view's tag, and nothing is shown
                        // unless the tag is a List. A cast that fails yields an empty menu.
                        if (view.tag is List<*>) {
                            // The arrow flag is true only for the last row of a list with at least
                            // two rows. With 3 rows, position 2 gives true. With a single row,
                            // position 0 gives false.
                            val showArrow = position == mAdapter.data.size - 1 && mAdapter.data.size > 1
                            DeliverSelectButtonView(
                                view.context,
                                (view.tag as? MutableList<String>) ?: emptyList(),
                                showArrow,
                                item
                            ).setOnChildClickListener {
                                // The captured local item is passed, so the menu acts on the row
                                // it was opened for even if the field changes before a title is
                                // picked.
                                onChildClick(view, it, item)
                            }.showAsDropDown(view)
                        }
                    }
                    //选择 or 查看报价
                    R.id.btn_choose, R.id.tvViewDriverQuote -> {
                        openDriverQuotePage(item)
                    }
                    //转非精选
                    R.id.btn_convert_non_prior -> {
                        showTransferNormalWaybillDialog(item)
                    }
                    //取消
                    R.id.btn_cancel -> {
                        showDialog(DialogBuilder().setMessage("是否取消").setOkListener { dialog, which ->
                            dialog.dismiss()
                            // Confirming cancels without the checkCancelHugeOrder pre-check that
                            // the "取消" menu entry in onChildClick runs.
                            viewModel?.cancel(item.hugeOrderId)
                        })
                    }
                    //定时修改
                    R.id.btn_time_edit -> {
                        // It shares REQUEST_EDIT with the edit page, so an OK result from either
                        // page triggers the same list refresh in onActivityResult.
                        DeliverBatchTimedPriceChangeActivity.start(
                            this@DeliverBatchFragment, item, REQUEST_EDIT
                        )
                    }
                    //修改
                    R.id.btn_edit -> {
                        DeliverBatchEditActivity.start(this@DeliverBatchFragment, item, REQUEST_EDIT)
                    }
                    //暂停
                    R.id.btn_pause -> {
                        // pendingOpenGoodsPlan is not set on this path, so a successful pause
                        // refreshes the list instead of opening the plan page.
                        viewModel?.pause(item.hugeOrderId)
                    }
                    //开始
                    R.id.btn_start -> {
                        // Starting first checks whether the despatch and deliver areas are in
                        // a risk area. The result arrives in checkAddressIsInRiskAreaSuccess,
                        // which then starts the row kept here.
                        riskCheckItem = item
                        viewModel?.run {
                            val despatch = Req53CheckAddressIsInRiskAreaV1(
                                item.despatchPro, item.despatchCity, item.despatchDis
                            )
                            val deliver = Req53CheckAddressIsInRiskAreaV1(
                                item.deliverPro, item.deliverCity, item.deliverDis
                            )
                            checkAddressIsInRiskArea(
                                Req53CheckAddressIsInRiskArea(despatch, deliver),
                                "save_and_commit",
                            )
                        }
                    }
                    //修改承运方
                    R.id.btn_change_carr -> {
                        // The answer is expected in queryAlreadyHasCarrier below, which builds the
                        // limits and opens the carrier page with this hugeOrderId.
                        viewModel?.queryAlreadyHasCarrier(item.hugeOrderId)
                    }
                    R.id.btn_end -> {
                        // The row is copied to a local before the request, because the callback
                        // runs later and another child tap may reassign item by then.
                        val endItem = item
                        // The callback's result is not read here. Whenever it fires, the
                        // completion prompt is shown, on the UI thread because the callback may
                        // arrive on another thread.
                        getViewModel(DeliverBatchManageModel::class.java).checkCancelHugeOrder(
                            item.hugeOrderId
                        ) {
                            activity?.runOnUiThread {
                                batchCompleteAlertDialog(endItem)
                            }
                        }
                    }
                    //再来一单
                    R.id.btn_add -> {
                        viewModel?.republishHugeOrder(item.hugeOrderId)
                    }
                    R.id.tv_state -> {
                        // Two cases are handled. State "0" with a failReason shows that reason and
                        // returns. State "3" at node "101" shows the manual-review notice. Any
                        // other state does nothing.
                        if (item.consignorState == "0" && !TextUtils.isEmpty(item.failReason)) {
                            val data = DialogBuilder().setHideCancel(true).setTitle("提示")
                            showDialog(data.setMessage(item.failReason)
                                .setOKTextListener("我知道了") { dialog, _ ->
                                    dialog.dismiss()
                                })
                            return@addOnItemChildClickListener
                        }
                        if (item.consignorState == "3" && "101" == item.nodeId) {
                            val dialogBuilder = DialogBuilder()
                            dialogBuilder.setMessage("您的运单信息正在人工确认中，预计10分钟内审核完毕，请耐心等待")
                            dialogBuilder.setTitle("提示")
                            dialogBuilder.setHideCancel(true)
                            dialogBuilder.setOKTextListener("我知道了") { dialog, _ ->
                                dialog.dismiss()
                            }
                            showDialog(dialogBuilder)
                        }
                    }

                    //上传发货单
                    R.id.btn_upload_invoice -> {
                        context?.apply {
                            InvoiceUploadActivity.start(this, item.hugeOrderId)
                        }
                    }
                    //维护发货计划
                    R.id.btn_goods_plan -> {
                        onMaintainGoodsPlanClick(item)
                    }
                    //设置特殊运费
                    R.id.tvSpecialAmount->{
                        val deliverProvider = DeliverProvider.deliver
                        // If DeliverProvider.deliver is null, nothing opens. No branch in
                        // onActivityResult handles REQUEST_NORMAL_CHOOSE_V1.
                        deliverProvider?.openDeliverNormalChooseActivityV1(
                            this@DeliverBatchFragment,
                            item.hugeOrderId,
                            true,
                            REQUEST_NORMAL_CHOOSE_V1
                        )
                    }
                    //再来一单
                    R.id.btn_more_order -> {
                        DeliverBatchContainerEditActivity.start(
                            context,
                            item.hugeOrderId
                        )
                    }
                    //设置
                    R.id.btn_setting->{
                        DeliverBatchSettingActivity.start(
                            context,
                            item.hugeOrderId
                        )
                    }

                    //自定义编号
                    R.id.et_edit, R.id.selfEditBtn -> {
                        showWayBillCustomNumberingDialog(item)
                    }
                    //变更装卸货范围
                    R.id.btn_change_range -> {
                        OrderChangeScopeInfoActivity.start(context, item.hugeOrderId, "2")
                    }
                    R.id.tv_view_vehicle_progress -> {
                        FindCarProgressActivity.start(context, item.hugeOrderId)
                        // Only the direct button logs this click. The matching "查看找车进展" entry in
                        // onChildClick opens the same page without logging.
                        ZStatistics.onViewClick("plhgl", "plhgl_ckzcjz")
                    }
                }
            }
            setOnLoadListener2 {
                // This runs on every load, including refreshes and the auto refresh below, so
                // adapter and query always use the current type and filters.
                mAdapter.setQueryType(deliverBatchType)
                // The container filter is derived from the label text each time. "非集装箱货源" gives
                // "0", "集装箱货源" gives "1", and "全部批量货" or any other text gives "". The labels here
                // must match those listed in showContainerEntity.
                val entityType = when (binding.tvContainerType.text) {
                    "非集装箱货源" -> {
                        "0"
                    }

                    "集装箱货源" -> {
                        "1"
                    }

                    else -> {
                        ""
                    }
                }
                viewModel?.queryList(
                    it, deliverBatchType,
                    businessEntity = businessEntity,
                    goodsSource = entityType
                )
            }
            // Triggers the first load through the listener above. refreshData and most success
            // handlers reuse the same call.
            onAutoRefresh()
        }
        binding.tvEntity.setOnClickListener {
            // Passing true lets showBusinessEntity open the picker. The call without arguments
            // below only sets the filter view's visibility.
            viewModel?.queryEntity(true)
        }
        binding.tvContainerType.setOnClickListener {
            showContainerEntity()
        }
        viewModel?.queryEntity(show = false)
    }

    /**
     * A null response shows nothing. The confirm listener is empty, so the dialog is informational
     * only.
     */
    private fun showDialog1(item: RspQueryHugeOrderScheduledEffectInfo?) {
        item?.also {
            val contentList = it.showEffectContentList()
            BatchPriceEffectDialog().setContentList(contentList).setOnConfirmClickListener {
            }.show(this)
        }
    }

    /**
     * Set to the batch just before pausing it for goods-plan maintenance. onPauseSuccess consumes it
     * to post a refresh event and open that batch's plan page instead of refreshing directly, and
     * onPauseError clears it, so it never leaks into a later ordinary pause.
     */
    private var pendingOpenGoodsPlan: RspBatchGoodsOrderItem? = null

    companion object {
        /**
         * These are batch state codes sent as strings. The same strings appear as consignorState
         * values in onMaintainGoodsPlanClick and trackMaintainGoodsPlanClick.
         */
        const val DELIVER_BATCH_PROCCESS = "2"
        const val DELIVER_BATCH_OFFLINE = "3"
        const val DELIVER_BATCH_CANCLE = "4"
        const val DELIVER_BATCH_COMPLETED = "5"

        /**
         * onActivityResult matches on these request codes. REQUEST_NORMAL_CHOOSE_V1 and
         * REQUEST_EDIT_PLAN have no branch there, so their results cause no action in this
         * fragment.
         */
        private const val REQUEST_EDIT = 66
        private const val REQUEST_CHOOSE = 67
        private const val REQUEST_APPOINT_CARRIER = 68
        private const val REQUEST_NORMAL_CHOOSE_V1 = 51
        const val REQUEST_EDIT_PLAN = 80

        /**
         * The value is read back in onViewCreated under the same "deliverBatchType" key.
         */
        fun newInstance(waybillType: String): DeliverBatchFragment {
            val deliverBatchFragment = DeliverBatchFragment()
            val bundle = Bundle()
            bundle.putString("deliverBatchType", waybillType)
            deliverBatchFragment.arguments = bundle
            return deliverBatchFragment
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_EDIT -> {
                    binding.refreshMoreLayout.onAutoRefresh()
                }

                REQUEST_CHOOSE -> {
                    binding.refreshMoreLayout.onAutoRefresh()
                }

                REQUEST_APPOINT_CARRIER -> {
                    // Copied into a mutable list because hugeUpdateCarrier takes the carriers
                    // together with the social carriers and the order id read from the same result
                    // Intent.
                    val carrierData = mutableListOf<AppointCarrierInfo>()
                    val carrierList = DeliverAppointCarrierActivity.obtainData(data)
                    val socialBeans = DeliverAppointCarrierActivity.obtainSocialData(data)
                    val orderId = DeliverAppointCarrierActivity.obtainDataOrderId(data)
                    carrierData.addAll(carrierList)
                    viewModel?.hugeUpdateCarrier(orderId, carrierData, socialBeans)
                }
            }
        }
    }

    private fun showWayBillCustomNumberingDialog(data: RspBatchGoodsOrderItem) {
        // isBatch from the callback is not used. The edit always targets the single hugeOrderId of
        // data.
        WayBillCustomNumberingDialog.instance(
            false, 1, data.selfComment, object : WayBillCustomNumberingDialog.Callback {
                override fun onClick(content: String, isBatch: Boolean) {
                    // Content with emoji is rejected before any request. Success is reported to
                    // onEditHugeSelfCommentSuccess, which matches the "修改自定义编号" tag.
                    if (NumberUtils.containsEmoji(content)) {
                        showDialogToast("请不要输入表情符号！")
                        return
                    }
                    getViewModel(DeliverBatchManageModel::class.java).editSelfComment(data.hugeOrderId, content)
                }
            }).show(this)
    }

    /**
     * title is the exact menu string picked from the dropdown. It is checked for sub-user
     * permission first, then matched literally, so an unknown title does nothing.
     */
    private fun onChildClick(view: View, title: String, item: RspBatchGoodsOrderItem) {
        val checkBatchButtonPermission = ChildPermission.checkBatchButtonPermission(title)
        if (TextUtils.isEmpty(checkBatchButtonPermission).not()) {
            showDialogToast(checkBatchButtonPermission)
            return
        }
        when (title) {
            "修改承运方" -> {
                viewModel?.queryAlreadyHasCarrier(item.hugeOrderId)
            }

            "变更装卸货范围" -> {
                OrderChangeScopeInfoActivity.start(context, item.hugeOrderId, "2")
            }

            "发货单上传" -> {
                context?.apply {
                    InvoiceUploadActivity.start(this, item.hugeOrderId)
                }
            }

            "修改" -> {
                DeliverBatchEditActivity.start(this, item, REQUEST_EDIT)
            }

            "取消" -> {
                // The callback's boolean decides the flow. true means the batch has settled child
                // orders, and the user is steered to the completion prompt. false shows a plain
                // cancel confirmation.
                getViewModel(DeliverBatchManageModel::class.java).checkCancelHugeOrder(item.hugeOrderId) {
                    activity?.runOnUiThread {
                        if (it) {
                            DialogBuilder().apply {
                                setTitle("提示")
                                setMessage("您发布的批量货中有成交的子单，无法直接取消。如已完成请直接点击[批量货已完成]")
                                setOKText("批量货已完成")
                                setOkListener { dialog, _ ->
                                    dialog.dismiss()
                                    batchCompleteAlertDialog(item)
                                }
                            }.also { dl ->
                                showDialog(dl)
                            }
                        } else {
                            showDialog(DialogBuilder().setMessage("请确认是否取消该运单？").setOkListener { dialog, which ->
                                dialog.dismiss()
                                viewModel?.cancel(item.hugeOrderId)
                            })
                        }
                    }
                }
            }

            "暂停" -> {
                viewModel?.pause(item.hugeOrderId)
            }

            "开始" -> {
                riskCheckItem = item
                viewModel?.run {
                    val despatch = Req53CheckAddressIsInRiskAreaV1(
                        item.despatchPro, item.despatchCity, item.despatchDis
                    )
                    val deliver = Req53CheckAddressIsInRiskAreaV1(
                        item.deliverPro, item.deliverCity, item.deliverDis
                    )
                    checkAddressIsInRiskArea(
                        Req53CheckAddressIsInRiskArea(despatch, deliver),
                        "save_and_commit"
                    )
                }
            }

            "选择承运人" -> {
                openDriverQuotePage(item)
            }

            "再来一单" -> {
                // requireContext throws if the fragment is detached, unlike the nullable context
                // used in the other branches.
                DeliverBatchContainerEditActivity.start(requireContext(),item.hugeOrderId)
            }

            "取消发布" -> {
                showDialog(DialogBuilder().setMessage("是否取消").setOkListener { dialog, which ->
                    dialog.dismiss()
                    viewModel?.cancel(item.hugeOrderId)
                })
            }

            "定时修改" -> {
                DeliverBatchTimedPriceChangeActivity.start(
                    this@DeliverBatchFragment,
                    item, REQUEST_EDIT,
                )
            }

            "查看找车进展" -> {
                FindCarProgressActivity.start(context, item.hugeOrderId)
            }

            "维护发货计划" -> {
                onMaintainGoodsPlanClick(item)
            }

            "转非精选车源" -> {
                showTransferNormalWaybillDialog(item)
                // The statistics event is logged when the dialog opens, not when the conversion is
                // confirmed.
                ZStatistics.onViewClick("plhgl", "plhgl_zfjxcy", "orderid", item.hugeOrderId)
            }
            "设置"->{
                DeliverBatchSettingActivity.start(
                    view.context,
                    item.hugeOrderId
                )
            }
            "自定义编号" -> {
                showWayBillCustomNumberingDialog(item)
            }
        }
    }

    private fun openDriverQuotePage(item: RspBatchGoodsOrderItem) {
        // Prior-select batches first check for a valid premium quote. A flag of "0" shows a "no
        // quote yet" notice instead of opening the page. A failed request or a non-success
        // response shows the message as a toast. Other batches open the page at once.
        if (StringUtil.isTrue(item.priorSelectFlag)) {
            val reqBean = ReqQueryExistValidOrderPremiumByOrderId(item.hugeOrderId)
            getViewModel(BaseViewModel::class.java).execute(
                true,
                reqBean,
                object : IResult<BaseRsp<RspQueryExistValidOrderPremiumByOrderId>> {
                    override fun onFail(e: HandleException) {
                        showDialogToast(e.msg)
                    }

                    override fun onSuccess(result: BaseRsp<RspQueryExistValidOrderPremiumByOrderId>) {
                        if (result.success()) {
                            if (result.data != null && TextUtils.equals(
                                    "0", result.data?.flag
                                )
                            ) {
                                showDialog(
                                    DialogBuilder().setHideCancel(true).setTitle("提示")
                                        .setMessage("当前暂无有效报价，可稍后刷新留意报价更新")
                                        .setOKTextListener("我知道了") { dialog, which ->
                                            dialog.dismiss()
                                        })
                            } else {
                                doOpenDriverQuotePage(item)
                            }

                        } else {
                            showDialogToast(result.msg)
                        }
                    }
                })
            return
        }
        doOpenDriverQuotePage(item)
    }

    private fun doOpenDriverQuotePage(item: RspBatchGoodsOrderItem) {
        // A canAddPriceFlag of "1" opens the V3 quote page with the remaining weight. Any other
        // value needs the batch-order sub-user permission and a positive expectNum before the
        // older choose page opens.
        if (TextUtils.equals("1", item.canAddPriceFlag)) {
            DeliverBatchChooseActivityV3.start(
                this@DeliverBatchFragment,
                RspQueryOrderPremiumItemExt(
                    item.hugeOrderId,
                    item.remainWeightStr
                ),
                REQUEST_CHOOSE
            )
        } else {
            val childPermission = StringUtils.getChildPermission(SubUserAuthUtils.get().moBatchOrder)
            if (childPermission.isNotEmpty()) {
                showDialogToast(childPermission)
                return
            }
            var expectNumValue = 0
            // The count is parsed leniently. "3" opens the page, while "", "abc", "0" and "-5" all
            // end at the "暂无报价" toast.
            val expectNum = item.expectNum.toIntOrNull()
            if (expectNum != null) {
                expectNumValue = expectNum
            }
            if (expectNumValue <= 0) {
                showDialogToast("暂无报价")
                return
            }
            DeliverBatchChooseActivity.start(
                this@DeliverBatchFragment,
                item,
                REQUEST_CHOOSE
            )
        }
    }

    private fun showTransferNormalWaybillDialog(item: RspBatchGoodsOrderItem) {
        TransferNormalWaybillDialog.instance(
            true, null,
            object :TransferNormalWaybillDialog.Callback{
                override fun onConfirm(endTime: String?) {
                    // endTime from the dialog is ignored. Only the hugeOrderId captured when the
                    // dialog opened is converted.
                    viewModel?.convertNonPriorSelect(item.hugeOrderId)
                }
            },item.hugeOrderId).show(this)
    }

    /**
     * The buttons are swapped here. OK is labelled "返回" and only closes the dialog, while the
     * cancel button "确认完成" starts the completion flow with the given `item`.
     */
    internal fun batchCompleteAlertDialog(item: RspBatchGoodsOrderItem = this.item) {
        DialogBuilder().apply {
            setTitle("提示")
            setMessage("完成批量货可能会释放母单剩余的发货订金，释放后无法继续使用此批量货；若后续重新挂单，批量货二维码将变更，原二维码失效。是否继续操作完成")
            setOKText("返回")
            setCancelText("确认完成")
            setCancelListener { dialog, _ ->
                dialog.dismiss()
                // paymentFlag is sent along with the id. The reply reaches
                // queryUnSettleNumHugeOrderSuccess, which asks for final confirmation.
                viewModel?.queryUnSettleNumHugeOrder(item.hugeOrderId, item.paymentFlag)
            }
        }.also { dl ->
            showDialog(dl)
        }
    }

    @LiveDataMatch
    fun onQueryListSuccess(data: RspBatchGoodsOrderItemList?) {
        // Both adapter flags are set before the data is passed to onRefreshCompale. A null
        // response clears them to null as well.
        mAdapter.setMoSubUserSeeBidFlag(data?.moSubUserSeeBidFlag)
        mAdapter.setAddBatchOrder(data?.addBatchOrder)
        binding.refreshMoreLayout.onRefreshCompale(data)
    }

    @LiveDataMatch
    fun onPauseSuccess() {
        // Pausing on the way to goods-plan maintenance posts a batch refresh event, opens the plan
        // page for the paused batch and skips the local refresh.
        val planItem = pendingOpenGoodsPlan
        if (planItem != null) {
            pendingOpenGoodsPlan = null
            RxBusEventManager.postEvent(RxDeliverBatchRefresh("0"))
            openGoodsPlanPage(planItem)
            return
        }
        refreshData()
    }

    @LiveDataMatch
    fun onPauseError(baseRsp: BaseRsp<ResultData?>?, editType: String) {
        pendingOpenGoodsPlan = null
        // "1101" offers the edit page for the last-clicked row. "1102" offers to resend the edit
        // with editType and "1". Any other code only shows the message, with no OK action.
        if (baseRsp?.data?.resultCode == "1101") {
            val dialogBuilder = DialogBuilder()
            dialogBuilder.setTitle("温馨提示")
            dialogBuilder.setMessage(baseRsp?.data?.resultMsg)
            dialogBuilder.setOkListener { dialog, which ->
                dialog.dismiss()
                DeliverBatchEditActivity.start(this, item, REQUEST_EDIT)
            }
            showDialog(dialogBuilder)
        } else if (baseRsp?.data?.resultCode == "1102") {
            val dialogBuilder = DialogBuilder()
            dialogBuilder.setTitle("温馨提示")
            dialogBuilder.setMessage(baseRsp?.data?.resultMsg)
            dialogBuilder.setOkListener { dialog, which ->
                dialog.dismiss()
                getViewModel(DeliverBatchManageModel::class.java)
                    .editConsignorHugeOrder(editType, item.hugeOrderId, "1")
            }
            showDialog(dialogBuilder)
        } else {
            val dialogBuilder = DialogBuilder()
            dialogBuilder.setTitle("温馨提示")
            dialogBuilder.setMessage(baseRsp?.data?.resultMsg)
            showDialog(dialogBuilder)
        }
    }

    private fun onMaintainGoodsPlanClick(item: RspBatchGoodsOrderItem) {
        trackMaintainGoodsPlanClick(item)
        // A pause is needed only for prior-select batches that are not in state "5". For example,
        // state "2" with priorSelectFlag true asks to pause, while state "5" opens the plan page
        // directly.
        val needPause = !TextUtils.equals("5", item.consignorState) && StringUtil.isTrue(item.priorSelectFlag)
        if (needPause) {
            showPauseBeforeGoodsPlanDialog(item)
        } else {
            openGoodsPlanPage(item)
        }
    }
    private fun showPauseBeforeGoodsPlanDialog(item: RspBatchGoodsOrderItem) {
        val hepler = SpannableHepler()
        hepler.append(SpannableHepler.Txt("维护精选车源", "#333333"))
        hepler.append(SpannableHepler.Txt("需先暂停批量货", "#FF5E1D"))
        hepler.append(SpannableHepler.Txt("，是否确认暂停并继续？", "#333333"))
        showDialog(
            DialogBuilder()
                .setTitle("提示")
                .setMessage(hepler.builder())
                .setOkListener { dialog, _ ->
                    dialog.dismiss()
                    // Set only after the user confirms, so dismissing the dialog leaves no pending
                    // plan for the next pause.
                    pendingOpenGoodsPlan = item
                    viewModel?.pause(item.hugeOrderId)
                }
        )
    }

    private fun trackMaintainGoodsPlanClick(item: RspBatchGoodsOrderItem) {
        when {
            // State "5" logs one event and states "2" or "3" log another. Any other state logs
            // nothing.
            TextUtils.equals("5", item.consignorState) ->
                ZStatistics.onViewClick("plhydlby", "plhydlby_yzt_whfhjh")

            TextUtils.equals("2", item.consignorState) || TextUtils.equals("3", item.consignorState) ->
                ZStatistics.onViewClick("plhydlby", "plhydlby_jxz_whfhjh")
        }
    }

    private fun openGoodsPlanPage(item: RspBatchGoodsOrderItem) {
        val maintainInfo = AddDeliverOrderPlan().apply { hugeOrderId = item.hugeOrderId }
        // The page is chosen by an exact "1", while the pause decision in onMaintainGoodsPlanClick
        // uses StringUtil.isTrue on the same flag.
        if (item.priorSelectFlag == "1") {
            AMainServer.getPluginServer().openRNActivity(this, "BatchDeliverOrderPreferredPlanPage", JsonUtil.toJson(maintainInfo), REQUEST_EDIT_PLAN)
        } else {
            AMainServer.getPluginServer().openRNActivity(this, "BatchDeliverOrderPlanPage", JsonUtil.toJson(maintainInfo), REQUEST_EDIT_PLAN)
        }
    }
    override fun onDestroyView() {
        // After this, binding throws. Handlers that touch binding, such as refreshData, must run
        // only while the view exists.
        _binding = null
        super.onDestroyView()
    }

    fun refreshData() {
        binding.refreshMoreLayout.onAutoRefresh()
    }

    @LiveDataMatch
    fun showOfflineDialog() {
        BatchOfflineDialog().show(this)
    }

    @LiveDataMatch
    fun showBusinessEntity(list: List<EBusinessEntity>?, show: Boolean) {
        // The entity filter is visible only with two or more subsidiaries. A null, empty or
        // single-entry list hides it and stops here, whatever show is.
        if (list != null && list.size > 1) {
            binding.tvEntity.visibility = View.VISIBLE
        } else {
            binding.tvEntity.visibility = View.GONE
            return
        }
        if (show.not()) {
            return
        }
        // Display names are built in list order, with null short names becoming "". The picker's
        // position then indexes straight back into list to get consignorSubsidiaryId.
        val businessEntity = ArrayList<String>(list.size)
        list.forEach {
            businessEntity.add(it.upSubsidiaryShortName ?: "")
        }
        SettlementFilterDialog(activity, businessEntity, object : SettlementFilterDialog.ItemOnClick {
            override fun dismiss() {
            }

            override fun onSelectedText(selectedStr: String, position: Int) {
                binding.tvEntity.text = selectedStr
                // A null subsidiary id becomes "", and the refresh below reloads the list with the
                // new filter.
                this@DeliverBatchFragment.businessEntity = list[position].consignorSubsidiaryId ?: ""
                binding.refreshMoreLayout.onAutoRefresh()
            }
        }).show(binding.tvEntity)
    }

    private fun showContainerEntity() {
        val isContainerList = arrayListOf<String>().apply {
            add("全部批量货")
            add("非集装箱货源")
            add("集装箱货源")
        }
        SettlementFilterDialog(activity, isContainerList, object : SettlementFilterDialog.ItemOnClick {
            override fun dismiss() {}

            override fun onSelectedText(selectedStr: String, position: Int) {
                // Only the label text is stored. The load listener in initView turns that text
                // into the goodsSource code on the next load.
                binding.tvContainerType.text = selectedStr
                binding.refreshMoreLayout.onAutoRefresh()
            }
        }).show(binding.tvEntity)
    }

    @LiveDataMatch
    fun queryAlreadyHasCarrier(hugeOrderId: String, data: RspQueryAlreadyHasCarrier?) {
        val appointCarrierCommInfo = AppointCarrierCommInfo()
        // A null response or null joinCarrierIfPresent leaves both flags at their defaults.
        // Otherwise social appointing follows the flag, and the appoint switch is always false.
        if (data != null && data.joinCarrierIfPresent != null) {
            if (StringUtil.isTrue(data.joinCarrierIfPresent)) {
                appointCarrierCommInfo.supportSocialAppointFlag = true
                appointCarrierCommInfo.appointCarrierSwitch = false
            } else {
                appointCarrierCommInfo.supportSocialAppointFlag = false
                appointCarrierCommInfo.appointCarrierSwitch = false
            }
        }
        // A missing limit becomes "0" for carriers, groups and staff alike.
        appointCarrierCommInfo.appointCarrierMaxMumber = data?.carrierMax ?: "0"
        appointCarrierCommInfo.appointGroupMaxMumber = data?.groupMax ?: "0"
        appointCarrierCommInfo.appointStaffMaxMumber = data?.staffMax ?: "0"
        //联系方式脱敏
        data?.hugeOrderAppointBeanList?.forEach { item ->
            item.mobile = item.hidePhoneNum() ?: ""
        }
        val carrierData = data?.hugeOrderAppointBeanList ?: emptyList()
        val socialData = data?.joinCarrierList ?: emptyList()
        DeliverAppointCarrierActivity.start(
            this,
            carrierData,
            socialData,
            "2",
            REQUEST_APPOINT_CARRIER,
            hugeOrderId,
            appointCarrierCommInfo
        )
    }

    @LiveDataMatch
    fun queryUnSettleNumHugeOrderSuccess(data: Rsp5QueryUnSettleNumHugeOrder) {
        val dialog = DialogBuilder()
        dialog.setTitle("确认完成")
        // The message depends on deductionTransFeeFlag. "0" and "1" show the deposit-release text.
        // "2" shows the credit text only when paymentFlag is "1". Any other value with unSettleNum
        // "4" and paymentFlag "1" shows the credit text with 4, or the deposit text for other
        // paymentFlag values. An empty or "0" count shows the bare question.
        when (data.deductionTransFeeFlag) {
            "0" -> {
                dialog.setMessageGravity(
                    "您确定要完成该运单吗？\n提示: 确定完成后，剩余发货订金即可释放!",
                    Gravity.CENTER
                )
            }

            "1" -> {
                dialog.setMessageGravity(
                    "您确定要完成该运单吗？\n提示: 确定完成后，剩余发货订金即可释放!",
                    Gravity.CENTER
                )
            }

            "2" -> {
                if (TextUtils.equals("1", data.paymentFlag)) {
                    dialog.setMessageGravity(
                        "您确定要完成该运单吗？\n提示: 待剩余${data.unSettleNum}个单子结算完成后账期额度即可释放",
                        Gravity.CENTER
                    )
                } else {
                    dialog.setMessageGravity(
                        "您确定要完成该运单吗？",
                        Gravity.CENTER
                    )
                }
            }

            else -> {
                if (TextUtils.isEmpty(data.unSettleNum) || TextUtils.equals(data.unSettleNum, "0")) {
                    dialog.setMessageGravity(
                        "您确定要完成该运单吗？",
                        Gravity.CENTER
                    )
                } else {
                    if (TextUtils.equals("1", data.paymentFlag)) {
                        dialog.setMessageGravity(
                            "您确定要完成该运单吗？\n提示: 待剩余${data.unSettleNum}个单子结算完成后账期额度即可释放",
                            Gravity.CENTER
                        )
                    } else {
                        dialog.setMessageGravity(
                            "您确定要完成该运单吗？\n提示: 待剩余${data.unSettleNum}个单子结算完成后保证金即可释放",
                            Gravity.CENTER
                        )
                    }
                }
            }
        }
        dialog.setOkListener { dl, w ->
            dl.dismiss()
            // Only OK sends the completion request, through company with this response's
            // hugeOrderId. Cancel just closes the dialog.
            viewModel?.company(data.hugeOrderId)
        }.setCancelListener { dl, w ->
            dl.dismiss()
        }
        showDialog(dialog)
    }

    @LiveDataMatch
    fun hugeUpdateCarrier() {
        refreshData()
    }

    @LiveDataMatch
    fun checkAddressIsInRiskAreaSuccess(data: Rsp53CheckAddressIsInRiskArea) {
        // With no context attached, nothing is shown and the batch is not started.
        context?.let { context ->
            val str = "由于近期疫情管控，您的运单可能会出现无法下高速等影响卸货的情况。如您确认变更，表示此单您已确认运输线路通畅且目的地可以卸货，如因疫情管控产生的压车补偿及变更卸货地而产生的运输和装卸成本由您自行承担。具体补偿标准以各方协商一致或国家规定为准。若发生纠纷，可参照平台特殊情况下的补偿标准"
            val spanable = SpannableStringBuilder()
            spanable.append(str)
            val s1 = "《星途货运平台特殊情况补偿标准》"
            val spanableStr = SpannableString(s1)
            // The whole link string gets a ClickableSpan. The value 33 is
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text appended later does not inherit the link.
            spanableStr.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        showDialog(
                            DialogBuilder().apply {
                                setTitle("星途货运平台特殊情况补偿标准")
                                setMessage(
                                    "特殊情况压车补偿标准：300元/天\n特殊情况变更卸货地补偿标准：10元/公里"
                                )
                                setGravity(Gravity.CENTER)
                            }
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Draws the link in this color with no underline, keeping the default
                        // click behaviour.
                        ds.color = Color.parseColor("#5086FC")
                        ds.isUnderlineText = false
                    }
                }, 0, spanableStr.length, 33
            )
            spanable.append(spanableStr)
            spanable.append("，补偿费用与运费一并结算。上述内容如有异议请勿变更，谢谢！")
            // The risk disclaimer is shown only when either address is in a risk area. Otherwise
            // the start check runs at once. Both paths start the row kept for the check.
            val startItem = riskCheckItem ?: item
            if (data.despatch || data.deliver) {
                OrderBCToastDialog.newToastDialog(context)
                    .showDialog(DialogBuilder().apply {
                        setTitle("确认变更")
                        setMessage(spanable)
                        setGravity(Gravity.CENTER)
                        setOkListener { dialog, _ ->
                            dialog.dismiss()
                            viewModel?.batchGoodsCheckBeforeStart(startItem.hugeOrderId, fragment = this@DeliverBatchFragment)
                        }
                    })
            } else {
                viewModel?.batchGoodsCheckBeforeStart(startItem.hugeOrderId, fragment = this)
            }
        }
    }

    @LiveDataMatch(tag = "修改自定义编号")
    fun onEditHugeSelfCommentSuccess(msg: String?) {
        showToast(msg)
        binding.refreshMoreLayout.onAutoRefresh()
    }

    @RxBusEvent(from = "集装箱再来一单")
    fun onRxBusEvent(event: RepublishContainerSuccess) {
        refreshData()
    }

    @RxBusEvent(from = "批量货维护发货计划成功")
    fun onRxDeliverBatchPlanRefresh(event: RxDeliverBatchPlanRefresh) {
        refreshData()
    }
}
