/*
 * Holds two mutable strings, searchName and searchKey, both defaulting to empty.
 */
package com.zalravo.cargo_owner.order.confirm.bean

data class SearchItem(var searchName: String = "", var searchKey: String = "")
