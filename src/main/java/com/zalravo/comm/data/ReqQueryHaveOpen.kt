package com.zalravo.comm.data

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * @des 用户当前是否开通了金融服务
 */
class ReqQueryHaveOpen : BaseNewRequest<BaseRsp<ResultData>>("ams-app/loan/apply/queryHaveOpen")
