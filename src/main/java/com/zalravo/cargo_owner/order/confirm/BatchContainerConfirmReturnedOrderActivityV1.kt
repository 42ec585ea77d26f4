/*
 * Loads a batch of returned orders by detail ids and shows one
 * BatchContainerConfirmReturnedOrderView per order inside viewContainer, with rate and non-rate
 * totals. Those child views are the shared state: the totals, the deduction prompt and every
 * request payload are rebuilt from them when needed. Confirming runs a chain of view-model calls
 * whose replies come back through the @LiveDataMatch methods. The order is load-state query, then
 * the exception-flag check, then a final prompt, then the batch confirm. Success opens the success
 * page, posts RxAgreeAdjust(true) and finishes.
 */
package com.zalravo.cargo_owner.order.confirm

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.bean.BatchConfirmReturnedOrderListReq
import com.zalravo.cargo_owner.order.confirm.bean.BatchConfirmPageList
import com.zalravo.cargo_owner.order.confirm.bean.QueryLoadStateByDetailIdsRes
import com.zalravo.cargo_owner.order.confirm.bean.ReqBatchConfirmData
import com.zalravo.cargo_owner.order.confirm.bean.ReturnedOrderBatchConfirmReq
import com.zalravo.cargo_owner.order.confirm.bean.ReturnedOrderBatchConfirmRes
import com.zalravo.cargo_owner.order.confirm.bean.RxAgreeAdjust
import com.zalravo.cargo_owner.order.confirm.dialog.LoadFeeReceiptPromptDialogHelper
import com.zalravo.cargo_owner.order.confirm.widget.BatchContainerConfirmReturnedOrderView
import com.zalravo.cargo_owner.order.confirm.widget.roundTo2DecimalPlaces
import com.zalravo.cargo_owner.order.model.ReqBatchOrderExceptionNotToReceiptFlag
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.ex.toDoubleRoundDown
import kotlinx.android.synthetic.main.order_returned_batch_container_confirm_activity_v1.*

class BatchContainerConfirmReturnedOrderActivityV1 : BaseActivity<ReturnedOrderConfirmModel>() {

    // Set from the intent in initData, or "" when the extra is absent. It is reused for the
    // load-state query and passed on to the success page.
    private var detailIds = ""
    // Read once from the intent on first use, and null when the caller did not pass it. It is sent
    // with the list request.
    private val onlyClaimAbnormalFlag: String? by lazy {
        intent.getStringExtra(ONLY_CLAIM_ABNORMAL_FLAG)
    }

    override fun getLayout(): Int {
        return R.layout.order_returned_batch_container_confirm_activity_v1
    }

    override fun bindView(savedInstanceState: Bundle?) {
        // Clicks on the confirm button arrive in onSingleClick.
        bindClickEvent(tvBatchConfirmReturnOrder)
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        if (v.id == R.id.tvBatchConfirmReturnOrder) {
            val count = viewContainer.childCount
            var totalDeductionAmount = 0.0
            for (i in 0 until count){
                val childAt = viewContainer.getChildAt(i)
                if (childAt is BatchContainerConfirmReturnedOrderView){
                    val view = childAt
                    if(!TextUtils.isEmpty(view.item.releaseLossTonActSubMoney)){
                        totalDeductionAmount = NumUtil.sum(totalDeductionAmount, view.item.releaseLossTonActSubMoney.toDoubleRoundDown(4))
                    }
                }
            }
            // A deduction above zero is prompted once first, then runs the same load-state check
            // and exception-flag check as the else branch.
            if((totalDeductionAmount >0)){
                // The summed deduction is interpolated into the message as-is, without rounding
                // for display.
                showDialog(DialogBuilder().setMessage("包含亏涨吨扣款${totalDeductionAmount}元，确定要回单确认吗？确定后，批量确认则已提交成功，系统会立即处理")
                        .setOkListener { dialog, which ->
                            dialog?.dismiss()
                            viewModel?.queryLoadStateByDetailIds(detailIds)
                        }
                )
            }else{
                viewModel?.queryLoadStateByDetailIds(detailIds)
            }
        }
    }

    override fun initData() {
        // The ids must be stored before the list request, because the later load-state query and
        // the success page read this field.
        detailIds = intent.getStringExtra(DETAIL_IDS) ?: ""
        viewModel?.batchConfirmReturnedOrderList(
            BatchConfirmReturnedOrderListReq(detailIds, onlyClaimAbnormalFlag)
        )
    }

    private fun computeAllMoney(){
        val childCount = viewContainer.childCount
        var rateMoney = 0.0
        var noRateMoney = 0.0
        for (index in 0 until childCount){
            val view = viewContainer.getChildAt(index)
            if(view is BatchContainerConfirmReturnedOrderView){
                rateMoney = NumUtil.sum(view.item.consignorRateMoney?.toDoubleOrNull() ?: 0.0, rateMoney)
                noRateMoney = NumUtil.sum(noRateMoney,
                    view.item.consignorNoRateMoney?.toDoubleOrNull() ?: 0.0)
            }
        }
        // Both labels are written on every call. It runs after the last view is added and whenever
        // a child invokes computeAllMoneyBlock.
        tvView8.text = roundTo2DecimalPlaces(rateMoney, 2)
        tvView9.text = roundTo2DecimalPlaces(noRateMoney, 2)
    }

    private fun confirmReturnedOrder() {
        // Inflates a fresh content view each time the prompt is shown.
        val view = View.inflate(this, R.layout.dialog_view, null)
        showDialog(
            DialogBuilder().setTitle("提示").setView(view)
                .setOkListener { dialog, which ->
                    dialog.dismiss()
                    // moneyNew is read inside the OK listener, so the payload reflects the child
                    // views at the moment of that click.
                    viewModel?.batchConfirmReturnedOrder(
                        ReturnedOrderBatchConfirmReq(moneyNew)
                    )
                }
        )
    }

    // Rebuilt on every read, giving one entry per order view in container order. Both the
    // exception-flag check and the final confirm call it, so the two requests describe the same
    // rows unless the views change between them.
    private val moneyNew: List<ReqBatchConfirmData>
        get() {
            val list = arrayListOf<ReqBatchConfirmData>()
            var detailId: String
            var pbConsignorUnitMoney: String?
            var slipLoad: String
            var lastUptTime: String?
            var consignorSmartDeficitTonUseRateType: String?
            var consignorRateMoney = ""
            var consignorNoRateMoney = ""
            val childCount = viewContainer.childCount
            for (i in 0 until childCount) {
                val child = viewContainer.getChildAt(i)
                if (child !is BatchContainerConfirmReturnedOrderView)
                    continue
                detailId = child.item.detailId ?: ""
                // A unit price is sent only when freightType is exactly "1"; any other value,
                // including null, sends null.
                pbConsignorUnitMoney =
                    if (child.item.freightType == "1") child.item.pbConsignorUnitMoney else null
                // Null fields become "" so the constructor receives non-null strings.
                slipLoad = child.item.slipLoad ?: ""
                consignorRateMoney = child.item.consignorRateMoney ?: ""
                consignorNoRateMoney = child.item.consignorNoRateMoney ?: ""
                lastUptTime = child.item.lastUptTime
                consignorSmartDeficitTonUseRateType = child.item.consignorSmartDeficitTonUseRateType
                val info=ReqBatchConfirmData(
                    detailId,
                    consignorRateMoney,
                    consignorNoRateMoney,
                    slipLoad,
                    pbConsignorUnitMoney,
                    lastUptTime,
                    consignorSmartDeficitTonUseRateType = consignorSmartDeficitTonUseRateType,
                    containerNoJsonArray = child.containerData,
                )
                // Overwrites with the raw item value only when it is non-empty. Otherwise the ""
                // passed to the constructor stays.
                val consignorSlipLoad = child.item.slipLoad
                if (consignorSlipLoad.isNullOrEmpty().not()) {
                    info.slipLoad=consignorSlipLoad
                }
                if (child.item.consignorRateMoney.isNullOrEmpty().not()){
                    info.consignorRateMoney=child.item.consignorRateMoney
                }
                if (child.item.consignorNoRateMoney.isNullOrEmpty().not()){
                    info.consignorNoRateMoney=child.item.consignorNoRateMoney
                }
                list.add(info)
            }
            return list
        }

    @LiveDataMatch
    fun batchConfirmReturnedOrderSuccess(res: BaseRsp<ReturnedOrderBatchConfirmRes>) {
        // Both values fall back to "" when the response or its nested data is null.
        val successCount = res.data?.data?.successCount ?: ""
        val showAutoSettle = res.data?.showAutoSettle ?: ""
        ReturnedOrderConfirmSuccessActivity.start(
            this, detailIds, successCount, showAutoSettle, true
        )
        // Posted before finish so listeners elsewhere learn of the confirmation even though this
        // screen closes.
        RxBusEventManager.postEvent(RxAgreeAdjust(true))
        finish()
    }

    @LiveDataMatch
    fun queryLoadStateByDetailIdsSuccess(res: QueryLoadStateByDetailIdsRes?) {
         // A null reply ends the confirm chain silently.
         val res = res ?: return
        val dialog = LoadFeeReceiptPromptDialogHelper.buildDialog(
            this,
            res = res,
            batchConfirmScene = true,
            onContinueConfirm = {
                continueBatchConfirmAfterLoadFeeCheck()
            },
            onGoAudit = {
                goToLoadFeeAuditPage()
            }
        )
        // When the helper builds a dialog, that dialog owns the next step through onContinueConfirm
        // or onGoAudit; returning here stops the blank-code path from also confirming.
        if (dialog != null) {
            showDialog(dialog)
            return
        }
        // Reached only when the helper built no dialog. A blank result code counts as clear and
        // continues; any other code shows the prompt message, or msg, as a toast and stops the
        // chain.
        if (res.resolvedResultCode().isNullOrBlank()) {
            continueBatchConfirmAfterLoadFeeCheck()
            return
        }
        (res.resolvedPromptMsg() ?: res.msg)?.let { showToast(it) }
    }

    private fun continueBatchConfirmAfterLoadFeeCheck() {
        // Sends the current per-order payload. The reply arrives in
        // onBatchOrderExceptionNotToReceiptFlag.
        viewModel?.reqBatchOrderExceptionNotToReceiptFlag(ReqBatchOrderExceptionNotToReceiptFlag(moneyNew))
    }

    private fun goToLoadFeeAuditPage() {
        // Does nothing when the plugin server is null, and this screen stays open.
        AMainServer.getPluginServer()?.openRNActivity(
            this, "ReviewFreightCharges"
        )
    }

    @LiveDataMatch
    fun onBatchOrderExceptionNotToReceiptFlag(data: BaseRsp<ResultData>?) {
        val data = data ?: return
        // On success the final prompt opens directly. On failure the server message is shown, and
        // choosing the continue button still reaches the same prompt.
        if (data.success()) {
            confirmReturnedOrder()
        } else {
            showDialog(
                DialogBuilder()
                    .setMessage(data.msg).setTitle("提示").setCancelTextListener("取消") { dialog, which ->
                        dialog?.dismiss()
                    }.setOKTextListener("继续"){ dialog, which ->
                        dialog?.dismiss()
                        confirmReturnedOrder()
                    }
            )
        }
    }

    @LiveDataMatch
    fun batchConfirmReturnedOrderListSuccess(data: BaseRsp<BatchConfirmPageList>?) {

        // A null body shows the response message as a toast, and no views are added.
        val res = data?.data
        if (res != null) {
            val list = res.rootArray
            val lastIndex = list.size-1
            // The callback is set before addView, so any recalculation the view triggers later
            // reaches this screen. The totals are computed once, after the last item is added. An
            // empty rootArray adds no views and never computes them.
            list.forEachIndexed { index, item ->
                val view = BatchContainerConfirmReturnedOrderView(this)
                view.setData(item, res.consignorNoRateUnitShowMoneyFlag,res.consignorRateMoneyUpdateFlag)
                view.computeAllMoneyBlock = {
                    computeAllMoney()
                }
                viewContainer.addView(view)
                if(index == lastIndex){
                    computeAllMoney()
                }
            }
        } else {
            showToast(data?.msg)
        }
        // Visibility of the backup-receipt section is applied whether or not the list loaded.
        ViewUtil.setVisible(cl_isBackUp, StringUtil.isTrue(res?.isBackUpReceive))
    }

    companion object {
        private const val DETAIL_IDS = "detailIds"
        private const val ONLY_CLAIM_ABNORMAL_FLAG = "onlyClaimAbnormalFlag"

        @JvmStatic
        fun jumpPage(
            fragment: Fragment?, detailIds: String, onlyClaimAbnormalFlag: String, requestCode: Int
        ) {
            // A null fragment starts nothing. The result returns to the fragment under
            // requestCode.
            fragment?.startActivityForResult(
                Intent(fragment?.context, BatchContainerConfirmReturnedOrderActivityV1::class.java).apply {
                    putExtra(DETAIL_IDS, detailIds)
                    putExtra(ONLY_CLAIM_ABNORMAL_FLAG, onlyClaimAbnormalFlag)
                }, requestCode
            )
        }
    }
}
