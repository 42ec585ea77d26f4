/*
 * Helpers for an AMap view that find the map centre, pick a district from a district-search
 * result, turn its boundary strings into coordinate rings, test whether a coordinate lies in any
 * ring, and draw the rings. The outputs chain by type: getDistrictItem yields the DistrictItem
 * that parseData reads, and parseData's rings are what isContain and addPolygon take. isContain
 * can check the LatLng that getMapCenterPoint returns, wrapping each ring as Point2D values for a
 * ray-casting test that counts boundary points as inside.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.ui.helper

import android.graphics.Color
import android.graphics.Point
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.services.district.DistrictItem
import com.amap.api.services.district.DistrictResult
import com.calvidor.lib.utils.UtilLog
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

private const val TAG = "DeliverAddressEditActivityUtil"

/**
 * 获取地图中心
 */
fun MapView.getMapCenterPoint(): LatLng {
    with(map) {
        // Half the view's width and height give the centre pixel in map-local coordinates, which
        // the projection turns into a LatLng.
        val lX = ((right - left) / 2).toInt()
        val lY = ((bottom - top) / 2).toInt()
        UtilLog.e(TAG, "getMapCenterPoint:  aMap = $map, lX = $lX , lY = $lY")
        return projection.fromScreenLocation(Point(lX, lY))
    }
}

/**
 * 获取行政区域信息
 */
fun DistrictResult?.getDistrictItem(areaCode: String): DistrictItem? {
    UtilLog.e(TAG, "areaCode = $areaCode")
    // A null result, or one with no items, yields null; a single item is returned as is.
    if (this == null) return null
    return if (this.district.size == 1) {
        this.district[0]
    } else if (this.district.size > 1) {
        // With several items, the one whose adcode equals areaCode wins, else the first; e.g.
        // adcodes [A, B] with areaCode B gives B, with areaCode C gives A.
        val districtItem = this.district.firstOrNull { it.adcode == areaCode }
        if (districtItem == null) {
            this.district[0]
        } else {
            districtItem
        }
    } else {
        null
    }
}

/**
 * 解析行政区边界坐标点
 */
fun DistrictItem.parseData(): MutableList<MutableList<LatLng>>? {
    val bounds = districtBoundary()
    // Null or empty boundaries give null rather than an empty list.
    if (bounds == null || bounds.size == 0) {
        return null
    }
    val ret = mutableListOf<MutableList<LatLng>>()
    for (boundString in bounds) {
        val latLonts = mutableListOf<LatLng>()
        // Each boundary string is one ring of points separated by ';', each point written as
        // 'longitude,latitude'; empty pieces left by a final ';' are dropped.
        val pointsString = boundString.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        var latLng: LatLng? = null
        for (point in pointsString) {
            val latLonString = point.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (latLng == null) {
                // Index 1 is latitude and index 0 longitude, so '120.1,30.2' becomes LatLng(30.2,
                // 120.1); a point without a comma throws here.
                latLng = LatLng(latLonString[1].toDouble(), latLonString[0].toDouble())
            }
            latLonts.add(LatLng(latLonString[1].toDouble(), latLonString[0].toDouble()))
        }
        // latLng is set only by the first point, so a ring is kept only when it has at least one
        // point; an empty boundary string splits to nothing and is skipped.
        if (latLng != null) {
            ret.add(latLonts)
        }
    }
    return ret
}

/**
 * 判断坐标点是否在点集合里面
 * @param mapCenterPoint LatLng
 * @return Boolean
 */
fun List<List<LatLng>>.isContain(mapCenterPoint: LatLng): Boolean {
    for (list in this) {
        // Latitude becomes x and longitude y; the first ring holding the point ends the search,
        // and an empty ring list yields false.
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
    // The ray runs from the point towards increasing y, and each edge it crosses flips parity; a
    // point on a vertex or an edge counts as inside. pts must be non-empty, since pts[0] is read.
    val size = pts.size
    var intersectCount = 0
    var p1 = pts[0]
    // i runs up to size and wraps with i % size, so the last edge joins the final vertex back to
    // pts[0].
    for (i in 1..size) {
        if (this == p1) {
            return true
        }
        val p2 = pts[i % size]
        // An edge whose x-range excludes the point cannot meet the ray.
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
                    // y of the edge at the point's x; e.g. edge (0,0)-(2,4) at x=1 gives 2, so a
                    // point at y=1 lies below it and its ray crosses.
                    val xinters = (x - p1.x) * (p2.y - p1.y) / (p2.x - p1.x) + p1.y
                    // Within 2e-10 of the edge, the point is treated as lying on it.
                    if (abs(y - xinters) < 2e-10) {
                        return true
                    }
                    if (y < xinters) {
                        intersectCount++
                    }
                }
            }
        } else {
            // The ray passes through vertex p2. If p1 and p3 lie on opposite sides of x, this is a
            // real crossing, counted once; otherwise the ray only touches, and counting twice
            // leaves parity unchanged.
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
    // For the square (0,0),(0,2),(2,2),(2,0) and point (1,1), only edge (0,2)-(2,2) counts, so the
    // odd total means inside.
    return intersectCount % 2 != 0
}

/**
 * Each ring becomes its own polygon on aMap, with the parsed stroke and fill colours and a stroke
 * width of 6.
 */
fun List<List<LatLng>>.addPolygon(aMap: AMap) {
    forEach {
        aMap.addPolygon(PolygonOptions().apply {
            addAll(it)
            fillColor(Color.TRANSPARENT)
            strokeColor(Color.parseColor("#3393e4"))
            fillColor(Color.parseColor("#264985db"))
            strokeWidth(6f)
        })
    }
}
