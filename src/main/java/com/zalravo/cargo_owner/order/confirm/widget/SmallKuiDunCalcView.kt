/*
 * A ConstraintLayout panel shows the small loss-or-rise ton figures for a returned order and lets
 * the user pick a tax mode and a deduction rule. setData fills the labels, prices, deduction money
 * and rule area from a ReturnedOrderDetailBean. setRuleMoney later overwrites the type, prices and
 * weight from a rule recalculation response, and setRuleItem, setRuleVisible and setRuleVisibleV1
 * change the rule area. Taps are forwarded to an optional SmallKuiDunCalcCallback registered with
 * setCallback. Host code reads the choices back through the getters, where panel visibility and
 * mRuleId decide whether a rule counts as used.
 */
package com.zalravo.cargo_owner.order.confirm.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.bean.ReturnedOrderDetailBean
import com.zalravo.cargo_owner.order.confirm.bean.RspQueryReceiptLossRiseDetailInfoByAppChangeRuleId
import com.zalravo.cargo_owner.order.model.RspConsignorSmartDeficitTonDefaultRuleList
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil

/**
 * 小亏吨计算面板
 */
class SmallKuiDunCalcView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Every use goes through ?. so taps before setCallback change only this view's own state and
     * reach no listener.
     */
    private var callback: SmallKuiDunCalcCallback? = null

    private var orderId: String? = ""

    // 1亏 2超
    private var consignorSmartDeficitTonType = ""

    // 是否含税 1：含税 2：不含税
    private var consignorSmartDeficitTonUseRateType: String? = null

    // 含税金额
    var taxIncludedPrice = "0.00"
        /**
         * Readable from outside but written only by setData and setRuleMoney; refreshTaxMoney
         * renders both prices from these fields.
         */
        private set

    // 不含税金额
    var taxNotIncludedPrice = "0.00"
        private set

    // 选择的扣款规则id
    private var mRuleId: String? = null

    // 选择的扣款规则名称
    private var overLossRuleName: String? = null

    // 扣款规则实体
    private var rspConsignorSmartDeficitTonDefaultRuleList: RspConsignorSmartDeficitTonDefaultRuleList? =
        RspConsignorSmartDeficitTonDefaultRuleList(null, null, null)

    // 扣款金额
    var lossRiseMoney = ""
        /**
         * Empty, not "0.00", when the source value is missing.
         */
        private set

    init {
        // Inflation must come before initView, because initView looks up the child views by id to
        // attach listeners and would get no views otherwise.
        inflate(context, R.layout.order_returned_jixkou_info_layout_v2_mutual_exclusive_new, this)
        initView()
    }

    fun setData(data: ReturnedOrderDetailBean, orderId: String?) {
        this.orderId = orderId
        // Only "1" is treated as loss below; an empty or any other value shows the rise labels.
        this.consignorSmartDeficitTonType = data.releaseLossTonData?.releaseLossTonType ?: ""

        data.cargoUnitMoney?.let {
            findViewById<TextView>(R.id.tvUnitValueV1).text = "${it}元"
        }

        if (consignorSmartDeficitTonType == "1") {
            // 小亏吨
            findViewById<TextView>(R.id.tvLabelKuiOrChaoDunShu).text = "亏吨数"
            findViewById<TextView>(R.id.tvLossRisesTons).text = "亏吨后价格"
        } else {
            // 小超吨
            findViewById<TextView>(R.id.tvLabelKuiOrChaoDunShu).text = "涨吨数"
            findViewById<TextView>(R.id.tvLossRisesTons).text = "涨吨后价格"
        }

        // 含税、不含税
        if (data.releaseLossTonData?.consignorSmartDeficitTonUseRateType == "1") {
            findViewById<ImageView>(R.id.img_rb_1_1).isSelected = true
            findViewById<ImageView>(R.id.img_rb_2_1).isSelected = false
            consignorSmartDeficitTonUseRateType = "1"
        } else {
            findViewById<ImageView>(R.id.img_rb_1_1).isSelected = false
            findViewById<ImageView>(R.id.img_rb_2_1).isSelected = true
            consignorSmartDeficitTonUseRateType = "2"
        }

        // 亏吨数
        findViewById<TextView>(R.id.tvKuiOrChaoDunShu).text = StringUtil.toDoubleRoundDownString(data.releaseLossTonData?.releaseLossTonNum ?: "0.000", 4)

        // 含税金额
        taxIncludedPrice = data.releaseLossTonData?.lossRiseConsignorRateMoney ?: "0.00"
        // 不含税金额
        taxNotIncludedPrice = data.releaseLossTonData?.lossRiseConsignorNoRateMoney ?: "0.00"
        // Runs after both prices are assigned because it reads the fields, not the bean.
        refreshTaxMoney()

        // 扣款金额
        lossRiseMoney = data.releaseLossTonData?.releaseLossTonActSubMoney ?: ""
        // With no deduction money this shows only the "元" suffix.
        findViewById<TextView>(R.id.tvDebitMoneyV1).text = "${lossRiseMoney}元"

        // 设置配置项相关UI
        setCalculationView(data)
    }

    /**
     * 根据是否有默认扣款配置设置规则区域
     */
    private fun setCalculationView(data: ReturnedOrderDetailBean) {
        data.releaseLossTonData?.let {
            // When the default-config flag is not true the area shows "去配置"; this branch leaves
            // mRuleId and overLossRuleName as they were, so an earlier selection still counts.
            if (!StringUtil.isTrue(it.consignorSmartDeficitTonDefaultConfFlag)) {
                ViewUtil.setVisible(findViewById<LinearLayout>(R.id.cl1), true)
                findViewById<LinearLayout>(R.id.cl1).setBackgroundColor(Color.parseColor("#f6f7fa"))
                findViewById<TextView>(R.id.tv_return_order_deduction_configuration_title).text =
                    "去配置"
                ViewUtil.setVisible(findViewById<LinearLayout>(R.id.layoutAllowYiJu), false)
                ViewUtil.setVisible(findViewById<TextView>(R.id.tvLookTonRuleDetail), false)
            } else {
                ViewUtil.setVisible(findViewById<LinearLayout>(R.id.cl1), true)
                findViewById<LinearLayout>(R.id.cl1).setBackgroundColor(Color.parseColor("#f6f7fa"))
                ViewUtil.setVisible(findViewById<LinearLayout>(R.id.layoutAllowYiJu), true)
                ViewUtil.setVisible(findViewById<TextView>(R.id.tvLookTonRuleDetail), true)
                findViewById<TextView>(R.id.tv_return_order_deduction_configuration_title).text =
                    it.consignorSmartDeficitTonDefauleRuleName
                // Adopting the default rule id makes getCheck true while the panel is visible.
                mRuleId = it.consignorSmartDeficitTonDefauleRuleId
                overLossRuleName = it.consignorSmartDeficitTonDefauleRuleName
            }
        }
    }


    fun setCallback(callback: SmallKuiDunCalcCallback) {
        this.callback = callback
    }

    private fun initView() {
        findViewById<LinearLayout>(R.id.view_rb_1_1).setOnClickListener {
            findViewById<ImageView>(R.id.img_rb_1_1).isSelected = true
            findViewById<ImageView>(R.id.img_rb_2_1).isSelected = false
            consignorSmartDeficitTonUseRateType = "1"
            callback?.includeOrNotTax(true)
        }
        findViewById<LinearLayout>(R.id.view_rb_2_1).setOnClickListener {
            findViewById<ImageView>(R.id.img_rb_1_1).isSelected = false
            findViewById<ImageView>(R.id.img_rb_2_1).isSelected = true
            consignorSmartDeficitTonUseRateType = "2"
            callback?.includeOrNotTax(false)
        }

        //修改亏吨数/超吨数
        findViewById<TextView>(R.id.tvLabelKuiOrChaoDunShu).setOnClickListener {
            // Sends the current type and a fixed position of 1 so the host can open its edit
            // dialog.
            callback?.showDialog(consignorSmartDeficitTonType, 1)
        }
        //选择扣款配置
        UtilRxView.clicks(findViewById<LinearLayout>(R.id.ll_select_deduction), 1000) {
            callback?.onClickRule()
        }
        //查看规则详情
        findViewById<TextView>(R.id.tvLookTonRuleDetail).setOnClickListener {
            // Without a selected rule id the detail request is never sent; a toast is shown
            // instead.
            if (mRuleId.isNullOrEmpty()) {
                ViewUtil.showToast(this, "请先选择扣款配置！")
            } else {
                callback?.onSelectRule(mRuleId)
            }
        }
    }

    // 设置亏吨数、含税单价、不含税单价、扣款金额
    fun setRuleMoney(data: RspQueryReceiptLossRiseDetailInfoByAppChangeRuleId?) {
        data?.let {
            // Overwrites the type set by setData, so later label-click dialogs receive the
            // recalculated type.
            consignorSmartDeficitTonType = it.lossRiseType ?: ""
            taxIncludedPrice = it.lossRiseConsignorRateMoney ?: "0.00"
            taxNotIncludedPrice = it.lossRiseConsignorNoRateMoney ?: "0.00"
            // Called only after both prices are replaced so the display matches the new response.
            refreshTaxMoney()
            lossRiseMoney = it.lossRiseMoney ?: ""
            // 通知给上级父类，本次请求亏吨后状态
            callback?.onLossRiseType(it.lossRiseType ?: "")
            // 扣款金额
            findViewById<TextView>(R.id.tvDebitMoneyV1).text = it.lossRiseMoney
            // Label choice here goes by StringUtil.isTrue on lossRiseType, not by the "1"
            // comparison used in setData.
            if (StringUtil.isTrue(it.lossRiseType)) {
                // 小亏吨
                findViewById<TextView>(R.id.tvLabelKuiOrChaoDunShu).text = "亏吨数"
                findViewById<TextView>(R.id.tvLossRisesTons).text = "亏吨后价格"
            } else {
                // 小超吨
                findViewById<TextView>(R.id.tvLabelKuiOrChaoDunShu).text = "涨吨数"
                findViewById<TextView>(R.id.tvLossRisesTons).text = "涨吨后价格"
            }
            findViewById<TextView>(R.id.tvKuiOrChaoDunShu).text =
                StringUtil.toDoubleRoundDownString(it.lossRiseWeight ?: "0.000", 4)
        }
    }

    /**
     * Hides the rule detail row but keeps cl1 shown; the selected rule id is kept.
     */
    fun setRuleVisible() {
        ViewUtil.setVisible(findViewById<LinearLayout>(R.id.layoutAllowYiJu), false)
        ViewUtil.setVisible(findViewById<LinearLayout>(R.id.cl1), true)
    }

    // 清空已选扣款规则并恢复为待选择状态
    fun setRuleVisibleV1() {
        // Clearing the id makes getCheck false and consignorSmartDeficitTonUseFlag "0" until
        // another rule is chosen.
        mRuleId = null
        overLossRuleName = null
        ViewUtil.setVisible(findViewById<LinearLayout>(R.id.cl1), true)
        findViewById<LinearLayout>(R.id.cl1).setBackgroundColor(Color.parseColor("#f6f7fa"))
        findViewById<TextView>(R.id.tv_return_order_deduction_configuration_title).text = "请选择"
        ViewUtil.setVisible(findViewById<LinearLayout>(R.id.layoutAllowYiJu), false)
        ViewUtil.setVisible(findViewById<TextView>(R.id.tvLookTonRuleDetail), false)
    }

    /**
     * Returns "1" only when the panel is VISIBLE and mRuleId is non-empty; a hidden panel or a
     * null or "" id gives "0".
     */
    val consignorSmartDeficitTonUseFlag: String
        get() = if (visibility == View.VISIBLE) {
            if (mRuleId.isNullOrEmpty()) "0" else "1"
        } else
            "0"

    /**
     * 刷新含税价格显示
     */
    private fun refreshTaxMoney() {
        // 含税价格
        findViewById<TextView>(R.id.tvTaxIncluded).text = "$taxIncludedPrice(含税)"
        // 不含税价格
        val spannableStringBuilder: SpannableStringBuilder =
            SpannableHepler().append(SpannableHepler.Txt(taxNotIncludedPrice, "#FF5E1C"))
                .append(SpannableHepler.Txt("(承运方预估到手价)", "#333333")).builder()
        // The tax-excluded price is drawn in orange followed by a dark caption, built as one span
        // by SpannableHepler.
        findViewById<TextView>(R.id.tvTaxUnIncluded).text = spannableStringBuilder
    }

    /**
     * Three outcomes: isNotConfig clears the rule and shows "不配置扣款规则", a null data shows "去配置" and
     * clears it, otherwise the rule's name and id become the selection.
     */
    fun setRuleItem(data: RspConsignorSmartDeficitTonDefaultRuleList?, isNotConfig: Boolean) {
        // Stored before the branch, so getCurrentSelectedRule returns the passed value even when
        // isNotConfig clears mRuleId.
        this.rspConsignorSmartDeficitTonDefaultRuleList = data
        if (isNotConfig) {
            findViewById<TextView>(R.id.tv_return_order_deduction_configuration_title).text =
                "不配置扣款规则"
            mRuleId = null
            overLossRuleName = null
            ViewUtil.setVisible(findViewById<LinearLayout>(R.id.layoutAllowYiJu), false)
            ViewUtil.setVisible(findViewById<TextView>(R.id.tvLookTonRuleDetail), false)
        } else {
            if (data == null) {
                findViewById<TextView>(R.id.tv_return_order_deduction_configuration_title).text =
                    "去配置"
                mRuleId = null
                overLossRuleName = null
                ViewUtil.setVisible(findViewById<LinearLayout>(R.id.layoutAllowYiJu), false)
                ViewUtil.setVisible(findViewById<TextView>(R.id.tvLookTonRuleDetail), false)
            } else {
                findViewById<TextView>(R.id.tv_return_order_deduction_configuration_title).text =
                    rspConsignorSmartDeficitTonDefaultRuleList?.ruleName
                // A rule whose ruleId is null or empty still shows its name but leaves getCheck
                // false.
                mRuleId = rspConsignorSmartDeficitTonDefaultRuleList?.ruleId
                overLossRuleName = rspConsignorSmartDeficitTonDefaultRuleList?.ruleName
                ViewUtil.setVisible(findViewById<LinearLayout>(R.id.layoutAllowYiJu), true)
                ViewUtil.setVisible(findViewById<TextView>(R.id.tvLookTonRuleDetail), true)
            }
        }
    }

    fun getConsignorSmartDeficitTonUseRateType(): String {
        // The field is null only until setData or a tax tap sets it; until then "2", tax-excluded,
        // is reported.
        return consignorSmartDeficitTonUseRateType ?: "2"
    }

    fun getRuleItem(): String? {
        return mRuleId
    }

    fun getRuleName(): String? {
        return overLossRuleName
    }

    fun getCurrentSelectedRule(): RspConsignorSmartDeficitTonDefaultRuleList? {
        return rspConsignorSmartDeficitTonDefaultRuleList
    }

    /**
     * Same result as getCheck.
     */
    fun getRulePrice(): Boolean {
        // 面板可见且已选择扣款规则
        return getCheck()
    }

    /**
     * True only when the panel is VISIBLE and mRuleId is non-null and non-empty; a hidden panel
     * returns false whatever rule is held.
     */
    fun getCheck(): Boolean {
        if (visibility == View.VISIBLE) {
            if (mRuleId == null) {
                return false
            } else {
                if (mRuleId.isNullOrEmpty()) {
                    return false
                }
            }
        } else {
            return false
        }
        return true
    }



    /**
     * This view calls includeOrNotTax on tax taps, showDialog on the ton label, onClickRule on the
     * rule picker, onSelectRule for rule details and onLossRiseType after setRuleMoney.
     */
    interface SmallKuiDunCalcCallback {
        // 含税、不含税
        fun includeOrNotTax(isIncludeTax: Boolean)
        fun tvTaxIncludedPrice(taxIncludedPrice: String)
        fun onClickRule()
        fun selectCalcDeploy(ruleId: String, ruleName: String)
        fun onSelectRule(ruleId: String?)
        fun onLossRiseType(lossRiseType: String)
        fun showDialog(kuiOrChaoType: String, pos: Int)
    }
}
