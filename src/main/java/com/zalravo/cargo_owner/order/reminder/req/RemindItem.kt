/*
 * One reminder entry: a nullable size, with title and type defaulting to empty.
 */
package com.zalravo.cargo_owner.order.reminder.req

class RemindItem(
    var size: String? = null,
    var title: String = "",
    var type: String = "",
)
