package com.zalravo.cargo_owner.deliver.main.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

//极速发单接口
class ReqQueryQuickReleaseList() : BaseNewRequest<BaseRsp<PageList<RspQueryQuickReleaseItem>>>("oms-consignor-app/display/queryQuickReleaseList") {
}
