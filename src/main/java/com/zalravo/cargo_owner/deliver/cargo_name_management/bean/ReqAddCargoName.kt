/*
 * Request to add a cargo name: it sends the name the user typed plus two lists of
 * ReqAddCargoNameV1 groups (cargo and sample URLs) and returns AddCargoNameRsp.
 */
package com.zalravo.cargo_owner.deliver.cargo_name_management.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqAddCargoName(
    var inputBaseName: String? = null,//用户添加品名
    var cargoUrlDtoList: List<ReqAddCargoNameV1>? = null,
    var cargoSampleUrlDtoList: List<ReqAddCargoNameV1>? = null
) : BaseNewRequest<BaseRsp<AddCargoNameRsp>>("oms-consignor-app/goodsController/addCargoBaseName")
