/*
 * Declares a request with no parameters to queryConsignorSub, whose reply reuses
 * SettlementPlatformRes from the settlement package.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.cargo_owner.order.settlement.bean.SettlementPlatformRes
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryReceiptConsignorSub :
    BaseNewRequest<BaseRsp<SettlementPlatformRes>>(
        "oms-consignor-app/order/receipt/consignor/queryConsignorSub"
    )
