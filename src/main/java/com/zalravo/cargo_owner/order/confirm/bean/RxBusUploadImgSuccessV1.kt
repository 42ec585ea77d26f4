/*
 * Carries one mutable success flag, which defaults to false.
 */
package com.zalravo.cargo_owner.order.confirm.bean

data class RxBusUploadImgSuccessV1(var success: Boolean = false)
