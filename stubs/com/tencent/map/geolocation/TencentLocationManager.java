// Stand-in for the Tencent location SDK (com.tencent.map.geolocation): the served versions lack
// TencentLocationManager.setUserAgreePrivacy, which this code calls.
// Here a request is answered from the device's own last known position (Android's location
// providers) and, when the request asks for it, the place found for it by Android's Geocoder;
// with no known position the listener gets an error.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

public class TencentLocationManager {
    /** No position is known on this device. */
    private static final int ERROR_NO_POSITION = 404;

    private static boolean userAgreePrivacy;
    private final Context context;

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void setUserAgreePrivacy(boolean agree) {
        userAgreePrivacy = agree;
    }

    public static TencentLocationManager getInstance(Context context) {
        return new TencentLocationManager(context);
    }

    /** Answers once, on the given looper; 0 when the request is taken, 1 before the user agreed to the privacy terms. */
    public int requestSingleFreshLocation(final TencentLocationRequest request, final TencentLocationListener listener, Looper looper) {
        if (!userAgreePrivacy) {
            return 1;
        }
        final Handler handler = new Handler(looper == null ? Looper.getMainLooper() : looper);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The newest of the providers' last known fixes, however old, is reported as the
                // fresh position; no new fix is requested, unlike the SDK's single fresh request.
                final Location fix = lastKnownLocation();
                final TencentLocation location = fix == null ? new TencentLocation(0, 0)
                        : describe(new TencentLocation(fix.getLatitude(), fix.getLongitude()), request);
                // Only onLocationChanged is ever called, once; onStatusUpdate is never called
                // here.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (fix == null) {
                            listener.onLocationChanged(location, ERROR_NO_POSITION, "no position known on this device");
                        } else {
                            listener.onLocationChanged(location, TencentLocation.ERROR_OK, "OK");
                        }
                    }
                });
            }
        }, "TencentLocation").start();
        return 0;
    }

    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        for (String provider : manager.getAllProviders()) {
            try {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            } catch (SecurityException ignored) {
                // no location permission for this provider
            }
        }
        return best;
    }

    private TencentLocation describe(TencentLocation location, TencentLocationRequest request) {
        if (request.getRequestLevel() <= 0 || !Geocoder.isPresent()) {
            return location;
        }
        try {
            List<Address> found = new Geocoder(context, Locale.CHINA).getFromLocation(location.latitude, location.longitude, 1);
            if (found != null && !found.isEmpty()) {
                Address a = found.get(0);
                location.name = text(a.getFeatureName());
                location.address = text(a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null);
                location.province = text(a.getAdminArea());
                location.city = text(a.getLocality());
                location.district = text(a.getSubLocality());
            }
        } catch (Exception ignored) {
            // the place stays unnamed
        }
        return location;
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}
