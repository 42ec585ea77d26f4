/*
 * Shows one returned order in a batch confirmation list and keeps its freight amounts consistent
 * while the user edits them, alongside top-level helpers that convert between tax-included and
 * no-tax amounts and round money. setData fills the layout from a BatchConfirmItemDetailBean,
 * captures the first no-tax figures for later restoring, and wires listeners on the tonnage, unit
 * price, tax-included, no-tax and no-tax per-ton fields. Each listener acts only while its own
 * field has focus, writes derived values into item and the other fields, then calls
 * computeLossMoney. That starts a fixed chain: computeLossMoney, computeChargebackMoney,
 * computeWipeMoney, then the host's computeAllMoneyBlock, each step reading fields the previous
 * one wrote. switchCalculationBasis and refreshView re-enter the same chain after swapping prices
 * or rule data.
 */
package com.zalravo.cargo_owner.order.confirm.widget

import android.text.TextUtils
import com.zalravo.comm.utils.NumUtil
import java.math.BigDecimal
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.utils.UtilTool
import com.zalravo.cargo_owner.libcomm.utils.toDoubleRoundDownString
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.bean.BatchConfirmItemDetailBean
import com.zalravo.cargo_owner.order.confirm.bean.computeMoneyV1
import com.zalravo.cargo_owner.order.confirm.bean.getCargoCategory
import com.zalravo.cargo_owner.order.confirm.bean.getSettleRate
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty
import com.zalravo.cargo_owner.order.confirm.bean.showIgnoreSmallType
import com.zalravo.cargo_owner.order.confirm.bean.showJiaKouRule
import com.zalravo.cargo_owner.order.confirm.bean.plateFormServiceMoneyStr
import com.zalravo.cargo_owner.order.confirm.bean.RspOrderIgnoreSmall
import com.zalravo.cargo_owner.order.confirm.v2.DecimalDigitsInputFilter
import com.zalravo.comm.data.OrderPriceEnum
import com.zalravo.comm.utils.computeMoney
import com.zalravo.comm.utils.roundToFourDecimals4Point
import com.zalravo.comm.utils.div
import com.zalravo.comm.utils.mul
import com.zalravo.comm.utils.mulEgnorNull
import com.zalravo.comm.utils.sub
import com.zalravo.comm.utils.sum
import com.zalravo.comm.utils.ex.isNotNull
import com.zalravo.comm.utils.ex.isNull
import com.zalravo.comm.utils.ex.isTrue
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.utils.ex.toDoubleRoundDownString

/**
 * Multiplies two decimal strings and rounds half-up to two places; a null or empty argument
 * returns "0.00", while a non-numeric one counts as 0.0. The rounded Double becomes text through
 * Double.toString, so trailing zeros drop: "30.5" and "100" give "3050.0", not "3050.00". The view
 * uses it to turn a no-tax per-ton price and the tonnage into a no-tax total.
 */
fun computeMoney1(num1: String?, num2: String?): String {
    if (num1.isNullOrEmpty()) {
        return "0.00"
    }
    if (num2.isNullOrEmpty()) {
        return "0.00"
    }
    return roundTo2DecimalPlaces(NumUtil.mul(num1.toDoubleOrNull() ?: 0.0, num2.toDoubleOrNull() ?: 0.0)).toString()
}

/**
 * Divides num1 by num2 and rounds half-up to two places; the view uses it to get a no-tax per-ton
 * amount from a no-tax total and slipLoad. A null or empty argument returns "0.00"; a non-numeric
 * dividend counts as 0.0 and a non-numeric divisor as 1.0, so "3000" over "abc" yields "3000.0".
 * The extra 2 is handed to NumUtil.div before the local rounding.
 */
fun computeMoney2(num1: String?, num2: String?): String {
    if (num1.isNullOrEmpty()) {
        return "0.00"
    }
    if (num2.isNullOrEmpty()) {
        return "0.00"
    }
    return roundTo2DecimalPlaces(
        NumUtil.div(num1.toDoubleOrNull() ?: 0.0, num2.toDoubleOrNull() ?: 1.0, 2)
    ).toString()
}

/**
 * 金额/折算金额
 */
fun getMoneyRateText(inputMoney: String?, settleRate: String?): String {
    if (!inputMoney.isNullOrEmpty()) {
        val parseDouble = inputMoney.toDouble()
        // 保留两位小数
        val settleRate = settleRate?.toDoubleOrNull() ?: 0.0
        // settleRate等于比例+1
        return roundTo2DecimalPlaces(NumUtil.divEgnorNull(parseDouble, (NumUtil.sum(settleRate, 1.0))
            , 2)).toString()
    }
    return "0.00"
}

/**
 * Same division as the two-argument version, but a non-numeric input counts as 0.0 and an empty
 * input returns moneyRate, the caller's previous no-tax value, so clearing the tax-included total
 * leaves the no-tax total as it was. The view's listeners call this overload.
 */
fun getMoneyRateText(inputMoney: String?, settleRate: String?, moneyRate: String?): String {
    if (!inputMoney.isNullOrEmpty()) {
        val parseDouble = inputMoney.toDoubleOrNull() ?: 0.0
        // 保留两位小数
        val settleRate = settleRate?.toDoubleOrNull() ?: 0.0
        // settleRate等于比例+1
        return roundTo2DecimalPlaces(NumUtil.divEgnorNull(parseDouble, (NumUtil.sum(settleRate, 1.0))
            , 2)).toString()
    }
    return moneyRate ?: "0.00"
}

/**
 * 计算金额（输入的×(1+折算系数)）
 * x.xx 四舍五入
 */
fun getTurnMoney(input: String, settleRate: String?, money: String?): String {
    // Turns a no-tax amount into a tax-included one by multiplying the trimmed input by settleRate
    // plus one, rounded half-up: "1000" at "0.09" gives "1090.0". An empty input returns money,
    // the caller's previous tax-included value, or "0.00" when that is null; a non-numeric input
    // counts as 0.0.
    if (TextUtils.isEmpty(input)) {
        return money ?: "0.00"
    }
    val settleRate = settleRate?.toDoubleOrNull() ?: 0.0
    // settleRate等于比例+1
    return roundTo2DecimalPlaces(NumUtil.mulEgnorNull(input.trim().toDoubleOrNull() ?: 0.0,
        (NumUtil.sum(settleRate, 1.0)))).toString()
}

/**
 * 计算金额（输入的×(1+折算系数)）
 * x.xx 四舍五入
 */
fun getTurnMoney(input: String?, settleRate: String?): String {
    // Same multiplication as the overload above, but a null or empty input returns an empty
    // string; the no-tax field listener and both charter-price branches of switchCalculationBasis
    // pass that empty string straight on to the tax-included total.
    if (TextUtils.isEmpty(input)) {
        return ""
    }
    val settleRate = settleRate?.toDoubleOrNull() ?: 0.0
    // settleRate等于比例+1
    return roundTo2DecimalPlaces(NumUtil.mulEgnorNull(input?.trim()?.toDoubleOrNull() ?: 0.0,
        (NumUtil.sum(settleRate, 1.0)))).toString()
}

/**
 * BigDecimal(Double) keeps every binary digit of the double, so the half-up rounding works on its
 * exact value: 1234.5678 becomes 1234.57, while 2.675, stored as slightly less, becomes 2.67. A
 * call with a single Double argument resolves here rather than to the String-returning overload,
 * because Kotlin prefers the candidate that needs no default argument.
 */
fun roundTo2DecimalPlaces(number: Double): Double {
    val bigDecimal = BigDecimal(number)
    val roundedBigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP)
    return roundedBigDecimal.toDouble()
}

// 截去小数部分
fun roundTo2DecimalPlacesV1(number: Double): Double {
    // ROUND_DOWN at scale 0 drops the fraction toward zero: 24.69 becomes 24.0 and -24.69 becomes
    // -24.0. wipeMoney5 and wipeMoney6 use it to count whole multiples of five.
    val bigDecimal = BigDecimal(number)
    val roundedBigDecimal = bigDecimal.setScale(0, BigDecimal.ROUND_DOWN)
    return roundedBigDecimal.toDouble()
}

fun roundTo2DecimalPlaces(number: Double, scale: Int = 2): String {
    val bigDecimal = BigDecimal(number)
    val roundedBigDecimal = bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP)
    return roundedBigDecimal.toDouble().toDoubleRoundDownString(scale)
}

/**
 * The three extensions share one JVM name so their JVM signatures do not collide with the
 * top-level functions they wrap; this one and roundTo2DecimalPlaces(Double) would otherwise both
 * compile to a static method taking a double and returning a double.
 */
@JvmName("roundTo2DecimalPlacesOf")
fun Double.roundTo2DecimalPlaces(): Double = roundTo2DecimalPlaces(this)

/**
 * Call-chain form of the scale-taking Double overload, returning formatted text instead of a
 * Double.
 */
@JvmName("roundTo2DecimalPlacesOf")
fun Double.roundTo2DecimalPlaces(scale: Int): String = roundTo2DecimalPlaces(this, scale)

/**
 * Call-chain form for nullable strings; null or empty still gives "0.00" whatever scale is passed,
 * as in the function it delegates to.
 */
@JvmName("roundTo2DecimalPlacesOf")
fun String?.roundTo2DecimalPlaces(scale: Int): String = roundTo2DecimalPlaces(this, scale)

/**
 * Parses the text with BigDecimal(String), so the half-up rounding sees the decimal digits as
 * written and "2.675" rounds to 2.68, unlike the Double overloads. Null or empty returns "0.00"
 * for any scale, and a non-numeric string throws NumberFormatException. computeChargebackMoney
 * passes its stored String amounts through here before showing them.
 */
fun roundTo2DecimalPlaces(text: String?, scale: Int = 2): String {
    if (text.isNullOrEmpty()) {
        return "0.00"
    }
    val bigDecimal = BigDecimal(text)
    val roundedBigDecimal = bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP)
    return roundedBigDecimal.toDouble().toDoubleRoundDownString(scale)
}

/**
 * Its state is item, the original no-tax values captured on the first setData, and the two
 * permission flags; results reach the host through item's fields, which are the host's own bean,
 * and through the callback properties declared at the end of the class.
 */
class BatchConfirmReturnedOrderView : ConstraintLayout {
    /**
     * All three constructors paint the background white and inflate the same layout; the inflate
     * has to happen before any findViewById lookup in setData or refreshView.
     */
    constructor(context: Context) : super(context) {
        setBackgroundColor(Color.WHITE)
        inflate(context, R.layout.order_returned_batch_confirm_item, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundColor(Color.WHITE)
        inflate(context, R.layout.order_returned_batch_confirm_item, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setBackgroundColor(Color.WHITE)
        inflate(context, R.layout.order_returned_batch_confirm_item, this)
    }
    //原始运价信息不含税
    private var originalConsignorNoRateMoney: String? = null
    //原始运价信息不含税单价价格
    private var originalConsignorNoRateUnitShowMoney: String? = null
    //是否显示不含税单价
    var consignorNoRateUnitShowMoneyFlag: String? = null
    //含税状态是否可以修改
    var consignorRateMoneyUpdateFlag: String? = null

    /**
     * Rebinds item and re-runs the calculation chain without touching listeners;
     * switchCalculationBasis calls it at the end. consignorSmartDeficitTonUseRateType becomes "2"
     * when overLossRuleId is non-empty and null otherwise, so it follows the same rule test that
     * computeLossMoney and computeChargebackMoney use.
     */
    fun refreshView(mItem: BatchConfirmItemDetailBean) {
        item = mItem
        item.consignorSmartDeficitTonUseRateType = if (item.overLossRuleId.isNotNullOrNotEmpty()) {
            "2"
        } else {
            null
        }
        // Only the rule name and release loss labels are refreshed here; all other text set by
        // setData stays as it was.
        findViewById<TextView>(R.id.tvView1).text = item.overLossRuleName
        findViewById<TextView>(R.id.tvView2).text = item.releaseLossTonActSubMoney

        computeLossMoney()
    }

    /**
     * The bean being edited; listeners and compute steps read and write it in place, and since
     * setData stores the caller's object itself, the host sees each edit on the bean it passed in.
     * The default instance is replaced by setData before any listener is attached.
     */
    var item: BatchConfirmItemDetailBean = BatchConfirmItemDetailBean()

    /**
     * Binds an item, fills labels, sets edit modes and listeners, then runs the calculation chain
     * once. item and the two flags are stored first because the enable rules and listeners read
     * them. The focus guards in the listeners keep the setText calls that load values from feeding
     * back into item. Each call adds a fresh set of watchers and debounced subscriptions to the
     * same fields.
     */
    @SuppressLint("SetTextI18n")
    fun setData(
        mItem: BatchConfirmItemDetailBean,
        ignoreSmallChangeType: String?,
        consignorNoRateUnitShowMoneyFlag: String?,
        consignorRateMoneyUpdateFlag: String?
    ) {
        item = mItem
        this.consignorNoRateUnitShowMoneyFlag = consignorNoRateUnitShowMoneyFlag
        this.consignorRateMoneyUpdateFlag = consignorRateMoneyUpdateFlag
        // The originals are captured only while still null, so a later setData on the same view
        // keeps the first item's values; switchCalculationBasis restores from them when the
        // carrier estimate is switched off.
        if (originalConsignorNoRateMoney == null) {
            originalConsignorNoRateMoney = item.consignorNoRateMoney
        }
        if (originalConsignorNoRateUnitShowMoney == null) {
            originalConsignorNoRateUnitShowMoney = item.consignorNoRateUnitShowMoney
        }
        // computeWipeMoney writes into orderIgnoreSmallObj without null checks, so an empty one is
        // created here; a null ignoreSmallChangeType argument leaves the bean's own type in place.
        if (this.item.orderIgnoreSmallObj.isNull()) {
            this.item.orderIgnoreSmallObj = RspOrderIgnoreSmall()
        }
        if (ignoreSmallChangeType.isNotNull()) {
            this.item.orderIgnoreSmallObj.ignoreSmallChangeType = ignoreSmallChangeType
        }
        // The click lambdas read the callback properties at click time, so the host may assign
        // showBaseInfoDialog and showBaseInfoDialogV1 after setData.
        findViewById<ImageView>(R.id.ivBaseInfo).setOnClickListener {
            showBaseInfoDialog()
        }
        findViewById<ImageView>(R.id.ivLoadFeeAlert).setOnClickListener {
            showBaseInfoDialogV1()
        }
        findViewById<TextView>(R.id.tvView11).text =
            item.orderIgnoreSmallObj.showIgnoreSmallType()
        val plateFormStr = item.plateFormServiceMoney.plateFormServiceMoneyStr()
        // The freight-difference line is hidden whenever the platform service text is empty.
        findViewById<TextView>(R.id.tvWaybillGoodsInfoFreightDifference).setVisible(plateFormStr.isNotEmpty())
        findViewById<TextView>(R.id.tvWaybillGoodsInfoFreightDifference).text = plateFormStr
        findViewById<TextView>(R.id.returnedOrderDetailNo).text = item.orderId
        findViewById<TextView>(R.id.tvPlaceOfStart).text =
            "${item.despatchCity}${item.despatchDis}"
        findViewById<TextView>(R.id.tvPlaceOfEnd).text =
            "${item.deliverCity}${item.deliverDis}"
        findViewById<TextView>(R.id.tvWaybillGoodsInfo).text = String.format(
            context.resources.getString(R.string.order_goods_info),
            item.allCargoName,
            item.slipLoad,
            item.cargoCategoryName ?: "",
            item.orgBackMoney
        )
        findViewById<TextView>(R.id.tvWaybillPlateNumber).text =
            "车牌号：${item.plateNumber}"
        findViewById<TextView>(R.id.tvView2).text = item.releaseLossTonActSubMoney
        findViewById<TextView>(R.id.orderLossRisesTonsTaxV1).setVisible(true)
        findViewById<TextView>(R.id.orderLossRisesTonsTaxV2).setVisible(true)
        findViewById<TextView>(R.id.orderLossRisesTonsNoTaxV2).setVisible(true)
        findViewById<TextView>(R.id.orderLossRisesTonsNoTaxV3).setVisible(true)
        findViewById<TextView>(R.id.orderLossRisesTonsTaxV3).setVisible(true)
        // Both handling-charge rows appear only when loadPayMoney is set.
        findViewById<LinearLayout>(R.id.viewHandlingCharges1).setVisible(item.loadPayMoney.isNotNullOrNotEmpty())
        findViewById<LinearLayout>(R.id.viewHandlingCharges2).setVisible(item.loadPayMoney.isNotNullOrNotEmpty())
        findViewById<TextView>(R.id.tvHandlingCharges).text = "${item.loadPayMoney}元"
        findViewById<ImageView>(R.id.ivLTLOrderFlag).setVisible(item.lTLOrder.isTrue())

        findViewById<EditText>(R.id.etConfirmSettlementPriceNotIncludedTax).filters =
            arrayOf(DecimalDigitsInputFilter(7, 2))
        findViewById<EditText>(R.id.etConsignorNoRateUnitShowMoney).filters =
            arrayOf(DecimalDigitsInputFilter(7, 2))

        //未含税单价文案显示,未含税单位金额
        item.computeMoneyV1()
        // Runs after computeMoneyV1 so the field shows whatever that call left in
        // consignorNoRateUnitShowMoney.
        findViewById<EditText>(R.id.etConsignorNoRateUnitShowMoney).setText(item.consignorNoRateUnitShowMoney)

        // The no-tax per-ton row is shown only when consignorNoRateUnitShowMoneyFlag is true.
        findViewById<ConstraintLayout>(R.id.cl_order_textview12_2).setVisible(consignorNoRateUnitShowMoneyFlag.isTrue())
        // In the freightType-true branch the field holds pbConsignorUnitMoney with a per-ton unit;
        // it is locked when releaseUseFlag is "1" and otherwise follows
        // consignorRateMoneyUpdateFlag. In the other branch it holds the whole pbConsignorMoney
        // and is always read-only.
        if (item.freightType.isTrue()) {
            findViewById<EditText>(R.id.orderSettleTypeUnitEditText).setText(item.pbConsignorUnitMoney)
            findViewById<TextView>(R.id.orderSettleType).text = "运费计价方式(单价)"

            if (item.releaseUseFlag == "1") {
                findViewById<EditText>(R.id.orderSettleTypeUnitEditText).isEnabled = false
            } else {
                findViewById<EditText>(R.id.orderSettleTypeUnitEditText).isEnabled =
                    consignorRateMoneyUpdateFlag.isTrue()
            }
            findViewById<TextView>(R.id.orderSettleTypeUnit).text = "元/吨"
        } else {
            findViewById<EditText>(R.id.orderSettleTypeUnitEditText).setText(item.pbConsignorMoney)
            findViewById<EditText>(R.id.orderSettleTypeUnitEditText).isEnabled = false
            findViewById<TextView>(R.id.orderSettleTypeUnit).text = "元"
            findViewById<TextView>(R.id.orderSettleType).text = "运费计价方式(包车价)"
        }
        // On a first bind these loads run before the no-tax watcher below exists, so they do not
        // reach its afterTextChanged.
        findViewById<EditText>(R.id.etConfirmSettlementTonnage).setText(item.slipLoad)
        findViewById<EditText>(R.id.etConfirmSettlementPriceIncludedTax).setText(item.consignorRateMoney)
        findViewById<EditText>(R.id.etConfirmSettlementPriceNotIncludedTax).setText(item.consignorNoRateMoney)

        findViewById<EditText>(R.id.etConfirmSettlementPriceNotIncludedTax).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.isNullOrEmpty()) {
                    try {
                        if (s.toString().toDouble() > 9999999.99) {
                            findViewById<EditText>(R.id.etConfirmSettlementPriceNotIncludedTax).error =
                                "整数只能输入7位"
                        }
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }
            }

            // Runs on every change, not debounced, and only while this field has focus, so the
            // setText calls on the other fields do not start their own recalculation. From the
            // typed no-tax total it derives the tax-included total (empty stays empty) and the
            // per-ton amount over slipLoad: "1000" at rate "0.09" and 20 tons gives "1090.0" and
            // "50.0".
            override fun afterTextChanged(s: Editable?) {
                if (findViewById<EditText>(R.id.etConfirmSettlementPriceNotIncludedTax).isFocused) {
                    item.consignorNoRateMoney = s.toString()
                    item.consignorRateMoney = getTurnMoney(
                        item.consignorNoRateMoney,
                        item.settleRate
                    )
                    findViewById<EditText>(R.id.etConfirmSettlementPriceIncludedTax).setText(
                        item.consignorRateMoney
                    )
                    item.consignorNoRateUnitShowMoney = computeMoney2(
                        item.consignorNoRateMoney,
                        item.slipLoad
                    )
                    findViewById<EditText>(R.id.etConsignorNoRateUnitShowMoney).setText(
                        item.consignorNoRateUnitShowMoney
                    )
                    computeLossMoney()
                }
            }

        })
        findViewById<TextView>(R.id.orderSettlementBasis).text = item.settleBasisTypeName

        item.slipLoad = item.slipLoad

        // Debounced by 500 ms and focus-guarded: the typed tax-included total is divided by
        // settleRate plus one, a cleared field keeps the previous no-tax total, and the per-ton
        // amount is then refreshed from slipLoad.
        UtilRxView.afterTextChangeEvents(findViewById<EditText>(R.id.etConfirmSettlementPriceIncludedTax), 500L) {
            if (findViewById<EditText>(R.id.etConfirmSettlementPriceIncludedTax).isFocused) {
                item.consignorRateMoney = it.toString()
                item.consignorNoRateMoney = getMoneyRateText(
                    it.toString(),
                    item.settleRate,
                    item.consignorNoRateMoney
                )
                findViewById<EditText>(R.id.etConfirmSettlementPriceNotIncludedTax).setText(
                    item.consignorNoRateMoney
                )

                item.consignorNoRateUnitShowMoney = computeMoney2(
                    item.consignorNoRateMoney,
                    item.slipLoad
                )
                findViewById<EditText>(R.id.etConsignorNoRateUnitShowMoney).setText(
                    item.consignorNoRateUnitShowMoney
                )

                computeLossMoney()
            }
        }

        findViewById<EditText>(R.id.etConsignorNoRateUnitShowMoney).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Same 9999999.99 warning as the no-tax total field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.isNullOrEmpty()) {
                    try {
                        if (s.toString().toDouble() > 9999999.99) {
                            findViewById<EditText>(R.id.etConsignorNoRateUnitShowMoney).error =
                                "整数只能输入7位"
                        }
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }
            }

            // Editing the no-tax per-ton amount rebuilds both totals: no-tax total is that amount
            // times slipLoad, and the tax-included total follows from it. computeMoney1 returns
            // "0.00" for empty input, so the total passed to getTurnMoney is never empty and its
            // fallback to the old tax-included value is not reached.
            override fun afterTextChanged(s: Editable?) {
                if (findViewById<EditText>(R.id.etConsignorNoRateUnitShowMoney).isFocused) {
                    item.consignorNoRateUnitShowMoney = s.toString()
                    item.consignorNoRateMoney = computeMoney1(item.consignorNoRateUnitShowMoney,item.slipLoad)
                    findViewById<EditText>(R.id.etConfirmSettlementPriceNotIncludedTax).setText(item.consignorNoRateMoney)
                    item.consignorRateMoney = getTurnMoney(item.consignorNoRateMoney ?: "",item.settleRate,item.consignorRateMoney)
                    findViewById<EditText>(R.id.etConfirmSettlementPriceIncludedTax).setText(item.consignorRateMoney)
                    computeLossMoney()
                }
            }

        })

        //是否可以编辑
        if (item.releaseUseFlag.isTrue()) {
            // With releaseUseFlag set, tonnage and both totals are locked; otherwise tonnage is
            // editable only when updateSettleWeightFlag is "1", the tax-included total follows
            // consignorRateMoneyUpdateFlag, and the no-tax total is always editable.
            findViewById<EditText>(R.id.etConfirmSettlementTonnage).isEnabled = false
            findViewById<EditText>(R.id.etConfirmSettlementPriceIncludedTax).isEnabled = false
            findViewById<EditText>(R.id.etConfirmSettlementPriceNotIncludedTax).isEnabled = false
        } else {
            findViewById<EditText>(R.id.etConfirmSettlementTonnage).isEnabled =
                item.updateSettleWeightFlag == "1"
            findViewById<EditText>(R.id.etConfirmSettlementPriceIncludedTax).isEnabled =
                consignorRateMoneyUpdateFlag.isTrue()
            findViewById<EditText>(R.id.etConfirmSettlementPriceNotIncludedTax).isEnabled = true
        }
        // Changing tonnage re-derives all totals from the unit price, and only for unit-price
        // freight. For a charter price only the net per-unit amount is refreshed.
        UtilRxView.afterTextChangeEvents(findViewById<EditText>(R.id.etConfirmSettlementTonnage), 500L) {
            if (findViewById<EditText>(R.id.etConfirmSettlementTonnage).isFocused) {
                // slipLoad is stored first because every amount derived below multiplies or
                // divides by it.
                item.slipLoad = it.toString()

                if (item.freightType.isTrue()) {

                    if (!item.pbConsignorUnitMoney.isNullOrEmpty()) {
                        if (!item.slipLoad.isNullOrEmpty()) {
                            val pbConsignorUnitMoneyDouble =
                                item.pbConsignorUnitMoney?.toDoubleOrNull() ?: 0.0
                            val pbSlipLoadDouble = item.slipLoad?.toDoubleOrNull() ?: 0.0

                            // The tax-included total is rebuilt from the unit price, so any
                            // tax-included value typed earlier is overwritten.
                            if (item.orderModel.isTrue()) {
                                //单价*结算吨位+保费
                                val guaranteeFee =
                                    item.guaranteeFee?.toDoubleOrNull() ?: 0.0

                                // Rounded half-up, then turned into text with Double.toString, so
                                // a whole result such as 3050 shows as "3050.0".
                                val customizedConsignorRateMoney =
                                    roundTo2DecimalPlaces(pbSlipLoadDouble.mulEgnorNull(
                                        pbConsignorUnitMoneyDouble
                                    ) + guaranteeFee).toString()
                                findViewById<EditText>(R.id.etConfirmSettlementPriceIncludedTax).setText(
                                    customizedConsignorRateMoney
                                )
                                item.consignorRateMoney = customizedConsignorRateMoney
                            } else {
                                item.consignorRateMoney =
                                    roundTo2DecimalPlaces(pbSlipLoadDouble.mulEgnorNull(pbConsignorUnitMoneyDouble)).toString()
                                findViewById<EditText>(R.id.etConfirmSettlementPriceIncludedTax).setText(
                                    roundTo2DecimalPlaces(pbSlipLoadDouble.mulEgnorNull(
                                        pbConsignorUnitMoneyDouble
                                    )).toString()
                                )

                            }
                        } else {
                            // Without a tonnage the tax-included total is cleared, the same as
                            // without a unit price below.
                            item.consignorRateMoney = ""
                            findViewById<EditText>(R.id.etConfirmSettlementPriceIncludedTax).setText(
                                ""
                            )

                        }
                    } else {
                        item.consignorRateMoney = ""
                        findViewById<EditText>(R.id.etConfirmSettlementPriceIncludedTax).setText(
                            ""
                        )
                    }
                    // When the tax-included total was just cleared, this call gets an empty input
                    // and returns the previous consignorNoRateMoney, so the no-tax total survives
                    // a cleared tonnage or unit price.
                    item.consignorNoRateMoney = getMoneyRateText(
                        item.consignorRateMoney,
                        item.settleRate,
                        item.consignorNoRateMoney
                    )
                    findViewById<EditText>(R.id.etConfirmSettlementPriceNotIncludedTax).setText(
                        item.consignorNoRateMoney
                    )
                    item.consignorNoRateUnitShowMoney =  computeMoney2(
                        item.consignorNoRateMoney,
                        item.slipLoad
                    )
                    findViewById<EditText>(R.id.etConsignorNoRateUnitShowMoney).setText(item.consignorNoRateUnitShowMoney)

                } else {
                    // A no-tax total of 3000 over a new tonnage of 20 gives "150.0"; with the
                    // tonnage cleared computeMoney2 returns "0.00".
                    item.consignorNoRateUnitShowMoney = computeMoney2(
                        item.consignorNoRateMoney,
                        item.slipLoad
                    )
                    findViewById<EditText>(R.id.etConsignorNoRateUnitShowMoney).setText(item.consignorNoRateUnitShowMoney)
                }
                computeLossMoney()
            }

        }

        UtilRxView.afterTextChangeEvents(findViewById<EditText>(R.id.orderSettleTypeUnitEditText), 500L) {
            if (findViewById<EditText>(R.id.orderSettleTypeUnitEditText).isFocused) {
                // Only the freightType-true case reacts; for the other freight type the field was
                // made read-only in setData.
                if (item.freightType.isTrue()) {
                    item.pbConsignorUnitMoney = it.toString()
                    // An empty slipLoad counts as 0, so the total falls to guaranteeFee alone when
                    // orderModel applies, or to 0.
                    val pbSlipLoadDouble =
                        if (TextUtils.isEmpty(item.slipLoad)) 0.0 else item.slipLoad?.toDoubleOrNull()
                            ?: 0.0
                    val pbConsignorUnitMoneyDouble =
                        item.pbConsignorUnitMoney?.toDoubleOrNull() ?: 0.0
                    // orderModel adds the guarantee fee, as the tonnage listener does: 30.5 × 100 + 20 = 3070.00.
                    val money2 =
                        pbSlipLoadDouble.mulEgnorNull(pbConsignorUnitMoneyDouble)
                            .sum(if (item.orderModel.isTrue()) item.guaranteeFee?.toDoubleOrNull() ?: 0.0 else 0.0)
                    item.consignorRateMoney =
                        money2.toString().toDoubleRoundDownString(2)
                    findViewById<EditText>(R.id.etConfirmSettlementPriceIncludedTax).setText(
                        roundTo2DecimalPlaces(
                            money2
                        ).toString()
                    )
                    item.consignorNoRateMoney = getMoneyRateText(
                        item.consignorRateMoney,
                        item.settleRate,
                        item.consignorNoRateMoney
                    )
                    findViewById<EditText>(R.id.etConfirmSettlementPriceNotIncludedTax).setText(
                        item.consignorNoRateMoney
                    )
                    // The per-ton no-tax amount is refreshed last because it depends on the no-tax
                    // total set just above.
                    item.consignorNoRateUnitShowMoney = computeMoney2(
                        item.consignorNoRateMoney,
                        item.slipLoad
                    )
                    findViewById<EditText>(R.id.etConsignorNoRateUnitShowMoney).setText(item.consignorNoRateUnitShowMoney)
                    computeLossMoney()
                }

            }
        }
        // 第2个参数表示两个小数位
        UtilTool.setEditTextInputSize(findViewById(R.id.orderSettleTypeUnitEditText), 2)
        // 第2个参数表示4个小数位
        UtilTool.setEditTextInputSize(findViewById(R.id.etConfirmSettlementTonnage), 4)


        // Missing weights default to receive 0.000 and deliver 1.000, so the deviation below never
        // has an empty divisor. Deliver 30 and receive 29.5 give a difference of -0.5 and a
        // deviation of about -1.6667 percent.
        var returnedOrderReceiveWeight = item.receiveWeight ?: ""
        if (TextUtils.isEmpty(returnedOrderReceiveWeight)) {
            returnedOrderReceiveWeight = "0.000"
        }
        var returnedOrderDeliverWeight = item.deliverWeight ?: ""
        if (TextUtils.isEmpty(returnedOrderDeliverWeight)) {
            returnedOrderDeliverWeight = "1.000"
        }

        val returnedOrderDeliverWeightValue = returnedOrderDeliverWeight.toDoubleOrNull() ?: 0.0
        val returnedOrderReceiveWeightValue = returnedOrderReceiveWeight.toDoubleOrNull() ?: 0.0

        val returnedOrderDiff = returnedOrderReceiveWeightValue.sub(returnedOrderDeliverWeight.toDouble())
        val returnedOrderDeviationPercentage =
            returnedOrderDiff.div(returnedOrderDeliverWeightValue, 8).mul(100.0)
        findViewById<TextView>(R.id.order_textview21).text =
            "${returnedOrderDiff.roundToFourDecimals4Point()}${item.getCargoCategory()} | ${
                returnedOrderDeviationPercentage.roundToFourDecimals4Point()
            }%"
        findViewById<TextView>(R.id.tvView1).text = item.overLossRuleName
        findViewById<TextView>(R.id.tvView2).text = item.releaseLossTonActSubMoney
        // The arrow and the click handler below both test releaseUseFlag, so the rule row only
        // reacts when the arrow is shown.
        findViewById<ImageView>(R.id.tvRuleArrow).setVisible(item.releaseUseFlag.isTrue())
        findViewById<TextView>(R.id.tvView3).text = item.showJiaKouRule()
        // Clicks are throttled to one per 600 ms; the callback receives mItem, the object bound by
        // this setData call, even if refreshView later rebinds item.
        UtilRxView.clicks(findViewById<LinearLayout>(R.id.view1), 600L) {
            if (item.releaseUseFlag.isTrue()) {
                clickRuleBlock(mItem)
            }
        }
        // Runs the whole chain once so the result labels and orderIgnoreSmallObj match the loaded
        // values before any edit.
        computeLossMoney()
    }

    /**
     * First step of the chain. With a non-empty overLossRuleId the no-tax net amount is
     * consignorNoRateMoney minus releaseLossTonActSubMoney, and the tax-included one is that times
     * settle rate plus one: 1000 minus 50 gives 950, and at rate 0.09 1035.5. Without a rule both
     * loss fields keep whatever they held. computeChargebackMoney always runs next and reads these
     * fields.
     */
    private fun computeLossMoney() {
        if (item.overLossRuleId.isNotNullOrNotEmpty()){
            val consignorNoRateMoney = item.consignorNoRateMoney?.toDoubleOrNull() ?: 0.0
            // Missing or non-numeric amounts count as 0, so without a release loss amount the
            // no-tax net amount equals consignorNoRateMoney.
            val releaseLossTonActSubMoney = item.releaseLossTonActSubMoney?.toDoubleOrNull() ?: 0.0
            //不含税升亏吨净到手=不含税运价-净亏吨减理赔金额
            val lossRiseConsignorNoRateMoney = consignorNoRateMoney.sub(releaseLossTonActSubMoney)
            item.lossRiseConsignorNoRateMoney = lossRiseConsignorNoRateMoney.toDoubleRoundDownString(8)
            // When nothing is subtracted the tax-included net copies consignorRateMoney as it
            // stands, so it equals the entered tax-included total exactly.
            if (releaseLossTonActSubMoney != 0.0) {
                //含税升亏吨净到手=不含税升亏吨到手*（1+税率）
                item.lossRiseConsignorRateMoney = lossRiseConsignorNoRateMoney.mul(
                    (item.getSettleRate()).sum(1.0)).toDoubleRoundDownString(8)
            } else {
                item.lossRiseConsignorRateMoney = item.consignorRateMoney
            }
        }
        computeChargebackMoney()
    }

    /**
     * [computeChargebackMoney] 计算扣款金额
     */
    private fun computeChargebackMoney() {
        // Second step. With a rule, deduction totals are computed only when
        // consignorUseDeductionFlag is true, starting from lossRiseConsignorNoRateMoney; without a
        // rule they are always computed, starting from consignorNoRateMoney. The no-tax deduction
        // total is that base plus the deduction detail sum, and the tax-included one multiplies it
        // by settle rate plus one. Both paths then fill the two result labels and call
        // computeWipeMoney.
        if (item.overLossRuleId.isNotNullOrNotEmpty()) {
            if (item.consignorUseDeductionFlag.isTrue()) {
                val lossRiseConsignorNoRateMoney: Double = item.lossRiseConsignorNoRateMoney?.toDoubleOrNull() ?: 0.0
                // A null deduction object or detail array adds 0.
                val computeMoney = item.consignorDeductionObj?.deductionDetailArray?.computeMoney()?:0.0
                val sum = lossRiseConsignorNoRateMoney.sum(computeMoney)
                //不含税扣重到手
                item.deductionNoRateMoney = sum.toDoubleRoundDownString(8)
                item.deductionRateMoney = (sum.mul(
                    (item.getSettleRate()).sum(1.0)
                )).toDoubleRoundDownString(8)
                // The raw entered totals are shown only when releaseLossTonActSubMoney parses to
                // exactly 0.0; a missing value goes to the else branch below and a non-numeric one
                // such as "abc" parses to null, so both show the rounded deduction totals instead.
                if (item.releaseLossTonActSubMoney.isNotNullOrNotEmpty()) {
                    val releaseLossTonActSubDouble: Double? =  item.releaseLossTonActSubMoney?.toDoubleOrNull()
                    if (releaseLossTonActSubDouble == 0.0) {
                        findViewById<TextView>(R.id.orderLossRisesTonsTaxV2).text =
                            item.consignorRateMoney
                        findViewById<TextView>(R.id.orderLossRisesTonsNoTaxV2).text =
                            item.consignorNoRateMoney
                    } else {
                        // These String amounts go through the String overload of
                        // roundTo2DecimalPlaces, so an empty stored amount shows as "0.00".
                        findViewById<TextView>(R.id.orderLossRisesTonsTaxV2).setText(
                            roundTo2DecimalPlaces(item.deductionRateMoney)
                        )
                        findViewById<TextView>(R.id.orderLossRisesTonsNoTaxV2).setText(
                            roundTo2DecimalPlaces(item.deductionNoRateMoney)
                        )
                    }
                } else {
                    findViewById<TextView>(R.id.orderLossRisesTonsTaxV2).setText(roundTo2DecimalPlaces(item.deductionRateMoney))
                    findViewById<TextView>(R.id.orderLossRisesTonsNoTaxV2).setText(
                        roundTo2DecimalPlaces(item.deductionNoRateMoney)
                    )
                }
            } else {
                // With a rule but no deduction, the labels show the net amounts from
                // computeLossMoney, under the same zero test as above.
                if (item.releaseLossTonActSubMoney.isNotNullOrNotEmpty()) {
                    val releaseLossTonActSubDouble: Double? =  item.releaseLossTonActSubMoney?.toDoubleOrNull()
                    if (releaseLossTonActSubDouble == 0.0) {
                        findViewById<TextView>(R.id.orderLossRisesTonsTaxV2).text =
                            item.consignorRateMoney
                        findViewById<TextView>(R.id.orderLossRisesTonsNoTaxV2).text =
                            item.consignorNoRateMoney
                    } else {
                        findViewById<TextView>(R.id.orderLossRisesTonsTaxV2).setText(
                            roundTo2DecimalPlaces(item.lossRiseConsignorRateMoney)
                        )    //含税升亏吨净到手=不含税升亏吨到手*（1+税率）
                        findViewById<TextView>(R.id.orderLossRisesTonsNoTaxV2).setText(
                            roundTo2DecimalPlaces(item.lossRiseConsignorNoRateMoney)
                        ) //不含税升亏吨净到手=不含税运价-净亏吨减理赔金额
                    }
                } else {
                    findViewById<TextView>(R.id.orderLossRisesTonsTaxV2).setText(
                        roundTo2DecimalPlaces(item.lossRiseConsignorRateMoney)
                    )    //含税升亏吨净到手=不含税升亏吨到手*（1+税率）
                    findViewById<TextView>(R.id.orderLossRisesTonsNoTaxV2).setText(
                        roundTo2DecimalPlaces(item.lossRiseConsignorNoRateMoney)
                    ) //不含税升亏吨净到手=不含税运价-净亏吨减理赔金额
                }
            }
        } else {
            // If computeMoney() returns -30 on a no-tax total of 1000, the no-tax deduction total
            // is 970 and at rate 0.09 the tax-included one is 1057.3.
            val consignorNoRateMoney: Double = item.consignorNoRateMoney?.toDoubleOrNull() ?: 0.0
            val computeMoney = item.consignorDeductionObj?.deductionDetailArray?.computeMoney()?:0.0
            val sum = consignorNoRateMoney.sum(computeMoney)
            //不含税扣重到手
            item.deductionNoRateMoney = sum.toDoubleRoundDownString(8)
            item.deductionRateMoney = (sum.mul(
                (item.getSettleRate()).sum(1.0)
            )).toDoubleRoundDownString(8)
            if (item.releaseLossTonActSubMoney.isNotNullOrNotEmpty()) {
                val releaseLossTonActSubDouble: Double? =  item.releaseLossTonActSubMoney?.toDoubleOrNull()
                if (releaseLossTonActSubDouble == 0.0) {
                    findViewById<TextView>(R.id.orderLossRisesTonsTaxV2).text =
                        item.consignorRateMoney
                    findViewById<TextView>(R.id.orderLossRisesTonsNoTaxV2).text =
                        item.consignorNoRateMoney
                } else {
                    findViewById<TextView>(R.id.orderLossRisesTonsTaxV2).setText(
                        roundTo2DecimalPlaces(item.deductionRateMoney)
                    )
                    findViewById<TextView>(R.id.orderLossRisesTonsNoTaxV2).setText(
                        roundTo2DecimalPlaces(item.deductionNoRateMoney)
                    )
                }
            } else {
                findViewById<TextView>(R.id.orderLossRisesTonsTaxV2).setText(roundTo2DecimalPlaces(item.deductionRateMoney))
                findViewById<TextView>(R.id.orderLossRisesTonsNoTaxV2).setText(
                    roundTo2DecimalPlaces(item.deductionNoRateMoney)
                )
            }
        }
        computeWipeMoney()
    }

    /**
     * [computeWipeMoney] 计算抹零金额
     */
    private fun computeWipeMoney() {
        // Third step: picks one small-change rule by orderIgnoreSmallObj.ignoreSmallChangeType and
        // writes the kept tax-included amount, the kept no-tax amount and the removed change into
        // orderIgnoreSmallObj. computeAllMoneyBlock is invoked afterwards in every case, making it
        // the last call of every edit.
        when (item.orderIgnoreSmallObj.ignoreSmallChangeType) {
            OrderPriceEnum.含税价角分抹零.value -> {
                wipeMoney1()
            }

            OrderPriceEnum.承运方预估到手价十元以下抹零.value -> {
                wipeMoney2()
            }

            OrderPriceEnum.含税价十元以下抹零.value -> {
                wipeMoney3()
            }

            OrderPriceEnum.承运方预估到手价角分抹零.value -> {
                wipeMoney4()

            }

            OrderPriceEnum.含税价五元以下抹零.value -> {
                wipeMoney6()
            }

            OrderPriceEnum.承运方预估到手价五元以下抹零.value -> {
                wipeMoney5()
            }

            else -> {
                // An unmatched or null type clears all three results, so no value from an earlier
                // type is left behind.
                item.orderIgnoreSmallObj.ignoreSmallChangeRateMoney = null
                item.orderIgnoreSmallObj.ignoreSmallChangeNoRateMoney = null
                item.orderIgnoreSmallObj.ignoreSmallChangeMoney = null
            }
        }
        computeAllMoneyBlock.invoke()
    }

    /**
     * [wipeMoney6] 抹零处理逻辑
     */
    private fun wipeMoney6() {

        // Source selection: the deduction total when consignorUseDeductionFlag is true, else the
        // net amount from computeLossMoney when overLossRuleId is set, else the entered total; the
        // same nested test picks the no-tax source below.
        val rateMoney: Double = if (item.overLossRuleId.isNotNullOrNotEmpty()) {
            if (item.consignorUseDeductionFlag.isTrue()) {
                item.deductionRateMoney?.toDoubleOrNull() ?: 0.0
            } else {
                item.lossRiseConsignorRateMoney?.toDoubleOrNull() ?: 0.0
            }
        } else {
            if (item.consignorUseDeductionFlag.isTrue()) {
                item.deductionRateMoney?.toDoubleOrNull() ?: 0.0
            } else {
                item.consignorRateMoney?.toDoubleOrNull() ?: 0.0
            }
        }
        val noRateMoney: Double = if (item.overLossRuleId.isNotNullOrNotEmpty()) {
            if (item.consignorUseDeductionFlag.isTrue()) {
                item.deductionNoRateMoney?.toDoubleOrNull() ?: 0.0
            } else {
                item.lossRiseConsignorNoRateMoney?.toDoubleOrNull() ?: 0.0
            }
        } else {
            if (item.consignorUseDeductionFlag.isTrue()) {
                item.deductionNoRateMoney?.toDoubleOrNull() ?: 0.0
            } else {
                item.consignorNoRateMoney?.toDoubleOrNull() ?: 0.0
            }
        }
        // Rounds the tax-included source down to a multiple of 5 by truncating its quotient by 5:
        // 123.45 gives 24.69, truncated to 24, so 120.0 is kept and 3.45 removed. The no-tax kept
        // amount is 120 divided by settle rate plus one.
        val mod = roundTo2DecimalPlacesV1(rateMoney.div(5.0, 2))
        val wipeRateMoney: Double = mod.mul(5.0)

        item.orderIgnoreSmallObj.ignoreSmallChangeRateMoney =
            wipeRateMoney.toDoubleRoundDownString(8)
        val wipeMoney = rateMoney.sub(wipeRateMoney)
        val xsSl: Double = item.getSettleRate().sum(1.0)
        // When nothing was removed, the no-tax kept amount is the no-tax source at two places
        // instead of a division, so a total already on a multiple of 5 keeps its entered no-tax
        // figure.
        if (wipeMoney != 0.0) {
            item.orderIgnoreSmallObj.ignoreSmallChangeNoRateMoney =
                (wipeRateMoney.div(xsSl, 8)).toDoubleRoundDownString(8)
        } else{
            item.orderIgnoreSmallObj.ignoreSmallChangeNoRateMoney = noRateMoney.toDoubleRoundDownString(2)
        }

        item.orderIgnoreSmallObj.ignoreSmallChangeMoney = wipeMoney.toDoubleRoundDownString(8)
        val kh = "金额${item.orderIgnoreSmallObj.ignoreSmallChangeNoRateMoney}"
        println(kh)
    }

    /**
     * [wipeMoney5] 抹零处理逻辑
     */
    private fun wipeMoney5() {

        // Despite their names, rateMoney here reads the no-tax amounts and noRateMoney the
        // tax-included ones, so this step rounds the no-tax side and derives the tax-included side
        // from it.
        val rateMoney: Double =
            if (!TextUtils.isEmpty(item.overLossRuleId)) {
                if (TextUtils.equals(
                        "1",
                        item.consignorUseDeductionFlag
                    )
                ) {
                    item.deductionNoRateMoney?.toDoubleOrNull() ?: 0.0
                } else {
                    item.lossRiseConsignorNoRateMoney?.toDoubleOrNull() ?: 0.0
                }
            } else {
                if (item.consignorUseDeductionFlag.isTrue()) {
                    item.deductionNoRateMoney?.toDoubleOrNull() ?: 0.0
                } else {
                    item.consignorNoRateMoney?.toDoubleOrNull() ?: 0.0
                }
            }
        val noRateMoney: Double =
            if (!TextUtils.isEmpty(item.overLossRuleId)) {
                if (TextUtils.equals(
                        "1",
                        item.consignorUseDeductionFlag
                    )
                ) {
                    item.deductionRateMoney?.toDoubleOrNull() ?: 0.0
                } else {
                    item.lossRiseConsignorRateMoney?.toDoubleOrNull() ?: 0.0
                }
            } else {
                if (item.consignorUseDeductionFlag.isTrue()) {
                    item.deductionRateMoney?.toDoubleOrNull() ?: 0.0
                } else {
                    item.consignorRateMoney?.toDoubleOrNull() ?: 0.0
                }
            }
        // No-tax 987.6 gives a quotient of 197.52, truncated to 197, so 985.0 is kept and 2.6
        // removed; the tax-included kept amount is 985 times settle rate plus one.
        val mod = roundTo2DecimalPlacesV1(rateMoney.div(5.0, 2))
        val wipeNoRateMoney: Double = mod.mul(5.0)

        item.orderIgnoreSmallObj.ignoreSmallChangeNoRateMoney =
            wipeNoRateMoney.toDoubleRoundDownString(8)
        val wipeMoney = rateMoney.sub(wipeNoRateMoney)
        val xsSl: Double = item.getSettleRate().sum(1.0)
        // When nothing was removed the tax-included kept amount is the tax-included source at two
        // places, not a product.
        if (wipeMoney != 0.0) {
            item.orderIgnoreSmallObj.ignoreSmallChangeRateMoney =
                (wipeNoRateMoney.mul(xsSl)).toDoubleRoundDownString(8)
        } else {
            item.orderIgnoreSmallObj.ignoreSmallChangeRateMoney = noRateMoney.toDoubleRoundDownString(2)
        }
        item.orderIgnoreSmallObj.ignoreSmallChangeMoney = wipeMoney.toDoubleRoundDownString(8)
    }

    /**
     * [wipeMoney4] 抹零处理逻辑
     */
    private fun wipeMoney4() {
        // Source selection follows the same nested test on overLossRuleId and
        // consignorUseDeductionFlag as the other wipe steps, here for the no-tax amount first.
        val noRateMoney: Double =
            if (!TextUtils.isEmpty(item.overLossRuleId)) {
                if (TextUtils.equals(
                        "1",
                        item.consignorUseDeductionFlag
                    )
                ) {
                    item.deductionNoRateMoney?.toDoubleOrNull() ?: 0.0
                } else {
                    //智能扣重不含税智能亏吨到手
                    item.lossRiseConsignorNoRateMoney?.toDoubleOrNull() ?: 0.0
                }
            } else {
                if (item.consignorUseDeductionFlag.isTrue()) {
                    item.deductionNoRateMoney?.toDoubleOrNull() ?: 0.0
                } else {
                    item.consignorNoRateMoney?.toDoubleOrNull() ?: 0.0
                }
            }
        val rateMoney: Double =
            if (!TextUtils.isEmpty(item.overLossRuleId)) {
                if (TextUtils.equals(
                        "1",
                        item.consignorUseDeductionFlag
                    )
                ) {
                    item.deductionRateMoney?.toDoubleOrNull() ?: 0.0
                } else {
                    //智能扣重含税智能亏吨到手
                    item.lossRiseConsignorRateMoney?.toDoubleOrNull() ?: 0.0
                }
            } else {
                if (item.consignorUseDeductionFlag.isTrue()) {
                    item.deductionRateMoney?.toDoubleOrNull() ?: 0.0
                } else {
                    item.consignorRateMoney?.toDoubleOrNull() ?: 0.0
                }
            }
        // toInt truncates the no-tax source toward zero: 956.78 keeps 956 and removes 0.78, while
        // -3.4 keeps -3 and removes -0.4.
        val wipeNowRateMoney = noRateMoney.toInt()
        val wipeNoRateMoney: Double = wipeNowRateMoney.toDouble()

        item.orderIgnoreSmallObj.ignoreSmallChangeNoRateMoney =
            wipeNoRateMoney.toDoubleRoundDownString(8)
        val wipeMoney = noRateMoney.sub(wipeNoRateMoney)
        val xsSl: Double = item.getSettleRate().sum(1.0)
        // The tax-included kept amount is the whole no-tax amount times settle rate plus one, or
        // the tax-included source at two places when nothing was removed.
        if (wipeMoney != 0.0) {
            item.orderIgnoreSmallObj.ignoreSmallChangeRateMoney =
                (wipeNoRateMoney.mul(xsSl)).toDoubleRoundDownString(8)

        } else {
            item.orderIgnoreSmallObj.ignoreSmallChangeRateMoney = rateMoney.toDoubleRoundDownString(2)
        }
        item.orderIgnoreSmallObj.ignoreSmallChangeMoney = wipeMoney.toDoubleRoundDownString(8)
    }

    /**
     * [wipeMoney3] 抹零处理逻辑
     */
    private fun wipeMoney3() {

        // Source selection follows the same nested test as the other wipe steps; this step rounds
        // the tax-included side.
        val rateMoney: Double = if (item.overLossRuleId.isNotNullOrNotEmpty()) {
            if (item.consignorUseDeductionFlag.isTrue()) {
                //含税扣重到手
                item.deductionRateMoney?.toDoubleOrNull() ?: 0.0
            } else {
                //智能扣重含税智能亏吨到手
                item.lossRiseConsignorRateMoney?.toDoubleOrNull() ?: 0.0
            }
        } else {
            if (item.consignorUseDeductionFlag.isTrue()) {
                //含税扣重到手
                item.deductionRateMoney?.toDoubleOrNull() ?: 0.0
            } else {
                item.consignorRateMoney?.toDoubleOrNull() ?: 0.0
            }
        }
        val noRateMoney: Double = if (item.overLossRuleId.isNotNullOrNotEmpty()) {
            if (item.consignorUseDeductionFlag.isTrue()) {
                item.deductionNoRateMoney?.toDoubleOrNull() ?: 0.0
            } else {
                item.lossRiseConsignorNoRateMoney?.toDoubleOrNull() ?: 0.0
            }

        } else {
            if (item.consignorUseDeductionFlag.isTrue()) {
                item.deductionNoRateMoney?.toDoubleOrNull() ?: 0.0
            } else {
                item.consignorNoRateMoney?.toDoubleOrNull() ?: 0.0
            }
        }
        // The branches go by the integer part of the tax-included source: below 10 everything is
        // removed and the no-tax kept amount is 0 (or the no-tax source when the source itself is
        // 0); exactly 10, as for 10.5, keeps 10; above 10 the last digit is dropped.
        val nowRateMoney = rateMoney.toInt()
        if (nowRateMoney < 10) {
            item.orderIgnoreSmallObj.ignoreSmallChangeRateMoney = "0.00"
            val wipeMoney = rateMoney.sub(0.00)
            val xsSl: Double = item.getSettleRate().sum(1.0)

            if (wipeMoney != 0.0) {
                item.orderIgnoreSmallObj.ignoreSmallChangeNoRateMoney =
                    (0.00.div(xsSl, 2)).toDoubleRoundDownString(8)

            } else {
                item.orderIgnoreSmallObj.ignoreSmallChangeNoRateMoney = noRateMoney.toDoubleRoundDownString(2)
            }
            item.orderIgnoreSmallObj.ignoreSmallChangeMoney = wipeMoney.toDoubleRoundDownString(8)
        } else if (nowRateMoney > 10) {
            // The last character of the integer's text is its units digit: 1237.8 truncates to
            // 1237, drops 7 and keeps 1230, removing 7.8. The no-tax kept amount is 1230 divided
            // by settle rate plus one.
            val r = nowRateMoney.toString().substring(nowRateMoney.toString().length - 1)
            val wipeRateMoney = nowRateMoney.toDouble().sub(r.toDouble())
            //含税抹零金额（抹零到手）
            item.orderIgnoreSmallObj.ignoreSmallChangeRateMoney =
                wipeRateMoney.toDoubleRoundDownString(8)
            val wipeMoney = rateMoney.sub(wipeRateMoney)
            item.orderIgnoreSmallObj.ignoreSmallChangeMoney = wipeMoney.toDoubleRoundDownString(8)
            val xsSl: Double = item.getSettleRate().sum(1.0)
            //不含税抹零到手（抹零金额）
            if (wipeMoney != 0.0) {
                item.orderIgnoreSmallObj.ignoreSmallChangeNoRateMoney =
                    (wipeRateMoney.div(xsSl, 2)).toDoubleRoundDownString(8)
            } else {
                item.orderIgnoreSmallObj.ignoreSmallChangeNoRateMoney = noRateMoney.toDoubleRoundDownString(2)
            }
        } else {
            item.orderIgnoreSmallObj.ignoreSmallChangeRateMoney =
                nowRateMoney.toDouble().toDoubleRoundDownString(8)
            val wipeMoney = rateMoney.sub(nowRateMoney.toDouble())
            item.orderIgnoreSmallObj.ignoreSmallChangeMoney = wipeMoney.toDoubleRoundDownString(8)
            val xsSl: Double = item.getSettleRate().sum(1.0)
            if (wipeMoney != 0.0) {
                item.orderIgnoreSmallObj.ignoreSmallChangeNoRateMoney =
                    (nowRateMoney.toDouble().div(xsSl, 2)).toDoubleRoundDownString(8)
            } else {
                item.orderIgnoreSmallObj.ignoreSmallChangeNoRateMoney = noRateMoney.toDoubleRoundDownString(2)
            }
        }
    }

    /**
     * [wipeMoney2] 抹零处理逻辑
     */
    private fun wipeMoney2() {
        // Source selection follows the same nested test as the other wipe steps; this step rounds
        // the no-tax side.
        val noRateMoney: Double = if (!TextUtils.isEmpty(item.overLossRuleId)) {
            if (TextUtils.equals("1", item.consignorUseDeductionFlag)) {
                item.deductionNoRateMoney?.toDoubleOrNull() ?: 0.0
            } else {
                item.lossRiseConsignorNoRateMoney?.toDoubleOrNull() ?: 0.0
            }
        } else {
            if (item.consignorUseDeductionFlag.isTrue()) {
                item.deductionNoRateMoney?.toDoubleOrNull() ?: 0.0
            } else {
                item.consignorNoRateMoney?.toDoubleOrNull() ?: 0.0
            }
        }
        val rateMoney: Double = if (!TextUtils.isEmpty(item.overLossRuleId)) {
            if (TextUtils.equals("1", item.consignorUseDeductionFlag)) {
                item.deductionRateMoney?.toDoubleOrNull() ?: 0.0
            } else {
                item.lossRiseConsignorRateMoney?.toDoubleOrNull() ?: 0.0
            }
        } else {
            if (item.consignorUseDeductionFlag.isTrue()) {
                item.deductionRateMoney?.toDoubleOrNull() ?: 0.0
            } else {
                item.consignorRateMoney?.toDoubleOrNull() ?: 0.0
            }
        }
        // Same three branches as wipeMoney3 but on the integer part of the no-tax source, with the
        // tax-included kept amount derived by multiplying by settle rate plus one instead of
        // dividing.
        val nowNoRateMoney = noRateMoney.toInt()
        if (nowNoRateMoney < 10) {
            item.orderIgnoreSmallObj.ignoreSmallChangeNoRateMoney = "0.00"
            val wipeMoney = noRateMoney.sub(0.00)
            val xsSl: Double = item.getSettleRate().sum(1.0)

            if (wipeMoney != 0.0) {
                item.orderIgnoreSmallObj.ignoreSmallChangeRateMoney =
                    (0.00.mul(xsSl)).toDoubleRoundDownString(8)
            } else {
                item.orderIgnoreSmallObj.ignoreSmallChangeRateMoney = rateMoney.toDoubleRoundDownString(2)
            }
            item.orderIgnoreSmallObj.ignoreSmallChangeMoney = wipeMoney.toDoubleRoundDownString(8)
        } else if (nowNoRateMoney > 10) {
            // No-tax 456.7 truncates to 456, drops the units digit 6 and keeps 450, removing 6.7;
            // at rate 0.09 the tax-included kept amount is 490.5.
            val r = nowNoRateMoney.toString().substring(nowNoRateMoney.toString().length - 1)
            val nowWipeNoRateMoney = nowNoRateMoney.toDouble().sub(r.toDouble())

            //不含税抹零到手
            item.orderIgnoreSmallObj.ignoreSmallChangeNoRateMoney =
                nowWipeNoRateMoney.toDoubleRoundDownString(8)
            val wipeMoney = noRateMoney.sub(nowWipeNoRateMoney)
            item.orderIgnoreSmallObj.ignoreSmallChangeMoney = wipeMoney.toDoubleRoundDownString(8)
            val xsSl: Double = item.getSettleRate().sum(1.0)
            if (wipeMoney != 0.0) {
                item.orderIgnoreSmallObj.ignoreSmallChangeRateMoney =
                    (nowWipeNoRateMoney.mul(xsSl)).toDoubleRoundDownString(8)
            } else {
                item.orderIgnoreSmallObj.ignoreSmallChangeRateMoney = rateMoney.toDoubleRoundDownString(2)
            }
        } else {
            item.orderIgnoreSmallObj.ignoreSmallChangeNoRateMoney =
                nowNoRateMoney.toDouble().toDoubleRoundDownString(8)
            val wipeMoney = noRateMoney.sub(nowNoRateMoney.toDouble())
            item.orderIgnoreSmallObj.ignoreSmallChangeMoney = wipeMoney.toDoubleRoundDownString(8)
            val xsSl = item.getSettleRate().sum(1.0)
            if (wipeMoney != 0.0) {
                item.orderIgnoreSmallObj.ignoreSmallChangeRateMoney =
                    (nowNoRateMoney.toDouble().mul(xsSl)).toDoubleRoundDownString(8)
            } else {
                item.orderIgnoreSmallObj.ignoreSmallChangeRateMoney = rateMoney.toDoubleRoundDownString(2)
            }
        }
    }

    /**
     * [wipeMoney1] 抹零处理逻辑
     */
    private fun wipeMoney1() {
        //根据是否有扣重判断
        val rateMoney: Double = if (item.overLossRuleId.isNotNullOrNotEmpty()) {
            if (item.consignorUseDeductionFlag.isTrue()) {
                //含税扣重到手
                item.deductionRateMoney?.toDoubleOrNull() ?: 0.0
            } else {
                //智能扣重含税智能亏吨到手
                item.lossRiseConsignorRateMoney?.toDoubleOrNull() ?: 0.0
            }
        } else {
            if (item.consignorUseDeductionFlag.isTrue()) {
                //含税扣重到手
                item.deductionRateMoney?.toDoubleOrNull() ?: 0.0
            } else {
                //含税运价
                item.consignorRateMoney?.toDoubleOrNull() ?: 0.0
            }
        }
        val noRateMoney: Double = if (item.overLossRuleId.isNotNullOrNotEmpty()) {
            if (item.consignorUseDeductionFlag.isTrue()) {
                item.deductionNoRateMoney?.toDoubleOrNull() ?: 0.0
            } else {
                item.lossRiseConsignorNoRateMoney?.toDoubleOrNull() ?: 0.0
            }
        } else {
            if (item.consignorUseDeductionFlag.isTrue()) {
                item.deductionNoRateMoney?.toDoubleOrNull() ?: 0.0
            } else {
                item.consignorNoRateMoney?.toDoubleOrNull() ?: 0.0
            }
        }

        // Truncates the tax-included source to whole units: 1234.56 keeps 1234 and removes 0.56,
        // and the no-tax kept amount is 1234 divided by settle rate plus one.
        val wipeNowRateMoneyInit = rateMoney.toInt()
        val wipeNowRateMoney: Double = wipeNowRateMoneyInit.toDouble()
        //含税抹零到手
        item.orderIgnoreSmallObj.ignoreSmallChangeRateMoney = wipeNowRateMoney.toDoubleRoundDownString(8)
        val wipeMoney = rateMoney.sub(wipeNowRateMoney)
        val xsSl: Double = item.getSettleRate().sum(1.0)
        // A whole-number total removes nothing, so the no-tax kept amount is the no-tax source at
        // two places rather than a division.
        if (wipeMoney != 0.0) {
            item.orderIgnoreSmallObj.ignoreSmallChangeNoRateMoney =
                (wipeNowRateMoney.div(xsSl, 8)).toDoubleRoundDownString(8)
        } else {
            item.orderIgnoreSmallObj.ignoreSmallChangeNoRateMoney = noRateMoney.toDoubleRoundDownString(2)
        }
        //抹零现金变化=含税智能扣重到手-含税智能扣重抹零到手
        item.orderIgnoreSmallObj.ignoreSmallChangeMoney = wipeMoney.toDoubleRoundDownString(8)
    }

    /**
     * 切换运价计算依据，[isCarrierEstimate] 为 true 时按承运方预估价计算，否则恢复原始运价
     */
    fun switchCalculationBasis(isCarrierEstimate: Boolean) {
        // Does nothing unless canChangeCalculationType is "1". Each branch rewrites item's three
        // amounts and their fields; the field listeners act only on a focused field, so
        // refreshView at the end is what re-runs the calculation chain.
        if (item.canChangeCalculationType != "1") {
            return
        }
        if (isCarrierEstimate) {
            if (TextUtils.equals(
                    "1",
                    item.freightType
                )
            ) {
                // In the freightType "1" case carrierEstimatedPrice is taken as the no-tax per-ton
                // price: 50 at 20 tons gives a no-tax total of "1000.0", and the tax-included
                // total follows by multiplying by settle rate plus one.
                findViewById<EditText>(R.id.etConsignorNoRateUnitShowMoney).setText(
                    item.carrierEstimatedPrice ?: ""
                )
                item.consignorNoRateUnitShowMoney = item.carrierEstimatedPrice
                val consignorNoRateMoney = computeMoney1(item.carrierEstimatedPrice, item.slipLoad)
                item.consignorNoRateMoney = consignorNoRateMoney
                item.consignorRateMoney = getTurnMoney(
                    consignorNoRateMoney,
                    item.settleRate,
                    item.consignorRateMoney
                )
                findViewById<EditText>(R.id.etConfirmSettlementPriceNotIncludedTax).setText(
                    item.consignorNoRateMoney ?: ""
                )
                findViewById<EditText>(R.id.etConfirmSettlementPriceIncludedTax).setText(
                    item.consignorRateMoney ?: ""
                )
            } else {
                // Otherwise carrierEstimatedPrice is taken as the no-tax total, and the per-ton
                // amount is that total divided by slipLoad.
                findViewById<EditText>(R.id.etConfirmSettlementPriceNotIncludedTax).setText(
                    item.carrierEstimatedPrice ?: ""
                )
                item.consignorNoRateMoney = item.carrierEstimatedPrice
                item.consignorRateMoney =
                    getTurnMoney(item.carrierEstimatedPrice, item.settleRate)
                item.consignorNoRateUnitShowMoney = computeMoney2(
                    item.carrierEstimatedPrice,
                    item.slipLoad
                )
                findViewById<EditText>(R.id.etConfirmSettlementPriceIncludedTax).setText(
                    item.consignorRateMoney ?: ""
                )
                findViewById<EditText>(R.id.etConsignorNoRateUnitShowMoney).setText(item.consignorNoRateUnitShowMoney ?: "")
            }
        } else {
            if (TextUtils.equals(
                    "1",
                    item.freightType
                )
            ) {
                // Restoring uses the per-ton value captured on the first setData; if none was
                // captured the field is emptied and computeMoney1 yields a no-tax total of "0.00".
                findViewById<EditText>(R.id.etConsignorNoRateUnitShowMoney).setText(
                    originalConsignorNoRateUnitShowMoney ?: ""
                )
                item.consignorNoRateUnitShowMoney = originalConsignorNoRateUnitShowMoney ?: ""
                val consignorNoRateMoney = computeMoney1(originalConsignorNoRateUnitShowMoney, item.slipLoad)
                item.consignorNoRateMoney = consignorNoRateMoney
                item.consignorRateMoney = getTurnMoney(
                    consignorNoRateMoney,
                    item.settleRate,
                    item.consignorRateMoney
                )
                findViewById<EditText>(R.id.etConfirmSettlementPriceNotIncludedTax).setText(
                    item.consignorNoRateMoney ?: ""
                )
                findViewById<EditText>(R.id.etConfirmSettlementPriceIncludedTax).setText(
                    item.consignorRateMoney ?: ""
                )
            } else {
                // With no captured original the no-tax total becomes empty, the two-argument
                // getTurnMoney returns an empty tax-included total, and computeMoney2 gives "0.00"
                // per ton.
                findViewById<EditText>(R.id.etConfirmSettlementPriceNotIncludedTax).setText(
                    originalConsignorNoRateMoney ?: ""
                )
                item.consignorNoRateMoney = originalConsignorNoRateMoney ?: ""
                item.consignorRateMoney = getTurnMoney(
                    originalConsignorNoRateMoney ?: "",
                    item.settleRate
                )
                item.consignorNoRateUnitShowMoney = computeMoney2(originalConsignorNoRateMoney, item.slipLoad)
                findViewById<EditText>(R.id.etConfirmSettlementPriceIncludedTax).setText(
                    item.consignorRateMoney ?: ""
                )
                findViewById<EditText>(R.id.etConsignorNoRateUnitShowMoney).setText(item.consignorNoRateUnitShowMoney ?: "")
            }
        }
        refreshView(item)
    }

    /**
     * Host hooks, all doing nothing by default: the two dialog callbacks fire from the info icons
     * wired in setData, computeAllMoneyBlock runs at the end of every calculation pass, and
     * clickRuleBlock fires from the rule row.
     */
    var showBaseInfoDialog: () -> Unit = {}

    var showBaseInfoDialogV1: () -> Unit = {}

    var computeAllMoneyBlock: () -> Unit = {}

    var clickRuleBlock: (BatchConfirmItemDetailBean) -> Unit = { }
}
