/*
 * Request for enabled containers that takes no parameters but still expects the paged list wrapper
 * as its reply.
 */
package com.zalravo.cargo_owner.deliver.addorder.container.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class ReqQueryEnabledContainerList : BaseNewRequest<BaseRsp<PageList<RspDeliverContainerList>>>("oms-consignor-app/container/queryEnabledContainerList")
