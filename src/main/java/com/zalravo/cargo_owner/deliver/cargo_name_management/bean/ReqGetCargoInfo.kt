/*
 * Request object for the getCargoInfo endpoint; its reply is parsed into RspGetCargoInfo for one
 * cargo.
 */
package com.zalravo.cargo_owner.deliver.cargo_name_management.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqGetCargoInfo(var cargoConsignorId: String? = null): BaseNewRequest<BaseRsp<RspGetCargoInfo>>("oms-consignor-app/goodsController/getCargoInfo")
