/*
 * Request that sends cargo names and the despatch and delivery province, city and district to the
 * queryHitHighCargoValueWhiteLineFlag path.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * Unlike ReqQueryDistance, this request carries no street address or coordinates. cargoNames is a
 * single string, which setDataV1 and setDataV2 build with CollectionUtil.toCommaString.
 */
class ReqQueryHitHighCargoValueWhiteLineFlag(
    var cargoNames: String? = null,                  //货物名称
    var despatchPro: String? = null,                 //发货省
    var despatchCity: String? = null,                //发货市
    var despatchDis: String? = null,                 //发货区
    var deliverPro: String? = null,                  //收货省
    var deliverCity: String? = null,                 //收货市
    var deliverDis: String? = null                   //收货区
) :
    BaseNewRequest<BaseRsp<RspQueryHitHighCargoValueWhiteLineFlag>>(
        "oms-consignor-app/order/addOuterCommonOrder/queryHitHighCargoValueWhiteLineFlag"
    )
