/*
 * Extension forms of NumUtil's exact arithmetic; each one only forwards the receiver and the
 * argument.
 */
package com.zalravo.comm.utils

/**
 * The exact arithmetic of NumUtil as Double extensions.
 */
fun Double.sum(v2: Double): Double = NumUtil.sum(this, v2)

fun Double.sub(v2: Double): Double = NumUtil.sub(this, v2)

fun Double.mul(v2: Double): Double = NumUtil.mul(this, v2)

/**
 * scale passes through to NumUtil.div unchanged.
 */
fun Double.div(v2: Double, scale: Int): Double = NumUtil.div(this, v2, scale)

fun Double?.mulEgnorNull(d2: Double?): Double = NumUtil.mulEgnorNull(this, d2)
