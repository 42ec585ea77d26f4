/*
 * Lets the user pick a loading or unloading point on a Tencent map and returns it to the caller as
 * intent extras. Once the map has loaded, initData picks the start point from the incoming extras,
 * in this order: given coordinates, a keyword search on the title, a geocode of city and area, or
 * a single device location fix. When the map's camera settles, doLocation reverse-geocodes the new
 * center. Moves that start from a known point clear onCameraChangeListener first, so the camera
 * event they cause is skipped; geocoder's move does not clear it, so its center is
 * reverse-geocoded. pro, city, area and locationLatLng hold the current choice, and the confirm
 * button packs them into the result.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.router.RouterCallback
import com.calvidor.lib.router.ZCRouter
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.Address2GeoParam
import com.tencent.lbssearch.`object`.param.Geo2AddressParam
import com.tencent.lbssearch.`object`.param.SearchParam
import com.tencent.lbssearch.`object`.result.Address2GeoResultObject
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
import com.zalravo.cargo_owner.deliver.address.consignor.dialog.SelectCityListDialog
import com.zalravo.cargo_owner.deliver.address.consignor.model.DeliverAddAddressModel
import com.zalravo.cargo_owner.deliver.address.consignor.ui.helper.isSpecialCitySearch
import com.zalravo.cargo_owner.libcomm.utils.LocationUtil
import com.zalravo.comm.data.entity.ECity
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.ui.UtilStatus

/**
 * 发货端地址管理
 */
class DeliverAddressLocationNewActivity : AbstractLifecycleActivity<BaseViewModel>() {
    /**
     * 初始化地图
     */
    private val mTencentMap: TencentMap by lazy{
         (findViewById<MapView>(R.id.tencentmap)).map
    }
    /**
     * The single marker. refreshMark creates it the first time it gets a non-null point, then only
     * moves it and changes its title.
     */
    private var mMarker: Marker? = null
    /**
     * The last point passed to refreshMark. The confirm button refuses to finish while this is
     * null and reads the returned coordinates from it.
     */
    private var locationLatLng : LatLng? = null
    /**
     * Set on the map in initView. Both methods build a new TextView that shows the marker's title.
     */
    private val infoWindowAdapter: TencentMap.InfoWindowAdapter =
        object : TencentMap.InfoWindowAdapter {
            // Returns the same view as getInfoContents, so one builder supplies the whole window.
            override fun getInfoWindow(p0: Marker?): View? {
                return getInfoContents(p0)
            }

            override fun getInfoContents(p0: Marker?): View? {
                // A new view is built on every call. The setPadding values below are pixels.
                val tv = TextView(this@DeliverAddressLocationNewActivity)
                // 设置marker弹窗内容区域的左右上下内边距
                tv.setPadding(14, 5, 14, 5)
                // 设置marker弹窗内容文字颜色
                tv.setTextColor(Color.WHITE)
                // 设置marker弹窗内容显示的文字
                tv.text = p0?.title
                // 设置marker弹窗内容的文字大小
                tv.textSize = 14f
                // 设置marker弹窗内容布局的对齐方式（居中）
                tv.gravity = Gravity.CENTER
                // 设置marker弹窗内容区域背景图
                tv.setBackgroundResource(R.drawable.base_btn_blue_6radius_shape)
                return tv
            }

        }

    /**
     * setContentView must run before mTencentMap is first read, because the lazy property looks up
     * the MapView in this layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.deliver_address_location_new_activity2)
        UtilStatus.initStatus(this@DeliverAddressLocationNewActivity, Color.WHITE)
        TencentLocationManager.setUserAgreePrivacy(true)
        //同意隐私合规
        TencentMapInitializer.setAgreePrivacy(true);
        mTencentMap.uiSettings.isScaleViewEnabled = true
        // initView and initData run only after the map has loaded. initView comes first, so the
        // camera listener is already registered when initData first moves the camera.
        mTencentMap.addOnMapLoadedCallback(TencentMap.OnMapLoadedCallback {
            initView()
            initData()
        })
    }

    /**
     * The current province, city and district. They are written by the incoming extras, the
     * location fix, the search results, the city dialog, the search page and doLocation. They are
     * read by geocoder, the search page and the returned result.
     */
    var pro: String? = null
    var city : String? = null
    var area : String? = null
    /**
     * Reads the caller's extras and picks how to place the first point. Coordinates are used
     * directly; otherwise a title triggers a keyword search; otherwise a city triggers geocoder;
     * otherwise the device is located.
     */
    fun initData() {
        pro = intent.getStringExtra("pro")?:""
        city = intent.getStringExtra("city")?:""
        area = intent.getStringExtra("area")?:""
        // A type of 1, which is also the default, labels the button as a loading point. Any other
        // value labels it as an unloading point.
        val type = intent.getIntExtra("type", 1)

        val title = intent.getStringExtra("title")?:""
        val address = intent.getStringExtra("address")?:""
        val latitude = intent.getDoubleExtra("latitude", 0.0)
        val longitude = intent.getDoubleExtra("longitude", 0.0)
        // An empty city shows a fixed default label. Otherwise city and area are joined without a
        // space, while the location branch below joins them with a space.
        findViewById<TextView>(R.id.tv_city_ares).text = if(TextUtils.isEmpty(city)) "南京市 鼓楼区" else "$city$area"
        findViewById<TextView>(R.id.et_search).text = title
        findViewById<ImageView>(R.id.iv_clear).visibility = if(TextUtils.isEmpty(title)) View.GONE else  View.VISIBLE
        findViewById<TextView>(R.id.tv_ok_select).text = if(type == 1) "设为装货点" else "设为卸货点"
        // The default of 0.0 marks coordinates as absent, and so does any value at or below zero.
        // For example, latitude 32.0 with longitude 0.0 still goes to the search branches.
        if(latitude <= 0 || longitude<=0){
            if(TextUtils.isEmpty(title)){
                if(TextUtils.isEmpty(city)){
                    val target = this@DeliverAddressLocationNewActivity
                    // With GPS off, only LocationUtil.openGPS runs, and no location request is
                    // made.
                    val openGPS = LocationUtil.isOpenGPS(target)
                    if (openGPS) {
                        PermissionUtil.location(target, object : PermissionCallBack() {
                            override fun onHasPermission() {
                                val request = TencentLocationRequest.create()
                                // The admin-area level is requested so the fix carries the
                                // province, city and district read below.
                                request.requestLevel = TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA
                                //开始定位
                                TencentLocationManager.getInstance(this@DeliverAddressLocationNewActivity).requestSingleFreshLocation(request, object :
                                    TencentLocationListener {
                                    // Only error 0 updates the screen; any other error leaves it
                                    // as it was. The listener runs on the main looper, so views
                                    // are touched directly here.
                                    override fun onLocationChanged(location: TencentLocation, error: Int, reason: String) {
                                        if(error == 0){
                                            findViewById<LinearLayout>(R.id.ly_select).visibility = View.VISIBLE
                                            findViewById<LinearLayout>(R.id.ly_lbs_list).visibility = View.GONE
                                            findViewById<TextView>(R.id.tv_address_name).text = location.name
                                            findViewById<TextView>(R.id.tv_address_info).text = location.address
                                            pro = location.province
                                            city = location.city
                                            area = location.district
                                            findViewById<TextView>(R.id.tv_city_ares).text = "${location.city} ${location.district}"
                                            val latLng = LatLng(location.latitude, location.longitude)
                                            // Clears the flag so the camera move from
                                            // refreshMapCenter does not call doLocation and
                                            // replace the located name.
                                            onCameraChangeListener = false
                                            refreshMapCenter(latLng)
                                            refreshMark(location.name, latLng)
                                        }
                                    }

                                    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
                                    }
                                }, Looper.getMainLooper())

                            }
                        })
                    } else {
                        LocationUtil.openGPS(this@DeliverAddressLocationNewActivity)
                    }
                }else{
                    //请求lbs搜索
                    geocoder(city?:"" , area?:"")
                }
            }else{
                //请求lbs搜索
                showLoading(true)
                // Searches the title as a keyword within the region named by city plus area. With
                // no city or area set, the region string is empty.
                val tencentSearch = TencentSearch(this)
                val region: SearchParam.Region = SearchParam.Region((city?:"") + (area?:""))
                region.autoExtend(true)
                // Keeps the title so the callback can compare it with the result titles.
                val key = title
                tencentSearch.search(SearchParam(title?:"", region), object : HttpResponseListener<SearchResultObject> {
                    override fun onSuccess(arg0: Int, arg1: SearchResultObject?) {
                        hideLoading()
                        // A null response only hides the loading indicator.
                        if (arg1 == null) {
                            return
                        }
                        val lbsTitle = key
                        arg1.let{ response ->
                            response.data?.let{
                                //只有一个
                                if(it.size == 1 && TextUtils.equals(it[0].title, lbsTitle)){
                                    // One result whose title exactly matches the keyword is
                                    // applied at once. For keyword "A", a single result "A" is
                                    // applied, while two results, or one titled "A1", open the
                                    // list instead.
                                    val data = it[0]
                                    findViewById<LinearLayout>(R.id.ly_select).visibility = View.VISIBLE
                                    findViewById<LinearLayout>(R.id.ly_lbs_list).visibility = View.GONE
                                    findViewById<TextView>(R.id.tv_address_name).text = data.title
                                    findViewById<TextView>(R.id.tv_address_info).text = data.address
                                    pro = data.ad_info.province
                                    city = data.ad_info.city
                                    area = data.ad_info.district
                                    findViewById<TextView>(R.id.tv_city_ares).text = "${city}${area}"
                                    onCameraChangeListener = false
                                    refreshMapCenter(data.latLng)
                                    refreshMark(data.title, data.latLng)
                                }else{
                                    // The list path shows ly_lbs_list but does not hide ly_select.
                                    val infoAdapter = SearchLBSResultAdapter()
                                    findViewById<LinearLayout>(R.id.ly_lbs_list).visibility = View.VISIBLE
                                    findViewById<RecyclerView>(R.id.recyclerView_lbs).layoutManager = LinearLayoutManager(this@DeliverAddressLocationNewActivity)
                                    findViewById<RecyclerView>(R.id.recyclerView_lbs).adapter = infoAdapter
                                    //item点击
                                    infoAdapter.setOnItemClickListener { adapter, view, position ->
                                        val data = adapter.data[position] as SearchResultObject.SearchResultData
                                        findViewById<LinearLayout>(R.id.ly_lbs_list).visibility = View.GONE
                                        findViewById<LinearLayout>(R.id.ly_select).visibility = View.VISIBLE
                                        findViewById<TextView>(R.id.tv_address_name).text = data.title
                                        findViewById<TextView>(R.id.tv_address_info).text = data.address
                                        pro = data.ad_info.province
                                        city = data.ad_info.city
                                        area = data.ad_info.district
                                        findViewById<TextView>(R.id.tv_city_ares).text = "${city}${area}"
                                        onCameraChangeListener = false
                                        refreshMapCenter(data.latLng)
                                        refreshMark(data.title, data.latLng)
                                    }
                                    // The data is set after the click listener is attached.
                                    infoAdapter.setNewData(arg1.data)
                                }
                            }

                        }


                    }

                    // On failure the indicator is hidden and the screen is otherwise unchanged.
                    override fun onFailure(arg0: Int, arg2: String?, arg3: Throwable?) {
                        hideLoading()
                    }

                })
            }
        }else{
            // Valid coordinates from the caller are shown without any network call, using the
            // caller's own title and address.
            findViewById<LinearLayout>(R.id.ly_select).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_address_name).text = title
            findViewById<TextView>(R.id.tv_address_info).text = address
            val latLng = LatLng(latitude, longitude)
            onCameraChangeListener = false
            refreshMapCenter(latLng)
            refreshMark(title, latLng)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        //在activity执行onDestroy时执行mapView.onDestroy()，实现地图生命周期管理
        findViewById<MapView>(R.id.tencentmap).onDestroy();
    }

    override fun onResume() {
        super.onResume()
        //在activity执行onResume时执行mapView.onResume()，实现地图生命周期管理
        findViewById<MapView>(R.id.tencentmap).onResume();
    }

    override fun onPause() {
        super.onPause()
        //在activity执行onPause时执行mapView.onPause()，实现地图生命周期管理
        findViewById<MapView>(R.id.tencentmap).onPause();
    }

    /**
     * Jumps without animation to zoom 15, tilt 0 and bearing 0. The camera-finished event that
     * follows calls doLocation unless onCameraChangeListener was cleared beforehand.
     */
    fun refreshMapCenter(latLng: LatLng?) {
        val tencentMap = findViewById<MapView>(R.id.tencentmap).map
        tencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(latLng, 15f, 0f, 0f)))
    }

    /**
     * 点击地图,刷新储存到本地的marker内容及点击marker样式，保证最新。
     */
    fun refreshMark(title: String?, latlng : LatLng?) {
        // Recorded even when null, which makes the confirm button refuse until a point is set
        // again.
        locationLatLng = latlng
        // Without a point, no marker is created.
        if (mMarker == null && latlng != null) {
            val options = MarkerOptions(latlng)
                // 设置Marker的经纬度坐标
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_file_new_location_map3))
                // 设置Marker的图标
                .viewInfoWindow(true) // 设置Marker使用默认infoWindow,请勿设置其它属性
            mMarker = findViewById<MapView>(R.id.tencentmap).map.addMarker(options)
            //若使用自定义样式InfoWindowAdapter，此处无需setInfoWindowEnable
            mMarker?.setInfoWindowEnable(true)
            // The window is shown as soon as the marker is created. Later calls only refresh it so
            // the adapter redraws the new title.
            mMarker?.showInfoWindow()
        }
        mMarker?.position = latlng
        mMarker?.title = title
        mMarker?.refreshInfoWindow()
    }

    /**
     * When false, the next camera-finished event skips doLocation. The listener sets it back to
     * true after every event, so one clear suppresses exactly one event. For example: clear, move
     * the camera, the event is skipped and the flag becomes true, and the next drag
     * reverse-geocodes.
     */
    private var onCameraChangeListener = false
    private fun initView() {
        // Wires the page's controls and the map listeners. This runs only from the map-loaded
        // callback.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        // The close control only hides itself.
        findViewById<TextView>(R.id.tv_map_close).setOnClickListener { findViewById<TextView>(R.id.tv_map_close).visibility = View.GONE }
        // Clearing empties the text and hides the icon; the chosen point, marker and pro, city and
        // area stay as they are.
        findViewById<ImageView>(R.id.iv_clear).setOnClickListener {
            findViewById<TextView>(R.id.et_search).text = ""
            findViewById<ImageView>(R.id.iv_clear).visibility = View.GONE
        }
        // The city dialog replaces pro, city and area, empties the search text and calls geocoder.
        // The flag is not cleared, so the resulting center is reverse-geocoded into the marker and
        // the panel.
        findViewById<TextView>(R.id.tv_city_ares).setOnClickListener {
            SelectCityListDialog().setData(getViewModel(
                DeliverAddAddressModel::class.java
            )
            ) { dialog: SelectCityListDialog, province: ECity?, cityItem: ECity?, areaItem: ECity? ->
                dialog.dismiss()
                pro = province?.areaName?:""
                city = cityItem?.areaName?:""
                area = areaItem?.areaName?:""
                findViewById<TextView>(R.id.et_search).text = ""
                findViewById<TextView>(R.id.tv_city_ares).text = "${cityItem?.areaName?:""}${areaItem?.areaName?:""}"
                geocoder(cityItem?.areaName?:"", areaItem?.areaName?:"")
            }.show(this@DeliverAddressLocationNewActivity)
        }
        // Opens the search page with the current division and text. The picked place comes back
        // through the RouterCallback.
        findViewById<TextView>(R.id.et_search).setOnClickListener { //跳转搜索页面
            ZCRouter.newIntent(this@DeliverAddressLocationNewActivity).to(DeliverAddressLocationSearchNewActivity2::class.java)
                .putString("pro", pro)
                .putString("city", city)
                .putString("area", area)
                .putString("title", findViewById<TextView>(R.id.et_search).text.toString())
                .withRouterCallback(object : RouterCallback {
                    override fun <T> onActivityForResult(resultCode: Int, data: T) {
                        super.onActivityForResult(resultCode, data)
                        if (resultCode == RESULT_OK) {
                            // The result data is cast to an Intent.
                            val intent = data as Intent
                            pro = intent.getStringExtra("pro")?:""
                            city = intent.getStringExtra("city")?:""
                            area = intent.getStringExtra("area")?:""
                            val title = intent.getStringExtra("title")?:""
                            val address = intent.getStringExtra("address")?:""
                            // Missing coordinates default to 0.0 and are used as given; this path
                            // does not check them.
                            val longitude = intent.getDoubleExtra("longitude", 0.0)
                            val latitude = intent.getDoubleExtra("latitude", 0.0)
                            findViewById<LinearLayout>(R.id.ly_select).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.ly_lbs_list).visibility = View.GONE
                            findViewById<TextView>(R.id.tv_address_name).text = title
                            // An address that is the literal text "null" is shown as empty.
                            findViewById<TextView>(R.id.tv_address_info).text = if(TextUtils.equals("null" ,address)) "" else  address
                            findViewById<TextView>(R.id.tv_city_ares).text = city + area
                            findViewById<TextView>(R.id.et_search).text = title
                            findViewById<ImageView>(R.id.iv_clear).visibility = View.VISIBLE
                            // Cleared so the move to the chosen place is not reverse-geocoded over
                            // its title.
                            onCameraChangeListener = false
                            val latLng = LatLng(latitude, longitude)
                            refreshMapCenter(latLng)
                            refreshMark(title, latLng)
                        }
                    }
                }).start()
        }
        // Returns the current choice to the caller. title and address come from the displayed
        // text, so they reflect whatever was last shown.
        findViewById<TextView>(R.id.tv_ok_select).setOnClickListener { //选择完成，回调数据给上个页面
            if(locationLatLng == null){
                showToast("请选择地址")
                return@setOnClickListener
            }
            val intent = Intent()
            // When pro and city are the same string, pro is sent as empty. For example, pro "X"
            // with city "X" sends pro "".
            intent.putExtra("pro", if (TextUtils.equals(pro, city)) "" else pro)
            intent.putExtra("city", city)
            intent.putExtra("area", area)
            intent.putExtra("title", findViewById<TextView>(R.id.tv_address_name).text.toString())
            intent.putExtra("address", findViewById<TextView>(R.id.tv_address_info).text.toString())
            intent.putExtra("latitude", locationLatLng?.latitude?:0.0)
            intent.putExtra("longitude", locationLatLng?.longitude?:0.0)
            setResult(RESULT_OK, intent)
            finish()
        }

        // The map uses the custom adapter for every marker info window.
        mTencentMap.setInfoWindowAdapter(infoWindowAdapter);
        mTencentMap.setOnCameraChangeListener(object : TencentMap.OnCameraChangeListener{
            override fun onCameraChangeFinished(position: CameraPosition) {
                // The flag is checked before it is set. A cleared flag therefore skips only this
                // one event.
                if (onCameraChangeListener) doLocation(position.target)
                onCameraChangeListener = true
            }

            override fun onCameraChange(p0: CameraPosition?) {
            }

        })
    }


    //地址转坐标，并移动地图中心
    fun geocoder(city: String, address: String){
        // Geocodes the address parameter, which callers fill with the area, within a region built
        // from pro, the given city and the area field. It only moves the center. The marker, the
        // panel and locationLatLng change afterwards only through the camera event and doLocation.
        val search = TencentSearch(this)
        search.address2geo(Address2GeoParam(address).region(
            isSpecialCitySearch(
                province = pro?:"",
                city = city,
                district = area?:""
            )
        ), object : HttpResponseListener<Address2GeoResultObject>{
            override fun onSuccess(arg0: Int, arg1: Address2GeoResultObject?) {
                // A null result is ignored. A failure is only logged.
                if (arg1 == null) return
                arg1.result?.latLng?.let { refreshMapCenter(it) }
            }

            override fun onFailure(arg0: Int, arg1: String?, arg2: Throwable?) {
                Log.e("test", "error code:" + arg0 + ", msg:" + arg1)
            }

        })
    }


    /**
     * Reverse-geocodes a settled map center into the marker title, the panel and pro, city and
     * area. It asks for up to 3 POIs with policy 3.
     */
    private fun doLocation(point : LatLng) {
        val tencentSearch = TencentSearch(this)
        //	GEO地址转换，使用Geo2AddressParam类封装请求参数，使用geo2address完成调用
        val geoParam = Geo2AddressParam(point)
        geoParam.getPoi(true)
        geoParam.setPoiOptions(Geo2AddressParam.PoiOptions().setPageSize(3).setPolicy(3))
        tencentSearch.geo2address(geoParam, object : HttpResponseListener<Geo2AddressResultObject> {
            override fun onSuccess(code: Int, regeocodeResult: Geo2AddressResultObject) {
                // Both title and detail start as the formatted address of the point.
                var title: String? = regeocodeResult.result.address
                var detail = regeocodeResult.result.address
                // 最近的POI在100米以内时，优先显示该POI
                regeocodeResult.result?.let {
                    it.pois?.let {
                        if (it.size > 0) {
                            // The first POI wins only when it is under 100 away. For example, a
                            // POI at 80 replaces title and detail, while one at 150 leaves the
                            // address.
                            if (it[0]._distance < 100) {
                                title = it[0].title
                                detail = it[0].address
                            }
                        }
                    }
                }
                // The marker and locationLatLng are updated before the title checks, so they move
                // even when the panels are hidden below.
                refreshMark(title, point)
                // An empty title falls through and is shown as is.
                if (TextUtils.isEmpty(title)) {

                } else {
                    // A title containing this fixed substring hides both panels and returns early.
                    // The panel text and pro, city and area then keep their earlier values, while
                    // the marker already holds the new point.
                    if (title?.contains("政府") == true) {
                        findViewById<LinearLayout>(R.id.ly_lbs_list).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.ly_select).visibility = View.GONE
                        return
                    }
                }
                findViewById<LinearLayout>(R.id.ly_lbs_list).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ly_select).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_address_name).text = title
                findViewById<TextView>(R.id.tv_address_info).text = detail
                pro = regeocodeResult.result?.ad_info?.province
                city = regeocodeResult.result?.ad_info?.city
                area = regeocodeResult.result?.ad_info?.district
            }

            // Failures are only shown as a toast. The marker and the panel stay unchanged.
            override fun onFailure(code: Int, message: String?, error: Throwable?) {
                showToast(message)
            }
        })
    }
}
