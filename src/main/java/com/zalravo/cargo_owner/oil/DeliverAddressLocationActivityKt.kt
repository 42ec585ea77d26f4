/*
 * Helpers for a map screen that outlines an administrative district and tests whether the map
 * centre lies inside it. getDistrictItem picks one district from a search result, parseData turns
 * its boundary strings into point lists, addPolygon draws them, and isContain tests a point such
 * as getMapCenterPoint's result. A point on an edge or vertex counts as inside.
 */
package com.zalravo.cargo_owner.oil

import android.graphics.Color
import android.graphics.Point
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.Projection
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.services.district.DistrictItem
import com.amap.api.services.district.DistrictResult
import com.calvidor.lib.utils.UtilLog

private const val TAG = "DeliverAddressEditActivityUtil"

fun MapView.getMapCenterPoint(): LatLng {
    val aMap = this.map
    val iLeft = this.left
    val iTop = this.top
    val iRight = this.right
    val iBottom = this.bottom
    // The screen point is the view's x/y in its parent plus half its size: a view at 0,0 sized
    // 1080x1920 gives (540, 960). The projection converts that point to a map coordinate.
    val lX: Int = (x + (iRight - iLeft) / 2).toInt()
    val lY: Int = (y + (iBottom - iTop) / 2).toInt()
    val centerPoint = Point(lX, lY)
    val projection: Projection = aMap.projection
    UtilLog.e(TAG, "getMapCenterPoint:  aMap = $aMap, lX = $lX , lY = $lY")
    return projection.fromScreenLocation(centerPoint)
}

fun DistrictResult?.getDistrictItem(areaCode: String): DistrictItem? {
    UtilLog.e(TAG, "areaCode = $areaCode")
    if (this == null) {
        return null
    }
    var districtItem: DistrictItem? = null
    // A null result or an empty list gives null. With several entries, the one whose adcode equals
    // areaCode wins, otherwise the first, so an unmatched code still yields a district.
    if (district.size == 1) {
        districtItem = district[0]
    } else if (district.size > 1) {
        districtItem = district.firstOrNull {
            it.adcode == areaCode
        }
        if (districtItem == null) {
            districtItem = district[0]
        }
    }
    return districtItem
}

/**
 * 解析数据
 */
fun DistrictItem.parseData(): List<List<LatLng>>?{
     val districtBoundary = this.districtBoundary()
     val polygonPoints = mutableListOf<List<LatLng>>()
    if (districtBoundary == null || districtBoundary.isEmpty()) {
        return null
    } else {
        for (s in districtBoundary) {
            var lastLatLng: LatLng? = null
            val polygonPoint = mutableListOf<LatLng>()
            // Points are separated by ';' and written longitude first, then latitude:
            // "116.4,39.9;116.5,39.9" yields LatLng(39.9,116.4) then LatLng(39.9,116.5). An empty
            // string yields no points.
            val split = s.split(";".toRegex()).dropLastWhile { it.isEmpty() }
            var isFirst = true
            for (latST in split) {
                val latlongD = latST.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                val latLng = LatLng(
                        latlongD[1].toDouble(),
                        latlongD[0].toDouble()
                )
                if(isFirst){
                    isFirst = false
                    lastLatLng = latLng
                }
                polygonPoint.add(latLng)
            }
            // 只添加至少有一个点的多边形
            if (lastLatLng != null) {
                // Because of this check, isPtInPoly never gets an empty list from parseData, which
                // matters since it reads pts[0].
                polygonPoints.add(polygonPoint)
            }
        }
    }
    return polygonPoints
}

/**
 * 判断某个位置是否在多边形内
 *@param mapCenterPoint 要判断的位置
 */
fun List<List<LatLng>>.isContain(mapCenterPoint: LatLng) : Boolean {
    forEach {
        // Latitude acts as x and longitude as y, and the first polygon that contains the point
        // ends the search.
        val p =  Point2D(mapCenterPoint.latitude, mapCenterPoint.longitude)
        val pts = it.map {  Point2D(it.latitude, it.longitude) }
        val isContain = isPtInPoly(p, pts!!)
        if (isContain) {
            return isContain
        }
    }
    return false
}

/**
 * Counts where a ray from p toward larger y crosses the edges, wrapping from the last vertex back
 * to the first. An odd count means inside. A point equal to a vertex, or within 2e-10 of an edge,
 * returns true at once.
 */
private fun isPtInPoly(p: Point2D, pts: List<Point2D>): Boolean {
    val N = pts.size
    val boundOrVertex = true
    var intersectCount = 0 //cross points count of x
    val precision = 2e-10 //浮点类型计算时候与0比较时候的容差
    var p1: Point2D
    var p2: Point2D //neighbour bound vertices
    val p0 = p //test point
    //左顶点
    p1 = pts[0]
    //遍历所有顶点
    var i = 1
    while (i <= N) { //检查每条边
        if (p0 == p1) {
            return boundOrVertex
        }
        p2 = pts[i % N] //注意取余  % 是Java中的取余符号
        //点p0的x坐标不在p1,p2的x坐标之间，继续寻找
        if (p0.x < Math.min(p1.x, p2.x) || p0.x > Math.max(p1.x, p2.x)) {
            p1 = p2
            i++
            continue
        }
        if (p0.x > Math.min(p1.x, p2.x) && p0.x < Math.max(p1.x, p2.x)) {
            if (p0.y <= Math.max(p1.y, p2.y)) {
                if (p1.x == p2.x && p0.y >= Math.min(p1.y, p2.y)) {
                    return boundOrVertex
                }
                if (p1.y == p2.y) {
                    //平行||重合
                    if (p1.y == p0.y) {
                        return boundOrVertex
                    } else {
                        intersectCount++
                    }
                } else {
                    // The edge's y at p's x, by linear interpolation: p1=(0,0), p2=(2,4) and p.x=1
                    // give 2.
                    val xinters = (p0.x - p1.x) * (p2.y - p1.y) / (p2.x - p1.x) + p1.y
                    // 交点在当前边上，说明在边界上
                    if (Math.abs(p0.y - xinters) < precision) {
                        return boundOrVertex
                    }
                    if (p0.y < xinters) { // 交点在当前射线1 的右侧
                        intersectCount++
                    }
                }
            }
        } else { // 交点在顶点p0y的时候
            // The ray meets vertex p2. If the neighbours p1 and p3 lie on opposite sides in x, it
            // counts once. Otherwise it counts twice, which leaves the parity unchanged.
            if (p0.x == p2.x && p0.y <= p2.y) {
                val p3 = pts[(i + 1) % N]
                if (p0.x >= Math.min(p1.x, p3.x)
                    && p0.x <= Math.max(p1.x, p3.x)
                ) {
                    intersectCount++
                } else {
                    intersectCount += 2
                }
            }
        }
        p1 = p2
        i++ // 左移一位继续
    }
    if (intersectCount % 2 == 0) { //偶数在多边形外
        return false
    } else { //奇数在多边形内
        return true
    }
}

/**
 * Each point list becomes its own polygon, so a district with several parts is drawn as several
 * outlines.
 */
fun List<List<LatLng>>.addPolygon(aMap: AMap) {
    // 根据省、市、区设置多边形
    forEach {
        val option = PolygonOptions()
        option.addAll(it)
        option.fillColor(Color.TRANSPARENT)
        option.strokeColor(Color.parseColor("#3393e4"))
        option.fillColor(Color.parseColor("#264985db"))
        option.strokeWidth(6f)
       // 边框宽度

        aMap.addPolygon(option)
    }
}
