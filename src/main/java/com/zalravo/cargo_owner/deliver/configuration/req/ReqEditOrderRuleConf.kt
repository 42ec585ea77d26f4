package com.zalravo.cargo_owner.deliver.configuration.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 编辑订单-规则配置
 */
class ReqEditOrderRuleConf(
    /** 时间配置类型单选 */
    var timeConfTypeRadio: String = "",
    /** 最早到达时间输入 */
    var earliestArriveTimeInput: String? = null,
    /**
     * 最早到达时间 - 单位选择 参考OrderRuleConfTimeUnitEnum
     */
    var earliestArriveUnitSel: String? = null,
    /**
     * 最晚到达时间输入
     */
    var latestArriveTimeInput: String? = null,
    /**
     * 最晚到达时间 - 单位选择 参考OrderRuleConfTimeUnitEnum
     */
    var latestArriveUnitSel: String? = null,
    /**
     * 收货时间输入
     */
    var receiveTimeInput: String? = null,
    /**
     * 收货时间 - 单位选择 参考OrderRuleConfTimeUnitEnum
     */
    var receiveUnitSel: String? = null,
    /** 展示配置类型单选 */
    var showConfTypeRadio: String = "",
    /** 是否展示详细地址 */
    var showDetailedAddressRadio: String = "",
    /** 货主报价开关 */
    var consignorPriceFlag: String = "",
    /** 货主支持包车开关 */
    var consignorSupportCharterCarFlag: String = "",
    /** 管控车开关 */
    var controlCarFlag: String = "",
    /** 零担货源发布开关 */
    var lessThanCarloadFreightPublishSwitch: String = "",
    /** 摘单是否显示电话 */
    var delistShowPhone: String = "",
    /** 信息展示是否设置有效期 */
    var infoDisplayPeriodFlag: String = "",
    /** 信息展示有效期 */
    var infoDisplayPeriod: String? = null,
    /** AI语音发布随货源推荐配置 */
    var aiVoicePublishWithRecommendValue: String? = null
) :
        BaseNewRequest<BaseRsp<ResultData>>(
            "oms-consignor-app/consignor/orderPublishRule/editOrderRuleConf"
        )
