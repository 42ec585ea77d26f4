package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**

 * 修改开票主体-企业信息
 */
class ReqModifyCustomerInfo(var id: String? = null,
var companyBankNumber: String? = null,
var companyBank: String? = null,
var companyMobile: String? = null,
var companyAddress : String? = null,
var fileInfos : List<InvoiceFileInfo>? = null):BaseNewRequest<BaseRsp<ResultData>>("ams-app/ams/app/invoice/manage/modifyCustomerInfo")
