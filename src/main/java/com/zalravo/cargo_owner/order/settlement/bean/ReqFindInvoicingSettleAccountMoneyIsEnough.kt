/*
 * Describes a call to the invoicing settle-account check endpoint that sends detail ids, user id
 * and mode type and expects FindSettleAccountMoneyIsEnoughRsp back.
 */
package com.zalravo.cargo_owner.order.settlement.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * Each field defaults to an empty string, not null.
 */
data class ReqFindInvoicingSettleAccountMoneyIsEnough(
    val detailIds: String? = "",
    val userId: String? = "",
    val modeType: String? = "",
) : BaseNewRequest<BaseRsp<FindSettleAccountMoneyIsEnoughRsp>>("oms-consignor-app/settle/apply/consignor/findInvoicingSettleAccountMoneyIsEnough")
