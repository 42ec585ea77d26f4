/*
 * Wraps a single mutable Boolean success flag in a data class.
 */
package com.zalravo.cargo_owner.user.satisfaction.req

data class RxSatisfactionSuccess(var success : Boolean)
