/*
 * Request that sends a list of cargo names to the batch cargo attribute path and is typed to parse
 * its reply as a BaseRsp of RspBatchQueryCargoAttributeListV1.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.google.gson.annotations.Expose
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqBatchQueryCargoAttributeList(
    /**
     * 批量查询货品属性列表
     */
    @Expose
    var cargoNames: List<String>? = null,

    ) : BaseNewRequest<BaseRsp<RspBatchQueryCargoAttributeListV1>>("oms-consignor-app/goodsController/batchQueryCargoAttributeList")
