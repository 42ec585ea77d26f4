package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.cargo_owner.home.mode.rsp.RsqQueryConsignorQrcode
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询货主二维码
 */
class ReqQueryConsignorQrcode: BaseNewRequest<BaseRsp<RsqQueryConsignorQrcode>>("oms-consignor-app/order/consignor/queryConsignorQrcode") {
}
