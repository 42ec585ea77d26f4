/*
 * Response payload that adds a nullable list of items to ResultData.
 */
package com.zalravo.cargo_owner.user.certification.req

import com.zalravo.comm.http.entity.ResultData

open class DataList<E>: ResultData() {

    var data: List<E>? = null
}
