/*
 * Response body that holds a replaceable list of SearchItem results.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.ResultData

data class AppSearchList(
    var appSearchList: List<SearchItem>
) : ResultData()
