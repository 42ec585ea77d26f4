/*
 * Argument-free function object that does nothing, typed like computeAllMoneyBlock.
 */
package com.zalravo.cargo_owner.order.confirm.widget

internal object ComputeAllMoneyBlock : () -> Unit {
    override fun invoke() = Unit
}
