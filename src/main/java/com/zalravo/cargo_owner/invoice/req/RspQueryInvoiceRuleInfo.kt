package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 获取开票规则信息
 */
class RspQueryInvoiceRuleInfo(val id: String? = null
                              , val feeType: String? = null
                              , val businessType: String? = null
                              , val ruleName: String? = null
                              , val taxName: String? = null
                              , val defaultFlag: String? = null
                              , val defaultAutoCheckFlag: String? = null
                              , val salelistFlag: String? = null
                              , val invoiceSplitText: String? = null
                              , val branchSplitText: String? = null
                              , val specifyText: String? = null
                              , val unitFlag: String? = null
                              , val weightFlag: String? = null
                              , val invoiceRemarkText: String? = null
                              , val updateBy: String? = null
                              , val updateTime: String? = null) : ResultData()
