package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * businessType, defaultFlag and itemListFlag are fixed once the request is built, while the other
 * fields can be set afterwards. Flags are strings, with "0" as the default.
 */
class ReqAddInvoiceRule(
        val businessType: String = "1",// 业务类型
        val defaultFlag: String = "0",// 是否默认

        val itemListFlag: String = "0",// 是否需要明细
        var feeType: String? = null,// 费用类型名称
        var salelistFlag: String? = null,// 是否需要销货清单

        var invoiceSplitFlag: String? = null,// 是否需要拆分
        var invoiceSplitCollect: String? = null,// 拆分开票项集合

        var branchSplitFlag: String? = null,// 是否需要分公司拆分
        var branchSplitCollect: String? = null,// 分公司拆分集合

        var specifyMode: String = "",// 指定模式
        var invoiceRemark: String? = null,// 运输服务备注
        var otherRemark: String? = null,// 其他业务备注

        var ruleName: String? = null// 规则名称
) : BaseNewRequest<BaseRsp<ResultData>>("ams-app/ams/app/invoice/manage/addInvoiceRule")
