/*
 * Element type of the list that ReqQueryExpireDateLicense returns; both fields default to empty
 * strings.
 */
package com.zalravo.cargo_owner.user.certification.req

class ExpireDate {

    var type: String = ""
    var vehicleId: String = ""
}
