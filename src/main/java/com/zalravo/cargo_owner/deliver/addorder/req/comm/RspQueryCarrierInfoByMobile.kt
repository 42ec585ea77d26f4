package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfo
import com.zalravo.comm.http.entity.ResultData

/**
 * 通过手机号搜索车主
 */
data class RspQueryCarrierInfoByMobile(var carrierJsonList: List<AppointCarrierInfo> = arrayListOf()) :
    ResultData()
