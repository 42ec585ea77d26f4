package com.zalravo.cargo_owner.deliver.main.req

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Every field is a String so a missing server field falls back to its default. premiumState
 * defaults to "0", so an item without a state is shown as view type 0.
 */
data class RspQueryOrderPremiumItem(
        var premiumId: String = "",//报价id
        var premiumState: String = "0",//0 报价，1 已保价
        var orderId: String = "",//绑定订单id
        var freightType: String = "",//货运类型
        var consignorUnitMoney: String = "",//物流公司提交单价
        var consignorMoney: String = "",//物流公司提交总价
        var carrierUserId: String = "",//接单人id
        var carrierCustomerName: String = "",//接单人名字
        var carrierUserName: String = "",//物流公司名字
        var carrierUserType: String = "",//物流公司类型
        var carrierUserMobile: String = "",//联系电话
        var premiumValidityTimeMilliseconds: String = "",//有效时长
        var carrierPlateNum: String = "",//车牌号
        var policyFlag: String = "",//0:不购买保险， 1:购买保险
        var createdTime: String = "",//报价时间
        var creditScore: String? = null,//信用分
        var creditGrade: String? = null,//信用等级
        var historyDealNum: String? = null,//累计签收单
        var vehicleLength: String = "",//车长,
        var vehicleType: String = "",//车型
        var carrierExpectPolicyFlag: String = "",//保险类型
        var arrivalTimeNumber: String = "",//0 表示“不限”，其他均表示具体时效，如 48，72，96，120等
        var cargoCategory: String = "",//1 普货，2 危货  3 罐装
        var validityFlag: String = "",//0:本运单非保险受限城市、保险受限路线， 1:本运单涉险且已购买保险，无需再购买）
        var expectWeight: String = "",
        var remainWeightStr: String = ""
) : MultiItemEntity {

    /**
     * Only "0" maps to view type 0; every other premiumState value, including "1", an empty string
     * or an unknown code, maps to type 1.
     */
    override fun getItemType(): Int = if (premiumState != "0") 1 else 0

}
