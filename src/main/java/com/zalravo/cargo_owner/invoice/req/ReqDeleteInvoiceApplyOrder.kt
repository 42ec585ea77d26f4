package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * Des: 删除发票申请订单  deleteInvoiceApplyOrder<br>
 */
class ReqDeleteInvoiceApplyOrder(var id:String ?=null ,var applyId:String ?=null, val businessType:String = "1"):BaseNewRequest<BaseRsp<ResultData>>("ams-app/ams/app/invoice/manage/deleteInvoiceApplyOrder")
