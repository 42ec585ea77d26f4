/*
 * Data holder with one mutable success flag that defaults to true.
 */
package com.zalravo.cargo_owner.cement.req

data class RxCementNoticeAddEditSuccess(var success: Boolean = true)
