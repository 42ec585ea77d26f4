// Stand-in for the device-id library (com.horizon.did), which no registry here serves: a hash of
// device traits that no setting shows (screen size and density, sensors, system features).
package com.horizon.did;

import android.content.Context;
import android.content.pm.FeatureInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DarkPhysicsInfo {

    public static long getHash(Context context) {
        StringBuilder sb = new StringBuilder();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        sb.append(dm.widthPixels).append('x').append(dm.heightPixels).append('@').append(dm.densityDpi).append('|');
        SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sm != null) {
            for (Sensor sensor : sm.getSensorList(Sensor.TYPE_ALL)) {
                sb.append(sensor.getName()).append('/').append(sensor.getVendor()).append(';');
            }
        }
        sb.append('|');
        List<String> features = new ArrayList<>();
        FeatureInfo[] infos = context.getPackageManager().getSystemAvailableFeatures();
        if (infos != null) {
            for (FeatureInfo f : infos) {
                features.add(String.valueOf(f.name));
            }
        }
        Collections.sort(features);
        sb.append(features);
        return PhysicsInfo.fnv64(sb.toString());
    }
}
