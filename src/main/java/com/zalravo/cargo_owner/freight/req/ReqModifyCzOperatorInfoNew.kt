package com.zalravo.cargo_owner.freight.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 *  修改登记信息
 */
class ReqModifyCzOperatorInfoNew(

    var id: String = "",

    var operatorName: String = "",

    var operatorCertType: String = "",

    var operatorCertNo: String = "",

    var operatorCertStartDate: String = "",

    var operatorCertEndDate: String = "",

    var operatorMobile: String = ""

) : BaseNewRequest<BaseRsp<ResultData>>("ams-app/loan/apply/modifyCzOperatorInfoNew")
