/*
 * A ConstraintLayout compound view that inflates two numeric price inputs (child_edit_price and
 * driver_edit_plan_price), a click overlay for each, a three-state basis selector and a
 * short-order row. Each constructor inflates the layout, wires the watchers and locks the inputs;
 * setData then loads orderModel, freightType, the flag and freightCalculationBase, and condition1,
 * derived from these, decides which inputs are shown, titled and editable. Typing in the focused
 * field runs an upper-limit check and passes the text to Listener. The returned string goes into
 * the other field when condition1 holds, and into child_edit_price's subtitle as a total
 * otherwise. Until setData runs, orderModel is null, so condition1 is false.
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
import com.zalravo.cargo_owner.deliver.addorder.req.container.Req36AddHugeContainerOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.formatRealTotalMoney
import com.zalravo.cargo_owner.deliver.addorder.util.toast
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.InputViewCheckV9

/**
 * 添加集装箱订单 - 运费金额输入组件。
 *
 * 包含运费输入框（child_edit_price）和承运方预估到手价输入框（driver_edit_plan_price），
 * 后者仅在条件1满足时显示。
 *
 * 条件1：orderModel == "0" && supportConsignorNoTaxMoneyFlag == true
 */
class AddContainerBatchFreightAmountView : ConstraintLayout {

    /**
     * Inflation attaches the layout to this view, so every later findViewById resolves inside it;
     * setEditEnable(false) runs before setData, so condition1 is false here and only the
     * non-condition1 locking applies.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext())
            .inflate(R.layout.deliver_add_container_batch_freight_amount_view, this)
        initView()
        initViewV1()
        setEditEnable(false)
    }

    /**
     * Same order as the one-argument constructor: views must exist before the listeners and
     * setEditEnable touch them.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(getContext())
            .inflate(R.layout.deliver_add_container_batch_freight_amount_view, this)
        initView()
        initViewV1()
        setEditEnable(false)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(getContext())
            .inflate(R.layout.deliver_add_container_batch_freight_amount_view, this)
        initView()
        initViewV1()
        setEditEnable(false)
    }

    /**
     * Compared against "0" by condition1; null until setData assigns it, which keeps condition1
     * false.
     */
    private var orderModel: String? = null            // 订单模式
    private var freightType: String? = null           // 运费类型
    /**
     * Kept as a string and read through StringUtil.isTrue in condition1.
     */
    private var supportConsignorNoTaxMoneyFlag: String? = null // 由 setData 传入的开关参数

    /**
     * Every callback is called through ?., so with no listener the computed values fall back to ""
     * and the paired field or subtitle is cleared.
     */
    var listener: Listener? = null

    /**
     * Looked up on each access rather than cached.
     */
    val freightEditView: InputViewEditV2
        get() = findViewById(R.id.child_edit_price)

    /**
     * Holds "1", "2" or "" in practice; any other value takes the else branch of
     * updateInputEditState. Written by the selector, by setData (defaulting to "1") and forced to
     * "1" by refreshFreightCalculationBasisVisibility when condition1 is false.
     */
    private var freightCalculationBase: String = "" // 运费计算基准：1=货主含税价，2=承运方预估到手价

    /**
     * 初始化运费计算基准选择、主输入框的点击和文本监听。
     */
    private fun initView() {
        findViewById<InputViewCheckV9>(R.id.check_freight_calculation_basis)
            .setListener(object : InputViewCheckV9.Listener() {
                override fun onClickCheck(
                    viewId: Int,
                    view: InputViewCheckV9,
                    check: Int,
                    radioStr: String?
                ): Boolean {
                    // Check 1 and 2 map to basis "1" and "2" and move focus to the field that
                    // basis makes editable; any other check value clears the basis.
                    when (check) {
                        1 -> {
                            freightCalculationBase = "1"
                            findViewById<InputViewEditV2>(R.id.child_edit_price).editText.requestFocus()
                        }
                        2 -> {
                            freightCalculationBase = "2"
                            findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).editText.requestFocus()
                        }
                        else -> {
                            freightCalculationBase = ""
                        }
                    }
                    // The edit state is reapplied first, then both fields are cleared, so values
                    // computed under the old basis are not carried into the new one.
                    updateInputEditState()
                    // 运费计算基准变化时清空两个输入框
                    findViewById<InputViewEditV2>(R.id.child_edit_price).setContent("")
                    findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setContent("")
                    listener?.onFreightCalculationBasisClick(freightCalculationBase, radioStr)
                    return false
                }
            })
        // The overlay is visible while child_edit_price is locked, so a tap on the locked field
        // still reaches the host through onClick.
        findViewById<TextView>(R.id.child_edit_price_click).setOnClickListener{
            listener?.onClick()
        }
        // 设置为数字输入
        findViewById<InputViewEditV2>(R.id.child_edit_price).setTypeNum()
        CommUtils.setEditTextInputType(
            findViewById<InputViewEditV2>(R.id.child_edit_price).getEditText(),
            4
        )
        findViewById<InputViewEditV2>(R.id.child_edit_price).editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Focus guard: when a calculation writes into a field the user is not typing in,
                // that field's watcher returns here, which keeps the two watchers from feeding
                // each other.
                if (!findViewById<InputViewEditV2>(R.id.child_edit_price).hasFocus()) return

                // 判断条件1：
                // orderModel == "0" && supportConsignorNoTaxMoneyFlag == true
                if (condition1) {
                    // 条件满足：由货主含税价计算承运方预估到手价
                    childEditPriceTaxFlag(s)
                } else {
                    // 条件不满足：把输入交给外部计算总价
                    childEditPriceNoTaxFlag(s)
                }
            }


            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Clears contents and subtitles of both fields without calling the listener, unlike clearData.
     */
    fun clearPriceFieldAndSubtitle() {
        findViewById<InputViewEditV2>(R.id.child_edit_price).setContent("")
        findViewById<InputViewEditV2>(R.id.child_edit_price).setTitle2("")
        findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setContent("")
        findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setTitle2("")
    }

    /**
     * Toggles the warning look of child_edit_price only; setDriverPriceWarning does the same for
     * driver_edit_plan_price.
     */
    fun setWarning(flag: Boolean) {
        findViewById<InputViewEditV2>(R.id.child_edit_price).setWarning(flag)
    }

    fun setDriverPriceWarning(flag: Boolean) {
        findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setWarning(flag)
    }

    /**
     * Reads true only when the selector is on 1; assigning false selects 2, never 3, and neither
     * direction updates freightCalculationBase or reruns updateInputEditState.
     */
    var freightCalculationBasis: Boolean
        get() = findViewById<InputViewCheckV9>(R.id.check_freight_calculation_basis).check == 1
        set(value) {
            findViewById<InputViewCheckV9>(R.id.check_freight_calculation_basis).check = if (value) 1 else 2
        }

    /**
     * 初始化承运方预估到手价输入框，仅在条件1满足时进行计算。
     */
    private fun initViewV1() {
        // Both overlays call the same onClick, so the host cannot tell which field was tapped.
        findViewById<TextView>(R.id.driver_edit_price_click).setOnClickListener{
            listener?.onClick()
        }

        // 设置为数字输入
        findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setTypeNum()
        CommUtils.setEditTextInputType(
            findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).getEditText(),
            4
        )
        findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Besides the focus guard, nothing is computed unless condition1 holds, because
                // this field is only shown in that case.
                if (!findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).hasFocus()) return
                // 只有条件满足时才进行计算
                if (!condition1) return

                // Empty input clears child_edit_price and sends "" through onTextChanged so the
                // host can reset its total.
                val strNum = s.toString()
                val length = strNum.length

                // 输入为空：总价也清空
                if (length == 0) {
                    findViewById<InputViewEditV2>(R.id.child_edit_price).setContent("")
                    listener?.onTextChanged("")
                    return
                }

                // ===== 超过最大值检查 =====
                try {
                    // Rounded down to 4 decimals before comparing: 9.9999999999E6 equals
                    // 9999999.9999, so "9999999.9999" and "10000000" are both rejected, while
                    // "9999999.9998" passes. A rejected value shows a toast and a warning and
                    // returns before the listener, so child_edit_price keeps its previous content.
                    val price = StringUtil.toDoubleRoundDown(s.toString(), 4)
                    if (price >= 9.9999999999E6) {
                        toast("超过最高值,请检查后再输入!")
                        findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setWarning(true)
                        findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setTitle2("")
                        return
                    }
                    findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setWarning(false)
                } catch (e: Exception) {
                    // A parse failure is only printed; execution continues and the raw text still
                    // goes to the listener.
                    e.printStackTrace()
                }

                // ===== 调用外部计算，得到总价 =====
                val totalPrice = listener?.onClickView2(s.toString()) ?: ""
                if (totalPrice.isEmpty()) {
                    // 未得到结果时清空总价
                    findViewById<InputViewEditV2>(R.id.child_edit_price).setContent("")
                } else {
                    findViewById<InputViewEditV2>(R.id.child_edit_price).setWarning(false)
                    findViewById<InputViewEditV2>(R.id.child_edit_price).setContent(totalPrice)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
    }

    // ─────────────────────────────────────────────────────────────
    // 编辑控制
    // ─────────────────────────────────────────────────────────────

    /**
     * 设置两个输入框的可编辑状态。
     */
    fun setEditEnable(enable: Boolean) {
        // Enabling delegates to updateInputEditState, which picks per field from condition1 and
        // the basis; disabling shows both overlays so taps still reach onClick.
        if (enable) {
            updateInputEditState()
        } else {
            // 主输入框：不可编辑（由 click 区域代替展示）
            val viewClick1 = findViewById<TextView>(R.id.child_edit_price_click)
            ViewUtil.setVisible(viewClick1, true)
            // Both branches disable child_edit_price; under condition1 its required hint is also
            // cleared.
            if (condition1){
                findViewById<InputViewEditV2>(R.id.child_edit_price).setEnabled(false)
                findViewById<InputViewEditV2>(R.id.child_edit_price).setTvHint("")
            }else{
                findViewById<InputViewEditV2>(R.id.child_edit_price).setEnabled(false)
            }
            // 承运方预估到手价输入框：不可编辑
            val viewClick2 = findViewById<TextView>(R.id.driver_edit_price_click)
            ViewUtil.setVisible(viewClick2, true)
            findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setEnabled(false)
        }
    }

    // ─────────────────────────────────────────────────────────────
    // 判断条件1
    // ─────────────────────────────────────────────────────────────

    /**
     * 判断是否展示承运方预估到手价输入框。
     *
     * 条件：orderModel == "0" && supportConsignorNoTaxMoneyFlag == true
     *
     * 注意：
     *  - orderModel  由 setData 从 mData.hugeOrderInfo.orderModel 取得
     *  - supportConsignorNoTaxMoneyFlag 由 setData 的第二个入参传入
     */
    private val condition1: Boolean
        get() = TextUtils.equals(orderModel, "0") &&
                StringUtil.isTrue(supportConsignorNoTaxMoneyFlag)

    // ─────────────────────────────────────────────────────────────
    // 数据绑定
    // ─────────────────────────────────────────────────────────────

    /**
     * 将订单数据填充到界面，并根据开关参数控制输入框显示。
     *
     * @param mData                       订单数据
     * @param supportConsignorNoTaxMoneyFlagParam 开关参数（不满足条件1时不展示承运方预估到手价输入框）
     * @param shortFlag                   为 "1" 时显示 viewShortOrder
     */
    fun setData(mData: Req36AddHugeContainerOrderForSeniorConsignor, supportConsignorNoTaxMoneyFlagParam: String,
                shortFlag: String?) {
        // totalAmount is shown as the main field's content in both branches, while
        // formatRealTotalMoney is used only for the subtitle when condition1 is false.
        val freightPrice = mData.hugeOrderInfo.totalAmount
        val cargoInfo = mData.hugeCargoInfo
        val freightPrice1 = mData.formatRealTotalMoney()
        val consignorNoTaxMoney = mData.hugeOrderInfo.consignorNoTaxMoney ?: ""
        // State must be assigned before the refresh calls below, because they read condition1 and
        // may overwrite freightCalculationBase.
        orderModel = mData.hugeOrderInfo.orderModel
        freightType = mData.hugeOrderInfo.freightType
        this.supportConsignorNoTaxMoneyFlag = supportConsignorNoTaxMoneyFlagParam
        // Defaults to "1" when the order has no basis; when condition1 is false,
        // refreshFreightCalculationBasisVisibility sets it to "1" anyway.
        freightCalculationBase = mData.hugeOrderInfo.freightCalculationBase?: "1"
        refreshShortView(shortFlag)
        refreshFreightCalculationBasisVisibility()

        // 先隐藏承运方预估到手价输入框
        val driverEditPlanPrice = findViewById<InputViewEditV2>(R.id.driver_edit_plan_price)
        // The driver field and its overlay are hidden first and shown again only in the condition1
        // branch, so without condition1 they stay hidden.
        ViewUtil.setVisible(driverEditPlanPrice, false)
        val driverEditPriceClick = findViewById<TextView>(R.id.driver_edit_price_click)
        ViewUtil.setVisible(driverEditPriceClick, false)
        // Applied after the basis is settled; the listener is then told the restored basis with an
        // empty radioStr, since no option was clicked.
        updateInputEditState()
        listener?.onFreightCalculationBasisClick(freightCalculationBase, "")

        // Under condition1 the main field holds the owner's tax-inclusive price and the driver
        // field its counterpart; the subtitle total is not used.
        if (condition1) {
            // -------- 条件满足 → 主输入框（货主含税价）+ 承运方预估到手价输入框 --------
            findViewById<InputViewEditV2>(R.id.child_edit_price).setTitle("货主含税价(元/箱)", true)
            findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setTitle("承运方预估到手价(元/箱)", true)

            // 回显货主含税价
            findViewById<InputViewEditV2>(R.id.child_edit_price).setContent(freightPrice)
            findViewById<InputViewEditV2>(R.id.child_edit_price).setTitle2("")

            // 展示隐藏项
            val driverEditPlanPrice = findViewById<InputViewEditV2>(R.id.driver_edit_plan_price)
            ViewUtil.setVisible(driverEditPlanPrice, true)
            val driverEditPriceClick = findViewById<TextView>(R.id.driver_edit_price_click)
            // Matches updateInputEditState: the driver overlay is visible only for basis "1",
            // where the driver field is locked.
            ViewUtil.setVisible(driverEditPriceClick, freightCalculationBase == "1")

            // 回显承运方预估到手价
            findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setContent(consignorNoTaxMoney)
        } else {
            findViewById<InputViewEditV2>(R.id.child_edit_price).setContent(freightPrice)
            findViewById<InputViewEditV2>(R.id.child_edit_price).setTitle2("")
            if (StringUtil.isTrue(freightType)){
                if (cargoInfo.cargoCategory == "1") {
                    findViewById<InputViewEditV2>(R.id.child_edit_price).setTitle("运费报价(元/箱)", true)
                } else {
                    findViewById<InputViewEditV2>(R.id.child_edit_price).setTitle("运费报价(元/箱)", true)
                }
            }else{
                findViewById<InputViewEditV2>(R.id.child_edit_price).setTitle("运费报价(元/箱)", true)
            }

            // 副标题显示总价
            if ((freightPrice1.toDoubleOrNull() ?: 0.0) > 0.0) {
                findViewById<InputViewEditV2>(R.id.child_edit_price).setTitle2("总价：" + StringUtils.addCommas(freightPrice1) + "元")
            } else {
                findViewById<InputViewEditV2>(R.id.child_edit_price).setTitle2("")
            }
        }
    }

    /**
     * 根据 shortFlag 更新 viewShortOrder 的显隐，setData 中也会调用。
     */
    fun refreshShortView(shortFlag: String?) {
        // Visible only when shortFlag is exactly "1"; null or any other value hides the row.
        val v = findViewById<LinearLayout>(R.id.viewShortOrder)
        ViewUtil.setVisible(v, TextUtils.equals("1", shortFlag))
    }

    /** 清空两个输入框，并通知外部重置。 */
    fun clearData() {
        // Unlike clearPriceFieldAndSubtitle, this notifies the listener with "" and leaves both
        // subtitles as they are.
        findViewById<InputViewEditV2>(R.id.child_edit_price).setContent("")
        findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setContent("")
        listener?.onTextChanged("")
    }

    // ─────────────────────────────────────────────────────────────
    // 回调接口
    // ─────────────────────────────────────────────────────────────

    interface Listener {
        /** 点击不可编辑输入框上的点击区域。 */
        fun onClick()

        /**
         * 主输入框内容变化（条件不满足时），输入为空时也会以空串回调。
         * @param s 输入的运费
         * @return 总价字符串（空串或 null 表示清空副标题）
         */
        fun onTextChanged(s: String): String?

        /**
         * 承运方预估到手价输入框内容变化（条件满足时：返回计算结果）。
         * @param s 输入的承运方预估到手价（元/箱）
         * @return 计算后的货主含税价（空串或 null 表示清空）
         */
        fun onClickView2(s: String): String?

        /**
         * 主输入框内容变化（条件满足时：返回计算结果）。
         * @param s 输入的货主含税价（元/箱）
         * @return 计算后的承运方预估到手价（空串或 null 表示清空）
         */
        fun onClickView1(s: String): String?

        /**
         * 运费计算基准字段点击
         * @param freightCalculationBase 基准值
         * @param radioStr 选中项文字
         */
        fun onFreightCalculationBasisClick(freightCalculationBase: String, radioStr: String?) {}
    }

    /**
     * Condition1 path for the main field: the subtitle is cleared first because the total is not
     * shown there in this mode.
     */
    private fun childEditPriceTaxFlag(s: CharSequence) {
        findViewById<InputViewEditV2>(R.id.child_edit_price).setTitle2("")
        // 判断输入框内容是否为空
        val strNum = s.toString()
        val length = strNum.length
        // Empty input clears the driver field and calls onTextChanged with "", not onClickView1,
        // so the host resets its total.
        if (length == 0) {
            findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setContent("")
            listener?.onTextChanged("")
            return
        }
        // ===== 超过最大值检查 =====

        try {
            val price = StringUtil.toDoubleRoundDown(s.toString(), 4)
            // Same 9999999.9999 ceiling as the driver field; on rejection the driver field keeps
            // its last computed value.
            if (price >= 9.9999999999E6) {
                toast("超过最高值,请检查后再输入!")
                findViewById<InputViewEditV2>(R.id.child_edit_price).setWarning(true)
                return
            }
            findViewById<InputViewEditV2>(R.id.child_edit_price).setWarning(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 调用外部回调，得到计算后的预估价格
        val price = listener?.onClickView1(s.toString()) ?: ""
        if (price.isEmpty()) {
            // 未得到结果时清空输入框
            findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setContent("")
        } else {
            findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setWarning(false)
            findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setContent(price)
        }
    }

    /**
     * 主输入框内容变化 - 条件不满足时的逻辑。
     * 把输入内容交给外部计算总价，并显示在副标题。
     */
    private fun childEditPriceNoTaxFlag(s: CharSequence) {
        // Non-condition1 path: the entered price stays in the field and only its subtitle shows
        // the host's total.
        val strNum = s.toString()
        val length = strNum.length

        // 输入为空：清空副标题
        if (length == 0) {
            // Empty input clears the subtitle; onTextChanged is still called with "" but its
            // return value is ignored.
            findViewById<InputViewEditV2>(R.id.child_edit_price).setTitle2("")
            listener?.onTextChanged("")
            return
        }

        // ===== 超过最大值检查 =====
        try {
            val price = StringUtil.toDoubleRoundDown(s.toString(), 4)
            // A rejected value also clears the subtitle so an old total is not shown next to an
            // over-limit price.
            if (price >= 9.9999999999E6) {
                toast("超过最高值,请检查后再输入!")
                findViewById<InputViewEditV2>(R.id.child_edit_price).setWarning(true)
                findViewById<InputViewEditV2>(R.id.child_edit_price).setTitle2("")
                return
            }
            findViewById<InputViewEditV2>(R.id.child_edit_price).setWarning(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 把输入内容回传给外部，得到总价
        val finalPrice = listener?.onTextChanged(s.toString()) ?: ""
        if (finalPrice.isEmpty()) {
            findViewById<InputViewEditV2>(R.id.child_edit_price).setTitle2("")
        } else {
            findViewById<InputViewEditV2>(R.id.child_edit_price).setWarning(false)
            findViewById<InputViewEditV2>(R.id.child_edit_price).setTitle2("总价：" + StringUtils.addCommas(finalPrice) + "元")
        }
    }
    /**
     * 依据条件1与运费计算基准刷新两输入框是否可编辑、必填提示以及选择状态。
     *
     * - 条件1满足："1" 时只能输入货主含税价，"2" 时只能输入承运方预估到手价，其他情况两者都可输入。
     * - 条件1不满足：主输入框可编辑并提示必填，选择状态为 1。
     */
    private fun updateInputEditState() {
        // Under condition1, basis "1" unlocks only the main field, "2" only the driver field, and
        // any other value unlocks both; overlays and hints follow the locked and unlocked fields,
        // and the selector check is set to 1, 2 or 3 to match.
        if (condition1) {
            when (freightCalculationBase) {
                "1" -> {
                    // 货主含税价必填，使用 child_edit_price
                    findViewById<InputViewEditV2>(R.id.child_edit_price).setEnabled(true)
                    val childEditPriceClick = findViewById<TextView>(R.id.child_edit_price_click)
                    ViewUtil.setVisible(childEditPriceClick, false)
                    findViewById<InputViewEditV2>(R.id.child_edit_price).setTvHint("必填")
                    findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setTvHint("")
                    // 承运方预估到手价不可输入
                    findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setEnabled(false)
                    val driverEditPriceClick = findViewById<TextView>(R.id.driver_edit_price_click)
                    ViewUtil.setVisible(driverEditPriceClick, true)
                    findViewById<InputViewCheckV9>(R.id.check_freight_calculation_basis).check = 1
                }
                "2" -> {
                    // 承运方预估到手价必填，使用 driver_edit_plan_price
                    findViewById<InputViewEditV2>(R.id.child_edit_price).setEnabled(false)
                    val childEditPriceClick = findViewById<TextView>(R.id.child_edit_price_click)
                    ViewUtil.setVisible(childEditPriceClick, true)
                    findViewById<InputViewEditV2>(R.id.child_edit_price).setTvHint("")
                    findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setTvHint("必填")
                    findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setEnabled(true)
                    val driverEditPriceClick = findViewById<TextView>(R.id.driver_edit_price_click)
                    ViewUtil.setVisible(driverEditPriceClick, false)
                    findViewById<InputViewCheckV9>(R.id.check_freight_calculation_basis).check = 2
                }
                else -> {
                    // 未选择基准：两个输入框都可输入且必填
                    findViewById<InputViewEditV2>(R.id.child_edit_price).setEnabled(true)
                    val childEditPriceClick = findViewById<TextView>(R.id.child_edit_price_click)
                    ViewUtil.setVisible(childEditPriceClick, false)
                    findViewById<InputViewEditV2>(R.id.child_edit_price).setTvHint("必填")
                    findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setTvHint("必填")
                    findViewById<InputViewEditV2>(R.id.driver_edit_plan_price).setEnabled(true)
                    val driverEditPriceClick = findViewById<TextView>(R.id.driver_edit_price_click)
                    ViewUtil.setVisible(driverEditPriceClick, false)
                    // Any basis other than "1" or "2" puts the selector on 3.
                    findViewById<InputViewCheckV9>(R.id.check_freight_calculation_basis).check = 3
                }
            }
        } else {
            // 条件1不满足：主输入框可编辑且必填
            findViewById<InputViewEditV2>(R.id.child_edit_price).setEnabled(true)
            findViewById<InputViewEditV2>(R.id.child_edit_price).setTvHint("必填")
            val childEditPriceClick = findViewById<TextView>(R.id.child_edit_price_click)
            ViewUtil.setVisible(childEditPriceClick, false)
            findViewById<InputViewCheckV9>(R.id.check_freight_calculation_basis).check = 1
        }
    }

    /**
     * The bottom option is shown and unchecking is allowed only under condition1; otherwise both
     * the selector and freightCalculationBase are forced to "1". setData calls this before
     * updateInputEditState, so the edit state uses the forced basis.
     */
    private fun refreshFreightCalculationBasisVisibility() {
        findViewById<InputViewCheckV9>(R.id.check_freight_calculation_basis).setBottomOptionVisible(condition1)
        if (condition1) {
            findViewById<InputViewCheckV9>(R.id.check_freight_calculation_basis).setAllowUncheck(true)
        } else {
            findViewById<InputViewCheckV9>(R.id.check_freight_calculation_basis).check = 1
            freightCalculationBase = "1"
            findViewById<InputViewCheckV9>(R.id.check_freight_calculation_basis).setAllowUncheck(false)
        }
    }

}
