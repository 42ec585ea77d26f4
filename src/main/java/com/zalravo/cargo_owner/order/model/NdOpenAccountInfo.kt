/*
 * Carries one nullable channelDesc string, documented as the account-opening link.
 */
package com.zalravo.cargo_owner.order.model

data class NdOpenAccountInfo(
    /**去开户的链接*/
    var channelDesc: String? = null,
)
