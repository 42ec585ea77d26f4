/*
 * Wraps one optional page of results; a null page makes the list fragments report a failed load.
 */
package com.zalravo.cargo_owner.user.assure

import com.zalravo.comm.http.entity.ResultData

data class Data<T>(
    val page: Page<T>? = null
): ResultData()
