/*
 * Parameterless request with the same reply shape as the huge quick-release list, sent to the
 * less-than-car-load list endpoint.
 */
package com.zalravo.cargo_owner.deliver.main.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class ReqQueryLessThanCarLoadQuickReleaseList : BaseNewRequest<BaseRsp<PageList<RspQueryQuickReleaseItem>>>("/oms-consignor-app/display/queryLessThanCarLoadQuickReleaseList")
