/*
 * Lists a batch of waybills for receipt confirmation, shows their money totals, and submits the
 * batch. initData reads the detail IDs and requests the page data.
 * batchConfirmReturnedOrderListSuccess then builds one BatchConfirmReturnedOrderView per row in
 * viewContainer. Changes to the benchmark radio group, the wipe-zero choice or a row's rule
 * re-render rows and recompute the totals. Submitting runs a chain of callbacks in order: a
 * deduction warning, the load-state query, the exception-flag query, a confirmation dialog, and
 * the final batch request. The rows' mutable items, detailIds and mOrderPriceBean are shared by
 * all of these steps, and the request body is rebuilt from the rows at each step.
 */
package com.zalravo.cargo_owner.order.confirm

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.bean.BatchConfirmPageList
import com.zalravo.cargo_owner.order.confirm.bean.BatchConfirmReturnedOrderListReq
import com.zalravo.cargo_owner.order.confirm.bean.QueryLoadStateByDetailIdsRes
import com.zalravo.cargo_owner.order.confirm.bean.ReqBatchConfirmData
import com.zalravo.cargo_owner.order.confirm.bean.ReqQueryReceiptLossRiseDetailInfoByAppChangeRuleId
import com.zalravo.cargo_owner.order.confirm.bean.ReqReturnQueryReceiptLossRiseRule
import com.zalravo.cargo_owner.order.confirm.bean.ReturnedOrderBatchConfirmReq
import com.zalravo.cargo_owner.order.confirm.bean.ReturnedOrderBatchConfirmRes
import com.zalravo.cargo_owner.order.confirm.bean.RxAgreeAdjust
import com.zalravo.cargo_owner.order.confirm.bean.getDeductionNoRateMoney
import com.zalravo.cargo_owner.order.confirm.bean.getDeductionRateMoney
import com.zalravo.cargo_owner.order.confirm.bean.getIgnoreSmallChangeNoRateMoney
import com.zalravo.cargo_owner.order.confirm.bean.getIgnoreSmallChangeRateMoney
import com.zalravo.cargo_owner.order.confirm.bean.getLossRiseConsignorNoRateMoney
import com.zalravo.cargo_owner.order.confirm.bean.getLossRiseConsignorRateMoney
import com.zalravo.cargo_owner.order.confirm.bean.getReleaseLossTonActSubMoney
import com.zalravo.cargo_owner.order.confirm.dialog.LoadFeeReceiptPromptDialogHelper
import com.zalravo.cargo_owner.order.confirm.dialog.OrderDeductionDeployDialogs
import com.zalravo.cargo_owner.order.confirm.widget.BatchConfirmReturnedOrderView
import com.zalravo.cargo_owner.order.confirm.widget.roundTo2DecimalPlaces
import com.zalravo.cargo_owner.order.model.ReqBatchOrderExceptionNotToReceiptFlag
import com.zalravo.cargo_owner.order.model.RspConsignorSmartDeficitTonDefaultRuleList
import com.zalravo.comm.data.OrderPriceBean
import com.zalravo.comm.data.orderPriceList
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.computeMoney
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewClick
import kotlinx.android.synthetic.main.order_returned_batch_confirm_activity_v1.*

/**
 * 货主端标记回单批量确认新UI页面
 */
class BatchConfirmReturnedOrderActivityV1 : BaseActivity<ReturnedOrderConfirmModel>() {
    // Set from the intent in initData; it is sent to the load-state query and to the success page,
    // and stays empty when the extra is absent.
    private var detailIds = "";
    // Read from the intent on first use and passed unchanged into the list request; it is null
    // when the caller did not supply the extra.
    private val onlyClaimAbnormalFlag by lazy {
        intent.getStringExtra(ONLY_CLAIM_ABNORMAL_FLAG)
    }

    /**
     * 多人共同抹零选择的金额
     */
    var mOrderPriceBean: OrderPriceBean = OrderPriceBean()

    // The two keys here are shared by jumpPage when it writes the intent and by the activity when
    // it reads the intent back.
    companion object {
        private const val DETAIL_IDS = "detailIds"
        private const val ONLY_CLAIM_ABNORMAL_FLAG = "onlyClaimAbnormalFlag"

        // Being @JvmStatic lets Java callers invoke this as a static method. A null fragment
        // starts nothing, and the result goes back to that fragment's onActivityResult under
        // requestCode.
        @JvmStatic
        fun jumpPage(
            fragment: Fragment?,
            detailIds: String,
            onlyClaimAbnormalFlag: String,
            requestCode: Int
        ) {
            fragment?.startActivityForResult(
                Intent(
                    fragment?.context,
                    BatchConfirmReturnedOrderActivityV1::class.java
                )?.apply {
                    putExtra(DETAIL_IDS, detailIds)
                    putExtra(ONLY_CLAIM_ABNORMAL_FLAG, onlyClaimAbnormalFlag)
                }, requestCode
            )
        }
    }

    // The synthetic view references used below, such as viewContainer and the tvView fields, come
    // from this layout.
    override fun getLayout(): Int = R.layout.order_returned_batch_confirm_activity_v1

    // Wires all listeners; the rows themselves are added later, when the list response arrives, so
    // each handler here only acts on rows that exist at the moment it fires.
    override fun bindView(bundle: Bundle?) {
        // Only children that are BatchConfirmReturnedOrderView are switched; any other child of
        // viewContainer is skipped by the type check.
        rgBenchmark.setOnCheckedChangeListener { _, checkedId ->
            // checkedId 为被选中按钮的id
            val isCarrierEstimate = checkedId == R.id.rbCarrierEstimate

            viewContainer.forEach {
                if (it is BatchConfirmReturnedOrderView) {
                    it.switchCalculationBasis(isCarrierEstimate)
                }
            }
            // Totals are recomputed once, after every row has switched, so the summary reflects
            // all rows rather than a partly switched set.
            computeAllMoney()
        }

        // Clicks on the confirm button reach onSingleClick through this registration.
        bindClickEvent(tvBatchConfirmReturnOrder)

        // Keeps both wipe-zero inputs at the same 14sp text size for title, options and content.
        inputViewWipeZero.tvTitle.textSize = 14f
        inputViewWipeZero.tvLeft.textSize = 14f
        inputViewWipeZero.tvRight.textSize = 14f
        inputViewWipeZeroValue.tvTitle.textSize = 14f
        inputViewWipeZeroValue.tvContent.textSize = 14f

        //一行式单选按钮填写监听
        inputViewWipeZero.setListener(object : InputViewCheckV2.Listener() {
            // Check value 1 shows the amount picker and re-renders every row with the amount
            // currently held, which is still empty until one is picked. Check value 2 clears and
            // hides the picker before re-rendering. Other values change nothing here.
            override fun onClickCheck(viewId: Int, view: InputViewCheckV2, check: Int, radioStr: String): Boolean {
                if (check == 1) {//需要抹零
                    ViewUtil.setVisible(inputViewWipeZeroValue, true)
                    viewContainer.forEach {
                        if (it is BatchConfirmReturnedOrderView) {
                            it.setData(
                                it.item,
                                mOrderPriceBean.value,
                                consignorNoRateUnitShowMoneyFlag = it.consignorNoRateUnitShowMoneyFlag,
                                consignorRateMoneyUpdateFlag = (it.consignorRateMoneyUpdateFlag)
                            )
                        }
                    }
                } else if (check == 2) {//不抹零
                    // Clearing the value matters beyond the display: confirmReturnedOrder turns an
                    // empty value into a null ignoreSmallChangeType, and moneyNew passes the same
                    // value into each row's wipe-zero money getters.
                    mOrderPriceBean.value = ""
                    inputViewWipeZeroValue.setContent("")
                    ViewUtil.setVisible(inputViewWipeZeroValue, false)
                    viewContainer.forEach {
                        if (it is BatchConfirmReturnedOrderView) {
                            it.setData(
                                it.item,
                                mOrderPriceBean.value,
                                consignorNoRateUnitShowMoneyFlag = it.consignorNoRateUnitShowMoneyFlag,
                                consignorRateMoneyUpdateFlag = (it.consignorRateMoneyUpdateFlag)
                            )
                        }
                    }
                }
                return true
            }
        })

        //多人共同抹零选择金额
        inputViewWipeZeroValue.setListener(object : InputViewClick.Listener() {
            // Opens a chooser over orderPriceList, labelling each entry by its title or empty
            // text. The picked bean replaces mOrderPriceBean, and every row is re-rendered with
            // its value while keeping the row's own display flags.
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                ChooseDialogV1.instance(orderPriceList)
                    .setFlatMap { it.title ?: "" }.setClick { bean, flag ->
                        view.setContent(bean.title ?: ""); mOrderPriceBean = bean
                        viewContainer.forEach {
                            if (it is BatchConfirmReturnedOrderView) {
                                it.setData(
                                    it.item,
                                    mOrderPriceBean.value,
                                    consignorNoRateUnitShowMoneyFlag = it.consignorNoRateUnitShowMoneyFlag,
                                    consignorRateMoneyUpdateFlag = (it.consignorRateMoneyUpdateFlag)
                                )
                            }
                        }
                    }.show(this@BatchConfirmReturnedOrderActivityV1)
            }
        })
    }

    // Only the batch-confirm button is handled here; other ids fall through after the base class
    // handling.
    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tvBatchConfirmReturnOrder -> {
                // Adds up each row's releaseLossTonActSubMoney, skipping null or empty strings and
                // parsing the others with a 4-digit round-down. For example, rows holding "1.5",
                // "" and "2" give 3.5, which makes doCommit1 show the warning.
                var subMoney = 0.0
                viewContainer.forEach {
                    if (it is BatchConfirmReturnedOrderView) {
                        if (!it.item.releaseLossTonActSubMoney.isNullOrEmpty()) {
                            subMoney = NumUtil.sum(
                                subMoney,
                                StringUtil.toDoubleRoundDown(
                                    it.item.releaseLossTonActSubMoney,
                                    4
                                )
                            )
                        }
                    }
                }
                doCommit1(subMoney)
            }
        }
    }

    // A positive sum first asks the user to accept the loss-deduction amount shown in the message.
    // A zero or negative sum goes straight to the load-state query. Either way, the rest of the
    // flow continues in queryLoadStateByDetailIdsSuccess.
    private fun doCommit1(subMoney: Double) {
        if (subMoney > 0) {
            val builder = DialogBuilder()
            builder.setMessage(
                "包含亏涨吨扣款${subMoney}元，确定要回单确认吗？确定后，批量确认则已提交成功，系统会立即处理"
            )
            builder.setOkListener { i, viewId ->
                i?.dismiss()
                // Confirmation continues through the load-fee state and exception-flag checks.
                viewModel?.queryLoadStateByDetailIds(detailIds)
            }
            showDialog(builder)
        } else {
            viewModel?.queryLoadStateByDetailIds(detailIds)
        }
    }

    // Stores the IDs before the request, because later steps reuse detailIds rather than reading
    // the intent again.
    override fun initData() {
        detailIds = intent.getStringExtra(DETAIL_IDS) ?: ""
        viewModel?.batchConfirmReturnedOrderList(BatchConfirmReturnedOrderListReq(detailIds,onlyClaimAbnormalFlag))
    }

    /**
     * 汇总各运单金额并展示
     */
    private fun computeAllMoney() {
        // Five running totals, each shown rounded to two decimals at the end; any value that is
        // null or does not parse as a double counts as 0.0.
        var transportationExpense = 0.0//物流费
        var slipperyTaper = 0.0//亏涨耗扣款
        var rateLossRiseSumAll = 0.0//抹零
        var consignorRateFee = 0.0//回单扣款含税金额
        var consignorNoTaxFee = 0.0//回单扣款不含税金额

        // Rows are visited in container order, and non-row children are ignored.
        viewContainer.forEach {
            if (it is BatchConfirmReturnedOrderView) {
                // The wipe-zero amount and the loss amount are summed for every row, whatever
                // deduction source the row uses.
                rateLossRiseSumAll = NumUtil.sum((it.item.orderIgnoreSmallObj.ignoreSmallChangeMoney?.toDoubleOrNull() ?: 0.0), rateLossRiseSumAll)
                // The logistics total is whatever computeMoney returns for the row's deduction
                // detail array, or 0.0 when the deduction object or array is null.
                transportationExpense = NumUtil.sum(
                    transportationExpense,
                    (it.item.consignorDeductionObj?.deductionDetailArray?.computeMoney() ?: 0.0)
                )
                slipperyTaper =
                    NumUtil.sum(slipperyTaper, (it.item.releaseLossTonActSubMoney?.toDoubleOrNull() ?: 0.0))
                // Picks one rate/no-rate pair per row. A non-empty ignoreSmallChangeType always
                // wins and uses the wipe-zero amounts. Otherwise a row with a rule uses the
                // deduction amounts when consignorUseDeductionFlag is "1" and the loss-rise
                // amounts when it is not. A row without a rule uses consignorRateMoney and
                // consignorNoRateMoney.
                if (!TextUtils.isEmpty(it.item.overLossRuleId)) {
                    // Only the exact string "1" selects the deduction branch; null, empty or any
                    // other value takes the loss-rise branch.
                    if (TextUtils.equals("1", it.item.consignorUseDeductionFlag)) {//是否使用司机扣款减免
                        if (TextUtils.isEmpty(it.item.orderIgnoreSmallObj.ignoreSmallChangeType)) {
                            consignorRateFee = NumUtil.sum((it.item.deductionRateMoney?.toDoubleOrNull() ?: 0.0), consignorRateFee)
                            consignorNoTaxFee = NumUtil.sum((it.item.deductionNoRateMoney?.toDoubleOrNull() ?: 0.0), consignorNoTaxFee)
                        } else {
                            consignorRateFee = NumUtil.sum((it.item.orderIgnoreSmallObj.ignoreSmallChangeRateMoney?.toDoubleOrNull() ?: 0.0), consignorRateFee)
                            consignorNoTaxFee = NumUtil.sum((it.item.orderIgnoreSmallObj.ignoreSmallChangeNoRateMoney?.toDoubleOrNull() ?: 0.0), consignorNoTaxFee)
                        }
                    } else {
                        // 司机扣款含税金额（亏涨耗扣款）
                        if (TextUtils.isEmpty(it.item.orderIgnoreSmallObj.ignoreSmallChangeType)) {
                            consignorRateFee =
                                NumUtil.sum((it.item.lossRiseConsignorRateMoney?.toDoubleOrNull()
                                    ?: 0.0), consignorRateFee)
                            // 司机扣款不含税金额（亏涨耗扣款）
                            consignorNoTaxFee = NumUtil.sum((it.item.lossRiseConsignorNoRateMoney?.toDoubleOrNull() ?: 0.0), consignorNoTaxFee)
                        } else {
                            consignorRateFee = NumUtil.sum((it.item.orderIgnoreSmallObj.ignoreSmallChangeRateMoney?.toDoubleOrNull() ?: 0.0), consignorRateFee)
                            consignorNoTaxFee = NumUtil.sum((it.item.orderIgnoreSmallObj.ignoreSmallChangeNoRateMoney?.toDoubleOrNull() ?: 0.0), consignorNoTaxFee)
                        }
                    }
                } else {
                    // Rows with no rule id fall back to the plain consignor amounts unless a
                    // wipe-zero type is set.
                    if (TextUtils.isEmpty(it.item.orderIgnoreSmallObj.ignoreSmallChangeType)) {
                        consignorRateFee =
                            NumUtil.sum((it.item.consignorRateMoney?.toDoubleOrNull() ?: 0.0), consignorRateFee)
                        consignorNoTaxFee =
                            NumUtil.sum((it.item.consignorNoRateMoney?.toDoubleOrNull() ?: 0.0), consignorNoTaxFee)
                    } else {
                        consignorRateFee = NumUtil.sum((it.item.orderIgnoreSmallObj.ignoreSmallChangeRateMoney?.toDoubleOrNull() ?: 0.0), consignorRateFee)
                        consignorNoTaxFee = NumUtil.sum((it.item.orderIgnoreSmallObj.ignoreSmallChangeNoRateMoney?.toDoubleOrNull() ?: 0.0), consignorNoTaxFee)
                    }
                }
            }
        }
        //亏涨耗扣款
        tvView5.text = slipperyTaper.roundTo2DecimalPlaces(2)
        //物流费
        tvView6.text = transportationExpense.roundTo2DecimalPlaces(2)
        //抹零
        tvView7.text = rateLossRiseSumAll.roundTo2DecimalPlaces(2)
        //回单扣款含税金额
        tvView8.text = consignorRateFee.roundTo2DecimalPlaces(2)
        //回单扣款不含税金额
        tvView9.text = consignorNoTaxFee.roundTo2DecimalPlaces(2)
    }

    // Inflates dialog_view as the dialog body. On OK it sends the rows as rebuilt by moneyNew at
    // that moment, with an empty wipe-zero value mapped to a null type.
    private fun confirmReturnedOrder() {
        val view = View.inflate(this@BatchConfirmReturnedOrderActivityV1, R.layout.dialog_view, null)
        showDialog(DialogBuilder().setTitle("提示").setView(view).setOkListener { i, viewId ->
            i.dismiss()
            viewModel?.batchConfirmReturnedOrder(
                ReturnedOrderBatchConfirmReq(
                    moneyNew,
                    ignoreSmallChangeType = if (mOrderPriceBean.value == "") null else mOrderPriceBean.value
                )
            )
        })
    }

    /**
     * 调整过金额的物流详情列表
     */
    private val moneyNew: List<ReqBatchConfirmData>
        get() {
            // Rebuilt from the current rows on every access. Both the exception-flag check and the
            // final submit therefore see any rule changes made to the items in between, in
            // container order.
            val arrayOf = mutableListOf<ReqBatchConfirmData>()
            viewContainer.forEach {
                if (it is BatchConfirmReturnedOrderView) {
                    // The unit price is sent only when freightType is "1", and null otherwise; the
                    // wipe-zero amounts depend on the currently chosen mOrderPriceBean value.
                    arrayOf.add(
                        ReqBatchConfirmData(
                            (it.item.detailId ?: ""),                                                       // 合同运单号
                            it.item.consignorRateMoney.roundTo2DecimalPlaces(2),                            // 司机扣款含税金额
                            it.item.consignorNoRateMoney.roundTo2DecimalPlaces(2),                          // 司机扣款不含税金额
                            (it.item.slipLoad ?: ""),                                                       // 运费
                            if (it.item.freightType == "1")  it.item.pbConsignorUnitMoney.roundTo2DecimalPlaces(2) else null,                             // 订单单价
                            it.item.lastUptTime,                                                            // 更新时间
                            it.item.getLossRiseConsignorRateMoney().roundTo2DecimalPlaces(2),               // 亏涨耗扣款含税金额
                            it.item.getLossRiseConsignorNoRateMoney().roundTo2DecimalPlaces(2),             // 亏涨耗扣款不含税金额
                            it.item.getReleaseLossTonActSubMoney().roundTo2DecimalPlaces(2),                // 亏涨耗金额
                            (it.item.consignorSmartDeficitTonUseRateType),                                  // 是否使用亏涨耗扣款含税金额
                            it.item.overLossRuleId,                                                         // 末端亏吨制定ID
                            it.item.overLossRuleName,                                                       // 规则名称
                            it.item.getDeductionRateMoney().roundTo2DecimalPlaces(2),
                            it.item.getDeductionNoRateMoney().roundTo2DecimalPlaces(2),
                            it.item.getIgnoreSmallChangeRateMoney(mOrderPriceBean.value),
                            it.item.getIgnoreSmallChangeNoRateMoney(mOrderPriceBean.value),
                        ).apply {
                            // After construction, non-empty raw strings replace the two rounded
                            // consignor amounts and reassign slipLoad. The rounded constructor
                            // values therefore remain only when the raw string is null or empty.
                            if (!it.item.slipLoad.isNullOrEmpty()) {
                                slipLoad = it.item.slipLoad
                            }
                            if (!it.item.consignorRateMoney.isNullOrEmpty()) {
                                consignorRateMoney = it.item.consignorRateMoney
                            }
                            if (!it.item.consignorNoRateMoney.isNullOrEmpty()) {
                                consignorNoRateMoney = it.item.consignorNoRateMoney
                            }
                        }
                    )
                }
            }
            return arrayOf
        }

    /**
     * 批量确认回单成功
     */
    @LiveDataMatch
    fun batchConfirmReturnedOrderSuccess(res: BaseRsp<ReturnedOrderBatchConfirmRes>) {
        // Missing counts or flags are passed as empty strings to the success page.
        val successCount = res.data?.data?.successCount ?: ""
        val showAutoSettle = res.data?.showAutoSettle ?: ""
        // The success page receives the same detailIds that were used for the queries.
        ReturnedOrderConfirmSuccessActivity.start(
            this,
            detailIds,
            successCount,
            showAutoSettle,
            true
        )
        // Posts RxAgreeAdjust(true) on the event bus before closing, so subscribers elsewhere are
        // told the confirmation went through.
        RxBusEventManager.postEvent(RxAgreeAdjust(true))
        finish()
    }

    @LiveDataMatch
    fun queryLoadStateByDetailIdsSuccess(res: QueryLoadStateByDetailIdsRes?) {
        // A null response ends the flow silently.
        res ?: return
        // The helper may build a prompt whose buttons either continue the confirmation or open the
        // freight audit page.
        val dialog = LoadFeeReceiptPromptDialogHelper.buildDialog(this, res, batchConfirmScene = true,
            onContinueConfirm = {
                continueBatchConfirmAfterLoadFeeCheck()
            },
            onGoAudit = {
                goToLoadFeeAuditPage()
            })
        // When a prompt is shown the method stops here, and the flow resumes only through that
        // prompt's callbacks.
        if (dialog != null) {
            showDialog(dialog)
            return
        }
        // A blank result code means no prompt is needed, so the flow moves on. Any other code
        // shows a toast with the resolved prompt text, falling back to res.msg, and the
        // confirmation stops.
        if (res.resolvedResultCode().isNullOrBlank()) {
            continueBatchConfirmAfterLoadFeeCheck()
            return
        }
        (res.resolvedPromptMsg() ?: res.msg)?.let { showToast(it) }
    }

    // Sends the freshly rebuilt row data for the exception-flag check; the answer arrives in
    // onBatchOrderExceptionNotToReceiptFlag.
    private fun continueBatchConfirmAfterLoadFeeCheck() {
        viewModel?.reqBatchOrderExceptionNotToReceiptFlag(
            ReqBatchOrderExceptionNotToReceiptFlag(
                batchConfirmData = moneyNew,
            )
        )
    }

    private fun goToLoadFeeAuditPage() {
        // Opens the React Native page registered as ReviewFreightCharges; nothing happens when the
        // plugin server is null.
        AMainServer.getPluginServer()?.openRNActivity(this, "ReviewFreightCharges")
    }

    @LiveDataMatch
    fun onBatchOrderExceptionNotToReceiptFlag(data: BaseRsp<ResultData>?) {
        // On success the confirmation dialog opens at once. Otherwise the server message is shown:
        // Cancel ends the flow, and Continue still reaches confirmReturnedOrder.
        data ?: return
        if (data.success()) {
            confirmReturnedOrder()
        } else {
            val builder = DialogBuilder()
            builder.setMessage(
                data.msg
            ).setTitle("提示").setCancelTextListener("取消") { i, viewId ->
                i?.dismiss()
            }.setOKTextListener("继续") { i, viewId ->
                i?.dismiss()
                confirmReturnedOrder()
            }
            showDialog(builder)
        }
    }

    /**
     * 批量确认回单列表
     */
    @LiveDataMatch
    fun batchConfirmReturnedOrderListSuccess(data: BaseRsp<BatchConfirmPageList>?) {
        // A null body skips all row building and only shows the response message.
        val data1 = data?.data
        if (data1 != null) {
            // The benchmark group, the wipe-zero choice and its divider are shown only when the
            // page flags allow them.
            ViewUtil.setVisible(clBenchmark, (StringUtil.isTrue(data1.canChangeCalculationType)))
            ViewUtil.setVisible(inputViewWipeZero, StringUtil.isTrue(data1.orderIgnoreSmallFlag))
            ViewUtil.setVisible(view7, StringUtil.isTrue(data1.orderIgnoreSmallFlag))
            // When wipe-zero is not allowed, the choice is reset to 3, meaning not filled. The
            // amount is also cleared, so rows render without it and the submission carries a null
            // type.
            if (!StringUtil.isTrue(data1.orderIgnoreSmallFlag)) {
                //入参规则 1： 须抹零 2：不抹零 3：未填写
                inputViewWipeZero.setCheck(3)
                mOrderPriceBean.value = ""
            }
            // Totals are computed once, after the last row is added. An empty rootArray gives
            // lastIndex -1, so computeAllMoney is never called and the summary keeps its layout
            // text.
            val lastIndex = data1.rootArray.size - 1
            data1.rootArray.forEachIndexed { index, bean ->
                val view = BatchConfirmReturnedOrderView(this@BatchConfirmReturnedOrderActivityV1)
                // Both info callbacks only show a centred dialog with a single acknowledge button
                // and change no data.
                view.showBaseInfoDialog = {
                    val builder = DialogBuilder()
                    builder.setTitle("亏涨吨扣款金额")
                    builder.setMessage("批量确认回单时，亏涨吨扣款默认在承运方预估到手价上扣减。如需扣减在含税金额上，请单个操作回单确认")
                    builder.setGravity(Gravity.CENTER)
                    builder.setHideCancel(true)
                    builder.setOKText("我知道了")
                    showDialog(builder)
                }
                view.showBaseInfoDialogV1 = {
                    val builder = DialogBuilder()
                    builder.setTitle("提示")
                    builder.setMessage("装卸费/运杂费与结算信息中的费用是独立的，不参与结算费用的计算")
                    builder.setGravity(Gravity.CENTER)
                    builder.setHideCancel(true)
                    builder.setOKText("我知道了")
                    showDialog(builder)
                }
                // The two display flags come from the page response, not from the row, so every
                // row shares them.
                view.setData(
                    bean,
                    mOrderPriceBean.value,
                    (data1.consignorNoRateUnitShowMoneyFlag),
                    (data1.consignorRateMoneyUpdateFlag)
                )

                // Lets a row ask for the summary to be recomputed after its own amounts change.
                view.computeAllMoneyBlock = {
                    computeAllMoney()
                }
                // Loads the loss-rise rule list for the tapped row and, when it is non-empty,
                // shows the rule dialog. Submitting a rule asks for its detail with
                // appChangeRuleFlag "2". A non-null answer is then written into the row's item and
                // the row is refreshed.
                view.clickRuleBlock = { mItem ->
                    getViewModel(ReturnedOrderConfirmModel::class.java).queryReceiptLossRiseRuleBatch(
                        ReqReturnQueryReceiptLossRiseRule(
                            orderId = mItem.orderId,
                            receiveWeight = mItem.receiveWeight,
                            deliverWeight = mItem.deliverWeight,
                            consignorCheckMoney = mItem.consignorRateMoney
                        )
                    ) { data ->
                        if (!data.isNullOrEmpty()) {
                            // The dialog is posted to the UI thread, so it is shown there no
                            // matter which thread runs this callback.
                            runOnUiThread {
                                OrderDeductionDeployDialogs(
                                    mItem.orderId,
                                    data,
                                    object :
                                        OrderDeductionDeployDialogs.OnClickSubmitListener {
                                        override fun onClickSubmitListener(
                                            data: RspConsignorSmartDeficitTonDefaultRuleList?,
                                            isNotConfig: Boolean,
                                        ) {
                                            viewModel?.queryReceiptLossRiseDetailInfoByAppChangeRuleIdBatch(
                                                ReqQueryReceiptLossRiseDetailInfoByAppChangeRuleId(
                                                    ruleId = data?.ruleId,
                                                    orderId = mItem.orderId,
                                                    receiveWeight = mItem.receiveWeight,
                                                    appChangeRuleFlag = "2",
                                                    deliverWeight = mItem.deliverWeight,
                                                    consignorRateMoney = mItem.consignorRateMoney
                                                )
                                            ) {
                                                runOnUiThread {
                                                    // A null detail result leaves the item untouched. A
                                                    // non-null one overwrites the rule id, rule name and
                                                    // three amounts directly on the shared item, and
                                                    // moneyNew and computeAllMoney read those later.
                                                    if (AnyUtil.isNotNull(it)) {
                                                        mItem.overLossRuleId = data?.ruleId
                                                        mItem.lossRiseConsignorRateMoney =
                                                            it?.lossRiseConsignorRateMoney
                                                        mItem.lossRiseConsignorNoRateMoney =
                                                            it?.lossRiseConsignorNoRateMoney
                                                        mItem.releaseLossTonActSubMoney =
                                                            it?.lossRiseMoney
                                                        mItem.overLossRuleName = data?.ruleName
                                                        view.refreshView(mItem)
                                                    }
                                                }

                                            }
                                        }
                                    },
                                    null
                                ).show(this@BatchConfirmReturnedOrderActivityV1)
                            }
                        }
                    }
                }
                // Rows are appended in response order, and that order is kept in the submission
                // list and in the totals.
                viewContainer.addView(view)
                if (index == lastIndex){
                    computeAllMoney()
                }
            }
        } else {
            // Shows the response message; it may be null when the whole response is missing.
            showToast(data?.msg)
        }
        // Runs on both branches; with no data the argument is null, so the backup-receipt area's
        // visibility depends on how StringUtil.isTrue treats null.
        ViewUtil.setVisible(cl_isBackUp, StringUtil.isTrue(data?.data?.isBackUpReceive))
    }
}
