/*
 * Holds a single success flag, false unless set, as a data class.
 */
package com.zalravo.cargo_owner.deliver.addorder.container.req

data class RxBusAddContainer(var success: Boolean = false)
