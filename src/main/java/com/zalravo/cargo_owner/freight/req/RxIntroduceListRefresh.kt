/*
 * An empty class with no fields or methods, so instances carry only their type.
 */
package com.zalravo.cargo_owner.freight.req

class RxIntroduceListRefresh
