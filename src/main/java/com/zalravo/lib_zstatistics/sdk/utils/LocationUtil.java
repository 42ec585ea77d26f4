/*
 * Supplies the device location to a callback, preferring a cached fix under thirty minutes old,
 * then the network provider's last known fix, and only then a live request. One shared instance
 * holds the LocationManager and a volatile cached fix. The request path, a listener on the main
 * looper and a polling task on the disk-IO pool all read or write that fix. Requests report
 * through LocationCallback, with null for no permission, no manager, a thrown error or a timeout.
 */
package com.zalravo.lib_zstatistics.sdk.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.app.ActivityCompat;

import com.zalravo.lib_zstatistics.sdk.utils.thread.ThreadPoolUtil;

import java.util.List;
import java.util.Locale;

public class LocationUtil {

    /**
     * Last accepted fix; volatile so the polling task sees a fix the main-thread listener stores.
     * Cleared on refresh, before each live request, by destroy, and once older than HALF_HOUR.
     */
    private volatile Location currentLocation;

    private LocationManager locationManager;

    private static volatile LocationUtil location;

    /**
     * 30 × 60 × 1000 = 1,800,000 ms, the greatest age at which a cached or last-known fix is
     * reused.
     */
    private static final long HALF_HOUR = 30 * 60 * 1000;

    /**
     * Only the first caller, or the first after destroy, builds the instance; context arguments of
     * later calls are ignored.
     */
    public static LocationUtil getInstance(Context context) {
        if (location == null) {
            synchronized (LocationUtil.class) {
                if (location == null) {
                    location = new LocationUtil(context);
                }
            }
        }
        return location;
    }

    private LocationUtil(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void refreshLocation(Context context, LocationCallback callback) {
        refreshLocation(context, 5000, callback);
    }

    public void refreshLocation(Context context, int millisecondTimeOut, LocationCallback callback) {
        refreshLocation(context, millisecondTimeOut, 5, callback);
    }

    /**
     * Drops the cached fix after normalizing the arguments: a non-positive count becomes 5 and a
     * non-positive wait 10000 ms, so refreshLocation(ctx, 0, 0, cb) waits up to 5 × 10000 = 50000
     * ms. A fresh last-known network fix can still answer.
     */
    public void refreshLocation(Context context, int millisecondTimeOut, int timout, LocationCallback callback) {
        if (timout <= 0) {
            timout = 5;
        }
        if (millisecondTimeOut <= 0) {
            millisecondTimeOut = 10000;
        }
        currentLocation = null;
        requestLocationInfo(context, millisecondTimeOut, timout, callback);
    }

    public void requestLocationInfo(Context context, LocationCallback callback) {
        // Defaults give a budget of 5 × 5000 = 25000 ms.
        requestLocationInfo(context, 5000, 5, callback);
    }

    /**
     * 定位 超时时间x超时次数
     *
     * @param millisecondTimeOut 每次超时时长
     * @param timout             超时次数
     * @param callback           回调
     */
    public void requestLocationInfo(Context context, int millisecondTimeOut, int timout, LocationCallback callback) {
        // A cached fix more than HALF_HOUR behind the clock is dropped first. Arguments are not
        // normalized here: a wait of 0 gives a budget of 0, so the polling task reports null at
        // its first check.
        if (currentLocation != null) {
            long diff = System.currentTimeMillis() - currentLocation.getTime();
            if (diff > HALF_HOUR) {
                currentLocation = null;
            }
        }
        if (currentLocation != null) {
            callback.locationChanged(currentLocation, this);
            return;
        }
        try {
            if (locationManager == null) {
                callback.locationChanged(null, this);
                return;
            }
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                LogUtil.d("未授权定位");
                callback.locationChanged(null, this);
                return;
            }

            Location lastKnownHostLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (lastKnownHostLocation == null) {
                findNewLocation(context, millisecondTimeOut, timout, callback);
            } else {
                long timeDrift = lastKnownHostLocation.getTime();
                long te = System.currentTimeMillis() - timeDrift;
                // Reused only if the timestamp is positive and less than HALF_HOUR in the past: a
                // fix 10 minutes old gives te = 600,000 < 1,800,000 and is cached, while one
                // stamped in the future (te ≤ 0) triggers a live request.
                if (timeDrift > 0 && te > 0 && te < HALF_HOUR) {
                    currentLocation = lastKnownHostLocation;
                    callback.locationChanged(lastKnownHostLocation, this);
                } else {
                    findNewLocation(context, millisecondTimeOut, timout, callback);
                }
            }
        } catch (Exception e) {
            // Exceptions from the permission checks, the manager or the registration inside
            // findNewLocation all end here as a null fix.
            callback.locationChanged(null, this);
        }
    }

    private void findNewLocation(Context context, int millisecondTimeOut, int timout, LocationCallback callback) {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            LogUtil.d("未授权定位");
            callback.locationChanged(null, this);
            return;
        }
        // 请求位置更新，并监听更新结果
        currentLocation = null;
        // The budget is count times wait, e.g. 5 × 5000 = 25000 ms; on this path the callback runs
        // on a pool thread, and only a fix from this request can end the wait since the cache was
        // just cleared.
        final long startTime = System.currentTimeMillis();
        final long totalTimeout = (long) timout * millisecondTimeOut;
        // One-element holder so the anonymous listener can unregister itself and the polling task
        // can unregister the same object.
        final LocationListener[] listener = new LocationListener[1];
        listener[0] = new LocationListener() {
            @Override
            public void onStatusChanged(String s, int i, Bundle bundle) {
                LogUtil.d("onStatusChanged");
            }

            @Override
            public void onProviderEnabled(String s) {
                LogUtil.d("onProviderEnabled");
            }

            @Override
            public void onProviderDisabled(String s) {
                LogUtil.d("onProviderDisabled");
            }

            @Override
            public void onLocationChanged(Location location) {
                LogUtil.d("location=" + location);
                if (location != null) {
                    LogUtil.d("onLocationChanged=" + location.toString());
                    currentLocation = location;
                    // 定位更新后停止监听位置更新
                    try {
                        locationManager.removeUpdates(listener[0]);
                    } catch (Exception e) {
                        LogUtil.d("removeUpdates异常: " + e.getMessage());
                    }
                }
            }
        };

        // Network provider only, at most one update per 60000 ms or 1000 m, delivered on the main
        // looper.
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000, 1000, listener[0], Looper.getMainLooper());
        ThreadPoolUtil.getInstance().executeOnDiskIO(new Runnable() {
            @Override
            public void run() {
                // 等待位置更新
                try {
                    while (true) {
                        long ct = System.currentTimeMillis();
                        // With 5000 ms and a count of 5 the loop checks at about 0, 5, 10, 15 and
                        // 20 s and reports null once 25 s have passed.
                        if (ct - startTime < totalTimeout) {
                            if (currentLocation != null) {
                                callback.locationChanged(currentLocation, LocationUtil.this);
                                return;
                            }
                            try {
                                Thread.sleep(millisecondTimeOut);
                            } catch (InterruptedException e) {
                                Thread.currentThread().interrupt();
                                return;
                            }
                        } else {
                            callback.locationChanged(null, LocationUtil.this);
                            return;
                        }
                    }
                } finally {
                    // 确保无论如何都停止位置更新
                    locationManager.removeUpdates(listener[0]);
                }
            }
        });
    }

    public Address getAddress(Context context, double latitude, double longitude) {
        // Synchronous reverse lookup of at most one address in the default locale; any throwable
        // or an empty result gives null.
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        List<Address> addressList = null;
        try {
            addressList = geocoder.getFromLocation(latitude, longitude, 1);
        } catch (Throwable e) {
        }
        if (addressList == null || addressList.isEmpty()) {
            return null;
        }
        return addressList.get(0);
    }

    public interface LocationCallback {
        void locationChanged(Location location, LocationUtil locationUtil);
    }

    public static void destroy() {
        // Clears the cached fix and the instance; a polling task already running keeps using the
        // old instance.
        synchronized (LocationUtil.class) {
            if (location != null) {
                location.currentLocation = null;
                location = null;
            }
        }
    }
}
