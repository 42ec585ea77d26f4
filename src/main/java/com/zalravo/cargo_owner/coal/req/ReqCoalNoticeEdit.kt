package com.zalravo.cargo_owner.coal.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 热点/重点 新增 和 修改 Req
 * **/
data class ReqCoalNoticeEdit(
    var noticeId:String = "",// 通知id
    var content:String = "",// 通知内容
    var urgencyFlag:String = "",// 是否紧急通知，1：是，0：否
    var warningFlag:String = "",// 是否预警通知，1：是，0：否
    var operateType:String = "",// 操作类型，1：新增，2：修改，3：删除
    var targetType:String = ""// 目标渠道，1：客户，2：承运商，3：全部
): BaseNewRequest<BaseRsp<ResultData>>("mms-app/notice/addOrUpdateNotice")
