/*
 * Sets up single-fix location clients and reports whether location is switched on.
 * getSingleLocationClientV1 builds and configures a client. getSingleLocationClient also starts
 * it. isOpenGPS and openGPS let a screen check the switch and send the user to settings before it
 * asks for a fix.
 */
package com.zalravo.cargo_owner.libcomm.utils

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener

/**
 * One-shot positions through the AMap location client, and the device's GPS switch.
 */
object LocationUtil {

    /**
     * Starts a one-shot, high-accuracy location with address; the listener gets the result (or
     * the failure) once, and the client is stopped after it.
     */
    @JvmStatic
    fun getSingleLocationClient(context: Context, listener: AMapLocationListener): AMapLocationClient? {
        // A null from the builder means setup threw; it is passed on so the caller knows no fix
        // will come.
        val client = getSingleLocationClientV1(context, listener) ?: return null
        client.startLocation()
        return client
    }

    /** The same client as getSingleLocationClient, not started yet: the caller starts it. */
    @JvmStatic
    fun getSingleLocationClientV1(context: Context, listener: AMapLocationListener): AMapLocationClient? {
        return try {
            // The privacy notice is marked as shown and agreed before the client is constructed,
            // which the AMap SDK requires.
            AMapLocationClient.updatePrivacyShow(context, true, true)
            AMapLocationClient.updatePrivacyAgree(context, true)
            // The application context keeps the client from holding on to the calling activity.
            val client = AMapLocationClient(context.applicationContext)
            client.setLocationOption(AMapLocationClientOption().apply {
                locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                isNeedAddress = true
                // These two flags ask for a single fix, taken from the latest readings; high
                // accuracy and the address lookup come with it.
                isOnceLocation = true
                isOnceLocationLatest = true
            })
            // The client is stopped before the listener runs, so it is already idle even if the
            // listener throws.
            client.setLocationListener { location ->
                client.stopLocation()
                listener.onLocationChanged(location)
            }
            client
        } catch (e: Exception) {
            // Any failure, including one from the privacy calls or the constructor, is logged and
            // turned into null.
            e.printStackTrace()
            null
        }
    }

    /** Whether the GPS or network position provider is on. */
    @JvmStatic
    fun isOpenGPS(context: Context?): Boolean {
        // A null context, or a service that is missing or is not a LocationManager, gives false.
        val manager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        // Either provider is enough, so network-only positioning also counts as on.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /** Opens the system's location settings. */
    @JvmStatic
    fun openGPS(context: Context?) {
        // NEW_TASK lets a non-activity context such as the application start the settings screen;
        // a null context does nothing.
        context?.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
