/*
 * Event that carries whether adding a cargo name succeeded; defaults to false.
 */
package com.zalravo.cargo_owner.deliver.cargo_name_management.bean

class RxBusAddCargoNameEvent(var success: Boolean = false)
