/*
 * A TextWatcher on one row's tonnage box. It stores the raw text in item.localTonnage and, when
 * freightType passes StringUtil.isTrue, sets etHandler to tonnage times pbConsignorUnitMoney, plus
 * guaranteeFee when orderModel is "1". UnitPriceChangeListener reads the stored localTonnage for
 * the same product.
 */
package com.zalravo.cargo_owner.order.confirm.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.zalravo.cargo_owner.order.confirm.bean.BatchConfirmItemDetailBean
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.ex.StringUtil

/**
 * Watches the tonnage box and rewrites the tax-included price box, which triggers the chained tax
 * conversion.
 */
class TonnageChangeListener(var item: BatchConfirmItemDetailBean, var etHandler: EditText) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    override fun afterTextChanged(editable: Editable) {
        var input = editable.toString()
        // The raw text is stored even when it is empty or not a number.
        item.localTonnage = input
        // Other freight types only store the tonnage and leave the price box alone.
        if (StringUtil.isTrue(item.freightType)) {
            // 运费 = 吨数 * 包车单价
            // 保证费 = 保证费
            // 预算运费 = 保证费 + 运费
            try {
                val unitPrice = item.pbConsignorUnitMoney
                // In the chartered case, an empty tonnage or missing unit price clears the price
                // box.
                if (!unitPrice.isNullOrEmpty() && input.isNotEmpty()) {
                    val weight = input.toDouble()
                    // A unit price that isn't a number counts as 0, giving 0 freight.
                    val price = unitPrice?.toDoubleOrNull() ?: 0.0
                    val freight: Double
                    // When orderModel is "1" the guarantee fee is added: 10 t × 50 + 20 = 520.00.
                    if ("1" == item.orderModel)
                    {
                        // A guarantee fee that isn't a number throws into the same catch, leaving
                        // the price box as it was.
                        val guarantee = item.guaranteeFee?.toDouble() ?: 0.0
                        freight = NumUtil.mulEgnorNull(weight, price) + guarantee
                    } else {
                        freight = NumUtil.mulEgnorNull(weight, price)
                    }
                    etHandler.setText(freight.roundTo2DecimalPlaces().toString())
                    // Skips the clearing below.
                    return
                }

                // A NumberFormatException, for example from an input of ".", is swallowed, and the
                // price box keeps its previous value.
                etHandler.setText("")
            } catch (e: NumberFormatException) {
            }
        }
    }
}
