/*
 * Wraps a single mutable success flag that starts as false.
 */
package com.zalravo.cargo_owner.user.evaluate.req

class RxEvaluate(var success: Boolean = false)
