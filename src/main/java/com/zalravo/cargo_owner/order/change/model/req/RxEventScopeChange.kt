/*
 * Declares an empty class with no properties, so its instances carry no data.
 */
package com.zalravo.cargo_owner.order.change.model.req

class  RxEventScopeChange
