package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 预约回单送达列表搜索
 */

class ReqqueryConsignorFrontReceiptAppSearch (
) : BaseNewRequest<BaseRsp<AppSearchList>>("oms-consignor-app/order/receipt/queryConsignorFrontReceiptAppSearch")
