package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询公告信息
 */
data class ReqQueryNoticeList(var /*首页*/homePage: String = "",
                              var /*订单*/orderPage: String = "",
                              var /*货源*/cargoPage: String = ""
) : BaseNewRequest<BaseRsp<RspQueryNoticeList>>("ims-app/notice/queryNoticeList")
