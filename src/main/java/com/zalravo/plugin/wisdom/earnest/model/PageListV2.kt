/*
 * Holds a page of results plus a nullable, read-only defaultSubsidiaryId string.
 */
package com.zalravo.plugin.wisdom.earnest.model

import com.zalravo.comm.http.entity.PageList

class PageListV2<E> : PageList<E>() {
    val defaultSubsidiaryId:String? = null
}
