/*
 * Lists the returned orders named by the detail ids passed in the intent, and confirms them all in
 * one batch. initData reads the extras and requests the list, and the list result fills the
 * adapter. The adapter rows then supply the per-order data for every later request body.
 * Confirmation is a chain of view-model calls whose results come back through the @LiveDataMatch
 * methods: an optional deduction prompt, a load-state check, an exception-flag check, a final
 * dialog and then the batch confirm. On success the activity opens the success screen, sets
 * RESULT_OK and finishes.
 */
package com.zalravo.cargo_owner.order.confirm

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.adapter.BatchConfirmReturnedOrderAdapter
import com.zalravo.cargo_owner.order.confirm.bean.BatchConfirmPageList
import com.zalravo.cargo_owner.order.confirm.bean.BatchConfirmReturnedOrderListReq
import com.zalravo.cargo_owner.order.confirm.bean.QueryLoadStateByDetailIdsRes
import com.zalravo.cargo_owner.order.confirm.bean.ReqBatchConfirmData
import com.zalravo.cargo_owner.order.confirm.bean.ReturnedOrderBatchConfirmReq
import com.zalravo.cargo_owner.order.confirm.bean.ReturnedOrderBatchConfirmRes
import com.zalravo.cargo_owner.order.model.ReqBatchOrderExceptionNotToReceiptFlag
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration

open class BatchConfirmReturnedOrderActivity :
    BaseActivity<ReturnedOrderConfirmModel>() {

    /**
     * These are the intent extra keys. The value stored under NOT_COUNT_CHANGE_TYPE is the one
     * later sent as ignoreSmallChangeType in the final confirm request.
     */
    companion object {
        const val DETAIL_IDS = "detailIds"
        const val LAST_UPT_TIME_LIST = "lastUptTimeList"
        const val NOT_COUNT_CHANGE_TYPE = "ignoreSmallChangeType"
    }

    /**
     * Both start empty and are filled in initData. detailIds goes unchanged to the list query, the
     * load-state query and the success screen.
     */
    private var detailIds: String = ""
    private var ignoreSmallChangeType: String = ""

    /**
     * The adapter is created on first use, either when the list arrives or when the confirm button
     * reads its rows. The same instance backs the RecyclerView and getMoneyNew.
     */
    private val batchConfirmReturnedOrderAdapter: BatchConfirmReturnedOrderAdapter by lazy {
        BatchConfirmReturnedOrderAdapter()
    }

    override fun getLayout(): Int = R.layout.order_returned_batch_confirm_activity

    override fun bindView(p0: Bundle?) {

        findViewById<TextView>(R.id.tvBatchConfirmReturnOrder).setOnClickListener {
            // TextUtils.isEmpty drops both null and empty deductions before summing. If no rows
            // are left, the fold returns its 0.0 seed and the direct path below is taken.
            val releaseLossTonActSubMoneys = batchConfirmReturnedOrderAdapter.data
                .filter { !TextUtils.isEmpty(it.releaseLossTonActSubMoney) }
                .map { it.releaseLossTonActSubMoney }
            val totalReleaseLossTonActSubMoney = releaseLossTonActSubMoneys.fold(0.0) { acc, str ->
                NumUtil.sum(acc, StringUtil.toDoubleRoundDown(str, 4))
            }

            // A positive deduction total asks for confirmation first and then runs the load-state
            // and exception checks. A zero or negative total goes through those checks directly.
            if (totalReleaseLossTonActSubMoney > 0) {
                showDialog(
                    DialogBuilder().apply {
                        // The total is inserted as a Kotlin Double string, so a whole amount
                        // prints with a trailing ".0", for example 12.0.
                        setMessage("包含亏涨吨扣款${totalReleaseLossTonActSubMoney}元，确定要回单确认吗？")
                        setOkListener { dialog, _ ->
                            dialog?.dismiss()
                            // Only the OK listener starts the load-state query, so leaving the
                            // dialog any other way confirms nothing.
                            getViewModel()?.queryLoadStateByDetailIds(detailIds)
                        }
                    }
                )
            } else {
                getViewModel()?.queryLoadStateByDetailIds(detailIds)
            }
        }

    }

    override fun initData() {
        // A missing extra becomes an empty string, and the list request is still sent with that
        // value.
        detailIds = intent.getStringExtra(DETAIL_IDS) ?: ""
        ignoreSmallChangeType = intent.getStringExtra(NOT_COUNT_CHANGE_TYPE) ?: ""
        getViewModel()?.batchConfirmReturnedOrderList(BatchConfirmReturnedOrderListReq(detailIds))
    }

    @LiveDataMatch
    open fun queryLoadStateByDetailIdsSuccess(data: QueryLoadStateByDetailIdsRes?) {
        data?.let {
            when (it.loadState) {
                "1" -> {
                    getViewModel()?.reqBatchOrderExceptionNotToReceiptFlag(
                        ReqBatchOrderExceptionNotToReceiptFlag(getMoneyNew())
                    )
                }

                "2" -> {
                    it.msg?.let(::showToast)
                }

                "3" -> {
                    showDialog(DialogBuilder().setMessage(it.msg).setOkListener { dialog, _ ->
                        dialog.dismiss()
                        getViewModel()?.reqBatchOrderExceptionNotToReceiptFlag(
                            ReqBatchOrderExceptionNotToReceiptFlag(getMoneyNew())
                        )
                    })
                }

                else -> {}
            }
        }
    }

    /**
     * This is the last prompt before the batch confirm. The titled dialog shows the fixed
     * dialog_view layout. OK sends the rows rebuilt by getMoneyNew together with
     * ignoreSmallChangeType.
     */
    private fun confirmReturnedOrder() {
        val view: View =
            View.inflate(this, R.layout.dialog_view, null)
        showDialog(
            DialogBuilder().setTitle("提示")
                .setView(view)
                .setOkListener { dialog, _ ->
                    dialog.dismiss()
                    getViewModel()?.batchConfirmReturnedOrder(
                        ReturnedOrderBatchConfirmReq(getMoneyNew(), ignoreSmallChangeType)
                    )
                }
        )
    }

    /**
     * Builds one ReqBatchConfirmData per adapter row in list order; an empty adapter gives an empty list.
     * Null ids and money fields become empty strings.
     */
    private fun getMoneyNew(): List<ReqBatchConfirmData> {
        return mutableListOf<ReqBatchConfirmData>().apply {
            batchConfirmReturnedOrderAdapter.data.map {
                ReqBatchConfirmData(
                    it.detailId ?: "",
                    it.consignorRateMoney ?: "",
                    it.consignorNoRateMoney ?: "",
                    it.slipLoad ?: "",
                    if (it.freightType == "1") it.pbConsignorUnitMoney else null,
                    it.lastUptTime,
                    it.lossRiseConsignorRateMoney,
                    it.lossRiseConsignorNoRateMoney,
                    it.releaseLossTonActSubMoney,
                    it.consignorSmartDeficitTonUseRateType,
                    it.overLossRuleId,
                ).apply {
                    // Non-empty values entered locally override the server values after
                    // construction. For example, slipLoad "30" with localTonnage "31.5" sends
                    // "31.5", while an empty or null localTonnage keeps "30". The two money fields
                    // follow the same rule.
                    val localTonnage = it.localTonnage
                    if (localTonnage != null && localTonnage.isNotEmpty()) {
                        this.slipLoad = localTonnage
                    }
                    val inputIncludeTaxMoney = it.inputIncludeTaxMoney
                    if (inputIncludeTaxMoney != null && inputIncludeTaxMoney.isNotEmpty()) {
                        this.consignorRateMoney = inputIncludeTaxMoney
                    }
                    val inputNotIncludeTaxMoney = it.inputNotIncludeTaxMoney
                    if (inputNotIncludeTaxMoney != null && inputNotIncludeTaxMoney.isNotEmpty()) {
                        this.consignorNoRateMoney = inputNotIncludeTaxMoney
                    }
                }
            }.forEach {
                this.add(it)
            }
        }
    }

    @LiveDataMatch
    open fun onBatchOrderExceptionNotToReceiptFlag(data: BaseRsp<ResultData>?) {
        data?.let {
            if (it.success()) {
                confirmReturnedOrder()
            } else {
                showDialog(
                    DialogBuilder().setMessage(it.msg).setTitle("提示")
                        .setCancelTextListener("取消") { dialog, _ ->
                            dialog?.dismiss()
                        }.setOKTextListener("继续") { dialog, _ ->
                            dialog?.dismiss()
                            confirmReturnedOrder()
                        }
                )
            }
        }
    }

    @LiveDataMatch
    open fun batchConfirmReturnedOrderSuccess(data: BaseRsp<ReturnedOrderBatchConfirmRes>) {
        // successCount is read from the nested data.data.data and showAutoSettle from data.data.
        // Each falls back to an empty string when any link in its chain is null.
        ReturnedOrderConfirmSuccessActivity.start(
            this,
            detailIds,
            data.data?.data?.successCount ?: "",
            data.data?.showAutoSettle ?: "",
            true
        )
        // The result is set before finish, so the activity that started this one for a result
        // receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
    }

    @LiveDataMatch
    open fun batchConfirmReturnedOrderListSuccess(data: BaseRsp<BatchConfirmPageList>?) {
        // With data present, the RecyclerView is wired to the shared adapter and the rows replace
        // the adapter contents. With the response or its data null, only msg is toasted and the
        // list stays as it was.
        data?.data?.let {
            findViewById<RecyclerView>(R.id.batchConfirmReturnedOrderRecycler).apply {
                layoutManager =
                    LinearLayoutManager(this@BatchConfirmReturnedOrderActivity, RecyclerView.VERTICAL, false)
                adapter = batchConfirmReturnedOrderAdapter
                addItemDecoration(SpaceItemDecoration(15))
            }
            batchConfirmReturnedOrderAdapter.setNewData(it.rootArray)
        } ?: showToast(data?.msg)
        // This runs whether or not data arrived. When the response or its data is null,
        // StringUtil.isTrue receives null.
        ViewUtil.setVisible(
            findViewById<ConstraintLayout>(R.id.cl_isBackUp),
            StringUtil.isTrue(data?.data?.isBackUpReceive)
        )
    }

}
