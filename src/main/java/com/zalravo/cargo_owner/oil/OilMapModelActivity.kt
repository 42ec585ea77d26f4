/*
 * Shows fuel stations near the phone in two views, a paged list and map markers, switched by a
 * two-tab bar. Setup runs in bindView: it prepares the map and the location client. Once location
 * permission is granted, the first location fix fills two request objects, reqOilMap for the map
 * and reqOilMapV1 for the list, and sends them to OilMapModel and OilModel. Results come back
 * through the LiveDataMatch methods, which either fill the list or clear the map, redraw the
 * markers and fit the camera to them. The fuel, price and area dialogs each change both requests
 * and send them again, so both views use the same filters.
 */
package com.zalravo.cargo_owner.oil

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.OilMapModelActivityBinding
import com.zalravo.cargo_owner.oil.adapter.OilStationItemAdapterV1
import com.zalravo.cargo_owner.oil.dialog.OilSelectAddressHomeDialog
import com.zalravo.cargo_owner.oil.dialog.SelectAreaDialog
import com.zalravo.cargo_owner.oil.dialog.SelectFuelOilTypeDialog
import com.zalravo.cargo_owner.oil.dialog.SelectPriceDialog
import com.zalravo.cargo_owner.oil.entity.RspOilMap
import com.zalravo.cargo_owner.oil.model.OilMapModel
import com.zalravo.cargo_owner.oil.model.OilModel
import com.zalravo.cargo_owner.oil.model.request.EOilStationItemV1
import com.zalravo.cargo_owner.oil.model.request.ReqOilMap
import com.zalravo.cargo_owner.oil.model.request.ReqOilMapV1
import com.zalravo.cargo_owner.oil.utils.MapUtilsHelper
import com.zalravo.comm.data.entity.ECity
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.tablayout.CommonTabEntity

import java.util.ArrayList

/***
 * 油站地图
 */
class OilMapModelActivity : BaseActivity<OilMapModel>() {
    companion object {
        @JvmStatic
        fun startUI(context: Context?) {
            val intent = Intent(context, OilMapModelActivity::class.java)
            context?.startActivity(intent)
        }
    }

    private var _binding: OilMapModelActivityBinding? = null
    /**
     * Non-null view of _binding; reading it before bindView or after onDestroy throws, because
     * _binding is null then.
     */
    private val binding get() = _binding!!

    override fun bindView(savedInstanceState: Bundle?) {
        // Binds to the first child of the content frame, so the layout from getLayout must already
        // be inflated when bindView runs.
        _binding = OilMapModelActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // mapFlag tells the two queries apart: "1" is the paged list request and "2" is the map
        // request.
        reqOilMapV1.mapFlag = "1"
        reqOilMap.mapFlag = "2"
        initView()
        // The MapView must get onCreate before initMap reads its map; the lifecycle overrides
        // below forward the rest of its lifecycle.
        binding.mapView.onCreate(savedInstanceState)
        initMap()
        initLocation()
        // Runs after initLocation, because startLocation only acts when the client was created.
        startLocation()
    }

    private var aMap: AMap? = null
    private var mLocationClient: AMapLocationClient? = null

    private var reqOilMap = ReqOilMap()
    private var reqOilMapV1 = ReqOilMapV1()
    /**
     * Phone coordinates as strings built from the fix's doubles; they stay null until the first
     * good fix arrives.
     */
    private var mobileLatitude: String? = null
    private var mobileLongitude: String? = null
    /**
     * Stations from the latest map result, kept so a marker click can find its station by
     * coordinates.
     */
    private var mMarkerData: List<RspOilMap>? = null
    private var maxPrice: String? = null
    private var minPrice: String? = null
    /**
     * Last fuel choice, which is also handed to the address dialog opened from tvMapPlan.
     */
    private var oilFuelValues: String? = null


    private val mAdapterV1 = OilStationItemAdapterV1()
    private fun initView() {
        bindClickEvent(binding.tvMapPlan)
        bindClickEvent(binding.selectOil)
        bindClickEvent(binding.selectAddress)
        bindClickEvent(binding.selectPrice)
        binding.commonTabLayout1.apply {
            val mTabEntities: ArrayList<CustomTabEntity> = ArrayList(2)
            mTabEntities.add(CommonTabEntity().apply { title = "附近站点列表" })
            mTabEntities.add(CommonTabEntity().apply { title = "地图" })
            setTabData(mTabEntities)
            // switchTab is called directly so that the first visibility (list shown, map hidden)
            // matches tab 0.
            currentTab = 0;
            switchTab(0)
            setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(index: Int) {
                    switchTab(index)
                }

                override fun onTabReselect(position: Int) {

                }
            })
        }

        // The adapter's own click listener shows a non-cancelable notice with a single OK button
        // about featured stations; the tapped position is not used.
        mAdapterV1.onClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            DialogBuilder().apply {
                setTitle("提示")
                setCancelable(false)
                setHideCancel(true)
                setMessage("精选站点是指平台为您推荐的直开站点，为您提供优惠的价格和周到的服务。")
                setOKText("我知道了")
            }.let {
                showDialog(it)
            }
        }
        binding.swipeRefreshMoreLayout.apply {
            setAdapter(mAdapterV1, true)
            setEmptyView(CommEmptyView.creatorDef(this@OilMapModelActivity))
            // The page number from the layout is stored in the list request before it is sent; the
            // filter handlers reset it to 1 themselves.
            setOnLoadListener2 { nowPage ->
                reqOilMapV1.nowPage = nowPage
                refreshOilList()
            }
            addItemDecorationSize(9)
            addOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.tvGoto) {
                    // Rows are read back from the adapter by position and cast to
                    // EOilStationItemV1; tvGoto passes the station's coordinates and address to
                    // MapUtilsHelper.open.
                    val entity = mAdapterV1.data[position] as EOilStationItemV1
                    MapUtilsHelper().apply {
                        dlat = entity.stationLatAmap
                        dlon = entity.stationLngAmap
                        dname = entity.oilStationAddress
                    }.open(this@OilMapModelActivity)
                }
            }
            addOnItemListener(object : OnItemClickListener() {
                override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // A tap elsewhere on a row opens the station detail by its id.
                    val entity = mAdapterV1.data[position] as EOilStationItemV1
                    OilStationDetailActivity.startContentUI(this@OilMapModelActivity, entity.oilStationId)
                }
            })
            onAutoRefresh()
        }
    }

    /***
     * 刷新列表
     */
    private fun refreshOilList() {
        // Coordinates are only filled while still null. The filters store empty strings, which are
        // not null, so an area or filter search is not pulled back to the phone's position.
        // Example: after an area is chosen, latitude is "" and stays "" on the next page.
        if (reqOilMapV1.latitude == null) reqOilMapV1.latitude = mobileLatitude
        if (reqOilMapV1.longitude == null) reqOilMapV1.longitude = mobileLongitude
        reqOilMapV1.mapFlag = "1"
        getViewModel(OilModel::class.java).loadDataV2(reqOilMapV1)
    }

    /**
     * 切换模式
     */
    private fun switchTab(position: Int) {
        // Any index other than 0 or 1 leaves visibility unchanged.
        when (position) {
            0 -> {
                ViewUtil.setVisible(binding.mapView, false)
                ViewUtil.setVisible(binding.swipeRefreshMoreLayout, true)
            }
            1 -> {
                ViewUtil.setVisible(binding.mapView, true)
                ViewUtil.setVisible(binding.swipeRefreshMoreLayout, false)
            }
        }
    }

    private fun initMap() {
        // The map is taken only once; later calls keep the first instance.
        if (aMap == null) aMap = binding.mapView.map
    }

    private fun initMarker(mStratPoint: LatLonPoint, data: RspOilMap) {
        val view = LayoutInflater.from(this).inflate(R.layout.oil_map_marker_layout, null, false)
        val textView = view.findViewById<TextView>(R.id.tv_detail)
        // The label is priceShowScript when present, otherwise the minimum price with a yuan sign:
        // minPrice "6.85" gives "¥6.85". The view is then turned into the marker's bitmap icon.
        if (!TextUtils.isEmpty(data.priceShowScript)) {
            textView.text = data.priceShowScript
        } else {
            textView.text = "¥" + data.minPrice
        }
        val options = MarkerOptions().also { it.position(convertToLatLng(mStratPoint)) }.also { it.draggable(false) }
                .also { it.icon(BitmapDescriptorFactory.fromView(view)) }.also { it.isGps = true }.also { it.setInfoWindowOffset(0, 0) }
        aMap?.addMarker(options)
        // The click listener is set again for each marker added, each time with the same logic. It
        // looks for stations whose parsed coordinates equal the marker's position exactly, using
        // the same "0.00" fallback as createMarker. It opens a detail screen for every match, so
        // two stations at the same point both open. Returning false leaves the click unconsumed.
        aMap?.setOnMarkerClickListener { marker ->
            val position = marker.position
            val mLatitude = position.latitude
            val mLongitude = position.longitude
            mMarkerData?.forEach {
                var latitude = it.latitude
                var longitude = it.longitude
                if (TextUtils.isEmpty(latitude)) {
                    latitude = "0.00"
                }
                if (TextUtils.isEmpty(longitude)) {
                    longitude = "0.00"
                }
                val sameLatitude = mLatitude == latitude.toDouble()
                val sameLongitude = mLongitude == longitude.toDouble()
                if (sameLatitude && sameLongitude) {
                    OilStationDetailActivity.startContentUI(this@OilMapModelActivity, it.oilStationId)
                }
            }
            false
        }
    }

    private fun initLocation() {
        try {
            // Creating the client can throw. The catch then leaves mLocationClient null, so
            // startLocation does nothing and the first queries never run.
            mLocationClient = AMapLocationClient(applicationContext)
            mLocationClient?.setLocationListener(mLocationListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startLocation() {
        // Only the granted case is handled; without the permission no location is requested and
        // mLocationListener never sends its queries.
        PermissionUtil.location(this, object : PermissionCallBack() {
            override fun onHasPermission() {
                if (mLocationClient != null) {
                    mLocationClient?.startLocation()
                }
            }
        })
    }

    /**
     * Runs on the first location result: it stops further updates, then, for a good fix, fires both queries, mapFlag
     * "2" for the map markers and mapFlag "1" for the list, centred on the phone with radius "20".
     */
    var mLocationListener = AMapLocationListener {
        mLocationClient?.stopLocation()
        if (it == null || it.errorCode != 0) return@AMapLocationListener
        mobileLatitude = "" + it.latitude
        mobileLongitude = "" + it.longitude
        reqOilMap.latitude = mobileLatitude
        reqOilMap.longitude = mobileLongitude
        reqOilMap.radius = "20"
        viewModel?.queryList(reqOilMap)
        reqOilMapV1.latitude = mobileLatitude
        reqOilMapV1.longitude = mobileLongitude
        reqOilMapV1.radius = "20"
        getViewModel(OilModel::class.java).loadDataV2(reqOilMapV1)

    }

    private fun convertToLatLng(point: LatLonPoint): LatLng {
        return LatLng(point.latitude, point.longitude)
    }

    /**
     * The list result for mapFlag "1", matched by its tag, is passed to the refresh layout as one
     * page.
     */
    @LiveDataMatch(tag = "查询成功")
    fun queryOilStationAroundSuccessV2(page: PageList<EOilStationItemV1>) {
        binding.swipeRefreshMoreLayout.onRefreshCompale(page)
    }

    @LiveDataMatch(tag = "查询失败")
    fun queryOilStationAroundErrorV2() {
        // On a failed list query, the layout's load-more state is marked as failed.
        binding.swipeRefreshMoreLayout.onLoadMoreFail()
    }

    /***
     * 地图
     */
    @LiveDataMatch
    fun onSuccess(data: PageList<RspOilMap>) {
        // Old markers are removed first, so each map result replaces the previous set instead of
        // adding to it.
        aMap?.clear()
        createMarker(data.rootArray)
    }

    private fun zoomToSpan(points: ArrayList<LatLonPoint>) {
        try {
            // Any Throwable from building the bounds or moving the camera is caught and printed,
            // so a bad result leaves the camera where it was. The 300 is the padding in pixels
            // around the fitted area.
            val bounds = getLatLngBounds(points)
            aMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 300))
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun getLatLngBounds(points: ArrayList<LatLonPoint>): LatLngBounds {
        val bounds = LatLngBounds.builder()
        // Each point widens the bounds, so the result covers every station, including any placed
        // at 0,0 for missing coordinates.
        for (b in points) {
            bounds.include(LatLng(b.latitude, b.longitude))
        }
        return bounds.build()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun initData() {
    }

    override fun getLayout(): Int {
        return R.layout.oil_map_model_activity
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
        // Dropped after the MapView is destroyed; binding must not be read after this.
        _binding = null
    }

    private fun createMarker(data: List<RspOilMap>?) {
        // Stored before the markers are drawn, so the click listener matches against this same
        // list.
        this.mMarkerData = data
        val points = arrayListOf<LatLonPoint>()
        // A null list draws nothing, and zoomToSpan then gets an empty list.
        data?.let {
            for (item in it) {
                var latitude = item.latitude
                var longitude = item.longitude
                // Missing coordinates become "0.00", so such stations still get a marker, placed
                // at 0,0.
                if (TextUtils.isEmpty(latitude)) {
                    latitude = "0.00"
                }
                if (TextUtils.isEmpty(longitude)) {
                    longitude = "0.00"
                }
                val point = LatLonPoint(latitude.toDouble(), longitude.toDouble())
                points.add(point)
                initMarker(point, item)
            }
        }
        zoomToSpan(points)
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tvMapPlan -> {
                // Opens the address dialog with the last fuel choice, which may still be null.
                OilSelectAddressHomeDialog.show(this, oilFuelValues)
            }
            R.id.select_oil -> {
                SelectFuelOilTypeDialog.show(this, "", object : SelectFuelOilTypeDialog.Callback {
                    override fun onSelect(data: String) {
                        oilFuelValues = data
                        // With no province and no city selected, the coordinates are cleared to
                        // empty strings, so the query goes out without the phone position;
                        // district alone is not checked. The map request is sent before the list
                        // request.
                        if (TextUtils.isEmpty(reqOilMap.city) && TextUtils.isEmpty(reqOilMap.province)) {
                            reqOilMap.latitude = ""
                            reqOilMap.longitude = ""
                        }
                        reqOilMap.radius = "20"
                        reqOilMap.oilFuelValues = oilFuelValues
                        viewModel?.queryList(reqOilMap)
                        if (TextUtils.isEmpty(reqOilMapV1.city) && TextUtils.isEmpty(reqOilMapV1.province)) {
                            reqOilMapV1.latitude = ""
                            reqOilMapV1.longitude = ""
                        }
                        reqOilMapV1.radius = "20"
                        reqOilMapV1.oilFuelValues = oilFuelValues
                        reqOilMapV1.radius = "20"
                        // The list goes back to page 1 so the new filter's results start a fresh
                        // list.
                        reqOilMapV1.nowPage = 1
                        getViewModel(OilModel::class.java).loadDataV2(reqOilMapV1)
                    }

                    override fun onDismiss() {}
                })
            }
            R.id.select_address -> {
                SelectAreaDialog.show(this, object : SelectAreaDialog.Callback {
                    override fun onSelect(province: ECity?, city: ECity?, district: ECity?) {
                        applySelectAreaResult(province, city, district)
                    }

                    override fun onDismiss() {}
                })
            }
            R.id.select_price -> {
                SelectPriceDialog.show(this@OilMapModelActivity, object : SelectPriceDialog.Callback {
                    override fun onSelect(selectedMinPrice: String, selectedMaxPrice: String) {
                        this@OilMapModelActivity.minPrice = selectedMinPrice
                        this@OilMapModelActivity.maxPrice = selectedMaxPrice
                        // Same rule as the fuel filter: with no province and no city, the
                        // coordinates are emptied before both queries go out with the new price
                        // range.
                        if (TextUtils.isEmpty(reqOilMap.city) && TextUtils.isEmpty(reqOilMap.province)) {
                            reqOilMap.latitude = ""
                            reqOilMap.longitude = ""
                        }
                        reqOilMap.radius = "20"
                        reqOilMap.minOilPrice = this@OilMapModelActivity.minPrice
                        reqOilMap.maxOilPrice = this@OilMapModelActivity.maxPrice
                        viewModel?.queryList(reqOilMap)
                        if (TextUtils.isEmpty(reqOilMapV1.city) && TextUtils.isEmpty(reqOilMapV1.province)) {
                            reqOilMapV1.latitude = ""
                            reqOilMapV1.longitude = ""
                        }
                        reqOilMapV1.radius = "20"
                        reqOilMapV1.minOilPrice = this@OilMapModelActivity.minPrice
                        reqOilMapV1.maxOilPrice = this@OilMapModelActivity.maxPrice
                        reqOilMapV1.nowPage = 1
                        getViewModel(OilModel::class.java).loadDataV2(reqOilMapV1)
                    }

                    override fun onDismiss() {
                    }
                })
            }
        }
    }

    /**
     * Writes the same area names into both requests, turning null or "全部" into "", then sends both
     * queries. Example: province P, city "全部" and district null give province "P", city "" and
     * district "".
     */
    private fun applySelectAreaResult(province: ECity?, city: ECity?, district: ECity?) {
        // 省份：为空时写入空串
        if (province == null) {
            reqOilMap.province = ""
            reqOilMapV1.province = ""
        } else {
            reqOilMap.province = province.areaName
            reqOilMapV1.province = province.areaName
        }
        // 城市：为空或名称为“全部”时写入空串
        if (city == null) {
            reqOilMap.city = ""
            reqOilMapV1.city = ""
        } else if (TextUtils.equals(city.areaName, "全部")) {
            reqOilMap.city = ""
            reqOilMapV1.city = ""
        } else {
            reqOilMap.city = city.areaName
            reqOilMapV1.city = city.areaName
        }
        // 区县：为空或名称为“全部”时写入空串
        if (district == null) {
            reqOilMap.district = ""
            reqOilMapV1.district = ""
        } else if (TextUtils.equals(district.areaName, "全部")) {
            reqOilMap.district = ""
            reqOilMapV1.district = ""
        } else {
            reqOilMap.district = district.areaName
            reqOilMapV1.district = district.areaName
        }

        // 按地区筛选时清空经纬度
        reqOilMap.latitude = ""
        reqOilMap.longitude = ""
        // The coordinates are cleared even when all three area values are empty, so such a search
        // carries no position at all; the list request also restarts at page 1.
        reqOilMap.radius = "20"
        viewModel?.queryList(reqOilMap)

        reqOilMapV1.latitude = ""
        reqOilMapV1.longitude = ""
        reqOilMapV1.radius = "20"
        reqOilMapV1.nowPage = 1
        getViewModel(OilModel::class.java).loadDataV2(reqOilMapV1)
    }
}
