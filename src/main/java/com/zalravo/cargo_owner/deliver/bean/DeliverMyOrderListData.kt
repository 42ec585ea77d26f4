package com.zalravo.cargo_owner.deliver.bean

/**
 * 两货源订单列表Item
 */
data class DeliverMyOrderListData(

    /**
     * 运单ID
     */
    var orderId: String = "",
    /**
     * 货源ID
     */
    var yardId: String = "",
    /**
     * 状态  10 暂存 20 已发布 30 已关闭 40 删除
     */
    var consignorState: String = "",
    /**
     * 货主用户ID
     */
    var consignorUserId: String = "",
    /**
     * 货主子账号ID
     */
    var consignorChildId: String = "",
    /**
     * 货主子账号名称
     */
    var consignorChildName: String = "",
    /**
     * 货源模式  10正常订单 20包车订单 30 入库订单。入库订单默认已发布
     */
    var orderModel: String = "",
    /**
     * 货类 10 普通货物 20 临时吸粮
     */
    var freightType: String = "",
    /**
     * 是否指定车辆 0 否 1 是
     */
    var specifyFlag: String = "",
    /**
     * 指定的车辆
     */
    var specifyCarriers: String = "",
    /**
     * 是否重发标识 0 否 1 是
     */
    var republishFlag: String = "",
    /**
     * 是否删除标识 0 否 1 是
     */
    var deleteFlag: String = "",
    /**
     * 发布人留言
     */
    var selfComment: String = "",
    /**
     * 装货起始时间
     */
    var despatchStart: String = "",
    /**
     * 装货截止时间
     */
    var despatchEnd: String = "",
    /**
     * 有效期
     */
    var validityTime: String = "",
    /**
     * 期望时间
     */
    var expectTime: String = "",

    /**
     * 金钱总额
     */
    var totalAmount: String = "",
    /**
     * 货物名称
     */
    var allCargoName: String = "",
    /**
     * 货物品名
     */
    var cargoCategory: String = "",
    /**
     * 重量
     */
    var weight: String = "",
    /**
     * 是否需要预付款  0 否 1 是
     */
    var advanceFlag: String = "",
    /**
     * 预付款比例
     */
    var advanceRatio: String = "",
    /**
     * 是否需要回单  0 否 1 是
     */
    var receiptFlag: String = "",
    /**
     * 页面显示运费金额
     */
    var displayMoney: String = "",
    /**
     * 页面显示单价的数值
     */
    var pbConsignorUnitMoney: String = "",
    /**
     * 承运商车队老板用户ID
     */
    var carrierUserId: String = "",
    /**
     * 承运商车队老板用户姓名
     */
    var carrierUserName: String = "",
    /**
     * 承运商车队老板公司名称
     */
    var carrierCustomerName: String = "",
    /**
     * 承运商车队老板手机号码
     */
    var carrierMobile: String = "",
    /**
     * 承运商的用户类型 1车队老板 2货运代理
     */
    var carrierUserType: String = "",
    /**
     * 装货地省
     */
    var despatchPro: String = "",
    /**
     * 装货市
     */
    var despatchCity: String = "",
    /**
     * 装货区县
     */
    var despatchDis: String = "",
    /**
     * 到货地省
     */
    var deliverPro: String = "",
    /**
     * 到货地市
     */
    var deliverCity: String = "",
    /**
     * 到货地区县
     */
    var deliverDis: String = "",
    /**
     * 是否已添加油卡
     */
    var oilCardFlag: String = "",
    /**
     * 是否已添加顺德油卡
     */
    var sdOilCardFlag: String = "",
    /**
     * 是否开票
     */
    var invoiceFlag: String = "",
    /**
     * orderQueryType 10 全部 20 待分配 30 待接单 40 运输中 50 待回单 60 运输完成 70 超期订单 80 未发布
     */
    var orderQueryType: String = "",
    /**
     * 查询类型 1 承运商 2 经济人
     */
    var queryType: String = "",
    /**
     *  是否支持退回 10 支持 20 不支持
     */
    var backStatus: String = "",
    /**
     * 运单当前状态
     */
    var orderCurrentStateId: String = "",
    /**
     * 运单当前状态文本
     */
    var orderCurrentState: String = "",
    /**
     *操作按钮
     */
    var buttonDto: DeliverOrderButtons = DeliverOrderButtons(),
    /**
     *服务器当前时间
     */
    var currentTime: String = "",
    /**
     * 有效期时间
     */
    var validityPeriod: String = "",
    /**
     *货物分类名称，如：液体危险货物：第3类
     */
    var goodsDescription: String = "",
    /**
     * 创建时间
     */
    var createdTimeStr: String = "",
    /**
     *期望时间
     */
    var expectPeriod: String = "",
    /**
     *装货时间
     */
    var despatchStartStr: String = "",
    /**
     *预发布标识
     */
    var orderPresetFlag: String = "",
    /**
     *预约发布-期望时间
     */
    var presetPeriod: String = "",
    /**
     *最小的间隔小时数
     */
    var minIntervalHour: String = "",
    /**
     *预约发布运费金额
     */
    var pbConsignorPresetDisplayMoney: String = "",
    /**
     *预约发布运费单价
     */
    var pbConsignorPresetDisplayUnitMoney: String = "",
    /**
     *屏蔽金额
     */
    var blockMoney: String? = null,
    /**
     *货源来源，如智能平台，微信公众号
     */
    var goodsSource: String = "",
    /**
     *是否大件
     */
    var isHuge: Boolean = false,
    /**
     *商业版标识 1是商业版
     */
    var businessSource: String = "",
    /**
     * 是否催单标
     */
    var urgeFreightFlag: String = ""
)
