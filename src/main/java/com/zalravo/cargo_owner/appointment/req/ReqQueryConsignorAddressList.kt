package com.zalravo.cargo_owner.appointment.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * @param pageNum	页码
 * @param pageSize	条数
 * @param consType	地址类型
 * @param searchAddress	搜索地址
 */
data class ReqQueryConsignorAddressList(
    var pageNum: Int = 1,
    var pageSize: Int = 10,
    var consType: String? = null,
    var searchAddress: String? = null
) :
    BaseNewRequest<BaseRsp<PageList<ConsignorAddressItem>>>("wo-app/callOut/appointmentGuide/queryConsignorAddressList")
