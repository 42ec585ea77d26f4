/*
 * Turns an AMap DrivePath into map objects and keeps handles to them. addToMap joins every step's
 * polyline into one point list and draws the line and markers into polyline and markers, which
 * removeFromMap removes and clears. nodeIconVisible is read only while drawing, so
 * setNodeIconVisibility acts on the next addToMap.
 */
package com.zalravo.cargo_owner.oil.map

import android.content.Context
import android.graphics.Color
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.DrivePath

/**
 * Draws one driving route on the map: the line through every step of the path, a tag icon at its
 * middle, and (when shown) a node marker at the start of each step and at each through point.
 */
class DrivingRouteOverlay(
    private val context: Context,
    private val aMap: AMap?,
    private val drivePath: DrivePath,
    private val throughPoints: List<LatLonPoint>?
) {
    private var nodeIconVisible = true
    private var polyline: Polyline? = null
    private val markers = mutableListOf<Marker>()

    fun setNodeIconVisibility(visible: Boolean) {
        nodeIconVisible = visible
    }

    /** Draws the route in the given colour ("#rrggbb") and width, tagged with the given icon. */
    fun addToMap(color: String, tagIcon: Int, width: Int) {
        val map = aMap ?: return
        // Null steps lists and null step polylines count as empty: steps with 4, 0 and 5 points
        // give 9 points.
        val points = drivePath.steps.orEmpty().flatMap { it.polyline.orEmpty() }.map { LatLng(it.latitude, it.longitude) }
        if (points.isEmpty()) return
        val density = context.resources.displayMetrics.density
        // Width is scaled by 3 and the screen density, so width 5 at density 2 gives 30 pixels.
        // Color.parseColor throws IllegalArgumentException on a malformed colour.
        polyline = map.addPolyline(PolylineOptions().addAll(points).color(Color.parseColor(color)).width(width * 3 * density))
        // The tag sits on the middle point by index: 9 points give index 4, and 10 points give
        // index 5.
        markers.add(map.addMarker(MarkerOptions().position(points[points.size / 2]).icon(BitmapDescriptorFactory.fromResource(tagIcon))))
        if (nodeIconVisible) {
            drivePath.steps.orEmpty().mapNotNull { it.polyline?.firstOrNull() }.forEach {
                markers.add(map.addMarker(MarkerOptions().position(LatLng(it.latitude, it.longitude)).icon(BitmapDescriptorFactory.defaultMarker())))
            }
        }
        throughPoints.orEmpty().forEach {
            markers.add(map.addMarker(MarkerOptions().position(LatLng(it.latitude, it.longitude)).icon(BitmapDescriptorFactory.defaultMarker())))
        }
    }

    fun removeFromMap() {
        polyline?.remove()
        polyline = null
        markers.forEach { it.remove() }
        markers.clear()
    }
}
