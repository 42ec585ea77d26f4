/*
 * Models one order that may be added to an invoice application. Waybill, company, vehicle, cargo,
 * weight, money and time values arrive as nullable strings. isSelect is a client-side flag kept
 * outside the constructor.
 */
package com.zalravo.cargo_owner.invoice.req

/**
 * Every constructor parameter defaults to null. Several values come in pairs, such as weight and
 * weightStr or tax and taxStr. They are independent fields, and nothing here keeps them
 * consistent.
 */
class RspQueryCanApplyOrderList (
        val id: String? = null,
        val exceptionType: String? = null,
        /*异常原因*/
        val applyExceptionReason: String? = null,
        /*运单id*/
        val orderNumber: String? = null,
        /*运单号*/
        val waybillNumbers: String? = null,
        val remark3: String? = null,
        /*发货公司code*/
        val actualPerson: String? = null,
        /*发货公司*/
        val subsidiaryName: String? = null,
        val tax: String? = null,
        val taxStr: String? = null,
        val despatchCompany: String? = null,
        /*收货公司code*/
        val deliverCompany: String? = null,
        /*收货公司*/
        val selfComment: String? = null,
        val issueRealName: String? = null,
        val rebateMoney: String? = null,
        /*政策补贴*/
        val policyMoney: String? = null,
        /*账期补贴*/
        val accountPeriodTotalMoney: String? = null,
        /*发票抬头*/
        val orderTitle: String? = null,
        /*分账时间*/
        val settleTime: String? = null,
        /*车牌号*/
        val plateNumber: String? = null,
        /*货品名称*/
        val cargoName: String? = null,
        /*计量单位*/
        val unitDesc: String? = null,
        /*计费重量code*/
        val weight: String? = null,
        /*计费重量*/
        val weightStr: String? = null,
        /*含税金额*/
        val invoiceMoney: String? = null,
        /*不含税*/
        val invoiceMoneyMico: String? = null,
        /*平台下单时间*/
        val orderPublicTime: String? = null,
        val delistTime: String? = null,
        val startTime: String? = null,
        val endTime: String? = null,
        val orderApplyTime: String? = null
) {
        /**
         * Being declared in the body, this is not a primary-constructor parameter. It starts false
         * for each new instance and is the only mutable field, so each row's selection state can
         * be toggled.
         */
        var isSelect: Boolean = false
}
