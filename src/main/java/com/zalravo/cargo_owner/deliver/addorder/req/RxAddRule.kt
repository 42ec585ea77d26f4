/*
 * Holds a single success flag, false unless set.
 */
package com.zalravo.cargo_owner.deliver.addorder.req

class RxAddRule(
    var success: Boolean = false
)
