/*
 * Holds the full detail of one invoice application as returned by a query. Every field is a
 * nullable String except invoiceNoList, which is a nullable list of strings. Amounts and the tax
 * rate stay as raw text, so any arithmetic needs parsing by the caller.
 */
package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.ResultData

/**
 * Every parameter defaults to null, so the object can be built with no arguments and a missing
 * field just stays null. feeType is the only var here; every other field is read-only. It extends
 * ResultData, which the list row type does not.
 */
class RspQueryApplyDetailInfo(
        /*申请抬头*/
        val subsidiaryName: String? = null,
        /*证书费用类型*/
        var feeType:
        String? = null,
        /* 发票类型*/
        val invoiceTypeStr: String? = null,
        /*发票抬头*/
        val title: String? = null,
        /*税号*/
        val taxName: String? = null,
        /*申请人税号*/
        val taxpayerNumber: String? = null,
        /*税率*/
        val tax: String? = null,
        /*含税金额*/
        val invoiceMoney: String? = null,
        /*不含税金额*/
        val invoiceMoneyMico: String? = null,
        /*开户行*/
        val companyBank: String? = null,
        /*账号*/
        val bankNumber: String? = null,
        val noTaxMoney: String? = null,
        val ruleName: String? = null,
        /*发票种类*/
        val specifyMode: String? = null,
        /* 系统标准字段*/
        val salelistFlag: String? = null,
        /*发票拆分备注*/
        val invoiceSplitText: String? = null,
        /*分公司拆分备注*/
        val branchSplitText: String? = null,
        /*其他拆分备注*/
        val invoiceRemark: String? = null,
        /*发票货物明细标志*/
        val itemListFlag: String? = null,
        /*备注*/
        val otherRemark: String? = null,
        val createTime: String? = null,
        /*申请单号*/
        val serialNumber: String? = null,
        /*发票号*/
        val invoiceNoList: List<String>? = null,
        /*其他发费用信息*/
        val cargoInfo: String? = null,
        val orderNum: String? = null
) : ResultData()
