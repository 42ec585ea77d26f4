package com.zalravo.cargo_owner.order.payment.req

/**
 * All fields are nullable strings; the adapter passes most through StringUtils.isStringEmpty
 * before display, and day counts and amounts stay text.
 */
class RspQueryPeriodCreditRecordList(
    /** 运单号 */
    val bizNo: String? = null,

    /** 未归还额度 */
    val leftMoney: String? = null,

    /** 生效日期 */
    val effectStartTime: String? = null,

    /** 到期日 */
    val effectEndTime: String? = null,

    /** 交易类型	1:账期 5:周期 7:短周期 */
    val transactionType: String? = null,

    /** 逾期天数 */
    val overdueDay: String? = null,

    /** 是否逾期 */
    val isOverDue: String? = null,

    /** 周期 */
    val cycleDay: String? = null,
    /** 平台垫付标识 */
    val platformAdvanceFlag: String? = null,


    val customerName: String? = null, // 客户名称
    val feeName: String? = null, // 产品名称
    val subsidiaryName: String? = null, // 归属部门名称
    val mobile: String? = null, // 客户手机号
    val remark2: String? = null, // 所属同城零担商

)
