/*
 * A request with no parameters to the consignor receipt-exception audit-count endpoint, answered
 * with an ExceptionOrderAuditCountResult inside BaseRsp.
 */
package com.zalravo.cargo_owner.user.exception.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryExceptionOrderAuditCount :
    BaseNewRequest<BaseRsp<ExceptionOrderAuditCountResult>>(
        "oms-consignor-app/order/consignor/receiptException/queryExceptionOrderAuditCount"
    )
