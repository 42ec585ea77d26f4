/*
 * One subsidiary entry with its id, name and book number, each nullable.
 */
package com.zalravo.plugin.wisdom.home.req

class RspGetExistSubsidiaryList(
    val subsidiaryId: String? = null,
    val subsidiaryName: String? = null,
    val bookNo: String? = null,

)
