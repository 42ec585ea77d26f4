/*
 * Request with no body fields, bound to the cargo type list path and typed to parse its reply as
 * BaseRsp<RspQueryCargoTypeList>.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class Req5QueryCargoTypeList :
    BaseNewRequest<BaseRsp<RspQueryCargoTypeList>>("oms-consignor-app/order/addOuterCommonOrder/queryCargoTypeList")
