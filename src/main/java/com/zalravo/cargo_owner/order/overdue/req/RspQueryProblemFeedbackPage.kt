/*
 * Holds one feedback record as plain mutable string fields, each defaulting to empty so a missing
 * value reads as an empty string rather than null.
 */
package com.zalravo.cargo_owner.order.overdue.req

/**
 * Because every parameter has a default, the class can be built with no arguments and filled in
 * later, and its generated equals, hashCode and copy cover all of the fields.
 */
data class RspQueryProblemFeedbackPage(
    /**
     * 业务ID*
     */
    var bizId: String = "",

    /**
     * 异常反馈ID*
     */
    var feedbackId: String = "",

    /**
     * 订单ID*
     */
    var orderId: String = "",

    /**
     * 异常反馈单号*
     */
    var feedbackCode: String = "",

    /**
     * 异常反馈类型*
     */
    var feedbackType: String = "",

    /**
     * 异常反馈类型字符串的描述*
     */
    var feedbackTypeStr: String = "",

    /**
     * 异常描述*
     */
    var description: String = "",

    /**
     * 状态*
     */
    var state: String = "",

    /**
     * 状态字符串的描述*
     */
    var stateStr: String = "",

    /**
     * 反馈人ID*
     */
    var feedbackUserId: String = "",

    /**
     * 反馈人真实姓名*
     */
    var feedbackUserRealName: String = "",

    /**
     * 反馈时间*
     */
    var feedbackTime: String = ""
)
