/*
 * Wraps a single picture URL, the element type of UploadReturnedOrderPhotoReq.picUrlsArray.
 */
package com.zalravo.cargo_owner.order.confirm.bean

class UploadReturnedOrderPhotoReqV1(
        var picUrl: String = ""
)
