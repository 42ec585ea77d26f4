package com.zalravo.cargo_owner.deliver.address.consignor.ui.helper

/**
 * A point of the plane (x = latitude, y = longitude) for the point-in-polygon test; equal
 * coordinates make equal points.
 */
data class Point2D(val x: Double, val y: Double)
