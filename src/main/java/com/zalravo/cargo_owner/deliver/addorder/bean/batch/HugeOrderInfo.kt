/*
 * Holds one editable order draft as mutable string fields, mostly defaulting to "0", "" or null,
 * plus extension functions that read or normalize those fields on the same instance. The read
 * helpers pick a ratio or a fixed amount by checking a flag value of "1" or "2". The reset helpers
 * change the instance in place and return it, so calls can be chained, as in
 * info.resetOilData().resetElectricity(). Because all helpers share this one object's state, call
 * order matters: a reset run before a read helper changes what the read helper returns.
 */
package com.zalravo.cargo_owner.deliver.addorder.bean.batch

import com.zalravo.cargo_owner.deliver.addorder.req.batch.PublishAttributeDraftDto
import android.text.TextUtils
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.comm.utils.ex.StringUtil

/**
 * @description 第一步：巨省钱线路添加
 */
data class HugeOrderInfo(
    /**草稿id,新建，不用管；编辑巨省钱草稿，必填*/
    var hugeOrderId: String = "",
    /**下单端:1-pc;2-小程序；新建时，传2*/
    var source: String = "2",
    /**本地 草稿箱中更新填：update,默认情况是add*/
    var operation: String = "add",
    /**0-标准巨省钱线路*/
    var orderModel: String = "0",
    /** 1- 零担，2 整车，都是加入巨省钱线路*/
    var freightType: String = "1",
    //////////////是否预设指定、是否可由接单方进行指定///////////////
    //
    var specifyFlag: String = "0",
    var selectAppointFlag: String = "0",
    //
    /**巨省钱预设平台加入线路：0-否 1-是*/
    var isSelectSocial: String = "0",
    /**下单企业pb内部自定义名称*/
    var selfComment: String = "",
    /**运单备注*/
    var orderMark: String = "",
    /**项目联系人名*/
    var contactName: String = "",
    /**项目联系人手机*/
    var contactPhone: String = "",
    /**所需车型*/
    var vehicleType: String = "",
    /**所需车型下的车长*/
    var vehicleLength: String = "",
    /**是否加急：1-是；0-否*/
    var urgentFlag: String = "0",
    /**货物摘牌质询录音手机*/
    var delistConsultMobile: String = "",
    /**费用质询电话*/
    var settleConsultMobile: String = "",

    /**预计发货时间start yyyy-MM-dd HH:mm:ss*/
    var despatchStart: String = "",
    /**预计发货时间end yyyy-MM-dd HH:mm:ss*/
    var despatchEnd: String = "",
    /**合同截止时间 yyyy-MM-dd HH:mm:ss*/
    var validityTime: String = "",
    /**预期出发时间 yyyy-MM-dd HH:mm:ss*/
    var expectTime: String = "",
    /**客服重点说明*/
    var prompt: String = "",
    /**是否代垫付：1-是；0-否*/
    var advanceFlag: String = "0",
    var receiptFlag: String = "0",
    /**政策类型 是否存在礼品 0无 1有*/
    var policyFlag: String = "0",
    /**是否优先使用：1-是；0-否*/
    var priorSelectFlag: String = "0",
    var policyTimes: String = "",
    /**礼金*/
    var giftMoney: String = "0",
    /**政策单承运商报价，抹除政策费用：1-是,0-否*/
    var changePolicyToCarrier: String = "0",
    /**是否需要司机油卡：是-1，否-0*/
    var supportSdOilCardFlag: String = "0",
    /** 油卡模式：1油 2气 3油气 */
    var oilCalculateType: String = "0",
    /**油百分比*/
    var oilPercent: String = "",
    /**气百分比*/
    var gasPercent: String = "",
    /**固定油量金额*/
    var oilFixedCredit: String = "",
    /**固定气量金额*/
    var gasFixedCredit: String = "",

    /** pb结算依据：1-固定费用*/
    var settleBasisType: String = "",
    /** 订单预设发布状态：0-正常，1-预设*/
    var orderPresetPublishFlag: String = "0",

    /** 货主不含税运费*/
    var consignorNoTaxMoney: String = "",

    /** 换算规则ID*/
    var tonRuleId: String? = null,

    /** 自动购买保险 1-是，0-否*/
    var autoBuyFlag: String = "",
    /** 保证金金额*/
    var blockMoney: String = "",
    /** 政策单模式：1-固定百分比结算模式；2-固定金额模式；3-固定金额+税率模式*/
    var policyMode: String = "",
    /**是否开通月度包单：是-1，否-0*/
    var openMonthlyServiceFlag: String = "0",
    var monthlyServiceMsg: String = "0",
    /**是否需要预警：是-1，否-0*/
    var needWarningFlag: String = "",
    /**预警重量/KG*/
    var warningWeight: String = "",

    /**月度包单模式*/
    var monthlyPolicyMode: String = "0",
    /**自动推送承运商报价*/
    var publishAutoPushCarrierPrice: String = "0",

    var billCreater: String = "",
    /** 运输类型： 1-干线运输，2-短驳运输*/
    var transportType: String = "",
    /** 下单方合同编号*/
    var sellerContract: String = "",
    var feeName: String = "",
    var overFeeName: String = "",
    var outStorageFeeName: String = "",
    /**运输任务号*/
    var transportNo: String = "",
    var subTransportTimeLimit: String = "",

    /** PB预设下单*/
    var pbPresetSelectFlag: String = "",
    /** 小改同价:1-小改同价, 0-非小改同价 */
    var ignoreSmallChangeType: String? = null,
    /**订单来源*/
    var businessSource: String = "",

    /**司机咨询开关*/
    var driverConsultSwitch: String = "",
    /**预设发布状态 1-预设 0-不预设*/
    var pbPresetHindFlag: String = "",
    /**草稿*/
    var publishAttributeDraftDto: PublishAttributeDraftDto? = null,
    var readJustPriceRuleId: String = "",
    /**货主含税货物总价（金额保留2位小数）*/
    var cargoMoney: String = "",
    /**总价*/
    var totalAmount: String = "",
    var vehicleWeight: String = "",
    /** 车数*/
    var vehicleNum: String? = null,
    /**含税*/
    var cargoUnitMoney: String = "",
    var personPolicyFlag: String = "",
    /**是否流向单 1:是流向单*/
    var showDisplayFlag: String = "0",
    var bulkCargoFlag: String = "0",
    var pbElectricityType: String? = null,
    var pbNewEnergyType: String? = null,
    var pbElectricityFlag: String? = null,
    var pbElectricityMoney: String? = null,
    var pbElectricityRatio: String? = null,
    var pbNewEnergyFlag: String? = null,
    var pbNewEnergyMoney: String? = null,
    var pbNewEnergyRatio: String? = null,
    var coldChainTransportationType: String = "0",
    var requestSettleRate: String? = null,

    /**运费计算方式：1-含税运费 2-不含税运费*/
    var freightCalculationBase: String? = null,

    /** 平台司机范围（1：货主自有司机；2：货主司机、社会司机；3：社会司机）*/
    var platformSelectedVehicleSource: String? = null,
    /**是否可以删除草稿*/
    var deleteDraftFlag: String? = null,
    var despatchQueueWaitTime: String? = null,
    var notSupportReason: String = "",
) {
    // Declared in the class body, so this field and the ones below are left out of the generated
    // equals, hashCode, toString and copy. resetPolicyFlag sets it to true.
    var agreeChangePolicyToCarrier: Boolean = false
    var abandonOilReward: Boolean = false//放弃油卡奖励

    var ignoreSmallChangeFlag: String? = null//小改同价

    //平台司机范围
    var platformSelectedVehicleSourceFlag: String? = null

    // 承运方期望运价推送方式
    var pushMode: Int = 0
}

/**
 * A flag of "1" returns the ratio, for example flag "1" with ratio "5" gives "5". A flag of "2"
 * returns null here, and newElectricityFixed returns the money instead. A null or any other flag
 * gives null from both.
 */
fun HugeOrderInfo.newElectricityPercent(): String? = if ("1" == pbElectricityFlag) pbElectricityRatio else null

fun HugeOrderInfo.newElectricityFixed(): String? = if ("2" == pbElectricityFlag) pbElectricityMoney else null

/**
 * Uses the same flag rule as the electricity pair, applied to the new-energy fields.
 */
fun HugeOrderInfo.newEnergyPercent(): String? = if ("1" == pbNewEnergyFlag) pbNewEnergyRatio else null

fun HugeOrderInfo.newEnergyFixed(): String? = if ("2" == pbNewEnergyFlag) pbNewEnergyMoney else null

/**
 * True only when orderModel is exactly "0", which is the default. Any other text, including "",
 * gives false.
 */
fun HugeOrderInfo.grabOrderModel(): Boolean = TextUtils.equals("0",orderModel)

/**
 * Maps codes "1" to "4" to their display labels. Any other value, including the default "", yields
 * an empty label.
 */
fun HugeOrderInfo.showLatestSettleBasisType(): String {
    return when (settleBasisType) {
        "1" -> "按发货磅单结算"
        "2" -> "按收货磅单结算"
        "3" -> "按收发货磅单中较小吨位值结算"
        "4" -> "按理计重量结算"
        else -> ""
    }
}

/**
 * True only when all four oil and gas amounts are empty strings. A blank such as " " counts as
 * filled. Calling resetOilData always makes this true.
 */
fun HugeOrderInfo.oilGesEmpty(): Boolean = oilPercent.length == 0 && gasPercent.length == 0
        && oilFixedCredit.length == 0 && gasFixedCredit.length == 0

/**
 * Can only set policyTimes to "1" and never clears it. When autoBuyFlag is not judged true, the
 * current value is kept.
 */
fun HugeOrderInfo.policyTimesValue() {
    if (StringUtil.isTrue(autoBuyFlag)) {
        policyTimes = "1"
    }
}

/**
 * Puts the oil-card fields back to the same values the constructor uses and returns the same
 * instance for chaining.
 */
fun HugeOrderInfo.resetOilData(): HugeOrderInfo {
    supportSdOilCardFlag = "0"
    oilCalculateType = "0"
    oilPercent = ""
    gasPercent = ""
    oilFixedCredit = ""
    gasFixedCredit = ""
    return this
}

/**
 * Nulls all four new-energy fields, including the type. resetElectricityNewEnergy keeps the type.
 */
fun HugeOrderInfo.resetNewEnergy():HugeOrderInfo{
    pbNewEnergyType = null
    pbNewEnergyFlag = null
    pbNewEnergyMoney = null
    pbNewEnergyRatio = null
    return this
}

fun HugeOrderInfo.resetElectricity():HugeOrderInfo{
    pbElectricityType = null
    pbElectricityFlag = null
    pbElectricityMoney = null
    pbElectricityRatio = null
    return this
}
/**
 * Only the notSupportReason value "2" triggers this. Any other value leaves the instance
 * unchanged.
 */
fun HugeOrderInfo.resetPolicyFlag():HugeOrderInfo{
    if (TextUtils.equals("2",notSupportReason)){
        // Drops the gift policy, switches off price replacement, records agreement and sets the
        // times to "1" together, so these fields stay consistent.
        policyFlag = "0"
        changePolicyToCarrier = "0"
        agreeChangePolicyToCarrier = true
        policyTimes = "1"
    }
    return this
}
/**
 * 电费/新能源类型为0时清空对应字段
 */
fun HugeOrderInfo.resetElectricityNewEnergy():HugeOrderInfo{
    // When the electricity type is judged zero, the flag and both values are cleared but the type
    // itself is kept. Both read helpers then return null.
    if (StringUtils.isZero(pbElectricityType)){
        pbElectricityFlag = null
        pbElectricityRatio = null
        pbElectricityMoney = null
    }
    // Applies the same clearing to new energy, independently of the electricity check above.
    if (StringUtils.isZero(pbNewEnergyType)){
        pbNewEnergyFlag = null
        pbNewEnergyRatio = null
        pbNewEnergyMoney = null
    }
    // Runs after the two type checks, so both fixed amounts are cleared even when their types are
    // non-zero. Ratios and flags stay, so a later newElectricityFixed or newEnergyFixed returns
    // null while the percent helpers can still return a value.
    if (StringUtil.isTrue(orderModel)){
        pbElectricityMoney = null
        pbNewEnergyMoney = null
    }
    return this
}
