/*
 * Builds the request that edits a consignor's huge order, and reads its BaseRsp<ResultData> reply.
 * The reply can carry the code OP_1012, which is checked at either the payload level or the top
 * level. A helper picks the message to show with it. Callers test the reply with
 * needEditHugeOrderMobileConsistentDialog first, then fetch the text with
 * editHugeOrderMobileConsistentMessage.
 */
package com.zalravo.cargo_owner.deliver.batch.req

import android.text.TextUtils
import com.zalravo.cargo_owner.deliver.addorder.req.normal.OrderDeduction
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * The one result code that both reply-level and payload-level checks below compare against.
 */
const val EDIT_CONSIGNOR_HUGE_ORDER_MOBILE_CONSISTENT_CODE = "OP_1012"

/**
 * True if either data.resultCode or the top-level code equals OP_1012. TextUtils.equals accepts
 * nulls, so a null response or null data gives false rather than throwing.
 */
fun BaseRsp<ResultData>?.needEditHugeOrderMobileConsistentDialog(): Boolean {
    val resultCode = this?.data?.resultCode
    return TextUtils.equals(resultCode, EDIT_CONSIGNOR_HUGE_ORDER_MOBILE_CONSISTENT_CODE)
            || TextUtils.equals(this?.code, EDIT_CONSIGNOR_HUGE_ORDER_MOBILE_CONSISTENT_CODE)
}

fun BaseRsp<ResultData>?.editHugeOrderMobileConsistentMessage(): String {
    // Takes the payload's resultMsg when it is non-empty, otherwise the top-level msg, otherwise
    // an empty string. A blank resultMsg becomes null through takeIf, so the fallback is reached.
    // For example, resultMsg "" with msg "X" returns "X".
    return this?.data?.resultMsg.takeIf { !it.isNullOrEmpty() } ?: this?.msg ?: ""
}

data class
/**
 * Request body for the edit endpoint. Most fields default to empty strings, while the rate,
 * policy, deduction and temperature fields default to null. Callers fill in only the fields their
 * edit needs, and the reply is the BaseRsp<ResultData> type that the two extensions above read.
 */
Req2EditConsignorHugeOrder(
        var editType: String="",
        var onlineSetting: String = "",
        var onlineStartTime: String = "",
        var onlineEndTime: String = "",
        var selfComment: String = "",
        var autoBidSetting: String = "",
        var autoBidMoney: String = "",
        var remainWeight: String = "",
        var pbConsignorUnitMoney: String = "",
        var weight: String = "",
        var hugeOrderId: String = "",
        var totalAmount: String = "",
        var vehicleWeight: String = "",
        var settleBasisType: String = "",
        var cargoUnitMoney: String = "",
        var delistConsultMobile: String = "",

        /** 联系人 */
        var contactName: String = "",
        var contactPhone: String = "",
        var despatchName: String = "",
        var despatchMobile: String = "",
        var deliverName: String = "",
        var deliverMobile: String = "",

        var ignoreSmallChangeType: String = "",
        var tonRuleId: String = "",
        var priceEfectFlag: String? = null,
        var priceEfectTime: String? = null,
        /** 装货方公司名 */
        val despatchCompanyName: String? = null,
        /** 卸货方公司名 */
        val deliverCompanyName: String? = null,
        /** 汇率标识 */
        val newRateFlag: String? = null,
        /** 汇率 */
        val settleRate: String? = null,
        /** 是否修改账期 */
        val changePolicyToCarrier: String? = null,
        /** 账期支付方式 */
        val policyFlag: String? = null,
        var hugeOrderDeductionDtos: List<OrderDeduction>? = null,
        var readJustPriceRuleId: String? = "",
        var settleConsultMobile: String? = "",

        /** 修改车辆数量*/
        var vehicleNum: String? = "",
        /** 调整总价*/
        var cargoMoney: String? = "",
        /** 剩余可拆车*/
        var remainVehicleNum: String? = "",
        /** 调整可拆吨总价（无税）*/
        var consignorNoTaxMoney: String? = "",
        /** 调整原可拆吨总价（含税）*/
        var pbConsignorMoney: String? = "",
        //冷链温度
        var coldChainTransportationType: String? = null,
        //是否需要控温
        var temperatureControl: String? = null,
        var temperatureMin : String? = null,
        var temperatureMax: String? = null,
        var humidityMin: String? = null,
        var humidityMax: String? = null,
        var warningWeightStr: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/hugeOrder/consignor/editConsignorHugeOrder") {
}
