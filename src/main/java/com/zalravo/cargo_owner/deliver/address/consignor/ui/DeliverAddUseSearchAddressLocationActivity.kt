/*
 * Lets the user pick a point on a map and hands it back to the calling screen as an activity
 * result. Once the map has loaded, initView wires a debounced keyword search, the result list, the
 * confirm button and the camera listener. initData then centres the map on the address passed in
 * the intent, or on a single fresh device fix. Keyword search fills the list. A camera settle
 * reverse-geocodes the new centre, which refills the list with nearby places and replaces the
 * selection. selectPOI, pro, city and area hold the current choice that the confirm button copies
 * out, and onCameraChangeListener makes the next camera settle be ignored after a move the screen
 * makes itself.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.httpresponse.AdInfo
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.httpresponse.Poi
import com.tencent.lbssearch.`object`.param.Geo2AddressParam
import com.tencent.lbssearch.`object`.param.SearchParam
import com.tencent.lbssearch.`object`.result.Geo2AddressResultObject
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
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
import com.zalravo.cargo_owner.libcomm.utils.LocationUtil
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.widget.EditTextCloseView
import java.util.ArrayList

// The served map SDK's Poi has no ad_info (a search result's region); the screen keeps it beside each Poi.
private val poiAdInfos = java.util.WeakHashMap<Poi, AdInfo?>()
/**
 * Stores the region in a WeakHashMap keyed by the Poi. A Poi that never had a region set reads
 * back null, and an entry lapses once its Poi is no longer referenced.
 */
private var Poi.ad_info: AdInfo?
    get() = poiAdInfos[this]
    set(value) { poiAdInfos[this] = value }

/**
 * Reads the extras address, latitude, longitude, pro, city and area on entry. On confirm it
 * returns the same six names.
 */
class DeliverAddUseSearchAddressLocationActivity : AbstractLifecycleActivity<BaseViewModel>() {

    /**
     * Resolved lazily, so the first access must come after setContentView in onCreate.
     */
    private val mTencentMap: TencentMap by lazy { findViewById<MapView>(R.id.tencentmap).map }

    var city = ""
    var pro = ""
    var area = ""
    var selectPOI: Poi? = null
    private val mAdapter = SearchPoiResultAdapter()
    /**
     * While false, the next onCameraChangeFinished is skipped; every finish then sets it back to
     * true. It starts false, so the first camera settle after opening does not reverse-geocode.
     */
    private var onCameraChangeListener = false

    /**
     * A single marker, created by the first refreshMark and then only moved and retitled.
     */
    private var mMarker: Marker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.deliver_address_location_add_user_map_activity)
        // Both privacy flags are set before any location, map or search call made later in this
        // screen.
        UtilStatus.initStatus(this, -0x1)
        TencentLocationManager.setUserAgreePrivacy(true)
        TencentMapInitializer.setAgreePrivacy(true)

        mTencentMap.uiSettings.setScaleViewEnabled(true)
        // initView and initData wait for the map-loaded callback, so listeners and the first
        // camera move are not applied to a map that has not loaded yet.
        mTencentMap.addOnMapLoadedCallback {
            initView()
            initData()
        }
    }

    private fun initView() {
        // Typing is debounced by 500 ms before it searches. The IME search action below runs the
        // same search at once, without the delay.
        UtilRxView.afterTextChangeEvents(
            findViewById<EditTextCloseView>(R.id.et_search),
            500
        ) { e -> doSearch(e.toString()) }
        findViewById<EditTextCloseView>(R.id.et_search).setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch(v.text.toString())
                    return true
                }
                return false
            }
        })
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }

        findViewById<RecyclerView>(R.id.recyclerView_lbs).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView_lbs).adapter = mAdapter
        // Tapping a row marks it selected in the adapter and makes it the choice. Its region comes
        // from the ad_info attached when the list was filled, or blanks when none was attached.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val poi = adapter.data[position] as Poi
            mAdapter.selectPoi = poi
            mAdapter.notifyDataSetChanged()

            selectPOI = poi
            pro = poi.ad_info?.province ?: ""
            city = poi.ad_info?.city ?: ""
            area = poi.ad_info?.district ?: ""

            // Cleared before moving the camera, so the settle this move causes does not
            // reverse-geocode and replace the list the user just tapped in.
            onCameraChangeListener = false
            refreshMapCenter(poi.latLng)
            refreshMark(poi.title, poi.latLng)
        }


        findViewById<android.widget.TextView>(R.id.tv_ok_select).setOnClickListener {
            // Confirming is refused until some selection exists, whether from a tap, a map settle,
            // the passed-in address or the device fix.
            if (selectPOI == null) {
                showDialogToast("请选择地址")
                return@setOnClickListener
            }
            val intent = Intent()
            intent.putExtra("address", selectPOI?.address ?: "")
            intent.putExtra("latitude", selectPOI?.latLng?.latitude)
            intent.putExtra("longitude", selectPOI?.latLng?.longitude)

            // When province and city have the same name, "pro" is returned blank and only "city"
            // carries the name.
            val province =
                if (TextUtils.equals(pro, city)) "" else pro

            intent.putExtra("pro", province)
            intent.putExtra("city", city)
            intent.putExtra("area", area)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        mTencentMap.setInfoWindowAdapter(infoWindowAdapter)
        mTencentMap.setOnCameraChangeListener(object : TencentMap.OnCameraChangeListener {
            override fun onCameraChange(p0: CameraPosition) {
            }

            // Reverse-geocodes the settled centre only while the flag is set, then sets it so that
            // later drags are handled.
            override fun onCameraChangeFinished(p0: CameraPosition) {
                if (onCameraChangeListener) {
                    doLocation(p0.target)
                }
                onCameraChangeListener = true
            }
        })

    }


    fun initData() {
        // Missing extras fall back to an empty address and 0.0 coordinates. An empty address takes
        // the device-location path instead.
        val address = intent.getStringExtra("address") ?: ""
        val latitude = intent.getDoubleExtra("latitude", 0.0)
        val longitude = intent.getDoubleExtra("longitude", 0.0)

        pro = intent.getStringExtra("pro") ?: ""
        city = intent.getStringExtra("city") ?: ""
        area = intent.getStringExtra("area") ?: ""
        if (TextUtils.isEmpty(address)) {
            // With GPS off, LocationUtil.openGPS is called and no location request is made in this
            // pass.
            if (LocationUtil.isOpenGPS(this)) {
                PermissionUtil.location(this, object : PermissionCallBack() {
                    override fun onHasPermission() {
                        val request = TencentLocationRequest.create()
                        request.requestLevel = 3
                        var location = TencentLocationManager.getInstance(this@DeliverAddUseSearchAddressLocationActivity)
                        // The single-shot callback is delivered on the main looper, so it can
                        // update fields and move the map directly.
                        location.requestSingleFreshLocation(request, object : TencentLocationListener {
                            override fun onStatusUpdate(p0: String?, p1: Int, p2: String?) {

                            }

                            override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
                                // Any non-zero error is ignored and the map stays put. On success
                                // the choice becomes an untitled Poi holding the fix's address and
                                // point, and the map is centred with no marker or reverse-geocode.
                                if (error == 0) {
                                    val lng = LatLng(location!!.latitude, location!!.longitude)
                                    selectPOI = Poi()
                                    selectPOI?.address = location.address
                                    selectPOI?.latLng = lng

                                    pro = location.province ?: ""
                                    city = location.city ?: ""
                                    area = location.district ?: ""
                                    refreshMapCenter(lng)
                                }
                            }
                        }, Looper.getMainLooper())
                    }
                })
            } else {
                LocationUtil.openGPS(this)
            }
        } else {
            // A passed-in address becomes the initial choice and gets a titled marker. It is then
            // reverse-geocoded so the list shows nearby places, and that geocode replaces the
            // choice with the geocoded address.
            selectPOI = Poi()
            selectPOI?.address = address
            selectPOI?.latLng = LatLng(latitude, longitude)
            selectPOI?.let {
                // Cleared first so the centring move does not start a second reverse-geocode on
                // top of the explicit one below.
                onCameraChangeListener = false
                refreshMapCenter(it.latLng)
                refreshMark(address, it.latLng)
                doLocation(it.latLng)
            }
        }


    }


    /**
     * Each info window is a fresh TextView built from the marker's current title, which is why
     * refreshMark calls refreshInfoWindow after retitling.
     */
    private val infoWindowAdapter = object : TencentMap.InfoWindowAdapter {
        override fun getInfoWindow(marker: Marker?): View {
            return getInfoContents(marker)
        }

        override fun getInfoContents(marker: Marker?): View {
            val view = TextView(this@DeliverAddUseSearchAddressLocationActivity)
            view.run {
                setPadding(14, 5, 14, 5)
                setTextColor(Color.WHITE)
                text = marker?.title
                textSize = 14f
                gravity = Gravity.CENTER
                setBackgroundResource(R.drawable.base_btn_blue_6radius_shape)
            }
            return view
        }
    }

    // =====================地图生命周期=========================
    override fun onDestroy() {
        // Each lifecycle override forwards to the MapView after calling super, so the map pauses,
        // resumes and is released along with the activity.
        super.onDestroy()
        findViewById<MapView>(R.id.tencentmap).onDestroy()
    }

    // 继续操作地图上的元素
    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.tencentmap).onResume()
    }

    // 停止操作地图上的元素
    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.tencentmap).onPause()
    }


    /**
     * 地图系统中心移动到指定位置
     */
    internal fun refreshMapCenter(latLng: LatLng) {
        // Jumps without animation to a fixed zoom of 15 with no tilt or rotation, discarding any
        // zoom the user had set.
        val cameraPosition = CameraPosition(latLng, 15f, 0f, 0f)
        findViewById<MapView>(R.id.tencentmap).map.moveCamera(CameraUpdateFactory
            .newCameraPosition(cameraPosition))
    }

    private fun refreshMark(title: String, latLng: LatLng) {
        // The marker and its info window are created and opened only on the first call. Later
        // calls just move it, retitle it and redraw the bubble.
        if (mMarker == null) {
            mMarker = findViewById<MapView>(R.id.tencentmap).map.addMarker(MarkerOptions(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_file_new_location_map3))
                .viewInfoWindow(true))

            mMarker?.setInfoWindowEnable(true)
            mMarker?.showInfoWindow()
        }
        mMarker?.position = latLng
        mMarker?.title = title
        mMarker?.refreshInfoWindow()

    }


    private fun doLocation(point: LatLng) {
        val param = Geo2AddressParam(point)
        // Asks the reverse geocode to include nearby places, at most 3 per the page size below.
        param.getPoi(true)
        param.setPoiOptions(Geo2AddressParam.PoiOptions().setPageSize(3).setPolicy(3))
        val tencentSearch = TencentSearch(this)
        tencentSearch.geo2address(param, object : HttpResponseListener<Geo2AddressResultObject> {
            override fun onFailure(p0: Int, p1: String?, p2: Throwable?) {
                // A failure only shows the SDK message; the list, marker and choice stay as they
                // were.
                showToast(p1)
            }

            override fun onSuccess(p0: Int, regeocodeResult: Geo2AddressResultObject) {
                val address = regeocodeResult.result ?: return
                // Every nearby place is given the result's single region, so tapping a row can
                // fill pro, city and area.
                address.pois?.let { pois ->
                    pois.forEach { it.ad_info = address.ad_info }
                    mAdapter.setNewData(pois)
                }
                refreshMark(address.address, point)

                // The choice becomes the geocoded point itself rather than one of the listed
                // places, so it has an address but no title.
                selectPOI = Poi()
                selectPOI?.address = address.address
                selectPOI?.latLng = point

                pro = address.ad_info?.province ?: ""
                city = address.ad_info?.city ?: ""
                area = address.ad_info?.district ?: ""
            }
        })
    }


    private fun doSearch(key: String) {
        // The keyword is handed to the adapter before the request, including when it is empty.
        mAdapter.searchTxt = key
        // Emptying the box restores the nearby list by reverse-geocoding the marker's position.
        // Before any marker exists nothing happens.
        if (TextUtils.isEmpty(key)) {
            mMarker?.position?.let {
                doLocation(it)
            }
            return
        }
        val search = TencentSearch(this)
        val obj = SearchParam.Region("").autoExtend(true)
        val searchParam = SearchParam(key, obj)
        search.search(searchParam, object : HttpResponseListener<BaseObject> {
            override fun onFailure(p0: Int, p2: String?, p3: Throwable?) {
                // A failure is only logged, and the previous list stays on screen.
                Log.d("HttpResponseListener", "onFailure: $p0 $p2")
            }

            override fun onSuccess(p0: Int, p1: BaseObject?) {
                if (p1 == null) {
                    return
                }
                // Each hit is copied into a new Poi with title, address, point and region, and the
                // list is replaced. A null data list leaves the current rows untouched.
                val suggestionResultObject = p1 as SearchResultObject
                val data = suggestionResultObject.data
                if (data != null) {
                    val list = ArrayList<Poi>()
                    for (item in data) {
                        val poi = Poi()
                        poi.title = item.title
                        poi.address = item.address
                        poi.latLng = item.latLng
                        poi.ad_info = item.ad_info
                        list.add(poi)
                    }
                    mAdapter.setNewData(list)
                }
            }
        })
    }
}
