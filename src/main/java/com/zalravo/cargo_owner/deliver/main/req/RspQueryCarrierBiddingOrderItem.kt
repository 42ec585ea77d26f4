/*
 * Holds one carrier bidding-order row for a multi-type list, with every field kept as a String.
 * The list adapter picks the row layout from getItemType, which depends only on validityFlag.
 */
package com.zalravo.cargo_owner.deliver.main.req

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * creditScore and creditGrade are the only nullable fields. whetherWaybillShowCarrierInfo is the
 * only field defaulting to "0" rather than empty, so a row built without it reads as the master
 * switch being off.
 */
data class RspQueryCarrierBiddingOrderItem(
    // 货源id
    var orderId: String = "",
    // 运力id
    var expectId: String = "",
    // 运单类型-1:专线整车（我发货）;2:专线整车（协议运力）;3:零担专线
    var freightType: String = "",
    //货主预期单价
    var consignorDisplayUnitMoney: String = "",
    //货主预期运费
    var consignorDisplayMoney: String = "",
    //货源最新动态时间
    var lastUptTime: String = "",
    // 货源下的总精准展示次数
    var seeMoney: String = "",
    // 货物品名
    var cargoCategory: String = "",
    // 该车辆是否已经发起出价-0:否1:是
    var haveDispatchExpect: String = "",
    // 展示车辆/ 司机/ 体系信息
    var haveShowCarrierInfo: String = "",
    // 货主对信用评分的要求
    var creditScore: String? = null,
    // 要求到达时间
    var arrivalTimeNumber: String = "",
    // 货主对信用等级的要求
    var creditGrade: String? = null,
    // 车辆司机手机号
    var carrierUserMobile: String = "",
    var expectValidityTime: String = "",
    // 该车辆在当前这笔货源是否有效
    var validityFlag: String = "",
    // '承运用户类型-0:个体承运人,1:车队,2:物流公司'
    var carrierUserType: String = "",
    //' 物流公司名称'
    var carrierCustomerName: String = "",
    //承运车牌号
    var carrierPlateNum: String = "",
    // 是否总开关-0:否(总开关已关，仅允许单个且新增）;1:是(正常逻辑)
    var whetherWaybillShowCarrierInfo: String = "0",
    // 承运人出价政策标识 0:关闭 1:开启
    var carrierExpectPolicyFlag: String = "",
    //历史合作车数/合作司机数
    var historyDealNum: String = "",
) : MultiItemEntity {
    /**
     * Only an exact "0" gives type 0; any other value gives type 1, including "1" and the empty
     * default.
     */
    override fun getItemType(): Int {
            return if (validityFlag != "0") 1 else 0
        }
}
