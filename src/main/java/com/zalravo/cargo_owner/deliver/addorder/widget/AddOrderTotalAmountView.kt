/*
 * Displays the freight price inputs for a new order: a consignor price field and, in one mode, a
 * carrier estimated take-home price field. A selector chooses which of the two fields is the
 * pricing basis. setData must run first, because it stores orderModel and
 * supportConsignorNoTaxMoneyFlag, which getCondition1 reads to choose between the linked two-price
 * mode and the single-price mode. Each field's text watcher reacts only while that field has
 * focus. It passes the typed text to the listener and writes the returned string into the other
 * field or into the subtitle. updateInputEditState sets which field is editable from
 * freightCalculationBase, and the selector callback, setData and setEditEnable(true) all go
 * through it.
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
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.formatRealTotalMoney
import com.zalravo.cargo_owner.deliver.addorder.util.toast
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.InputViewCheckV9

/**
 * 价格展示区域
 */
class AddOrderTotalAmountView : ConstraintLayout {

    /**
     * All three constructors lead into the same init block, so inflation and listener wiring
     * happen whichever one is used.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The host does the price arithmetic through these callbacks, and the view only writes back
     * the strings they return.
     */
    interface Listener {
        // 点击不可编辑的价格区域
        fun onClick()

        // Receives the consignor field text in the linked mode. A non-empty return is written into
        // the carrier field, and an empty return clears that field.
        fun onClickView1(editStr: String): String

        // Receives the carrier field text in the linked mode. A non-empty return is written into
        // the consignor field, and an empty return clears that field.
        fun onClickView2(editStr: String): String

        // Called with "" whenever a price is cleared. In single-price mode the return value
        // becomes the total shown in the consignor field's subtitle.
        fun onTextChanged(editStr: String): String

        /** 切换「运费计算基准」选项 */
        fun onFreightCalculationBasisClick(freightCalculationBase: String, radioStr: String?) {}

        /** 点击副标题链接 */
        fun subTitleLinkClickBlock() {}

    }

    /**
     * When this is null, every callback result falls back to "", so linked fields get cleared
     * instead of filled.
     */
    var listener: Listener? = null

    /**
     * Set only by setData. It stays null before that, so getCondition1 returns false until setData
     * has run.
     */
    private var orderModel: String? = null

    /**
     * Read only through StringUtil.isTrue inside getCondition1.
     */
    private var supportConsignorNoTaxMoneyFlag:String? = null

    /**
     * 运费计算基准
     *   1：按货主价
     *   2：按承运方预估到手价
     */
    private var freightCalculationBase : String = ""


    /**
     * Inflation must come before initView, because every findViewById below needs the inflated
     * children. The last step runs setEditEnable(false), and since getCondition1 is still false at
     * that point, both fields start disabled with their click overlays showing.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.deliver_add_order_total_amount_view, this)
        initView()
        initViewV1()
        setEditEnable(false)
    }

    private fun initView() {
        // Selector callback: it records the chosen basis, recomputes the counterpart field from
        // the current text, then refreshes the editable state and tells the listener.
        findViewById<InputViewCheckV9>(R.id.check_freight_calculation_basis).setListener(object:
            InputViewCheckV9.Listener() {
            override fun onClickCheck(
                viewId: Int,
                view: InputViewCheckV9,
                check: Int,
                radioStr: String?
            ): Boolean {
                // Any value other than 1 or 2 clears the basis to "". Under getCondition1,
                // updateInputEditState then handles "" in its else branch, which makes both fields
                // editable.
                when (check) {
                    1 -> {//按货主价格包货
                        freightCalculationBase = "1"
                        // Moving focus to the chosen field lets later typing pass the focus guard
                        // in that field's watcher. The recalculation just below is called directly
                        // and does not depend on focus.
                        findViewById<InputViewEditV2>(R.id.child_edit_price).editText.requestFocus()
                        if (getCondition1()) {
                            childEditPriceTaxFlag(findViewById<InputViewEditV2>(R.id.child_edit_price).content)
                        } else {
                            childEditPriceNoTaxFlag(findViewById<InputViewEditV2>(R.id.child_edit_price).content)
                        }
                    }
                    2 -> {//按承运方预估到手价包货
                        freightCalculationBase = "2"
                        findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).editText.requestFocus()
                        // Outside the linked mode, choosing basis 2 only records it and does no
                        // recalculation.
                        if (getCondition1()) {
                            driverPriceChange(findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).content)
                        }
                    }
                    else -> freightCalculationBase = ""
                }
                // The editable state is updated before the listener hears of the change, so the
                // listener sees fields that already match the new basis.
                updateInputEditState()
                listener?.onFreightCalculationBasisClick(freightCalculationBase, radioStr)
                return true
            }
        })

        // This overlay covers the consignor field while that field is disabled, so taps go to the
        // listener instead of the field.
        findViewById<TextView>(R.id.child_edit_price_click).setOnClickListener {
            listener?.onClick()
        }

        findViewById<InputViewEditV2>(R.id.child_edit_price).setTypeNum()//设置输入数字
        CommUtils.setEditTextInputType(findViewById<InputViewEditV2>(R.id.child_edit_price).editText, 4)//输入4位小数点

        findViewById<InputViewEditV2>(R.id.child_edit_price).editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Programmatic writes from the other field's handler land here without focus.
                // Returning early stops the two watchers from feeding each other endlessly.
                if (!findViewById<InputViewEditV2>(R.id.child_edit_price).hasFocus()){
                    return
                }
                if (getCondition1()) {
                    childEditPriceTaxFlag(s)
                } else {
                    childEditPriceNoTaxFlag(s)
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        findViewById<InputViewCheckV9>(R.id.check_freight_calculation_basis).setOnSubTitleLinkClick { listener?.subTitleLinkClickBlock() }

    }

    /**
     * 承运方预估到手价输入
     */
    private fun initViewV1() {
        // This is the carrier field's overlay, with the same role as the consignor overlay.
        findViewById<TextView>(R.id.driver_edit_price_click).setOnClickListener {
            listener?.onClick()
        }

        findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setTypeNum()//设置输入数字
        CommUtils.setEditTextInputType(
            findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).editText,
            4
        )//输入4位小数点

        findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // This focus guard breaks the same feedback loop, for writes made by the
                    // consignor field's handler.
                    if(!findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).hasFocus()){
                        return
                    }
                    // Carrier price edits have no effect outside the linked mode.
                    if (getCondition1()) {
                        driverPriceChange(s)
                    }
                }

                override fun afterTextChanged(s: Editable) {}
            })

    }

    /**
     * Empty input clears the consignor field and reports "" to the listener. Otherwise the value
     * is rounded down to 4 decimals and rejected if it reaches 9999999.9999. For example,
     * "9999999.99995" rounds to 9999999.9999 and is rejected, while "9999999.9998" passes. A parse
     * exception is only printed, and control still reaches onClickView2.
     */
    private fun driverPriceChange(s: CharSequence) {
        val shorten = s.toString().length
        if (shorten == 0) {
            findViewById<InputViewEditV2>(R.id.child_edit_price).content = ""
            listener?.onTextChanged("")
        } else {
            try {
                if (StringUtil.toDoubleRoundDown(s.toString(), 4) >= 9999999.9999) {
                    toast("超过最高值,请检查后再输入!")
                    findViewById<InputViewEditV2>(R.id.driver_edit_plan_price)
                        .setWarning(true)
                    findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setTitle2("")
                    return
                }
                findViewById<InputViewEditV2>(R.id.driver_edit_plan_price)
                    .setWarning(false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Writing into the consignor field fires its watcher, but that field has no focus, so
            // the write does not bounce back here.
            val childPrices =
                listener?.onClickView2(s.toString())?: ""
            if (childPrices.isEmpty()) {
                findViewById<InputViewEditV2>(R.id.child_edit_price).content = ""
            } else {
                findViewById<InputViewEditV2>(R.id.child_edit_price).setWarning(false)
                findViewById<InputViewEditV2>(R.id.child_edit_price).content = childPrices
            }
        }
    }

    /**
     * If one of the fields has focus when cleared, its watcher also runs its handler with empty
     * text, which clears the other field again and calls onTextChanged("") a second time.
     */
    fun clearData(){
        findViewById<InputViewEditV2>(R.id.child_edit_price).content = ""
        findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).content=""
        listener?.onTextChanged("")
    }

    /**
     * 含税模式下货主价变化，联动承运方预估到手价
     */
    private fun childEditPriceTaxFlag(s: CharSequence) {
        findViewById<InputViewEditV2>(R.id.child_edit_price).setTitle2("")
        val shorten = s.toString().length
        if (shorten == 0) {
            findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).content = ""
            listener?.onTextChanged("")
        } else {
            try {
                if (StringUtil.toDoubleRoundDown(s.toString(), 4) >= 9999999.9999) {
                    toast("超过最高值,请检查后再输入!")
                    findViewById<InputViewEditV2>(R.id.child_edit_price)
                        .setWarning(true)
                    return
                }
                findViewById<InputViewEditV2>(R.id.child_edit_price)
                    .setWarning(false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val childPrices = listener?.onClickView1(s.toString()) ?: ""
            if (childPrices.isEmpty()) {
                findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).content = ""
            } else {
                findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setWarning(false)
                findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).content = childPrices
            }
        }
    }

    /**
     * 非含税模式下货主价变化，显示总价
     */
    private fun childEditPriceNoTaxFlag(s: CharSequence) {
        // The ceiling check runs before the empty check, and its limit is 10000000, not the
        // 9999999.9999 used in the linked-mode handlers. Hitting the limit also clears the host's
        // total through onTextChanged("").
        val editPrice = StringUtil.toDoubleRoundDown(s.toString(), 4)
        if (editPrice >= 10000000) {
            toast("超过最高值,请检查后再输入!")
            listener?.onTextChanged("")
            findViewById<InputViewEditV2>(R.id.child_edit_price).setTitle2("")
            findViewById<InputViewEditV2>(R.id.child_edit_price).setWarning(true)
            return
        }
        if (s.toString().isEmpty()) {
            findViewById<InputViewEditV2>(R.id.child_edit_price).setTitle2("")
            listener?.onTextChanged("")
            return
        }
        // The listener's return decides the subtitle. Any non-empty string is passed through
        // StringUtils.addCommas and shown as the total, and an empty string clears the subtitle.
        val editPrice2 = listener?.onTextChanged(s.toString()) ?: ""
        if (editPrice2.isNotEmpty()) {
            findViewById<InputViewEditV2>(R.id.child_edit_price)
                .setTitle2("总价：" + StringUtils.addCommas(editPrice2) + "元")
        } else {
            findViewById<InputViewEditV2>(R.id.child_edit_price).setTitle2("")
        }
        findViewById<InputViewEditV2>(R.id.child_edit_price).setWarning(false)
    }

    /**
     * TextUtils.equals returns false for a null orderModel, so this stays false until setData
     * assigns one.
     */
    private fun getCondition1(): Boolean {
        // 含税&&信息维护了业主可发送的含税批次单标识
        return TextUtils.equals(orderModel, "0") && StringUtil.isTrue(supportConsignorNoTaxMoneyFlag)
    }

    /**
     * The order of steps matters here. The flag and orderModel are assigned before the first
     * getCondition1 call, and the basis is set before refreshFreightCalculationBasisVisibility,
     * which may overwrite it with "1".
     */
    fun setData(
        mData: ReqAddOrderForSeniorConsignor,
        supportConsignorNoTaxMoneyFlagParam:String,
        shortFlag: String?
    ) {
        this.supportConsignorNoTaxMoneyFlag = supportConsignorNoTaxMoneyFlagParam
        var realTotalMoney = ""
        // The total money is computed only for freightType "1", which is the only branch that
        // displays it.
        if (mData.orderInfo.freightType == "1") {
            realTotalMoney = mData.formatRealTotalMoney()
        }
        val mCargoInfoList = mData.cargoList

        val freightType = mData.orderInfo.freightType
        val totalAmount = mData.orderInfo.totalAmount
        val consignorNoTaxMoney = mData.orderInfo.consignorNoTaxMoney

        orderModel = mData.orderInfo.orderModel
        // A null basis in the data defaults to "1", meaning the consignor field is the basis.
        freightCalculationBase =  mData.orderInfo.freightCalculationBase ?: "1"
        refreshShortView(shortFlag)

        //默认取第一个品类
        val cargoCategory = if (mCargoInfoList.isEmpty()) "" else mCargoInfoList[0].cargoCategory

        // Outside the linked mode, this forces the basis back to "1", even if the data carried
        // "2".
        refreshFreightCalculationBasisVisibility()

        // The carrier field and its overlay are hidden first, and only the linked-mode branch
        // below shows them again.
        ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.driver_edit_plan_price), false)
        ViewUtil.setVisible(findViewById<TextView>(R.id.driver_edit_price_click), false)
        // This runs after the basis is settled. It overrides the disabled state left by init,
        // making the matching field editable.
        updateInputEditState()

        // The radio text is passed as "" because the selection came from data, not from a tap.
        listener?.onFreightCalculationBasisClick(freightCalculationBase, "")

        if (getCondition1()) {
            findViewById<InputViewEditV2>(R.id.child_edit_price)
                .setTitle("货主含税价(" + StringUtils.orderFreightTypeV1(orderModel.orEmpty(), freightType, cargoCategory) + ")", true)
            findViewById<InputViewEditV2>(R.id.driver_edit_plan_price)
                .setTitle("承运方预估到手价("+ StringUtils.orderFreightTypeV1(orderModel.orEmpty(), freightType, cargoCategory) +")", true)
            // These setContent writes go to unfocused fields, so the watchers ignore them and no
            // listener recalculation happens.
            findViewById<InputViewEditV2>(R.id.child_edit_price).setContent(totalAmount)
            findViewById<InputViewEditV2>(R.id.child_edit_price).setTitle2("")
            ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.driver_edit_plan_price), true)
            ViewUtil.setVisible(findViewById<TextView>(R.id.driver_edit_price_click), true)
            findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setContent(consignorNoTaxMoney)
        } else {
            findViewById<InputViewEditV2>(R.id.child_edit_price).setContent(totalAmount)
            findViewById<InputViewEditV2>(R.id.child_edit_price).setTitle2("")
            if (freightType == "1") {
                // Both branches set the same title and differ only in the subtitle. The total is
                // shown only when there are cargo items and realTotalMoney parses above zero. For
                // example, "0" or unparsable text becomes 0.0 and clears the subtitle.
                if (mCargoInfoList.isEmpty()) {
                    findViewById<InputViewEditV2>(R.id.child_edit_price)
                        .setTitle("运费报价(" + StringUtils.orderFreightTypeV1(orderModel.orEmpty(), freightType, cargoCategory) + ")", true)
                } else {
                    findViewById<InputViewEditV2>(R.id.child_edit_price)
                        .setTitle("运费报价(" + StringUtils.orderFreightTypeV1(orderModel.orEmpty(), freightType, cargoCategory) + ")", true)
                    if ((realTotalMoney.toDoubleOrNull() ?: 0.0) > 0) {
                        findViewById<InputViewEditV2>(R.id.child_edit_price).setTitle2("总价：" + StringUtils.addCommas(realTotalMoney) + "元")
                    } else {
                        findViewById<InputViewEditV2>(R.id.child_edit_price).setTitle2("")
                    }
                }
            } else {
                findViewById<InputViewEditV2>(R.id.child_edit_price)
                    .setTitle("运费报价(" + StringUtils.orderFreightTypeV1(orderModel.orEmpty(), freightType, cargoCategory) + ")", true)
            }
        }
    }

    /**
     * 简单运费显示
     */
    fun refreshShortView(shortFlag :String?){
        // The short-order section is visible only when shortFlag is exactly "1". Null or any other
        // value hides it.
        ViewUtil.setVisible(findViewById<LinearLayout>(R.id.viewShortOrder), TextUtils.equals("1",shortFlag))
    }

    fun refreshSubTitleView(show: Boolean) {
        // The link label is set on every call, and only its visibility depends on show.
        findViewById<InputViewCheckV9>(R.id.check_freight_calculation_basis).setSubTitleLink("货主价参考")
        findViewById<InputViewCheckV9>(R.id.check_freight_calculation_basis).setSubTitleLinkVisible(show)
    }

    fun setWarning(b: Boolean) {
        findViewById<InputViewEditV2>(R.id.child_edit_price).setWarning(b)
    }

    fun setDriverPriceWarning(b: Boolean) {
        findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setWarning(b)
    }

    /**
     * The bottom option appears only in the linked mode. Otherwise the selector is locked to
     * option 1 and cannot be unchecked, which keeps freightCalculationBase at "1".
     */
    private fun refreshFreightCalculationBasisVisibility() {
        findViewById<InputViewCheckV9>(R.id.check_freight_calculation_basis).setBottomOptionVisible(getCondition1())
        if (getCondition1()) {
            // 保留用户已选；允许取消二选一
            findViewById<InputViewCheckV9>(R.id.check_freight_calculation_basis).setAllowUncheck(true)
        } else {
            // 强制默认货主包货
            findViewById<InputViewCheckV9>(R.id.check_freight_calculation_basis).check = 1
            freightCalculationBase = "1"
            findViewById<InputViewCheckV9>(R.id.check_freight_calculation_basis).setAllowUncheck(false)
        }
    }

    /**
     * 输入控件可编辑或不可编辑
     */
    fun setEditEnable(enable: Boolean) {
        if (enable) {
            updateInputEditState()
        } else {
            ViewUtil.setVisible(findViewById<TextView>(R.id.child_edit_price_click), true)
            if (getCondition1()) {
                findViewById<InputViewEditV2>(R.id.child_edit_price).setEnabled(false)
                findViewById<InputViewEditV2>(R.id.child_edit_price).setTvHint("")
            } else {
                findViewById<InputViewEditV2>(R.id.child_edit_price).setEnabled(false)
            }

            ViewUtil.setVisible(findViewById<TextView>(R.id.driver_edit_price_click), true)
            findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setEnabled(false)
        }
    }


    /**
     * In the linked mode, basis "1" makes only the consignor field editable and basis "2" only the
     * carrier field. Any other basis makes both editable and sets the selector to 3. The selector
     * is always set to match, and outside the linked mode the carrier field is left as it was.
     */
    private fun updateInputEditState() {
       if (getCondition1()) {
           when(freightCalculationBase){
               "1" -> {
                   findViewById<InputViewEditV2>(R.id.child_edit_price).setEnabled(true)
                   findViewById<InputViewEditV2>(R.id.child_edit_price).setTvHint("必填")
                   findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setTvHint("")
                   ViewUtil.setVisible(findViewById<TextView>(R.id.child_edit_price_click), false)
                   findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setEnabled(false)
                   ViewUtil.setVisible(findViewById<TextView>(R.id.driver_edit_price_click), true)
                   findViewById<InputViewCheckV9>(R.id.check_freight_calculation_basis).check = 1
               }
               "2" -> {
                   findViewById<InputViewEditV2>(R.id.child_edit_price).setEnabled(false)
                   ViewUtil.setVisible(findViewById<TextView>(R.id.child_edit_price_click), true)
                   findViewById<InputViewEditV2>(R.id.child_edit_price).setTvHint("")
                   findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setTvHint("必填")
                   findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setEnabled(true)
                   ViewUtil.setVisible(findViewById<TextView>(R.id.driver_edit_price_click), false)
                   findViewById<InputViewCheckV9>(R.id.check_freight_calculation_basis).check = 2
               }
               else -> {
                   findViewById<InputViewEditV2>(R.id.child_edit_price).setEnabled(true)
                   ViewUtil.setVisible(findViewById<TextView>(R.id.child_edit_price_click), false)
                   findViewById<InputViewEditV2>(R.id.child_edit_price).setTvHint("必填")
                   findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setTvHint("必填")
                   findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setEnabled(true)
                   ViewUtil.setVisible(findViewById<TextView>(R.id.driver_edit_price_click), false)
                   findViewById<InputViewCheckV9>(R.id.check_freight_calculation_basis).check = 3
               }
           }

       } else {
           findViewById<InputViewEditV2>(R.id.child_edit_price).setEnabled(true)
           findViewById<InputViewEditV2>(R.id.child_edit_price).setTvHint("必填")
           ViewUtil.setVisible(findViewById<TextView>(R.id.child_edit_price_click), false)
           findViewById<InputViewCheckV9>(R.id.check_freight_calculation_basis).check = 1
       }
    }


}
