package com.zalravo.certification.carrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * @title: 提交申请下载
 */
data class ReqSubmitPersonalDownLoad(
    //来源
    var source: String? = "",
    var email: String? = "",
    //客户名称
    var customerName: String? = "",
    //手机号
    var mobile:String? = "",
    //信息内容
    var content:String? = ""
): BaseNewRequest<BaseRsp<ResultData>>("mms-app/personal/submitPersonalDownLoad") {
}
