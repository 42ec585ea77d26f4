/*
 * Holds the input for a deliver order plan as plain or nullable strings with defaults, plus the
 * list of HugeOrderPlan entries for one hugeOrderId.
 */
package com.zalravo.cargo_owner.deliver.addorder.bean.batch

import com.zalravo.cargo_owner.deliver.addorder.req.batch.HugeOrderPlan

/**
 * freightType defaults to "1"; hugeOrderPlan starts as an empty list but is nullable.
 */
class AddDeliverOrderPlan(
    var cargoCategory: String = "",//货重（t）
    var weight: String = "",//装货日期
    var despatchStart: String = "",//失效日期
    var validityTime: String = "",//每日指标最迟变更时间
    var deliverPlanLatestChangeTimeOfEachDay: String? = null,//每日车辆指标
    var deliverPlanDayMax: String? = null,//车限重
    var limitWeigt: String? = null,//车限方
    var limitVolume: String? = null,
    var vehicleWeight: String? = null,//1整车 2零担
    var freightType: String = "1",//大订单ID
    var hugeOrderId: String? = null,//每日车辆指标计划货重
    var totalWeight: String = "",//大订单下面的计划
    var hugeOrderPlan: List<HugeOrderPlan>? = arrayListOf()
)
