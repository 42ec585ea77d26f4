package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * description: 查询商家信息和电票信息
 */
class ReqQueryCustomerInfoDetail(val businessType : String = "1") :
    BaseNewRequest<BaseRsp<RspQueryCustomerInfoDetailCombined>>("ams-app/ams/app/invoice/manage/queryCustomerInfoDetailCombined")
