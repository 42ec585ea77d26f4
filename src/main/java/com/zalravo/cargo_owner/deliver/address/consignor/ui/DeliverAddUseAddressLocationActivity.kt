/*
 * Lets the user name a new place and pick its position on a map, then returns the title, address,
 * coordinates and pro/city/area to the caller as a RESULT_OK intent. onCreate turns off map
 * gestures and waits for the map to load before initView wires the click handlers and initData
 * fills the name and region from the launching intent. Both pick handlers open the search screen,
 * clean its result and pass the coordinates to refreshMark. refreshMark sets locationLatLng, and
 * the confirm button will not return a result until it is set. The MapView lifecycle calls are
 * forwarded from the activity's own.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.router.RouterCallback
import com.calvidor.lib.router.ZCRouter
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.MapView
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.ui.UtilStatus

class DeliverAddUseAddressLocationActivity : AbstractLifecycleActivity<BaseViewModel>() {

    /**
     * Null until refreshMark runs, which only happens after a pick with both coordinates non-zero;
     * the confirm button refuses to finish while it is null.
     */
    private var locationLatLng: LatLng? = null
    /**
     * pro, city and area are first loaded in initData, then overwritten by every RESULT_OK pick,
     * even one whose coordinates are rejected.
     */
    var pro: String? = null
    var city: String? = null
    var area: String? = null
    /**
     * Created by the first refreshMark call and only moved after that, so there is at most one
     * marker.
     */
    private var mMarker: Marker? = null
    /**
     * Lazily resolved on first use in onCreate; refreshMark and the lifecycle overrides look the
     * MapView up again instead of using this.
     */
    private val mTencentMap: TencentMap by lazy { findViewById<MapView>(R.id.tencentmap).getMap() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.deliver_address_location_add_use_new_activity)
        UtilStatus.initStatus(this, -1)
        // Both SDK privacy-consent flags are set to true unconditionally, with no prompt in this
        // activity.
        TencentLocationManager.setUserAgreePrivacy(true)
        TencentMapInitializer.setAgreePrivacy(true)
        // The map only displays; its position changes only through the search screen result
        // handled in refreshMark.
        mTencentMap.uiSettings.setAllGesturesEnabled(false)
        // initView and initData run only once the map has loaded, so no click handler works before
        // then.
        mTencentMap.addOnMapLoadedCallback {
            initView()
            initData()
        }

    }


    fun initView() {
        findViewById<TextView>(R.id.tv_title)
            .setText(SpannableHepler("名称")
                .append(SpannableHepler.Txt("*", "#FE4C4C"))
                .builder())
        findViewById<TextView>(R.id.tv_title2)
            .setText(
                SpannableHepler("位置")
                    .append(SpannableHepler.Txt("*", "#FE4C4C"))
                    .append(SpannableHepler.Txt("  编辑地图确认新增地点的位置", "#999999", 12))
                    .builder()
            )
        findViewById<View>(R.id.view_onclick)
            .setOnClickListener {
                // Sends the current address text and point to the search screen, with 0.0 for both
                // coordinates while nothing has been picked.
                ZCRouter
                    .newIntent(this)
                    .to(DeliverAddUseSearchAddressLocationActivity::class.java)
                    .putString("address", findViewById<TextView>(R.id.tv_address).text.toString())
                    .putDouble("latitude", locationLatLng?.latitude ?: 0.0)
                    .putDouble("longitude", locationLatLng?.longitude ?: 0.0)
                    .withRouterCallback(object : RouterCallback {
                        // The callback data is cast to Intent, so any other type here throws.
                        override fun <T : Any?> onActivityForResult(resultCode: Int, data: T) {
                            if (resultCode == RESULT_OK) {
                                val intent = data as Intent
                                val address = intent.getStringExtra("address") ?: ""
                                val longitude = intent.getDoubleExtra("longitude", 0.0)
                                val latitude = intent.getDoubleExtra("latitude", 0.0)
                                pro = intent.getStringExtra("pro") ?: ""
                                city = intent.getStringExtra("city") ?: ""
                                area = intent.getStringExtra("area") ?: ""
                                // A literal "null" string is treated as empty, so pro "null"
                                // becomes "".
                                pro = if (TextUtils.equals("null", pro)) "" else pro
                                city = if (TextUtils.equals("null", city)) "" else city
                                area = if (TextUtils.equals("null", area)) "" else area
                                // A result with either coordinate exactly 0.0 leaves the marker
                                // and locationLatLng unchanged, although pro, city and area above
                                // are already replaced.
                                if (latitude != 0.0 && longitude != 0.0) {
                                    refreshMark(LatLng(latitude, longitude))
                                }
                                // The address text is replaced only by a non-empty value other
                                // than "null"; otherwise the previous text stays.
                                if (address.length > 0 && !TextUtils.equals(
                                        "null",
                                        address
                                    )
                                ) {
                                    findViewById<TextView>(R.id.tv_address).text = address
                                }

                            }
                        }
                    })
                    .start()
            }
        // The first pick also takes pro, city and area, and swaps the placeholder for the map; a
        // later pick through view_onclick updates the point, the address and the region.
        findViewById<FrameLayout>(R.id.fy_no_location)
            .setOnClickListener {
                ZCRouter
                    .newIntent(this)
                    .to(DeliverAddUseSearchAddressLocationActivity::class.java)
                    .withRouterCallback(object : RouterCallback {
                        override fun <T : Any?> onActivityForResult(resultCode: Int, data: T) {
                            if (resultCode == RESULT_OK) {
                                val intent = data as Intent
                                val address = intent.getStringExtra("address") ?: ""
                                val longitude = intent.getDoubleExtra("longitude", 0.0)
                                val latitude = intent.getDoubleExtra("latitude", 0.0)
                                pro = intent.getStringExtra("pro") ?: ""
                                city = intent.getStringExtra("city") ?: ""
                                area = intent.getStringExtra("area") ?: ""
                                pro = if (TextUtils.equals("null", pro)) "" else pro
                                city = if (TextUtils.equals("null", city)) "" else city
                                area = if (TextUtils.equals("null", area)) "" else area
                                // The placeholder is swapped for the map before the coordinate
                                // check, so the map shows even when the result carries 0.0 and no
                                // marker is placed.
                                findViewById<LinearLayout>(R.id.ly_map).visibility = View.VISIBLE
                                findViewById<FrameLayout>(R.id.fy_no_location).visibility =
                                    View.GONE
                                if (latitude != 0.0 && longitude != 0.0) {
                                    refreshMark(LatLng(latitude, longitude))
                                }
                                if (address.length > 0 && !TextUtils.equals(
                                        "null",
                                        address
                                    )
                                ) {
                                    findViewById<TextView>(R.id.tv_address).text = address
                                }

                            }
                        }
                    })
                    .start()
            }
        findViewById<TextView>(R.id.tv_ok_select)
            .setOnClickListener {
                // TextUtils.isEmpty only rejects an empty name, so a name of spaces passes.
                if (TextUtils.isEmpty(
                        findViewById<EditText>(R.id.et_name).text.toString()
                    )
                ) {
                    showDialogToast("请输入名称")
                    return@setOnClickListener
                }
                // locationLatLng is the only sign that a valid point was picked; the address text
                // alone is not enough.
                if (locationLatLng == null) {
                    showDialogToast("请选择地址")
                    return@setOnClickListener
                }
                val intent = Intent()
                intent.putExtra("title", findViewById<EditText>(R.id.et_name).text.toString())
                intent.putExtra("address", findViewById<TextView>(R.id.tv_address).text.toString())
                intent.putExtra("latitude", locationLatLng?.latitude ?: 0.0)
                intent.putExtra("longitude", locationLatLng?.longitude ?: 0.0)
                // pro is sent empty when it equals city, for example pro "Beijing" and city
                // "Beijing" gives pro "", and also when both are null.
                intent.putExtra("pro", if (TextUtils.equals(pro, city)) "" else pro)
                intent.putExtra("city", city ?: "")
                intent.putExtra("area", area ?: "")
                setResult(RESULT_OK, intent)
                finish()
            }
    }

    /**
     * Reads the name and region from the intent that launched this activity, not from a pick
     * result; no coordinates are read, so locationLatLng stays null until the user picks.
     */
    fun initData() {
        val name = intent.getStringExtra("title") ?: ""
        pro = intent.getStringExtra("pro") ?: ""
        city = intent.getStringExtra("city") ?: ""
        area = intent.getStringExtra("area") ?: ""
        // Same "null" string cleanup as the pick handlers.
        pro = if (TextUtils.equals("null", pro)) "" else pro
        city = if (TextUtils.equals("null", city)) "" else city
        area = if (TextUtils.equals("null", area)) "" else area
        // The placeholder is always shown first, even when a region came in, so the user must tap
        // fy_no_location before the map is visible.
        findViewById<LinearLayout>(R.id.ly_map).visibility = View.GONE
        findViewById<FrameLayout>(R.id.fy_no_location).visibility = View.VISIBLE
        findViewById<EditText>(R.id.et_name).setText(name)

    }

    /**
     * 更新地图
     */
    fun refreshMark(latLng: LatLng) {
        // Stored first, so the confirm button sees the new point even if the marker calls below do
        // nothing.
        locationLatLng = latLng
        // The first call adds the marker with the red icon and opens its info window; later calls
        // reuse it.
        if (mMarker == null) {
            mMarker = findViewById<MapView>(R.id.tencentmap).getMap()
                .addMarker(
                    MarkerOptions(latLng)
                        .icon(
                            BitmapDescriptorFactory.fromResource(
                                R.drawable.deliver_address_mark_red
                            )
                        )
                        .viewInfoWindow(true)
                )
            mMarker?.showInfoWindow()
        }
        // Runs on every call, including the first, so a new marker is also set to latLng and its
        // info window is redrawn.
        mMarker?.position = latLng
        mMarker?.refreshInfoWindow()

        // Recenters on the point at zoom 15 with no tilt or rotation, using the map's moveCamera
        // rather than an animation.
        findViewById<MapView>(R.id.tencentmap).getMap()
            .moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition(
                        latLng,
                        15f,
                        0f,
                        0f
                    )
                )
            )    // 移动地图到标记位置
    }


    /**
     * Each lifecycle override forwards to the MapView after the activity's own super call.
     */
    override fun onDestroy() {
        super.onDestroy()
        findViewById<MapView>(R.id.tencentmap).onDestroy()
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.tencentmap).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.tencentmap).onPause()
    }

}
