package com.zalravo.cargo_owner.invoice.req

/**
 * Every field is nullable with a null default, so a row may arrive with any value missing; amounts
 * and rates are kept as strings, not numbers.
 */
class RspQueryPackOrderList(
    val id: String? = null,// 已拆分ID
    val feeName: String? = null,// （子公司）
    val invocieCode: String? = null,// 开票抬头代码
    val invoiceNo: String? = null,// 发票编号
    val invoiceTime: String? = null,// 开票时间
    val invoiceMoney: String? = null,// 发票金额
    val taxRateStr: String? = null,// 税率
    val subsidiaryName: String? = null,// 子公司名称（公司抬头）
    val title: String? = null,// 开票抬头
    val invoiceTypeStr: String? = null,// 发票类型名
    val mailAddress: String? = null,// 邮寄地址
    val invoiceMoneyMico: String? = null,// 含税金额
    val invoiceType: String? = null// 发票类型 ：0-专用发票；1-普通发票；2-电子发票
) {
    /**
     * Set on the client for selection only; it is a body property, so it is not a constructor
     * parameter.
     */
    var isSelected: Boolean = false
}
