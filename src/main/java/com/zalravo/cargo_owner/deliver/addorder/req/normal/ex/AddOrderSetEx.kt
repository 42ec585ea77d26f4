/*
 * Fills the publish requests for a normal order (ReqAddOrderForSeniorConsignor) and a tender order
 * (ReqAddTenderOrderForSeniorConsignor) from server responses, saved drafts and form widget
 * values; most setters come in one version per request type. The restore paths (setJumpData,
 * setAiData) first copy a draft's order, cargo, address, advance, receipt and appointee data. They
 * then reconcile it with the common-info response: appointee and social flags, receipt, oil/gas
 * mode via unDeDaOil, prior-select, policy transfer, past despatch times and the auto-deal rule.
 * The oil/gas state is one group of orderInfo fields that setRsp23QueryMobileOrderCommonInfo,
 * unDeDaOil, checkOrderMode and setOidData all rewrite, so whichever runs last wins. Appointee
 * lists are flattened into parallel comma strings in appointCarrierInfo and appointStaffInfo, and
 * specifyFlag, selectAppointFlag and isSelectSocial are derived from their presence.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.normal.ex

import android.text.TextUtils

import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfoStr
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierSocialInfoStr
import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.isEmpty
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderAdvanceInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.resetOilData
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.resetElectricity
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.resetNewEnergy
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.newElectricityPercent
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.newElectricityFixed
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.newEnergyPercent
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.newEnergyFixed
import com.zalravo.cargo_owner.deliver.addorder.mobileverify.applyDespatchMobileVerifyFrom
import com.zalravo.cargo_owner.deliver.addorder.mobileverify.applyDeliverMobileVerifyFrom
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryEnergyRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryEnergyRewardInfoByPublishV2
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspOilGasConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryMobileTenderOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.req.normal.JumpNormalData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.JumpNormalTenderData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddTenderOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.normal.formatOrderAddressInfo
import com.zalravo.cargo_owner.deliver.addorder.req.normal.RspJumpToMobileSeniorConsignorUpdateOrder
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderElectricityView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderNewEnergyView
import com.zalravo.cargo_owner.deliver.addorder.widget.OilCardView
import com.zalravo.cargo_owner.deliver.bean.DeliverAddressData
import com.zalravo.cargo_owner.deliver.bean.DeliverCargoDetailsData
import com.zalravo.cargo_owner.deliver.bean.DeliverReceiptData
import com.zalravo.cargo_owner.deliver.bean.DeliverVehicleTypeData
import com.zalravo.comm.data.ColdChainInfo
import com.zalravo.comm.utils.ex.isNull
import com.zalravo.comm.utils.ex.isTrue
import com.zalravo.comm.utils.ex.toCalendar
import com.zalravo.comm.utils.ex.toCommaString

import java.util.Calendar

/**
 * Seeds a new normal order from the common-info response: addresses first, then the oil/gas mode,
 * then gift money, consult mobile, the despatch window and the freight base. When
 * oilGasConfigSwitch is on, percents and fixed credits from mRspOilGasConfigInfo take priority
 * over the response's own values. Gift money, mobile and the three date strings are assigned
 * unconditionally, so an empty string in data replaces whatever orderInfo held before.
 */
fun ReqAddOrderForSeniorConsignor.setRsp23QueryMobileOrderCommonInfo(
    data: Rsp23QueryMobileOrderCommonInfo,
    mRspOilGasConfigInfo: RspOilGasConfigInfo
) {
    // Both address setters default almost every field to an empty string, so a null despatchbean
    // or deliverybean blanks that side of the address rather than keeping older values.
    setAddressStart(data.despatchbean)
    setAddressEnd(data.deliverybean)

    // A "0" here turns the oil card off outright and skips the oilConfig switch entirely. In every
    // off case supportSdOilCardFlag "0" is paired with oilCalculateType "0".
    if (data.whetherShowSdOilCard == "0") {
        orderInfo.supportSdOilCardFlag = "0"
        orderInfo.oilCalculateType = "0"
    } else {
        //开启油气配置时，优先使用配置中的比例与额度
        if (mRspOilGasConfigInfo.oilGasConfigSwitch.isTrue()) {
            // oilConfig chooses the mode: "0" off, "1" percent mode, "2" fixed-credit or percent
            // mode depending on the response's fixed-credit flags. Any other value matches no
            // branch and leaves all oil fields as they were.
            when (data.oilConfig) {
                "0" -> {
                    orderInfo.supportSdOilCardFlag = "0"
                    orderInfo.oilCalculateType = "0"
                }

                "1" -> {
                    orderInfo.supportSdOilCardFlag = "1"
                    orderInfo.oilCalculateType = "1"
                    // ifEmpty falls back to the response percent only when the config percent is
                    // empty. For example a config oilPercent of "" with data.oilPercent "30"
                    // stores "30", while a config value of "20" stores "20" whatever the response
                    // says.
                    orderInfo.oilPercent =
                        mRspOilGasConfigInfo.oilPercent.ifEmpty { data.oilPercent }
                    orderInfo.gasPercent =
                        mRspOilGasConfigInfo.gasPercent.ifEmpty { data.gasPercent }
                    // Fixed credits are taken from the config alone; an empty config credit stays
                    // empty, and the response offers no fallback for them.
                    orderInfo.oilFixedCredit = mRspOilGasConfigInfo.oilFixedCredit.ifEmpty { "" }
                    orderInfo.gasFixedCredit = mRspOilGasConfigInfo.gasFixedCredit.ifEmpty { "" }
                }

                "2" -> {
                    orderInfo.supportSdOilCardFlag = "1"
                    // Either fixed-credit flag being true is enough to pick oilCalculateType "0",
                    // the fixed-credit mode; only when both are false does the percent mode "1"
                    // apply.
                    if (data.whetherSupportOilFixedCreditFlag.isTrue() ||
                        data.whetherSupportGasFixedCreditFlag.isTrue()
                    ) {
                        //支持固定额度，底油气默认固定额度补充
                        orderInfo.oilCalculateType = "0"
                        orderInfo.oilFixedCredit = mRspOilGasConfigInfo.oilFixedCredit.ifEmpty { "" }
                        orderInfo.gasFixedCredit = mRspOilGasConfigInfo.gasFixedCredit.ifEmpty { "" }
                    } else {
                        //未开启固定额度，底油气默认比例补充
                        orderInfo.oilCalculateType = "1"
                        // A response percent of exactly "0" leaves orderInfo.oilPercent untouched
                        // even when the config has a value, because the config lookup sits inside
                        // this check. For example data.oilPercent "0" with config "25" keeps
                        // whatever oilPercent the order already had.
                        if (data.oilPercent != "0") {
                            orderInfo.oilPercent =
                                mRspOilGasConfigInfo.oilPercent.ifEmpty { data.oilPercent }
                        }
                        if (data.gasPercent != "0") {
                            orderInfo.gasPercent =
                                mRspOilGasConfigInfo.gasPercent.ifEmpty { data.gasPercent }
                        }
                    }
                }
            }
        } else {
            // Without the config switch the response alone supplies the percents, and no branch
            // writes the fixed credits, so any credits already in orderInfo remain.
            when (data.oilConfig) {
                "0" -> {
                    orderInfo.supportSdOilCardFlag = "0"
                    orderInfo.oilCalculateType = "0"
                }

                "1" -> {
                    orderInfo.supportSdOilCardFlag = "1"
                    orderInfo.oilCalculateType = "1"
                    orderInfo.oilPercent = data.oilPercent
                    orderInfo.gasPercent = data.gasPercent
                }

                "2" -> {
                    orderInfo.supportSdOilCardFlag = "1"
                    if (data.whetherSupportOilFixedCreditFlag.isTrue() ||
                        data.whetherSupportGasFixedCreditFlag.isTrue()
                    ) {
                        //支持固定额度，底油气默认固定额度补充
                        orderInfo.oilCalculateType = "0"
                    } else {
                        //未开启固定额度，底油气默认比例补充
                        orderInfo.oilCalculateType = "1"
                        if (data.oilPercent != "0") {
                            orderInfo.oilPercent = data.oilPercent
                        }
                        if (data.gasPercent != "0") {
                            orderInfo.gasPercent = data.gasPercent
                        }
                    }
                }
            }
        }
    }

    // Gift money is taken from the response as is, overwriting any earlier value.
    orderInfo.giftMoney = data.giftMoney

    // The contact mobile and the three date strings are copied without an emptiness check, unlike
    // the restore path in setJumpData, which only takes non-empty dates.
    orderInfo.delistConsultMobile = data.latestDelistConsultMobile
    orderInfo.despatchStart = data.despatchStartStr
    orderInfo.despatchEnd = data.despatchEndStr
    orderInfo.receiveDate = data.receiveDateStr

    // The freight base is "2" when isTrue() holds for supportConsignorNoTaxMoneyFlag and "1" for
    // every other value.
    orderInfo.freightCalculationBase = if (data.supportConsignorNoTaxMoneyFlag.isTrue()) {
        "2"
    } else {
        "1"
    }
}

/**
 * Tender counterpart of the normal seeding: same address handling and the same oilConfig branches
 * as the normal path without the config switch, taking percents from the response only. It does
 * not write freightCalculationBase.
 */
fun ReqAddTenderOrderForSeniorConsignor.setRsp23QueryMobileOrderCommonInfo(data: RspQueryMobileTenderOrderCommonInfo) {
    setAddressStart(data.despatchbean)
    setAddressEnd(data.deliverybean)

    // As in the normal path, a hidden oil card forces both supportSdOilCardFlag and
    // oilCalculateType to "0" before oilConfig is looked at.
    if (data.whetherShowSdOilCard == "0") {
        orderInfo.supportSdOilCardFlag = "0"
        orderInfo.oilCalculateType = "0"
    } else {
        when (data.oilConfig) {
            "0" -> {
                orderInfo.supportSdOilCardFlag = "0"
                orderInfo.oilCalculateType = "0"
            }

            "1" -> {
                orderInfo.supportSdOilCardFlag = "1"
                orderInfo.oilCalculateType = "1"
                orderInfo.oilPercent = data.oilPercent
                orderInfo.gasPercent = data.gasPercent
            }

            "2" -> {
                // With oilConfig "2" the card is on, and the pair of fixed-credit flags decides
                // between fixed-credit type "0" and percent type "1".
                orderInfo.supportSdOilCardFlag = "1"
                if (data.whetherSupportOilFixedCreditFlag.isTrue() ||
                    data.whetherSupportGasFixedCreditFlag.isTrue()
                ) {
                    //支持固定额度，底油气默认固定额度补充
                    orderInfo.oilCalculateType = "0"
                } else {
                    //未开启固定额度，底油气默认比例补充
                    orderInfo.oilCalculateType = "1"
                    // Percents equal to "0" are not copied, so the order keeps its previous
                    // percent in that case.
                    if (data.oilPercent != "0") {
                        orderInfo.oilPercent = data.oilPercent
                    }
                    if (data.gasPercent != "0") {
                        orderInfo.gasPercent = data.gasPercent
                    }
                }
            }
        }
    }

    // Copied unconditionally, exactly as in the normal version.
    orderInfo.giftMoney = data.giftMoney
    orderInfo.delistConsultMobile = data.latestDelistConsultMobile
    orderInfo.despatchStart = data.despatchStartStr
    orderInfo.despatchEnd = data.despatchEndStr
    orderInfo.receiveDate = data.receiveDateStr
}

/**
 * Restores a normal order from a saved draft (data.jumpData) and reconciles it with the latest
 * common info (data.initData) and the oil/gas config. The order matters: the draft is copied,
 * appointee flags are recomputed against the switches, oil is reapplied by unDeDaOil, init dates
 * are merged, and only then are past despatch times cleared, so a stale date from either source is
 * dropped. Either part of data may be null; later steps then act on whatever the request already
 * held.
 */
fun ReqAddOrderForSeniorConsignor.setJumpData(
    data: JumpNormalData,
    mJumpData: JumpNewGoodsData,
    mRspOilGasConfigInfo: RspOilGasConfigInfo
) {
    // A null jumpData skips the whole draft copy, leaving loadFeeInfo, orderInfo, cargo, addresses
    // and appointees as they already were.
    data.jumpData?.let {
        this.loadFeeInfo = it.loadFeeInfo
        this.orderInfo = it.orderInfo
        this.coldChainInfo = it.coldChainInfo
        // Every restore clears the bulk attachment and forces modeType "0"; deleteDraftFlag comes
        // from the jump parameters, not from the draft.
        this.orderInfo.bulkCargoAttachment = ""
        this.orderInfo.modeType = "0"
        this.orderInfo.deleteDraftFlag = mJumpData.deleteDraftFlag
        // ignoreSmallChangeFlag is derived from the type rather than restored: "0" gives "0", "1"
        // to "4" give "1", and anything else, null included, gives null. For example a type of "3"
        // yields flag "1".
        when (orderInfo.ignoreSmallChangeType) {
            "0" -> {
                orderInfo.ignoreSmallChangeFlag = "0"
            }

            "1", "2", "3", "4" -> {
                orderInfo.ignoreSmallChangeFlag = "1"
            }

            else -> {
                orderInfo.ignoreSmallChangeFlag = null
            }
        }
        this.orderDeductionDtos = it.orderDeductionDtos
        // Restored orders are always marked with source "2".
        this.orderInfo.source = "2"
        // The draft's orderId wins; mJumpData.orderId is used only when the draft carries an empty
        // one.
        if (this.orderInfo.orderId.isEmpty()) {
            this.orderInfo.orderId = mJumpData.orderId
        }
        this.cargoList = it.cargoList
        this.orderAddressInfo = it.formatOrderAddressInfo()
        this.orderAdvanceInfo = it.advanceInfo
        this.orderReceiptInfo = it.receiptInfo
        // Appointed carriers are flattened into parallel comma strings, one per attribute, each
        // mapped in list order. An empty list stores null, which the isNull presence checks below
        // read as no carrier.
        this.appointCarrierInfo = if (it.appointCarrierInfo.isEmpty()) {
            null
        } else {
            AppointCarrierInfoStr(
                appointCarrierUserIdListStr = it.appointCarrierInfo.map { it.userId }.toCommaString(),
                appointCarrierMobileListStr = it.appointCarrierInfo.map { it.mobile }.toCommaString(),
                appointCarrierNameListStr = it.appointCarrierInfo.map { it.userName }.toCommaString(),
                appointCarrierUserTypeListStr = it.appointCarrierInfo.map { it.userType }.toCommaString(),
                appointCarrierIfExistListStr = it.appointCarrierInfo.map { it.ifExist }.toCommaString(),
                appointCarrierIsDeleteListStr = it.appointCarrierInfo.map { it.isDelete }.toCommaString(),
                appointCarrierRecommendLevelListStr = it.appointCarrierInfo.map { it.recommendLevel }.toCommaString()
            )
        }
        // Staff appointees are flattened the same way into AppointCarrierSocialInfoStr, again null
        // when the list is empty.
        this.appointStaffInfo = if (it.appointStaffInfo.isEmpty()) {
            null
        } else {
            AppointCarrierSocialInfoStr(
                appointStaffUserIdListStr = it.appointStaffInfo.map { it.userId }.toCommaString(),
                appointStaffMobileListStr = it.appointStaffInfo.map { it.mobile }.toCommaString(),
                appointStaffNameListStr = it.appointStaffInfo.map { it.userName }.toCommaString(),
                appointStaffUserTypeListStr = it.appointStaffInfo.map { it.userType }.toCommaString(),
                appointStaffIfExistListStr = it.appointStaffInfo.map { it.ifExist }.toCommaString(),
                appointStaffIsDeleteListStr = it.appointStaffInfo.map { it.isDelete }.toCommaString(),
                appointStaffRecommendLevelListStr = it.appointStaffInfo.map { it.recommendLevel }.toCommaString()
            )
        }

    }
    // Runs whether or not a draft was present and replaces the draft's giftMoney; with no initData
    // it becomes "0".
    this.orderInfo.giftMoney = data.initData?.giftMoney ?: "0"

    // All reconciliation inside this block needs the common info; with a null initData the
    // appointee, receipt, oil, prior-select and date merges are all skipped.
    data.initData?.let { rspData ->
        val appointCarrierSwitch = rspData.appointCarrierSwitch.isTrue()
        val supportSocialAppointFlag = rspData.supportSocialAppointFlag.isTrue()
        // specifyFlag is captured here before any reset. The four-way block further down rereads
        // orderInfo.specifyFlag, which the step below may already have set to "0".
        val specifyFlag = this.orderInfo.specifyFlag.isTrue()

        // The specified state is dropped when the carrier switch is off but the draft had
        // specifyFlag on, or when the switch is on, social appoint is off and specifyFlag is off.
        // Both cases clear advance payment via setRspCheckAdvanceInfo("", "") and the carrier
        // info, but leave appointStaffInfo to the block below.
        if (!appointCarrierSwitch && specifyFlag) {
            this.orderInfo.specifyFlag = "0"
            this.setRspCheckAdvanceInfo("", "")
            this.appointCarrierInfo = null
        } else if (appointCarrierSwitch && !supportSocialAppointFlag && !specifyFlag) {
            this.orderInfo.specifyFlag = "0"
            this.setRspCheckAdvanceInfo("", "")
            this.appointCarrierInfo = null
        }


        //重新编辑回显时，全部为普通模式
        this.orderInfo.modeType = "0"

        //不显示指定 要把三个字段都要去掉 指定承运商或者员工 和社会化
        if (!rspData.appointCarrierSwitch.isTrue() && !rspData.supportSocialAppointFlag.isTrue()) {
            // 去掉用户选择（三个字段都要去掉）
            this.orderInfo.selectAppointFlag = "0"
            // In the both-off branch the specify, select and social flags all become "0" and both
            // appointee infos are dropped. The four branches here cover every on/off combination
            // of appointCarrierSwitch and supportSocialAppointFlag, so exactly one of them runs.
            this.orderInfo.specifyFlag = "0"
            this.appointStaffInfo = null
            this.appointCarrierInfo = null

            this.orderInfo.isSelectSocial = "0"
        } else if (rspData.appointCarrierSwitch.isTrue() && !rspData.supportSocialAppointFlag.isTrue()) {
            //显示指定承运商或者员工且不显示社会化需求
            if (this.orderInfo.specifyFlag.isTrue()) {
                //编辑回显：如果是社会化需求models中specifyFlag==1（要走这一条）
                this.orderInfo.isSelectSocial = "1"
                // Carrier switch on, social off: a set specifyFlag is read as a social order, so
                // isSelectSocial and selectAppointFlag both become "1" and the appointee infos are
                // kept.
                this.orderInfo.selectAppointFlag = "1"
            } else {
                //指定模式（要把三个字段都要去掉）
                this.orderInfo.isSelectSocial = "0"
                // Without specifyFlag the order falls back to no appointment, and both infos are
                // dropped so the flags and the stored lists agree.
                this.orderInfo.selectAppointFlag = "0"
                this.appointStaffInfo = null
                this.appointCarrierInfo = null
            }
        } else if (rspData.appointCarrierSwitch.isTrue() && rspData.supportSocialAppointFlag.isTrue()) {
            //显示指定承运商或者员工，显示社会化需求
            if (this.orderInfo.specifyFlag.isTrue()) {
                //社会化需求
                this.orderInfo.isSelectSocial = "1"
                // Both switches on: isSelectSocial follows specifyFlag, and selectAppointFlag is
                // "1" when at least one of the carrier or staff infos is still present after the
                // resets above, else "0".
                if (this.appointStaffInfo.isNull() && this.appointCarrierInfo.isNull()) {
                    //不指定
                    this.orderInfo.selectAppointFlag = "0"
                } else {
                    //指定模式
                    this.orderInfo.selectAppointFlag = "1"
                }
            } else {
                //编辑回显显示全部模式
                this.orderInfo.isSelectSocial = "0"
                // Same presence test as the social case, with isSelectSocial kept at "0".
                if (this.appointStaffInfo.isNull() && this.appointCarrierInfo.isNull()) {
                    //不指定
                    this.orderInfo.selectAppointFlag = "0"
                } else {
                    //指定模式
                    this.orderInfo.selectAppointFlag = "1"
                }
            }
        } else if (!rspData.appointCarrierSwitch.isTrue() && rspData.supportSocialAppointFlag.isTrue()) {
            //不显示指定承运商或者员工，显示社会化需求
            this.orderInfo.isSelectSocial = "0"
            // Carrier switch off, social on: social is never selected here, and selectAppointFlag
            // tracks whether any appointee info is present; a draft with two staff and no carriers
            // gives "1".
            if (this.appointStaffInfo.isNull() && this.appointCarrierInfo.isNull()) {
                //不指定
                this.orderInfo.selectAppointFlag = "0"
            } else {
                //指定模式
                this.orderInfo.selectAppointFlag = "1"
            }
        }

        //不显示回单选项时，清空回单信息
        if (!rspData.whetherShowBackOrderChoose.isTrue() && this.orderInfo.receiptFlag.isTrue()) {
            // The receipt is cleared only when the option is hidden and the draft had it switched
            // on; a visible option keeps the draft's receipt unchanged.
            this.orderInfo.receiptFlag = "0"
            this.orderReceiptInfo = OrderReceiptInfo()
        }

        // Reapplies the oil/gas mode from the fresh common info over whatever the draft stored,
        // keeping the draft's fixed credits.
        this.unDeDaOil(rspData, mRspOilGasConfigInfo)

        // Prior-select is only ever forced off here; an enabled support flag keeps the draft's
        // choice.
        if (!rspData.supportPriorSelectFlag.isTrue()) {
            this.orderInfo.priorSelectFlag = "0"
        }
        // Non-empty init dates replace the draft's and empty ones keep the draft's. The past-time
        // check below runs after this merge, so init dates are tested too.
        if (rspData.despatchStartStr.isNotEmpty()) {
            this.orderInfo.despatchStart = rspData.despatchStartStr
        }
        if (rspData.despatchEndStr.isNotEmpty()) {
            this.orderInfo.despatchEnd = rspData.despatchEndStr
        }
        if (rspData.receiveDateStr.isNotEmpty()) {
            this.orderInfo.receiveDate = rspData.receiveDateStr
        }

    }
    // These three checks normalise changePolicyToCarrier: it stays "1" only when policyFlag is
    // "0", the value was already "1" and specifyFlag is off. For example policyFlag "0", change
    // "1" and specifyFlag "1" end as "0". A policyFlag other than "0" or "1" leaves the field as
    // restored.
    if (this.orderInfo.policyFlag == "1") {
        this.orderInfo.changePolicyToCarrier = "0"
    }
    if (this.orderInfo.policyFlag == "0" && this.orderInfo.changePolicyToCarrier != "1") {
        this.orderInfo.changePolicyToCarrier = "0"
    }
    if (this.orderInfo.policyFlag == "0" && this.orderInfo.changePolicyToCarrier == "1") {
        if (this.orderInfo.specifyFlag.isTrue()) {
            this.orderInfo.changePolicyToCarrier = "0"
        }
    }

    //出发时间早于当前时间，清空出发时间、到达时间等
    val now = Calendar.getInstance().timeInMillis
    // If toCalendar yields null for an empty or unparseable despatchStart, start becomes 0, so now
    // > start holds and the times below are cleared as well.
    val start = this.orderInfo.despatchStart.toCalendar("yyyy-MM-dd HH:mm")?.timeInMillis ?: 0
    if (now > start) {
        // The start, end, receive and expect times are cleared together, so no end or receive date
        // is left behind without a start.
        this.orderInfo.despatchStart = ""
        this.orderInfo.despatchEnd = ""
        this.orderInfo.receiveDate = ""
        this.orderInfo.expectTime = ""
    }


    // A restored rule name is checked against the current ruleNameJSONArray: a match refreshes
    // ruleId from the list, while no match or a null list clears ruleName and leaves ruleId as
    // restored.
    if (this.orderInfo.ruleName.isNotEmpty()) {
        val mRuleInfo = data.initData?.ruleNameJSONArray
            ?.find { it.ruleName == orderInfo.ruleName }
        if (mRuleInfo == null) {
            this.orderInfo.ruleName = ""
        } else {
            this.orderInfo.ruleId = mRuleInfo.ruleId
        }
    }
    //不支持自动成交时，清空成交规则
    if (data.initData?.supportAutoDealFlag != "1") {
        // The != "1" test also holds when initData is null, so with no common info the rule id and
        // name are always cleared.
        this.orderInfo.ruleId = ""
        this.orderInfo.ruleName = ""
    }

}

//AI接口
fun ReqAddOrderForSeniorConsignor.setAiData(
    jumpData: RspJumpToMobileSeniorConsignorUpdateOrder,
    initData: Rsp23QueryMobileOrderCommonInfo,
    mRspOilGasConfigInfo: RspOilGasConfigInfo
) {
    // Fills a normal order from a prefilled response (jumpData) and a non-null common info,
    // repeating setJumpData's reconciliation of appointees, receipt, oil, prior-select, policy
    // transfer and rule. It has no date merge and no past-time check, and it sets
    // freightCalculationBase from initData at the end.
    this.loadFeeInfo = jumpData.loadFeeInfo
    this.orderInfo = jumpData.orderInfo
    this.orderInfo.modeType = "0"
    // Same ignoreSmallChangeType mapping as in setJumpData: "0" gives "0", "1" to "4" give "1",
    // and any other value gives null.
    when (orderInfo.ignoreSmallChangeType) {
        "0" -> {
            orderInfo.ignoreSmallChangeFlag = "0"
        }

        "1", "2", "3", "4" -> {
            orderInfo.ignoreSmallChangeFlag = "1"
        }

        else -> {
            orderInfo.ignoreSmallChangeFlag = null
        }
    }
    this.orderDeductionDtos = jumpData.orderDeductionDtos
    // Marked with source "2" like a restored draft; no orderId fallback is applied on this path.
    this.orderInfo.source = "2"
    // Each cargo's unit is overwritten with its cargoCategory on jumpData's own items before the
    // list is stored, matching how setDetailsData builds units for new cargo.
    jumpData.cargoList.forEach { it.unit = it.cargoCategory }
    this.cargoList = jumpData.cargoList
    this.orderAddressInfo = jumpData.formatOrderAddressInfo()
    this.orderAdvanceInfo = jumpData.advanceInfo
    this.orderReceiptInfo = jumpData.receiptInfo
    // Carrier appointees are flattened into parallel comma strings in list order, or null for an
    // empty list.
    this.appointCarrierInfo = if (jumpData.appointCarrierInfo.isEmpty()) {
        null
    } else {
        AppointCarrierInfoStr(
            appointCarrierUserIdListStr = jumpData.appointCarrierInfo.map { it.userId }.toCommaString(),
            appointCarrierMobileListStr = jumpData.appointCarrierInfo.map { it.mobile }.toCommaString(),
            appointCarrierNameListStr = jumpData.appointCarrierInfo.map { it.userName }.toCommaString(),
            appointCarrierUserTypeListStr = jumpData.appointCarrierInfo.map { it.userType }.toCommaString(),
            appointCarrierIfExistListStr = jumpData.appointCarrierInfo.map { it.ifExist }.toCommaString(),
            appointCarrierIsDeleteListStr = jumpData.appointCarrierInfo.map { it.isDelete }.toCommaString(),
            appointCarrierRecommendLevelListStr = jumpData.appointCarrierInfo.map { it.recommendLevel }.toCommaString()
        )
    }
    // Staff appointees use the same flattening, null when there are none.
    this.appointStaffInfo = if (jumpData.appointStaffInfo.isEmpty()) {
        null
    } else {
        AppointCarrierSocialInfoStr(
            appointStaffUserIdListStr = jumpData.appointStaffInfo.map { it.userId }.toCommaString(),
            appointStaffMobileListStr = jumpData.appointStaffInfo.map { it.mobile }.toCommaString(),
            appointStaffNameListStr = jumpData.appointStaffInfo.map { it.userName }.toCommaString(),
            appointStaffUserTypeListStr = jumpData.appointStaffInfo.map { it.userType }.toCommaString(),
            appointStaffIfExistListStr = jumpData.appointStaffInfo.map { it.ifExist }.toCommaString(),
            appointStaffIsDeleteListStr = jumpData.appointStaffInfo.map { it.isDelete }.toCommaString(),
            appointStaffRecommendLevelListStr = jumpData.appointStaffInfo.map { it.recommendLevel }.toCommaString()
        )
    }
    // initData is non-null here, so giftMoney is copied directly with no "0" fallback.
    this.orderInfo.giftMoney = initData.giftMoney

    // let only names initData as rspData; because initData is non-null, this block always runs.
    initData.let { rspData ->
        val appointCarrierSwitch = rspData.appointCarrierSwitch.isTrue()
        val supportSocialAppointFlag = rspData.supportSocialAppointFlag.isTrue()
        // Captured before the reset below; later branches reread orderInfo.specifyFlag.
        val specifyFlag = this.orderInfo.specifyFlag.isTrue()

        // Same drop rule as setJumpData: switch off with specify on, or switch on, social off and
        // specify off, clears specify, advance and carrier info.
        if (!appointCarrierSwitch && specifyFlag) {
            this.orderInfo.specifyFlag = "0"
            this.setRspCheckAdvanceInfo("", "")
            this.appointCarrierInfo = null
        } else if (appointCarrierSwitch && !supportSocialAppointFlag && !specifyFlag) {
            this.orderInfo.specifyFlag = "0"
            this.setRspCheckAdvanceInfo("", "")
            this.appointCarrierInfo = null
        }


        //重新编辑回显时，全部为普通模式
        this.orderInfo.modeType = "0"

        //不显示指定 要把三个字段都要去掉 指定承运商或者员工 和社会化
        if (!rspData.appointCarrierSwitch.isTrue() && !rspData.supportSocialAppointFlag.isTrue()) {
            // 去掉用户选择（三个字段都要去掉）
            this.orderInfo.selectAppointFlag = "0"
            // Both switches off: all three appointee flags become "0" and both infos are dropped.
            this.orderInfo.specifyFlag = "0"
            this.appointStaffInfo = null
            this.appointCarrierInfo = null

            this.orderInfo.isSelectSocial = "0"
        } else if (rspData.appointCarrierSwitch.isTrue() && !rspData.supportSocialAppointFlag.isTrue()) {
            //显示指定承运商或者员工且不显示社会化需求
            if (this.orderInfo.specifyFlag.isTrue()) {
                //编辑回显：如果是社会化需求models中specifyFlag==1（要走这一条）
                this.orderInfo.isSelectSocial = "1"
                // Carrier on, social off, specify on: treated as a social order with appointment
                // selected.
                this.orderInfo.selectAppointFlag = "1"
            } else {
                //指定模式（要把三个字段都要去掉）
                this.orderInfo.isSelectSocial = "0"
                // Carrier on, social off, specify off: no appointment, and both infos are dropped.
                this.orderInfo.selectAppointFlag = "0"
                this.appointStaffInfo = null
                this.appointCarrierInfo = null
            }
        } else if (rspData.appointCarrierSwitch.isTrue() && rspData.supportSocialAppointFlag.isTrue()) {
            //显示指定承运商或者员工，显示社会化需求
            if (this.orderInfo.specifyFlag.isTrue()) {
                //社会化需求
                this.orderInfo.isSelectSocial = "1"
                // Both on with specify: social selected, and selectAppointFlag is "1" only if a
                // carrier or staff info remains.
                if (this.appointStaffInfo.isNull() && this.appointCarrierInfo.isNull()) {
                    //不指定
                    this.orderInfo.selectAppointFlag = "0"
                } else {
                    //指定模式
                    this.orderInfo.selectAppointFlag = "1"
                }
            } else {
                //编辑回显显示全部模式
                this.orderInfo.isSelectSocial = "0"
                // Both on without specify: not social, with the same presence test.
                if (this.appointStaffInfo.isNull() && this.appointCarrierInfo.isNull()) {
                    //不指定
                    this.orderInfo.selectAppointFlag = "0"
                } else {
                    //指定模式
                    this.orderInfo.selectAppointFlag = "1"
                }
            }
        } else if (!rspData.appointCarrierSwitch.isTrue() && rspData.supportSocialAppointFlag.isTrue()) {
            //不显示指定承运商或者员工，显示社会化需求
            this.orderInfo.isSelectSocial = "0"
            // Carrier off, social on: never social, select follows presence of either info.
            if (this.appointStaffInfo.isNull() && this.appointCarrierInfo.isNull()) {
                //不指定
                this.orderInfo.selectAppointFlag = "0"
            } else {
                //指定模式
                this.orderInfo.selectAppointFlag = "1"
            }
        }

        //不显示回单选项时，清空回单信息
        if (!rspData.whetherShowBackOrderChoose.isTrue() && this.orderInfo.receiptFlag.isTrue()) {
            // Hidden receipt option with a receipt-on draft resets the flag and replaces the
            // receipt with a fresh OrderReceiptInfo.
            this.orderInfo.receiptFlag = "0"
            this.orderReceiptInfo = OrderReceiptInfo()
        }

        // Oil/gas mode is recomputed from initData and the config, keeping the draft's fixed
        // credits.
        this.unDeDaOil(rspData, mRspOilGasConfigInfo)

        // Only turns prior-select off; a supported flag keeps the prefilled value.
        if (!rspData.supportPriorSelectFlag.isTrue()) {
            this.orderInfo.priorSelectFlag = "0"
        }

    }
    // The policy-transfer value ends "1" only when policyFlag is "0", it was "1" and specifyFlag
    // is off; policyFlag "1" always gives "0".
    if (this.orderInfo.policyFlag == "1") {
        this.orderInfo.changePolicyToCarrier = "0"
    }
    if (this.orderInfo.policyFlag == "0" && this.orderInfo.changePolicyToCarrier != "1") {
        this.orderInfo.changePolicyToCarrier = "0"
    }
    if (this.orderInfo.policyFlag == "0" && this.orderInfo.changePolicyToCarrier == "1") {
        if (this.orderInfo.specifyFlag.isTrue()) {
            this.orderInfo.changePolicyToCarrier = "0"
        }
    }

    // A rule name not found in ruleNameJSONArray, or a null list, clears the name; a match copies
    // the list's ruleId.
    if (this.orderInfo.ruleName.isNotEmpty()) {
        val mRuleInfo =
            initData.ruleNameJSONArray
                ?.find { it.ruleName == orderInfo.ruleName }
        if (mRuleInfo == null) {
            this.orderInfo.ruleName = ""
        } else {
            this.orderInfo.ruleId = mRuleInfo.ruleId
        }
    }

    //不支持自动成交时，清空成交规则
    if (initData.supportAutoDealFlag != "1") {
        // Any supportAutoDealFlag other than "1" clears both rule fields.
        this.orderInfo.ruleId = ""
        this.orderInfo.ruleName = ""
    }

    // The freight base is "2" when the no-tax-money flag is true and "1" otherwise, overriding
    // whatever jumpData carried.
    this.orderInfo.freightCalculationBase =
        if (initData.supportConsignorNoTaxMoneyFlag.isTrue()) {
            "2"
        } else {
            "1"
        }

}

/**
 * Tender counterpart of setJumpData. Appointee flags are rederived from which infos survive, and
 * staff info is dropped in more cases than for normal orders. It copies no loadFeeInfo, deduction
 * or cold-chain data and does not map ignoreSmallChangeType.
 */
fun ReqAddTenderOrderForSeniorConsignor.setJumpData(
    data: JumpNormalTenderData,
    mJumpData: JumpNewGoodsData
) {
    // A null jumpData skips the draft copy, leaving the request's orderInfo, cargo, addresses and
    // appointees as they were.
    data.jumpData?.let {
        this.orderInfo = it.orderInfo
        this.orderInfo.source = "2"
        // The draft's orderId wins; the jump parameter's id fills it only when empty.
        if (this.orderInfo.orderId.isEmpty()) {
            this.orderInfo.orderId = mJumpData.orderId
        }
        this.cargoList = it.cargoList
        this.orderAddressInfo = it.formatOrderAddressInfo()
        this.orderAdvanceInfo = it.advanceInfo
        this.orderReceiptInfo = it.receiptInfo

        val specifyFlag = this.orderInfo.specifyFlag
        val selectAppointFlag = this.orderInfo.selectAppointFlag
        // A draft with both specifyFlag and selectAppointFlag on is shown as social; this value is
        // recomputed below whenever initData is present.
        if (specifyFlag.isTrue() && selectAppointFlag.isTrue()) {
            //回显选择的社会化需求
            this.orderInfo.isSelectSocial = "1"
        }

        // Carrier appointees are flattened into parallel comma strings in list order, null for an
        // empty list.
        this.appointCarrierInfo = if (it.appointCarrierInfo.isEmpty()) {
            null
        } else {
            AppointCarrierInfoStr(
                appointCarrierUserIdListStr = it.appointCarrierInfo.map { it.userId }.toCommaString(),
                appointCarrierMobileListStr = it.appointCarrierInfo.map { it.mobile }.toCommaString(),
                appointCarrierNameListStr = it.appointCarrierInfo.map { it.userName }.toCommaString(),
                appointCarrierUserTypeListStr = it.appointCarrierInfo.map { it.userType }.toCommaString(),
                appointCarrierIfExistListStr = it.appointCarrierInfo.map { it.ifExist }.toCommaString(),
                appointCarrierIsDeleteListStr = it.appointCarrierInfo.map { it.isDelete }.toCommaString(),
                appointCarrierRecommendLevelListStr = it.appointCarrierInfo.map { it.recommendLevel }.toCommaString()
            )
        }

        // Staff appointees use the same flattening, null when none were saved.
        this.appointStaffInfo = if (it.appointStaffInfo.isEmpty()) {
            null
        } else {
            AppointCarrierSocialInfoStr(
                appointStaffUserIdListStr = it.appointStaffInfo.map { it.userId }.toCommaString(),
                appointStaffMobileListStr = it.appointStaffInfo.map { it.mobile }.toCommaString(),
                appointStaffNameListStr = it.appointStaffInfo.map { it.userName }.toCommaString(),
                appointStaffUserTypeListStr = it.appointStaffInfo.map { it.userType }.toCommaString(),
                appointStaffIfExistListStr = it.appointStaffInfo.map { it.ifExist }.toCommaString(),
                appointStaffIsDeleteListStr = it.appointStaffInfo.map { it.isDelete }.toCommaString(),
                appointStaffRecommendLevelListStr = it.appointStaffInfo.map { it.recommendLevel }.toCommaString()
            )
        }

    }
    // Overrides the draft's giftMoney; "0" when there is no initData.
    orderInfo.giftMoney = data.initData?.giftMoney ?: "0"

    // Everything inside needs the common info; a null initData skips appointee, receipt, oil,
    // prior-select and date reconciliation.
    data.initData?.let { rspData ->
        val appointCarrierSwitch = rspData.appointCarrierSwitch.isTrue()
        val supportSocialAppointFlag = rspData.supportSocialAppointFlag.isTrue()
        // This value is read before the resets below, and the social check further down still uses
        // it.
        val specifyFlag = this.orderInfo.specifyFlag.isTrue()

        // Same drop rule as the normal restore, clearing specify, advance payment and carrier
        // info.
        if (!appointCarrierSwitch && specifyFlag) {
            this.orderInfo.specifyFlag = "0"
            this.setRspCheckAdvanceInfo("", "")
            this.appointCarrierInfo = null
        } else if (appointCarrierSwitch && !supportSocialAppointFlag && !specifyFlag) {
            this.orderInfo.specifyFlag = "0"
            this.setRspCheckAdvanceInfo("", "")
            this.appointCarrierInfo = null
        }

        // Flags follow presence: with neither info left, select and specify go to "0"; with any
        // info present selectAppointFlag becomes "1" and specifyFlag is kept as is.
        if (appointStaffInfo == null && appointCarrierInfo == null) {
            orderInfo.selectAppointFlag = "0"
            orderInfo.specifyFlag = "0"
        } else {
            orderInfo.selectAppointFlag = "1"
        }
        // Social is selected only when both switches are on, the draft had specifyFlag on
        // (captured before the resets) and at least one appointee survived. A social tender then
        // drops staff info, keeping only carriers.
        if (appointCarrierSwitch && supportSocialAppointFlag && specifyFlag && orderInfo.selectAppointFlag.isTrue()) {
            orderInfo.isSelectSocial = "1"
            appointStaffInfo = null
        } else {
            orderInfo.isSelectSocial = "0"
        }


        // These branches compare the raw strings to "0" and "1" rather than using isTrue. Staff
        // info therefore survives only for carrier switch "0" with social "1", or both "1" without
        // social selected; for example switch "1" with social "0" always clears it.
        if ("0" == rspData.appointCarrierSwitch && "0" == rspData.supportSocialAppointFlag) {
            appointStaffInfo = null
        } else if ("1" == rspData.appointCarrierSwitch && "0" == rspData.supportSocialAppointFlag) {
            appointStaffInfo = null
        } else if ("1" == rspData.appointCarrierSwitch && "1" == rspData.supportSocialAppointFlag && orderInfo.isSelectSocial.isTrue()) {
            appointStaffInfo = null
        }

        // Hidden receipt option with a receipt-on draft clears the flag and replaces the receipt
        // info with a fresh object.
        if (!rspData.whetherShowBackOrderChoose.isTrue() && orderInfo.receiptFlag.isTrue()) {
            this.orderInfo.receiptFlag = "0"
            this.orderReceiptInfo = OrderReceiptInfo()
        }

        // The private tender unDeDaOil takes percents from the response only and writes no fixed
        // credits.
        this.unDeDaOil(rspData)


        // Prior-select is only forced off; otherwise the draft's choice stays.
        if (!rspData.supportPriorSelectFlag.isTrue()) {
            this.orderInfo.priorSelectFlag = "0"
        }
        // Non-empty init dates replace the draft's before the past-time check below.
        if (rspData.despatchStartStr.isNotEmpty()) {
            this.orderInfo.despatchStart = rspData.despatchStartStr
        }
        if (rspData.despatchEndStr.isNotEmpty()) {
            this.orderInfo.despatchEnd = rspData.despatchEndStr
        }
        if (rspData.receiveDateStr.isNotEmpty()) {
            this.orderInfo.receiveDate = rspData.receiveDateStr
        }

    }
    // Policy transfer keeps "1" only when policyFlag is "0", it was "1" and specifyFlag is off.
    if (this.orderInfo.policyFlag == "1") {
        this.orderInfo.changePolicyToCarrier = "0"
    }
    if (this.orderInfo.policyFlag == "0" && this.orderInfo.changePolicyToCarrier != "1") {
        this.orderInfo.changePolicyToCarrier = "0"
    }
    if (this.orderInfo.policyFlag == "0" && this.orderInfo.changePolicyToCarrier == "1") {
        if (this.orderInfo.specifyFlag.isTrue()) {
            this.orderInfo.changePolicyToCarrier = "0"
        }
    }
    //出发时间早于当前时间，清空出发时间、到达时间等
    val now = Calendar.getInstance().timeInMillis
    // If toCalendar yields null, start becomes 0, so an empty or unparseable despatchStart also
    // clears all four time fields.
    val start = this.orderInfo.despatchStart.toCalendar("yyyy-MM-dd HH:mm")?.timeInMillis ?: 0
    if (now > start) {
        this.orderInfo.despatchStart = ""
        this.orderInfo.despatchEnd = ""
        this.orderInfo.receiveDate = ""
        this.orderInfo.expectTime = ""
    }


    // The rule name must match an entry in the current list; a match refreshes ruleId and no match
    // clears the name.
    if (this.orderInfo.ruleName.isNotEmpty()) {
        val mRuleInfo = data.initData?.ruleNameJSONArray
            ?.find { it.ruleName == orderInfo.ruleName }
        if (mRuleInfo == null) {
            this.orderInfo.ruleName = ""
        } else {
            this.orderInfo.ruleId = mRuleInfo.ruleId
        }
    }

    //不支持自动成交时，清空成交规则
    if (data.initData?.supportAutoDealFlag != null && data.initData?.supportAutoDealFlag != "1") {
        // Together the two branches clear the rule whenever supportAutoDealFlag is anything other
        // than "1", including when initData or the flag is null.
        this.orderInfo.ruleId = ""
        this.orderInfo.ruleName = ""
    } else if (data.initData?.supportAutoDealFlag == null) {
        this.orderInfo.ruleId = ""
        this.orderInfo.ruleName = ""
    }


    // When isTrue() holds for the init flag, the base is copied from the draft's orderInfo and is
    // null if there was no draft; otherwise it is "1".
    this.orderInfo.freightCalculationBase =
        if (data.initData?.supportConsignorNoTaxMoneyFlag.isTrue()) {
            data.jumpData?.orderInfo?.freightCalculationBase
        } else {
            "1"
        }

}

/**
 * Reapplies the oil/gas mode for a restored normal order with the same branches as
 * setRsp23QueryMobileOrderCommonInfo, except that fixed credits are never written here, so the
 * draft's oilFixedCredit and gasFixedCredit survive. It is called by both setJumpData and
 * setAiData.
 */
fun ReqAddOrderForSeniorConsignor.unDeDaOil(
    data: Rsp23QueryMobileOrderCommonInfo,
    mRspOilGasConfigInfo: RspOilGasConfigInfo
) {
    /**
     * 编辑回显
     */
    if (data.whetherShowSdOilCard == "0") {
        // A hidden oil card forces the off pair of "0" flags regardless of oilConfig.
        this.orderInfo.supportSdOilCardFlag = "0"
        this.orderInfo.oilCalculateType = "0"
    } else {
        //开启油气配置时，优先使用配置中的比例
        if (mRspOilGasConfigInfo.oilGasConfigSwitch.isTrue()) {
            when (data.oilConfig) {
                "0" -> {
                    this.orderInfo.supportSdOilCardFlag = "0"
                    this.orderInfo.oilCalculateType = "0"
                }

                "1" -> {
                    this.orderInfo.supportSdOilCardFlag = "1"
                    this.orderInfo.oilCalculateType = "1"
                    // With the config switch on, the config percent is used unless empty; for
                    // example an empty config gasPercent with a response "15" stores "15".
                    this.orderInfo.oilPercent =
                        mRspOilGasConfigInfo.oilPercent.ifEmpty { data.oilPercent }
                    this.orderInfo.gasPercent =
                        mRspOilGasConfigInfo.gasPercent.ifEmpty { data.gasPercent }
                }

                "2" -> {
                    this.orderInfo.supportSdOilCardFlag = "1"
                    // Either fixed-credit flag selects fixed-credit type "0"; percents are then
                    // left as the draft had them.
                    if (data.whetherSupportOilFixedCreditFlag.isTrue() ||
                        data.whetherSupportGasFixedCreditFlag.isTrue()
                    ) {
                        //支持固定额度，底油气默认固定额度补充
                        this.orderInfo.oilCalculateType = "0"
                    } else {
                        this.orderInfo.oilCalculateType = "1"
                        // Response percents of "0" are skipped, so the draft's value remains even
                        // if the config offers one.
                        if (data.oilPercent != "0") {
                            this.orderInfo.oilPercent =
                                mRspOilGasConfigInfo.oilPercent.ifEmpty { data.oilPercent }
                        }
                        if (data.gasPercent != "0") {
                            this.orderInfo.gasPercent =
                                mRspOilGasConfigInfo.gasPercent.ifEmpty { data.gasPercent }
                        }
                    }
                }
            }
        } else {
            // Without the config switch only the response's percents are used.
            when (data.oilConfig) {
                "0" -> {
                    this.orderInfo.supportSdOilCardFlag = "0"
                    this.orderInfo.oilCalculateType = "0"
                }

                "1" -> {
                    this.orderInfo.supportSdOilCardFlag = "1"
                    this.orderInfo.oilCalculateType = "1"
                    this.orderInfo.oilPercent = data.oilPercent
                    this.orderInfo.gasPercent = data.gasPercent
                }

                "2" -> {
                    this.orderInfo.supportSdOilCardFlag = "1"
                    if (data.whetherSupportOilFixedCreditFlag.isTrue() ||
                        data.whetherSupportGasFixedCreditFlag.isTrue()
                    ) {
                        //支持固定额度，底油气默认固定额度补充
                        this.orderInfo.oilCalculateType = "0"
                    } else {
                        this.orderInfo.oilCalculateType = "1"
                        // Percents equal to "0" are not copied, keeping the draft's values.
                        if (data.oilPercent != "0") {
                            this.orderInfo.oilPercent = data.oilPercent
                        }
                        if (data.gasPercent != "0") {
                            this.orderInfo.gasPercent = data.gasPercent
                        }
                    }
                }
            }
        }
    }
}

/**
 * Tender-only oil reconciliation, private to this file and called from the tender setJumpData. It
 * uses the response alone, with no config override, and never writes fixed credits.
 */
private fun ReqAddTenderOrderForSeniorConsignor.unDeDaOil(
    data: RspQueryMobileTenderOrderCommonInfo,
) {
    /**
     * 编辑回显
     */
    if (data.whetherShowSdOilCard == "0") {
        // A hidden card yields the off pair of "0" flags.
        this.orderInfo.supportSdOilCardFlag = "0"
        this.orderInfo.oilCalculateType = "0"
    } else {
        when (data.oilConfig) {
            "0" -> {
                this.orderInfo.supportSdOilCardFlag = "0"
                this.orderInfo.oilCalculateType = "0"
            }

            "1" -> {
                this.orderInfo.supportSdOilCardFlag = "1"
                this.orderInfo.oilCalculateType = "1"
                this.orderInfo.oilPercent = data.oilPercent
                this.orderInfo.gasPercent = data.gasPercent
            }

            "2" -> {
                this.orderInfo.supportSdOilCardFlag = "1"
                // Either fixed-credit flag gives type "0"; both false gives percent type "1",
                // copying only percents that are not "0".
                if (data.whetherSupportOilFixedCreditFlag.isTrue() ||
                    data.whetherSupportGasFixedCreditFlag.isTrue()
                ) {
                    //支持固定额度，底油气默认固定额度补充
                    this.orderInfo.oilCalculateType = "0"
                } else {
                    this.orderInfo.oilCalculateType = "1"
                    if (data.oilPercent != "0") {
                        this.orderInfo.oilPercent = data.oilPercent
                    }
                    if (data.gasPercent != "0") {
                        this.orderInfo.gasPercent = data.gasPercent
                    }
                }
            }
        }
    }

}

/**
 * Copies the despatch side of the address from data; a null data blanks every despatch field
 * written here, including the loading-limitation type and range.
 */
fun ReqAddOrderForSeniorConsignor.setAddressStart(data: DeliverAddressData?) {
    this.orderAddressInfo.despatchId = data?.id ?: ""
    this.orderAddressInfo.despatchCompanyName = data?.consCompanyName ?: ""
    this.orderAddressInfo.despatchName = data?.consName ?: ""
    this.orderAddressInfo.despatchMobile = data?.consMobile ?: ""
    this.orderAddressInfo.despatchBackupMobile = data?.spareMobile ?: ""
    this.orderAddressInfo.despatchPro = data?.consProvince ?: ""
    this.orderAddressInfo.despatchCity = data?.consCity ?: ""
    this.orderAddressInfo.despatchDis = data?.consArea ?: ""
    this.orderAddressInfo.despatchPlace = data?.consDetailAddr ?: ""
    this.orderAddressInfo.despatchCoordinateX = data?.consCoordinateX ?: ""
    this.orderAddressInfo.despatchCoordinateY = data?.consCoordinateY ?: ""
    this.orderAddressInfo.despatchLoadingLimitationType = data?.loadingLimitationType ?: ""
    this.orderAddressInfo.despatchLoadingLimitationRange = data?.loadingLimitationRange ?: ""
    // If province and district are present but city is empty, city is set to "市辖区"; for example
    // province and district filled with city "" ends with city "市辖区". An empty province or
    // district leaves the city empty.
    if (orderAddressInfo.despatchPro.isNotEmpty() && orderAddressInfo.despatchCity.isEmpty() && orderAddressInfo.despatchDis.isNotEmpty()) {
        orderAddressInfo.despatchCity = "市辖区"
    }
    // Called after all fields are set, with the original and possibly null data.
    orderAddressInfo.applyDespatchMobileVerifyFrom(data)
}

/**
 * Tender version of the despatch copy; it writes the same fields except the two loading-limitation
 * fields.
 */
fun ReqAddTenderOrderForSeniorConsignor.setAddressStart(data: DeliverAddressData?) {
    this.orderAddressInfo.despatchId = data?.id ?: ""
    this.orderAddressInfo.despatchCompanyName = data?.consCompanyName ?: ""
    this.orderAddressInfo.despatchName = data?.consName ?: ""
    this.orderAddressInfo.despatchMobile = data?.consMobile ?: ""
    this.orderAddressInfo.despatchBackupMobile = data?.spareMobile ?: ""
    this.orderAddressInfo.despatchPro = data?.consProvince ?: ""
    this.orderAddressInfo.despatchCity = data?.consCity ?: ""
    this.orderAddressInfo.despatchDis = data?.consArea ?: ""
    this.orderAddressInfo.despatchPlace = data?.consDetailAddr ?: ""
    this.orderAddressInfo.despatchCoordinateX = data?.consCoordinateX ?: ""
    this.orderAddressInfo.despatchCoordinateY = data?.consCoordinateY ?: ""
    // Same city fallback as the normal version when province and district are set but city is
    // empty.
    if (orderAddressInfo.despatchPro.isNotEmpty() && orderAddressInfo.despatchCity.isEmpty() && orderAddressInfo.despatchDis.isNotEmpty()) {
        orderAddressInfo.despatchCity = "市辖区"
    }
    orderAddressInfo.applyDespatchMobileVerifyFrom(data)
}

/**
 * Copies the delivery side of the address; missing values become empty strings, and the city
 * fallback matches the despatch side.
 */
fun ReqAddOrderForSeniorConsignor.setAddressEnd(data: DeliverAddressData?) {
    this.orderAddressInfo.deliverCompanyName = data?.consCompanyName ?: ""
    this.orderAddressInfo.deliverName = data?.consName ?: ""
    this.orderAddressInfo.deliverMobile = data?.consMobile ?: ""
    this.orderAddressInfo.deliverBackupMobile = data?.spareMobile ?: ""
    this.orderAddressInfo.deliverPro = data?.consProvince ?: ""
    this.orderAddressInfo.deliverCity = data?.consCity ?: ""
    this.orderAddressInfo.deliverDis = data?.consArea ?: ""
    this.orderAddressInfo.deliverPlace = data?.consDetailAddr ?: ""
    this.orderAddressInfo.deliverCoordinateX = data?.consCoordinateX ?: ""
    this.orderAddressInfo.deliverCoordinateY = data?.consCoordinateY ?: ""
    this.orderAddressInfo.deliverLoadingLimitationType = data?.loadingLimitationType ?: ""
    this.orderAddressInfo.deliverLoadingLimitationRange = data?.loadingLimitationRange ?: ""
    if (orderAddressInfo.deliverPro.isNotEmpty() && orderAddressInfo.deliverCity.isEmpty() && orderAddressInfo.deliverDis.isNotEmpty()) {
        orderAddressInfo.deliverCity = "市辖区"
    }
    // deliverIdCard is set after the city fallback and also defaults to an empty string.
    this.orderAddressInfo.deliverIdCard = data?.deliverIdCard ?: ""
    // deliverId has no empty-string fallback, so a null data leaves it null while the other
    // deliver fields become empty.
    this.orderAddressInfo.deliverId = data?.id
    orderAddressInfo.applyDeliverMobileVerifyFrom(data)
}

/**
 * Tender delivery copy, identical to the normal one apart from the loading-limitation fields.
 */
fun ReqAddTenderOrderForSeniorConsignor.setAddressEnd(data: DeliverAddressData?) {
    this.orderAddressInfo.deliverCompanyName = data?.consCompanyName ?: ""
    this.orderAddressInfo.deliverName = data?.consName ?: ""
    this.orderAddressInfo.deliverMobile = data?.consMobile ?: ""
    this.orderAddressInfo.deliverBackupMobile = data?.spareMobile ?: ""
    this.orderAddressInfo.deliverPro = data?.consProvince ?: ""
    this.orderAddressInfo.deliverCity = data?.consCity ?: ""
    this.orderAddressInfo.deliverDis = data?.consArea ?: ""
    this.orderAddressInfo.deliverPlace = data?.consDetailAddr ?: ""
    this.orderAddressInfo.deliverCoordinateX = data?.consCoordinateX ?: ""
    this.orderAddressInfo.deliverCoordinateY = data?.consCoordinateY ?: ""
    if (orderAddressInfo.deliverPro.isNotEmpty() && orderAddressInfo.deliverCity.isEmpty() && orderAddressInfo.deliverDis.isNotEmpty()) {
        orderAddressInfo.deliverCity = "市辖区"
    }
    this.orderAddressInfo.deliverIdCard = data?.deliverIdCard ?: ""
    this.orderAddressInfo.deliverId = data?.id
    orderAddressInfo.applyDeliverMobileVerifyFrom(data)
}

/**
 * A null or empty list clears cargo and returns early, leaving advance settings untouched; a
 * non-empty list replaces all cargo and then resets advance payment.
 */
fun ReqAddOrderForSeniorConsignor.setDetailsData(data: List<DeliverCargoDetailsData>?, f: Boolean) {
    if (data == null || data.isEmpty()) {
        this.cargoList = listOf()
        return
    }
    // Each detail becomes one CargoInfo: name from cargoName.baseName, weight from total, and unit
    // equal to cargoCategory.
    this.cargoList = data.map {
        CargoInfo(
            cargoName = it.cargoName.baseName,
            cargoVersion = it.cargoVersion,
            cargoCategory = it.cargoCategory,
            weight = it.total,
            unit = it.cargoCategory,
            pack = it.pack,
            cargoLength = it.cargoLength,
            cargoWidth = it.cargoWidth,
            cargoHeight = it.cargoHeight,
            warehouseName = it.warehouseName,
            warehouseAddr = it.warehouseAddr,
            warehouseLocation = it.warehouseLocation,
            cargoStandardUnitWeight = it.cargoStandardUnitWeight,
            cargoStandardUnitCount = it.cargoStandardUnitCount,
            cargoCalculateType = it.cargoCalculateType,
            cargoStandardCountType = it.cargoStandardCountType,
            cargoAttributeInfo = it.cargoAttributeList
        )
    }
    // Changing cargo turns advance payment off with advanceFlag "0" and a fresh OrderAdvanceInfo,
    // so the earlier advance choice must be made again.
    orderInfo.advanceFlag = "0"
    orderAdvanceInfo = OrderAdvanceInfo()
}


/**
 * Tender cargo mapping; the same as the normal one but it also carries batchNoList into each
 * CargoInfo.
 */
fun ReqAddTenderOrderForSeniorConsignor.setDetailsData(data: List<DeliverCargoDetailsData>?) {
    if (data == null || data.isEmpty()) {
        this.cargoList = listOf()
        return
    }
    this.cargoList = data.map {
        CargoInfo(
            cargoName = it.cargoName.baseName,
            cargoVersion = it.cargoVersion,
            cargoCategory = it.cargoCategory,
            weight = it.total,
            unit = it.cargoCategory,
            pack = it.pack,
            cargoLength = it.cargoLength,
            cargoWidth = it.cargoWidth,
            cargoHeight = it.cargoHeight,
            warehouseName = it.warehouseName,
            warehouseAddr = it.warehouseAddr,
            warehouseLocation = it.warehouseLocation,
            cargoStandardUnitWeight = it.cargoStandardUnitWeight,
            cargoStandardUnitCount = it.cargoStandardUnitCount,
            cargoStandardCountType = it.cargoStandardCountType,
            cargoCalculateType = it.cargoCalculateType,
            batchNoList = it.batchNoList,
            cargoAttributeInfo = it.cargoAttributeList
        )
    }
    // A non-empty cargo list resets the tender's advance payment as well.
    orderInfo.advanceFlag = "0"
    orderAdvanceInfo = OrderAdvanceInfo()
}

/**
 * Single-cargo variant: the imported isEmpty extension on CargoInfo decides whether cargo is
 * cleared; otherwise the list holds just this item and advance is reset as in setDetailsData.
 */
fun ReqAddOrderForSeniorConsignor.setDetailsDataV1(data: CargoInfo?) {
    if (data == null || data.isEmpty) {
        this.cargoList = listOf()
        return
    }
    this.cargoList = listOf(data)
    orderInfo.advanceFlag = "0"
    orderAdvanceInfo = OrderAdvanceInfo()
}

/**
 * Tender single-cargo variant with the same empty check and advance reset.
 */
fun ReqAddTenderOrderForSeniorConsignor.setDetailsDataV1(data: CargoInfo?) {
    if (data == null || data.isEmpty) {
        this.cargoList = listOf()
        return
    }
    this.cargoList = listOf(data)
    orderInfo.advanceFlag = "0"
    orderAdvanceInfo = OrderAdvanceInfo()
}

/**
 * Stores both values as given, null included, with no format check; the restore paths later parse
 * despatchStart with the "yyyy-MM-dd HH:mm" pattern.
 */
fun ReqAddOrderForSeniorConsignor.setDespatchTime(startTime: String?, endTime: String?) {
    this.orderInfo.despatchStart = startTime
    this.orderInfo.despatchEnd = endTime
}

/// 期望时间（选时弹窗给出的 "yyyy-MM-dd HH:mm"）
fun setExpectTime(data: ReqAddOrderForSeniorConsignor, time: String) {
    // Not an extension like its neighbours; the request is passed in as a parameter and only
    // expectTime is written.
    data.orderInfo.expectTime = time
}

fun ReqAddTenderOrderForSeniorConsignor.setDespatchTime(startTime: String?, endTime: String?) {
    this.orderInfo.despatchStart = startTime
    this.orderInfo.despatchEnd = endTime
}

/**
 * Each selected option's value is joined with toCommaString; when the joined string is empty, "不限"
 * is stored instead, so choosing no lengths gives vehicleLength "不限".
 */
fun ReqAddOrderForSeniorConsignor.setVehicleType(data: DeliverVehicleTypeData) {
    this.orderInfo.vehicleType = data.vehicleType.map { it.value }.toCommaString()
    this.orderInfo.vehicleLength = data.vehicleLength.map { it.value }.toCommaString()
    if (this.orderInfo.vehicleType.isEmpty()) {
        this.orderInfo.vehicleType = "不限"
    }
    if (this.orderInfo.vehicleLength.isEmpty()) {
        this.orderInfo.vehicleLength = "不限"
    }
}

/**
 * Tender version with the same joining and the same "不限" fallback for each field.
 */
fun ReqAddTenderOrderForSeniorConsignor.setVehicleType(data: DeliverVehicleTypeData) {
    this.orderInfo.vehicleType = data.vehicleType.map { it.value }.toCommaString()
    this.orderInfo.vehicleLength = data.vehicleLength.map { it.value }.toCommaString()
    if (this.orderInfo.vehicleType.isEmpty()) {
        this.orderInfo.vehicleType = "不限"
    }
    if (this.orderInfo.vehicleLength.isEmpty()) {
        this.orderInfo.vehicleLength = "不限"
    }
}

/**
 * Switches the order model, then fits the oil/gas fields to it. blockMoney is cleared for every
 * check value, while a check other than 1 or 2 changes nothing else.
 */
fun ReqAddOrderForSeniorConsignor.checkOrderMode(
    check: Int,
    orderCommonInfo: Rsp23QueryMobileOrderCommonInfo
) {
    this.orderInfo.blockMoney = ""
    when (check) {
        1 -> {//赋能订单
            this.orderInfo.orderModel = "0"
            // Mode 1 keeps the oil card only if oilConfig is not "0" and the card was on. Types
            // "0" and "2" move to percent mode "1" with oilPercent and both credits cleared, but
            // only when the response supports neither fixed credit; type "1" is kept as is.
            if (orderCommonInfo.oilConfig != "0" && orderInfo.supportSdOilCardFlag == "1") {//开启底油气后，车到付款，不可选择加底油气
                when (orderInfo.oilCalculateType) {
                    "0" -> {//用户当前是 未开启固定额度，采用 底油气默认比例补充
                        if (!orderCommonInfo.whetherSupportOilFixedCreditFlag.isTrue() && !orderCommonInfo.whetherSupportGasFixedCreditFlag.isTrue()) {
                            orderInfo.oilCalculateType = "1"
                            orderInfo.oilPercent = ""
                            orderInfo.oilFixedCredit = ""
                            orderInfo.gasFixedCredit = ""
                        }
                    }

                    "1" -> {

                    }

                    "2" -> {
                        if (!orderCommonInfo.whetherSupportOilFixedCreditFlag.isTrue() && !orderCommonInfo.whetherSupportGasFixedCreditFlag.isTrue()) {
                            orderInfo.oilCalculateType = "1"
                            orderInfo.oilPercent = ""
                            orderInfo.oilFixedCredit = ""
                            orderInfo.gasFixedCredit = ""
                        }
                    }
                }
            } else {
                // Otherwise the card is turned off: flag and type "0", with oilPercent and both
                // fixed credits cleared.
                orderInfo.supportSdOilCardFlag = "0"
                orderInfo.oilPercent = ""
                orderInfo.oilCalculateType = "0"
                orderInfo.oilFixedCredit = ""
                orderInfo.gasFixedCredit = ""
            }
        }

        // Mode 2 clears consignorNoTaxMoney, sets orderModel "1" and receiptType "1", and if the
        // card stays on resets it to percent mode with the response's percents and no fixed
        // credits.
        2 -> {//车到付款
            this.orderInfo.consignorNoTaxMoney = ""
            this.orderInfo.orderModel = "1"
            this.orderReceiptInfo.receiptType = "1"
            if (orderCommonInfo.oilConfig != "0" && orderInfo.supportSdOilCardFlag == "1") {//车到付款支持加底油气，更改了默认值
                orderInfo.oilCalculateType = "1"
                orderInfo.oilPercent = orderCommonInfo.oilPercent
                orderInfo.gasPercent = orderCommonInfo.gasPercent
                orderInfo.oilFixedCredit = ""
                orderInfo.gasFixedCredit = ""
            } else {
                orderInfo.supportSdOilCardFlag = "0"
                orderInfo.oilPercent = ""
                orderInfo.oilCalculateType = "0"
                orderInfo.oilFixedCredit = ""
                orderInfo.gasFixedCredit = ""
            }
        }
    }
}

/**
 * Tender version of the mode switch; identical oil handling, but mode 2 does not set a receipt
 * type.
 */
fun ReqAddTenderOrderForSeniorConsignor.checkOrderMode(
    check: Int,
    orderCommonInfo: RspQueryMobileTenderOrderCommonInfo
) {
    // Cleared before the switch, for any check value.
    this.orderInfo.blockMoney = ""
    when (check) {
        1 -> {//赋能订单
            this.orderInfo.orderModel = "0"
            if (orderCommonInfo.oilConfig != "0" && orderInfo.supportSdOilCardFlag == "1") {//开启底油气后，车到付款，不可选择加底油气
                when (orderInfo.oilCalculateType) {
                    "0" -> {//用户当前是 未开启固定额度，采用 底油气默认比例补充
                        if (!orderCommonInfo.whetherSupportOilFixedCreditFlag.isTrue() && !orderCommonInfo.whetherSupportGasFixedCreditFlag.isTrue()) {
                            orderInfo.oilCalculateType = "1"
                            orderInfo.oilPercent = ""
                            orderInfo.oilFixedCredit = ""
                            orderInfo.gasFixedCredit = ""
                        }
                    }

                    "1" -> {

                    }

                    "2" -> {
                        if (!orderCommonInfo.whetherSupportOilFixedCreditFlag.isTrue() && !orderCommonInfo.whetherSupportGasFixedCreditFlag.isTrue()) {
                            orderInfo.oilCalculateType = "1"
                            orderInfo.oilPercent = ""
                            orderInfo.oilFixedCredit = ""
                            orderInfo.gasFixedCredit = ""
                        }
                    }
                }
            } else {
                orderInfo.supportSdOilCardFlag = "0"
                orderInfo.oilPercent = ""
                orderInfo.oilCalculateType = "0"
                orderInfo.oilFixedCredit = ""
                orderInfo.gasFixedCredit = ""
            }
        }

        2 -> {//车到付款
            this.orderInfo.consignorNoTaxMoney = ""
            this.orderInfo.orderModel = "1"
            if (orderCommonInfo.oilConfig != "0" && orderInfo.supportSdOilCardFlag == "1") {//车到付款支持加底油气，更改了默认值
                orderInfo.oilCalculateType = "1"
                orderInfo.oilPercent = orderCommonInfo.oilPercent
                orderInfo.gasPercent = orderCommonInfo.gasPercent
                orderInfo.oilFixedCredit = ""
                orderInfo.gasFixedCredit = ""
            } else {
                orderInfo.supportSdOilCardFlag = "0"
                orderInfo.oilPercent = ""
                orderInfo.oilCalculateType = "0"
                orderInfo.oilFixedCredit = ""
                orderInfo.gasFixedCredit = ""
            }
        }
    }
}

/**
 * Check 1 sets freightType "0" and 2 sets "1"; other values keep it. totalAmount is cleared in
 * every case, so the amount has to be entered again after any call.
 */
fun ReqAddOrderForSeniorConsignor.checkFreightType(check: Int) {
    when (check) {
        1 -> {//按公里
            this.orderInfo.freightType = "0"
        }

        2 -> {//一口价
            this.orderInfo.freightType = "1"
        }
    }
    this.orderInfo.totalAmount = ""
}

/**
 * Tender version with the same mapping and the same unconditional totalAmount reset.
 */
fun ReqAddTenderOrderForSeniorConsignor.checkFreightType(check: Int) {
    when (check) {
        1 -> {//按公里
            this.orderInfo.freightType = "0"
        }

        2 -> {//一口价
            this.orderInfo.freightType = "1"
        }
    }
    this.orderInfo.totalAmount = ""
}

/**
 * Maps the picked label to "0", "1" or "2"; a label matching none of the three leaves monitorFlag
 * unchanged.
 */
fun ReqAddTenderOrderForSeniorConsignor.monitorFlag(check: String) {
    when (check) {
        "否" -> {
            this.orderInfo.monitorFlag = "0"
        }

        "监控收发货流程" -> {
            this.orderInfo.monitorFlag = "1"
        }

        "仅监控收货流程" -> {
            this.orderInfo.monitorFlag = "2"
        }
    }
}

/**
 * Maps the picked cargo label to "0", "1" or "2"; an unmatched label leaves orderCargoType
 * unchanged.
 */
fun ReqAddTenderOrderForSeniorConsignor.orderCargoType(check: String) {
    when (check) {
        "普货" -> {
            this.orderInfo.orderCargoType = "0"
        }

        "大件" -> {
            this.orderInfo.orderCargoType = "1"
        }

        "小包" -> {
            this.orderInfo.orderCargoType = "2"
        }
    }
}

/**
 * Choice 1 stores "1" and choice 2 stores "0", so the stored flag is not the choice index; any
 * other value leaves the flag unchanged.
 */
fun ReqAddTenderOrderForSeniorConsignor.lookCarrierRankFlag(check: Int) {
    when (check) {
        1 -> {//是
            this.orderInfo.lookCarrierRankFlag = "1"
        }

        2 -> {//否
            this.orderInfo.lookCarrierRankFlag = "0"
        }
    }
}

/**
 * Same inversion as the rank flag: 1 gives "1", 2 gives "0", other values change nothing.
 */
fun ReqAddTenderOrderForSeniorConsignor.urgentFlag(check: Int) {
    when (check) {
        1 -> {//是
            this.orderInfo.urgentFlag = "1"
        }

        2 -> {//否
            this.orderInfo.urgentFlag = "0"
        }
    }
}

/**
 * Choice 1 stores "1" and choice 2 stores "0"; the restore paths may later force this back to "0"
 * when the common info does not support prior selection.
 */
fun ReqAddOrderForSeniorConsignor.priorSelectFlag(check: Int) {
    when (check) {
        1 -> {//是
            this.orderInfo.priorSelectFlag = "1"
        }

        2 -> {//否
            this.orderInfo.priorSelectFlag = "0"
        }
    }
}

/**
 * Tender version with the same 1 to "1", 2 to "0" mapping.
 */
fun ReqAddTenderOrderForSeniorConsignor.priorSelectFlag(check: Int) {
    when (check) {
        1 -> {//是
            this.orderInfo.priorSelectFlag = "1"
        }

        2 -> {//否
            this.orderInfo.priorSelectFlag = "0"
        }
    }
}

/**
 * Turns receipt on and fills the existing orderReceiptInfo object field by field; receiptTitle
 * goes to receiptLabel. Unlike setReceiptAddress it also writes receiptMoney and applies no city
 * fallback.
 */
fun ReqAddOrderForSeniorConsignor.setReceiptInfo(data: RspReceiptInfo) {
    //  编辑回显的时候 自动选择回单
    this.orderInfo.receiptFlag = "1"
    this.orderReceiptInfo.receiptMoney = data.receiptMoney
    this.orderReceiptInfo.receiptLabel = data.receiptTitle
    this.orderReceiptInfo.receiptName = data.receiptName
    this.orderReceiptInfo.receiptMobile = data.receiptMobile
    this.orderReceiptInfo.receiptPro = data.receiptProvince
    this.orderReceiptInfo.receiptCity = data.receiptCity
    this.orderReceiptInfo.receiptDis = data.receiptArea
    this.orderReceiptInfo.receiptPlace = data.receiptDetailAddr
}

/**
 * Tender version; same in-place fill with receiptFlag set to "1".
 */
fun ReqAddTenderOrderForSeniorConsignor.setReceiptInfo(data: RspReceiptInfo) {
    //  编辑回显的时候 自动选择回单
    this.orderInfo.receiptFlag = "1"
    this.orderReceiptInfo.receiptMoney = data.receiptMoney
    this.orderReceiptInfo.receiptLabel = data.receiptTitle
    this.orderReceiptInfo.receiptName = data.receiptName
    this.orderReceiptInfo.receiptMobile = data.receiptMobile
    this.orderReceiptInfo.receiptPro = data.receiptProvince
    this.orderReceiptInfo.receiptCity = data.receiptCity
    this.orderReceiptInfo.receiptDis = data.receiptArea
    this.orderReceiptInfo.receiptPlace = data.receiptDetailAddr
}

/**
 * Updates only address, contact and label, leaving receiptFlag and receiptMoney as they are; an
 * empty city with province and district present becomes "市辖区".
 */
fun ReqAddOrderForSeniorConsignor.setReceiptAddress(data: DeliverReceiptData) {
    this.orderReceiptInfo.receiptName = data.receiptName
    this.orderReceiptInfo.receiptMobile = data.receiptMobile
    this.orderReceiptInfo.receiptPro = data.receiptProvince
    this.orderReceiptInfo.receiptCity = data.receiptCity
    this.orderReceiptInfo.receiptDis = data.receiptArea
    this.orderReceiptInfo.receiptPlace = data.receiptDetailAddr
    this.orderReceiptInfo.receiptLabel = data.receiptTitle
    if (orderReceiptInfo.receiptPro.isNotEmpty() && orderReceiptInfo.receiptCity.isEmpty() && orderReceiptInfo.receiptDis.isNotEmpty()) {
        orderReceiptInfo.receiptCity = "市辖区"
    }
}

/**
 * Tender version with the same fields and the same city fallback.
 */
fun ReqAddTenderOrderForSeniorConsignor.setReceiptAddress(data: DeliverReceiptData) {
    this.orderReceiptInfo.receiptName = data.receiptName
    this.orderReceiptInfo.receiptMobile = data.receiptMobile
    this.orderReceiptInfo.receiptPro = data.receiptProvince
    this.orderReceiptInfo.receiptCity = data.receiptCity
    this.orderReceiptInfo.receiptDis = data.receiptArea
    this.orderReceiptInfo.receiptPlace = data.receiptDetailAddr
    this.orderReceiptInfo.receiptLabel = data.receiptTitle
    if (orderReceiptInfo.receiptPro.isNotEmpty() && orderReceiptInfo.receiptCity.isEmpty() && orderReceiptInfo.receiptDis.isNotEmpty()) {
        orderReceiptInfo.receiptCity = "市辖区"
    }
}

/**
 * Either value non-empty turns advance on with both stored as given; for example ("", "30") gives
 * advanceFlag "1", ratio "30" and an empty settle number. Both empty turn it off with a fresh
 * OrderAdvanceInfo, which is how the restore paths clear advance.
 */
fun ReqAddOrderForSeniorConsignor.setRspCheckAdvanceInfo(settleNumber: String, ratio: String) {
    if (settleNumber.isEmpty() && ratio.isEmpty()) {
        this.orderInfo.advanceFlag = "0"
        this.orderAdvanceInfo = OrderAdvanceInfo()
    } else {
        this.orderInfo.advanceFlag = "1"
        this.orderAdvanceInfo = OrderAdvanceInfo(
            advanceFlag = "1",
            advanceRatio = ratio,
            advanceSettleNumber = settleNumber
        )
    }
}

/**
 * Tender version with the same on/off rule and the same replacement of orderAdvanceInfo.
 */
fun ReqAddTenderOrderForSeniorConsignor.setRspCheckAdvanceInfo(settleNumber: String, ratio: String) {
    if (settleNumber.isEmpty() && ratio.isEmpty()) {
        this.orderInfo.advanceFlag = "0"
        this.orderAdvanceInfo = OrderAdvanceInfo()
    } else {
        this.orderInfo.advanceFlag = "1"
        this.orderAdvanceInfo = OrderAdvanceInfo(
            advanceFlag = "1",
            advanceRatio = ratio,
            advanceSettleNumber = settleNumber
        )
    }
}

/**
 * Applies the appointee picker result: data1 becomes appointCarrierInfo and data3
 * appointStaffInfo. Flags are set first from the switches, isSelectSocial and whether either list
 * has entries; then both infos are rebuilt, an empty list giving null. A null orderCommonInfo
 * counts as both switches "0".
 */
fun ReqAddOrderForSeniorConsignor.setAppointCarrierList(
    data1: List<AppointCarrierInfo>,
    data3: List<AppointCarrierInfo>,
    orderCommonInfo: Rsp23QueryMobileOrderCommonInfo?
) {
    val appointCarrierSwitch: String = orderCommonInfo?.appointCarrierSwitch ?: "0"
    val supportSocialAppointFlag: String = orderCommonInfo?.supportSocialAppointFlag ?: "0"
    if (appointCarrierSwitch.isTrue() && supportSocialAppointFlag.isTrue()
    ) {
        // With both switches on, specifyFlag mirrors isSelectSocial being "1", and
        // selectAppointFlag is "1" whenever either list has entries.
        if (TextUtils.equals(orderInfo.isSelectSocial, "1")) {
            this.orderInfo.specifyFlag = "1"
            if (data1.isEmpty() && data3.isEmpty()) {
                //不指定
                this.orderInfo.selectAppointFlag = "0"
            } else {
                this.orderInfo.selectAppointFlag = "1"
            }
        } else {
            this.orderInfo.specifyFlag = "0"
            if (data1.isEmpty() && data3.isEmpty()) {
                //不指定
                this.orderInfo.selectAppointFlag = "0"
            } else {
                this.orderInfo.selectAppointFlag = "1"
            }
        }
    } else if (appointCarrierSwitch.isTrue() && !supportSocialAppointFlag.isTrue()
    ) {

        // Carrier switch on, social off: a non-social order gets both flags "0" even with
        // non-empty lists, though the infos below are still built from them.
        if (TextUtils.equals(orderInfo.isSelectSocial, "1")) {
            this.orderInfo.specifyFlag = "1"
            if (data1.isEmpty() && data3.isEmpty()) {
                //不指定
                this.orderInfo.selectAppointFlag = "0"
            } else {
                this.orderInfo.selectAppointFlag = "1"
            }
        } else {
            this.orderInfo.specifyFlag = "0"
            this.orderInfo.selectAppointFlag = "0"
        }

    } else if (!appointCarrierSwitch.isTrue() && supportSocialAppointFlag.isTrue()
    ) {
        // Carrier switch off, social on: never specified, selected only if a list has entries.
        this.orderInfo.specifyFlag = "0"
        if (data1.isEmpty() && data3.isEmpty()) {
            //不指定
            this.orderInfo.selectAppointFlag = "0"
        } else {
            this.orderInfo.selectAppointFlag = "1"
        }
    } else if (!appointCarrierSwitch.isTrue() && !supportSocialAppointFlag.isTrue()
    ) {
        // Both switches off: both flags "0"; isSelectSocial is left as it was in this normal
        // version.
        this.orderInfo.specifyFlag = "0"
        this.orderInfo.selectAppointFlag = "0"
    } else {
        this.orderInfo.specifyFlag = "0"
        this.orderInfo.selectAppointFlag = "0"
    }



    // Carriers are flattened into parallel comma strings in list order, null for an empty list.
    this.appointCarrierInfo =
        if (data1.isEmpty()) {
            null
        } else {
            AppointCarrierInfoStr(
                appointCarrierUserIdListStr = data1.map { it.userId }.toCommaString(),
                appointCarrierMobileListStr = data1.map { it.mobile }.toCommaString(),
                appointCarrierNameListStr = data1.map { it.userName }.toCommaString(),
                appointCarrierUserTypeListStr = data1.map { it.userType }.toCommaString(),
                appointCarrierIfExistListStr = data1.map { it.ifExist }.toCommaString(),
                appointCarrierIsDeleteListStr = data1.map { it.isDelete }.toCommaString(),
                appointCarrierRecommendLevelListStr = data1.map { it.recommendLevel }.toCommaString()
            )
        }

    // Staff are flattened the same way into the social info type.
    this.appointStaffInfo =
        if (data3.isEmpty()) {
            null
        } else {
            AppointCarrierSocialInfoStr(
                appointStaffUserIdListStr = data3.map { it.userId }.toCommaString(),
                appointStaffMobileListStr = data3.map { it.mobile }.toCommaString(),
                appointStaffNameListStr = data3.map { it.userName }.toCommaString(),
                appointStaffUserTypeListStr = data3.map { it.userType }.toCommaString(),
                appointStaffIfExistListStr = data3.map { it.ifExist }.toCommaString(),
                appointStaffIsDeleteListStr = data3.map { it.isDelete }.toCommaString(),
                appointStaffRecommendLevelListStr = data3.map { it.recommendLevel }.toCommaString()
            )
        }

}

/**
 * Tender version of the picker result; the same branches, but the both-off case also resets
 * isSelectSocial to "0".
 */
fun ReqAddTenderOrderForSeniorConsignor.setAppointCarrierList(
    data1: List<AppointCarrierInfo>,
    data3: List<AppointCarrierInfo>,
    orderCommonInfo: RspQueryMobileTenderOrderCommonInfo?
) {
    val supportSocialAppointFlag: String = orderCommonInfo?.supportSocialAppointFlag ?: "0"
    val appointCarrierSwitch: String = orderCommonInfo?.appointCarrierSwitch ?: "0"
    if (appointCarrierSwitch.isTrue() && supportSocialAppointFlag.isTrue()
    ) {
        if (TextUtils.equals(orderInfo.isSelectSocial, "1")) {
            this.orderInfo.specifyFlag = "1"
            if (data1.isEmpty() && data3.isEmpty()) {
                //不指定
                this.orderInfo.selectAppointFlag = "0"
            } else {
                this.orderInfo.selectAppointFlag = "1"
            }
        } else {
            this.orderInfo.specifyFlag = "0"
            if (data1.isEmpty() && data3.isEmpty()) {
                //不指定
                this.orderInfo.selectAppointFlag = "0"
            } else {
                this.orderInfo.selectAppointFlag = "1"
            }
        }
    } else if (appointCarrierSwitch.isTrue() && !supportSocialAppointFlag.isTrue()
    ) {
        if (TextUtils.equals(orderInfo.isSelectSocial, "1")) {
            this.orderInfo.specifyFlag = "1"
            if (data1.isEmpty() && data3.isEmpty()) {
                //不指定
                this.orderInfo.selectAppointFlag = "0"
            } else {
                this.orderInfo.selectAppointFlag = "1"
            }
        } else {
            this.orderInfo.specifyFlag = "0"
            this.orderInfo.selectAppointFlag = "0"
        }
    } else if (!appointCarrierSwitch.isTrue() && supportSocialAppointFlag.isTrue()
    ) {
        this.orderInfo.specifyFlag = "0"
        if (data1.isEmpty() && data3.isEmpty()) {
            //不指定
            this.orderInfo.selectAppointFlag = "0"
        } else {
            this.orderInfo.selectAppointFlag = "1"
        }
    } else if (!appointCarrierSwitch.isTrue() && !supportSocialAppointFlag.isTrue()
    ) {
        this.orderInfo.specifyFlag = "0"
        this.orderInfo.selectAppointFlag = "0"
        this.orderInfo.isSelectSocial = "0"
    } else {
        //保底默认
        this.orderInfo.specifyFlag = "0"
        this.orderInfo.selectAppointFlag = "0"
        this.orderInfo.isSelectSocial = "0"
    }



    // Carrier info rebuilt from data1, null when empty.
    this.appointCarrierInfo =
        if (data1.isEmpty()) {
            null
        } else {
            AppointCarrierInfoStr(
                appointCarrierUserIdListStr = data1.map { it.userId }.toCommaString(),
                appointCarrierMobileListStr = data1.map { it.mobile }.toCommaString(),
                appointCarrierNameListStr = data1.map { it.userName }.toCommaString(),
                appointCarrierUserTypeListStr = data1.map { it.userType }.toCommaString(),
                appointCarrierIfExistListStr = data1.map { it.ifExist }.toCommaString(),
                appointCarrierIsDeleteListStr = data1.map { it.isDelete }.toCommaString(),
                appointCarrierRecommendLevelListStr = data1.map { it.recommendLevel }.toCommaString()
            )
        }

    // Staff info rebuilt from data3, null when empty.
    this.appointStaffInfo =
        if (data3.isEmpty()) {
            null
        } else {
            AppointCarrierSocialInfoStr(
                appointStaffUserIdListStr = data3.map { it.userId }.toCommaString(),
                appointStaffMobileListStr = data3.map { it.mobile }.toCommaString(),
                appointStaffNameListStr = data3.map { it.userName }.toCommaString(),
                appointStaffUserTypeListStr = data3.map { it.userType }.toCommaString(),
                appointStaffIfExistListStr = data3.map { it.ifExist }.toCommaString(),
                appointStaffIsDeleteListStr = data3.map { it.isDelete }.toCommaString(),
                appointStaffRecommendLevelListStr = data3.map { it.recommendLevel }.toCommaString()
            )
        }

}

fun ReqAddTenderOrderForSeniorConsignor.setOidData(
    data: OilCardView.ViewData,
) {
    // Copies all six oil/gas fields from the widget state with no support check.
    this.orderInfo.supportSdOilCardFlag = data.supportSdOilCardFlag
    this.orderInfo.oilCalculateType = data.oilCalculateType
    this.orderInfo.oilPercent = data.oilPercent
    this.orderInfo.gasPercent = data.gasPercent
    this.orderInfo.oilFixedCredit = data.oilFixedCredit
    this.orderInfo.gasFixedCredit = data.gasFixedCredit
}

fun ReqAddOrderForSeniorConsignor.setOidData(data: OilCardView.ViewData, isSupportEnergy: String?) {
    // When isTrue() holds for isSupportEnergy the widget values are copied; otherwise resetOilData
    // on orderInfo handles the oil fields.
    if (isSupportEnergy.isTrue()) {
        this.orderInfo.supportSdOilCardFlag = data.supportSdOilCardFlag
        this.orderInfo.oilCalculateType = data.oilCalculateType
        this.orderInfo.oilPercent = data.oilPercent
        this.orderInfo.gasPercent = data.gasPercent
        this.orderInfo.oilFixedCredit = data.oilFixedCredit
        this.orderInfo.gasFixedCredit = data.gasFixedCredit
    } else {
        orderInfo.resetOilData()
    }
}

/**
 * 设置蓄电池数据。
 * @param data 增加订单-电池实体类。
 * @param isSupportEnergy 接口参数。
 * **/
fun ReqAddOrderForSeniorConsignor.setElectricityData(
    data: AddOrderElectricityView.ViewData,
    isSupportEnergy: String?
) {
    // Electricity fields are copied from the widget only when energy is supported; otherwise
    // resetElectricity on orderInfo is called.
    if (isSupportEnergy.isTrue()) {
        this.orderInfo.pbElectricityType = data.pbElectricityType
        this.orderInfo.pbElectricityFlag = data.pbElectricityFlag
        this.orderInfo.pbElectricityMoney = data.pbElectricityMoney
        this.orderInfo.pbElectricityRatio = data.pbElectricityRatio
    } else {
        orderInfo.resetElectricity()
    }
}

/**
 * 设置冷链数据。
 * **/
fun ReqAddOrderForSeniorConsignor.setColdData(): ColdChainInfo {
    // Creates a ColdChainInfo on first use, so callers get a non-null object and the request holds
    // it afterwards.
    if (coldChainInfo.isNull()) {
        this.coldChainInfo = ColdChainInfo()
    }
    return this.coldChainInfo ?: ColdChainInfo()
}


/**
 * 设置新能源数据。
 * @param data: 增加订单-新能源实体类。
 * @param isSupportEnergy: 接口参数。
 * **/
fun ReqAddOrderForSeniorConsignor.setNewEnergyData(
    data: AddOrderNewEnergyView.ViewData,
    isSupportEnergy: String?
) {
    // New-energy fields follow the same gate: copied when supported, reset through resetNewEnergy
    // otherwise.
    if (isSupportEnergy.isTrue()) {
        this.orderInfo.pbNewEnergyType = data.pbNewEnergyType
        this.orderInfo.pbNewEnergyFlag = data.pbNewEnergyFlag
        this.orderInfo.pbNewEnergyMoney = data.pbNewEnergyMoney
        this.orderInfo.pbNewEnergyRatio = data.pbNewEnergyRatio
    } else {
        orderInfo.resetNewEnergy()
    }
}

/**
 * 蓄电池Url参数。
 * **/
fun ReqAddOrderForSeniorConsignor.setReqQueryEnergyRewardInfoByPublishV1() =
    ReqQueryEnergyRewardInfoByPublish().also {
        // Builds the electricity reward query from the finished orderInfo, so it should run after
        // the freight, settle-rate and electricity fields are set.
        it.requestSettleRate = orderInfo.requestSettleRate
        // The total is getTotalMoney() rendered with toString.
        it.totalAmount = getTotalMoney().toString()
        it.oilAndElectricityInfoDtoList = mutableListOf<ReqQueryEnergyRewardInfoByPublishV2>().apply {
            // Exactly one dto, whose percent and fixed amount come from newElectricityPercent and
            // newElectricityFixed, tagged with oilCardRealType "3".
            add(
                ReqQueryEnergyRewardInfoByPublishV2(
                    oilCardPercent = orderInfo.newElectricityPercent(),
                    carrierOilMoney = orderInfo.newElectricityFixed(),
                    oilCardRealType = "3"
                )
            )
        }
        // Tax-free money and freight base are passed along so the query sees the same pricing
        // basis as the order.
        it.consignorNoTaxMoney = formatConsignorNoTaxMoney()
        it.freightCalculationBase = orderInfo.freightCalculationBase
    }

/**
 * 新能源Url参数。
 * **/
fun ReqAddOrderForSeniorConsignor.setReqQueryEnergyRewardInfoByPublishV2() =
    ReqQueryEnergyRewardInfoByPublish().also {
        // Same query shape as the electricity builder, but for new energy.
        it.requestSettleRate = orderInfo.requestSettleRate
        it.totalAmount = getTotalMoney().toString()
        it.oilAndElectricityInfoDtoList = mutableListOf<ReqQueryEnergyRewardInfoByPublishV2>().apply {
            // Exactly one dto, built from newEnergyPercent and newEnergyFixed and tagged with
            // oilCardRealType "4".
            add(
                ReqQueryEnergyRewardInfoByPublishV2(
                    oilCardPercent = orderInfo.newEnergyPercent(),
                    carrierOilMoney = orderInfo.newEnergyFixed(),
                    oilCardRealType = "4"
                )
            )
        }
        // Tax-free money and freight base are taken from the request just as in the electricity
        // builder.
        it.consignorNoTaxMoney = formatConsignorNoTaxMoney()
        it.freightCalculationBase = orderInfo.freightCalculationBase
    }
