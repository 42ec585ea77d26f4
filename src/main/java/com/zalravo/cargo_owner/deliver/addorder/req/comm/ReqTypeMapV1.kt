/*
 * Defines a dictionary-config query request whose dictCode defaults to CONTAINER_USER_IDS, with a
 * reply typed as CPageListV1.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqTypeMapV1(var dictCode: String = "CONTAINER_USER_IDS") : BaseNewRequest<BaseRsp<CPageListV1>>("mms-app/dictConfig/queryDictConfig")
