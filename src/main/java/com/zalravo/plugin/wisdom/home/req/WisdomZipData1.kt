/*
 * Bundles an RspGetDeptAccountBookCardInfo with a PageList of RspQueryDeptBooks, both mutable and
 * nullable.
 */
package com.zalravo.plugin.wisdom.home.req

import com.zalravo.comm.http.entity.PageList

class WisdomZipData1(
    var data1: RspGetDeptAccountBookCardInfo? = null,
    var data2: PageList<RspQueryDeptBooks>? = null
)
