/*
 * One company search row: licence name and tax id, both empty by default.
 */
package com.zalravo.cargo_owner.user.certification.req

data class RspCompanyInfo(
    var businessLicenseName: String = "",
    var taxId: String = ""
)
