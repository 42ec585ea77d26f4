/*
 * Request with no parameters for the huge quick-release list, whose reply is a PageList of
 * RspQueryQuickReleaseItem inside BaseRsp.
 */
package com.zalravo.cargo_owner.deliver.main.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class ReqQueryHugeQuickReleaseList : BaseNewRequest<BaseRsp<PageList<RspQueryQuickReleaseItem>>>("/oms-consignor-app/display/queryHugeQuickReleaseList")
