// Stand-in for the map engine of the Tencent map SDK (tencent-map-vector-sdk 4.3.9.9). The served SDK's MapView
// takes its engine, the class com.tencent.mapsdk.core.MapDelegateFactoryImpl, from an encrypted module with a
// native renderer (txmapengine) that a JVM cannot load; without that module the SDK looks the class up on the app's
// own class path, where this one stands. It draws no map: the map view stays a plain grey area, and its TencentMap
// reports itself loaded at once, keeps the camera and the markers set on it (their position and title) and tells
// the camera listener when a move has finished. It takes no gestures; other calls do nothing and return defaults.
package com.tencent.mapsdk.core;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.tencent.tencentmap.mapsdk.maps.BaseMapView;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TencentMapOptions;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.CamerParameter;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.lang.reflect.Proxy;

public class MapDelegateFactoryImpl {

    public BaseMapView.MapViewProxy createDelegate(Context context, TencentMapOptions options, ViewGroup mapView) {
        mapView.setBackgroundColor(Color.parseColor("#E5E8EC"));
        return new Delegate();
    }

    /** The map of one MapView. */
    private static final class Delegate implements BaseMapView.MapViewProxy {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final UiSettings uiSettings = plain(UiSettings.class, null);
        private CameraPosition camera = new CameraPosition(new LatLng(39.908, 116.397), 10f, 0f, 0f);
        private TencentMap.OnCameraChangeListener cameraListener;
        private int markers;

        private final TencentMap map = plain(TencentMap.class, (name, args) -> {
            switch (name) {
                case "getUiSettings":
                    return uiSettings;
                case "addOnMapLoadedCallback":
                case "setOnMapLoadedCallback":
                    TencentMap.OnMapLoadedCallback loaded = (TencentMap.OnMapLoadedCallback) args[0];
                    if (loaded != null) {
                        main.post(loaded::onMapLoaded);
                    }
                    return null;
                case "setOnCameraChangeListener":
                    cameraListener = (TencentMap.OnCameraChangeListener) args[0];
                    return null;
                case "getCameraPosition":
                    return camera;
                case "moveCamera":
                // animateCamera jumps at once, as moveCamera does, and the listener gets a single
                // onCameraChange and then onCameraChangeFinished, instead of the changes that the
                // real map reports while it animates.
                case "animateCamera":
                    move(((CameraUpdate) args[0]).getParams());
                    return null;
                case "addMarker":
                    return marker((MarkerOptions) args[0]);
                default:
                    return NONE;
            }
        });

        private void move(CamerParameter p) {
            if (p.newCameraPosition_cameraPosition != null) {
                camera = p.newCameraPosition_cameraPosition;
            } else if (p.newLatLng_latLng != null) {
                camera = new CameraPosition(p.newLatLng_latLng, camera.zoom, 0f, 0f);
            } else if (p.newLatLngZoom_latLng != null) {
                camera = new CameraPosition(p.newLatLngZoom_latLng, p.newLatLngZoom_zoom, 0f, 0f);
            } else {
                // Any other update, such as a zoom, scroll or bounds update, leaves the camera
                // where it is and tells no listener.
                return;
            }
            final CameraPosition moved = camera;
            main.post(() -> {
                if (cameraListener != null) {
                    cameraListener.onCameraChange(moved);
                    cameraListener.onCameraChangeFinished(moved);
                }
            });
        }

        private Marker marker(MarkerOptions options) {
            final Object[] state = {options.getPosition(), options.getTitle()};
            final String id = "marker" + (++markers);
            // Only the position and title are kept; the icon, visibility and removal of a marker
            // have no effect, and getters for them return false, zero or null.
            return plain(Marker.class, (name, args) -> {
                switch (name) {
                    case "getId":
                        return id;
                    case "setPosition":
                        state[0] = args[0];
                        return null;
                    case "getPosition":
                        return state[0];
                    case "setTitle":
                        state[1] = args[0];
                        return null;
                    case "getTitle":
                        return state[1];
                    default:
                        return NONE;
                }
            });
        }

        @Override public TencentMap getMap() { return map; }
        @Override public boolean isTouchable() { return false; }
        @Override public boolean onTouchEvent(MotionEvent event) { return false; }
        @Override public void setOnTop(boolean onTop) { }
        @Override public void onSizeChanged(int w, int h, int oldw, int oldh) { }
        @Override public void onSurfaceChanged(Object surface, int w, int h) { }
        @Override public void onCreated() { }
        @Override public void onStart() { }
        @Override public void onResume() { }
        @Override public void onPause() { }
        @Override public void onRestart() { }
        @Override public void onStop() { }
        @Override public void onDestroy() { }
        @Override public void onUpdateOptions(TencentMapOptions options) { }
    }

    private interface Calls {
        Object call(String name, Object[] args);
    }

    /** What a call that the stand-in does not answer returns: the default of its type. */
    private static final Object NONE = new Object();

    /** An implementation of the interface whose calls go to the given answers, or else do nothing. */
    @SuppressWarnings("unchecked")
    private static <T> T plain(Class<T> type, Calls calls) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "toString":
                    return type.getSimpleName() + " stand-in";
            }
            Object answer = calls == null ? NONE : calls.call(method.getName(), args);
            if (answer != NONE) {
                return answer;
            }
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == long.class) return 0L;
            if (r == float.class) return 0f;
            if (r == double.class) return 0d;
            if (r == short.class) return (short) 0;
            if (r == byte.class) return (byte) 0;
            if (r == char.class) return (char) 0;
            return null;
        });
    }
}
