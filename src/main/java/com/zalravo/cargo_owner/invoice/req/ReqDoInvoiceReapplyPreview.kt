package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 *    修改申请
 */
class ReqDoInvoiceReapplyPreview(
        var applyId:String? = null,
        var businessType: String = "1",
        var itemListFlag: String = "0",
        var feeType: String? = null,
        var subsidiaryId: String? = null,
        var keyIds: String? = null,//添加的是勾选的费用ID，移除的是未勾选的费用id。
        var addIds: String? = null,//添加的是勾选的费用ID。
        var delIds: String? = null,//移除的是未勾选的费用id。
        var feeInfoId: String? = null,
        var invoiceType: String? = null,
        var otherRemark : String? = null,
        var ruleId: String? = null,
        var taxName: String? = null,
        var ruleSource: String? = null,
        var buyerName: String? = null,
        var salelistFlag: String? = null,
        var invoiceSplitFlag: String? = null,
        var invoiceSplitCollect: String? = null,
        var branchSplitFlag: String? = null,
        var branchSplitCollect: String? = null,
        var specifyMode: String? = null,
        var invoiceRemark: String? = null,
        var demurrageSplit: String? = null,
        var feeInfoDemurrageId: String? = null,
        var bankInfo: String? = null,
        var title: String? = null,
        var taxId: String? = null,//发票项目
        var invoiceRequire: String? = null//开票要求
):BaseNewRequest<BaseRsp<RspApplyPreview>>("ams-app/ams/app/invoice/manage/doInvoiceReapplyPreview")
