/*
 * One announcement row; tipTypes holds comma-separated codes, and every field may be null.
 */
package com.zalravo.cargo_owner.user.announcement.req

data class RspQueryPersonalNewsList(
    var id: String? = null,
    var releaseTime: String? = null,
    var title: String? = null,
    var tipTypes: String? = null,
    var digest: String? = null,
    var content: String? = null
)
