/*
 * A TextWatcher for one of the two settlement price fields that keeps the other field in step. A
 * type of 0 means it watches the tax-included field and writes the tax-excluded value into
 * etHandler; any other type does the reverse. Each edit stores both amounts in the bean and
 * refreshes the loss amounts shown through helper. The listener field must hold the peer watcher
 * on etHandler before any text changes.
 */
package com.zalravo.cargo_owner.order.confirm.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.bean.BatchConfirmItemDetailBean
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.ex.StringUtil

class ChangeListener(val type: Int, var item: BatchConfirmItemDetailBean, var etHandler: EditText, var helper: BaseViewHolder?) :
    TextWatcher {
    /**
     * The peer watcher attached to etHandler. It is detached while this watcher writes into
     * etHandler, so the peer does not convert the value back and start an endless loop.
     */
    var listener: TextWatcher? = null
    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    override fun afterTextChanged(editable: Editable) {
        val input = editable.toString()

        if (type == 0) {
            item.inputIncludeTaxMoney = input
            val get = getMoneyRateText(
                input,
                item.settleRate,
                item.consignorRateMoney
            )
            item.inputNotIncludeTaxMoney = get
            // Each loss amount is the price minus releaseLossTonActSubMoney, with both taken at 5
            // places and the difference at 2. For example, 113 − 20.5 shows 92.5. This
            // tax-included figure is only displayed and is not stored in the bean.
            val factTax = StringUtil.toDoubleRoundDownString(
                NumUtil.sub(
                    StringUtil.toDoubleRoundDown(item.inputIncludeTaxMoney, 5),
                    StringUtil.toDoubleRoundDown(item.releaseLossTonActSubMoney, 5)
                ).toString(),
                2
            )
            helper?.setText(R.id.orderLossRisesTonsTaxV2, factTax)
            // Writing into etHandler with the peer detached fires no conversion back into this
            // field.
            etHandler.removeTextChangedListener(listener)
            etHandler.setText(get)
            // 取出转化后的值更新损溢金额
            var factNotTax = StringUtil.toDoubleRoundDownString(
                NumUtil.sub(
                    StringUtil.toDoubleRoundDown(get, 5),
                    StringUtil.toDoubleRoundDown(item.releaseLossTonActSubMoney, 5)
                ).toString(),
                2
            )
            item.lossRiseConsignorNoRateMoney = factNotTax
            helper?.setText(R.id.orderLossRisesTonsNoTaxV2, factNotTax)
        } else {
            // For type 1, the watched field is tax-excluded. Its own difference goes to the no-tax
            // label, and the converted tax-included value goes into etHandler.
            item.inputNotIncludeTaxMoney = input
            val get = getTurnMoney(input,item.settleRate, item.consignorNoRateMoney)
            item.inputIncludeTaxMoney = get
            var factTax = StringUtil.toDoubleRoundDownString(
                NumUtil.sub(
                    StringUtil.toDoubleRoundDown(item.inputNotIncludeTaxMoney, 5),
                    StringUtil.toDoubleRoundDown(item.releaseLossTonActSubMoney, 5)
                ).toString(),
                2
            )
            helper?.setText(R.id.orderLossRisesTonsNoTaxV2, factTax)
            etHandler.removeTextChangedListener(listener)
            etHandler.setText(get)
            // 取出转化后的值更新损溢金额
            var factNotTax = StringUtil.toDoubleRoundDownString(
                NumUtil.sub(
                    StringUtil.toDoubleRoundDown(get, 5),
                    StringUtil.toDoubleRoundDown(item.releaseLossTonActSubMoney, 5)
                ).toString(),
                2
            )
            // Stores the difference for the converted tax-included value as the bean's
            // tax-included loss and shows it in the tax label.
            item.lossRiseConsignorRateMoney = factNotTax
            helper?.setText(R.id.orderLossRisesTonsTaxV2, factNotTax)
        }
        // Re-attaches the peer after either branch, so the next edit in etHandler converts back
        // into this field.
        etHandler.addTextChangedListener(listener)
    }
}
