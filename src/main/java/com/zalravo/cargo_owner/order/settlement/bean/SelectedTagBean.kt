/*
 * Pairs a nullable tag with a mutable selected flag; data-class equality compares both fields.
 */
package com.zalravo.cargo_owner.order.settlement.bean

data class SelectedTagBean(val tag: String? = null, var selected: Boolean = false)
