/*
 * Request with no parameters for the queryPackTypeList endpoint; its response is typed as BaseRsp
 * wrapping RspQueryPackTypeList.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class Req4QueryPackTypeList : BaseNewRequest<BaseRsp<RspQueryPackTypeList>>("oms-consignor-app/order/addOuterCommonOrder/queryPackTypeList")
