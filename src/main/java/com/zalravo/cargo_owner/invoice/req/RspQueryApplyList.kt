/*
 * Describes one row of an invoice application list: identifiers, state, fee, amounts, tax, weight,
 * titles and the review remark. All are nullable strings that default to null.
 */
package com.zalravo.cargo_owner.invoice.req

/**
 * This class does not extend ResultData, unlike the detail and count responses. applyState and the
 * amounts are left as raw text for the caller to interpret.
 */
class RspQueryApplyList (
         val id: String? = null,
         val applyId: String? = null,
         val serialNumber: String? = null,
        /* 发票类型*/
         val invoiceTypeStr: String? = null,
         /*证书费用类型*/
         val feeName: String? = null,
         val oldFlow: String? = null,
         val feeType: String? = null,
         val applyState: String? = null,
         val createTime: String? = null,
         /*税率*/
         val tax: String? = null,
         /*含税金额*/
         val invoiceMoney: String? = null,
         /*不含税金额*/
         val invoiceMoneyMico: String? = null,
         val orderNum: String? = null,
         val weight: String? = null,
         /*申请抬头*/
         val subsidiaryName: String? = null,
         val subsidiaryId: String? = null,
         /*发票抬头*/
         val title: String? = null,
         /*审核备注*/
         val applyCheckRemark: String? = null
)
