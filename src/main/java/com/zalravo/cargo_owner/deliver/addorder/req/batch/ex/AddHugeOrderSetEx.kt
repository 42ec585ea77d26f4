/*
 * These extension functions fill and adjust the state of a ReqAddHugeOrderForSeniorConsignor
 * request: hugeOrderInfo, the address, cargo, receipt, cold-chain and appointed carrier and staff
 * data. They take their values from server common-info responses, jump data and the user's choices
 * on the page. When the page is first entered, setJumpData or setAiData copies the jump data into
 * the request and then applies the common-info rules for receipts, oil (through unDeDaOil),
 * appointment visibility, prior selection, policy orders and freight base.
 * setJumpToMobileSeniorConsignorUpdateHugeOrder assigns a new hugeOrderInfo object, so any field
 * set on the old object before that call is lost. The other setters each respond to one selection
 * or dialog and mutate hugeOrderInfo in place.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.batch.ex

import android.text.TextUtils
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfoStr
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierSocialInfoStr
import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.HugeOrderInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.newElectricityFixed
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.newElectricityPercent
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.newEnergyFixed
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.newEnergyPercent
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.resetElectricity
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.resetNewEnergy
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.resetOilData
import com.zalravo.cargo_owner.deliver.addorder.mobileverify.applyDeliverMobileVerifyFrom
import com.zalravo.cargo_owner.deliver.addorder.mobileverify.applyDespatchMobileVerifyFrom
import com.zalravo.cargo_owner.deliver.addorder.req.batch.JumpHugeData
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ReqAddHugeOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.batch.RspJumpToMobileSeniorConsignorUpdateHugeOrder
import com.zalravo.cargo_owner.deliver.addorder.req.batch.formatOrderAddressInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryEnergyRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryEnergyRewardInfoByPublishV2
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp24QueryMobileHugeOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspOilGasConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderElectricityView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderNewEnergyView
import com.zalravo.cargo_owner.deliver.addorder.widget.OilCardView
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfo
import com.zalravo.cargo_owner.deliver.bean.DeliverAddressData
import com.zalravo.cargo_owner.deliver.bean.DeliverCargoDetailsData
import com.zalravo.cargo_owner.deliver.bean.DeliverReceiptData
import com.zalravo.cargo_owner.deliver.bean.DeliverVehicleTypeData
import com.zalravo.cargo_owner.libcomm.utils.toDoubleRoundDownString
import com.zalravo.comm.data.ColdChainInfo
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.utils.ex.getDefTime
import com.zalravo.comm.utils.ex.CollectionUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.toCalendar
import java.util.Calendar

/**发布大宗订单页面设置数据逻辑*/

fun ReqAddHugeOrderForSeniorConsignor.setRsp24QueryMobileHugeOrderCommonInfo(
    data:Rsp24QueryMobileHugeOrderCommonInfo,
    mRspOilGasConfigInfo:RspOilGasConfigInfo) {
    //发布区域显示
    setAddressStart(data.despatchbean)
    // Start and end addresses are written first. After that, the oil fields are derived from
    // whetherShowSdOilCard, oilConfig and the monthly switch. Then giftMoney, delistConsultMobile
    // and despatchStart are copied, and freightCalculationBase is set to "1" unless
    // supportConsignorNoTaxMoneyFlag is true, in which case it is "2".
    setAddressEnd(data.deliverybean)

    //请求的结算费率
    hugeOrderInfo.requestSettleRate = data.settleRateData
    //发布石油币显示情况
    //不支持石油币
    if (data.whetherShowSdOilCard == "0") {
        //不支持石油币
        hugeOrderInfo.supportSdOilCardFlag = "0"
        //石油币的值计算逻辑
        hugeOrderInfo.oilCalculateType = "0"
    } else {
        //具备石油币
        //开启动态获取当月油气比
        if (StringUtil.isTrue(mRspOilGasConfigInfo.oilGasConfigSwitch)) {
            // This is the monthly-ratio branch. oilConfig "0" turns the oil card off, "1" forces
            // the ratio mode, and "2" prefers the fixed mode when either fixed-credit flag is
            // true. Any other oilConfig value matches no case, so supportSdOilCardFlag and
            // oilCalculateType keep whatever they held before.
            when (data.oilConfig) {
                "0" -> {
                    //不支持石油币
                    hugeOrderInfo.supportSdOilCardFlag = "0"
                    //石油币的值计算逻辑
                    hugeOrderInfo.oilCalculateType = "0"
                }
                "1" -> {
                    //支持石油币
                    hugeOrderInfo.supportSdOilCardFlag = "1"
                    //石油币的值计算逻辑
                    hugeOrderInfo.oilCalculateType = "1"
                    //比例值
                    //优先取当月的油气比
                    var oilPercent = mRspOilGasConfigInfo.oilPercent
                    // The monthly config value wins, and the common-info value is used only when
                    // the monthly one is an empty string. For example, a config value of "12" with
                    // a data value of "10" gives "12"; a config value of "" gives "10".
                    if (oilPercent.isEmpty()) {
                        oilPercent = data.oilPercent
                    }
                    // In case "1" both the oil and gas percents are written unconditionally, even
                    // when the chosen value is "0".
                    hugeOrderInfo.oilPercent = oilPercent
                    //优先取当月的气比
                    var gasPercent = mRspOilGasConfigInfo.gasPercent
                    // The gas ratio uses the same fallback as the oil ratio: the monthly value
                    // first, and the common-info value only when the monthly one is empty.
                    if (gasPercent.isEmpty()) {
                        gasPercent = data.gasPercent
                    }
                    hugeOrderInfo.gasPercent = gasPercent
                }
                "2" -> {
                    //支持石油币
                    hugeOrderInfo.supportSdOilCardFlag = "1"
                    //查询是否支持固定额度托收
                    if (StringUtil.isTrue(data.whetherSupportOilFixedCreditFlag) || StringUtil.isTrue(
                            data.whetherSupportGasFixedCreditFlag
                        )
                    ) {
                        //默认使用固定额度
                        //石油币的值计算逻辑
                        //0按固定金额(比例值0固定金额500)，1按比例
                        hugeOrderInfo.oilCalculateType = "0"
                    } else {
                        //默认第一种计算模式
                        hugeOrderInfo.oilCalculateType = "1"
                        // The guard tests data.oilPercent, not the monthly value. When the common
                        // info says "0", hugeOrderInfo.oilPercent is left as it was, even if a
                        // non-empty monthly value exists.
                        if (data.oilPercent != "0") {
                            //比例值
                            //优先取当月的油气比
                            var oilPercent = mRspOilGasConfigInfo.oilPercent
                            // Inside the guard, the monthly value again takes priority, with the
                            // common-info value as the fallback when it is empty.
                            if (oilPercent.isEmpty()) {
                                oilPercent = data.oilPercent
                            }
                            hugeOrderInfo.oilPercent = oilPercent
                        }
                        // Gas follows the oil pattern: it is skipped when data.gasPercent is
                        // exactly "0", and otherwise the monthly value is preferred.
                        if (data.gasPercent != "0") {
                            //比例值
                            //优先取当月的气比
                            var gasPercent = mRspOilGasConfigInfo.gasPercent
                            if (gasPercent.isEmpty()) {
                                gasPercent = data.gasPercent
                            }
                            hugeOrderInfo.gasPercent = gasPercent
                        }
                    }
                }
            }
        } else {
            //不按照当月油气比
            when (data.oilConfig) {
                "0" -> {
                    //不支持石油币
                    hugeOrderInfo.supportSdOilCardFlag = "0"
                    //石油币的值计算逻辑
                    hugeOrderInfo.oilCalculateType = "0"
                }
                "1" -> {
                    //支持石油币
                    hugeOrderInfo.supportSdOilCardFlag = "1"
                    //石油币的值计算逻辑
                    hugeOrderInfo.oilCalculateType = "1"
                    //比例值
                    hugeOrderInfo.oilPercent = data.oilPercent
                    // Without the monthly switch, case "1" copies both percents straight from the
                    // common info, including a "0".
                    hugeOrderInfo.gasPercent = data.gasPercent
                }
                "2" -> {
                    //支持石油币
                    hugeOrderInfo.supportSdOilCardFlag = "1"
                    //查询是否支持固定额度托收
                    if (StringUtil.isTrue(data.whetherSupportOilFixedCreditFlag) || StringUtil.isTrue(
                            data.whetherSupportGasFixedCreditFlag
                        )
                    ) {
                        //默认使用固定额度
                        //石油币的值计算逻辑
                        //0按固定金额(比例值0固定金额500)，1按比例
                        hugeOrderInfo.oilCalculateType = "0"
                    } else {
                        //默认第一种计算模式
                        hugeOrderInfo.oilCalculateType = "1"
                        // Without the monthly switch, a "0" percent in the common info leaves the
                        // existing hugeOrderInfo value in place instead of overwriting it.
                        if (data.oilPercent != "0") {
                            //比例值
                            hugeOrderInfo.oilPercent = data.oilPercent
                        }
                        if (data.gasPercent != "0") {
                            //比例值
                            hugeOrderInfo.gasPercent = data.gasPercent
                        }
                    }
                }
            }
        }
    }
    //预设托计费
    hugeOrderInfo.giftMoney = data.giftMoney
    //最近下架联系 电话
    hugeOrderInfo.delistConsultMobile = data.latestDelistConsultMobile
    //最初始的订单发货时间
    hugeOrderInfo.despatchStart = data.despatchStartStr
    //计算价格基准
    hugeOrderInfo.freightCalculationBase = if(!StringUtil.isTrue(data.supportConsignorNoTaxMoneyFlag)){
        //运费
        "1"
    }else{
        //运费（未税）
        "2"
    }
}

//首次进页面的情况
fun ReqAddHugeOrderForSeniorConsignor.setJumpData(
    data:JumpHugeData,
    mRspOilGasConfigInfo:RspOilGasConfigInfo
) {
    // This runs first because setJumpToMobileSeniorConsignorUpdateHugeOrder replaces
    // hugeOrderInfo, and every field written below must land on the new object. When jumpData is
    // null, the existing hugeOrderInfo is kept and adjusted.
    data.jumpData?.apply {
        //设置传入的数据
        setJumpToMobileSeniorConsignorUpdateHugeOrder(this)
    }
    //预设托计费显示
    hugeOrderInfo.giftMoney = data.initData?.giftMoney ?: "0"
    // When initData is null, this whole block is skipped, including the receipt, oil and
    // appointment rules. giftMoney has already fallen back to "0" above, and the policy and
    // freight-base rules below still run.
    data.initData?.apply {
        //请求的结算费率
        hugeOrderInfo.requestSettleRate = settleRateData
        //支持选择回单
        if(!StringUtil.isTrue(whetherShowBackOrderChoose) && StringUtil.isTrue(hugeOrderInfo.receiptFlag)){
            //回单不选中
            hugeOrderInfo.receiptFlag = "0"
            // The receipt details that came from the jump data are replaced with an empty
            // OrderReceiptInfo, so that receiptFlag "0" never carries stale receipt fields.
            hugeOrderReceiptInfo = OrderReceiptInfo()
        }
        //石油币显示情况
        unDeDaOil(this,mRspOilGasConfigInfo)
        //社会车选择显示
        if(!StringUtil.isTrue(appointCarrierSwitch)&&!StringUtil.isTrue(supportSocialAppointFlag)){
            //两种没有一种
            hugeOrderInfo.selectAppointFlag = "0"
            // When neither vehicle appointment nor social appointment is offered, every
            // appointment flag is cleared and both selections are dropped.
            hugeOrderInfo.specifyFlag = "0"
            //选中的员工
            hugeAppointStaffInfo = null
            //选中的物流
            hugeAppointCarrierInfo = null
            // After this branch, isSelectSocial, selectAppointFlag and specifyFlag are all "0".
            hugeOrderInfo.isSelectSocial = "0"
        }else if(StringUtil.isTrue(appointCarrierSwitch)&&!StringUtil.isTrue(supportSocialAppointFlag)){
            //指定车辆选择
            if(StringUtil.isTrue(hugeOrderInfo.specifyFlag)){
                // With only the carrier switch on and specifyFlag true, selectAppointFlag becomes
                // "1" without checking whether any carrier or staff is actually held.
                hugeOrderInfo.isSelectSocial = "1"
                hugeOrderInfo.selectAppointFlag = "1"
            }else{
                hugeOrderInfo.isSelectSocial = "0"
                // With specifyFlag not true, both selections are dropped. This keeps
                // selectAppointFlag "0" consistent with null carrier and staff info.
                hugeOrderInfo.selectAppointFlag = "0"
                //选中的员工
                hugeAppointStaffInfo = null
                //选中的物流
                hugeAppointCarrierInfo = null
            }
            //社会车选择不显示，不需要额外的处理
        }else if(StringUtil.isTrue(appointCarrierSwitch)&&StringUtil.isTrue(supportSocialAppointFlag)){
            //指定车辆选中的情况
            if(StringUtil.isTrue(hugeOrderInfo.specifyFlag)){
                //社会人员默认选中
                hugeOrderInfo.isSelectSocial = "1"
                //这里需要特殊处理下数量
                if (AnyUtil.isNull(hugeAppointStaffInfo)
                    && AnyUtil.isNull(hugeAppointCarrierInfo)) {
                    //没有选中的车辆与员工
                    hugeOrderInfo.selectAppointFlag = "0"
                }else{
                    //有选中的车辆或员工
                    hugeOrderInfo.selectAppointFlag = "1"
                }
            }else{
                //最后选择的员工
                hugeOrderInfo.isSelectSocial = "0"
                //这里需要特殊处理下数量
                if (AnyUtil.isNull(hugeAppointStaffInfo)
                    && AnyUtil.isNull(hugeAppointCarrierInfo)) {
                    //没有选中的车辆与员工
                    hugeOrderInfo.selectAppointFlag = "0"
                }else{
                    //有选中的车辆或员工
                    hugeOrderInfo.selectAppointFlag = "1"
                }
            }
        }else if(!StringUtil.isTrue(appointCarrierSwitch)&&StringUtil.isTrue(supportSocialAppointFlag)){
            //社会人员选中
            hugeOrderInfo.isSelectSocial = "0"
            //这里需要特殊处理下数量
            if (AnyUtil.isNull(hugeAppointStaffInfo)
                && AnyUtil.isNull(hugeAppointCarrierInfo)) {
                //没有选中的车辆与员工
                hugeOrderInfo.selectAppointFlag = "0"
            }else{
                //有选中的车辆或员工
                hugeOrderInfo.selectAppointFlag = "1"
            }
        }
        //支持优先指定车辆   0不支持，1支持
        if (!StringUtil.isTrue(supportPriorSelectFlag)) {
            //不优先指定车辆
            hugeOrderInfo.priorSelectFlag = "0"
        }
    }
    //特殊处理下政策单
    if (hugeOrderInfo.policyFlag == "1") {
        //政策单默认详情页面的数据线上承运
        hugeOrderInfo.changePolicyToCarrier = "0"
    }
    // For policyFlag "0", a changePolicyToCarrier of "1" is kept and any other value becomes "0".
    // Together with the policyFlag "1" rule just above, those two flag values always end with "0"
    // or "1". Any other policyFlag leaves changePolicyToCarrier untouched.
    if (hugeOrderInfo.policyFlag == "0") {
        //不开启转运选线上线下选择
        if (hugeOrderInfo.changePolicyToCarrier != "1") {
            // Any value other than "1", including null or empty, becomes "0" here.
            hugeOrderInfo.changePolicyToCarrier = "0"
        }
    }
    // A policyFlag of "0" always ends with policyTimes "1", whatever the jump data held.
    if (hugeOrderInfo.policyFlag == "0" && hugeOrderInfo.policyTimes != "1") {
        //没开启转运默认一次
        hugeOrderInfo.policyTimes = "1"
    }
    // When no-tax freight is supported, the jump data's own base is reused, which is null if
    // jumpData or its field is null. Otherwise the base is "1". This differs from
    // setRsp24QueryMobileHugeOrderCommonInfo and setAiData, which use the fixed value "2" when the
    // flag is true.
    hugeOrderInfo.freightCalculationBase = if (StringUtil.isTrue(data.initData?.supportConsignorNoTaxMoneyFlag)) {
        //货主无税运费
        data.jumpData?.hugeOrderInfo?.freightCalculationBase
    }else{
        //运费
        "1"
    }
}

//石油币显示情况
fun ReqAddHugeOrderForSeniorConsignor.unDeDaOil(
    data: Rsp24QueryMobileHugeOrderCommonInfo,
    mRspOilGasConfigInfo: RspOilGasConfigInfo
) {
    //发布石油币显示情况
    //不支持石油币
    if (data.whetherShowSdOilCard == "0") {
        //不支持石油币
        hugeOrderInfo.supportSdOilCardFlag = "0"
        //石油币的值计算逻辑
        hugeOrderInfo.oilCalculateType = "0"
    } else {
        //具备石油币
        //开启动态获取当月油气比
        if (StringUtil.isTrue(mRspOilGasConfigInfo.oilGasConfigSwitch)) {
            // This is the same decision table as setRsp24QueryMobileHugeOrderCommonInfo. Example:
            // with the switch on, oilConfig "2", both fixed-credit flags not true, and
            // data.oilPercent "8" with a monthly oilPercent of "", the result is
            // supportSdOilCardFlag "1", oilCalculateType "1" and oilPercent "8".
            when (data.oilConfig) {
                "0" -> {
                    //不支持石油币
                    hugeOrderInfo.supportSdOilCardFlag = "0"
                    //石油币的值计算逻辑
                    hugeOrderInfo.oilCalculateType = "0"
                }
                "1" -> {
                    //支持石油币
                    hugeOrderInfo.supportSdOilCardFlag = "1"
                    //石油币的值计算逻辑
                    hugeOrderInfo.oilCalculateType = "1"
                    //比例值
                    //优先取当月的油气比
                    var oilPercent = mRspOilGasConfigInfo.oilPercent
                    // The monthly oil ratio is preferred, and the common-info value is used only
                    // when the monthly one is an empty string.
                    if (oilPercent.isEmpty()) {
                        oilPercent = data.oilPercent
                    }
                    hugeOrderInfo.oilPercent = oilPercent
                    //优先取当月的气比
                    var gasPercent = mRspOilGasConfigInfo.gasPercent
                    // Gas uses the same monthly-first fallback as oil.
                    if (gasPercent.isEmpty()) {
                        gasPercent = data.gasPercent
                    }
                    hugeOrderInfo.gasPercent = gasPercent
                }
                "2" -> {
                    //支持石油币
                    hugeOrderInfo.supportSdOilCardFlag = "1"
                    //查询是否支持固定额度托收
                    if (StringUtil.isTrue(data.whetherSupportOilFixedCreditFlag) || StringUtil.isTrue(
                            data.whetherSupportGasFixedCreditFlag
                        )
                    ) {
                        //默认使用固定额度
                        //石油币的值计算逻辑
                        //0按固定金额(比例值0固定金额500)，1按比例
                        hugeOrderInfo.oilCalculateType = "0"
                    } else {
                        //默认第一种计算模式
                        hugeOrderInfo.oilCalculateType = "1"
                        // A common-info oilPercent of "0" skips the assignment, leaving the
                        // previous hugeOrderInfo.oilPercent, for example one copied from the jump
                        // data.
                        if (data.oilPercent != "0") {
                            //比例值
                            //优先取当月的油气比
                            var oilPercent = mRspOilGasConfigInfo.oilPercent
                            if (oilPercent.isEmpty()) {
                                oilPercent = data.oilPercent
                            }
                            hugeOrderInfo.oilPercent = oilPercent
                        }
                        // Gas is skipped on "0" in the same way, so a value already on
                        // hugeOrderInfo survives.
                        if (data.gasPercent != "0") {
                            //比例值
                            //优先取当月的气比
                            var gasPercent = mRspOilGasConfigInfo.gasPercent
                            if (gasPercent.isEmpty()) {
                                gasPercent = data.gasPercent
                            }
                            hugeOrderInfo.gasPercent = gasPercent
                        }
                    }
                }
            }
        } else {
            //不按照当月油气比
            when (data.oilConfig) {
                "0" -> {
                    //不支持石油币
                    hugeOrderInfo.supportSdOilCardFlag = "0"
                    //石油币的值计算逻辑
                    hugeOrderInfo.oilCalculateType = "0"
                }
                "1" -> {
                    //支持石油币
                    hugeOrderInfo.supportSdOilCardFlag = "1"
                    //石油币的值计算逻辑
                    hugeOrderInfo.oilCalculateType = "1"
                    //比例值
                    hugeOrderInfo.oilPercent = data.oilPercent
                    // Without the monthly switch, the common-info percents are copied directly,
                    // "0" included.
                    hugeOrderInfo.gasPercent = data.gasPercent
                }
                "2" -> {
                    //支持石油币
                    hugeOrderInfo.supportSdOilCardFlag = "1"
                    //查询是否支持固定额度托收
                    if (StringUtil.isTrue(data.whetherSupportOilFixedCreditFlag) || StringUtil.isTrue(
                            data.whetherSupportGasFixedCreditFlag
                        )
                    ) {
                        //默认使用固定额度
                        //石油币的值计算逻辑
                        //0按固定金额(比例值0固定金额500)，1按比例
                        hugeOrderInfo.oilCalculateType = "0"
                    } else {
                        //默认第一种计算模式
                        hugeOrderInfo.oilCalculateType = "1"
                        // When the common-info oilPercent is "0", the existing oilPercent is kept
                        // rather than overwritten.
                        if (data.oilPercent != "0") {
                            //比例值
                            hugeOrderInfo.oilPercent = data.oilPercent
                        }
                        // When the common-info gasPercent is "0", the existing gasPercent is kept
                        // in the same way.
                        if (data.gasPercent != "0") {
                            //比例值
                            hugeOrderInfo.gasPercent = data.gasPercent
                        }
                    }
                }
            }
        }
    }
}

//设置传入的数据
fun ReqAddHugeOrderForSeniorConsignor.setJumpToMobileSeniorConsignorUpdateHugeOrder(data:RspJumpToMobileSeniorConsignorUpdateHugeOrder) {
    // loadFeeInfo, hugeOrderInfo and coldChainInfo are taken from the jump response, and every
    // adjustment below applies to the newly assigned hugeOrderInfo.
    this.loadFeeInfo = data.loadFeeInfo
    // From here on, hugeOrderInfo refers to data.hugeOrderInfo, so any field set on the previous
    // object is no longer visible.
    this.hugeOrderInfo = data.hugeOrderInfo
    this.coldChainInfo = data.coldChainInfo
    // ignoreSmallChangeFlag is derived from the type. "0" maps to "0"; "1" through "4" map to "1";
    // anything else, including null or empty, maps to null.
    when(hugeOrderInfo.ignoreSmallChangeType){
        "0" -> {
            hugeOrderInfo.ignoreSmallChangeFlag = "0"
        }
        "1", "2", "3", "4" -> {
            hugeOrderInfo.ignoreSmallChangeFlag = "1"
        }
        else ->{
            hugeOrderInfo.ignoreSmallChangeFlag = null
        }
    }
    //小票抵扣信息
    this.hugeOrderDeductionDtos = data.hugeOrderDeductionDtos
    // TextUtils.isEmpty treats both null and "" as empty, so either one defaults the order model
    // to "0".
    if (TextUtils.isEmpty(data.hugeOrderInfo.orderModel)) {
        //直接下单
        hugeOrderInfo.orderModel = "0"
    }
    // source is always overwritten with "2", whatever the jump data held.
    hugeOrderInfo.source = "2"
    //货物信息
    this.hugeCargoInfo = data.hugeCargoInfo
    // unit mirrors cargoCategory, so the two fields hold the same value after loading.
    hugeCargoInfo.unit = data.hugeCargoInfo.cargoCategory
    //发送地址
    this.hugeOrderAddressInfo = data.formatOrderAddressInfo()
    //回单信息
    this.hugeOrderReceiptInfo = data.hugeOrderReceiptInfo
    // An empty list gives null. Otherwise, each of the seven strings is mapped from the same list
    // in the same order, so the entries at the same position across the strings describe one
    // carrier.
    this.hugeAppointCarrierInfo =if(data.hugeAppointCarrierInfo.isEmpty()){
        null
    }else{
        AppointCarrierInfoStr(
            appointCarrierMobileListStr = CollectionUtil.toCommaString(data.hugeAppointCarrierInfo.map { it.mobile }),
            appointCarrierUserIdListStr = CollectionUtil.toCommaString(data.hugeAppointCarrierInfo.map { it.userId }),
            appointCarrierNameListStr = CollectionUtil.toCommaString(data.hugeAppointCarrierInfo.map { it.userName }),
            appointCarrierUserTypeListStr = CollectionUtil.toCommaString(data.hugeAppointCarrierInfo.map { it.userType }),
            appointCarrierIfExistListStr = CollectionUtil.toCommaString(data.hugeAppointCarrierInfo.map { it.ifExist }),
            appointCarrierIsDeleteListStr = CollectionUtil.toCommaString(data.hugeAppointCarrierInfo.map { it.isDelete }),
            appointCarrierRecommendLevelListStr = CollectionUtil.toCommaString(data.hugeAppointCarrierInfo.map { it.recommendLevel })
        )
    }
    // Staff are built the same way as carriers: null for an empty list, otherwise seven parallel
    // strings mapped from one list.
    hugeAppointStaffInfo = if(data.hugeAppointStaffInfo.isEmpty()){
        null
    }else{
        AppointCarrierSocialInfoStr(
            appointStaffMobileListStr = CollectionUtil.toCommaString(data.hugeAppointStaffInfo.map { it.mobile }),
            appointStaffUserIdListStr = CollectionUtil.toCommaString(data.hugeAppointStaffInfo.map { it.userId }),
            appointStaffNameListStr = CollectionUtil.toCommaString(data.hugeAppointStaffInfo.map { it.userName }),
            appointStaffUserTypeListStr = CollectionUtil.toCommaString(data.hugeAppointStaffInfo.map { it.userType }),
            appointStaffIfExistListStr = CollectionUtil.toCommaString(data.hugeAppointStaffInfo.map { it.ifExist }),
            appointStaffIsDeleteListStr = CollectionUtil.toCommaString(data.hugeAppointStaffInfo.map { it.isDelete }),
            appointStaffRecommendLevelListStr = CollectionUtil.toCommaString(data.hugeAppointStaffInfo.map { it.recommendLevel })
        )
    }
    //判断当前的时间是否是过期时间，是的话需要提出重新选
    val currentTime = Calendar.getInstance().timeInMillis
    // despatchStart is parsed as "yyyy-MM-dd HH:mm". If toCalendar yields null, the 0L fallback
    // makes the comparison below true.
    val despatchStart = hugeOrderInfo.despatchStart.toCalendar("yyyy-MM-dd HH:mm")?.timeInMillis ?: 0L
    // A start time earlier than now, or one that cannot be parsed, forces the user to choose
    // again. Equal or later times are kept.
    if(currentTime > despatchStart){
        //发货时间已过，清空发货时间和有效期
        hugeOrderInfo.despatchStart = ""
        // validityTime is cleared together with despatchStart, so the two never disagree after an
        // expired start time.
        hugeOrderInfo.validityTime = ""
    }
}

//大宗友化加单默认设置
fun ReqAddHugeOrderForSeniorConsignor.setAiData(
    jumpData:RspJumpToMobileSeniorConsignorUpdateHugeOrder,
    initData: Rsp24QueryMobileHugeOrderCommonInfo,
    mRspOilGasConfigInfo: RspOilGasConfigInfo) {
    //基础信息
    this.loadFeeInfo = jumpData.loadFeeInfo
    // This repeats the jump-data loading and common-info rules of setJumpData with non-null
    // inputs. Unlike that path, it does not copy cargoCategory into unit, does not run the
    // expired-despatch check, and sets giftMoney without the "0" fallback. The freight base is
    // decided only from initData, as "1" or "2".
    this.hugeOrderInfo = jumpData.hugeOrderInfo
    this.coldChainInfo = jumpData.coldChainInfo
    // This uses the same mapping as in setJumpToMobileSeniorConsignorUpdateHugeOrder: "0" to "0",
    // "1" through "4" to "1", and anything else to null.
    when(hugeOrderInfo.ignoreSmallChangeType){
        "0" -> {
            hugeOrderInfo.ignoreSmallChangeFlag = "0"
        }
        "1", "2", "3", "4" -> {
            hugeOrderInfo.ignoreSmallChangeFlag = "1"
        }
        else ->{
            hugeOrderInfo.ignoreSmallChangeFlag = null
        }
    }
    //小票抵扣信息
    this.hugeOrderDeductionDtos = jumpData.hugeOrderDeductionDtos
    // An order model that is null or empty defaults to "0".
    if (TextUtils.isEmpty(jumpData.hugeOrderInfo.orderModel)) {
        //直接下单
        hugeOrderInfo.orderModel = "0"
    }
    // source is forced to "2" on this path as well.
    hugeOrderInfo.source = "2"
    //货物信息
    this.hugeCargoInfo = jumpData.hugeCargoInfo
    //发送地址
    this.hugeOrderAddressInfo = jumpData.formatOrderAddressInfo()
    //回单信息
    this.hugeOrderReceiptInfo = jumpData.hugeOrderReceiptInfo
    //选择的车辆
    this.hugeAppointCarrierInfo =if(jumpData.hugeAppointCarrierInfo.isEmpty()){
        // No carriers gives null, which the appointment rules below read as "nothing selected".
        null
    }else{
        AppointCarrierInfoStr(
            appointCarrierMobileListStr = CollectionUtil.toCommaString(jumpData.hugeAppointCarrierInfo.map { it.mobile }),
            appointCarrierUserIdListStr = CollectionUtil.toCommaString(jumpData.hugeAppointCarrierInfo.map { it.userId }),
            appointCarrierNameListStr = CollectionUtil.toCommaString(jumpData.hugeAppointCarrierInfo.map { it.userName }),
            appointCarrierUserTypeListStr = CollectionUtil.toCommaString(jumpData.hugeAppointCarrierInfo.map { it.userType }),
            appointCarrierIfExistListStr = CollectionUtil.toCommaString(jumpData.hugeAppointCarrierInfo.map { it.ifExist }),
            appointCarrierIsDeleteListStr = CollectionUtil.toCommaString(jumpData.hugeAppointCarrierInfo.map { it.isDelete }),
            appointCarrierRecommendLevelListStr = CollectionUtil.toCommaString(jumpData.hugeAppointCarrierInfo.map { it.recommendLevel })
        )
    }
    //选中的员工
    this.hugeAppointStaffInfo = if(jumpData.hugeAppointStaffInfo.isEmpty()){
        // No staff gives null, which the appointment rules below also read as "nothing selected".
        null
    }else{
        AppointCarrierSocialInfoStr(
            appointStaffMobileListStr = CollectionUtil.toCommaString(jumpData.hugeAppointStaffInfo.map { it.mobile }),
            appointStaffUserIdListStr = CollectionUtil.toCommaString(jumpData.hugeAppointStaffInfo.map { it.userId }),
            appointStaffNameListStr = CollectionUtil.toCommaString(jumpData.hugeAppointStaffInfo.map { it.userName }),
            appointStaffUserTypeListStr = CollectionUtil.toCommaString(jumpData.hugeAppointStaffInfo.map { it.userType }),
            appointStaffIfExistListStr = CollectionUtil.toCommaString(jumpData.hugeAppointStaffInfo.map { it.ifExist }),
            appointStaffIsDeleteListStr = CollectionUtil.toCommaString(jumpData.hugeAppointStaffInfo.map { it.isDelete }),
            appointStaffRecommendLevelListStr = CollectionUtil.toCommaString(jumpData.hugeAppointStaffInfo.map { it.recommendLevel })
        )
    }
    //公共信息
    //预设托计费显示
    hugeOrderInfo.giftMoney = initData.giftMoney
    //请求的结算费率
    hugeOrderInfo.requestSettleRate = initData.settleRateData
    //支持选择回单
    if(!StringUtil.isTrue(initData.whetherShowBackOrderChoose) && StringUtil.isTrue(hugeOrderInfo.receiptFlag)){
        //回单不选中
        hugeOrderInfo.receiptFlag = "0"
        // Because receipts are not offered, the copied receipt data is replaced with an empty
        // object.
        hugeOrderReceiptInfo = OrderReceiptInfo()
    }
    //石油币显示情况
    unDeDaOil(initData,mRspOilGasConfigInfo)
    //社会车选择显示
    if(!StringUtil.isTrue(initData.appointCarrierSwitch)&&!StringUtil.isTrue(initData.supportSocialAppointFlag)){
        //两种没有一种
        hugeOrderInfo.selectAppointFlag = "0"
        // With neither appointment mode offered, specifyFlag, selectAppointFlag and isSelectSocial
        // all end as "0", and both selections are dropped.
        hugeOrderInfo.specifyFlag = "0"
        //选中的员工
        hugeAppointStaffInfo = null
        //选中的物流
        hugeAppointCarrierInfo = null
        // isSelectSocial is reset last so that it matches the cleared selections.
        hugeOrderInfo.isSelectSocial = "0"
    }else if(StringUtil.isTrue(initData.appointCarrierSwitch)&&!StringUtil.isTrue(initData.supportSocialAppointFlag)){
        //指定车辆选择
        if(StringUtil.isTrue(hugeOrderInfo.specifyFlag)){
            // In the carrier-only mode with specifyFlag true, selectAppointFlag is set to "1"
            // without looking at the selected lists.
            hugeOrderInfo.isSelectSocial = "1"
            hugeOrderInfo.selectAppointFlag = "1"
        }else{
            hugeOrderInfo.isSelectSocial = "0"
            // Otherwise both flags become "0", and the selections are nulled so that they agree
            // with those flags.
            hugeOrderInfo.selectAppointFlag = "0"
            //选中的员工
            hugeAppointStaffInfo = null
            //选中的物流
            hugeAppointCarrierInfo = null
        }
        //社会车选择不显示，不需要额外的处理
    }else if(StringUtil.isTrue(initData.appointCarrierSwitch)&&StringUtil.isTrue(initData.supportSocialAppointFlag)){
        //指定车辆选中的情况
        if(StringUtil.isTrue(hugeOrderInfo.specifyFlag)){
            //社会人员默认选中
            hugeOrderInfo.isSelectSocial = "1"
            //这里需要特殊处理下数量
            if (AnyUtil.isNull(hugeAppointStaffInfo)
                && AnyUtil.isNull(hugeAppointCarrierInfo)) {
                //没有选中的车辆与员工
                hugeOrderInfo.selectAppointFlag = "0"
            }else{
                //有选中的车辆或员工
                hugeOrderInfo.selectAppointFlag = "1"
            }
        }else{
            //最后选择的员工
            hugeOrderInfo.isSelectSocial = "0"
            //这里需要特殊处理下数量
            if (AnyUtil.isNull(hugeAppointStaffInfo)
                && AnyUtil.isNull(hugeAppointCarrierInfo)) {
                //没有选中的车辆与员工
                hugeOrderInfo.selectAppointFlag = "0"
            }else{
                //有选中的车辆或员工
                hugeOrderInfo.selectAppointFlag = "1"
            }
        }
    }else if(!StringUtil.isTrue(initData.appointCarrierSwitch)&&StringUtil.isTrue(initData.supportSocialAppointFlag)){
        //社会人员选中
        hugeOrderInfo.isSelectSocial = "0"
        //这里需要特殊处理下数量
        if (AnyUtil.isNull(hugeAppointStaffInfo)
            && AnyUtil.isNull(hugeAppointCarrierInfo)) {
            //没有选中的车辆与员工
            hugeOrderInfo.selectAppointFlag = "0"
        }else{
            //有选中的车辆或员工
            hugeOrderInfo.selectAppointFlag = "1"
        }
    }
    //支持优先指定车辆   0不支持，1支持
    if (!StringUtil.isTrue(initData.supportPriorSelectFlag)) {
        //不优先指定车辆
        hugeOrderInfo.priorSelectFlag = "0"
    }
    //特殊处理下政策单
    if (hugeOrderInfo.policyFlag == "1") {
        //政策单默认详情页面的数据线上承运
        hugeOrderInfo.changePolicyToCarrier = "0"
    }
    // For policyFlag "0", a changePolicyToCarrier of "1" is kept and any other value becomes "0".
    if (hugeOrderInfo.policyFlag == "0") {
        //不开启转运选线上线下选择
        if (hugeOrderInfo.changePolicyToCarrier != "1") {
            hugeOrderInfo.changePolicyToCarrier = "0"
        }
    }
    // Non-policy orders always end with policyTimes "1".
    if (hugeOrderInfo.policyFlag == "0" && hugeOrderInfo.policyTimes != "1") {
        //没开启转运默认一次
        hugeOrderInfo.policyTimes = "1"
    }
    //计算价格基准
    hugeOrderInfo.freightCalculationBase = if(!StringUtil.isTrue(initData.supportConsignorNoTaxMoneyFlag)){
        //运费
        "1"
    }else{
        //运费（未税）
        "2"
    }
}

//重置支付模式
fun ReqAddHugeOrderForSeniorConsignor.checkOrderMode(
    check:Int,
    orderCommonInfo: Rsp24QueryMobileHugeOrderCommonInfo
) {
    // A check value of 1 selects online payment and 2 selects offline payment. Any other value
    // leaves every field unchanged.
    when (check) {
        1 -> {
            //在线支付
            hugeOrderInfo.orderModel = "0"
            // Online payment always clears pbPresetSelectFlag and orderModel to "0" before the oil
            // mode is checked.
            hugeOrderInfo.pbPresetSelectFlag = "0"
            //石油币的支持情况处理方式
            if (orderCommonInfo.oilConfig != "0" && hugeOrderInfo.supportSdOilCardFlag == "1") {
                //支持石油币
                //校验石油币的模式
                when (hugeOrderInfo.oilCalculateType) {
                    "0" -> {
                        //按固定金额(比例值0固定金额500)，1按比例
                        //查询是否支持相关模式
                        if (hugeOrderInfo.oilCalculateType == "0"
                            && !StringUtil.isTrue(orderCommonInfo.whetherSupportOilFixedCreditFlag)) {
                            //切换回按比例
                            hugeOrderInfo.oilCalculateType = "1"
                            // Falling back to the ratio mode clears oilPercent and oilFixedCredit.
                            // gasPercent and gasFixedCredit are left as they were.
                            hugeOrderInfo.oilPercent = ""
                            hugeOrderInfo.oilFixedCredit = ""
                        }
                    }
                    "1" -> {
                        //暂时没逻辑
                    }
                    "2" -> {
                        if (hugeOrderInfo.oilCalculateType == "2"
                            && !StringUtil.isTrue(orderCommonInfo.whetherSupportOilFixedCreditFlag)) {

                            //切换回按比例
                            hugeOrderInfo.oilCalculateType = "1"
                            // Case "2" follows the same rule as "0": without oil fixed-credit
                            // support, it switches to ratio "1" and clears the oil values.
                            hugeOrderInfo.oilPercent = ""
                            hugeOrderInfo.oilFixedCredit = ""
                        }
                    }
                }
            } else {
                //不支持石油币
                hugeOrderInfo.supportSdOilCardFlag = "0"
                /**返回前重置石油币是否支持 字段*/
                hugeOrderInfo.oilPercent = ""
                // When the oil card is unsupported, the calculation type is reset to "0" and the
                // oil values are cleared. The gas fields are not touched.
                hugeOrderInfo.oilCalculateType = "0"
                hugeOrderInfo.oilFixedCredit = ""
            }

        }
        // Offline payment clears the preset selection and consignorNoTaxMoney, sets orderModel to
        // "1" and sets the receipt type to "1".
        2 -> {
            //线下支付
            hugeOrderInfo.pbPresetSelectFlag = "0"
            hugeOrderInfo.consignorNoTaxMoney = ""
            hugeOrderInfo.orderModel = "1"
            // This writes into the existing hugeOrderReceiptInfo object rather than replacing it.
            hugeOrderReceiptInfo.receiptType = "1"
            if (orderCommonInfo.oilConfig != "0" && hugeOrderInfo.supportSdOilCardFlag == "1") {
                //切换固定支持石油币
                hugeOrderInfo.oilCalculateType = "1"
                // Offline payment takes its percents from the common info, not from the monthly
                // oil and gas config, and always uses the ratio mode.
                hugeOrderInfo.oilPercent = orderCommonInfo.oilPercent
                hugeOrderInfo.gasPercent = orderCommonInfo.gasPercent
                hugeOrderInfo.oilFixedCredit = ""
            } else {
                //不支持石油币
                hugeOrderInfo.supportSdOilCardFlag = "0"
                /**返回前重置石油币是否支持 字段*/
                hugeOrderInfo.oilPercent = ""
                hugeOrderInfo.oilCalculateType = "0"
                hugeOrderInfo.oilFixedCredit = ""
            }
        }
    }
}

//重置运费类型
fun ReqAddHugeOrderForSeniorConsignor.checkFreightType(check:Int) {
    // A check value of 1 sets freightType "0" and 2 sets "1"; any other value changes nothing.
    // computeGuideNum returns "" whenever StringUtil.isTrue holds for freightType.
    when(check){
        1->hugeOrderInfo.freightType = "0"
        2->hugeOrderInfo.freightType = "1"
    }
}

//校验并设置电站数据
fun ReqAddHugeOrderForSeniorConsignor.setElectricityData(
    data: AddOrderElectricityView.ViewData,
    isSupportEnergy:String?
){
    this.hugeOrderInfo.apply {
        // When isSupportEnergy is true, the four values chosen in the view are copied. Otherwise
        // resetElectricity is applied to hugeOrderInfo instead.
        if(StringUtil.isTrue(isSupportEnergy)){
            //校验并设置电站数据
            pbElectricityType = data.pbElectricityType
            pbElectricityFlag = data.pbElectricityFlag
            pbElectricityMoney = data.pbElectricityMoney
            pbElectricityRatio = data.pbElectricityRatio
        }else{
            resetElectricity()
        }
    }

}

//重置新能源 data 传用户选择结果 isSupportEnergy 是否需要重置（先判断再调用）
fun ReqAddHugeOrderForSeniorConsignor.setNewEnergyData(
    data:AddOrderNewEnergyView.ViewData,
    isSupportEnergy:String?
){
    this.hugeOrderInfo.apply {
        // When isSupportEnergy is true, the four new-energy values from the view are copied.
        // Otherwise resetNewEnergy is applied.
        if(StringUtil.isTrue(isSupportEnergy)){
            pbNewEnergyType = data.pbNewEnergyType
            pbNewEnergyFlag = data.pbNewEnergyFlag
            pbNewEnergyMoney = data.pbNewEnergyMoney
            pbNewEnergyRatio = data.pbNewEnergyRatio
        }else{
            resetNewEnergy()
        }

    }

}

//P接口用的能源算法
fun ReqAddHugeOrderForSeniorConsignor.setReqQueryEnergyRewardInfoByPublishV1():ReqQueryEnergyRewardInfoByPublish{
    // The request is built from the current totalMoney and settle rate, with a single list entry
    // holding the electricity percent, the fixed value and the literal tag "3".
    val itemEnergy =ReqQueryEnergyRewardInfoByPublish()
    itemEnergy.totalAmount =  this.totalMoney.toString()
    itemEnergy.requestSettleRate =  hugeOrderInfo.requestSettleRate
    val list = mutableListOf<ReqQueryEnergyRewardInfoByPublishV2>()
    list.add(
        ReqQueryEnergyRewardInfoByPublishV2(
        hugeOrderInfo.newElectricityPercent(),
        hugeOrderInfo.newElectricityFixed(),
        "3"
    ))
    // The no-tax amount and the freight base are sent with the request, so freightCalculationBase
    // must already be set before this is called.
    itemEnergy.consignorNoTaxMoney = formatConsignorNoTaxMoney()
    itemEnergy.freightCalculationBase = hugeOrderInfo.freightCalculationBase
    itemEnergy.oilAndElectricityInfoDtoList =list
    return itemEnergy
}

//P接口用的能源算法
fun ReqAddHugeOrderForSeniorConsignor.setReqQueryEnergyRewardInfoByPublishV2():ReqQueryEnergyRewardInfoByPublish{

    // This matches setReqQueryEnergyRewardInfoByPublishV1, except that the single entry carries
    // the new-energy percent and fixed value with the tag "4".
    val itemEnergy = ReqQueryEnergyRewardInfoByPublish()
    itemEnergy.totalAmount =  this.totalMoney.toString()
    itemEnergy.requestSettleRate =  hugeOrderInfo.requestSettleRate
    val list = mutableListOf<ReqQueryEnergyRewardInfoByPublishV2>()
    list.add(ReqQueryEnergyRewardInfoByPublishV2(
        hugeOrderInfo.newEnergyPercent(),
        hugeOrderInfo.newEnergyFixed(),
        "4"
    ))
    itemEnergy.consignorNoTaxMoney = formatConsignorNoTaxMoney()
    itemEnergy.freightCalculationBase = hugeOrderInfo.freightCalculationBase
    itemEnergy.oilAndElectricityInfoDtoList =list
    return itemEnergy
}

//选择地址后设置数据（地址弹窗使用）
fun ReqAddHugeOrderForSeniorConsignor.setAddressStart(data: DeliverAddressData?) {
    // A null data value writes "" into every despatch field. The same possibly-null data is then
    // passed to applyDespatchMobileVerifyFrom.
    hugeOrderAddressInfo.apply {
        despatchCompanyName = data?.consCompanyName ?: ""
        despatchName = data?.consName ?: ""
        despatchMobile = data?.consMobile ?: ""
        despatchBackupMobile = data?.spareMobile ?: ""
        despatchPro = data?.consProvince ?: ""
        despatchCity = data?.consCity ?: ""
        despatchDis = data?.consArea ?: ""
        despatchPlace = data?.consDetailAddr ?: ""
        despatchCoordinateX = data?.consCoordinateX ?: ""
        despatchCoordinateY = data?.consCoordinateY ?: ""
        despatchLoadingLimitationType = data?.loadingLimitationType ?: ""
        despatchLoadingLimitationRange = data?.loadingLimitationRange ?: ""
        //计算精准电话状态
        applyDespatchMobileVerifyFrom(data)
    }
}

fun ReqAddHugeOrderForSeniorConsignor.setAddressEnd(data: DeliverAddressData?) {
    // A null data value writes "" into every deliver field except deliverId, which becomes null.
    hugeOrderAddressInfo.apply {
        deliverCompanyName = data?.consCompanyName ?: ""
        deliverName = data?.consName ?: ""
        deliverMobile = data?.consMobile ?: ""
        deliverBackupMobile = data?.spareMobile ?: ""
        deliverPro = data?.consProvince ?: ""
        deliverCity = data?.consCity ?: ""
        deliverDis = data?.consArea ?: ""
        deliverPlace = data?.consDetailAddr ?: ""
        deliverCoordinateX = data?.consCoordinateX ?: ""
        deliverCoordinateY = data?.consCoordinateY ?: ""
        deliverLoadingLimitationType = data?.loadingLimitationType ?: ""
        deliverLoadingLimitationRange = data?.loadingLimitationRange ?: ""
        // Example: a province and a district with an empty city gives a city of the fixed district
        // text below. When the province is empty, the city stays empty.
        if(deliverPro.isNotEmpty() && deliverCity.isEmpty() && deliverDis.isNotEmpty()){
            //有省有区但没有市时，市填市辖区
            deliverCity = "市辖区"
        }
        // deliverIdCard falls back to "". deliverId, on the next line, has no fallback and can be
        // null.
        deliverIdCard = data?.deliverIdCard ?: ""
        deliverId = data?.id
        //计算精准电话状态
        applyDeliverMobileVerifyFrom(data)
    }
}

fun ReqAddHugeOrderForSeniorConsignor.setGoodsDetail(data: List<DeliverCargoDetailsData>?) {
    // A null or empty list resets the cargo and returns early, before hugeOrderInfo is touched, so
    // the warning fields keep their old values.
    if (data.isNullOrEmpty()) {
        this.hugeCargoInfo = CargoInfo()
        return
    }
    // Only the first cargo entry is used; any later entries are ignored.
    val item = data[0]
    this.hugeCargoInfo = CargoInfo(
        cargoName = item.cargoName.baseName,
        cargoVersion = item.cargoVersion,
        cargoCategory = item.cargoCategory,
        weight = item.total,
        unit = item.cargoCategory,//物料类型
        cargoLength = item.cargoLength,
        cargoWidth = item.cargoWidth,
        cargoHeight = item.cargoHeight,
        pack = item.pack,
        warehouseName = item.warehouseName,
        warehouseLocation = item.warehouseLocation,
        warehouseAddr = item.warehouseAddr,
        cargoStandardUnitWeight = item.cargoStandardUnitWeight,
        cargoStandardUnitCount = item.cargoStandardUnitCount,
        cargoCalculateType = item.cargoCalculateType,
        cargoStandardCountType = item.cargoStandardCountType,
        cargoAttributeInfo = item.cargoAttributeList,
    )
    if (data.isEmpty()) {
        hugeOrderInfo = HugeOrderInfo()
    } else {
        // The warning flag and warning weight come from the first cargo entry, matching the cargo
        // data set above.
        hugeOrderInfo.needWarningFlag = data[0].needWarningFlag
        hugeOrderInfo.warningWeight = data[0].warningWeight
    }
}

fun ReqAddHugeOrderForSeniorConsignor.setVehicleType(data: DeliverVehicleTypeData) {
    // The selected values are joined into a single string. An empty selection leaves an empty
    // string, which the checks below replace.
    hugeOrderInfo.vehicleType = CollectionUtil.toCommaString(data.vehicleType.map { it.value })
    hugeOrderInfo.vehicleLength = CollectionUtil.toCommaString(data.vehicleLength.map { it.value })
    // When no vehicle type is chosen, the field is filled with a fixed placeholder text instead of
    // being left empty.
    if (hugeOrderInfo.vehicleType.isEmpty()) {
        hugeOrderInfo.vehicleType = "不限"
    }
    // Vehicle length uses the same rule: an empty selection is replaced with the fixed placeholder
    // text.
    if (hugeOrderInfo.vehicleLength.isEmpty()) {
        hugeOrderInfo.vehicleLength = "不限"
    }
}

//设置优先指定数据
fun ReqAddHugeOrderForSeniorConsignor.priorSelectFlag(check: Int) {
    // A check value of 1 sets priorSelectFlag "1" and 2 sets "0"; any other value leaves it
    // unchanged.
    when (check) {
        1 -> {
            //优先指定车辆
            hugeOrderInfo.priorSelectFlag = "1"
        }
        2 -> {
            //不优先指定车辆
            hugeOrderInfo.priorSelectFlag = "0"
        }
    }
}

//设置回单信息
fun ReqAddHugeOrderForSeniorConsignor.setReceiptInfo(data: RspReceiptInfo)  {
    // Setting receipt info always marks the receipt as chosen with receiptFlag "1", and then fills
    // the existing receipt object.
    hugeOrderInfo.receiptFlag ="1"
    hugeOrderReceiptInfo.apply {
        receiptMoney = data.receiptMoney
        receiptLabel = data.receiptTitle
        receiptName = data.receiptName
        receiptMobile = data.receiptMobile
        receiptPro = data.receiptProvince
        receiptCity = data.receiptCity
        receiptDis = data.receiptArea
        receiptPlace = data.receiptDetailAddr
    }
}

//设置回单地址
fun ReqAddHugeOrderForSeniorConsignor.setReceiptAddress(data: DeliverReceiptData)  {
    // Only the address and label fields change here. receiptFlag and receiptMoney are left as they
    // were.
    hugeOrderReceiptInfo.apply {
        receiptName = data.receiptName
        receiptMobile = data.receiptMobile
        receiptPro = data.receiptProvince
        receiptCity = data.receiptCity
        receiptDis = data.receiptArea
        receiptPlace = data.receiptDetailAddr
        receiptLabel = data.receiptTitle
    }
}

//重置设置油气数据 data 传用户选择结果 isSupportEnergy 是否需要重置（先判断再调用）
fun ReqAddHugeOrderForSeniorConsignor.setOidData(
    data:OilCardView.ViewData,
    isSupportEnergy:String?
){
    this.hugeOrderInfo.apply {
        // When isSupportEnergy is true, all six oil and gas values come from the view. Otherwise
        // resetOilData is applied to hugeOrderInfo.
        if(StringUtil.isTrue(isSupportEnergy)){
            supportSdOilCardFlag = data.supportSdOilCardFlag
            oilCalculateType = data.oilCalculateType
            oilPercent = data.oilPercent
            gasPercent = data.gasPercent
            oilFixedCredit = data.oilFixedCredit
            gasFixedCredit = data.gasFixedCredit
        }else{
            resetOilData()
        }
    }

}

//获取引导车数
fun ReqAddHugeOrderForSeniorConsignor.computeGuideNum(): String {
    // When freightType is true for StringUtil.isTrue, no guide count is shown and "" is returned.
    if (StringUtil.isTrue(hugeOrderInfo.freightType)) {
        return ""
    }
    // A weight that cannot be parsed counts as 0.0, which leads to the "" result below.
    val totalWeight = hugeCargoInfo.weight.toDoubleOrNull()?: 0.0
    val singleCarrierCapacity = hugeOrderInfo.vehicleNum?.toDoubleOrNull()?: 0.0
    // An empty or unparseable vehicleNum gives 0.0 here, and returning early avoids dividing by
    // zero.
    if(singleCarrierCapacity == 0.0){
        return ""
    }
    val guideNum = NumUtil.div(totalWeight, singleCarrierCapacity, 3)
    // A quotient of 0.0, for example with a weight of 0, is shown as "" rather than as zero.
    return if (guideNum == 0.0) "" else guideNum.toDoubleRoundDownString(3)
}
//得到冷链数据
fun ReqAddHugeOrderForSeniorConsignor.setColdData():ColdChainInfo {
    // coldChainInfo is created on first use, so later callers receive the same stored object.
    if (AnyUtil.isNull(coldChainInfo)) {
        coldChainInfo = ColdChainInfo()
    }
    return coldChainInfo?: ColdChainInfo()


}

//动态设置发货有效时间
fun ReqAddHugeOrderForSeniorConsignor.setValidityTimeCargo(mOrderCommonInfo: Rsp24QueryMobileHugeOrderCommonInfo) {
    // When the platform selects the vehicle, validityTime is left unchanged.
    if (!StringUtil.isTrue(hugeOrderInfo.platformSelectedVehicleSource)) {// 平台选车时，有效期不允许修改
        var day = 0
        // A cargoCategory of "2" uses volumeDay. Every other category picks a day count by weight.
        if (hugeCargoInfo.cargoCategory=="2") {
            day = mOrderCommonInfo.volumeDay.toIntOrNull()?:0
        }else {
            val weight = hugeCargoInfo.weight.toDoubleOrNull()?:0.0
            // Example: a weight of 6000 uses weightAboveDay and a weight of 5000 uses
            // weightBelowDay. A parsed NaN fails both comparisons, so day stays 0.
            if (weight > 5000) {
                day = mOrderCommonInfo.weightAboveDay.toIntOrNull()?:0
            } else if (weight <= 5000) {
                day = mOrderCommonInfo.weightBelowDay.toIntOrNull()?:0
            }
        }
        // validityTime is the current time plus day calendar days. When day is 0 or unparseable,
        // it is the current time.
        val time = Calendar.getInstance()
        time.add(Calendar.DATE, day)
        hugeOrderInfo.validityTime = time.getDefTime("yyyy-MM-dd HH:mm")
    }
}

//发布设置承运商数据
fun ReqAddHugeOrderForSeniorConsignor.setAppointCarrierList(
    data1: MutableList<AppointCarrierInfo>,
    data3: MutableList<AppointCarrierInfo>,
    commonInfo: Rsp24QueryMobileHugeOrderCommonInfo?
) {
    // When commonInfo is null, both switches count as "0", which leads to the "neither offered"
    // branch.
    val isSelectSocialData = commonInfo?.supportSocialAppointFlag ?: "0"  //员工选线  用来设定图标是否显示
    val isSelectAppointData = commonInfo?.appointCarrierSwitch ?: "0"  //车辆选线   用来设定图标是否显示
    //1、判断车辆和员工选线选将数据写入specifyFlag中
    //2、无论选择车辆和社会人员都需要将selectAppointFlag 改变
    //当两种都不显示的时候 默认是0
    if (StringUtil.isTrue(isSelectAppointData) && StringUtil.isTrue(isSelectSocialData)) {
        // When both modes are offered, isSelectSocial decides specifyFlag, and selectAppointFlag
        // is "1" only if data1 or data3 is non-empty.
        if (TextUtils.equals(hugeOrderInfo.isSelectSocial, "1")) {
            //社会人员不为空
            //选择的是社会人员
            hugeOrderInfo.specifyFlag = "1"
            if (data1.isEmpty() && data3.isEmpty()) {
                //没有选中的车辆与员工
                hugeOrderInfo.selectAppointFlag = "0"
            } else {
                //有选中的车辆或员工
                hugeOrderInfo.selectAppointFlag = "1"
            }
        } else {
            //社会人员为空
            //选择的是车辆
            hugeOrderInfo.specifyFlag = "0"


            // The vehicle case applies the same list check: selectAppointFlag is "1" when data1 or
            // data3 holds any entry.
            if (data1.isEmpty() && data3.isEmpty()) {
                //没有选中的车辆与员工
                hugeOrderInfo.selectAppointFlag = "0"
            } else {
                //有选中的车辆或员工
                hugeOrderInfo.selectAppointFlag = "1"
            }
        }
    } else if (StringUtil.isTrue(isSelectAppointData) && !StringUtil.isTrue(
            isSelectSocialData
        )
    ) {
        //只有指定车辆显示
        if (TextUtils.equals(hugeOrderInfo.isSelectSocial, "1")) {
            //社会人员不为空
            //选择的是社会人员
            hugeOrderInfo.specifyFlag = "1"
            // When only carriers are offered and isSelectSocial is "1", specifyFlag is "1" and
            // selectAppointFlag follows the two lists.
            if (data1.isEmpty() && data3.isEmpty()) {
                //没有选中的车辆与员工
                hugeOrderInfo.selectAppointFlag = "0"
            } else {
                //有选中的车辆或员工
                hugeOrderInfo.selectAppointFlag = "1"
            }
        } else {
            //社会人员为空
            //选择的是车辆
            hugeOrderInfo.specifyFlag = "0"
            // When only carriers are offered without the social choice, both flags are "0"
            // regardless of the lists. Any non-empty lists are still stored below.
            hugeOrderInfo.selectAppointFlag = "0"
        }
    } else if (!StringUtil.isTrue(isSelectAppointData) && StringUtil.isTrue(
            isSelectSocialData
        )
    ) {
        //只有社会人员选中
        //选择的是车辆
        hugeOrderInfo.specifyFlag = "0"
        // When only social appointment is offered, specifyFlag is always "0", and
        // selectAppointFlag follows whether either list has entries.
        if (data1.isEmpty() && data3.isEmpty()) {
            //没有选中的车辆与员工
            hugeOrderInfo.selectAppointFlag = "0"
        } else {
            //有选中的车辆或员工
            hugeOrderInfo.selectAppointFlag = "1"
        }
    } else if (!StringUtil.isTrue(isSelectAppointData) && !StringUtil.isTrue(
            isSelectSocialData
        )
    ) {
        //两种都没有
        hugeOrderInfo.specifyFlag = "0"
        // When neither mode is offered, both flags are "0". The lists are still written below.
        hugeOrderInfo.selectAppointFlag = "0"
    } else {
        hugeOrderInfo.specifyFlag = "0"
        hugeOrderInfo.selectAppointFlag = "0"
    }
    //指定车辆写入
    hugeAppointCarrierInfo = if (data1.isEmpty()) {
        // An empty data1 clears the carrier info. Otherwise it is rebuilt as seven parallel
        // strings mapped from data1 in order.
        null
    } else {
        AppointCarrierInfoStr(
            appointCarrierMobileListStr = CollectionUtil.toCommaString(data1.map { it.mobile }),
            appointCarrierUserIdListStr = CollectionUtil.toCommaString(data1.map { it.userId }),
            appointCarrierNameListStr = CollectionUtil.toCommaString(data1.map { it.userName }),
            appointCarrierUserTypeListStr = CollectionUtil.toCommaString(data1.map { it.userType }),
            appointCarrierIfExistListStr = CollectionUtil.toCommaString(data1.map { it.ifExist }),
            appointCarrierIsDeleteListStr = CollectionUtil.toCommaString(data1.map { it.isDelete }),
            appointCarrierRecommendLevelListStr = CollectionUtil.toCommaString(data1.map { it.recommendLevel })
        )
    }
    // Staff from data3 are stored the same way as carriers: null when the list is empty, otherwise
    // seven parallel strings.
    hugeAppointStaffInfo = if (data3.isEmpty()) {
        null
    } else {
        AppointCarrierSocialInfoStr(
            appointStaffMobileListStr = CollectionUtil.toCommaString(data3.map { it.mobile }),
            appointStaffUserIdListStr = CollectionUtil.toCommaString(data3.map { it.userId }),
            appointStaffNameListStr = CollectionUtil.toCommaString(data3.map { it.userName }),
            appointStaffUserTypeListStr = CollectionUtil.toCommaString(data3.map { it.userType }),
            appointStaffIfExistListStr = CollectionUtil.toCommaString(data3.map { it.ifExist }),
            appointStaffIsDeleteListStr = CollectionUtil.toCommaString(data3.map { it.isDelete }),
            appointStaffRecommendLevelListStr = CollectionUtil.toCommaString(data3.map { it.recommendLevel })
        )
    }

}
