/*
 * Same shape as RxBusUploadImgSuccessV1: one mutable success flag, defaulting false.
 */
package com.zalravo.cargo_owner.order.confirm.bean

data class RxBusUploadImgSuccessV2(var success: Boolean = false)
