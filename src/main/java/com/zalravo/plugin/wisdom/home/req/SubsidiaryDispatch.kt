/*
 * Identifies one subsidiary by id and name; RspQueryAccountDispatch holds a list of these.
 */
package com.zalravo.plugin.wisdom.home.req

class SubsidiaryDispatch(
    val subsidiaryId: String? = null,
    val subsidiaryName: String? = null
)
