/*
 * Data-class request for the queryUserOrderInfoForMobile path carrying childUserId, empty by
 * default, so equality and copy look only at childUserId.
 */
package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqQueryUserOrderInfoForMobile(var childUserId:String? = ""): BaseNewRequest<BaseRsp<RspQueryUserOrderInfoForMobile>>(
    "/oms-consignor-app/order/common/queryUserOrderInfoForMobile"){}
