package com.zalravo.cargo_owner.cement.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 新增或编辑公告
 * */
data class ReqCementNoticeEdit(
    //公告ID
    var noticeId: String = "",
    //公告内容
    var content: String = "",
    //加急标识
    var urgencyFlag: String = "",
    //确认标识
    var warningFlag: String = "",
    //操作类型
    var operateType: String = "",
    //发布对象类型
    var targetType: String = ""
) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/notice/addOrUpdateNotice")
