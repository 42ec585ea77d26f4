package com.zalravo.cargo_owner.user.evaluate.bean

/**
 * Row data for the evaluation list. Fields are non-null Strings, so the adapter checks only for
 * empty values, and consignorHaveEvaluate uses "0" for not evaluated and "1" for evaluated.
 */
data class EvaluationBean(
    val plateNumbers: String,//车牌号
    val allCargoName: String,//货物名称
    val consignorCompany: String,//托运企业
    val delistType: String,//个人公司类型
    val moneyType: String,//当前货币类型
    val money: String,//当前货币
    val type: String,//当前货币类型
    val orderId: String,//订单号
    val orderModel: String,//订单状态
    val deliverCity: String,//目的地市名
    val despatchCity: String,//出发地市名
    private val freightType: String,//计价规则
    val isAdvance: String,//是否预收
    val specifyCarriers: String,//是否指派
    val cargoCategory: String,//货物属性
    val consignorHaveEvaluate: String,//货主是否已评价 0未评价, 1已评价
    val goodsSource: String ,//货源类型
)
