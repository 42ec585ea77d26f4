/*
 * Paging fields arrive as strings; the fragments parse nowpage and totalPage to ints, defaulting
 * to 1, and read rows.
 */
package com.zalravo.cargo_owner.user.assure

data class Page<T>(
    val total: String? = null,
    val rows: List<T>? = null,
    val totalPage: String? = null,
    val size: String? = null,
    val nowpage: String? = null,
    val pagesize: String? = null
)
