package com.zalravo.cargo_owner.order.confirm.bean

import android.text.TextUtils

import com.zalravo.comm.utils.ex.AnyUtil

/**
 * Null receivers give false; only the oil card type flags "1" to "4" show the energy type.
 */
fun ReturnedOrderItemBean?.showEnergyType(): Boolean {
    return when {
        AnyUtil.isNull(this) -> false
        else -> when (this?.dlOilCardRealTypeFlag) {
            "1", "2", "3", "4" -> true
            else -> false
        }
    }
}

/**
 * The label prefix is always returned, with the value appended only when selfComment is non-empty.
 */
fun ReturnedOrderItemBean.showSelfComment(): String {
    if (!TextUtils.isEmpty(this.selfComment)) {
        return "自定义编号：" + this.selfComment
    }
    return "自定义编号："
}

fun ReturnedOrderItemBean.getReturnMoneyTime(): String {
    return this.returnMoneyTime ?: ""
}


fun ReturnedOrderItemBean.getColdChainTransportationType(): String {
    if (TextUtils.equals("1", this.coldChainTransportationType)) {
        return "是"
    } else {
        return "否"
    }
}

/**
 * A null receiver or a null or empty returnMoneyTime hides the time row.
 */
fun ReturnedOrderItemBean?.showReturnMoneyTime(): Boolean {
    return when {
        AnyUtil.isNull(this) -> false
        else -> !TextUtils.isEmpty(this?.returnMoneyTime)
    }
}

fun ReturnedOrderItemBean.showDtIcon(): Boolean {
    return TextUtils.equals("1", this.shortBargeFlag)
}

fun ReturnedOrderItemBean.showBackUp(): Boolean {
    return TextUtils.equals("1", this.isBackUpReceive)
}

fun ReturnedOrderItemBean.showGoodsSource(): Boolean {
    return TextUtils.equals("1", this.goodsSource)
}

fun ReturnedOrderItemBean.showZhiYa(): Boolean {
    return TextUtils.equals("2", this.businessSource)
}

fun ReturnedOrderItemBean.showPlatformSelected(): Boolean {
    return TextUtils.equals("1", this.platformSelectedFlag)
}

/**
 * Codes "0" and "3" both read as passed; any other code, or a null receiver, yields an empty tag.
 */
fun ReturnedOrderItemBean?.getExceptionStateTag(): String {
    return when (this?.exceptionStateTag) {
        "1" -> "轨迹审核：待审核"
        "2" -> "轨迹审核：轨迹异常"
        "0", "3" -> "轨迹审核：轨迹通过"
        else -> ""
    }
}

/**
 * Must accept exactly the codes that getExceptionStateTag maps, so no empty tag is ever shown.
 */
fun ReturnedOrderItemBean?.showExceptionStateTag(): Boolean {
    return when (this?.exceptionStateTag) {
        "0",
        "1",
        "2",
        "3" -> true
        else -> false
    }
}
