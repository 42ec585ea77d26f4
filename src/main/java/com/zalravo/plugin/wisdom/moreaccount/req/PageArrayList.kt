/*
 * Response payload holding a read-only arrayList; the account-book and account-list requests
 * expect it inside BaseRsp.
 */
package com.zalravo.plugin.wisdom.moreaccount.req

import com.zalravo.comm.http.entity.ResultData

data class PageArrayList<E>(
    var arrayList: List<E>

) : ResultData()
