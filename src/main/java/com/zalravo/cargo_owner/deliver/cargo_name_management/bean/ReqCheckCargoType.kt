/*
 * Posts a list of base names, each wrapped in ReqCheckCargoTypeV1, to the checkCargoType path and
 * gets back RspCheckCargoType.
 */
package com.zalravo.cargo_owner.deliver.cargo_name_management.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqCheckCargoType(var checkCargoTypeDtos: List<ReqCheckCargoTypeV1>? = null)
    : BaseNewRequest<BaseRsp<RspCheckCargoType>>("oms-consignor-app/goodsController/checkCargoType")
