/*
 * Tracks everything a route puts on an AMap so it can all be taken off with one call. Subclasses
 * supply the map and call addPolyLine and addStationMarker. Those add to the map and keep the
 * returned objects in allPolyLines and stationMarkers, while the start and end markers are held in
 * their own fields. removeFromMap removes all of them and empties both lists.
 * setNodeIconVisibility changes the step markers already kept. Width, colour and step icon come
 * from getters a subclass may override.
 */
package com.zalravo.cargo_owner.order.transport;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.zalravo.cargo_owner.order.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A route drawn on the map: its lines, its step (station) markers and the start and end markers, which it adds and
 * removes together. DrivingRouteOverlay draws a driving route with it.
 */
public class RouteOverlay {
    protected Context mContext;
    /**
     * The map drawn on; while it is null, addPolyLine and addStationMarker return without adding
     * anything.
     */
    protected AMap mAMap;
    protected Marker startMarker;
    protected Marker endMarker;
    /**
     * Every line this overlay added, kept so removeFromMap can take each one off again.
     */
    protected List<Polyline> allPolyLines = new ArrayList<>();
    protected List<Marker> stationMarkers = new ArrayList<>();
    protected boolean nodeIconVisible = true;

    public RouteOverlay(Context context) {
        mContext = context;
    }

    /**
     * Fixed width for route lines; a subclass may override it.
     */
    public float getRouteWidth() {
        return 18f;
    }

    protected int getDriveColor() {
        return Color.parseColor("#5086FC");
    }

    protected BitmapDescriptor getDriveBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.drawable.amap_through);
    }

    /**
     * The line is kept only when the map returns one, so allPolyLines never holds null. The title
     * argument is not read here.
     */
    protected void addPolyLine(PolylineOptions options, String title) {
        if (options == null || mAMap == null) {
            return;
        }
        Polyline polyline = mAMap.addPolyline(options);
        if (polyline != null) {
            allPolyLines.add(polyline);
        }
    }

    protected void addStationMarker(MarkerOptions options) {
        if (options == null || mAMap == null) {
            return;
        }
        Marker marker = mAMap.addMarker(options);
        if (marker != null) {
            stationMarkers.add(marker);
        }
    }

    /** Shows or hides the step markers. */
    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
        // Only markers already in stationMarkers change here.
        for (Marker marker : stationMarkers) {
            marker.setVisible(visible);
        }
    }

    public void removeFromMap() {
        if (startMarker != null) {
            startMarker.remove();
        }
        if (endMarker != null) {
            endMarker.remove();
        }
        for (Marker marker : stationMarkers) {
            marker.remove();
        }
        for (Polyline line : allPolyLines) {
            line.remove();
        }
        // Both lists are emptied after removal, so a later draw starts fresh and a repeated call
        // finds no lines or step markers.
        stationMarkers.clear();
        allPolyLines.clear();
    }
}
