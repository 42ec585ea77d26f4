/*
 * Formats RspQueryPreferenceList entries into colored Android text, building
 * SpannableStringBuilder values directly. Values are painted #FF2A2A and labels #333333. A unit of
 * "1" means tons, and any other value means cubic metres.
 */
package com.zalravo.cargo_owner.deliver.main.req

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import com.zalravo.comm.utils.ex.toDoubleRoundDownString

fun RspQueryPreferenceList.formatMoney(): CharSequence {
    //1-吨 2-方
    val cargoCategory = if (unit == "1") "吨" else "方"
    val stringBuilder = SpannableStringBuilder("报")
    stringBuilder.append("价：")
    // freightType "0" picks the whole-vehicle price. Other values use the unit price and add a
    // unit, e.g. 元/吨 when unit is "1".
    val money =if(freightType == "0"){
         consignorMoney.toDoubleRoundDownString()
    }else{
        consignorUnitMoney.toDoubleRoundDownString()
    }
    val moneyString = if(freightType =="0"){
        SpannableString( money +  "元")
    }else{
        SpannableString( money +  "元" + "/" + cargoCategory)
    }
    // The span runs from index 0 to the end of the price only, so the 报价： label stays uncolored.
    moneyString.setSpan(
        ForegroundColorSpan(Color.parseColor("#FF2A2A")),
        0,
        moneyString.length,
        SPAN_INCLUSIVE_EXCLUSIVE
    )
    stringBuilder.append(moneyString)
    return stringBuilder
}

fun RspQueryPreferenceList.formatVehicleLoad(): CharSequence {
    val stringBuilder = SpannableStringBuilder()
    val finNum1 = SpannableString("承载重量：")
    finNum1.setSpan(
        ForegroundColorSpan(Color.parseColor("#333333")),
        0,
        finNum1.length,
        SPAN_INCLUSIVE_EXCLUSIVE
    )
    // A null vehicleLoad becomes an empty span, so the label is followed directly by the unit.
    val finNum2 = SpannableString(vehicleLoad ?: "")
    finNum2.setSpan(
        ForegroundColorSpan(Color.parseColor("#FF2A2A")),
        0,
        finNum2.length,
        SPAN_INCLUSIVE_EXCLUSIVE
    )
    val finNum3 = SpannableString(if (unit == "1") "吨" else "方")
    finNum3.setSpan(
        ForegroundColorSpan(Color.parseColor("#FF2A2A")),
        0,
        finNum3.length,
        SPAN_INCLUSIVE_EXCLUSIVE
    )
    stringBuilder.append(finNum1).append(finNum2).append(finNum3)
    return stringBuilder
}

fun RspQueryPreferenceList.formatExpectNumEncode(): CharSequence {
    return "报价人：" + this.carrierUserMobile
}

fun RspQueryPreferenceList.formatEconomizeMoney(): CharSequence {
    return "预计节约运费：" + this.economizeMoney
}
