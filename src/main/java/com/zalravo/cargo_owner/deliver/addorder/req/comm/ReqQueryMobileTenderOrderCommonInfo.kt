/*
 * A request with no fields, made up of only its service path and typed to return
 * BaseRsp<RspQueryMobileTenderOrderCommonInfo>.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryMobileTenderOrderCommonInfo : BaseNewRequest<BaseRsp<RspQueryMobileTenderOrderCommonInfo>>("oms-consignor-app/order/addOuterCommonOrder/queryMobileTenderOrderCommonInfo")
