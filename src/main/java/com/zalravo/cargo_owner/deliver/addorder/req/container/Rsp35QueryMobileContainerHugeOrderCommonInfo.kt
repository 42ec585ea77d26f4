package com.zalravo.cargo_owner.deliver.addorder.req.container

import com.zalravo.cargo_owner.deliver.bean.DeliverAddressData
import com.zalravo.cargo_owner.deliver.bean.RspDeliverBeanInfo
import com.zalravo.comm.http.entity.ResultData

/**
 * 集装箱开闭信息
 */
data class Rsp35QueryMobileContainerHugeOrderCommonInfo(
    /**联系人姓名*/
    var contactName: String = "",
    /**联系人手机*/
    var contactPhone: String = "",
    /**默认发货地址*/
    var despatchbean: DeliverAddressData? = null,
    /**默认收货地址*/
    var deliverybean: DeliverAddressData? = null,
    /**是否开放指点车辆*/
    var appointCarrierSwitch: String = "",
    /**是否支持社会运单指定承运商*/
    var supportSocialAppointFlag: String = "",
    /**指点车辆的最大辆数*/
    var appointCarrierMaxMumber: String = "",
    /**指点车队的最大车辆数*/
    var appointGroupMaxMumber: String = "",
    /**是否自定义货物有效期*/
    var validity: String = "",
    /**有效开始时间（倒装）*/
    var effectiveStartTime: String = "",
    /**有效结束时间（倒装）*/
    var effectiveEndTime: String = "",
    // 是否展示回程运单选择项
    var whetherShowBackOrderChoose: String = "",
    // 超重多少吨一天
    var weightBelowDay: String = "",
    // 吨以上加天
    var weightAboveDay: String = "",
    // 一方按体积多少方,加一天
    var volumeDay: String = "",
    // 超装向您发起提示:1.货重超承载量 2.存在高价值货物
    var promptTypeList: ArrayList<String>? = null,
    // 摘单服务费投诉联系电话
    var latestDelistConsultMobile: String = "",
    // 结算服务费投诉联系电话
    var latestSettleConsultMobile: String = "",
    // 结算档位投诉联系电话
    var settleRateData: String? = "",
    // 货量信息展示参考值：1:列表列车配信息展示 "N吨" 2:展示 "件"
    var cargoStandardUnitShowFlag: String = "",
    // 上个订单发货时间
    var despatchStartStr: String = "",
    // 预计到达时间
    var despatchEndStr: String = "",
    var receiveDateStr: String = "",

    var containerList: ArrayList<ContainerList> = arrayListOf(),
    var packTypes: ArrayList<RspDeliverBeanInfo> = arrayListOf(),
    // 合同名称
    var contractName: String = "",
    // 是否允许回单资金超过两千分开为两个货源
    var whetherAllowReceiptMoneyBeyondThousand: String = "",

    // 是否开放货主可用余额
    var availableBalanceTipsFlag: String = "",
    // 创建货源时货主可用余额不足提示内容
    var availableBalanceTips: String = "",

    var showRecommendVehicle: String? = null,
    var recommendVehicleList: List<String> = arrayListOf(),
    // 添加标识  用于缓存货主地址信息
    var shortFlag:String? = null,

    // 回单金额填写最大金额
    var receiptMaxFixed: String="",
    // 回单比例金额控制（基于总运费的比例）
    var receiptMaxRatio: String="",

    var deliveryPayConfig: String? = null,
    // 高价值货物阈值判断
    var highValueThresholdJudgment: String? = null,

    // 是否开放不含税承运方
    var supportConsignorNoTaxMoneyFlag: String = "",

    // 是否支持安徽承运商
    var isAnhuiFlag: String? = null,
    //  距离
    var distance: String? = null
):ResultData()
