/*
 * Parameterless request to the queryMobileWholeBagHugeOrderCommonInfo endpoint; the extension
 * functions beside it convert its response.
 */
package com.zalravo.cargo_owner.deliver.addorder.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryMobileWholeBagHugeOrderCommonInfo() :
	BaseNewRequest<BaseRsp<RspQueryMobileWholeBagHugeOrderCommonInfo>>("oms-consignor-app/order/addOuterCommonOrder/queryMobileWholeBagHugeOrderCommonInfo")
