/*
 * A ConstraintLayout for entering a batch order's amount, with a consignor price field, a carrier
 * estimated take-home price field and a calculation-basis choice. getCondition1 decides the mode:
 * it is true when orderModel is "0" and the no-tax-money flag is true, and both values come from
 * setData. In single-field mode only the consignor price is editable, and the listener's
 * onTextChanged result is shown as a total beneath it. In two-field mode, freightCalculationBase
 * picks the field the user types into, and the other field is filled from the onClickView1 or
 * onClickView2 result. The text watchers act only on a focused field, so writing a derived value
 * into the other field does not feed back.
 */
package com.zalravo.cargo_owner.deliver.addorder.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ReqAddHugeOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.formatRealTotalMoney
import com.zalravo.cargo_owner.deliver.addorder.util.toast
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.isTrue
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.widget.InputViewCheckV9

/**
 * Every constructor inflates the same layout, wires both fields and then locks them with
 * setEditEnable(false). At that point orderModel is still null, so getCondition1 is false and the
 * locked state is the single-field one, with both click overlays shown.
 */
class AddBatchTotalAmountView : ConstraintLayout {

    /**
     * Receives overlay taps and supplies every derived amount; while it is null, each derived
     * value falls back to empty.
     */
    var listener: Listener? = null
    /**
     * Compared with "0" as one half of getCondition1; only setData assigns it.
     */
    private var orderModel: String? = null
    /**
     * Passed to the title formatter in setData, where its isTrue check also picks the single-field
     * title branch.
     */
    private var freightType: String? = null
    /**
     * The other half of getCondition1, checked with isTrue; it is null until setData runs.
     */
    private var supportConsignorNoTaxMoneyFlag: String? = null
    /**
     * Says which field drives the other in two-field mode: "1" is the consignor price, "2" the
     * carrier price, and "" leaves both editable. setData sets it to "1" when the order has no
     * value.
     */
    private var freightCalculationBase: String = ""

    constructor(context: Context) :super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.deliver_add_batch_order_total_amount_view, this)
        initView()
        initViewV1()
        setEditEnable(false)
    }

    constructor(context: Context, attrs: AttributeSet?):super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.deliver_add_batch_order_total_amount_view, this)
        initView()
        initViewV1()
        setEditEnable(false)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(getContext()).inflate(R.layout.deliver_add_batch_order_total_amount_view, this)
        initView()
        initViewV1()
        setEditEnable(false)
    }

    private fun initView() {
        // 计算口径选择
        findViewById<InputViewCheckV9>(R.id.check_freight_calculation_basis).setListener(object :
            InputViewCheckV9.Listener() {
            // Choosing 1 or 2 moves focus to the driving field and recomputes the other field at
            // once from the driving field's current text, so switching basis leaves no stale
            // derived value. Any other check value, including an uncheck, clears the basis, and
            // updateInputEditState then shows it as option 3 with both fields editable.
            override fun onClickCheck(viewId: Int, view: InputViewCheckV9, check: Int, radioStr: String?): Boolean {
                when (check) {
                    1 -> {
                        freightCalculationBase = "1"
                        findViewById<InputViewEditV2>(R.id.child_edit_price).editText.requestFocus()
                        if (getCondition1()) {
                            childEditPriceTaxFlag(findViewById<InputViewEditV2>(R.id.child_edit_price).content)
                        } else {
                            childEditPriceNoTaxFlag(findViewById<InputViewEditV2>(R.id.child_edit_price).content)
                        }
                    }
                    2 -> {
                        freightCalculationBase = "2"
                        findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).editText.requestFocus()
                        // Option 2 recomputes only in two-field mode; in single-field mode setData
                        // keeps the carrier field hidden.
                        if (getCondition1()) {
                            driverPriceChange(findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).content)
                        }
                    }
                    else -> {
                        freightCalculationBase = ""
                    }
                }
                // Runs after the basis changes and before the listener is told, so the listener
                // already sees the new enabled states.
                updateInputEditState()
                listener?.onFreightCalculationBasisClick(freightCalculationBase, radioStr)
                return false
            }
        })
        // This overlay is shown only while the consignor field is locked, so taps on the locked
        // field reach listener.onClick instead.
        findViewById<TextView>(R.id.child_edit_price_click).setOnClickListener {
            listener?.onClick()
        }
        // 输入金额值
        findViewById<InputViewEditV2>(R.id.child_edit_price).setTypeNum()  //  输入框是否可输入小数
        CommUtils.setEditTextInputType(findViewById<InputViewEditV2>(R.id.child_edit_price).editText, 4) /* 限制小数点位数 */
        // 监听
        findViewById<InputViewEditV2>(R.id.child_edit_price).editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Changes made while the field is unfocused are ignored. As a result, text written
                // into it by driverPriceChange is not handled as user input, and the two fields
                // cannot update each other in a loop.
                if (!findViewById<InputViewEditV2>(R.id.child_edit_price).hasFocus()) return
                // Two-field mode derives the carrier price from this text; single-field mode
                // recomputes the total instead.
                if (getCondition1()) childEditPriceTaxFlag(s) else childEditPriceNoTaxFlag(s)
            }
            override fun afterTextChanged(s: Editable) { }
        })
        // 点击链接
        findViewById<InputViewCheckV9>(R.id.check_freight_calculation_basis).setOnSubTitleLinkClick {
            listener?.subTitleLinkClickBlock()
        }
    }

    private fun initViewV1() {
        // 承运方预估到手价
        findViewById<TextView>(R.id.driver_edit_price_click).setOnClickListener {
            listener?.onClick()
        }
        findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setTypeNum()  //  输入框是否可输入小数
        CommUtils.setEditTextInputType(findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).editText, 4) /* 限制小数点位数 */
        findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Same focus guard as the consignor field; in single-field mode, typing here has
                // no effect.
                if (!findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).hasFocus()) return
                if (getCondition1()) driverPriceChange(s)
            }
            override fun afterTextChanged(s: Editable) { }
        })
    }

    /**
     * Derives the consignor price from the carrier price. Empty input clears the consignor field
     * and sends "" through onTextChanged. Input that rounds down to 4 places at or above
     * 9999999.9999, such as "10000000", gets a toast and a warning, and nothing is derived. Input
     * such as "5000" clears the warning and goes to onClickView2, whose result fills the consignor
     * field, or empties it when the result is blank or null. If the range check throws, the
     * exception is only logged and the text still goes to the listener.
     */
    private fun driverPriceChange(s: CharSequence) {
        val length = s.toString().length
        if (length == 0) {
            findViewById<InputViewEditV2>(R.id.child_edit_price).content = ""
            listener?.onTextChanged("")
            return
        }
        try {
            if (StringUtil.toDoubleRoundDown(s.toString(), 4) >= 9.9999999999E6) {
                toast("超过最高值,请检查后再输入!")
                findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).warning = true
                findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setTitle2("")
                return
            }
            findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).warning = false
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        //  汇总总价
        val plansSum = listener?.onClickView2(s.toString()) ?: ""
        if (plansSum.isEmpty()) {
            findViewById<InputViewEditV2>(R.id.child_edit_price).content = ""
        } else {
            findViewById<InputViewEditV2>(R.id.child_edit_price).warning = false
            findViewById<InputViewEditV2>(R.id.child_edit_price).content = plansSum
        }
    }

    /**
     * Works like driverPriceChange in the other direction: the consignor text goes to onClickView1
     * and the result fills the carrier field. The consignor subtitle is cleared on every call,
     * before any other step.
     */
    private fun childEditPriceTaxFlag(s: CharSequence) {
        findViewById<InputViewEditV2>(R.id.child_edit_price).setTitle2("")
        val length = s.toString().length
        if (length == 0) {
            findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).content = ""
            // The empty case also reports "" to the listener, matching the other handlers.
            listener?.onTextChanged("")
            return
        }
        try {
            if (StringUtil.toDoubleRoundDown(s.toString(), 4) >= 9.9999999999E6) {
                toast("超过最高值,请检查后再输入!")
                findViewById<InputViewEditV2>(R.id.child_edit_price).warning = true
                return
            }
            findViewById<InputViewEditV2>(R.id.child_edit_price).warning = false
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        //  计算到手价
        val plansSum = listener?.onClickView1(s.toString()) ?: ""
        if (plansSum.isEmpty()) {
            findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).content = ""
        } else {
            findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).warning = false
            findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).content = plansSum
        }
    }

    /**
     * In single-field mode, onTextChanged both receives the typed amount and returns the total.
     * The field keeps the user's text, and only the subtitle changes to the total formatted by
     * StringUtils.addCommas. Empty input, too-large input or a blank result clears the subtitle.
     */
    private fun childEditPriceNoTaxFlag(s: CharSequence) {
        val length = s.toString().length
        if (length == 0) {
            findViewById<InputViewEditV2>(R.id.child_edit_price).setTitle2("")
            listener?.onTextChanged("")
            return
        }
        try {
            if (StringUtil.toDoubleRoundDown(s.toString(), 4) >= 9.9999999999E6) {
                toast("超过最高值,请检查后再输入!")
                findViewById<InputViewEditV2>(R.id.child_edit_price).warning = true
                findViewById<InputViewEditV2>(R.id.child_edit_price).setTitle2("")
                return
            }
            findViewById<InputViewEditV2>(R.id.child_edit_price).warning = false
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        //  计算总价
        val plansSum = listener?.onTextChanged(s.toString()) ?: ""
        if (plansSum.isEmpty()) {
            findViewById<InputViewEditV2>(R.id.child_edit_price).setTitle2("")
        } else {
            findViewById<InputViewEditV2>(R.id.child_edit_price).warning = false
            findViewById<InputViewEditV2>(R.id.child_edit_price).setTitle2("总价：${StringUtils.addCommas(plansSum)}元")
        }
    }

    /**
     * Passing true restores the field states for the current mode and basis. Passing false
     * disables both fields and shows both overlays, so taps go to listener.onClick; in two-field
     * mode the consignor hint is also blanked.
     */
    fun setEditEnable(enable: Boolean) {
        if (enable) {
            updateInputEditState()
        } else {
            findViewById<TextView>(R.id.child_edit_price_click).setVisible(true)
            if (getCondition1()) {
                findViewById<InputViewEditV2>(R.id.child_edit_price).isEnabled = false
                findViewById<InputViewEditV2>(R.id.child_edit_price).setTvHint("")
            } else {
                findViewById<InputViewEditV2>(R.id.child_edit_price).isEnabled = false
            }
            findViewById<TextView>(R.id.driver_edit_price_click).setVisible(true)
            findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).isEnabled = false
        }
    }

    /**
     * This check decides two-field mode throughout the class, so orderModel and the flag must be
     * set before it is read.
     */
    private fun getCondition1(): Boolean = TextUtils.equals(orderModel, "0") && supportConsignorNoTaxMoneyFlag.isTrue()

    /**
     * The order of steps matters: orderModel and the flag are stored before
     * refreshFreightCalculationBasisVisibility and updateInputEditState, which both read
     * getCondition1. updateInputEditState always enables at least one field, so call
     * setEditEnable(false) after setData if the view must stay locked.
     */
    fun setData(mData: ReqAddHugeOrderForSeniorConsignor, supportConsignorNoTaxMoneyFlagParam: String, shortFlag: String?) {
        val totalAmount = mData.hugeOrderInfo.totalAmount
        val driverEstimatePrice = mData.hugeCargoInfo
        val realTotalMoney = mData.formatRealTotalMoney()
        val consignorNoTaxMoney = mData.hugeOrderInfo.consignorNoTaxMoney
        this.orderModel = mData.hugeOrderInfo.orderModel
        this.freightType = mData.hugeOrderInfo.freightType
        this.supportConsignorNoTaxMoneyFlag = supportConsignorNoTaxMoneyFlagParam
        // In single-field mode, refreshFreightCalculationBasisVisibility overwrites this value
        // with "1" on the next line but one.
        this.freightCalculationBase = mData.hugeOrderInfo.freightCalculationBase ?: "1"
        refreshShortView(shortFlag)
        refreshFreightCalculationBasisVisibility()
        // Hidden first; only the two-field branch below shows the carrier field and its overlay
        // again.
        findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setVisible(false)
        findViewById<TextView>(R.id.driver_edit_price_click).setVisible(false)
        updateInputEditState()
        // Reports the starting basis to the listener with an empty radio label.
        listener?.onFreightCalculationBasisClick(freightCalculationBase, "")
        if (getCondition1()) {
            findViewById<InputViewEditV2>(R.id.child_edit_price).setTitle("货主含税价(${StringUtils.orderFreightTypeV1(orderModel ?: "", freightType ?: "", driverEstimatePrice.cargoCategory)})", true)
            findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setTitle("承运方预估到手价(${StringUtils.orderFreightTypeV1(orderModel ?: "", freightType ?: "", driverEstimatePrice.cargoCategory)})", true)
            // Both fields take stored order values directly, the total amount and the no-tax
            // money; neither value is derived from the other here.
            findViewById<InputViewEditV2>(R.id.child_edit_price).content = totalAmount
            findViewById<InputViewEditV2>(R.id.child_edit_price).setTitle2("")
            findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setVisible(true)
            findViewById<TextView>(R.id.driver_edit_price_click).setVisible(true)
            findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).content = consignorNoTaxMoney

        } else {
            findViewById<InputViewEditV2>(R.id.child_edit_price).content = totalAmount
            findViewById<InputViewEditV2>(R.id.child_edit_price).setTitle2("")
            if (freightType.isTrue()) {
                if (mData.hugeCargoInfo.cargoCategory == "1") {
                    findViewById<InputViewEditV2>(R.id.child_edit_price).setTitle("运费报价(${StringUtils.orderFreightTypeV1(orderModel ?: "", freightType ?: "", driverEstimatePrice.cargoCategory)})", true)
                } else {
                    findViewById<InputViewEditV2>(R.id.child_edit_price).setTitle("运费报价(${StringUtils.orderFreightTypeV1(orderModel ?: "", freightType ?: "", driverEstimatePrice.cargoCategory)})", true)
                }
            } else {
                findViewById<InputViewEditV2>(R.id.child_edit_price).setTitle("运费报价(${StringUtils.orderFreightTypeV1(orderModel ?: "", freightType ?: "", driverEstimatePrice.cargoCategory)})", true)
            }
            // The total comes from formatRealTotalMoney. A blank or non-numeric value counts as
            // 0.0, so only a positive total produces the 总价 line.
            if ((realTotalMoney.toDoubleOrNull() ?: 0.0) > 0.0) {
                findViewById<InputViewEditV2>(R.id.child_edit_price).setTitle2("总价：${StringUtils.addCommas(realTotalMoney)}元")
            } else {
                findViewById<InputViewEditV2>(R.id.child_edit_price).setTitle2("")
            }
        }
    }

    fun refreshShortView(shortFlag: String?) {
        // The row is shown only when shortFlag is "1"; null or any other value hides it.
        findViewById<LinearLayout>(R.id.viewShortOrder).setVisible(TextUtils.equals("1", shortFlag))
    }

    /** 刷新补充说明  */
    fun refreshSubTitleView(show: Boolean) {
        findViewById<InputViewCheckV9>(R.id.check_freight_calculation_basis).setSubTitleLink("货主价参考")
        // The link text is fixed; only its visibility follows the show argument.
        findViewById<InputViewCheckV9>(R.id.check_freight_calculation_basis).setSubTitleLinkVisible(show)
    }

    /** 清空金额  */
    fun clearData() {
        findViewById<InputViewEditV2>(R.id.child_edit_price).content = ""
        findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).content = ""
        // Tells the listener the amount is now empty, the same signal the input handlers send when
        // a field is emptied.
        listener?.onTextChanged("")
    }

    fun setWarning(b: Boolean) {
        findViewById<InputViewEditV2>(R.id.child_edit_price).warning = b
    }

    fun setDriverPriceWarning(b: Boolean) {
        findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).warning = b
    }

    /**
     * Two-field mode shows the extra options and allows unchecking. Otherwise the control is
     * pinned to option 1, unchecking is disabled and the basis is reset to "1", so an order's
     * stored basis matters only in two-field mode.
     */
    private fun refreshFreightCalculationBasisVisibility() {
        findViewById<InputViewCheckV9>(R.id.check_freight_calculation_basis).setBottomOptionVisible(getCondition1())
        if (getCondition1()) {
            findViewById<InputViewCheckV9>(R.id.check_freight_calculation_basis).setAllowUncheck(true)
        } else {
            findViewById<InputViewCheckV9>(R.id.check_freight_calculation_basis).check = 1
            freightCalculationBase = "1"
            findViewById<InputViewCheckV9>(R.id.check_freight_calculation_basis).setAllowUncheck(false)
        }
    }

    /**
     * Maps the mode and basis to field states. In two-field mode, basis "1" enables only the
     * consignor field, "2" enables only the carrier field, and any other value enables both, with
     * the check control set to 1, 2 or 3 to match. A locked field gets its click overlay and a
     * blank hint, while an editable one gets the 必填 hint. Single-field mode changes only the
     * consignor field and option 1.
     */
    private fun updateInputEditState() {
        if (getCondition1()) {
            when (freightCalculationBase) {
                "1" -> {
                    findViewById<InputViewEditV2>(R.id.child_edit_price).isEnabled = true
                    findViewById<TextView>(R.id.child_edit_price_click).setVisible(false)
                    findViewById<InputViewEditV2>(R.id.child_edit_price).setTvHint("必填")
                    findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setTvHint("")
                    findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).isEnabled = false
                    findViewById<TextView>(R.id.driver_edit_price_click).setVisible(true)
                    findViewById<InputViewCheckV9>(R.id.check_freight_calculation_basis).check = 1
                }
                "2" -> {
                    findViewById<InputViewEditV2>(R.id.child_edit_price).isEnabled = false
                    findViewById<TextView>(R.id.child_edit_price_click).setVisible(true)
                    findViewById<InputViewEditV2>(R.id.child_edit_price).setTvHint("")
                    findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setTvHint("必填")
                    findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).isEnabled = true
                    findViewById<TextView>(R.id.driver_edit_price_click).setVisible(false)
                    findViewById<InputViewCheckV9>(R.id.check_freight_calculation_basis).check = 2
                }
                else -> {
                    findViewById<InputViewEditV2>(R.id.child_edit_price).isEnabled = true
                    findViewById<TextView>(R.id.child_edit_price_click).setVisible(false)
                    findViewById<InputViewEditV2>(R.id.child_edit_price).setTvHint("必填")
                    findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setTvHint("必填")
                    findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).isEnabled = true
                    findViewById<TextView>(R.id.driver_edit_price_click).setVisible(false)
                    findViewById<InputViewCheckV9>(R.id.check_freight_calculation_basis).check = 3
                }
            }
        } else {
            findViewById<InputViewEditV2>(R.id.child_edit_price).isEnabled = true
            findViewById<InputViewEditV2>(R.id.child_edit_price).setTvHint("必填")
            findViewById<TextView>(R.id.child_edit_price_click).setVisible(false)
            findViewById<InputViewCheckV9>(R.id.check_freight_calculation_basis).check = 1
        }
    }

    /**
     * Supplies the arithmetic for this view. onClickView1 takes the consignor text and returns the
     * carrier value, onClickView2 does the reverse, and onTextChanged returns the single-field
     * total; a null result is treated as empty. onTextChanged is also called with "" whenever an
     * amount is cleared.
     */
    interface Listener {
        fun onClick()
        fun onClickView1(s: String): String?
        fun onClickView2(s: String): String?
        fun onFreightCalculationBasisClick(freightCalculationBase: String, radioStr: String?) { }
        fun onTextChanged(s: String): String?
        fun subTitleLinkClickBlock() {}
    }
}
