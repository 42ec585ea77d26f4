/*
 * Shows one tab of paged returned-order rows for a query type, lets the user pick rows, and starts
 * confirm, reject, waiting-processing, negotiation and photo-upload flows for them. The arguments
 * carry the type and an OperationConfig whose visibility flags choose the adapter variant and
 * which action bars may appear. The pull-to-refresh layout asks the view model for pages, and the
 * @LiveDataMatch methods handle the replies. RxBus events and OK activity results only trigger a
 * refresh. batchConfirmList is the shared selection, kept in step with row flags and the
 * all-select box, and every page result empties it.
 */
package com.zalravo.cargo_owner.order.confirm

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.utils.UtilTool
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.change.deliverinfo.ui.OrderChangeDeliverInfoActivity
import com.zalravo.cargo_owner.order.confirm.adapter.ReturnedOrderAdapter
import com.zalravo.cargo_owner.order.confirm.bean.AgreeAdjustDetailBean
import com.zalravo.cargo_owner.order.confirm.bean.AgreeAdjustDetailReq
import com.zalravo.cargo_owner.order.confirm.bean.AgreeAdjustReq
import com.zalravo.cargo_owner.order.confirm.bean.BatchChosenReturnedOrderBean
import com.zalravo.cargo_owner.order.confirm.bean.ExceptionConfigTypeEnum
import com.zalravo.cargo_owner.order.confirm.bean.OperationConfig
import com.zalravo.cargo_owner.order.confirm.bean.QueryReturnedOrderByTypeReq
import com.zalravo.cargo_owner.order.confirm.bean.ReqConsignorReceiptUrge
import com.zalravo.cargo_owner.order.confirm.bean.ReqQueryAbnormalOrderWhenBatchSubmit
import com.zalravo.cargo_owner.order.confirm.bean.ReqQueryConsignorRepulseTag
import com.zalravo.cargo_owner.order.confirm.bean.ReturnedOrderItemBean
import com.zalravo.cargo_owner.order.confirm.bean.ReturnedOrderPageList
import com.zalravo.cargo_owner.order.confirm.bean.RspQueryAbnormalOrderWhenBatchSubmit
import com.zalravo.cargo_owner.order.confirm.bean.RspQueryConsignorRepulseTagV1
import com.zalravo.cargo_owner.order.confirm.bean.RxAdjust
import com.zalravo.cargo_owner.order.confirm.bean.RxAgreeAdjust
import com.zalravo.cargo_owner.order.confirm.bean.RxBusUploadImgSuccessV2
import com.zalravo.cargo_owner.order.confirm.bean.WaitingProcessingReq
import com.zalravo.cargo_owner.order.confirm.dialog.AgreeAdjustDetailDialog
import com.zalravo.cargo_owner.order.confirm.dialog.ReturnOrderReasonChooseDialog
import com.zalravo.cargo_owner.order.confirm.v2.SingleReturnedOrderConfirmActivityV2
import com.zalravo.cargo_owner.order.confirm.widget.ReturnReseonsDialog
import com.zalravo.cargo_owner.order.transport.WaybillTrackingActivityNew
import com.zalravo.cargo_owner.order.violate.BreachEntryUtil
import com.zalravo.cargo_owner.order.violate.OrderViolateAddActivity
import com.zalravo.cargo_owner.order.violate.OrderViolateAddTMSActivity
import com.zalravo.cargo_owner.order.violate.OrderViolateListActivity
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.CollectionUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

import kotlin.jvm.JvmStatic

class ReturnedOrderConfirmListFragment : BaseFragment<ReturnedOrderConfirmModel>(), AgreeAdjustDetailDialog.AgreeAdjustCallback {
    companion object {
        /**
         * Keys for the fragment arguments. RETURNED_ORDER_QUERY_TYPE, OPERATION_CONFIG and
         * LAST_UPT_TIME are also used as extra names when the single-confirm screen is started.
         */
        const val RETURNED_ORDER_QUERY_TYPE = "RETURNED_ORDER_QUERY_TYPE"
        const val OPERATION_CONFIG = "OPERATION_CONFIG"
        const val LAST_UPT_TIME = "LAST_UPT_TIME"
        /**
         * Query-type codes sent with each page request. onRefreshUI, onLoadMoreUI, the click
         * handlers and the bar setup all branch on them.
         */
        const val TYPE_NOT_CONFIRM = "3"
        const val TYPE_CONFIRMED = "2"
        const val TYPE_NEGOTIATING = "5"
        const val TYPE_REJECTED = "4"
        const val TYPE_ALL = ""
        const val TYPE_WAITING_PROCESSING = "6"
        const val TYPE_TO_BE_UPLOADED = "7"
        /**
         * Request codes for startActivityForResult. onActivityResult refreshes the list for each
         * of these three codes when the result is RESULT_OK.
         */
        private const val SINGLE_CONFIRM_REQUEST_CODE = 39
        private const val BATCH_CONFIRM_REQUEST_CODE = 40
        private const val UPLOAD_PHOTO = 5688
        /**
         * Request code given to setTargetFragment on the agree-adjust dialog.
         */
        const val DIALOG_FRAGMENT = 1
        /**
         * Button labels. itemChildClickListener matches a row button's displayed text against
         * these exact strings, so changing one here without changing the label the adapter shows
         * stops that button from doing anything.
         */
        const val RESTART_NEGOTIATE = "重新议价"
        const val AGREE_ADJUST = "同意调整"
        const val UPLOAD_RETURNED_ORDER_PHOTO = "上传回单照片"
        const val APPLY_FOR_BREACH_OF_CONTRACT = "取消/协商"
        const val WAITING_PROCESSING = "待处理"
        const val REJECTED = "打回"
        const val SHOW_REJECTED_BUTTON = "SHOW_REJECTED_BUTTON"
        const val SHOW_APPLY_FOR_BREACH_OF_CONTRACT_BUTTON = "SHOW_APPLY_FOR_BREACH_OF_CONTRACT_BUTTON"
        const val ORDER_IDS = "order_ids"

        /**
         * orderIds narrows only the first load. The first refresh clears it afterwards (see
         * onRefreshUI).
         */
        @JvmStatic
        fun newInstance(type: String, config: OperationConfig, orderIds: String) =
            ReturnedOrderConfirmListFragment().apply {
                arguments = Bundle().apply {
                    putString(RETURNED_ORDER_QUERY_TYPE, type)
                    putString(ORDER_IDS, orderIds)
                    putParcelable(OPERATION_CONFIG, config)
                }
            }
    }

    private val itemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
        onItemSelectUnSelect(adapter, position, view)
    }

    override fun getLayout(): Int {
        return R.layout.order_returned_confirm_list_fragment
    }

    /**
     * Readable from outside but set only in bindView from the arguments. An absent type becomes an
     * empty string.
     */
    var queryType = ""
        private set
    var operationConfig: OperationConfig? = null
        private set
    /**
     * Order-id filter sent with page requests. It is kept for the first refresh only and cleared
     * from the second refresh on.
     */
    private var eOrderIds = ""
    /**
     * Each of these holds a View visibility constant. They stay GONE unless parsingOperationConfig
     * copies values from an OperationConfig.
     */
    private var showAllSelectOrderLayout = View.GONE
    private var showItemBottomButton = View.GONE
    private var showWaitingForProcessingButton = View.GONE
    private var showRejectedButton = View.GONE
    private var showApplyBreachOfContractButton = View.GONE
    /**
     * Starts false, so the first onRefreshUI keeps eOrderIds. Every later refresh finds it true
     * and clears the filter. For example, with ids "A,B", the first request sends "A,B" and a
     * pull-to-refresh afterwards sends nothing.
     */
    private var selfRefresh = false
    /**
     * When true, choosing exactly one row shows the single-row operation bar. When false, that bar
     * stays hidden for one chosen row.
     */
    private var hoverItemBottomButton = false
    /**
     * Sort order: "0" is set by the latest radio button and "1" by the earliest one in the header.
     * It is sent only for TYPE_NOT_CONFIRM and TYPE_NEGOTIATING.
     */
    private var sort = "0"

    /**
     * Reads the arguments, builds the adapter matching the config flags, then wires
     * refresh/load-more, item clicks, select-all, batch confirm and the batch waiting-processing
     * button. The adapter must be assigned before setAdapter below uses it.
     */
    override fun bindView(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            queryType = it.getString(RETURNED_ORDER_QUERY_TYPE) ?: ""
            eOrderIds = it.getString(ORDER_IDS) ?: ""
            parsingOperationConfig(it)
            // Called with a size of 0. setAllSelectBtnText therefore hides layoutAllSelectOrder
            // again, so the batch bar starts hidden even when the config allows it.
            showAllSelectOrderLayout(queryType, showAllSelectOrderLayout, showWaitingForProcessingButton, itemBean = null)
            // Adapter choice: when the batch layout is visible, rows show their check box
            // (checkBoxVisible = true). showItemBottomButton then only decides whether item
            // buttons exist at all.
            returnedOrderAdapter = when (showAllSelectOrderLayout) {
                View.GONE -> when (showItemBottomButton) {
                    View.GONE -> ReturnedOrderAdapter(
                        queryType,
                        showRejectedButton = showRejectedButton,
                        showApplyBreachOfContractBtn = showApplyBreachOfContractButton
                    )
                    else -> ReturnedOrderAdapter(
                        queryType,
                        checkBoxVisible = false,
                        itemBottomBtnVisible = true,
                        showRejectedButton = showRejectedButton,
                        showApplyBreachOfContractBtn = showApplyBreachOfContractButton
                    )
                }
                else -> when (showItemBottomButton) {
                    View.GONE -> ReturnedOrderAdapter(
                        queryType,
                        checkBoxVisible = true,
                        itemBottomBtnVisible = false,
                        showRejectedButton = showRejectedButton,
                        showApplyBreachOfContractBtn = showApplyBreachOfContractButton
                    )
                    else -> ReturnedOrderAdapter(
                        queryType,
                        checkBoxVisible = true,
                        itemBottomBtnVisible = true,
                        showRejectedButton = showRejectedButton,
                        showApplyBreachOfContractBtn = showApplyBreachOfContractButton
                    )
                }
            }
        }
        // The adapter is attached first because the later calls add decoration and click listeners
        // to this same layout.
        requireView()
            .findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout)
            .also {
                it.setAdapter(returnedOrderAdapter, true)
            }

        requireView()
            .findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).setEmptyView(
                CommEmptyView.creatorDef(
                    context
                )
            )

        requireView()
            .findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).setOnLoadListener(
                object :
                    OnLoadingListener {
                    // Clears the all-select box and the selection before asking for a new first
                    // page, so chosen rows from the old list never carry over.
                    override fun onRefreshUI(nowPage: Int) {
                        requireView().findViewById<CheckBox>(R.id.cbAllSelectOrder)?.isChecked = false
                        batchConfirmList.clear()
                        if (selfRefresh) {
                            eOrderIds = ""
                        }
                        selfRefresh = true
                        when (queryType) {
                            // Only these two types pass sort, matching the types that get the sort
                            // header.
                            TYPE_NOT_CONFIRM, TYPE_NEGOTIATING -> viewModel?.queryReturnedOrderByType(
                                QueryReturnedOrderByTypeReq(nowPage, queryType, eOrderIds, sort = sort)
                            )
                            else -> {
                                viewModel?.queryReturnedOrderByType(
                                    QueryReturnedOrderByTypeReq(nowPage, queryType, eOrderIds)
                                )
                            }
                        }
                        //角标
                        (activity as? ReturnedOrderConfirmListActivity)?.queryBadge()
                    }

                    // Load-more sends the orderId of the last loaded row as the `last` cursor,
                    // together with the same type, filter and, for two types, sort.
                    override fun onLoadMoreUI(nowPage: Int) {
                        when (queryType) {
                            TYPE_NOT_CONFIRM, TYPE_NEGOTIATING -> {
                                viewModel?.queryReturnedOrderByType(
                                    QueryReturnedOrderByTypeReq(nowPage,
                                        queryType,
                                        eOrderIds, sort = sort,
                                        last = returnedOrderAdapter.data.last().orderId)
                                )
                            }
                            else -> {
                                viewModel?.queryReturnedOrderByType(
                                    QueryReturnedOrderByTypeReq(nowPage,
                                        queryType,
                                        eOrderIds,
                                        last = returnedOrderAdapter.data.last().orderId)
                                )
                            }
                        }

                    }
                }
            )

        // 7dp spacing between rows.
        requireView()
            .findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout)
            .addItemDecorationSize(ResUtil.dp2px(7f))
        requireView()
            .findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout)
            .addOnItemListener(itemClickListener)
        requireView()
            .findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout)
            .addOnItemChildClickListener(itemChildClickListener)

        //点击全选或反选
        requireView().findViewById<CheckBox>(R.id.cbAllSelectOrder).setOnClickListener {
            // The box has already toggled when the click arrives, so isChecked is the new state.
            if (requireView().findViewById<CheckBox>(R.id.cbAllSelectOrder).isChecked) {
                returnedOrderAdapter.selectAll()
                // The list is cleared before being rebuilt from every loaded row, so select-all
                // never adds a row twice.
                batchConfirmList.clear()

                returnedOrderAdapter.data.forEach {
                    batchConfirmList.add(
                        BatchChosenReturnedOrderBean(
                            it.detailId,
                            it.orgBackMoney,
                            it.orderId,
                            it.lastUptTime,
                            it.backOrderReconsiderState,
                            it.goodsSource,
                            it.settleApplyState
                        )
                    )
                }
                // Shows the count on the box label, for example 12 after selecting 12 loaded rows.
                // The count covers only pages loaded so far.
                setAllSelectBtnText(queryType, batchConfirmList.size)
                setWaitingProcessingBtn()
            } else {
                // Unchecking calls setAllSelectBtnText with a size of 0, which also hides
                // layoutAllSelectOrder.
                returnedOrderAdapter.unSelectAll()
                batchConfirmList.clear()
                setAllSelectBtnText(queryType)
                setWaitingProcessingBtn()
            }
        }

        //回单确认
        requireView().findViewById<TextView>(R.id.tvConfirmReturnedOrder).setOnClickListener {
            // canClickConfirmBtn is "1" only when the latest page reported ifConfirmReceipt as
            // "1". Before the first page arrives it is empty, so the button refuses.
            if (canClickConfirmBtn != "1") {
                showToast("您无此操作权限")
                return@setOnClickListener
            }

            if (batchConfirmList.isNotEmpty()) {
                // Joins the chosen order ids with commas. A null id becomes an empty entry.
                val strings = CollectionUtil.toCommaString(batchConfirmList) {
                    it.orderId ?: ""
                }
                // The abnormal-order check runs before anything else.
                // queryAbnormalOrderWhenBatchSubmitSuccess handles its reply and decides between a
                // warning dialog and confirmReturnedOrder.
                viewModel?.queryAbnormalOrderWhenBatchSubmit(ReqQueryAbnormalOrderWhenBatchSubmit(strings))
            } else {
                showDialogToast("请选择运单！")
            }
        }

        //待处理 多选
        requireView().findViewById<TextView>(R.id.tvWaitingForProcessingOrder).setOnClickListener {
            waitingProcessing()
        }
    }

    /**
     * Missing config leaves every visibility flag at GONE and hoverItemBottomButton false.
     */
    private fun parsingOperationConfig(bundle: Bundle) {
        operationConfig = bundle.getParcelable(OPERATION_CONFIG)
        operationConfig?.let {
            showAllSelectOrderLayout = it.showAllSelectOrderLayout
            showItemBottomButton = it.showItemBottomButton
            showWaitingForProcessingButton = it.showWaitingForProcessingButton
            showRejectedButton = it.showRejectedButton
            showApplyBreachOfContractButton = it.showApplyBreachOfContractBtn
            hoverItemBottomButton = it.hoverItemBottomButton
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed screens leave the list as it is.
        if (resultCode != Activity.RESULT_OK){
            return
        }
        if (requestCode == SINGLE_CONFIRM_REQUEST_CODE || requestCode == BATCH_CONFIRM_REQUEST_CODE) {
            requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
        }
        if (requestCode == UPLOAD_PHOTO) {
            requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
        }
    }

    //region ItemClick
    private fun onItemSelectUnSelect(adapter: BaseQuickAdapter<*, *>, position: Int, view: View) {
        // position is an index into data. For the types that carry a header, the adapter's own
        // positions are one higher.
        val itemBean = (returnedOrderAdapter.data[position] as ReturnedOrderItemBean)
        val checkBox1 = view.findViewById<ImageView>(R.id.cbChosenReturnedOrder)
        // Toggles the row and updates batchConfirmList before the size checks below.
        selectItem(checkBox1, itemBean, adapter)
        when (queryType) {
            TYPE_NOT_CONFIRM -> {
                // The sort header takes adapter position 0 for this type, so the row sits at
                // position + 1.
                adapter.notifyItemChanged(position + 1)
            }
            TYPE_WAITING_PROCESSING, TYPE_CONFIRMED -> {
                adapter.notifyItemChanged(position)
            }

        }
        when {
            // One chosen row shows the single-row bar, if hoverItemBottomButton allows it, and
            // hides the batch bar. Two or more hide the single-row bar and show the batch bar with
            // the count. None hides both, because size 0 hides the batch bar.
            batchConfirmList.size == 1 -> {
                showSingleItemOperationLayout(queryType, if (hoverItemBottomButton) View.VISIBLE else View.GONE, itemBean)
                showAllSelectOrderLayout(queryType, View.GONE, View.GONE, 0, itemBean)
            }
            batchConfirmList.size >= 2 -> {
                showSingleItemOperationLayout(queryType, View.GONE, itemBean)
                showAllSelectOrderLayout(queryType,
                    showAllSelectOrderLayout,
                    showWaitingForProcessingButton,
                    batchConfirmList.size,
                    itemBean)

            }
            else -> {
                showSingleItemOperationLayout(queryType, View.GONE, itemBean)
                showAllSelectOrderLayout(queryType,
                    showAllSelectOrderLayout,
                    showWaitingForProcessingButton,
                    0,
                    itemBean)

            }
        }
    }

    /**
     * Handles taps on buttons inside a row. Every branch acts on the row's own item, not on
     * batchConfirmList, except the confirm flows that later read the list.
     */
    private val itemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
        val itemBean = (returnedOrderAdapter.data[position] as ReturnedOrderItemBean)
        //单运单重新确认
        if (view.id == R.id.btnReConfirm) {
            // Single-row reconfirm runs the same abnormal check with the isItemReConfirm flag and
            // the row, so the reply leads to the single-confirm screen for this row only.
            viewModel?.queryAbnormalOrderWhenBatchSubmit(ReqQueryAbnormalOrderWhenBatchSubmit(itemBean.orderId),
                true,
                itemBean)
        } else if (view.id == R.id.btnChangeInfo) {
            OrderChangeDeliverInfoActivity.start(context, itemBean.orderId, "5", null)
        } else if (view.id == R.id.tvExceptionLook1) {
            AMainServer.getPluginServer().openWaybillExceptionSearchResultActivity(context, itemBean.orderId, "1")
        } else if (view.id == R.id.tvExceptionLook2) {
            AMainServer.getPluginServer().openWaybillExceptionSearchResultActivity(context, itemBean.orderId, "0")
        } else if (view.id == R.id.btnUploadPhoto) {
            UploadReturnedOrderPhotoActivityV2.jumpPage(context, itemBean.orderId)
        } else if (view.id == R.id.tv_copy_n) {
            UtilTool.setCopyText(activity, "车牌号", itemBean.plateNumber)
            showToast("复制成功")
        } else if (view.id == R.id.tvReturnedOrderCopy) {
            UtilTool.setCopyText(activity, "订单号", itemBean.orderId)
            showToast("复制成功")
        } else if (view.id == R.id.tvExpeditingAudits) {
            // Sends the urge request through a plain BaseViewModel and shows the server message in
            // a one-button dialog. The dialog is posted with runOnUiThread and skipped when the
            // fragment has no activity.
            getViewModel(BaseViewModel::class.java).execute(ReqConsignorReceiptUrge(itemBean.orderId)) {
                val response: BaseRsp<Boolean> = it as BaseRsp<Boolean>
                activity?.runOnUiThread {
                    showDialog(DialogBuilder().apply {
                        setTitle("提示")
                        setMessage(response.msg)
                        setHideCancel(true)
                        setOkListener { dialog, _ ->
                            dialog?.dismiss()
                        }
                    })
                }
            }
        } else if (view.id == R.id.btnLeft || view.id == R.id.btnMiddle || view.id == R.id.btnRight) {
            // The three generic slots carry different actions per row, so the action is chosen by
            // the button's current text. "协商费用" opens the same breach flow as
            // APPLY_FOR_BREACH_OF_CONTRACT.
            if (view is TextView) {
                when (view.text) {
                    WAITING_PROCESSING -> {
                        waitingProcessing(itemBean.detailId)
                    }
                    APPLY_FOR_BREACH_OF_CONTRACT, "协商费用" -> {
                        applyForBreachOfContract(itemBean.orderId, itemBean.specifyFlag, itemBean.goodsSource)
                    }
                    RESTART_NEGOTIATE -> {
                        restartNegotiate(itemBean.detailId, itemBean.orderId)
                    }
                    AGREE_ADJUST -> {
                        agreeAdjustDetail(itemBean.detailId, "2")
                    }
                    REJECTED -> {
                        reject(itemBean)
                    }
                    UPLOAD_RETURNED_ORDER_PHOTO -> {
                        uploadReturnedOrderPhoto(itemBean.detailId)
                    }
                }
            }
        } else if (view.id == R.id.tvReturnedOrderDetail) {
            // Rows matching isNegotiating or isReturnedOrderConfirmed open the read-only detail
            // screen with the current type and config. All other rows go to the single-confirm
            // screen.
            val isNegotiating = TextUtils.equals("5", itemBean.backStatus) && TextUtils.equals("4", itemBean.backOrderReconsiderState)
            val isReturnedOrderConfirmed = TextUtils.equals("2", itemBean.backStatus)

            if (!isNegotiating && !isReturnedOrderConfirmed) {
                startSingleReturnedOrderConfirmActivityV2(BatchChosenReturnedOrderBean(itemBean.detailId,
                    itemBean.orgBackMoney,
                    itemBean.orderId,
                    itemBean.lastUptTime,
                    itemBean.backOrderReconsiderState,
                    itemBean.goodsSource,
                    itemBean.settleApplyState))
            } else {
                ReturnedOrderConfirmDetailActivity.start(context,
                    itemBean.detailId,
                    itemBean.orderId,
                    queryType,
                    operationConfig,
                    itemBean.lastUptTime,
                    itemBean.backOrderReconsiderState)
            }
        } else if (view.id == R.id.tvgjhf) {
            // Tracking needs a non-null plate number, so a missing one is sent as an empty string.
            context?.let {
                WaybillTrackingActivityNew.startUI(it, itemBean.orderId, itemBean.plateNumber ?: "")
            }
        }
    }
    //endregion

    //region 单运单代码
    private fun reject(item: ReturnedOrderItemBean) {
        getViewModel(BaseViewModel::class.java).execute(ReqQueryConsignorRepulseTag(item.orderId)) {
            val response: BaseRsp<RspQueryConsignorRepulseTagV1> = it as BaseRsp<RspQueryConsignorRepulseTagV1>
            if (response.success()) {
                if (response.data?.list.isNullOrEmpty()) {
                    showDialogToast("未获取到数据")
                    return@execute
                }
                val mReturnOrderReasonChooseDialog = ReturnOrderReasonChooseDialog(response.data?.list.orEmpty())
                mReturnOrderReasonChooseDialog.onToastBlock = { toastMsg -> showDialogToast(toastMsg) }
                // The chosen reason type decides the route. Two types open the denied-reason
                // screen with the remarks. The breach type opens the TMS breach form when
                // businessSource is "1" and the plain breach form otherwise. Any other type does
                // nothing.
                mReturnOrderReasonChooseDialog.mClickBlock = {
                    if (it?.exceptionConfigType == ExceptionConfigTypeEnum.问题反馈.value || it?.exceptionConfigType == ExceptionConfigTypeEnum.回单打回.value) {
                        //问题反馈 回单打回
                        rejected(item.orderId, item.detailId, it?.exceptionConfigType, it?.remarks)
                    } else if (it?.exceptionConfigType == ExceptionConfigTypeEnum.违约申请.value) {
                        //违约申请
                        if (item.businessSource == "1") {
                            activity?.let { activity ->
                                OrderViolateAddTMSActivity.startContentUI(activity,
                                    item.orderId,
                                    false,
                                    item.specifyFlag,
                                    item.businessSource,
                                    85)
                            }
                        } else {
                            activity?.let { activity ->
                                OrderViolateAddActivity.startContentUI(activity, item.orderId, it?.remarks, false, 85)
                            }
                        }
                    }
                }
                // Shown on this fragment after the callbacks are set, so a tap always finds
                // mClickBlock assigned.
                mReturnOrderReasonChooseDialog.show(this)
            } else {
                showDialogToast(response.msg)
            }
        }
    }

    // endregion

    private lateinit var returnedOrderAdapter: ReturnedOrderAdapter

    /**
     * Keeps three things in step: the row image's selected state, item.selected and
     * batchConfirmList. Removal uses the bean's equals, so a bean rebuilt from the same row has to
     * compare equal to the one added earlier.
     */
    private fun selectItem(
        imageView: ImageView,
        item: ReturnedOrderItemBean,
        adapter: BaseQuickAdapter<*, *>,
    ) {
        imageView.isSelected = !imageView.isSelected
        val selected = imageView.isSelected
        if (selected) {
            batchConfirmList.add(BatchChosenReturnedOrderBean(item.detailId,
                item.orgBackMoney,
                item.orderId,
                item.lastUptTime,
                item.backOrderReconsiderState,
                item.goodsSource,
                item.settleApplyState))
        } else {
            batchConfirmList.remove(BatchChosenReturnedOrderBean(item.detailId,
                item.orgBackMoney,
                item.orderId,
                item.lastUptTime,
                item.backOrderReconsiderState,
                item.goodsSource,
                item.settleApplyState))
        }
        item.selected = selected

        // The all-select box turns on only when the chosen count equals the loaded row count. For
        // example, 5 of 5 checks it and 4 of 5 unchecks it.
        requireView().findViewById<CheckBox>(R.id.cbAllSelectOrder).isChecked = batchConfirmList.size == adapter.data.size
        setAllSelectBtnText(queryType, batchConfirmList.size)
        setWaitingProcessingBtn()
    }

    /**
     * A single detail id, which has no comma, first asks for a reason. OK submits the entered text
     * and cancel submits an empty reason, so either way a request is sent. A comma-joined list
     * such as "a,b" is submitted at once with an empty reason.
     */
    private fun waitingProcessing(detailId: String) {
        if (!detailId.contains(",")) {
            ReturnReseonsDialog(
                activity
            ) { dialog, isEnter, value ->
                dialog?.dismiss()
                if (isEnter) {
                    viewModel?.submitWaitingProcessing(
                        WaitingProcessingReq(detailId, value.toString())
                    )
                } else {
                    viewModel?.submitWaitingProcessing(
                        WaitingProcessingReq(detailId, "")
                    )
                }
            }.show()
        } else {
            viewModel?.submitWaitingProcessing(
                WaitingProcessingReq(detailId, "")
            )
        }
    }


    /**
     * The first auto refresh runs onRefreshUI, which loads page 1 with the eOrderIds filter.
     */
    override fun initData() {
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
    }

    /**
     * Handles every page result, from both refresh and load-more. Each one resets the selection,
     * hides the single-row bar, and resets the batch bar and labels before the rows are handed on.
     */
    @LiveDataMatch(tag = "刷新回单确认列表")
    fun onReturnedOrderConfirmPageList(data: ReturnedOrderPageList<ReturnedOrderItemBean>?) {
        data?.let {
            //回单可操作状态
            canClickConfirmBtn = it.ifConfirmReceipt
            returnedOrderAdapter.unSelectAll()
            batchConfirmList.clear()
            requireView().findViewById<CheckBox>(R.id.cbAllSelectOrder)?.isChecked = false
            showSingleItemOperationLayout(queryType, View.GONE)
            showAllSelectOrderLayout(queryType, showAllSelectOrderLayout, showWaitingForProcessingButton, 0, null)
            setWaitingProcessingBtn()
            setAllSelectBtnText(queryType)

            if (queryType == TYPE_NOT_CONFIRM || queryType == TYPE_NEGOTIATING) {
                // headerLayoutCount is checked so that repeated refreshes add the sort header only
                // once. The header's radio listeners change sort and start a new refresh.
                if (returnedOrderAdapter.headerLayoutCount == 0) {
                    val inflate = LayoutInflater.from(context).inflate(R.layout.order_returnedorder_confrim_header,
                        requireView().findViewById(R.id.swipeRefreshMoreLayout),
                        false)
                    returnedOrderAdapter.addHeaderView(inflate)
                    val rb_latest = inflate.findViewById<RadioButton>(R.id.rb_latest)
                    val rb_earliest = inflate.findViewById<RadioButton>(R.id.rb_earliest)

                    rb_latest.setOnCheckedChangeListener { buttonView, isChecked ->
                        if (isChecked) {
                            sort = "0"
                            requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout)
                                .onAutoRefresh()
                        }
                    }
                    rb_earliest.setOnCheckedChangeListener { buttonView, isChecked ->

                        if (isChecked) {
                            sort = "1"
                            requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout)
                                .onAutoRefresh()
                        }
                    }
                }
            }
        }
        // Called even when data is null, so the layout can end its refresh or load-more state.
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onRefreshCompale(data)
    }

    private fun applyForBreachOfContract(orderId: String, specifyFlag: String?, goodsSource: String?) {
        OrderViolateListActivity.startContentUI(activity, orderId, specifyFlag, goodsSource)
    }

    /**
     * Public, and also reached from the reject reason picker.
     */
    fun rejected(orderId: String?, detailId: String?, exceptionConfigType: String?, remarks: String?) {
        ReturnedOrderDeniedReasonActivity.start(context, orderId, detailId, exceptionConfigType, remarks)
    }

    /**
     * Opens the single-confirm screen with only the two ids. Its OK result comes back under
     * SINGLE_CONFIRM_REQUEST_CODE and refreshes the list.
     */
    private fun restartNegotiate(detailId: String, orderId: String) {
        val intent = Intent(activity, SingleReturnedOrderConfirmActivityV2::class.java)
        intent.putExtra("orderId", orderId)
        intent.putExtra("detailId", detailId)
        startActivityForResult(intent, SINGLE_CONFIRM_REQUEST_CODE)
    }

    /**
     * userType is fixed to "2" here. agreeAdjustDetailSuccess handles the reply.
     */
    private fun agreeAdjustDetail(detailId: String, userType: String) {
        viewModel?.agreeAdjustDetail(AgreeAdjustDetailReq(detailId, userType))
    }

    private fun uploadReturnedOrderPhoto(detailId: String) {
        val intent = Intent(context, UploadReturnedOrderPhotoActivity::class.java)
        intent.putExtra("detailId", detailId)
        startActivityForResult(intent, UPLOAD_PHOTO)
    }

    /**
     * Turns the selection into the detailId argument. An empty selection does nothing. One row
     * passes its detailId, skipped if null. Several rows are comma-joined, for example ids A, B, C
     * become "A,B,C", which skips the reason dialog.
     */
    private fun waitingProcessing() {
        if (batchConfirmList.isNotEmpty()) when (batchConfirmList.size) {
            1 -> batchConfirmList[0].detailId?.let {
                waitingProcessing(it)
            }
            else -> {
                val stringBuilder = StringBuilder()
                batchConfirmList.forEachIndexed { index, singleReturnedOrderConfirmBankBean ->
                    if (index == 0) {
                        stringBuilder.append(singleReturnedOrderConfirmBankBean.detailId)
                    } else {
                        stringBuilder.append(",")
                        stringBuilder.append(singleReturnedOrderConfirmBankBean.detailId)
                    }
                }
                waitingProcessing(stringBuilder.toString())
            }
        }
    }

    /**
     * Shows AgreeAdjustDetailDialog under the tag "dialog" with this fragment as its callback.
     * When the user agrees, agreeAdjust is called, and its success refreshes the list.
     */
    @LiveDataMatch
    fun agreeAdjustDetailSuccess(data: AgreeAdjustDetailBean) {
        val fragmentTransaction = activity?.supportFragmentManager?.beginTransaction()
        val prev = activity?.supportFragmentManager?.findFragmentByTag("dialog")

        if (prev != null && fragmentTransaction != null) {
            fragmentTransaction.remove(prev)
        }
        fragmentTransaction?.addToBackStack(null)
        val agreeAdjustDetailDialog = AgreeAdjustDetailDialog.instance(data, this)
        agreeAdjustDetailDialog.setTargetFragment(this, DIALOG_FRAGMENT)
        activity?.supportFragmentManager?.beginTransaction()?.let {
            agreeAdjustDetailDialog.show(it, "dialog")
        }
    }

    /**
     * Callback from AgreeAdjustDetailDialog. It sends the agree request with the detail id and the
     * consignor user id.
     */
    override fun agreeAdjust(consignorUserId: String, detailId: String) {
        viewModel?.agreeAdjust(AgreeAdjustReq(detailId, consignorUserId))
    }

    @LiveDataMatch
    fun agreeAdjustSuccess(rsp: String) {
        showToast(rsp)
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
    }

    @LiveDataMatch
    fun restartNegotiateSuccess(rsp: String) {
        showToast(rsp)
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
    }

    /**
     * Only the not-confirmed and all tabs refresh on this event. Other tabs ignore it.
     */
    @RxBusEvent(from = "回单打回通知，确认回单成功")
    fun returnRxAdjust(data: RxAdjust) {
        if (queryType == TYPE_NOT_CONFIRM || queryType == TYPE_ALL) {
            requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
        }
    }

    @RxBusEvent(from = "同意调整")
    fun returnRxAgreeAdjust(data: RxAgreeAdjust) {
        if (data.success) {
            requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
        }
    }

    //region 批量确认回单代码
    private val batchConfirmList =
        arrayListOf<BatchChosenReturnedOrderBean>()

    /**
     * Empty until the first page arrives. After that it holds the ifConfirmReceipt value of the
     * most recent page.
     */
    private var canClickConfirmBtn = ""
    /**
     * Routes a confirmation. A row reconfirm always opens the single-confirm screen for that row.
     * Otherwise one chosen row opens the single screen, and two or more open a batch screen with
     * comma-joined detail ids and onlyClaimAbnormalFlag. An empty selection does nothing. The flag
     * is forwarded only to the batch screens.
     */
    private fun confirmReturnedOrder(
        onlyClaimAbnormalFlag: String,
        isItemReConfirm: Boolean = false,
        item: ReturnedOrderItemBean? = null,
    ) {
        if (isItemReConfirm) {
            val bean = BatchChosenReturnedOrderBean(item?.detailId,
                item?.orgBackMoney,
                item?.orderId,
                item?.lastUptTime,
                item?.backOrderReconsiderState,
                item?.goodsSource,
                item?.settleApplyState)
            startSingleReturnedOrderConfirmActivityV2(bean)
        } else if (batchConfirmList.isNotEmpty()) when (batchConfirmList.size) {
            1 -> startSingleReturnedOrderConfirmActivityV2(batchConfirmList[0])
            else -> {

                // Splits the selection by goodsSource. For example, three rows where two pass
                // StringUtil.isTrue and one does not are mixed, so only the notice dialog appears
                // and no screen opens.
                val containerType = batchConfirmList.filter {
                    StringUtil.isTrue(it.goodsSource)
                }
                val noContainerType = batchConfirmList.filter {
                    !StringUtil.isTrue(it.goodsSource)
                }
                if (containerType.isNotEmpty() && noContainerType.isNotEmpty()) {
                    showDialog(DialogBuilder().apply {
                        setTitle("温馨提示")
                        setMessage("集装箱货源与非集装箱货源无法同时批量确认，请重新选择运单，谢谢！")
                        setGravity(Gravity.CENTER)
                    })
                } else if (containerType.isNotEmpty()) {
                    BatchContainerConfirmReturnedOrderActivityV1.jumpPage(
                        this@ReturnedOrderConfirmListFragment,
                        CollectionUtil.toCommaString(batchConfirmList) {
                            it.detailId ?: ""
                        },
                        onlyClaimAbnormalFlag,
                        BATCH_CONFIRM_REQUEST_CODE
                    )
                } else {
                    BatchConfirmReturnedOrderActivityV1.jumpPage(
                        this@ReturnedOrderConfirmListFragment,
                        CollectionUtil.toCommaString(batchConfirmList) {
                            it.detailId ?: ""
                        },
                        onlyClaimAbnormalFlag,
                        BATCH_CONFIRM_REQUEST_CODE
                    )
                }
            }
        }
    }

    /**
     * Starts the single-confirm screen with the row's ids, its lastUptTime, and this tab's type
     * and config. Its OK result triggers a refresh through onActivityResult.
     */
    private fun startSingleReturnedOrderConfirmActivityV2(
        item: BatchChosenReturnedOrderBean,
    ) {
        val intent = Intent(activity, SingleReturnedOrderConfirmActivityV2::class.java)
        intent.putExtra("orderId", item.orderId)
        intent.putExtra("detailId", item.detailId)
        intent.putExtra(RETURNED_ORDER_QUERY_TYPE, queryType)
        intent.putExtra(OPERATION_CONFIG, operationConfig)
        intent.putExtra(LAST_UPT_TIME, item.lastUptTime)
        startActivityForResult(intent, SINGLE_CONFIRM_REQUEST_CODE)
    }

    /**
     * For a row reconfirm, a count of 0 shows the warning with only the confirm-all button, a
     * count of 1 confirms directly, and any other count does nothing. For a batch, 0 gives the
     * one-button warning, a count equal to the selection confirms directly, and anything else
     * offers both buttons. For example, 3 chosen with a count of 2 shows both.
     */
    @LiveDataMatch
    fun queryAbnormalOrderWhenBatchSubmitSuccess(data: RspQueryAbnormalOrderWhenBatchSubmit, item: ReturnedOrderItemBean? = null) {
        if (data.isItemReConfirm) when (data.fineOrderIdListCount) {
            0 -> showExceptionPromptDialog(true, 1, true, item)
            1 -> confirmReturnedOrder("", true, item)
        } else when (data.fineOrderIdListCount) {
            0 -> showExceptionPromptDialog(true, batchConfirmList.size, false, item)
            batchConfirmList.size -> confirmReturnedOrder("", false, item)
            else -> showExceptionPromptDialog(false, batchConfirmList.size, false, item)
        }
    }

    /**
     * hideLeftBtn hides the cancel button, which is labelled to confirm only orders without
     * exceptions and passes "1" as the flag. The OK button, labelled confirm all, always passes an
     * empty flag. size only fills in the message.
     */
    private fun showExceptionPromptDialog(
        hideLeftBtn: Boolean,
        size: Int,
        isItemReConfirm: Boolean,
        item: ReturnedOrderItemBean? = null,
    ) {
        showDialog(DialogBuilder().apply {
            setTitle("异常提示")
            setMessage("当前勾选的${size}笔运单中存在单据/轨迹异常，是否继续确认？")
            setCancelText("仅确认无异常运单")
            setOKText("全部确认")
            setHideCancel(hideLeftBtn)
            setCancelListener { dialog, _ ->
                dialog?.dismiss()
                confirmReturnedOrder("1", isItemReConfirm, item)
            }
            setOkListener { dialog, _ ->
                dialog?.dismiss()
                confirmReturnedOrder("", isItemReConfirm, item)
            }
        })
    }

    /**
     * A successful waiting-processing submit reloads from page 1, which also clears the selection.
     */
    @LiveDataMatch
    fun submitWaitingProcessingSuccess() {
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
    }
    //endregion

    //region UI
    private fun showAllSelectOrderLayout(
        queryType: String,
        visibleOrGone: Int,
        showWaitingForProcessingButton: Int,
        size: Int = 0,
        itemBean: ReturnedOrderItemBean?,
    ) {
        requireView().findViewById<ConstraintLayout>(R.id.layoutAllSelectOrder).visibility = visibleOrGone
        requireView().findViewById<TextView>(R.id.tvWaitingForProcessingOrder).visibility = showWaitingForProcessingButton
        requireView().findViewById<TextView>(R.id.tvWaitingForProcessingOrder).setText(WAITING_PROCESSING)
        setAllSelectBtnText(queryType, size)
    }

    @RxBusEvent(from = "回单上传")
    fun onRxUploadSuccessV1(mReturnedOrderDetailBean: RxBusUploadImgSuccessV2) {
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
    }

    /**
     * Shows or hides the single-row bar and sets its buttons for the tab. For TYPE_CONFIRMED, one
     * chosen row whose settleApplyState is "1" hides the reconfirm button. Types other than the
     * three handled here keep their current button states.
     */
    private fun showSingleItemOperationLayout(
        queryType: String,
        visibleOrGone: Int,
        itemBean: ReturnedOrderItemBean? = null,
    ) {
        requireView().findViewById<RelativeLayout>(R.id.layoutSingleItemOperation).visibility = visibleOrGone
        when (queryType) {
            TYPE_NOT_CONFIRM -> {
                requireView().findViewById<Button>(R.id.btnConfirm).setVisibility(View.VISIBLE)
                requireView().findViewById<Button>(R.id.btnConfirm).setText("回单确认")
                requireView().findViewById<Button>(R.id.btnReject).visibility = showRejectedButton
                showBreachEntryBtn(itemBean)
                requireView().findViewById<Button>(R.id.btnWaitingProcessing).visibility = showWaitingForProcessingButton
            }
            TYPE_CONFIRMED -> {

                if (batchConfirmList.size == 1) {
                    ViewUtil.setVisible(requireView().findViewById<Button>(R.id.btnConfirm),
                        batchConfirmList[0].settleApplyState != "1")
                } else {
                    ViewUtil.setVisible(requireView().findViewById<Button>(R.id.btnConfirm), true)
                }

                requireView().findViewById<Button>(R.id.btnConfirm).setText("重新确认")
                ViewUtil.setVisible(requireView().findViewById<Button>(R.id.btnReject), false)
                ViewUtil.setVisible(requireView().findViewById<Button>(R.id.btnApply), false)
                ViewUtil.setVisible(requireView().findViewById<Button>(R.id.btnWaitingProcessing), false)

            }
            TYPE_WAITING_PROCESSING -> {
                requireView().findViewById<Button>(R.id.btnConfirm).setVisibility(View.VISIBLE)
                requireView().findViewById<Button>(R.id.btnConfirm).setText("回单确认")
                requireView().findViewById<Button>(R.id.btnReject).visibility = showRejectedButton
                showBreachEntryBtn(itemBean)
                requireView().findViewById<Button>(R.id.btnWaitingProcessing).visibility = View.GONE

            }
        }

        // Listeners are rebound only when a row is given, and they capture that row. Reject and
        // apply therefore act on the row last passed in. Confirm reads batchConfirmList and skips
        // the abnormal check.
        itemBean?.let {
            requireView().findViewById<Button>(R.id.btnConfirm).setOnClickListener {
                if (canClickConfirmBtn != "1") {
                    showToast("您无此操作权限")
                    return@setOnClickListener
                }
                confirmReturnedOrder("")
            }

            requireView().findViewById<Button>(R.id.btnReject).setOnClickListener {
                reject(itemBean)
            }
            requireView().findViewById<Button>(R.id.btnApply).setOnClickListener {
                applyForBreachOfContract(itemBean.orderId, itemBean.specifyFlag, itemBean.goodsSource)
            }
            requireView().findViewById<Button>(R.id.btnWaitingProcessing).setOnClickListener {
                waitingProcessing()
            }
        }
    }

    /**
     * Puts back the WAITING_PROCESSING label on the batch button after selection changes.
     */
    private fun setWaitingProcessingBtn() {
        requireView().findViewById<TextView>(R.id.tvWaitingForProcessingOrder).text = WAITING_PROCESSING

    }

    /**
     * Sets the confirm label for the tab and the count on the all-select box, for example "全选(3)".
     * For TYPE_CONFIRMED, one chosen row with settleApplyState "1" hides the button. A size of 0
     * also hides the whole batch bar.
     */
    private fun setAllSelectBtnText(queryType: String, size: Int = 0) {
        when (queryType) {
            TYPE_WAITING_PROCESSING, TYPE_NOT_CONFIRM -> {
                requireView().findViewById<TextView>(R.id.tvConfirmReturnedOrder).text = "回单确认"
            }
            TYPE_CONFIRMED -> {
                if (batchConfirmList.size == 1) {
                    ViewUtil.setVisible(requireView().findViewById<TextView>(R.id.tvConfirmReturnedOrder),
                        batchConfirmList[0].settleApplyState != "1")
                } else {
                    ViewUtil.setVisible(requireView().findViewById<TextView>(R.id.tvConfirmReturnedOrder), true)

                }

                requireView().findViewById<TextView>(R.id.tvConfirmReturnedOrder).text = "重新确认"
            }
        }
        if (size == 0) {
            requireView().findViewById<ConstraintLayout>(R.id.layoutAllSelectOrder).visibility = View.GONE
        }
        requireView().findViewById<CheckBox>(R.id.cbAllSelectOrder).text = "全选(${size})"
    }

    /**
     * Shows the breach button only when BreachEntryUtil returns a title for the row's consignor
     * states and the config shows the button. The title becomes the label. A null row still goes
     * through, with null states.
     */
    private fun showBreachEntryBtn(itemBean: ReturnedOrderItemBean?) {

        val title = BreachEntryUtil.consignorBreachEntryTitleWithFallback(itemBean?.consignorState, itemBean?.consignorSettleState, null, false)


        if (title != null && showApplyBreachOfContractButton == View.VISIBLE) {
            requireView().findViewById<Button>(R.id.btnApply).text = title
            requireView().findViewById<Button>(R.id.btnApply).visibility = View.VISIBLE
        } else {
            requireView().findViewById<Button>(R.id.btnApply).visibility = View.GONE
        }
    }
    //endregion
}
