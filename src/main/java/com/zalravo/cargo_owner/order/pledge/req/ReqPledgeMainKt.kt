/*
 * Display helpers for list rows: money labels, the state label and the state color.
 * showReceiptMoney parses the amount and rounds it down to two decimals. The V1 money labels
 * insert the raw string unchanged.
 */
package com.zalravo.cargo_owner.order.pledge.req

import android.content.Context
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.zalravo.cargo_owner.order.R
import com.zalravo.comm.utils.ex.StringUtil

/**
 * 押金总额，保留两位小数向下取整
 */
fun RspPledgeMain.showReceiptMoney() = if (TextUtils.isEmpty(receiptMoney)) 0.0 else StringUtil.toDoubleRoundDown(receiptMoney, 2)

/**
 * 押金总额：0元
 */
fun RspPledgeMain.showReceiptMoneyV1(): String {
    // An empty amount shows as 0. Any other text, even if it is not a number, is inserted as is,
    // so "12.5" gives 押金总额：12.5元.
    return if (receiptMoney.isEmpty()) {
        "押金总额：0元"
    } else {
        "押金总额：${receiptMoney}元"
    }
}

/**
 * 货主扣款：0元
 */
fun RspPledgeMain.showConsignorDeposit(): String {
    return if (consignorDeposit.isEmpty()) "货主扣款：0元" else "货主扣款：${consignorDeposit}元"
}

/**
 * 颜色
 */
fun RspPledgeMain.showColorResId(context: Context): Int {
    // States "2" and "5" get their own colors; codes 0, 1, 3, 4 and any unknown value share the
    // default color.
    return when (applyState) {
        "2" -> {
            ContextCompat.getColor(context, R.color.color_FF602E)
        }
        "5" -> {
            ContextCompat.getColor(context, R.color.color_64C06C)
        }
        else -> {
            ContextCompat.getColor(context, R.color.color_F5A623)
        }
    }
}

/**
 * 根据状态显示不同状态
 */
fun RspPledgeMain.showApplyState(): String {
    return when (applyState) {
        "0" -> "待申请"
        "1" -> "平台介入中"
        "2" -> "已驳回"
        "3" -> "待承运方同意"
        "4" -> "待结算"
        "5" -> "已追回"
        else -> ""
    }
}

/**
 * 承运方：--
 */
fun RspPledgeMain.getCyfStr() = if (TextUtils.isEmpty(carrierName)) "承运方：--" else "承运方：$carrierName"

/**
 * 车牌号：--
 */
fun RspPledgeMain.getVehicleStr() = if (TextUtils.isEmpty(vehicleNum)) "车牌号：--" else "车牌号：$vehicleNum"
