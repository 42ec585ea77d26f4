/*
 * Request body that adds one container by id with an optional remark; the reply carries only a
 * generic result.
 */
package com.zalravo.cargo_owner.deliver.addorder.container.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqAddContainer(
    var containerId: String? = null,           //   集装箱id
    var remark: String? = null,                //   备注
) :
    BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/container/insertConsignorContainer")
