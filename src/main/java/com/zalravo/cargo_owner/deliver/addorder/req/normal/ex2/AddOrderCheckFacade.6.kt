package com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2

import com.zalravo.cargo_owner.deliver.addorder.bean.isAddressEmpty
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryMobileTenderOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor2
import com.zalravo.comm.utils.ex.StringUtil

// Receipt, oil card, oil calculation, oil percent and oil fixed-credit
// validation checks, each returning an error message or "".

private fun ReqAddOrderForSeniorConsignor.checkReceiptFlag(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    // 高端订单
    if (!StringUtil.isTrue(orderInfo.modeType)) {
        // whetherShowBackOrderChoose means the receipt choice is shown. The user must then pick
        // yes or no rather than leave the flag empty.
        if (StringUtil.isTrue(orderCommonInfo.whetherShowBackOrderChoose)) {
            if (orderInfo.receiptFlag.isEmpty()) {
                return "请选择是否需要押回单"
            }
        }
    }
    // "" means the check passed. Callers treat any non-empty string as the error to show.
    return ""
}

private fun ReqAddOrderForSeniorConsignor2.checkReceiptFlag(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    // 超大单
    if (StringUtil.isTrue(orderCommonInfo.whetherShowBackOrderChoose)) {
        if (orderInfo.receiptFlag.isEmpty()) {
            return "请选择是否需要押回单"
        }
    }
    return ""
}

private fun ReqAddOrderForSeniorConsignor.checkReceiptMoney(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    // 高端订单
    if (StringUtil.isTrue(orderCommonInfo.whetherShowBackOrderChoose)) {
        //「是否有回单类型modeType」
        if (!StringUtil.isTrue(orderInfo.modeType)) {
            if (orderInfo.orderModel == "1") {
                if (StringUtil.isTrue(orderInfo.receiptFlag) && orderReceiptInfo.receiptMoney.isEmpty() || StringUtil.isTrue(orderInfo.receiptFlag) && orderReceiptInfo.receiptMoney.toDouble() <= 0) {
                    return "请输入正确的回单押金。"
                } else if (StringUtil.isTrue(orderInfo.receiptFlag) && !StringUtil.isTrue(orderCommonInfo.whetherAllowReceiptMoneyBeyondThousand) && orderReceiptInfo.receiptMoney.toDouble() > orderCommonInfo.receiptMaxFixed.toDouble()) {
                    return "回单押金超过${orderCommonInfo.receiptMaxFixed}元！"
                }
            }
            //如果选择固定押金
            else if (orderReceiptInfo.receiptType == "1") {
                // This is the same rule as orderModel "1". It applies only when orderModel is not
                // "1" and a fixed deposit is chosen.
                if (StringUtil.isTrue(orderInfo.receiptFlag) && orderReceiptInfo.receiptMoney.isEmpty() || StringUtil.isTrue(orderInfo.receiptFlag) && orderReceiptInfo.receiptMoney.toDouble() <= 0) {
                    return "请输入正确的回单押金。"
                } else if (StringUtil.isTrue(orderInfo.receiptFlag) && !StringUtil.isTrue(orderCommonInfo.whetherAllowReceiptMoneyBeyondThousand) && orderReceiptInfo.receiptMoney.toDouble() > orderCommonInfo.receiptMaxFixed.toDouble()) {
                    return "回单押金超过${orderCommonInfo.receiptMaxFixed}元！"
                }
            }
            //押金比例
            else if (orderReceiptInfo.receiptType == "2") {
                if (StringUtil.isTrue(orderInfo.receiptFlag) && orderReceiptInfo.receiptMoney.isEmpty() || StringUtil.isTrue(orderInfo.receiptFlag) && orderReceiptInfo.receiptMoney.toDouble() <= 0) {
                    return "请输入正确的押金比例。"
                } else if (StringUtil.isTrue(orderInfo.receiptFlag) && !StringUtil.isTrue(orderCommonInfo.whetherAllowReceiptMoneyBeyondThousand) && orderReceiptInfo.receiptMoney.toDouble() > orderCommonInfo.receiptMaxRatio.toDouble()) {
                    return "押金比例超过${orderCommonInfo.receiptMaxRatio}%！"
                }
            }
        }
    }
    return ""
}

private fun ReqAddOrderForSeniorConsignor2.checkReceiptMoney(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    if (StringUtil.isTrue(orderCommonInfo.whetherShowBackOrderChoose)) {
        // Unlike the senior-order version, this only requires a value here. The amount is neither
        // parsed nor bounded.
        if (StringUtil.isTrue(orderInfo.receiptFlag) && orderReceiptInfo.receiptMoney.isEmpty()) {
            return "请选择回单押金"
        }
    }
    return ""
}

private fun ReqAddOrderForSeniorConsignor.checkReceiptAddress(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    if (StringUtil.isTrue(orderCommonInfo.whetherShowBackOrderChoose)) {
        if (!StringUtil.isTrue(orderInfo.modeType)) {
            // The address is required only when a receipt must be sent back.
            if (StringUtil.isTrue(orderInfo.receiptFlag)) {
                if (orderReceiptInfo.isAddressEmpty()) {
                    return "请输入押回单地址"
                } else if (orderReceiptInfo.receiptLabel.isEmpty() || orderReceiptInfo.receiptName.isEmpty() || orderReceiptInfo.receiptMobile.isEmpty() || orderReceiptInfo.receiptPro.isEmpty() || orderReceiptInfo.receiptCity.isEmpty() || orderReceiptInfo.receiptDis.isEmpty() || orderReceiptInfo.receiptPlace.isEmpty()) {
                    return "您的押回单收件地址需要完善,请重新编辑"
                }
            }
        }
    }
    return ""
}

private fun ReqAddOrderForSeniorConsignor2.checkReceiptAddress(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    if (StringUtil.isTrue(orderCommonInfo.whetherShowBackOrderChoose)) {
        if (StringUtil.isTrue(orderInfo.receiptFlag)) {
            if (orderReceiptInfo.isAddressEmpty()) {
                return "请输入押回单地址"
            } else if (orderReceiptInfo.receiptLabel.isEmpty() || orderReceiptInfo.receiptName.isEmpty() || orderReceiptInfo.receiptMobile.isEmpty() || orderReceiptInfo.receiptPro.isEmpty() || orderReceiptInfo.receiptCity.isEmpty() || orderReceiptInfo.receiptDis.isEmpty() || orderReceiptInfo.receiptPlace.isEmpty()) {
                return "您的押回单收件地址需要完善,请重新编辑"
            }
        }
    }
    return ""
}

private fun ReqAddOrderForSeniorConsignor.checkOilCardFlag(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    //是否支持加油/气标志
    if (StringUtil.isTrue(orderCommonInfo.isSupportEnergy)) {
        //modeType 为真时不做此项校验
        if (!StringUtil.isTrue(orderInfo.modeType)) {
            //油卡配置0:不支持,1:必须包含,2:可选包含
            when (orderCommonInfo.oilConfig) {
                "0" -> {}
                "1" -> {
                    //是否支持油品0:不包含，1：包含
                    if (orderInfo.supportSdOilCardFlag.isEmpty()) {
                        // Only oilConfig "1" forces the choice. Under "0" and "2" an empty flag is
                        // accepted.
                        return "请选择是否需要包含油品"
                    }
                }

                "2" -> {}
            }
        }
    }
    return ""
}

private fun ReqAddOrderForSeniorConsignor2.checkOilCardFlag(hugeOrderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    //油卡配置0:不支持,1:必须包含,2:可选包含
    when (hugeOrderCommonInfo.oilConfig) {
        "0" -> {

        }

        "1" -> {
            //是否支持油品0:不包含，1：包含
            if (orderInfo.supportSdOilCardFlag.isEmpty()) {
                // This variant applies the rule without the isSupportEnergy and modeType gates.
                return "请选择是否需要包含油品"
            }
        }

        "2" -> {}
    }
    return ""
}

private fun ReqAddOrderForSeniorConsignor.checkOilCalculateType(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    //是否支持加油/气标志
    if (StringUtil.isTrue(orderCommonInfo.isSupportEnergy)) {
        // oilConfig "0" means no oil card is offered, so no calculation type is required.
        if (orderCommonInfo.oilConfig == "0") {
            //油卡配置0:不支持,1:必须包含,2:可选包含 时候不用往下走，不需要检验
        } else if (!StringUtil.isTrue(orderInfo.modeType)) {

            //是否支持油品
            if (orderInfo.supportSdOilCardFlag != "0") {
                //油品计算方式 0.不包含 1.比例 2.固定额度
                if (orderInfo.oilCalculateType.isEmpty() || orderInfo.oilCalculateType == "0") {
                    return "请选择油品计算方式"
                }
            }
        }
    }
    return ""
}

private fun ReqAddOrderForSeniorConsignor2.checkOilCalculateType(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    // This variant has no isSupportEnergy or modeType gate, so only oilConfig "0" skips the check.
    if (orderCommonInfo.oilConfig == "0") {
        return ""
    }
    //是否支持油品0:不包含，1：包含
    if (orderInfo.supportSdOilCardFlag != "0") {
        //油品计算方式 0.不包含 1.比例 2.固定额度
        if (orderInfo.oilCalculateType.isEmpty() || orderInfo.oilCalculateType == "0") {
            return "请选择油品计算方式"
        }
    }
    return ""
}

private fun ReqAddOrderForSeniorConsignor.checkOilPercent(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    //是否支持加油/气标志
    if (!StringUtil.isTrue(orderCommonInfo.isSupportEnergy)) {
        return ""
    }

    //油卡配置0:不支持,1:必须包含,2:可选包含
    if (orderCommonInfo.oilConfig == "0") {
        return ""
    }
    //modeType 为真时不做此项校验
    if (StringUtil.isTrue(orderInfo.modeType)) {
        return ""
    }
    // 是否支持油品 0:不包含，1：包含
    if (orderInfo.supportSdOilCardFlag != "1") {
        return ""
    }
    // Ratios apply only to calculation type 1 (比例). Fixed credits are checked in
    // checkOilFixedCredit.
    if (orderInfo.oilCalculateType != "1") {
        return ""
    }

    //比例为0时视为未填写,置为空
    if (orderInfo.oilPercent == "0") {
        // Clearing a "0" here changes the request itself, so after this check the order carries ""
        // instead of "0". A zero oil ratio counts as not filled in.
        orderInfo.oilPercent = ""
    }
    if (orderInfo.gasPercent == "0") {
        orderInfo.gasPercent = ""
    }

    if (orderInfo.oilPercent.isEmpty() && orderInfo.gasPercent.isEmpty()) {
        return "请选择油/气品比例"
    }
    return ""
}

private fun ReqAddOrderForSeniorConsignor2.checkOilPercent(orderCommonInfo: RspQueryMobileTenderOrderCommonInfo): String {

    //油卡配置0:不支持,1:必须包含,2:可选包含
    if (orderCommonInfo.oilConfig == "0") {
        return ""
    }
    // 是否支持油品 0:不包含，1：包含
    if (orderInfo.supportSdOilCardFlag != "1") {
        return ""
    }
    if (orderInfo.oilCalculateType != "1") {
        return ""
    }

    //比例为0时视为未填写,置为空
    if (orderInfo.oilPercent == "0") {
        // This mirrors the clearing above, so a zero ratio is never sent on as "0".
        orderInfo.oilPercent = ""
    }
    if (orderInfo.gasPercent == "0") {
        orderInfo.gasPercent = ""
    }

    if (orderInfo.oilPercent.isEmpty() && orderInfo.gasPercent.isEmpty()) {
        return "请选择油/气品比例"
    }
    return ""
}

private fun ReqAddOrderForSeniorConsignor.checkOilFixedCredit(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    //是否支持加油/气标志
    if (!StringUtil.isTrue(orderCommonInfo.isSupportEnergy)) {
        return ""
    }
    //modeType 为真时不做此项校验
    if (StringUtil.isTrue(orderInfo.modeType)) {
        return ""
    }
    //油卡配置为0:不支持时不需要校验
    if (orderCommonInfo.oilConfig == "0") {
        return ""
    }

    //是否支持油品固定额度，是否支持气品固定额度2个字段都为0时候则不用填写油品固定额度
    if (!StringUtil.isTrue(orderCommonInfo.whetherSupportOilFixedCreditFlag) && !StringUtil.isTrue(
            orderCommonInfo.whetherSupportGasFixedCreditFlag
        )
    ) {
        // When neither oil nor gas fixed credit is supported, there is nothing to enter.
        return ""
    }
    //油品计算方式 0.不包含 1.比例 2.固定额度
    if (orderInfo.oilCalculateType != "2") {
        return ""
    }

    //是否支持油品固定额度
    if (StringUtil.isTrue(orderCommonInfo.whetherSupportOilFixedCreditFlag)) {
        if (orderInfo.oilFixedCredit.isEmpty()) {
            return "请输入油品固定额度"
        } else if (!orderInfo.oilFixedCredit.matches("^[1-9]\\d*|0$".toRegex())) {
            return "油品固定额度必须为大于0的正整数"
        }
    }

    //是否支持气品固定额度
    if (StringUtil.isTrue(orderCommonInfo.whetherSupportGasFixedCreditFlag)) {
        if (orderInfo.gasFixedCredit.isEmpty()) {
            return "请输入气品固定额度"
        } else if (!orderInfo.gasFixedCredit.matches("^[1-9]\\d*|0$".toRegex())) {
            return "气品固定额度必须为大于0的正整数"
        }
    }

    return ""
}
