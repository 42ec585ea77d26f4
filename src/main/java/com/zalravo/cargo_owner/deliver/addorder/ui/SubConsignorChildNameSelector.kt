/*
 * Maps a sub consignor user to its consignorChildName, or to an empty string when that name is
 * null.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQuerySubConsignorUser

val subConsignorChildNameSelector: (RspQuerySubConsignorUser) -> String = {
    it.consignorChildName ?: ""
}
