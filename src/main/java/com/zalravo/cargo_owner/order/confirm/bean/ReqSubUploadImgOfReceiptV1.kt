/*
 * Holds one image URL entry for the ReqSubUploadImgOfReceipt upload list.
 */
package com.zalravo.cargo_owner.order.confirm.bean

class ReqSubUploadImgOfReceiptV1(
    var imgUrl: String? = null
)
