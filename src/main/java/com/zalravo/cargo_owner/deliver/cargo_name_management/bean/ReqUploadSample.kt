/*
 * Uploads sample files for a cargo. Each entry in sampleUrls has a url, name and mediaType. That
 * is the same type found in querySampleDetail's samplelist, so fetched entries fit here unchanged.
 */
package com.zalravo.cargo_owner.deliver.cargo_name_management.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqUploadSample(var cargoConsignorId: String? = null, var sampleUrls: List<RspGetCargoQuerySampleDetail>? = null) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/goodsController/uploadSample")
