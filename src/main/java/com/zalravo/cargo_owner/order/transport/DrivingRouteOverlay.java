package com.zalravo.cargo_owner.order.transport;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;
import com.zalravo.cargo_owner.order.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one DrivePath as a polyline with a marker at the start of each step and markers for the
 * through points.
 */
public class DrivingRouteOverlay extends RouteOverlay {
    private DrivePath drivePath;
    private PolylineOptions mPolylineOptions;
    private List<LatLng> mLatLngsOfPath;//线经过的点
    private List<TMC> tmcs;
    private List<Marker> throughPointMarkerList = new ArrayList<>();
    private List<LatLonPoint> throughPointList;
    private boolean throughPointMarkerVisible = true;//设置途经点标记是否显示。默认值为true

    private float mWidth = 25;// 绘制路线的宽度，默认25

    @Override
    public float getRouteWidth() {
        return mWidth;
    }

    public void setRouteWidth(float mWidth) {
        this.mWidth = mWidth;
    }

    public DrivingRouteOverlay(Context context, AMap amap, DrivePath path,
                               List<LatLonPoint> throughPointList) {
        super(context);
        this.mAMap = amap;
        this.drivePath = path;
        this.throughPointList = throughPointList;
    }

    /**
     * 添加驾车路线添加到地图上显示。
     */
    public void addToMap(String title) {
        // Options are rebuilt on every call, so points from an earlier call are not carried into
        // the new line.
        initPolylineOptions();
        try {
            if (mAMap == null) {
                return;
            }
            // A zero width or a missing path draws nothing.
            if (mWidth == 0 || drivePath == null) {
                return;
            }
            mLatLngsOfPath = new ArrayList<LatLng>();
            tmcs = new ArrayList<TMC>();
            List<DriveStep> drivePaths = drivePath.getSteps();
            for (DriveStep step : drivePaths) {
                List<LatLonPoint> latlonPoints = step.getPolyline();
                List<TMC> tmclatlonPoints = step.getTMCs();
                // Traffic segments of all steps are collected in step order.
                tmcs.addAll(tmclatlonPoints);
                // The step marker sits on the step's first point; a step with an empty polyline
                // throws here and the catch below ends the whole call.
                addDrivingStationMarkers(step,
                        convertToLatLng(latlonPoints.get(0)));

                for (LatLonPoint latlonpoint : latlonPoints) {
                    mPolylineOptions.add(convertToLatLng(latlonpoint));
                    mLatLngsOfPath.add(convertToLatLng(latlonpoint));
                }
            }

            // Any start and end markers are removed, so the drawn route shows only step and
            // through-point markers.
            if (startMarker != null) {
                startMarker.remove();
                startMarker = null;
            }

            if (endMarker != null) {
                endMarker.remove();
                endMarker = null;
            }
            addThroughPointMarker();
            showPolyline(title);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * type 1 draws a plain line with title, type 2 a line textured with imageId; any other type
     * adds the markers but no line.
     */
    public void addToMap(String title, int imageId, int type) {
        initPolylineOptions();
        try {
            if (mAMap == null) {
                return;
            }
            if (mWidth == 0 || drivePath == null) {
                return;
            }
            mLatLngsOfPath = new ArrayList<LatLng>();
            tmcs = new ArrayList<TMC>();
            List<DriveStep> drivePaths = drivePath.getSteps();
            for (DriveStep step : drivePaths) {
                List<LatLonPoint> latlonPoints = step.getPolyline();
                List<TMC> tmclatlonPoints = step.getTMCs();
                tmcs.addAll(tmclatlonPoints);
                addDrivingStationMarkers(step,
                        convertToLatLng(latlonPoints.get(0)));

                for (LatLonPoint latlonpoint : latlonPoints) {
                    mPolylineOptions.add(convertToLatLng(latlonpoint));
                    mLatLngsOfPath.add(convertToLatLng(latlonpoint));
                }
            }

            if (startMarker != null) {
                startMarker.remove();
                startMarker = null;
            }

            if (endMarker != null) {
                endMarker.remove();
                endMarker = null;
            }
            addThroughPointMarker();
            if (type == 1) {
                addPolyLine(mPolylineOptions, title);
            } else if (type == 2) {
                addCustomePolyLine(mPolylineOptions, imageId);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 自定义纹理的折线
     */
    protected void addCustomePolyLine(PolylineOptions polylineOptions, int rid) {
        if (polylineOptions == null) {
            return;
        }
        List<BitmapDescriptor> bitmapDescriptors = new ArrayList<>();
        BitmapDescriptor drawable = BitmapDescriptorFactory
                .fromResource(rid);
        bitmapDescriptors.add(drawable);
        polylineOptions.setCustomTextureList(bitmapDescriptors);
        // The fixed 50 overrides the width set from getRouteWidth() in initPolylineOptions.
        polylineOptions.width(50f);
        Polyline polyline = mAMap.addPolyline(polylineOptions);
        if (polyline != null) {
            allPolyLines.add(polyline);
        }
    }

    private void initPolylineOptions() {
        mPolylineOptions = null;
        mPolylineOptions = new PolylineOptions();
        mPolylineOptions.color(getDriveColor()).width(getRouteWidth());
    }

    private void showPolyline(String title) {
        addPolyLine(mPolylineOptions, title);
    }

    public LatLng convertToLatLng(LatLonPoint point) {
        LatLng lag = new LatLng(point.getLatitude(), point.getLongitude());
        return lag;
    }

    private void addDrivingStationMarkers(DriveStep driveStep, LatLng latLng) {
        addStationMarker(new MarkerOptions().position(latLng).title("方向:"
                        + driveStep.getAction() + "\n" + "道路:" + driveStep.getRoad()).snippet(driveStep.getInstruction()).visible(nodeIconVisible)
                .anchor(0.5f, 0.5f).icon(getDriveBitmapDescriptor()));

    }

    /**
     * 添加途经点
     */
    private void addThroughPointMarker() {
        // Null entries are skipped. The marker list is not cleared here, so each addToMap call
        // adds another set until removeFromMap runs.
        if (throughPointList != null && throughPointList.size() > 0) {
            for (int i = 0; i < throughPointList.size(); i++) {
                LatLonPoint latLonPoint = throughPointList.get(i);
                if (latLonPoint == null)
                    continue;
                throughPointMarkerList.add(mAMap
                        .addMarker((new MarkerOptions())
                                .position(
                                        new LatLng(latLonPoint.getLatitude(),
                                                latLonPoint.getLongitude()))
                                .visible(throughPointMarkerVisible)
                                .icon(getThroughPointBitDes()).title("途经点")));
            }
        }
    }

    private BitmapDescriptor getThroughPointBitDes() {
        return BitmapDescriptorFactory.fromResource(R.drawable.amap_through);
    }

    /**
     * 计算两点之间的距离
     *
     * @return 距离（单位米）
     */
    public static int calculateDistance(LatLng p1, LatLng p2) {
        return calculateDistance(p1.longitude, p1.latitude, p2.longitude,
                p2.latitude);
    }

    /**
     * Longitude comes before latitude. Both points become unit vectors; the chord between them c
     * gives the arc length 2R·asin(c/2), and 12742001.57985399 is 2R in metres. Example: (0°,0°)
     * to (1°,0°) gives about 111194 m, with the fraction truncated by the int cast.
     */
    public static int calculateDistance(double longitude1, double latitude1,
                                        double longitude2, double latitude2) {

        double x1 = longitude1 * 2 * Math.PI / 360;
        double y1 = latitude1 * 2 * Math.PI / 360;
        double x2 = longitude2 * 2 * Math.PI / 360;
        double y2 = latitude2 * 2 * Math.PI / 360;

        return (int) (12742001.57985399 * Math.asin(Math.sqrt(Math.pow(
                Math.cos(y1) * Math.cos(x1) - Math.cos(y2) * Math.cos(x2), 2)
                + Math.pow(Math.cos(y1) * Math.sin(x1) - Math.cos(y2)
                * Math.sin(x2), 2)
                + Math.pow(Math.sin(y1) - Math.sin(y2), 2)) / 2));
    }

    /**
     * @param startPos         起始点
     * @param endPos           目标点
     * @param distanceFromHead 从起始点向目标点的距离，单位为米
     * @return 目标点坐标
     */
    public static LatLng getPointForDis(LatLng startPos, LatLng endPos,
                                        double distanceFromHead) {
        // The point is interpolated linearly in latitude and longitude, not along the great
        // circle. Example: 500 m of a 2000 m span gives 25 % of each coordinate difference. Points
        // less than 1 m apart give distanceAll 0, and the division yields infinity or NaN.
        double distanceAll = calculateDistance(startPos, endPos);
        double percentage = distanceFromHead / distanceAll;
        double vectorLat = endPos.latitude - startPos.latitude;
        double vectorLon = endPos.longitude - startPos.longitude;
        double lat = startPos.latitude + vectorLat * percentage;
        double lon = startPos.longitude + vectorLon * percentage;
        return new LatLng(lat, lon);
    }

    /**
     * 去掉路线上的线段和标记。
     */
    @Override
    public void removeFromMap() {
        try {
            super.removeFromMap();
            // Through-point markers are removed after the base cleanup; any failure is only
            // logged.
            if (throughPointMarkerList != null
                    && throughPointMarkerList.size() > 0) {
                for (int i = 0; i < throughPointMarkerList.size(); i++) {
                    throughPointMarkerList.get(i).remove();
                }
                throughPointMarkerList.clear();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
