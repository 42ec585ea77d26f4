/*
 * Describes an appeal against overdue orders sent to the appeal path, carrying reason, remark,
 * attachment IDs, carrier details, appeal type and validity fields.
 */
package com.zalravo.cargo_owner.order.overdue.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * This class is not a data class, so it gets no generated equals, copy or toString; every field is
 * a nullable String defaulting to null, and orderIds holds the IDs in one string.
 */
class ReqAppealOverdueOrders(
    /**
     * 申诉原因
     */
    var appealReason: String? = null,

    /**
     *      申诉说明
     */
    var appealRemark: String? = null,

    /**
     *      附件id
     */
    var appealFiles: String? = null,
    var orderIds: String? = null,
    var carrierCustomerName: String? = null,
    var carrierMobile: String? = null,
    var plateNumber: String? = null,
    var remarks: String? = null,


    var specifyFlag: String? = null,

    var appealType: String? = null,
    var appealValidityDay: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/overDueApp/appealOverdueOrders")
