/*
 * Holds one survey question: its id, stem text, answer flag and nullable child options.
 */
package com.zalravo.cargo_owner.invoice.req

data class NpsTreeList(
    var hasAnswer:String="",
    var questionId: String = "",
    var children: MutableList<ENPSItem>?=null,
    var stem: String = ""
)
