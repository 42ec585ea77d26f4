package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 申请纸票
 * @property businessType String 业务类型
 */
class ReqAddMailAddressInfoForPaper(
    val businessType: String = "1",
    var checkUsername: String? = null,//会员名称
    var recipientName: String? = null,//收件人姓名
    var checkMobile: String? = null,//会员电话
    var recipientMobile: String? = null,//收件人手机号
    var buyerList: MutableList<String>? = null,//开票抬头
    var recipientProvince: String? = null,//省名称
    var recipientCity: String? = null,//市名称
    var recipientArea: String? = null,//地区
    var recipientProvinceCode: String? = null,//省code
    var recipientCityCode: String? = null,//市code
    var recipientAreaCode: String? = null,//地区code
    var recipientAddressDetails: String? = null,//详细地址
) : BaseNewRequest<BaseRsp<ResultData>>("ams-app/ams/app/invoice/manage/addMailAddressInfoForPaper")
