/*
 * Shows the freight quote input and, for orders where getCondition1() holds, a second "carrier
 * estimated take-home price" input that is kept in sync with it. Values come in through setData,
 * which stores orderModel, supportConsignorNoTaxMoneyFlag and childEditPriceFlag; the text
 * watchers and setEditEnable read these later, so setData should run before the user types. When
 * getCondition1() holds, each field's watcher asks the Listener to convert its value and writes
 * the result into the other field. Otherwise only the quote field is shown, and the watcher shows
 * the total price string returned by Listener.onTextChanged under it.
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
import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo
import com.zalravo.cargo_owner.deliver.addorder.util.toast
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.inputv2.InputViewEdit

/**
 * 含税类+运费类
 */
class AddOrderNilTotalAmountView : ConstraintLayout {
    /**
     * Callbacks for overlay clicks, price conversion and total calculation; while null, typing
     * only validates and clears.
     */
    var listener: Listener? = null
    /**
     * Stored by setData; "0" is one half of getCondition1().
     */
    private var orderModel: String? = null
    /**
     * Stored by setData and read through StringUtil.isTrue for the other half of getCondition1().
     */
    private var supportConsignorNoTaxMoneyFlag: String? = null

    //货主运费报价输入框是否可编辑
    private var childEditPriceFlag = true

    /**
     * Each constructor inflates the same layout and wires both inputs, then starts read-only with
     * the click overlays visible. childEditPriceFlag is still true at this point, so the quote
     * field is simply disabled.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.deliver_add_order_nil_total_amount_view, this)
        initView()
        initViewV1()
        setEditEnable(false)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.deliver_add_order_nil_total_amount_view, this)
        initView()
        initViewV1()
        setEditEnable(false)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(getContext()).inflate(R.layout.deliver_add_order_nil_total_amount_view, this)
        initView()
        initViewV1()
        setEditEnable(false)
    }

    /**
     * Wires the quote field: a tap on its overlay goes to listener.onClick, and typing goes to the
     * tax or no-tax handler depending on getCondition1().
     */
    private fun initView() {
        findViewById<TextView>(R.id.child_edit_price_click).setOnClickListener {
            listener?.onClick()
        }

        findViewById<InputViewEdit>(R.id.child_edit_price).setTypeNum()
        // The argument 4 is passed with the same value to CommUtils.setEditTextInputType for both
        // inputs, matching the 4-decimal round-down used by the checks below.
        CommUtils.setEditTextInputType(findViewById<InputViewEdit>(R.id.child_edit_price).getEditText(), 4)
        findViewById<InputViewEdit>(R.id.child_edit_price).getEditText().addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Only focused edits are handled, so text changes made while this field is not
                // focused do not run the sync again, for example those from setData or from the
                // other field's handler.
                if (!findViewById<InputViewEdit>(R.id.child_edit_price).hasFocus()) return
                if (getCondition1()) {//含税
                    childEditPriceTaxFlag(s)
                } else {
                    childEditPriceNoTaxFlag(s)
                }
            }
        })
    }


    //承运方预估到手价输入框
    private fun initViewV1() {
        // When the field is read-only the overlay is visible, and taps on it go to
        // listener.onClick.
        findViewById<TextView>(R.id.driver_edit_price_click).setOnClickListener {
            listener?.onClick()
        }

        findViewById<InputViewEdit>(R.id.driver_edit_plan_price).setTypeNum()
        CommUtils.setEditTextInputType(findViewById<InputViewEdit>(R.id.driver_edit_plan_price).getEditText(), 4)

        findViewById<InputViewEdit>(R.id.driver_edit_plan_price).getEditText().addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // The same focus guard as the quote field keeps the two handlers from
                // re-triggering each other.
                if (!findViewById<InputViewEdit>(R.id.driver_edit_plan_price).hasFocus()) return
                // Nothing is synced outside the tax case; setData hides this field then anyway.
                if (getCondition1()) {//含税
                    if (s.toString().isEmpty()) {
                        findViewById<InputViewEdit>(R.id.child_edit_price).setContent("")
                        listener?.onTextChanged("")
                        return
                    }
                    //判断是否超过最大值 并且保留4位小数
                    try {
                        // The value is rounded down to 4 decimals first: "9999999.99995" becomes
                        // 9999999.9999, which equals the limit 9.9999999999E6 and is rejected,
                        // while "9999999.9998" passes.
                        val amount = StringUtil.toDoubleRoundDown(s.toString(), 4)
                        if (amount >= 9.9999999999E6) {
                            //提示用户输入不合理
                            toast("超过最高值,请检查后再输入!")
                            findViewById<InputViewEdit>(R.id.driver_edit_plan_price).setWarning(true)
                            findViewById<InputViewEdit>(R.id.driver_edit_plan_price).setTitle2("")
                            return
                        } else {
                            findViewById<InputViewEdit>(R.id.driver_edit_plan_price).setWarning(false)
                        }
                    } catch (e: Exception) {
                        // A parse failure is only logged, and the code still goes on to the sync
                        // below.
                        e.printStackTrace()
                    }
                    // onClickView2 turns the carrier price into the matching consignor
                    // tax-inclusive price; a null listener or null result clears the quote field.
                    val value = listener?.onClickView2(s.toString()) ?: ""
                    //输入的值是否为空
                    if (value.isEmpty()) {
                        findViewById<InputViewEdit>(R.id.child_edit_price).setContent("")
                    } else {
                        findViewById<InputViewEdit>(R.id.child_edit_price).setWarning(false)
                        findViewById<InputViewEdit>(R.id.child_edit_price).setContent(value)
                    }
                }
            }
        })
    }

    /**
     * Empties both inputs and reports an empty value to the listener, so dependent totals are
     * reset as well.
     */
    fun clearData(){
        findViewById<InputViewEdit>(R.id.child_edit_price).setContent("")
        findViewById<InputViewEdit>(R.id.driver_edit_plan_price).setContent("")
        listener?.onTextChanged("")
    }
    //含税
    private fun childEditPriceTaxFlag(s: CharSequence) {
        //不可编辑时不处理输入
        if (!childEditPriceFlag) return
       // The total line under the field is not shown in the tax case, so it is cleared on each
       // edit.
       findViewById<InputViewEdit>(R.id.child_edit_price).setTitle2("")
        if (s.toString().isEmpty()) {
            // Clearing the quote also clears the carrier price and tells the listener the amount
            // is now empty.
            findViewById<InputViewEdit>(R.id.driver_edit_plan_price).setContent("")
            listener?.onTextChanged("")
            return
        }
        //判断是否超过最大值 并且保留4位小数
        try {
            val amount = StringUtil.toDoubleRoundDown(s.toString(), 4)
            // The limit and rounding are the same as in the carrier-price handler: 9999999.9999 is
            // rejected. Here the field is flagged but the other field is left as it was.
            if (amount >= 9.9999999999E6) {
                //提示用户输入不合理
                toast("超过最高值,请检查后再输入!")
                findViewById<InputViewEdit>(R.id.child_edit_price).setWarning(true)
                return
            } else {
                findViewById<InputViewEdit>(R.id.child_edit_price).setWarning(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // onClickView1 converts the tax-inclusive quote into the carrier take-home price, and the
        // result replaces the carrier field.
        val value = listener?.onClickView1(s.toString()) ?: ""
        //输入的值是否为空
        if (value.isEmpty()) {
            findViewById<InputViewEdit>(R.id.driver_edit_plan_price).setContent("")
        } else {
            findViewById<InputViewEdit>(R.id.driver_edit_plan_price).setWarning(false)
            findViewById<InputViewEdit>(R.id.driver_edit_plan_price).setContent(value)
        }
    }

    //不含税
    private fun childEditPriceNoTaxFlag(s: CharSequence) {
        // This branch has a slightly higher limit: 9999999.9999 passes here, and only values that
        // reach 1E7 after the round-down are rejected.
        val amount = StringUtil.toDoubleRoundDown(s.toString(), 4)
        if (amount >= 1E7) {
            //提示用户输入不合理
            toast("超过最高值,请检查后再输入!")
            // On rejection the listener gets an empty value and the total line is cleared, so no
            // total is shown for the out-of-range amount.
            listener?.onTextChanged("")
            findViewById<InputViewEdit>(R.id.child_edit_price).setTitle2("")
            findViewById<InputViewEdit>(R.id.child_edit_price).setWarning(true)
            return
        }
        if (s.toString().isEmpty()) {
            findViewById<InputViewEdit>(R.id.child_edit_price).setTitle2("")
            listener?.onTextChanged("")
            return
        }
        // The listener returns the computed total as a string; when it has one, that string with
        // commas added is shown as "总价：…元".
        val value = listener?.onTextChanged(s.toString()) ?: ""
        if (value.isNotEmpty()){
            findViewById<InputViewEdit>(R.id.child_edit_price).setTitle2("总价：" + StringUtils.addCommas(value) + "元")
        }else{
            findViewById<InputViewEdit>(R.id.child_edit_price).setTitle2("")
        }
        findViewById<InputViewEdit>(R.id.child_edit_price).setWarning(false)
    }


    //若为"编辑"模式，则设置为"true"
    fun setEditEnable(enable: Boolean) {
        findViewById<TextView>(R.id.child_edit_price_click).let {
            ViewUtil.setVisible(it, !enable)
        }
        if (childEditPriceFlag) {
            findViewById<InputViewEdit>(R.id.child_edit_price).getEditText().setEnabled(enable)
        } else {
            if (getCondition1()) {
                findViewById<InputViewEdit>(R.id.child_edit_price).getEditText().setEnabled(false)
                findViewById<InputViewEdit>(R.id.child_edit_price).getEditText().hint = ""
            } else {
                findViewById<InputViewEdit>(R.id.child_edit_price).getEditText().setEnabled(enable)
            }
        }
        findViewById<TextView>(R.id.driver_edit_price_click).let {
            ViewUtil.setVisible(it, !enable)
        }
        // The carrier field follows enable regardless of childEditPriceFlag.
        findViewById<InputViewEdit>(R.id.driver_edit_plan_price).getEditText().setEnabled(enable)
    }

    //物流订单 && 支持货主不含税运费
    private fun getCondition1(): Boolean {
        // Both parts must hold: orderModel exactly "0" and a flag that StringUtil.isTrue accepts;
        // null values fail TextUtils.equals.
        return TextUtils.equals(orderModel, "0") && StringUtil.isTrue(supportConsignorNoTaxMoneyFlag)
    }

    /**
     * shortFlag 1 为短驳订单
     */
    fun setData(
        freightType: String,
        totalAmount: String,
        cargoList: List<CargoInfo>,
        realTotalMoney: String,
        orderModelParam: String,
        supportConsignorNoTaxMoneyFlagParam: String,
        consignorNoTaxMoney: String,
        mChildEditPriceFlag: Boolean = true,
        shortFlag: String?, //:是否为短驳订单

    ) {
        // These three fields must be stored before the getCondition1() calls below and in later
        // watcher callbacks.
        this.orderModel = orderModelParam
        this.supportConsignorNoTaxMoneyFlag = supportConsignorNoTaxMoneyFlagParam
        this.childEditPriceFlag = mChildEditPriceFlag
        //判断是否为短驳订单的显示
        refreshShortView(shortFlag)
        // Only the first cargo's category is used for the unit label; an empty list gives "".
        val cargoCategory = if (cargoList.isEmpty()) "" else cargoList[0].cargoCategory
        // Both carrier views are hidden first and shown again only in the tax case, so a repeated
        // setData call with a non-tax order hides them.
        findViewById<InputViewEdit>(R.id.driver_edit_plan_price).let {
            ViewUtil.setVisible(it,false)
        }
        findViewById<TextView>(R.id.driver_edit_price_click).let {
            ViewUtil.setVisible(it,false)
        }
        if (getCondition1()) {
            // In the tax case the quote field is titled as the consignor tax-inclusive price and
            // the carrier field as the take-home price, both with the same freight-type label.
            findViewById<InputViewEdit>(R.id.child_edit_price).setTitle("货主含税价(" + StringUtils.orderFreightTypeV1(orderModelParam, freightType, cargoCategory) + ")", true)
            findViewById<InputViewEdit>(R.id.driver_edit_plan_price).setTitle("承运方预估到手价(" + StringUtils.orderFreightTypeV1(orderModelParam, freightType, cargoCategory) + ")", true)
            findViewById<InputViewEdit>(R.id.child_edit_price).setContent(totalAmount)
            findViewById<InputViewEdit>(R.id.child_edit_price).setTitle2("")
            //显示承运方预估到手价
            findViewById<InputViewEdit>(R.id.driver_edit_plan_price).let {
                ViewUtil.setVisible(it,true)
            }
            findViewById<TextView>(R.id.driver_edit_price_click).let {
                ViewUtil.setVisible(it,true)
            }
            findViewById<InputViewEdit>(R.id.driver_edit_plan_price).setContent(consignorNoTaxMoney)
            // Unlike setEditEnable, this toggles the InputViewEdit itself rather than its inner
            // EditText.
            findViewById<InputViewEdit>(R.id.child_edit_price).setEnabled(childEditPriceFlag)
        } else {
            findViewById<InputViewEdit>(R.id.child_edit_price).setContent(totalAmount)
            findViewById<InputViewEdit>(R.id.child_edit_price).setTitle2("")

            // A total line is shown only for freight type "1" with at least one cargo and
            // realTotalMoney above zero. For example "0", "" or "abc" (parsed as 0.0) clears the
            // line.
            if (freightType == "1") {
                if (cargoList.isEmpty()) {
                    findViewById<InputViewEdit>(R.id.child_edit_price).setTitle("运费报价(" + StringUtils.orderFreightTypeV1(orderModelParam, freightType, cargoCategory) + ")", true)
                } else {
                    findViewById<InputViewEdit>(R.id.child_edit_price).setTitle("运费报价(" + StringUtils.orderFreightTypeV1(orderModelParam, freightType, cargoCategory) + ")", true)
                    if ((realTotalMoney.toDoubleOrNull()
                            ?: 0.0) > 0) {
                        findViewById<InputViewEdit>(R.id.child_edit_price).setTitle2("总价：" + StringUtils.addCommas(realTotalMoney) + "元")
                    } else {
                        findViewById<InputViewEdit>(R.id.child_edit_price).setTitle2("")
                    }
                }
            } else {
                findViewById<InputViewEdit>(R.id.child_edit_price).setTitle("运费报价(" + StringUtils.orderFreightTypeV1(orderModelParam, freightType, cargoCategory) + ")", true)
            }
        }
    }

    //是否为短驳订单
    fun refreshShortView(shortFlag: String?) {
        // The short-haul section is visible only when shortFlag is exactly "1"; null or any other
        // value hides it.
        findViewById<LinearLayout>(R.id.viewShortOrder).let {
            ViewUtil.setVisible(it,TextUtils.equals("1" ,shortFlag))
        }
    }

    /**
     * Lets callers flag the quote field, for example after their own validation of it.
     */
    fun setWarning(b: Boolean) {
        findViewById<InputViewEdit>(R.id.child_edit_price).setWarning(b)
    }
    fun setDriverPriceWarning(b: Boolean) {
        findViewById<InputViewEdit>(R.id.driver_edit_plan_price).setWarning(b)
    }

    /**
     * onTextChanged both receives the no-tax quote (or "" when it is cleared) and returns the
     * total text to display. onClickView1 and onClickView2 do the two directions of the tax-case
     * price conversion.
     */
    interface Listener {
        fun onTextChanged(s: String?): String?
        fun onClick()
        //含税同步
        fun onClickView1(s: String?): String?
        //不含税同步
        fun onClickView2(s: String?): String?
    }

}
