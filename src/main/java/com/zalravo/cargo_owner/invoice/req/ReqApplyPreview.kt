package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 申请开票预览
 */
class ReqApplyPreview(
    val businessType: String = "1",
    var feeType: String? = null,//资金类型
    var subsidiaryId: String? = null,
    var keyIds: String? = null,//资金流水号数组（多选）
    var feeInfoId: String? = null,//资金流水号
    var invoiceType: String? = null,//发票类型
    var otherRemark: String? = null,//其他备注
    var ruleId: String? = null,//规则ID
    var taxName: String? = null,
    var ruleSource: String? = null,
    var buyerName: String? = null,//开票抬头
    var salelistFlag: String? = null,//清单标识
    var invoiceSplitFlag: String? = null,//开票拆分标识
    var invoiceSplitCollect: String? = null,//开票拆分
    var branchSplitFlag: String? = null,//分单拆分标识
    var branchSplitCollect: String? = null,//分单拆分
    var specifyMode: String? = null,//备注在发票中的位置
    var invoiceRemark: String? = null,//备注
    var ruleName: String? = null,//规则名称
    var bankInfo: String? = null,//银行信息
    var invoiceTaxId: String? = null,//发票项目
    var invoiceRate: String? = null,//开票要求
    var actualPerson: String? = null,
) : BaseNewRequest<BaseRsp<RspApplyPreview>>(
    "ams-app/ams/app/invoice/manage/applyPreview"
)
