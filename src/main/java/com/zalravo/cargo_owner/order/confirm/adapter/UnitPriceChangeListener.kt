package com.zalravo.cargo_owner.order.confirm.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText

import com.zalravo.cargo_owner.order.confirm.bean.BatchConfirmItemDetailBean
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.ex.StringUtil

/**
 * Recomputes the total freight from tonnage and unit price whenever the unit price changes.
 */
class UnitPriceChangeListener(var item: BatchConfirmItemDetailBean, var etHandler: EditText) : TextWatcher {
    /**
     * Runs only when freightType passes StringUtil.isTrue; otherwise the typed unit price is not
     * copied into item and the freight field is left untouched.
     */
    override fun afterTextChanged(editable: Editable) {
        if (StringUtil.isTrue(item.freightType)) {
            item.pbConsignorUnitMoney = editable.toString()
            // Blank or unparsable tonnage counts as 0.0, so the freight becomes 0 rather than
            // failing, e.g. "abc" tonnage gives 0.00.
            val tonnage: Double =
                if (TextUtils.isEmpty(item.localTonnage)) 0.0 else item.localTonnage?.toDoubleOrNull() ?: 0.0
            val sale: Double =
                if (TextUtils.isEmpty(item.pbConsignorUnitMoney.toString())) 0.0 else item.pbConsignorUnitMoney?.toDoubleOrNull() ?: 0.0
            // Freight is tonnage times unit price, plus the guarantee fee when orderModel is "1",
            // rounded to two decimals: 12.5 tons at 30.333 gives 379.16.
            val guarantee = if ("1" == item.orderModel) item.guaranteeFee?.toDoubleOrNull() ?: 0.0 else 0.0
            etHandler.setText(NumUtil.sum(NumUtil.mulEgnorNull(tonnage, sale), guarantee).roundTo2DecimalPlaces().toString())
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

    }
}
