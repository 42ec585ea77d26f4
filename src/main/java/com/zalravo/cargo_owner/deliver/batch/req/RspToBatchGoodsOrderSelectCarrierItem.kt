/*
 * Holds one carrier's expectation entry for a batch goods order as mutable string fields, with
 * only the credit fields and expectState nullable. It implements the MultiItemEntity interface, so
 * a multi-type list adapter asks getItemType which layout to use for each row.
 */
package com.zalravo.cargo_owner.deliver.batch.req

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and flags such as alreadyDelist and expiry are kept as strings rather than booleans.
 */
data class RspToBatchGoodsOrderSelectCarrierItem(
    /**
     * 批次号
     */
    var hugeOrderId: String = "",

    /**
     * 委托单
     */
    var orderId: String = "",

    /**
     *  货物的类型
     */
    var cargoCategory: String = "",

    /**
     *  期望承运重量
     */
    var expectWeight: String = "",

    /**
     * 期望id
     */
    var expectId: String = "",

    /**
     * 承运人手机号
     */
    var carrierUserMobile: String = "",

    /**
     * 承运人id
     */
    var carrierUserId: String = "",

    /**
     * 期望时间
     */
    var expectTime: String = "",

    /**
     * 运费单价
     */
    var consignorUnitMoney: String = "",

    /**
     * 发货省
     */
    var despatchPro: String = "",

    /**
     * 发货市
     */
    var despatchCity: String = "",

    /**
     * 发货区
     */
    var despatchDis: String = "",

    /**
     * 收货省
     */
    var deliverPro: String = "",

    /**
     * 收货市
     */
    var deliverCity: String = "",

    /**
     * 收货区
     */
    var deliverDis: String = "",

    /**
     * 信用分
     */
    var creditScore: String? = null,

    /**
     * 信用等级
     */
    var creditGrade: String? = null,

    /**
     * 距离货主选择的发货日期
     */
    var remainDate: String = "",

    /**
     * 是否已摘单
     */
    var alreadyDelist: String = "",

    /**
     * 是否过期
     */
    var expiry: String = "",

    /**
     * 承运人类型
     */
    var carrierUserType: String = "",

    /**
     * 承运人名称
     */
    var carrierUserName: String = "",

    /**
     * 承运人车牌号
     */
    var carrierPlateNum: String = "",

    var carrierExpectPolicyFlag: String = "",

    /**
     * 期望单状态
     */
    var expectState: String? = null
) : MultiItemEntity {
    // 未摘单且未过期为 0，否则为 1
    override fun getItemType(): Int {
        // Only the exact string "0" counts: with both fields at their empty defaults, or with
        // expiry "1", the item is type 1.
        return if ("0" == alreadyDelist && "0" == expiry) 0 else 1
    }
}
