/*
 * Holds the data for settling a tonnage reduction at unloading, such as the on/off flag, the rule
 * type, the measured tonnage loss, the freight unit price, the reduced freight amount and the
 * matched settlement rule.
 */
package com.zalravo.cargo_owner.order.confirm.bean

/**
 * Flags and type codes are strings holding the digit codes listed in each field's comment, and
 * amounts also arrive as strings, so callers must parse them. consignorSmartDeficitTonFlag is the
 * only required, read-only argument; the rest are mutable and default to null, except the rule
 * list, which starts empty rather than null.
 */
class ReleaseLossTonData(
    /**
     * 是否开启熏车冻货减吨，1:是，0：否
     */
    val consignorSmartDeficitTonFlag: String?,
    /**
     * 卸货减吨类型，1:敞开自定义，2：减吨最多5%，3：有上限自定义，4：承运人与货主各承担50%
     */
    var releaseLossTonType: String? = null,
    /**
     * 车辆硬件设备采集的减吨吨数（司机实际卸货毛重-承运人实际装货毛重）
     */
    var releaseLossTonNum: String? = null,
    /**
     * 承运费单价，就是当前订单的承台费单价
     */
    var cargoUnitMoney: String? = null,
    /**
     * 卸货减吨后减少运费金额（核实后）
     */
    var releaseLossTonActSubMoney: String? = null,
    /**
     * 减吨结算规则默认是否确认，1:是，目的地确认后无需作位置 , 0：否，需要目的地确认结算减吨
     */
    var consignorSmartDeficitTonDefaultConfFlag: String? = null,
    /**
     * 匹配出的减少吨数结算规则id
     */
    var consignorSmartDeficitTonDefauleRuleId: String? = null,
    /**
     * 匹配出的减吨结算规则名称
     */
    var consignorSmartDeficitTonDefauleRuleName: String? = null,
    /**
     * 减吨后上浮提货方承担运费
     */
    var lossRiseConsignorRateMoney: String? = null,
    /**
     * 减吨后下浮不足部分承担运费
     */
    var lossRiseConsignorNoRateMoney: String? = null,
    /**
     * 减吨规则使用方式，1：重车冻货，2：空车冻货
     */
    var consignorSmartDeficitTonUseRateType: String? = null,
    var consignorSmartDeficitTonDefauleRuleList: List<ReturnedOrderDetailRule>? = arrayListOf()
)
