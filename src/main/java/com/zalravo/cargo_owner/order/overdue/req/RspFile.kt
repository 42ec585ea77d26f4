/*
 * Holds one file's picture URL, empty by default, as listed in RspQueryAppealDetail.files.
 */
package com.zalravo.cargo_owner.order.overdue.req

class RspFile(
    var pictureUrl: String = ""
)
