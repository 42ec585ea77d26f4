/*
 * Pairs a message text with its text color; both default to null.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.batch

data class HighlightMsgArray(
    var text: String? = null,
    var textColor: String? = null,
)
