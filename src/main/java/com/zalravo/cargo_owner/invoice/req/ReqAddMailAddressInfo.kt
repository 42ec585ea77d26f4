package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 新增邮箱地址信息
 * @property businessType String 业务类型
 */
class ReqAddMailAddressInfo(
    val businessType: String = "1",
    var checkUsername: String? = null,//会员名称
    var checkMobile: String? = null,//会员电话
    var mailAddress: String? = null,//邮箱
    var buyerList: MutableList<String>? = null//开票抬头
) : BaseNewRequest<BaseRsp<ResultData>>("ams-app/ams/app/invoice/manage/addMailAddressInfo")
