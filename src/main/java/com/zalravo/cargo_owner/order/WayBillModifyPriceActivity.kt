/*
 * Edits the consignor prices of one order. `initData` requests the current values, and
 * `beforeModifyOrderSuccess` stores the response and fills the two inputs. While the user types in
 * one input, the other is recomputed from `settleRate`. An inputView1 value `v` gives inputView2
 * `v*(1+rate/100)`, and an inputView2 value gives inputView1 `v/(1+rate/100)`. Confirm validates
 * and sends `modifyOrder`, while back or the toolbar sends `cancelModifyOrder`. The screen only
 * closes in the `@LiveDataMatch` success handlers, which post RxBus refresh events first.
 */
package com.zalravo.cargo_owner.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.utils.UtilTool
import com.zalravo.cargo_owner.order.express.req.RxBusRefreshSuccess
import com.zalravo.cargo_owner.order.model.ReqBeforeModifyOrder
import com.zalravo.cargo_owner.order.model.ReqCancelModifyOrder
import com.zalravo.cargo_owner.order.model.ReqModifyOrder
import com.zalravo.cargo_owner.order.model.RspBeforeModifyOrder
import com.zalravo.cargo_owner.order.model.RxBusModifyOrder
import com.zalravo.cargo_owner.order.model.WayBillModelV1
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.visible
import com.zalravo.comm.widget.inputv2.InputViewEdit
import kotlinx.android.synthetic.main.waybill_modify_price_activity.*

import java.math.BigDecimal
import java.util.Locale

class WayBillModifyPriceActivity : BaseActivity<BaseViewModel>() {

    private val orderId by lazy { intent.getStringExtra(ORDER_ID) }
    /**
     * Null until beforeModifyOrderSuccess runs; until then the rate falls back to "0.00", so each
     * input is copied across unchanged (factor 1).
     */
    private var mRspBeforeModifyOrder: RspBeforeModifyOrder? = null

    companion object {
        const val ORDER_ID = "orderId"

        @JvmStatic
        fun jumpPage(context: Context?, orderId: String?) {
            val intent = Intent(context, WayBillModifyPriceActivity::class.java)
            intent.putExtra(ORDER_ID, orderId)
            context?.startActivity(intent)
        }
    }

    override fun getLayout(): Int {
        return R.layout.waybill_modify_price_activity
    }

    override fun bindView(bundle: Bundle?) {
        UtilTool.setEditTextInputSize(inputView1.editText, 4)
        inputView1.setListener(object : InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {
                // Only the focused input drives recalculation, so setContent on the other input
                // does not feed back into this one.
                if (view.editText.isFocused) {
                    inputView2.setContent(
                        formatOwnerMoney(
                            mRspBeforeModifyOrder?.settleRate ?: "0.00",
                            s
                        )
                    )
                }
            }
        })
        UtilTool.setEditTextInputSize(inputView2.editText, 4)
        inputView2.setListener(object : InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {
                if (view.editText.isFocused) {
                    inputView1.setContent(
                        formatDriverMoney(
                            mRspBeforeModifyOrder?.settleRate ?: "0.00",
                            s
                        )
                    )
                }
            }
        })
        bindClickEvent(tvSure)
        // The toolbar back action does not finish directly; it asks for a cancel, and the screen
        // closes only in cancelModifyOrderSuccess.
        toolbar.setLeftOnClickListener { getViewModel(WayBillModelV1::class.java).cancelModifyOrder(ReqCancelModifyOrder(orderId)) }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed and replaced by the same cancel request, so if the cancel never
        // succeeds the screen stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getViewModel(WayBillModelV1::class.java).cancelModifyOrder(ReqCancelModifyOrder(orderId))
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tvSure -> {
                val reqModifyOrder = ReqModifyOrder()
                reqModifyOrder.orderId = orderId
                val leastOnString: String = inputView1.getContent()
                // An empty first price is rejected only when supportConsignorNoTaxMoneyFlag is
                // true; otherwise an empty string is sent.
                if (leastOnString.isEmpty() && StringUtil.isTrue(mRspBeforeModifyOrder?.supportConsignorNoTaxMoneyFlag)) {
                    showDialogToast(inputView1.getTitle() + "不能为空")
                    return
                }
                reqModifyOrder.consignorNoTaxMoney = leastOnString
                val billDocumentNumber: String = inputView2.getContent()
                // The second price is always required.
                if (billDocumentNumber.isEmpty()) {
                    showDialogToast(inputView2.getTitle() + "不能为空")
                    return
                }
                reqModifyOrder.consignorMoney = billDocumentNumber
                getViewModel(WayBillModelV1::class.java).modifyOrder(reqModifyOrder)
            }
        }
    }

    override fun initData() {
        getViewModel(WayBillModelV1::class.java).beforeModifyOrder(ReqBeforeModifyOrder(orderId))
    }

    @LiveDataMatch
    fun cancelModifyOrderSuccess() {
        RxBusEventManager.postEvent(RxBusModifyOrder(true))
        finish()
    }

    @LiveDataMatch
    fun modifyOrderSuccess() {
        RxBusEventManager.postEvent(RxBusModifyOrder(true))
        RxBusEventManager.postEvent(RxBusRefreshSuccess().apply { success = true })
        finish()
    }

    @LiveDataMatch
    fun beforeModifyOrderSuccess(data: RspBeforeModifyOrder) {
        mRspBeforeModifyOrder = data
        // A true freightType switches both titles to per-unit wording; in either branch inputView1
        // is shown only when the no-tax flag is true.
        if (StringUtil.isTrue(data.freightType)) {
            inputView1.setTitle("承运方预估到手价单价", true)
            inputView1.visible = StringUtil.isTrue(data.supportConsignorNoTaxMoneyFlag)
            inputView1.setContent(data.consignorNoTaxMoney ?: "")
            inputView2.setTitle("货主价单价(元)(含税)", true)
            inputView2.setContent(data.consignorMoney ?: "")
        } else {
            inputView1.setTitle("承运方预估到手价", true)
            inputView1.visible = StringUtil.isTrue(data.supportConsignorNoTaxMoneyFlag)
            inputView1.setContent(data.consignorNoTaxMoney ?: "")
            inputView2.setTitle("货主价", true)
            inputView2.setContent(data.consignorMoney ?: "")
        }
        // Only "1" and "2" get a label; null or any other value shows an empty field.
        inputFreightCalculationBase.setContent(data.freightCalculationBase.let {
            when (it) {
                "1" -> "按货主价推算"
                "2" -> "按承运方预估到手价推算"
                else -> ""
            }
        })
    }

    /**
     * 由承运方预估到手价推算货主价：money * (1 + settleRate / 100)，保留四位小数
     */
    fun formatOwnerMoney(settleRate: String, money: String): String {
        // Both branches compute the same value. For example, rate "6" and money "100" give
        // 1+0.06=1.06, then 100×1.06=106.0, returned as "106.0". Non-numeric money counts as 0.
        return if (StringUtil.isTrue(mRspBeforeModifyOrder?.freightType)) {
            val money1 = (1 + div(settleRate.toDoubleOrNull(), 100.0, 10))
            val round: Double = mul(money.toDoubleOrNull() ?: 0.0, money1)
            roundToFourDecimals(round).toString();
        } else {
            val money1 = (1 + div(settleRate.toDoubleOrNull(), 100.0, 10))
            val round: Double = mul(money.toDoubleOrNull() ?: 0.0, money1)
            roundToFourDecimals(round).toString()
        }

    }

    /**
     * 由货主价推算承运方预估到手价：money / (1 + settleRate / 100)，保留四位小数
     */
    fun formatDriverMoney(settleRate: String, money: String): String {
        // For example, money "100" with rate "6" gives 100/1.06 rounded half-up to 4 places,
        // 94.3396, returned as "94.3396". A rate of -100 makes the divisor 0, and
        // BigDecimal.divide throws.
        return if (mRspBeforeModifyOrder?.freightType == "1") {
            val money1 = (1 + div(settleRate.toDoubleOrNull(), 100.0, 10))
            val round: Double = div(money.toDoubleOrNull() ?: 0.0, money1, 4)
            roundToFourDecimals(round).toString()
        } else {
            val money1 = (1 + div(settleRate.toDoubleOrNull(), 100.0, 10))
            val round: Double = div(money.toDoubleOrNull() ?: 0.0, money1, 4)
            roundToFourDecimals(round).toString()
        }
    }


    private fun mul(double1: Double?, double2: Double?): Double {
        // Building BigDecimal from the Double's string keeps 1.06 as exactly 1.06 rather than its
        // binary expansion; a null operand counts as zero.
        var b1 = BigDecimal(double1?.toString() ?: "0.0000")
        var b2 = BigDecimal(double2?.toString() ?: "0.0000")
        return b1.multiply(b2).toDouble()
    }

    /**
     * 除法，按指定小数位数四舍五入
     */
    private fun div(double1: Double?, double2: Double?, value: Int): Double {
        var b1 = BigDecimal(double1?.toString() ?: "0.0000")
        // A null divisor falls back to 1, and the result is rounded half-up to `value` decimal
        // places.
        var b2 = BigDecimal(double2?.toString() ?: "1.0000")
        return b1.divide(b2, value, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    // 小数点四位
    private fun roundToFourDecimals(value: Double): Double {

        return String.format(Locale.US, "%.4f", value).toDouble()
    }

}
