package com.zalravo.cargo_owner.deliver.addorder.req.normal

import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.utils.EnumAddAndDeduct.*
import com.zalravo.comm.utils.ex.isNotNull

/**
 * Builds one line per deduction as "reason，type，amount"; a null or empty list yields an empty
 * string, and every line including the last ends with a newline.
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

/**
 * Maps deductionReason codes to titles; an unknown code gives an empty string, so the line still
 * prints with a blank reason.
 */
fun OrderDeduction.getReasonValue(): String {
    return when (deductionReason) {
        运费浮动.getFValue() -> {
            运费浮动.getFTitle()
        }

        延时扣款.getFValue() -> {
            延时扣款.getFTitle()
        }

        磅差费用.getFValue() -> {
            磅差费用.getFTitle()
        }

        装卸货费.getFValue() -> {
            装卸货费.getFTitle()
        }

        信息费.getFValue() -> {
            信息费.getFTitle()
        }

        司机违规.getFValue() -> {
            司机违规.getFTitle()
        }

        else -> ""
    }
}

/**
 * Only "2" means deduction; any other value, including empty or null, is shown as an addition.
 */
fun OrderDeduction.getTypeValue(): String {
    return if ("2" == deductionType) {
        "扣款"
    } else {
        "加款"
    }
}

/**
 * Designating a carrier or staff forces priorSelectFlag to "0"; with neither set the existing flag
 * is left unchanged.
 */
fun ReqAddOrderForSeniorConsignor.refreshPriorSelectFlag() {
    if (appointCarrierInfo.isNotNull() || appointStaffInfo.isNotNull()) {
        orderInfo.priorSelectFlag = "0"
    }
}

fun ReqAddOrderForSeniorConsignor2.refreshPriorSelectFlag() {
    if (appointCarrierInfo.isNotNull() || appointStaffInfo.isNotNull()) {
        orderInfo.priorSelectFlag = "0"
    }
}
