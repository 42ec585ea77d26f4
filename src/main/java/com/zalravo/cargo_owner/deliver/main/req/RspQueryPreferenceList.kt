/*
 * Carries the result of a preferred-carrier query as read-only, nullable strings, so a field the
 * response leaves out stays null rather than empty. Coded fields such as freightType,
 * operationState and expectState hold digit strings, which must be compared as text against the
 * code tables in the field comments.
 */
package com.zalravo.cargo_owner.deliver.main.req

/**
 * Every parameter defaults to null, so an instance built with no arguments has all fields null and
 * every reader must handle that.
 */
class RspQueryPreferenceList(
    /**
     * 是否设置了接单优选
     */
    val expectId: String? = null,
    /**
     * 优选承运商标志类型: 0：优选车队补充
     * 1：优选承运商优选
     * 2：车队与承运商同时优选
     */
    val freightType: String? = null,

    val carrierMoney: String? = null,
    val carrierUnitMoney: String? = null,
    val consignorMoney: String? = null,
    val consignorUnitMoney: String? = null,
    val economizeMoney: String? = null,
    val carrierUserName: String? = null,
    val carrierUserType: String? = null,
    val carrierUserMobile: String? = null,
    val carrierPlateNum: String? = null,
    val vehicleLoad: String? = null,
    /**
     * 优选承运商过期时间；freightType为0此字段为空
     */
    val expectValidityTime: String? = null,
    /**
     * 接单优选开关: 0：关（取消优选）
     * 1：开（已优选）
     */
    val operationState: String? = null,
    /**
     * 接单优选状态: 0：优选中
     * 1：已过期在后台进行
     * 2：已完成派单，承运商优选已过期
     */
    val expectState: String? = null,
    /**
     * 对应明细有一条满足的查询提示框
     */
    val validityState: String? = null,
    val createdTime: String? = null,
    val unit: String? = null

)
