/*
 * Sends a comma-separated order id string and a photo id to the consignor order receipt file
 * update endpoint, expecting a BaseRsp<ResultData>; both constructor values default to empty
 * strings.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReturnedOrderUpdatePhotoReq(orderId: String = "", photoId: String = "") :
    BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/receipt/updateConsignorOrderFilePcById") {

    /**
     * orderId用 ， 分割
     */
    var orderId = orderId

    /**
     *  照片Id
     */
    var photoId = photoId

}
