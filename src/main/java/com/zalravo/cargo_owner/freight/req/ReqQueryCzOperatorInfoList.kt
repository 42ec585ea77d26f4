package com.zalravo.cargo_owner.freight.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 *  查询整个登记信息列表
 */
class ReqQueryCzOperatorInfoList(

    var id: String = "",

    var operatorName: String = "",

    var operatorCertType: String = "",

    var operatorCertNo: String = "",

    var operatorCertStartDate: String = "",

    var operatorCertEndDate: String = "",

    var operatorMobile: String = ""

) : BaseNewRequest<BaseRsp<PageList<RspCzOperatorInfo>>>("ams-app/sap/apply/queryCzOperatorInfoList")
