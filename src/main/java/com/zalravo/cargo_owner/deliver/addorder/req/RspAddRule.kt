/*
 * Rule entry holding value, display text and sort key as strings.
 */
package com.zalravo.cargo_owner.deliver.addorder.req

class RspAddRule(
    var value: String= "",
    var text: String= "",
    var sort: String= "",
)
