/*
 * Request that sends a list of CargoNameID values to the goods controller's batch delete path and
 * is typed to parse its reply as a BaseRsp of ResultData.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.google.gson.annotations.Expose
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.CargoNameID
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * ids is a val, so the list to delete can only be supplied at construction; left out, it stays
 * null.
 */
class ReqCargoNameBatchDelete(
    /**
     * 要删除的货品
     */
    @Expose
    val ids: List<CargoNameID>? = null,
) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/goodsController/batchDelete")
