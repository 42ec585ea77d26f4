/*
 * Builds the check request sent to ams-app/loan/apply/checkBeforeSignContract before a contract is
 * signed.
 */
package com.zalravo.cargo_owner.freight.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * Both fields default to an empty string, and the response is typed as a plain ResultData inside
 * BaseRsp.
 */
class ReqCheckBeforeSignContract(
    // 资金方类型
    var capitalType: String = "",
    // 对公户银行卡号
    var enterpriseBankCardNumber: String = ""
) : BaseNewRequest<BaseRsp<ResultData>>("ams-app/loan/apply/checkBeforeSignContract")
