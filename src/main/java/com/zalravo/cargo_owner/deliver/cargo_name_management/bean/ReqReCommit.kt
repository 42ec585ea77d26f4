/*
 * Sends the given id to the reCommit endpoint; the reply type lets both the response and its data
 * be null.
 */
package com.zalravo.cargo_owner.deliver.cargo_name_management.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqReCommit(var id:String? = null) : BaseNewRequest<BaseRsp<ResultData?>?>("oms-consignor-app/goodsController/reCommit")
