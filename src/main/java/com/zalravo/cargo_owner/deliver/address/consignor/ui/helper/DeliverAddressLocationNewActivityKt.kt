/*
 * Map-centre lookup and point-in-polygon tests for the Tencent map SDK, using its LatLng type.
 * getMapCenterPoint yields the coordinate under the view's centre, which isContain can check
 * against rings of boundary coordinates. isContain wraps each ring as Point2D values and runs a
 * ray-casting test that treats boundary points as inside.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.ui.helper

import android.graphics.Point
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * 获取地图中心
 */
fun com.tencent.tencentmap.mapsdk.maps.MapView.getMapCenterPoint(): LatLng {
    with(map) {
        val lX = (right - left) / 2
        val lY = (bottom - top) / 2
        // The centre is computed in whole pixels, relative to the view, for Point.
        return projection.fromScreenLocation(Point(lX.toInt(), lY.toInt()))
    }
}


/**
 * 判断坐标点是否在点集合里面
 * @param mapCenterPoint LatLng
 * @return Boolean
 */
fun List<List<LatLng>>.isContain(mapCenterPoint: LatLng): Boolean {
    for (list in this) {
        // Latitude maps to x and longitude to y; the result is true as soon as one ring holds the
        // point, and false when there are no rings.
        val ptInPoly = Point2D(mapCenterPoint.latitude, mapCenterPoint.longitude).isPtInPoly(list.map { latLng ->
            Point2D(latLng.latitude, latLng.longitude)
        })
        if (ptInPoly) {
            return ptInPoly
        }
    }
    return false
}

/**
 * 射线法判断点是否在多边形内（含边界）
 */
private fun Point2D.isPtInPoly(pts: List<Point2D>): Boolean {
    val size = pts.size
    var intersectCount = 0
    var p1 = pts[0]
    // Edges run from each vertex to the next, and the index wraps to 0 to close the ring; pts must
    // not be empty.
    for (i in 1..size) {
        if (this == p1) {
            return true
        }
        val p2 = pts[i % size]
        if (x < min(p1.x, p2.x) || x > max(p1.x, p2.x)) {
            p1 = p2
            continue
        }
        if (x > min(p1.x, p2.x) && x < max(p1.x, p2.x)) {
            if (y <= max(p1.y, p2.y)) {
                if (p1.x == p2.x && y >= min(p1.y, p2.y)) {
                    return true
                }
                if (p1.y == p2.y) {
                    if (p1.y == y) {
                        return true
                    } else {
                        intersectCount++
                    }
                } else {
                    // Where the edge's y at the point's x lies above y, the ray towards increasing
                    // y crosses it.
                    val xinters = (x - p1.x) * (p2.y - p1.y) / (p2.x - p1.x) + p1.y
                    if (abs(y - xinters) < 2e-10) {
                        return true
                    }
                    if (y < xinters) {
                        intersectCount++
                    }
                }
            }
        } else {
            // A ray through a vertex counts once when the neighbours straddle x, and twice when it
            // only grazes, which keeps parity right.
            if (x == p2.x && y <= p2.y) {
                val p3 = pts[(i + 1) % size]
                if (x >= min(p1.x, p3.x) && x <= max(p1.x, p3.x)) {
                    intersectCount++
                } else {
                    intersectCount += 2
                }
            }
        }
        p1 = p2
    }
    // An odd crossing count means inside.
    return intersectCount % 2 != 0
}
