/*
 * A request that sends the operator's name, certificate type, number, validity dates and mobile to
 * modifyCzOperatorInfoNew, and expects a BaseRsp wrapping ResultData.
 */
package com.zalravo.cargo_owner.freight.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * Every field defaults to an empty string, so an unset field holds empty text rather than null.
 */
class ReqAddCzOperatorInfo(
    var operatorName: String = "",
    var operatorCertType: String = "",
    var operatorCertNo: String = "",// 有效证件号码
    var operatorCertStartDate: String = "",// 有效证件有效起始日期
    var operatorCertEndDate: String = "",// 有效证件有效截止日期
    var operatorMobile: String = ""
) :
    BaseNewRequest<BaseRsp<ResultData>>("ams-app/loan/apply/modifyCzOperatorInfoNew") {

}
