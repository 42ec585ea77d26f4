/*
 * Holds one returned-order list entry and turns its string code fields into display flags and
 * labels through extension functions. Most fields are nullable strings that arrive as raw codes.
 * The extensions compare those codes to fixed literals, so any unknown value falls through to
 * false, "否" or an empty string. Receivers declared nullable return false or "" for a null item.
 * Fields declared with var and defaults can be changed after construction.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import android.text.TextUtils
import com.zalravo.comm.utils.ex.AnyUtil

/**
 * Only detailId and orderId are required non-null, and every later field has a default, so a
 * caller can omit those fields.
 */
data class ReturnedOrderItemBean(
    val backOrderReconsiderState: String?,
    val backState: String?,
    val backStatus: String?,
    val cargoCategory: String?,
    val cargoCategoryName: String?,
    val carrierCustomerName: String?,
    val consignorBackImgCount: String?,
    val consignorCanUploadImg: String?,
    val deliverCity: String?,
    val deliverMoney: String?,
    val deliverPro: String?,
    val deliverDis: String?,
    val deliverWeight: String?,
    val despatchCity: String?,
    val despatchPro: String?,
    val despatchDis: String?,
    val automaticReceiveDays: String?,
    val detailId: String,
    val driverMobile: String?,
    val driverUserName: String?,
    val franchiserId: String?,
    val freightType: String?,
    val haveInvoice: String?,
    val isBackMoneyUpdated: String?,
    val isMoneyException: String?,
    val isSettleApplyBack: String?,
    val isSlipLoadUpdated: String?,
    val orderId: String,
    val orderModel: String?,
    val lTLOrder: String?,
    val orgBackMoney: String?,
    val pbConsignorDisplayMoney: String?,
    val pbConsignorDisplayUnitMoney: String?,
    val plateNumber: String?,
    val publishUserName: String?,
    val receiveMoney: String?,
    val receiveWeight: String?,
    val selfComment: String?,
    val settleApplyState: String?,
    val slipLoad: String?,
    val specifyFlag: String?,
    val cargoName: String?,
    val carrierUserType: String?,
    val pictureUrls: List<String>?,
    val dealFlag: String?,
    val pbConsignorUnitMoneyAndUnit: String?,
    val lastUptTime: String = "",
    var selected: Boolean = false,
    var returnMoneyTime: String? = "",
    var backCheck: String? = "",
    var backRejectReason: String? = "",
    var orderMark: String? = "",
    var coldChainTransportationType: String? = "",
    var isBackUpReceive: String = "",
    var shortBargeFlag: String? = "",
    var goodsSource: String? = "",
    var businessSource: String = "",
    var finConsignorBackMoney: String = "",
    var xgDisplayNoRateUnitMoney: String = "",
    var dlOilCardRealTypeFlag: String = "",
    var exceptionStateTag: String? = "",
    var consignorState: String? = "",
    var consignorSettleState: String? = "",
    var platformSelectedFlag: String? = ""
)

/**
 * Only the codes "1" to "4" give true. A null receiver also ends as false, because the safe call
 * gives null, which matches no branch.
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
 * The prefix is always returned, and selfComment is appended only when it is non-null and
 * non-empty.
 */
fun ReturnedOrderItemBean.showSelfComment(): String {
    if (!TextUtils.isEmpty(this.selfComment)) {
        return "自定义编号：" + this.selfComment
    }
    return "自定义编号："
}

/**
 * A null returnMoneyTime becomes "", so callers never get null.
 */
fun ReturnedOrderItemBean.getReturnMoneyTime(): String {
    return this.returnMoneyTime ?: ""
}


/**
 * Only an exact "1" maps to "是". Null, "" and any other code map to "否".
 */
fun ReturnedOrderItemBean.getColdChainTransportationType(): String {
    if (TextUtils.equals("1", this.coldChainTransportationType)) {
        return "是"
    } else {
        return "否"
    }
}

/**
 * True only for a non-null item whose returnMoneyTime is non-null and non-empty.
 */
fun ReturnedOrderItemBean?.showReturnMoneyTime(): Boolean {
    return when {
        AnyUtil.isNull(this) -> false
        else -> !TextUtils.isEmpty(this?.returnMoneyTime)
    }
}

/**
 * TextUtils.equals accepts null, so a null flag simply compares unequal and gives false.
 */
fun ReturnedOrderItemBean.showDtIcon(): Boolean {
    return TextUtils.equals("1", this.shortBargeFlag)
}

fun ReturnedOrderItemBean.showBackUp(): Boolean {
    return TextUtils.equals("1", this.isBackUpReceive)
}

fun ReturnedOrderItemBean.showGoodsSource(): Boolean {
    return TextUtils.equals("1", this.goodsSource)
}

/**
 * Unlike the neighbouring checks, this one matches the code "2".
 */
fun ReturnedOrderItemBean.showZhiYa(): Boolean {
    return TextUtils.equals("2", this.businessSource)
}

fun ReturnedOrderItemBean.showPlatformSelected(): Boolean {
    return TextUtils.equals("1", this.platformSelectedFlag)
}

/**
 * "0" and "3" share the passed label. A null item or an unlisted code gives "".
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
 * Accepts exactly the codes that getExceptionStateTag labels, so the tag is shown only when its
 * text is non-empty.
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
