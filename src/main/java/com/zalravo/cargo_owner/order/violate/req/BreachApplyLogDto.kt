package com.zalravo.cargo_owner.order.violate.req

/**
 * 申请日志
 */
data class BreachApplyLogDto(
    /**
     * 处理说明
     */
    var recordId: String = "",

    /**
     * 处理人
     */
    var recordBy: String = "",

    /**
     * 操作人
     */
    var recordName: String = "",

    /**
     * 用户类型
     */
    var recordUserType: String = "",

    /**
     * 处理意见
     */
    var recordContent: String = "",

    /**
     * 状态
     */
    var state: String = "",

    /**
     * 处理时间
     */
    var recordTime: String = "",

    /**
     * logId
     */
    var logId: String = "",

    /**
     * 记录日志
     */
    var breachApplyId: String = "",

    /**
     * 操作类型(1:申请上报 2:冻结金额 3:解冻金额 4:仲裁信息 5:法院判决信息 6:司机保证金支付 7:法院传票 8:调解书 9:仲裁结果录入审核 10:平台选定结算方式 11:综合处理)
     */
    var operationType: String = "",

    /**
     * 操作内容
     */
    var content: String = "",

    /**
     * 创建人
     */
    var createdBy: String = "",

    /**
     * 创建时间
     */
    var createdTime: String = "",

    /**
     * 修改人
     */
    var lastUptBy: String = "",

    /**
     * 修改时间
     */
    var lastUptTime: String = "",

    /**
     * 是否删除 0：未删除 1：已删除
     */
    var deleteFlag: String = ""
)
