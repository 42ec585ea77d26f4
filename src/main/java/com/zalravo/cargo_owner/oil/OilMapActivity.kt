/*
 * Shows one fuel station on an AMap map and hands navigation off to the Gaode or Baidu map app.
 * startUI copies the station's fields from EOilStationDetail into Intent extras as strings.
 * onCreate reads those extras in initView, draws the markers and centres the camera, then asks for
 * location permission and starts location updates that fill in the own-position fields. The
 * navigation menu reads those fields when the user picks an app, so it uses whatever position has
 * arrived by then. The MapView's lifecycle calls are forwarded from the activity's own callbacks.
 */
package com.zalravo.cargo_owner.oil

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.DriverOilMapActivityBinding
import com.zalravo.cargo_owner.oil.model.request.EOilStationDetail
import com.zalravo.cargo_owner.oil.utils.MapUtilsV1
import com.zalravo.cargo_owner.oil.utils.UtilStatus
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.utils.NowLocationHelpers
import com.zalravo.comm.widget.dialog.MenuDialogV1

class OilMapActivity : AbstractLifecycleActivity<BaseViewModel>() {

    /**
     * Taken from the MapView in initView and set to null again in onDestroy.
     */
    private var aMap: AMap? = null
    private lateinit var binding: DriverOilMapActivityBinding
    private var oilStationName: String? = null
    private var oilStationDistance: String? = null
    private var oilStationAddress: String? = null
    private var oilLongitudeDouble: String? = null
    private var oilLatitudeDouble: String? = null
    /**
     * Own position, written only by the location callbacks and read when the user picks a map app.
     */
    private var longitudeDouble: String? = null
    private var latitudeDouble: String? = null

    private var locationHelper: NowLocationHelpers? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DriverOilMapActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val bgColor = ContextCompat.getColor(this, R.color.comm_title_bg)
        UtilStatus.initStatus(this, bgColor)
        initView()
        // Any exception from creating the helper, from mapView.onCreate or from starting location
        // is printed and swallowed, so the activity stays open without location.
        try {
            locationHelper = NowLocationHelpers(this)
            binding.mapView.onCreate(savedInstanceState)
            location()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initView() {
        if (aMap == null) {
            aMap = binding.mapView.map
        }
        // These keys must match the ones written in startUI.
        oilStationName = intent.getStringExtra("oilStationName")
        oilStationDistance = intent.getStringExtra("oilStationDistance")
        oilStationAddress = intent.getStringExtra("oilStationAddress")
        oilLatitudeDouble = intent.getStringExtra("oilLatitudeDouble")
        oilLongitudeDouble = intent.getStringExtra("oilLongitudeDouble")

        binding.ivGotomap.setOnClickListener {
            // The order of this list decides the click position: position 0 is the first entry and
            // opens Gaode, and every other position opens Baidu.
            val data = listOf("高德地图", "百度地图")
            MenuDialogV1.instance(data)
                .setTitle("选择地图")
                .setClick { _, position ->
                    if (position == 0) {
                        // Own coordinates are passed as they stand and may still be null if no fix
                        // has arrived yet.
                        MapUtilsV1.openGaoDeNavi(
                            this, latitudeDouble, longitudeDouble, "我的位置",
                            oilLatitudeDouble, oilLongitudeDouble,
                            oilStationAddress
                        )

                    } else {
                        // Baidu Maps expects BD-09 coordinates, so convert from AMap's before navigating
                        try {
                            // Without an own position yet, no origin is passed, as for Gaode, and the
                            // map app picks the origin itself.
                            val gaoDeToBaidu = if (TextUtils.isEmpty(latitudeDouble) || TextUtils.isEmpty(longitudeDouble)) null
                            else MapUtilsV1.gaoDeToBaidu(latitudeDouble!!.toDouble(), longitudeDouble!!.toDouble())

                            val gaoDeToBaidu1 = MapUtilsV1.gaoDeToBaidu(oilLatitudeDouble!!.toDouble(), oilLongitudeDouble!!.toDouble())

                            // Elements 0 and 1 of each converted array go into the same parameter
                            // slots that take latitude and longitude in the Gaode call, turned
                            // into strings by concatenating with an empty string.
                            MapUtilsV1.openBaiDuNavi(
                                this,
                                gaoDeToBaidu?.let { "" + it[0] },
                                gaoDeToBaidu?.let { "" + it[1] },
                                "我的位置",
                                "" + gaoDeToBaidu1[0],
                                "" + gaoDeToBaidu1[1],
                                oilStationAddress
                            )
                        } catch (e: java.lang.Exception) {
                            // Covers both a failed parse and a failed conversion.
                            showDialogToast("未获取到位置信息，请稍后重试")
                        }
                    }
                }.show(this)
        }

        if (!TextUtils.isEmpty(this.longitudeDouble) && !TextUtils.isEmpty(this.latitudeDouble)) {
            aMap?.addMarker(
                MarkerOptions()
                    .position(LatLng(latitudeDouble!!.toDouble(), longitudeDouble!!.toDouble()))
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                resources,
                                R.drawable.driver_amap_start
                            )
                        )
                    )
                    .draggable(true)
            )
            // CameraPosition takes zoom 16, tilt 0 and bearing 0, giving a flat, north-up
            // street-level view.
            aMap?.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(LatLng(latitudeDouble!!.toDouble(), longitudeDouble!!.toDouble()), 16f, 0f, 0f)))
        }

        binding.tvOilstation.text = oilStationName
        // The distance string is shown as given, with the unit appended; for example "3.2" becomes
        // "3.2km".
        binding.tvDistanseoil.text = "${oilStationDistance}km"
        binding.tvStationoil.text = oilStationAddress
        // The station marker is added after the own-position block, so when both are present its
        // camera move runs last and the map ends up centred on the station.
        if (!TextUtils.isEmpty(this.oilLatitudeDouble) && !TextUtils.isEmpty(this.oilLongitudeDouble)) {
            aMap?.addMarker(
                MarkerOptions()
                    .position(LatLng(oilLatitudeDouble!!.toDouble(), oilLongitudeDouble!!.toDouble()))
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                resources,
                                R.drawable.driver_amap_end
                            )
                        )
                    )
                    .draggable(true)
            )
            aMap?.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(LatLng(oilLatitudeDouble!!.toDouble(), oilLongitudeDouble!!.toDouble()), 16f, 0f, 0f)))
        }
    }

    private fun location() {
        // Location updates start only after the permission is granted; nothing in this method
        // handles a denial.
        PermissionUtil.location(this, object : PermissionCallBack() {
            override fun onHasPermission() {
                locationHelper?.start(object : NowLocationHelpers.LocationListener {
                    override fun onLocation(code: Int, location: NowLocationHelpers.ELocation?) {
                        // Only code 200 updates the fields; any other code leaves the last known
                        // position in place and prompts the user to turn on location.
                        if (code == 200) {
                            latitudeDouble = location?.latitude
                            longitudeDouble = location?.longitude
                        } else {
                            showDialogToast("请开启定位，获取附近加油站")
                        }
                    }

                    // Repeated updates keep the position fresh; a failed repeat update is ignored
                    // without a toast.
                    override fun onLooperLocation(code: Int, location: NowLocationHelpers.ELocation?) {
                        if (code == 200) {
                            latitudeDouble = location?.latitude
                            longitudeDouble = location?.longitude
                        }
                    }

                })
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        // The map view is destroyed and the map reference dropped before the location helper is
        // stopped.
        binding.mapView.onDestroy()
        aMap = null
       locationHelper?.onDestroy()
    }

    /**
     * MapView needs its resume and pause calls forwarded to keep rendering in step with the
     * activity.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Map state goes into the same bundle that onCreate passes back to mapView.onCreate.
        binding.mapView.onSaveInstanceState(outState)
    }

    companion object {
        @JvmStatic
        fun startUI(context: Context, mDetail: EOilStationDetail?) {
            // A null detail starts nothing.
            if ( null == mDetail )
                return
            val intent = Intent(context, OilMapActivity::class.java)

            intent.putExtra("oilStationName", mDetail.stationName)
            intent.putExtra("oilStationDistance", mDetail.stationDistance)
            // stationSpace is the field shown and used as the station address.
            intent.putExtra("oilStationAddress", mDetail.stationSpace)
            intent.putExtra("oilLatitudeDouble", mDetail.stationLatAmap)
            intent.putExtra("oilLongitudeDouble", mDetail.stationLngAmap)
            context.startActivity(intent)
        }
    }


}
