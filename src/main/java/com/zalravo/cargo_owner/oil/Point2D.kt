package com.zalravo.cargo_owner.oil

/** A point of the plane (x = latitude, y = longitude) for the point-in-area test. */
data class Point2D(val x: Double, val y: Double)
