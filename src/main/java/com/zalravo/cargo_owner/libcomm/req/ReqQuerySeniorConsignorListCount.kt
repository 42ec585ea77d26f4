package com.zalravo.cargo_owner.libcomm.req

import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询货主对修改和挂起的提示条目数
 */
class ReqQuerySeniorConsignorListCount(
    var consignorUserId: String? = CommServer.getUserServer()?.login?.userId
) : BaseNewRequest<BaseRsp<QuerySeniorConsignorListCountInfo>>("oms-consignor-app/display/querySeniorConsignorListCount")
