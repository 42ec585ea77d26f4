/*
 * Holds a page of results plus a nullable receiptInsureProve string.
 */
package com.zalravo.plugin.wisdom.earnest.model

import com.zalravo.comm.http.entity.PageList

class PageListElse<E> : PageList<E>() {
     var receiptInsureProve:String? = null
}
