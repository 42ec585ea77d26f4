package com.zalravo.cargo_owner.deliver.addorder.req.comm

/**
 * All plan limits stay as nullable strings; callers must parse them and handle null or non-numeric
 * values themselves.
 */
class RspHugeOrderPlanDictConfig(
    /*
    *  委托计划每天最新变更时间
    * */
    val deliverPlanLatestChangeTimeOfEachDay: String? = null,
    /*
    * 适用于开启"委托计划每天最晚变更时间点"规则
    * 委托计划每天上限设置 数字
    * */
    val deliverPlanDayMax: String? = null,
    /*
    *
    * hugePlanUpLimit  超大委托计划上限
    * limitWeigt 超大委托计划总重量吨  limitVolume 超大委托计划总体积方
    * */
    val hugePlanUpLimit: String? = null,
    val limitWeigt: String? = null,
    val limitVolume: String? = null

)
