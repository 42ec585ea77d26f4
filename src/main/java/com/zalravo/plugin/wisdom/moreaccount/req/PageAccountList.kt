/*
 * Response payload holding a mutable accountList; the select-account request expects it inside
 * BaseRsp.
 */
package com.zalravo.plugin.wisdom.moreaccount.req

import com.zalravo.comm.http.entity.ResultData

data class PageAccountList<E>(
    var accountList: MutableList<E>

) : ResultData()
