/*
 * Holds response data with a generic picUrlsJsonArr list, empty rather than null by default.
 */
package com.zalravo.cargo_owner.order.venue.perfect.model.req

import com.zalravo.comm.http.entity.ResultData

class IList<E> : ResultData() {
    var picUrlsJsonArr:List<E> = mutableListOf()
}
