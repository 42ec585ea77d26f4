/*
 * Builds the request that submits a senior consignor's manually entered huge order, plus extension
 * helpers that fill, total and render its HugeOrderPlan list and turn the add result into
 * highlighted text. applyEarlyDeliverTime, applyLatestDeliverTime and refreshPriorSelectFlag
 * change the request in place, so they only matter if called before buildParam runs. The plan
 * readers use planDay, planType, planWeight and unitWeight. Totals count only vehicle-count plans
 * (planType "2"). The date and time readers combine in planEndLatestDeliverDateTime.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.batch

import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfoStr
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierSocialInfoStr
import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderAddressInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.HugeOrderInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspDeliverOrderHandling
import com.zalravo.cargo_owner.deliver.addorder.req.normal.OrderDeduction
import com.zalravo.comm.data.ColdChainInfo
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import android.text.SpannableStringBuilder
import android.text.TextUtils
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.utils.CollectionUtilV1
import com.zalravo.comm.utils.HighlightTextInfo
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.utils.ex.StringUtil

/**
 * 高端货主手工录入大货运单录单
 * */
data class ReqAddHugeOrderForSeniorConsignor(
        var hugeOrderInfo: HugeOrderInfo = HugeOrderInfo(),//运单基本信息
        var hugeCargoInfo: CargoInfo = CargoInfo(),//运单货物信息
        var hugeOrderAddressInfo: OrderAddressInfo = OrderAddressInfo(),//道路信息
        var hugeOrderReceiptInfo: OrderReceiptInfo = OrderReceiptInfo(),//回单信息
        var hugeAppointCarrierInfo: AppointCarrierInfoStr? = null,//承运企业信息
        var hugeAppointStaffInfo: AppointCarrierSocialInfoStr? = null,//指派员工信息
        var hugeOrderDeductionDtos: MutableList<OrderDeduction>? = null, //  抵扣明细
        var hugeOrderPlanDtos: MutableList<HugeOrderPlan>? = null, // 指定车量划公里里程和计划装车时间
        var loadFeeInfo: RspDeliverOrderHandling = RspDeliverOrderHandling(), //直运附加费
        var coldChainInfo: ColdChainInfo? = null,
        var childName: String? = null,
        var childMobile: String? = null,
        var childId: String? = null,

        var deliverChildInfo: DeliverChildInfo? = null,
        var assignConsignorId: String? = null,
        var assignConsignorName: String? = null,
        var assignConsignorMobile: String? = null,
) : BaseNewRequest<BaseRsp<RspAddResult>>("oms-consignor-app/order/addConsignorHugeOrder/addHugeOrderForSeniorConsignor") {
    /**
     * When SD oil cards are not supported (flag "0"), oilCalculateType is forced to "0" before
     * deferring to the base class, so a stale oil calculation choice is not sent.
     */
    override fun buildParam(): Any {
        if (hugeOrderInfo.supportSdOilCardFlag == "0") {
            hugeOrderInfo.oilCalculateType = "0"
        }
        return super.buildParam()
    }
}

/**
 * With platform-selected vehicle source, every plan gets the given time, or "00:00" when it is
 * null or blank. Otherwise every plan gets "0:00" and the argument is ignored. A null plan list is
 * left untouched.
 */
fun ReqAddHugeOrderForSeniorConsignor.applyEarlyDeliverTime(earlyDeliverTime: String?) {
    if (StringUtil.isTrue(hugeOrderInfo.platformSelectedVehicleSource)) {
        // 平台自动选择车源-计划最早交货时间
        hugeOrderPlanDtos?.forEach { plan ->
            plan.earlyDeliverTime = if (!earlyDeliverTime.isNullOrBlank()) {
                earlyDeliverTime
            } else {
                "00:00"
            }
        }
    } else {
        // 非平台自动选择车源-整订单最早交货时间
        hugeOrderPlanDtos?.forEach { plan ->
            plan.earlyDeliverTime = "0:00"
        }
    }
}

/**
 * Mirrors applyEarlyDeliverTime for the latest time: the given value or "23:59" when the platform
 * selects vehicles, and always "23:59" otherwise.
 */
fun ReqAddHugeOrderForSeniorConsignor.applyLatestDeliverTime(latestDeliverTime: String?) {
    if (StringUtil.isTrue(hugeOrderInfo.platformSelectedVehicleSource)) {
        // 平台自动选择车源-计划最晚交货时间
        hugeOrderPlanDtos?.forEach { plan ->
            plan.latestDeliverTime = if (!latestDeliverTime.isNullOrBlank()) {
                latestDeliverTime
            } else {
                "23:59"
            }
        }
    } else {
        // 非平台自动选择车源-整订单最晚交货时间
        hugeOrderPlanDtos?.forEach { plan ->
            plan.latestDeliverTime = "23:59"
        }
    }
}

/**
 * Joins one line per plan with newlines and returns null for a null or empty list. For example, a
 * vehicle-count plan with unitWeight 30 and planWeight 5 reads "day 【30 unit/车，共5车】".
 */
fun List<HugeOrderPlan>?.toHugeOrderPlanList(
    formatCargoCategory: String
): String? {
    var result: String? = null
    this?.forEach {
        // An empty result marks the first plan, so no leading newline is added.
        if (TextUtils.isEmpty(result)) {
            //第一条
            result = if (StringUtil.isTrue(it.planType)) {
                //planType：计划类型（1：按整车方量计划；2：按车数计划）
                "${it.planDay} 【${it.planWeight}${formatCargoCategory}】"
            } else {
                "${it.planDay} 【${it.unitWeight}${formatCargoCategory}/车，共${it.planWeight}车】"
            }
        } else {
            result =
                if (StringUtil.isTrue(it.planType)) {
                    "${result}\n${it.planDay} 【${it.planWeight}${formatCargoCategory}】"
                } else {
                    "${result}\n${it.planDay} 【${it.unitWeight}${formatCargoCategory}/车, 共${it.planWeight}车】"
                }
        }
    }
    return result
}

/**
 * Colours the day grey and the bracket darker. For vehicle-count plans, planWeight is the vehicle
 * count and the shown quantity is their product.
 */
fun HugeOrderPlan.toPlanItemDisplay(
    formatCargoCategory: String
): SpannableStringBuilder {
    val hepler = SpannableHepler()
    //planType：计划类型（1：按整车方量计划；2：按车数计划）
    if (StringUtil.isTrue(planType)) {
        hepler.append(SpannableHepler.Txt(planDay, "#666666"))
        hepler.append(SpannableHepler.Txt(" 【${planWeight}${formatCargoCategory}】", "#333333"))
    } else {
        // planWeight=车数，unitWeight=每车数量
        // 计算总数量
        val planWeightNum = planWeight?.toDoubleOrNull() ?: 0.0
        val unitWeightNum = unitWeight?.toDoubleOrNull() ?: 0.0
        // For example, planWeight "5" and unitWeight "30" give 150.0, which formatPlanNumber shows
        // as "150", so the bracket reads " 【5车150 unit】". A non-numeric input counts as 0.0.
        val totalWeight = NumUtil.mul(planWeightNum, unitWeightNum)
        hepler.append(SpannableHepler.Txt(planDay, "#666666"))
        hepler.append(
            SpannableHepler.Txt(
                " 【${formatPlanNumber(planWeight)}车${formatPlanNumber(totalWeight.toString())}${formatCargoCategory}】",
                "#333333"
            )
        )
    }
    return hepler.builder()
}

/**
 * Drops a zero fraction ("150.0" becomes "150") and returns fractional numbers such as "2.5"
 * unchanged. Non-numeric text is returned as is, and null becomes "".
 */
private fun formatPlanNumber(value: String?): String {
    val number = value?.toDoubleOrNull() ?: return value.orEmpty()
    val intValue = number.toLong()
    return if (number == intValue.toDouble()) {
        intValue.toString()
    } else {
        value.orEmpty()
    }
}

/**
 * dayCount is the number of plan entries, not distinct dates. If there are no vehicle-count plans,
 * both totals are null and print as empty text, for example "计划3天共发布 unit()".
 */
fun List<HugeOrderPlan>?.toPlanSummaryText(
    formatCargoCategory: String
): SpannableStringBuilder {
    val dayCount = this?.size ?: 0
    val totalWeight = toHugeOrderPlanTotalWeight()?.let { formatPlanNumber(it) }.orEmpty()
    val totalVehicle = toHugeOrderPlanTotalVehicle()?.let { formatPlanNumber(it) }.orEmpty()
    val hepler = SpannableHepler()
    hepler.append(SpannableHepler.Txt("计划", "#666666"))
    hepler.append(SpannableHepler.Txt("${dayCount}天", "#FF883F"))
    hepler.append(SpannableHepler.Txt("共发布", "#666666"))
    hepler.append(SpannableHepler.Txt(" ${totalWeight}${formatCargoCategory}(${totalVehicle}车)", "#FF883F"))
    return hepler.builder()
}


/**
 * Keeps only planDay values that parse as yyyy-MM-dd and returns the original string of the
 * earliest one. It returns "" if none parse. On ties, the first such entry wins.
 */
fun List<HugeOrderPlan>?.firstTime(): String {
    return this?.filter {
        !it.planDay.isNullOrEmpty()
    }?.mapNotNull {
        it.planDay?.let { day ->
            StringUtil.toCalendar(day, "yyyy-MM-dd")?.timeInMillis?.let { time -> day to time }
        }
    }?.minByOrNull { it.second }?.first ?: ""
}

/**
 * Reads only the first plan. This works because the apply functions above write the same value
 * into every plan. It returns "" for a null or empty list.
 */
fun List<HugeOrderPlan>?.firstEarlyDeliverTime(): String {
    if (this.isNullOrEmpty()) {
        return ""
    }
    return this[0].earlyDeliverTime
}

fun List<HugeOrderPlan>?.firstLatestDeliverTime(): String {
    if (this.isNullOrEmpty()) {
        return ""
    }
    return this[0].latestDeliverTime
}

/**
 * 计划结束时间：planList中最后一天日期+时间
 */
fun List<HugeOrderPlan>?.planEndLatestDeliverDateTime(): String {
    val lastDay = lastTime()
    val latestTime = firstLatestDeliverTime()
    // Blank unless both the last parsed day and the first plan's latest time are present.
    return if (lastDay.isNotEmpty() && latestTime.isNotEmpty()) {
        "$lastDay $latestTime"
    } else {
        ""
    }
}

/**
 * Same as firstTime but picks the latest parsable planDay.
 */
fun List<HugeOrderPlan>?.lastTime(): String {
    return this?.filter {
        !it.planDay.isNullOrEmpty()
    }?.mapNotNull {
        it.planDay?.let { day ->
            StringUtil.toCalendar(day, "yyyy-MM-dd")?.timeInMillis?.let { time -> day to time }
        }
    }?.maxByOrNull { it.second }?.first ?: ""
}

/**
 * Sums planWeight × unitWeight over planType "2" entries only. For example, plans 5×30 and 2×40
 * give "230.0".
 */
fun List<HugeOrderPlan>?.toHugeOrderPlanTotalWeight(): String? {
    var result = 0.0
    this?.forEach {
        //planType：计划类型（1：按整车方量计划；2：按车数计划）
        if (TextUtils.equals("2", it.planType)) {
            val planWeightNum = it.planWeight?.toDoubleOrNull() ?: 0.0
            val unitWeightNum = it.unitWeight?.toDoubleOrNull() ?: 0.0
            result = NumUtil.sum(result, NumUtil.mul(planWeightNum, unitWeightNum))
        }
    }
    // A zero sum, whether from no such plans or all-zero inputs, is reported as null rather than
    // "0.0".
    return if (result == 0.0) null else "$result"
}


/**
 * Sums planWeight, which is the vehicle count, over planType "2" entries and returns null when the
 * sum is zero.
 */
fun List<HugeOrderPlan>?.toHugeOrderPlanTotalVehicle(): String? {
    var result = 0.0
    this?.forEach {
        if (TextUtils.equals("2", it.planType)) {
            val planWeightNum = it.planWeight?.toDoubleOrNull() ?: 0.0
            result = NumUtil.sum(result, planWeightNum)
        }
    }
    return if (result == 0.0) null else "$result"
}

fun List<HugeOrderPlan>?.toHugeOrderPlanTotalVehicleWeight(): String? {
    val totalWeight = toHugeOrderPlanTotalWeight()
    val totalVeicle = toHugeOrderPlanTotalVehicle()
    // Average quantity per vehicle, computed with NumUtil.div. For example, 230.0 over 7.0
    // vehicles. It is null when there are no vehicles, and a null total weight counts as 0.0.
    return if (totalVeicle.isNullOrEmpty()) null else "${NumUtil.div(totalWeight?.toDoubleOrNull() ?: 0.0, totalVeicle.toDoubleOrNull() ?: 0.0, 2)}"

}

/**
 * An appointed carrier or staff member forces priorSelectFlag to "0". With neither set, the
 * existing value is left unchanged.
 */
fun ReqAddHugeOrderForSeniorConsignor.refreshPriorSelectFlag() {
    // 有设置指定承运人/指定员工 时，此字段为0
    if (AnyUtil.isNotNull(hugeAppointCarrierInfo) || AnyUtil.isNotNull(hugeAppointStaffInfo)) {
        hugeOrderInfo.priorSelectFlag = "0"
    }
}

/**
 * Copies only text and textColor into the shared HighlightTextInfo type used by CollectionUtilV1.
 */
fun HighlightMsgArray.toHighlightTextInfo(): HighlightTextInfo {
    return HighlightTextInfo(text = text, textColor = textColor)
}

fun List<HighlightMsgArray>.toHighlightTextInfoList(): List<HighlightTextInfo> {
    return map { it.toHighlightTextInfo() }
}

/**
 * Passes alertMsgArray with the converted highlights, which stay null when highlightMsgArray is
 * null, to CollectionUtilV1. Unhighlighted text uses defaultColor.
 */
fun RspAddResult.createHighlightSpannableText(defaultColor: String = "#333333"): SpannableStringBuilder {
    val sourceMsg = alertMsgArray
    val highlightTexts = highlightMsgArray?.toHighlightTextInfoList()
    return CollectionUtilV1.createHighlightSpannableText(sourceMsg, highlightTexts, defaultColor)
}
