package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 雨洪汛期提示窗
 */
class ReqPublishNotice(
    //发货省份码
    var despatchPro: String? = null,
    //卸货省份码
    var deliverPro: String? = null,
    //货物名称列表
    var cargoNames: List<String?>? = null,
    //确认标识
    var confirmFlag: String? = null,

    ) : BaseNewRequest<BaseRsp<PageList<RspPublishNotice>>>(
    "oms-consignor-app/consignor/checkConsignor/floodSafetyRemindCheck"
)
