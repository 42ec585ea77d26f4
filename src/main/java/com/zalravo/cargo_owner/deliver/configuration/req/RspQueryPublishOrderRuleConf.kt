/*
 * Holds the publish-order rule settings returned in a response, built on ResultData. Each value is
 * a nullable String that defaults to null, so a setting that is not present stays null. Time
 * settings come in pairs: a number input plus a separate unit selection, for earliest pickup,
 * latest pickup and pickup after accepting a pre-order.
 */
package com.zalravo.cargo_owner.deliver.configuration.req

import com.zalravo.comm.http.entity.ResultData

/**
 * The generated equals, hashCode, toString and copy cover only these constructor properties, not
 * state inherited from ResultData.
 */
data class RspQueryPublishOrderRuleConf(
    /**
     * 时间配置类型
     */
    var timeConfTypeRadio :String? = null,

    /**
     * 最早到达地提货时间
     */
    var earliestArriveTimeInput :String? = null,

    /**
     * 最早到达地提货时间单位
     */
    var earliestArriveUnitSel:String? = null,

    /**
     * 最晚到达地提货时间
     */
    var latestArriveTimeInput:String? = null,

    /**
     * 最晚到达地提货时间单位
     */
    var latestArriveUnitSel:String? = null,

    /**
     * 预接单时-接单后提货时间
     */
    var receiveTimeInput:String? = null,

    /**
     * 预接单时-接单后提货时间单位
     */
    var receiveUnitSel:String? = null,

    /**
     * 详细信息展示
     */
    var showConfTypeRadio:String? = null,

    /**
     * 详细地址展示
     */
    var showDetailedAddressRadio:String? = null,

    /**
     * 发货人价格标识
     */
    var consignorPriceFlag:String? = null,

    /**
     * 货源发布是否支持调用发货人包车车辆信息
     */
    var consignorSupportCharterCarFlag:String? = null,

    /**
     * 控车标识
     */
    var controlCarFlag:String? = null,

    /**
     * 零担货物发布开关
     */
    var lessThanCarloadFreightPublishSwitch:String? = null,

    /**
     * 下架后是否展示电话
     */
    var delistShowPhone:String? = null,

    /**
     * 货源信息展示期限
     */
    var infoDisplayPeriod:String? = null,

    /**
     * 货主是否支持AI下单
     */
    var shipperSupportAIOrder:String? = null,

    /**
     * AI语音识别发布是否携带推荐信息
     */
    var aiVoicePublishWithRecommendValue:String? = null
): ResultData()
