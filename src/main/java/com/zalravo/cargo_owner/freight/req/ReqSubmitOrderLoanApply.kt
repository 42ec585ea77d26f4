/*
 * Parameters for submitting an order loan application, bound to the submitOrderLoanApply path; the
 * reply is a BaseRsp wrapping a plain ResultData.
 */
package com.zalravo.cargo_owner.freight.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqSubmitOrderLoanApply(
        var orderIds: String? = null,
        var subSidiaryId: String? = null,//分公司
        var capitalType: String? = null//放款方
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/consignor/drawMoney/submitOrderLoanApply")
