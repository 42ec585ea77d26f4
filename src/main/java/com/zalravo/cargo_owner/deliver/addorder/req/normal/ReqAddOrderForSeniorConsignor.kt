/*
 * Builds the request for adding an order as a senior consignor, which posts to a fixed endpoint
 * and expects a BaseRsp<RspAddResult>. Before the base class builds the parameters, buildParam
 * corrects one oil field. Top-level extensions turn a deduction list into readable text and set
 * priorSelectFlag when a carrier or staff member is appointed, for both this request and the
 * tender variant.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.normal

import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfoStr
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierSocialInfoStr
import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderAddressInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderAdvanceInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.OrderInfo
import com.zalravo.cargo_owner.deliver.addorder.req.batch.RspAddResult
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspDeliverOrderHandling
import com.zalravo.comm.data.ColdChainInfo
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.utils.EnumAddAndDeduct.*
import com.zalravo.comm.utils.ex.isNotNull

/**
 * Every property is a var with a default, so callers can fill the request step by step; the
 * nullable fields stay null until a screen sets them.
 */
data class ReqAddOrderForSeniorConsignor(
    var orderInfo: OrderInfo = OrderInfo(),
    var cargoList: List<CargoInfo> = listOf(),
    var orderAddressInfo: OrderAddressInfo = OrderAddressInfo(),
    var orderAdvanceInfo: OrderAdvanceInfo = OrderAdvanceInfo(),
    var orderReceiptInfo: OrderReceiptInfo = OrderReceiptInfo(),
    var appointCarrierInfo: AppointCarrierInfoStr? = null,//指定承运商
    var appointStaffInfo: AppointCarrierSocialInfoStr? = null,//指定承运商的员工信息
    var orderDeductionDtos: List<OrderDeduction>? = null,//订单货款抵扣
    var loadFeeInfo: RspDeliverOrderHandling = RspDeliverOrderHandling(),//装卸货信息
    var deliverChildInfo: DeliverChildInfo?=null,//绑定子货主信息
    var childId: String? = null,// 子账号id
    var childName: String? = null,// 子账号名称
    var childMobile: String? = null,// 子账号手机号
    var assignConsignorId: String? = null,//分配委托人id
    var assignConsignorName: String? = null,//分配委托人名称
    var assignConsignorMobile: String? = null,//分配委托人电话
    var coldChainInfo: ColdChainInfo?=null //冷链整车，温层产品详细信息

) : BaseNewRequest<BaseRsp<RspAddResult>>("oms-consignor-app/whiteUrl/order/addConsignorOrder/addOrderForSeniorConsignor") {

    override fun buildParam(): Any {
        // The check is an exact string match, so a null or any other flag value leaves
        // oilCalculateType as the caller set it.
        if(orderInfo.supportSdOilCardFlag == "0"){
            orderInfo.oilCalculateType = "0" // supportSdOilCardFlag为0时，oilCalculateType置为0
        }
        // orderInfo is changed in place before this call, so the built parameters carry the
        // corrected oilCalculateType.
        return super.buildParam()
    }
}

/**
 * A null or empty list returns an empty string. Each entry becomes "reason，type，money\n", for
 * example type "2" with money "50" gives "<title>，扣款，50\n", and the last line keeps its newline.
 */
fun List<OrderDeduction>?.showJiaKouRule(): String {
    val hepler = SpannableHepler()
    this?.forEach {
        hepler.append(SpannableHepler.Txt(it.getReasonValue()))
        hepler.append(SpannableHepler.Txt("，"))
        hepler.append(SpannableHepler.Txt(it.getTypeValue()))
        hepler.append(SpannableHepler.Txt("，"))
        hepler.append(SpannableHepler.Txt(it.deductionMoney))
        hepler.append(SpannableHepler.Txt("\n"))
    }
    return hepler.builder().toString()
}

fun OrderDeduction.getReasonValue(): String {
    // An unknown reason code maps to "", so that entry's line then starts with the separator.
    return when (deductionReason) {
        运费浮动.fValue -> {
            运费浮动.fTitle
        }

        延时扣款.fValue -> {
            延时扣款.fTitle
        }

        磅差费用.fValue -> {
            磅差费用.fTitle
        }

        装卸货费.fValue -> {
            装卸货费.fTitle
        }

        信息费.fValue -> {
            信息费.fTitle
        }

        司机违规.fValue -> {
            司机违规.fTitle
        }

        else -> ""
    }
}

fun OrderDeduction.getTypeValue(): String {
    // Only "2" counts as a deduction; any other value, including null, is shown as 加款.
    return if ("2" == deductionType) {
        "扣款"
    } else {
        "加款"
    }
}

fun ReqAddOrderForSeniorConsignor.refreshPriorSelectFlag() {
    // The flag is only ever set to "0" here and is never reset, so removing an appointment leaves
    // it at "0".
    if (appointCarrierInfo.isNotNull() || appointStaffInfo.isNotNull()) {
        orderInfo.priorSelectFlag = "0"
    }
}

/**
 * Same rule for the tender request; keep both copies in step.
 */
fun ReqAddTenderOrderForSeniorConsignor.refreshPriorSelectFlag() {
    if (appointCarrierInfo.isNotNull() || appointStaffInfo.isNotNull()) {
        orderInfo.priorSelectFlag = "0"
    }
}
