/*
 * Shows a driving route between a start and an end point passed in the launch intent, with two
 * tabs: a paged list of fuel stations along the route and a map. On creation it requests station
 * map data; when onSuccess delivers it, the first load chains three AMap drive searches (modes 0,
 * 2, 1) that fill the fast, distance and money summary rows but draw only the first route. Tapping
 * one of those rows sets isClick and mSelectType, reloads the station data and then draws only
 * that route in its own color. The station list is requested through OilModel, using parameters
 * derived from mSelectType and the sort tab bar, and its results arrive through the LiveDataMatch
 * methods. MapView lifecycle calls are forwarded from the activity.
 */
package com.zalravo.cargo_owner.oil

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DrivePath
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.OilMapDetailActivityBinding
import com.zalravo.cargo_owner.oil.adapter.OilStationItemAdapter
import com.zalravo.cargo_owner.oil.entity.PageListOil
import com.zalravo.cargo_owner.oil.entity.RspOilMap
import com.zalravo.cargo_owner.oil.map.DrivingRouteOverlay
import com.zalravo.cargo_owner.oil.model.OilMapDetailModel
import com.zalravo.cargo_owner.oil.model.OilModel
import com.zalravo.cargo_owner.oil.model.request.EOilStationItem
import com.zalravo.cargo_owner.oil.model.request.ReqOilMapDetail
import com.zalravo.cargo_owner.oil.model.request.ReqQueryAroundRouteStationList
import com.zalravo.cargo_owner.oil.utils.MapUtilsHelper
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.tablayout.CommonTabEntity
import java.text.DecimalFormat

class OilMapDetailActivity : BaseActivity<OilMapDetailModel>() {
    /**
     * Taken from the MapView in initMap; every drawing call goes through a safe call, so nothing
     * is drawn while it is null.
     */
    private var aMap: AMap? = null
    private lateinit var binding: OilMapDetailActivityBinding
    /**
     * One shared search object; each searchRouteResultOne call registers a new listener on it,
     * replacing the previous one.
     */
    private var mRouteSearchStart: RouteSearch? = null
    /**
     * False during the first chained load. It becomes true on the first tap of a summary row and
     * is never reset, so from then on each result draws only the selected route, re-zooms and
     * recolors the rows.
     */
    private var isClick = false
    /**
     * Stays false until the first distance result arrives, so the loading shown by the first
     * search lasts through the chain and is hidden by the third callback.
     */
    private var hideLoading = false
    /**
     * True only until the first overlay is built; it makes the first search show loading and zooms
     * the camera to the start and end points once.
     */
    private var zoomToSpan = true
    /**
     * Station markers from the last onSuccess; used to redraw the markers after each aMap.clear
     * and to match marker taps back to a station.
     */
    private var mMarkerData: List<RspOilMap> = emptyList()
    /**
     * Selected route kind: 0 fast row, 1 distance row, 2 money row. It also picks the drive mode
     * (0→0, 1→2, 2→1) and the request types sent to the server.
     */
    private var mSelectType = 0

    /**
     * Read once on first use; null when the extra is absent, which makes route search stop with a
     * toast.
     */
    private val mStartPoint by lazy {
        intent.getParcelableExtra<LatLonPoint>("mStartPoint")
    }
    private val mEndPoint by lazy {
        intent.getParcelableExtra<LatLonPoint>("mEndPoint")
    }
    private val oilType by lazy {
        intent.getStringExtra("oilType")
    }

    companion object {

        /**
         * Any of the three arguments may be null; they are stored under the same keys the lazy
         * properties read back.
         */
        @JvmStatic
        fun startUI(context: Context, mStartPoint: LatLonPoint?, mEndPoint: LatLonPoint?, oilType: String?) {
            val intent = Intent(context, OilMapDetailActivity::class.java)
            intent.putExtra("mStartPoint", mStartPoint)
            intent.putExtra("mEndPoint", mEndPoint)
            intent.putExtra("oilType", oilType)
            context.startActivity(intent)
        }

        /**
         * Divides by 86400, 3600 and 60, so the value is treated as seconds and leftover seconds
         * are dropped. Example: 5400 gives 0 days and "1小时30分钟"; 90061 gives 1 day, 1 hour, 1
         * minute and the days form.
         */
        @JvmStatic
        fun formatDuring(mss: Long): String {
            val days = mss / 86400L
            val hours = mss % 86400L / 3600L
            val minutes = mss % 3600L / 60L
            return if (days < 1) {
                hours.toString() + "小时" + minutes + "分钟"
            } else {
                days.toString() + "天" + hours + "小时" + minutes + "分钟"
            }
        }

    }

    /**
     * Binds to the first child of the content view. initView runs first and starts the list load,
     * mapView.onCreate must precede initMap so the map can be fetched, and initData("0") then
     * starts the fast-route station load that leads to onSuccess.
     */
    override fun bindView(savedInstanceState: Bundle?) {
        binding = OilMapDetailActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        initView()
        binding.mapView.onCreate(savedInstanceState)
        initMap()
        mSelectType = 0
        initData("0", mStartPoint, mEndPoint)
    }

    /**
     * Left empty because loading starts from bindView.
     */
    override fun initData() {}

    override fun getLayout(): Int {
        return R.layout.oil_map_detail_activity
    }

    /**
     * mAdapter and reqQueryAroundRouteStationList are property initializers, so they already exist
     * here even though they are declared further down.
     */
    private fun initView() {
        ViewUtil.setVisible(binding.mapView, true)
        bindClickEvent(binding.fastLayout)
        bindClickEvent(binding.disLayout)
        bindClickEvent(binding.moneyLayout)

        initTabLayout()
        initTabLayoutV1()
        binding.swipeRefreshMoreLayout.run {
            setAdapter(mAdapter, true)
            setEmptyView(CommEmptyView.creatorDef(this@OilMapDetailActivity))
            // The pull-to-refresh layout hands over the page number to load; it is stored in the
            // shared request before each list refresh.
            setOnLoadListener2 {
                reqQueryAroundRouteStationList.nowPage = it
                refreshOilList()
            }
            addItemDecorationSize(9)
            // Assumes every adapter item is an EOilStationItem; a tap on tvGoto hands that
            // station's coordinates and name to MapUtilsHelper to open navigation.
            addOnItemChildClickListener { adapter, view, position ->
                val data = adapter.data[position] as EOilStationItem
                when (view.id) {
                    R.id.tvGoto -> {
                        val utils = MapUtilsHelper()
                        utils.dlat = data.stationLatAmap
                        utils.dlon = data.stationLngAmap
                        utils.dname = data.stationSpace
                        utils.open(this@OilMapDetailActivity)
                    }
                }
            }
            // A plain item tap opens the station detail screen by the station id.
            addOnItemListener(object : OnItemClickListener() {
                override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val data = adapter.getItem(position) as EOilStationItem
                    OilStationDetailActivity.startContentUI(this@OilMapDetailActivity,data.stationId)
                }

            })
            onAutoRefresh()
        }
    }

    /**
     * Builds the list/map tab bar and applies tab 0 at once, so the map starts hidden under the
     * list.
     */
    private fun initTabLayout() {
        val mTabLayout = binding.commonTabLayout1
        val mTabEntities = arrayListOf<CustomTabEntity>()
        mTabEntities.add(CommonTabEntity().apply {
            title="途经油站列表"
        })
        mTabEntities.add(CommonTabEntity().apply {
            title="地图"
        })
        mTabLayout.setTabData(mTabEntities)
        mTabLayout.currentTab = 0
        switchTab(0)
        mTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                switchTab(position)
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    /**
     * Tab 0 shows the list and its sort tab bar; tab 1 shows only the map. Any other position
     * changes nothing.
     */
    private fun switchTab(position: Int) {
        when (position) {
            0 -> {
                ViewUtil.setVisible(binding.mapView, false)
                ViewUtil.setVisible(binding.swipeRefreshMoreLayout, true)
                ViewUtil.setVisible(binding.commonTabLayout2, true)
            }
            1 -> {
                ViewUtil.setVisible(binding.mapView, true)
                ViewUtil.setVisible(binding.swipeRefreshMoreLayout, false)
                ViewUtil.setVisible(binding.commonTabLayout2, false)
            }
        }
    }

    /**
     * Both sort tabs run the same code; the actual sort difference comes from refreshOilList
     * reading currentTab, which is already updated when this listener fires.
     */
    private fun initTabLayoutV1() {
        val mTabLayout = binding.commonTabLayout2
        val mTabEntities = arrayListOf<CustomTabEntity>()
        CommonTabEntity().let {
            it.title="按价格优先"
            mTabEntities.add(it)
        }
        CommonTabEntity().let {
            it.title="按线路顺序排序"
            mTabEntities.add(it)
        }
        mTabLayout.setTabData(mTabEntities)
        mTabLayout.currentTab = 0
        mTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                when (position) {
                    0 -> {
                            ViewUtil.setVisible(binding.mapView, false)
                            ViewUtil.setVisible(binding.swipeRefreshMoreLayout, true)
                            refreshOilList()
                    }
                    1 -> {
                            ViewUtil.setVisible(binding.mapView, false)
                            ViewUtil.setVisible(binding.swipeRefreshMoreLayout, true)
                            refreshOilList()
                    }
                }
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    /** 请求油站列表  */
    private val reqQueryAroundRouteStationList = ReqQueryAroundRouteStationList()
    private val mAdapter = OilStationItemAdapter()
    /**
     * Fills the one shared request and sends it through OilModel; results come back in
     * queryAroundRouteStationListSuccess or queryAroundRouteStationListError.
     */
    private fun refreshOilList() {
        reqQueryAroundRouteStationList.let {
            // aroundRouteType uses the same mapping as initData: distance row "2", money row "1",
            // otherwise "0".
            when (mSelectType) {
                1 -> it.aroundRouteType = "2"
                2 -> it.aroundRouteType = "1"
                else -> it.aroundRouteType = "0"
            }
            // For a null point, toString on the nullable value yields the text "null" rather than
            // skipping the field.
            it.startLatitude = mStartPoint?.latitude.toString()
            it.startLongitude = mStartPoint?.longitude.toString()
            it.endLatitude = mEndPoint?.latitude.toString()
            it.endLongitude = mEndPoint?.longitude.toString()
            // Sort tab 1 sends "2"; tab 0, and any other state, sends "1".
            it.sortType =
                    if (binding.commonTabLayout2.currentTab == 1) "2" else "1"
            it.oilFuelValues=oilType
            getViewModel(OilModel::class.java).onRefreshUIV1(it)
        }
    }

    /**
     * If the RouteSearch constructor throws, mRouteSearchStart stays null, and later search calls
     * are skipped by the safe calls.
     */
    private fun initMap() {
        if (aMap == null) {
            aMap = binding.mapView.map
        }
        try {
            mRouteSearchStart = RouteSearch(this)
        } catch (e: AMapException) {
            e.printStackTrace()
        }
    }

    /**
     * A null point leaves its coordinate fields unset. The request goes to the page's view model,
     * and the reply arrives in onSuccess.
     */
    private fun initData(type: String, mStratPoint: LatLonPoint?, endPoint: LatLonPoint?) {
        val mapDetail = ReqOilMapDetail()
        mStratPoint?.let { start ->
            mapDetail.startLatitude = "" + start.latitude
            mapDetail.startLongitude = "" + start.longitude
        }
        endPoint?.let { end ->
            mapDetail.endLongitude = "" + end.longitude
            mapDetail.endLatitude = "" + end.latitude
        }
        mapDetail.type = type
        mapDetail.oilFuelValues=oilType
        getViewModel()?.queryList(mapDetail)
    }

    /**
     * 初始起点
     */
    private fun initMarker(mStratPoint: LatLonPoint, endPoint: LatLonPoint) {
        aMap?.addMarker(MarkerOptions().position(convertToLatLng(mStratPoint))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.oil_route_start_marker)))
        aMap?.addMarker(MarkerOptions().position(convertToLatLng(endPoint))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.oil_route_end_marker)))
    }

    @SuppressLint("MissingInflatedId")
    private fun initMiddleMarker(mStratPoint: LatLonPoint, data: RspOilMap) {
        val customView = LayoutInflater.from(this).inflate(R.layout.oil_map_marker_layout, null, false)
        customView.findViewById<TextView>(R.id.tv_detail).let {
            if (!data.priceShowScript.isNullOrEmpty()) {
                it.text = data.priceShowScript
            } else {
                it.text = "¥" + data.minPrice
            }
        }
        val options = MarkerOptions().apply {
            position(convertToLatLng(mStratPoint))
            draggable(false)
            setInfoWindowOffset(0, 0)
            icon(BitmapDescriptorFactory.fromView(customView))
            isGps = true
        }
        aMap?.addMarker(options)
        // Set again on each marker, so the last listener set is the one used. A tap compares the
        // marker's position exactly with each station's parsed coordinates and opens the detail
        // screen for every match. Returning false keeps the map's default marker handling.
        aMap?.setOnMarkerClickListener {
            val latLng = it.position
            val latitude = latLng.latitude
            val longitude = latLng.longitude
            for (marker in mMarkerData) {
                var markerLatitude = marker.latitude
                var markerLongitude = marker.longitude
                // An empty coordinate compares as 0.00, mirroring createMarker, which places such
                // stations at 0.0.
                if (TextUtils.isEmpty(markerLatitude)) {
                    markerLatitude = "0.00"
                }
                if (TextUtils.isEmpty(markerLongitude)) {
                    markerLongitude = "0.00"
                }
                val isSameLatitude = latitude == markerLatitude.toDouble()
                val isSameLongitude = longitude == markerLongitude.toDouble()
                if (isSameLatitude && isSameLongitude) {
                    OilStationDetailActivity.startContentUI(this@OilMapDetailActivity, marker.oilStationId)
                }
            }
            false
        }
    }

    private fun convertToLatLng(latLonPoint: LatLonPoint): LatLng {
        return LatLng(latLonPoint.latitude, latLonPoint.longitude)
    }

    /**
     * The mode is passed to DriveRouteQuery as the drive strategy. A null start shows a toast and
     * returns before anything is searched.
     */
    fun searchRouteResultOne(mode: Int) {
        val mStratPoint =  mStartPoint
        val mEndPoint =  mEndPoint
        if (mStratPoint == null) {
            this.showDialogToast("定位中，稍后再试...")
            return
        }
        if (mEndPoint == null) {
            this.showDialogToast("终点未设置")
        }
        // Loading is shown for the first search of the page and for every search after a tap;
        // searches later in the first chain show none.
        if (zoomToSpan) {
            this.showLoading(true)
        }
        if (isClick) {
            this.showLoading(true)
        }
        val fromAndTo = RouteSearch.FromAndTo(mStratPoint, mEndPoint)
        val roureQuery = RouteSearch.DriveRouteQuery(fromAndTo, mode, null, null, "")
        mRouteSearchStart?.calculateDriveRouteAsyn(roureQuery)
        mRouteSearchStart?.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
            // Only the callback's result is used; the branch is chosen by mSelectType at the
            // moment the callback runs, which the chain updates before starting the next search.
            override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
                if (hideLoading) {
                    this@OilMapDetailActivity.hideLoading()
                }
                // 1000 is the success code here. Other codes only hide loading, with no toast.
                if (errorCode == 1000) {
                    if (result != null) {
                        if (result.paths != null) {
                            if (result.paths.size > 0) {
                                val drivePath = result.paths[0]
                                if (drivePath == null) {
                                    this@OilMapDetailActivity.showDialogToast("对不起，没有搜索到相关数据！")
                                    this@OilMapDetailActivity.hideLoading()
                                    return
                                }
                                // distance / 1000 gives kilometres. ".##" keeps at most two
                                // decimals and no integer digit is required, so 12340 m shows
                                // "12.34" and 500 m shows ".5".
                                val df = DecimalFormat(".##")
                                val drivingRouteOverlay = setDrivingRouteOverlay(result, drivePath)
                                // During the first chain, case 0 draws the fast route and starts
                                // mode 2, case 1 only fills its row and starts mode 1, and case 2
                                // fills the money row. After a tap, each case draws only its own
                                // route.
                                when (mSelectType) {
                                    0 -> {
                                        // Clearing removes the previous route and all markers, so
                                        // the station, start and end markers are added again.
                                        aMap?.clear()
                                        createMarker(mMarkerData)
                                        initMarker(result.startPos, result.targetPos)
                                        drivingRouteOverlay.addToMap("#3e8cf7", R.drawable.speed_fast, 2)
                                        binding.fastTv.text = "速度最快"
                                        binding.fastDisTv.text = "${df.format(drivePath.distance / 1000)}公里"
                                        binding.fastTimeTv.text = formatDuring(drivePath.duration)
                                        if (!isClick) {
                                            mSelectType = 1
                                            searchRouteResultOne(2)
                                        }
                                    }
                                    1 -> {
                                        hideLoading = true
                                        binding.disTv.text = "距离最短"
                                        binding.disDisTv.text = "${df.format(drivePath.distance / 1000)}公里"
                                        binding.disTimeTv.text = formatDuring(drivePath.duration)
                                        if (!isClick) {
                                            mSelectType = 2
                                            searchRouteResultOne(1)
                                        } else {
                                            aMap?.clear()
                                            createMarker(mMarkerData)
                                            drivingRouteOverlay.addToMap("#53b73f", R.drawable.distance_shortest, 2)
                                            initMarker(result.startPos, result.targetPos)
                                        }
                                    }
                                    2 -> {
                                        if (isClick) {
                                            aMap?.clear()
                                            createMarker(mMarkerData)
                                            drivingRouteOverlay.addToMap("#15c0c2", R.drawable.cost_minimum, 2)
                                            initMarker(result.startPos, result.targetPos)
                                        }
                                        binding.moneyTv.text = "费用最少"
                                        binding.moneyDisTv.text = "${df.format(drivePath.distance / 1000)}公里"
                                        binding.moneyTimeTv.text = formatDuring(drivePath.duration)
                                    }
                                }
                                // Row colors are updated only after a tap; during the first chain
                                // all rows keep their layout colors.
                                if (isClick) {
                                    setBottomTextColor()
                                }
                            } else {
                                this@OilMapDetailActivity.showDialogToast("对不起，没有搜索到相关数据！")
                                this@OilMapDetailActivity.hideLoading()
                            }
                        } else {
                            this@OilMapDetailActivity.showDialogToast("对不起，没有搜索到相关数据！")
                            this@OilMapDetailActivity.hideLoading()
                        }
                    } else {
                        this@OilMapDetailActivity.showDialogToast("对不起，没有搜索到相关数据！")
                        this@OilMapDetailActivity.hideLoading()
                    }
                } else {
                    this@OilMapDetailActivity.hideLoading()
                }
            }

            override fun onBusRouteSearched(result: BusRouteResult, errorCode: Int) {}
            override fun onRideRouteSearched(result: RideRouteResult, errorCode: Int) {}
            override fun onWalkRouteSearched(result: WalkRouteResult, errorCode: Int) {}
        })
    }

    /**
     * The selected row's three texts get color_5086fc; the other rows get color_333333 for titles
     * and times and text_66 for distances.
     */
    private fun setBottomTextColor() {
        when (mSelectType) {
            0 -> {
                binding.moneyTv.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_333333))
                binding.moneyDisTv.setTextColor(ContextCompat.getColor(applicationContext, R.color.text_66))
                binding.moneyTimeTv.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_333333))
                binding.fastTv.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_5086fc))
                binding.fastDisTv.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_5086fc))
                binding.fastTimeTv.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_5086fc))
                binding.disTv.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_333333))
                binding.disDisTv.setTextColor(ContextCompat.getColor(applicationContext, R.color.text_66))
                binding.disTimeTv.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_333333))
            }
            1 -> {
                binding.moneyTv.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_333333))
                binding.moneyDisTv.setTextColor(ContextCompat.getColor(applicationContext, R.color.text_66))
                binding.moneyTimeTv.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_333333))
                binding.fastTv.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_333333))
                binding.fastDisTv.setTextColor(ContextCompat.getColor(applicationContext, R.color.text_66))
                binding.fastTimeTv.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_333333))
                binding.disTv.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_5086fc))
                binding.disDisTv.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_5086fc))
                binding.disTimeTv.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_5086fc))
            }
            2 -> {
                binding.moneyTv.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_5086fc))
                binding.moneyDisTv.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_5086fc))
                binding.moneyTimeTv.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_5086fc))
                binding.fastTv.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_333333))
                binding.fastDisTv.setTextColor(ContextCompat.getColor(applicationContext, R.color.text_66))
                binding.fastTimeTv.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_333333))
                binding.disTv.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_333333))
                binding.disDisTv.setTextColor(ContextCompat.getColor(applicationContext, R.color.text_66))
                binding.disTimeTv.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_333333))
            }
        }
    }

    /**
     * 视角移动到起点到终点的位置
     */
    private fun zoomToSpan() {
        if (mStartPoint == null || mEndPoint == null) {
            return
        }
        try {
            val bounds = latLngBounds
            aMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 300))
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * 获取经纬度范围
     *
     * @return 地图派生范围
     */
    private val latLngBounds: LatLngBounds
        get() {
            val b = LatLngBounds.builder()
            b.include(LatLng(mStartPoint?.latitude ?: 0.0, mStartPoint?.longitude ?: 0.0))
            b.include(LatLng(mEndPoint?.latitude ?: 0.0, mEndPoint?.longitude ?: 0.0))
            return b.build()
        }

    /**
     * The MapView needs the activity's resume, pause, save and destroy calls forwarded to it.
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
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    /**
     * Each row tap marks a user selection, sets the route kind, and reloads station map data with
     * the matching type. That load leads through onSuccess to one search for that kind, and the
     * list is refreshed with the same type.
     */
    override fun onSingleClick(view: View) {
        super.onSingleClick(view)
        when (view.id) {
            R.id.fastLayout -> {
                isClick = true
                mSelectType = 0
                initData("0", mStartPoint, mEndPoint)
                refreshOilList()
            }
            R.id.disLayout -> {
                isClick = true
                mSelectType = 1
                initData("2", mStartPoint, mEndPoint)
                refreshOilList()
            }
            R.id.moneyLayout -> {
                isClick = true
                mSelectType = 2
                initData("1", mStartPoint, mEndPoint)
                refreshOilList()
            }
        }
    }

    /**
     * Builds the overlay without node icons and calls removeFromMap before the caller adds it. It
     * zooms once for the first result and again after every tap.
     */
    private fun setDrivingRouteOverlay(driveRouteResult: DriveRouteResult, drivePath: DrivePath): DrivingRouteOverlay {
        val overlay = DrivingRouteOverlay(this, aMap, drivePath, null)
        overlay.setNodeIconVisibility(false)
        overlay.removeFromMap()
        if (zoomToSpan) {
            zoomToSpan = false
            zoomToSpan()
        }
        if (isClick) {
            zoomToSpan()
        }
        return overlay
    }

    /**
     * The matched tag carries the list page result, which is handed straight to the
     * pull-to-refresh layout.
     */
    @LiveDataMatch(tag = "查询成功")
    fun queryAroundRouteStationListSuccess(data: PageListOil<EOilStationItem>) {
        binding.swipeRefreshMoreLayout.onRefreshCompale(data)
    }

    /**
     * Any list failure is reported to the layout as a failed load-more.
     */
    @LiveDataMatch(tag = "查询失败")
    fun queryAroundRouteStationListError() {
        binding.swipeRefreshMoreLayout.onLoadMoreFail()
    }

    /**
     * Stores the station markers first, because the route callback redraws them. It then searches
     * with the mode mapped from mSelectType: 0→0, 1→2, 2→1.
     */
    @LiveDataMatch
    fun onSuccess(data: PageList<RspOilMap>) {
        mMarkerData=data.rootArray
        when (mSelectType) {
            0 -> searchRouteResultOne(0)
            1 -> searchRouteResultOne(2)
            2 -> searchRouteResultOne(1)
        }
    }

    private fun createMarker(data: List<RspOilMap>?) {
        if (data != null) {
            for (rspOilMap in data) {
                val lat = if (TextUtils.isEmpty(rspOilMap.latitude)) 0.0 else rspOilMap.latitude.toDouble()
                val log = if (TextUtils.isEmpty(rspOilMap.longitude)) 0.0 else rspOilMap.longitude.toDouble()
                initMiddleMarker(LatLonPoint(lat, log), rspOilMap)
            }
        }
    }
}
