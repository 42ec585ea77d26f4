/*
 * Binds each returned-order item of a batch confirmation into a list row. Each row shows header
 * text, the freight pricing mode, the settlement tonnage and prices, and a loss line worked out
 * from the received and delivered weights. On every bind, the two price fields get a pair of
 * ChangeListener watchers that point at each other, and the tonnage and unit-price fields get
 * their own watchers. The bean is passed to all of these watchers, so edits flow back into it.
 * onViewRecycled strips every TextWatcher from those four fields by reflection, so a reused row
 * does not keep watchers tied to an earlier bean. Top-level helpers convert between tax-included
 * and tax-excluded amounts using the bean's settle rate.
 */
package com.zalravo.cargo_owner.order.confirm.adapter

import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvidor.lib.utils.UtilTool
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.bean.BatchConfirmItemDetailBean
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.ex.StringUtil

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * @des 批量确认下的退货单详情-Adapter
 */
class BatchConfirmReturnedOrderAdapter() :
    BaseQuickAdapter<BatchConfirmItemDetailBean, BaseViewHolder>(R.layout.order_returned_batch_confirm_item) {

    override fun convert(helper: BaseViewHolder?, item: BatchConfirmItemDetailBean) {
        // Returns early on a null holder; everything after this point uses helper as non-null.
        helper ?: return
        // The start and end places are the city and district joined with no separator. The goods
        // line fills the order_goods_info format string with name, load, category (empty when
        // null) and money.
        helper?.setText(R.id.returnedOrderDetailNo, item.orderId)
            ?.setText(
                R.id.tvPlaceOfStart,
                item.despatchCity + item.despatchDis
            )
            ?.setText(
                R.id.tvPlaceOfEnd,
                item.deliverCity + item.deliverDis
            )
            ?.setText(
                R.id.tvWaybillGoodsInfo,
                String.format(
                    mContext.resources.getString(R.string.order_goods_info),
                    item.allCargoName,
                    item.slipLoad,
                    item.cargoCategoryName ?: "",
                    item.orgBackMoney
                )
            )
            ?.setText(R.id.tvWaybillPlateNumber, "车牌号：" + item.plateNumber)
            ?.setText(R.id.orderLossRisesTonsV2, item.releaseLossTonActSubMoney)
            ?.setText(R.id.orderLossRisesTonsTaxV2, item.lossRiseConsignorRateMoney)
            ?.setText(R.id.orderLossRisesTonsNoTaxV2, item.lossRiseConsignorNoRateMoney)
            ?.setGone(R.id.orderLossRisesTonsNoTaxV1, true)
            ?.setGone(R.id.orderLossRisesTonsTaxV1, true)
            ?.setGone(R.id.orderLossRisesTonsV1, true)
            ?.setGone(R.id.orderLossRisesTonsV2, true)
            ?.setGone(R.id.orderLossRisesTonsTaxV2, true)
            ?.setGone(R.id.orderLossRisesTonsNoTaxV2, true)
            ?.setGone(R.id.orderLossRisesTonsNoTaxV3, true)
            ?.setGone(R.id.orderLossRisesTonsTaxV3, true)
            ?.setGone(R.id.orderLossRisesTonsV3, true)
            ?.setGone(R.id.ivLTLOrderFlag, StringUtil.isTrue(item.lTLOrder))

        val etTonnage = helper.getView<EditText>(R.id.etConfirmSettlementTonnage)
        val etPriceIncludedTax =
            helper.getView<EditText>(R.id.etConfirmSettlementPriceIncludedTax)
        val etPriceNotIncludedTax =
            helper.getView<EditText>(R.id.etConfirmSettlementPriceNotIncludedTax)
        val orderSettleTypeUnit = helper.getView<TextView>(R.id.orderSettleTypeUnit)
        val orderSettleTypeUnitEditText =
            helper.getView<EditText>(R.id.orderSettleTypeUnitEditText)
        val tvSettleType = helper.getView<TextView>(R.id.orderSettleType)
        // When freightType is true, the field shows pbConsignorUnitMoney per ton and stays
        // editable unless releaseUseFlag is exactly "1". Otherwise it shows the whole
        // pbConsignorMoney and is always disabled.
        if (StringUtil.isTrue(item.freightType)) {
            //包车
            orderSettleTypeUnitEditText?.setText(
                StringUtil.toDoubleRoundDownString(item.pbConsignorUnitMoney, 2)
            )
            tvSettleType?.text = "运费计价方式(包车价)"
            if (item.releaseUseFlag == "1") {
                //不可修改
                orderSettleTypeUnitEditText?.setEnabled(false)
            } else {
                orderSettleTypeUnitEditText?.setEnabled(true)
            }
            orderSettleTypeUnit?.text = "元/吨"
        } else {
            //普通
            orderSettleTypeUnitEditText?.setText(
                StringUtil.toDoubleRoundDownString(item.pbConsignorMoney, 2)
            )
            orderSettleTypeUnitEditText?.setEnabled(false)
            orderSettleTypeUnit?.text = "元"
            tvSettleType?.text = "运费计价方式(包车价)"
        }
        //结算结果
        helper?.setText(R.id.etConfirmSettlementTonnage, item.slipLoad)
            ?.setText(R.id.etConfirmSettlementPriceIncludedTax, item.consignorRateMoney)
            ?.setText(R.id.etConfirmSettlementPriceNotIncludedTax, item.consignorNoRateMoney)
            ?.setText(R.id.orderSettlementBasis, item.settleBasisTypeName)


        // Resets the bean's local tonnage to the slip load shown in the tonnage field, so it
        // matches the field before any watcher is attached.
        item.localTonnage = item.slipLoad

        val etPriceIncludedTaxLis =
            ChangeListener(0, item, etPriceNotIncludedTax, helper)
        val etPriceNotIncludedTaxLis =
            ChangeListener(1, item, etPriceIncludedTax, helper)
        etPriceIncludedTaxLis.listener = etPriceNotIncludedTaxLis
        etPriceNotIncludedTaxLis.listener = etPriceIncludedTaxLis

        // These watchers are added only after the price fields were filled above, so setting the
        // initial values does not fire a conversion.
        etPriceIncludedTax?.addTextChangedListener(etPriceIncludedTaxLis)
        etPriceNotIncludedTax?.addTextChangedListener(etPriceNotIncludedTaxLis)

        // StringUtil.isTrue on releaseUseFlag locks all three settlement fields. Otherwise tonnage
        // is editable only when updateSettleWeightFlag equals "1", and both price fields stay
        // editable.
        val isReleaseUseFlag = StringUtil.isTrue(item.releaseUseFlag)
        if (isReleaseUseFlag) {
            etTonnage?.isEnabled = false
            etPriceIncludedTax?.isEnabled = false
            etPriceNotIncludedTax?.isEnabled = false
        } else {
            etTonnage?.isEnabled = item.updateSettleWeightFlag == "1"
            etPriceIncludedTax?.isEnabled = true
            etPriceNotIncludedTax?.isEnabled = true
        }

        // Both watchers get the bean and the tax-included price field; a new pair is created on
        // every bind.
        val tonnageListener = TonnageChangeListener(item,etPriceIncludedTax)
        val unitPriceListener = UnitPriceChangeListener(item,etPriceIncludedTax)
        etTonnage?.addTextChangedListener(tonnageListener)
        orderSettleTypeUnitEditText?.addTextChangedListener(unitPriceListener)
        if (orderSettleTypeUnitEditText != null) {
            UtilTool.setEditTextInputSize(orderSettleTypeUnitEditText, 2)
        }
        if (etTonnage != null) {
            UtilTool.setEditTextInputSize(etTonnage, 4)
        }

        var receiveWeight = item.receiveWeight
        var deliverWeight = item.deliverWeight

        if (TextUtils.isEmpty(receiveWeight)) {
            receiveWeight = "0.000"
        }
        if (TextUtils.isEmpty(deliverWeight)) {
            deliverWeight = "0.000"
        }
        // The loss is received minus delivered, and the rate divides it by the delivered weight (8
        // passed as the scale) and multiplies by 100. For example, received 9.5 and delivered 10
        // give -0.5 and -5.0.
        val lossTons = NumUtil.sub(receiveWeight?.toDouble()!!, deliverWeight!!.toDouble())
        val lossPercentage = NumUtil.mul(
            NumUtil.div(
                lossTons,
                deliverWeight.toDouble(),
                8
            ), 100.0
        )
        // The value is formatted to four places with %.4f, then NumberFormat drops trailing zeros.
        // So -0.5 shows as "-0.5" and -5.0 as "-5", giving "-0.5吨 | -5%".
        val numberFormat = NumberFormat.getInstance()
        numberFormat.maximumFractionDigits = 4
        val str1 = numberFormat.format(String.format("%.4f", lossTons).toDoubleOrNull())
        val str2 = numberFormat.format(String.format("%.4f", lossPercentage).toDoubleOrNull())
        // A cargoCategory of "2" gives the unit 方; any other value gives 吨.
        val fangOrDun = if (TextUtils.equals("2", item.cargoCategory)) "方" else "吨"
        //损耗吨位/损耗率（为已收货数量（吨）- 已发货数量（吨））/ 已发货数量（吨））* 100）
        helper?.setText(R.id.order_textview21, "$str1$fangOrDun | $str2%")

    }

    /**
     * 保留四位小数
     */
    fun getFloatNoMoreThanFourDigits(number: Double): String {
        // FLOOR rounds toward negative infinity, so 1.23456 gives "1.2345" but -1.23456 gives
        // "-1.2346"; the # pattern drops trailing zeros.
        val decimalFormat = DecimalFormat("#.####")
        decimalFormat.roundingMode = RoundingMode.FLOOR

        return decimalFormat.format(number)
    }

    /**
     * 回收时清除输入框上的TextWatcher
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        // Runs before a holder is rebound to another bean, so the watchers added in convert for
        // the previous bean are removed here.
        super.onViewRecycled(holder)
        val etTonnage = holder.getView<EditText>(R.id.etConfirmSettlementTonnage)
        val etPriceIncludedTax =
            holder.getView<EditText>(R.id.etConfirmSettlementPriceIncludedTax)
        val etPriceNotIncludedTax =
            holder.getView<EditText>(R.id.etConfirmSettlementPriceNotIncludedTax)
        val orderSettleTypeUnitEditText =
            holder.getView<EditText>(R.id.orderSettleTypeUnitEditText)
        // 调用具体的方法去移除TextWatcher
        clearListener(etTonnage)
        clearListener(etPriceIncludedTax)
        clearListener(etPriceNotIncludedTax)
        clearListener(orderSettleTypeUnitEditText)
    }

    /**
     * Reads TextView's private mListeners list by reflection and clears it. This removes every
     * TextWatcher on the view, not just the ones this adapter added. Any exception is printed and
     * ignored, leaving the watchers in place.
     */
    private fun clearListener(editText: TextView) {
        try {
            // 获取mListeners的Field并设置为可见
            val mListField =
                TextView::class.java.getDeclaredField("mListeners")
            mListField.isAccessible = true
            // 通过反射找到EditText的mListeners对象
            val mList =
                mListField.get(editText) as ArrayList<*>?
            // 清空mListeners中的所有TextWatcher
            if (mList != null) {
                mList.clear()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * 含税金额换算为不含税金额：含税金额 / (1 + 税率)
 */
fun getMoneyRateText(inputMoney: String?, settleRate: String?, moneyRate: String?): String {
    // An empty or null input returns the stored moneyRate, or "" when that is null. A null
    // settleRate counts as rate 0, so the divisor is 1. For example, input "113" with rate "0.13"
    // gives 113 / 1.13 with scale 2, which is 100.
    if (!TextUtils.isEmpty(inputMoney)) {
        try {
            val includeTaxMoney = inputMoney?.toDouble() ?: 0.0
            val rate = (settleRate?.toDouble() ?: 0.0) + 1
            return NumUtil.divEgnorNull(includeTaxMoney, rate, 2).toString()
        } catch (e: NumberFormatException) {
            // A non-numeric input or rate returns "", which then lands in the paired price field.
            e.printStackTrace()
            return ""
        }
    }
    return moneyRate ?: ""
}

/**
 * 不含税金额换算为含税金额：不含税金额 * (1 + 税率)，保留两位小数
 */
fun getTurnMoney(input: String, settleRate: String?, money: String?): String {
    if (!TextUtils.isEmpty(input)) {
        try {
            val notIncludeTaxMoney = input.trim().toDouble()
            // Unlike getMoneyRateText, a null settleRate parses "" and throws, so the result is
            // "". Rate "0.13" with input "100" gives 100 × 1.13, about 113.0.
            val rate = java.lang.Double.parseDouble(settleRate ?: "") + 1.0f
            return NumUtil.mulEgnorNull(notIncludeTaxMoney, rate).roundTo2DecimalPlaces().toString()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        return ""
    }
    return money ?: ""
}

/**
 * 四舍五入保留两位小数
 */
fun Double.roundTo2DecimalPlaces(): Double {
    // BigDecimal(double) keeps the exact binary value, so a decimal stored slightly below .xx5
    // rounds down. For example, 2.675 becomes 2.67.
    return BigDecimal(this).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
}
