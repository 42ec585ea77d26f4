/*
 * Holds an order type, a search key (empty by default) and a clear flag.
 */
package com.zalravo.cargo_owner.deliver.drafts.event

data class EventDraftsSearch(
    var orderType: String,
    var searchKey: String = "",
    var isClear : Boolean = false
)
