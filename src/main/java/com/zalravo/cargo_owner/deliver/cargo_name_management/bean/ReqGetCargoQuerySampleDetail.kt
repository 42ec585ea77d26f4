/*
 * Request for one cargo's sample details by cargoConsignorId; the reply parses into
 * RspGetCargoQuerySampleDetailV1, which holds the sample list.
 */
package com.zalravo.cargo_owner.deliver.cargo_name_management.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqGetCargoQuerySampleDetail(var cargoConsignorId: String? = null): BaseNewRequest<BaseRsp<RspGetCargoQuerySampleDetailV1>>("oms-consignor-app/goodsController/querySampleDetail")
