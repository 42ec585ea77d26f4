/*
 * Shows one order's en-route vehicle track on an AMap map and lets the user replay it. initView
 * reads the order id, plate number and jump type from the intent, wires the marker, info-window
 * and button listeners, and asks the view model for tracking data. Results come back through the
 * @LiveDataMatch methods, which clear the map, rebuild coordinateList and the start, end,
 * real-time and delist points, then draw markers, a textured polyline and a planned driving route
 * and fit the camera. The play button drives a MovingPointOverlay along coordinateList, and later
 * taps cycle its speed. Choices made on the detail screen return through onActivityResult and
 * start new queries, and a bottom address list is reloaded on every resume.
 */
package com.zalravo.cargo_owner.order.transport

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.maps.utils.SpatialRelationUtil
import com.amap.api.maps.utils.overlay.MovingPointOverlay
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.mvvm.service.NetWorkState
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.transport.adapter.AddressInfoAdapter
import com.zalravo.cargo_owner.order.transport.model.TransportModel
import com.zalravo.cargo_owner.order.transport.model.req.ReqFindMapBaseInfo
import com.zalravo.cargo_owner.order.transport.model.req.ReqQueryTrajectoryStopLocation
import com.zalravo.cargo_owner.order.transport.model.req.RspFindMapBaseInfo
import com.zalravo.cargo_owner.order.transport.model.req.RspQueryTrajectoryStopLocation
import com.zalravo.cargo_owner.order.transport.model.req.RspQueryTrajectoryStopLocationChildV1
import com.zalravo.cargo_owner.order.transport.model.req.RspQueryTrajectoryStopLocationChildV2
import com.zalravo.cargo_owner.order.transport.req.ClockInLocationByOrderInfo
import com.zalravo.cargo_owner.order.transport.req.LatestLocationInfo
import com.zalravo.cargo_owner.order.transport.req.OrderInfoBean
import com.zalravo.cargo_owner.order.transport.req.ReqAddressRegeocode
import com.zalravo.cargo_owner.order.transport.req.ReqQueryOnWayDilutionLocation
import com.zalravo.cargo_owner.order.transport.req.RspClockInLocation
import com.zalravo.cargo_owner.order.transport.req.WayBillTracking
import com.zalravo.cargo_owner.order.transport.utils.setQuarterScreenHeight
import com.zalravo.cargo_owner.order.transport.utils.setSmartInitialHeight
import com.zalravo.cargo_owner.order.transport.utils.setThreeQuarterScreenHeight
import com.zalravo.cargo_owner.order.transport.wight.TransportPointDialog
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.ex.isNotNull
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.widget.AppToolber
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import java.util.Random

/**
 * 在途跟踪-v1
 */
class WaybillTrackingActivityV1 : BaseActivity<TransportModel>() {
    // 申明一个AMap对象
    private var aMap: AMap? = null
    /**
     * Created in initView before the first query is sent, so searchRouteResulttwo can use it when
     * the tracking result arrives; while it is null the drive search call does nothing.
     */
    private var mRouteSearchtwo: RouteSearch? = null
    /**
     * startMarker, endMarker and addMiddleMarker are kept so the marker click listener can
     * recognise them and consume their taps.
     */
    private var startMarker: Marker? = null
    private var endMarker: Marker? = null
    /**
     * Tapping this marker opens its info window, which renderDelistMarkerWindowInfo fills, and
     * tapping that window hides it; addDelistMarker removes the old marker before adding a new
     * one.
     */
    private var delistMarker: Marker? = null
    /**
     * Created once in startMove and wrapped by smoothMarker; later playbacks reuse it.
     */
    private var marker: Marker? = null // 移动的点
    /**
     * searchRouteResulttwo builds a query only when routeType equals this value.
     */
    private val ROUTE_TYPE_DRIVE = 2
    /**
     * Null when the screen is opened through the three-argument startUI; it is passed to every
     * queryWaybillTracking call and to the new screen.
     */
    private val jumpType: String? by lazy { intent.getStringExtra(JUMP_TYPE) }

    // 起点
    private var mStartPoint: LatLonPoint? = null

    // 终点
    private var mEndPoint: LatLonPoint? = null

    // 实时位置点
    private var mMidlePoint: LatLonPoint? = null

    /**
     * Set only when the order has a delist latitude or longitude; a missing or unparseable half
     * becomes 0.0, and zoomToSpan then leaves the point out of the camera bounds.
     */
    private var mDelistPoint: LatLonPoint? = null

    //停留点和偏移点
    private var mTrajectoryStopList: List<RspQueryTrajectoryStopLocationChildV1>? = null
    /**
     * Both lists are set by the stop/deviation query, reset in onActivityResult before a
     * non-clock-in reload, and drawn again after every map clear.
     */
    private var mDeviateList: List<RspQueryTrajectoryStopLocationChildV2>? = null
    /**
     * These two values come from the tracking result and are handed to the detail screen;
     * mBackMapTime is also updated by trace results.
     */
    private var mHaveShowBackUpLocation: String? = null
    private var mBackMapTime: String? = null

    /**
     * Sent back in the trace request; it comes from the tracking result or from latestLocationInfo
     * of a trace result.
     */
    private var mConsignorState: String? = null

    // -- 添加线段
    private var coordinateList: MutableList<LatLng> = ArrayList()
    /**
     * Set only by addPolylineInPlayGround; startMove refuses to play while it is null.
     */
    private var mPolyline: Polyline? = null
    /**
     * Created on the first playback and reused; initStartView changes its duration on later taps.
     */
    private var smoothMarker: MovingPointOverlay? = null


    private var orderId: String? = null
    private var plateNumber: String? = null
    /**
     * The playback move listener writes the remaining distance into titleView only when both
     * titleView and infoWindowLayout are non-null.
     */
    var titleView: TextView? = null
    var infoWindowLayout: LinearLayout? = null
    var snippet: TextView? = null
    /**
     * Bubble at the latest reported location, drawn only when consignorState is "6"; it is removed
     * when tapped, when the play button is pressed and before it is drawn again.
     */
    private var endMarkerNew: Marker? = null
    /**
     * Static car at mMidlePoint; startMove removes and destroys it once playback starts, and
     * addMiddlePoint puts a new one back when playback reaches the end.
     */
    private var addMiddleMarker: Marker? = null
    /**
     * Its orderId is overwritten with this screen's id; it is passed to the detail screen and
     * supplies the time in the delist info window.
     */
    private var orderInfo: OrderInfoBean? = null

    /**
     * Used by the marker click listener to find the clock-in entry whose parsed coordinates equal
     * the tapped marker's position.
     */
    private var mClockInLocationByOrderInfoList: List<ClockInLocationByOrderInfo>? = null

    /**
     * Its data is replaced by loadAddressData; loadAddressList only attaches it.
     */
    private var mAddressInfoAdapter = AddressInfoAdapter()

    override fun getLayout(): Int = R.layout.waybill_tracking_activity

    /**
     * MapView.onCreate is forwarded before initView so the map obtained there has its state;
     * initView also sends the first tracking query.
     */
    override fun bindView(savedInstanceState: Bundle?) {
        UtilStatus.initStatus(this, Color.WHITE)
        findViewById<MapView>(R.id.route_map)?.onCreate(savedInstanceState)
        initView()
        setupViews()
        loadAddressList()
        ZStatistics.pageTrackMap(this, "ckdw_jb")
    }


    /**
     * The view-more button toggles by comparing its current text, so both literals here must match
     * the texts written back and the text the layout starts with; any other text makes a tap do
     * nothing.
     */
    private fun setupViews() {
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            findViewById<ConstraintLayout>(R.id.addressView).setVisible(false)
        }
        findViewById<TextView>(R.id.btnViewMore).setOnClickListener {
            val text = findViewById<TextView>(R.id.btnViewMore).text
            if (text == "查看更多") {
                findViewById<TextView>(R.id.btnViewMore).text = "收起"
                expandRecyclerView()
                findViewById<TextView>(R.id.btnViewMore).setCompoundDrawables(
                    null,
                    null,
                    getDrawable(R.drawable.ic_arrow_up),
                    null
                )
            } else if (text == "收起") {
                findViewById<TextView>(R.id.btnViewMore).text = "查看更多"
                collapseRecyclerView()
                findViewById<TextView>(R.id.btnViewMore).setCompoundDrawables(
                    null,
                    null,
                    getDrawable(R.drawable.ic_arrow_down),
                    null
                )
            }
        }
    }

    private fun loadAddressList() {
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@WaybillTrackingActivityV1)
            adapter = mAddressInfoAdapter
        }
    }

    // 初始设置
    private fun setInitialState(smartHeightSet: Boolean) {
        // smartHeightSet is the return value of setSmartInitialHeight in loadAddressData; the
        // view-more button is shown only when that call returned true.
        if (smartHeightSet) {
            findViewById<TextView>(R.id.btnViewMore).setVisible(true)
        } else {
            findViewById<TextView>(R.id.btnViewMore).setVisible(false)
        }
    }

    /**
     * Expanded list height is three quarters of the screen; collapseRecyclerView sets a quarter.
     * Both are done by the shared height utilities.
     */
    private fun expandRecyclerView() {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.setThreeQuarterScreenHeight()
    }

    private fun collapseRecyclerView() {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.setQuarterScreenHeight()
    }

    @LiveDataMatch(tag = "查询在途跟踪数据成功")
    fun queryWaybillTrackSuccess(data: WayBillTracking?) {
        // The map and coordinateList are cleared first so nothing of the previous result remains;
        // aMap.clear also removes stop and deviation markers, so they are redrawn at once from the
        // kept lists. With null data the map still ends up cleared and the camera is fitted to the
        // points kept in fields.
        clearMoveData()
        drawStopAndDeviateMarkers()
        data?.let {
            mHaveShowBackUpLocation = it.haveShowBackUpLocation
            mBackMapTime = it.backMapTime
            mConsignorState = it.consignorState
            orderInfo = it.orderInfo
            // The response's order id is replaced by the one from the intent, or by "" when the
            // intent had none.
            orderInfo?.orderId = orderId ?: ""
            var startAddress = ""
            var endAddress = ""
            it.orderInfo?.run {
                startAddress = this.startAddress ?: ""
                endAddress = this.endAddress ?: ""
                //设置起点
                mStartPoint =
                    LatLonPoint(this.start_latitude.toDouble(), this.start_longitude.toDouble())
                // 获取起点信息
                val start_latitude = this.start_latitude
                val start_longitude = this.start_longitude
                mStartPoint =
                    LatLonPoint(start_latitude.toDouble(), start_longitude.toDouble())
                // 获取终点信息
                val end_latitude = this.end_latitude
                val end_longitude = this.end_longitude
                mEndPoint =
                    LatLonPoint(end_latitude.toDouble(), end_longitude.toDouble())

                // One non-empty coordinate is enough: lat "30.2" with a null lon gives (30.2,
                // 0.0). When both are empty mDelistPoint keeps its earlier value.
                if (!this.delistAppLat.isNullOrEmpty() ||
                    !this.delistAppLon.isNullOrEmpty()
                ) {
                    mDelistPoint =
                        LatLonPoint(
                            this.delistAppLat?.toDoubleOrNull() ?: 0.0, this.delistAppLon?.toDoubleOrNull() ?: 0.0
                        )
                }
            }
            //设置途中点
            it.driverDataArray.forEachIndexed { index, bean ->
                if (bean.location.contains(",")) {
                    // Each location is "lat,lon". Index 0 is latitude and index 1 is longitude, as
                    // the LatLng below shows. A value with no comma is skipped like an empty one.
                    val location = bean.location.split(",")
                    // Only the last entry with a location becomes the real-time point. If the last
                    // entry's location is empty or comma-less, mMidlePoint keeps its earlier value.
                    if (index == it.driverDataArray.size - 1) {
                        mMidlePoint = LatLonPoint(
                            location[0].toDoubleOrNull() ?: 0.00,
                            location[1].toDoubleOrNull() ?: 0.00
                        )
                    }

                    // Every location containing a comma is appended; an unparseable half becomes
                    // 0.0, so "30.5,abc" adds (30.5, 0.0).
                    coordinateList.add(
                        LatLng(
                            location[0].toDoubleOrNull() ?: 0.00,
                            location[1].toDoubleOrNull() ?: 0.00
                        )
                    )
                }
            }
            // Markers are drawn after parsing so addMiddlePoint uses the new real-time point; with
            // null orderInfo the start and end markers reuse the previous result's points.
            setFormatMarker(startAddress, endAddress)
            endMarkerNew?.remove()

            // The latest-location bubble is drawn only when consignorState equals "6".
            if (TextUtils.equals("6", it.consignorState)) {
                addEndPoint(it.latestLocationInfo)
            }
            // Runs only when both start and end points are set; the route is drawn asynchronously
            // when the search answers.
            searchRouteResulttwo(ROUTE_TYPE_DRIVE, RouteSearch.DRIVING_SINGLE_DEFAULT)
            addDelistMarker()
        }
        // Both calls sit outside the let so they run even when data is null.
        showPLayView()
        zoomToSpan()
    }

    @LiveDataMatch
    fun onQueryClockInLocationByOrderId(data: RspClockInLocation?) {
        // Null data or a null list changes nothing. The camera is fitted to the current track
        // before the clock-in markers are added, and the markers are laid over whatever is already
        // on the map without clearing it; each one's list index is passed to period.
        data?.data?.let {
            zoomToSpan()
            mClockInLocationByOrderInfoList = it
            it.forEachIndexed { index, clockInLocationByOrderInfo ->
                setFormatMarkerV2(clockInLocationByOrderInfo, index)
            }
        }
    }
private fun showPLayView(){
    // The play panel is shown only when there are track points, and the polyline is drawn in the
    // same step so startMove finds mPolyline set.
    if (coordinateList.size <= 0) {
        findViewById<ConstraintLayout>(R.id.clStartPlay).setVisible(false)
    } else {
        addPolylineInPlayGround(coordinateList)
        findViewById<ConstraintLayout>(R.id.clStartPlay).setVisible(true)
    }
}

    private fun setFormatMarker(
        startAddress: String?,
        endAddress: String?
    ) {
        // Order of drawing: start marker, real-time car (if any), then end marker.
        addStartPoint(startAddress)
        addMiddlePoint()
        addEndPoint1(endAddress)
    }

    private fun addEndPoint(latestLocationInfo: LatestLocationInfo?) {
        endMarkerNew?.remove()
        // Inflated from the application context. The address is cut into 18-character lines, so a
        // 40-character address shows as lines of 18, 18 and 4; a null address shows empty.
        val view = LayoutInflater.from(AppCacheManager.getApplication())
            .inflate(R.layout.order_customer_waybill_item_v1, null, false)
        val tvTime = view.findViewById<TextView>(R.id.tv_time)
        val tvAddress = view.findViewById<TextView>(R.id.tv_address)
        val ivCarLocation = view.findViewById<ImageView>(R.id.ivCarLocation)
        tvTime.text = latestLocationInfo?.locationTime
        tvAddress.text = latestLocationInfo?.address
            ?.chunked(18)
            ?.joinToString("\n") ?: ""
        val mLat = latestLocationInfo?.lat?.toDoubleOrNull() ?: 0.0
        val mLon = latestLocationInfo?.lon?.toDoubleOrNull() ?: 0.0
        // The car icon in the bubble shows only when the latest location exactly equals
        // mMidlePoint; missing or unparseable coordinates fall back to (0.0, 0.0).
        ivCarLocation.setVisible(mLon == mMidlePoint?.longitude && mLat == mMidlePoint?.latitude)
        val latLonPoint = LatLonPoint(mLat, mLon)
        endMarkerNew = aMap?.addMarker(
            MarkerOptions().position(latLonPoint.convertToLatLng())
                .icon(BitmapDescriptorFactory.fromView(view))
        )
    }

    private fun addEndPoint1(endAddress: String?) {
        // Same layout as the start marker, with the address and a fixed flag text; it is placed at
        // mEndPoint.
        val view = LayoutInflater.from(AppCacheManager.getApplication())
            .inflate(R.layout.order_customer_waybill_item, null, false)
        val tvFlag = view.findViewById<TextView>(R.id.tv_flag)
        val tvAddress = view.findViewById<TextView>(R.id.tv_address)
        tvAddress.text = endAddress
        tvFlag.text = "卸"
        endMarker = aMap?.addMarker(
            MarkerOptions().position(mEndPoint.convertToLatLng())
                .icon(BitmapDescriptorFactory.fromView(view))
        )
    }

    private fun addStartPoint(
        startAddress: String?
    ) {
        // Uses the end-marker layout but leaves tv_flag as the layout gives it, setting only the
        // address.
        val view = LayoutInflater.from(AppCacheManager.getApplication())
            .inflate(R.layout.order_customer_waybill_item, null, false)
        val tvAddress = view.findViewById<TextView>(R.id.tv_address)
        tvAddress.text = startAddress
        startMarker = aMap?.addMarker(
            MarkerOptions().position(mStartPoint.convertToLatLng())
                .icon(BitmapDescriptorFactory.fromView(view))
        )
    }


    private fun setFormatMarkerV2(
        clockInLocationByOrderInfo: ClockInLocationByOrderInfo,
        index: Int
    ) {
        // The inflated view gets no data bound; a missing lat or lon becomes 0.00, so such an
        // entry sits at that coordinate and the click listener matches it there too.
        val view = LayoutInflater.from(AppCacheManager.getApplication())
            .inflate(R.layout.order_customer_clock_waybill_item, null, false)
        val markerOptions = MarkerOptions().position(
            LatLonPoint(
                clockInLocationByOrderInfo.lat?.toDouble() ?: 0.00,
                clockInLocationByOrderInfo.lon?.toDouble() ?: 0.00
            ).convertToLatLng()
        ).icon(BitmapDescriptorFactory.fromView(view)).period(index)
        aMap?.addMarker(markerOptions)
    }

    /**
     * 实时为位置
     */
    private fun addMiddlePoint() {
        // Does nothing when no real-time point has been parsed.
        mMidlePoint?.let { itManger ->
            addMiddleMarker = aMap?.addMarker(
                MarkerOptions().position(itManger.convertToLatLng())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.track_play_back_car))
            )
        }
    }


    private fun addDelistMarker() {
        // Does nothing when no delist point exists, leaving any earlier marker in place.
        mDelistPoint?.let { itMark ->
            //存在先去掉
            delistMarker?.remove()
            delistMarker = aMap?.addMarker(
                MarkerOptions().position(itMark.convertToLatLng())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.track_delist_back_car))
            )
        }
    }


    private fun initView() {
        orderId = intent.getStringExtra(ORDER_ID)
        plateNumber = intent.getStringExtra(PLATE_NUMBER)
        findViewById<AppToolber>(R.id.appToolber).setTitle(plateNumber)
        // The map is fetched once from the MapView; later calls reuse it.
        if (aMap == null) {
            aMap = findViewById<MapView>(R.id.route_map).map
        }
        aMap?.setOnMarkerClickListener {
            // A tap on the bubble removes it for good until the next result draws it again;
            // returning true consumes the tap.
            if (it == endMarkerNew) {
                endMarkerNew?.remove()
                endMarkerNew = null
                return@setOnMarkerClickListener true
            }
            if (it == delistMarker) {
                it.showInfoWindow()
                return@setOnMarkerClickListener true
            }

            if (it == startMarker) {
                return@setOnMarkerClickListener true
            }

            if (it == endMarker) {
                return@setOnMarkerClickListener true
            }
            if (it == addMiddleMarker) {
                return@setOnMarkerClickListener true
            }
            // Stop, deviation and clock-in markers fall through to here. A clock-in entry is found
            // by exact equality of its parsed coordinates with the marker's position and opens a
            // dialog; other markers find none.
            val position = it.position
            val listNotNull = mClockInLocationByOrderInfoList?.filter { info ->
                (info.lat?.toDoubleOrNull() ?: 0.0) == position.latitude && (info.lon?.toDoubleOrNull() ?: 0.0) == position.longitude
            }?.firstOrNull()
            if (listNotNull.isNotNull()) {
                TransportPointDialog(listNotNull!!).show(this)
            }
            // Returning false lets the map's default click handling run for these markers, which
            // is how the info window built by render appears for stop and deviation points.
            return@setOnMarkerClickListener false
        }
        // Both methods build the same layout and fill it through render; getInfoWindow returning a
        // view makes it the whole window.
        aMap?.setInfoWindowAdapter(object : AMap.InfoWindowAdapter {

            override fun getInfoWindow(marker: Marker): View {
                val view = LayoutInflater.from(this@WaybillTrackingActivityV1)
                    .inflate(
                        R.layout.waybill_track_play_back_marker_option_view,
                        null,
                        false
                    )
                render(marker, view)
                return view
            }

            override fun getInfoContents(marker: Marker): View {
                val view = LayoutInflater.from(this@WaybillTrackingActivityV1)
                    .inflate(
                        R.layout.waybill_track_play_back_marker_option_view,
                        null,
                        false
                    )
                render(marker, view)
                return view
            }
        })
        // A tap on the delist window closes it; windows of other markers ignore taps.
        aMap?.setOnInfoWindowClickListener {
            if (it == delistMarker) {
                delistMarker?.hideInfoWindow()
            }
        }
        mRouteSearchtwo = RouteSearch(this)
        // The first query passes null as the last argument; onActivityResult repeats it with "1".
        viewModel?.queryWaybillTracking(orderId ?: "", jumpType, null)

        findViewById<AppToolber>(R.id.appToolber).setRightOnClickListener {
            AMainServer.getPluginServer()?.showLineServerPhone(this)
        }
        initStartView()
        //切换新界面
        findViewById<LinearLayout>(R.id.layoutSwitchNew).setOnClickListener {
            // Switching needs both the order id and the plate number, otherwise only a toast
            // appears; the jump type is forwarded when present, and this screen is finished so
            // only the new one remains.
            ZStatistics.onViewClick("ckdw_jb", "ckdw_jb_qhxb")
            val currentOrderId = orderId
            val currentPlateNumber = plateNumber
            if (currentOrderId.isNullOrEmpty()  || currentPlateNumber.isNullOrEmpty()) {
                showToast("数据加载中")
                return@setOnClickListener
            }
            if (jumpType.isNullOrEmpty()){
                WaybillTrackingActivityNew.startUI(this, currentOrderId, currentPlateNumber)
            }else{
                WaybillTrackingActivityNew.startUI(this, currentOrderId, currentPlateNumber, jumpType!!)
            }
            finish()
        }
        findViewById<ImageView>(R.id.lookDetail1).setOnClickListener {
            findViewById<ConstraintLayout>(R.id.addressView).setVisible(true)
        }
        findViewById<TextView>(R.id.tvDetailTitle).setOnClickListener {
            // After the regeocode request answers, its message is shown and the address list is
            // reloaded whatever the outcome.
            getViewModel(BaseViewModel::class.java).execute(ReqAddressRegeocode(orderId)) { baseRsp ->
                showToast(baseRsp.msg)
                loadAddressData()
            }
        }
        findViewById<ImageView>(R.id.lookDetail).setOnClickListener {
            // Opened with request code 21 and the values of the latest tracking result, which are
            // null before the first result arrives; its reply is handled in onActivityResult.
            WaybillTrackingActivityDetailV1.startUI(
                this,
                21,
                orderInfo,
                mBackMapTime,
                mHaveShowBackUpLocation
            )
        }
    }

    /**
     * The delist marker gets its own window content; every other marker is looked up in the stop
     * and deviation lists.
     */
    fun render(marker: Marker, view: View) {
        if (marker == delistMarker) {
            renderDelistMarkerWindowInfo(view)
        } else {
            renderOtherMarkerWindowInfo(marker, view)
        }
    }


    private fun renderOtherMarkerWindowInfo(marker: Marker, view: View) {
        val tvState = view.findViewById(R.id.tvState) as TextView
        val tvTime = view.findViewById(R.id.tvTime) as TextView
        val tvAddress = view.findViewById(R.id.tvAddress) as TextView
        val position = marker.position
        // Matching is by exact coordinates. The stop list is checked after the deviation list, so
        // a point in both shows stop data; a marker in neither keeps the layout's default texts.
        mDeviateList?.forEach {
            if (it.latitude.toDoubleOrNull() == position.latitude && it.longitude.toDoubleOrNull() ==
                position.longitude
            ) {
                tvTime.text = it.shiftingTime
                tvState.text = "偏"
                tvAddress.text = it.location
            }
        }

        mTrajectoryStopList?.forEach {
            if (it.latitude.toDoubleOrNull() == position.latitude && it.longitude.toDoubleOrNull() ==
                position.longitude
            ) {
                tvTime.text = it.stopTime
                tvState.text = "停"
                tvAddress.text = it.location
            }
        }
    }

    private fun renderDelistMarkerWindowInfo(view: View) {
        val tvState = view.findViewById(R.id.tvState) as TextView
        val tvTime = view.findViewById(R.id.tvTime) as TextView
        val tvAddress = view.findViewById(R.id.tvAddress) as TextView
        // Only the delist time is shown; without one the field gets two spaces.
        tvAddress.setVisible(false)
        tvState.setVisible(false)
        tvTime.text = orderInfo?.delistTime ?: "  "
    }
    /**
     * 播放
     */
    private fun initStartView() {
        // speedV lives in this closure and is never reset by new data. The first tap starts
        // playback with 30, later taps cycle the duration through 20, 10, 30, 20, 10 and so on;
        // every tap also removes the latest-location bubble.
        var speedV = 0
        findViewById<TextView>(R.id.tvStart).setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.track_play_back_play, 0, 0, 0
        )
        findViewById<TextView>(R.id.tvStart).text = "播放"
        findViewById<ConstraintLayout>(R.id.clStartPlay).setOnClickListener {
            endMarkerNew?.remove()
            when (speedV) {
                0 -> {
                    speedV = 1
                    findViewById<TextView>(R.id.tvStart).setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.track_play_back_speed, 0, 0, 0
                    )
                    findViewById<TextView>(R.id.tvStart).text = "倍速"
                    startMove(30)
                }

                1 -> {
                    speedV = 2
                    findViewById<TextView>(R.id.tvStart).setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.track_play_back_speed, 0, 0, 0
                    )
                    findViewById<TextView>(R.id.tvStart).text = "快速"
                    smoothMarker?.setTotalDuration(20)
                }

                2 -> {
                    speedV = 3
                    findViewById<TextView>(R.id.tvStart).setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.track_play_back_speed, 0, 0, 0
                    )
                    findViewById<TextView>(R.id.tvStart).text = "极快"
                    smoothMarker?.setTotalDuration(10)
                }

                3 -> {
                    speedV = 1
                    findViewById<TextView>(R.id.tvStart).setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.track_play_back_speed, 0, 0, 0
                    )
                    findViewById<TextView>(R.id.tvStart).text = "倍速"
                    smoothMarker?.setTotalDuration(30)
                }

            }
        }
    }

    /**
     * 点击开始运动
     */
    fun startMove(speedV: Int) {
        // The polyline exists only after a result with track points, so this guard also stops
        // playback on an empty track.
        if (mPolyline == null) {
            showDialogToast("请先设置路线")
            return
        }
        // The camera bounds use the first point and the second-to-last point: with 5 points,
        // indices 0 and 3; with 1 or 2 points, index 0 alone.
        val b = LatLngBounds.Builder()
        if (coordinateList.size > 0) {
            b.include(coordinateList[0])
        }
        if (coordinateList.size >= 3) {
            b.include(coordinateList[coordinateList.size - 2])
        }
        aMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(b.build(), 60))
        // The moving car and its overlay are built on the first call only.
        if (smoothMarker == null) {
            marker = aMap?.addMarker(
                MarkerOptions().icon(
                    BitmapDescriptorFactory.fromResource(R.drawable.track_play_back_car)
                ).anchor(0.5f, 0.5f)
            )
            smoothMarker = MovingPointOverlay(aMap, marker)
        }
        if (coordinateList.size > 0) {
            //设置让小车从起点开始运动
            val destPoint = coordinateList[0]
            // 返回一个点的pair值，pair中first为原始点列表中的索引，second为投影点
            val shortestDistanceWithIndex = SpatialRelationUtil
                .calShortestDistancePoint(coordinateList, destPoint)
            // The target is the first track point, so the closest point is at distance zero; the
            // element at the returned index is set to that point and the path runs from there to
            // the end of the list.
            coordinateList[shortestDistanceWithIndex.first] = destPoint
            val subList: List<LatLng> = coordinateList.subList(
                shortestDistanceWithIndex.first,
                coordinateList.size
            )
            smoothMarker?.setPoints(subList)
            // speedV is the total duration given to the overlay for the whole path.
            smoothMarker?.setTotalDuration(speedV)
            if (smoothMarker != null) {
                smoothMarker?.setMoveListener(object : MovingPointOverlay.MoveListener {
                    // distance is the remaining distance reported by the overlay; UI work is
                    // posted to the main thread. At 0.0 the moving car is removed and the static
                    // car is added back at the real-time point.
                    override fun move(distance: Double) {
                        try {
                            runOnUiThread {
                                if (infoWindowLayout != null && titleView != null) {
                                    titleView?.text =
                                        "距离终点还有： " + distance.toInt() + "米"
                                }
                                if (distance == 0.0) {
                                    smoothMarker?.removeMarker()
                                    addMiddlePoint()
                                }
                            }
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                })
            }
            // 开始移动
            smoothMarker?.startSmoothMove()
            // The static car goes away once movement starts, so only the moving car is seen.
            addMiddleMarker?.remove()
            addMiddleMarker?.destroy()
        }
    }

    /**
     * All setup runs from bindView.
     */
    override fun initData() {}
    private fun addPolylineInPlayGround(
        coordinateList: List<LatLng>?
    ) {
        val random = Random()
        if (coordinateList != null) {
            val colorValue: MutableList<Int> = ArrayList()
            val textureList: MutableList<BitmapDescriptor> = ArrayList()
            val colorArray = intArrayOf(
                Color.argb(255, 0, 255, 0), Color.argb(
                    255,
                    255,
                    255,
                    0
                ), Color.argb(255, 255, 0, 0)
            )
            val textureList1: MutableList<BitmapDescriptor> = ArrayList()
            textureList1.add(
                BitmapDescriptorFactory.fromResource(
                    R.drawable.green_line
                )
            )
            val textureIndexList: MutableList<Int> = ArrayList()
            textureIndexList.add(0)
            textureIndexList.add(1)
            textureIndexList.add(2)
            for (point in coordinateList) {
                colorValue.add(colorArray[random.nextInt(3)])
                textureList.add(textureList1[0])
            }
            // The line uses the green_line texture over every point with gradient and width 18; it
            // is stored in mPolyline, which startMove checks.
            mPolyline = aMap?.addPolyline(
                PolylineOptions()
                    .setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.green_line))
                    .addAll(coordinateList)
                    .useGradient(true)
                    .width(18f)
            )
        }
    }

    // 清除运动线路
    private fun clearMoveData() {
        // Removes every overlay, including markers, the polyline and the route overlay, and
        // empties the track so the next result does not append to the old one.
        aMap?.clear()
        coordinateList.clear()
    }

    @LiveDataMatch(tag = "查询偏移点 停留点")
    fun onQueryTrajectoryStopLocationSuccess(data: RspQueryTrajectoryStopLocation?) {
        data?.apply {
            // Each point is drawn with its own icon and also kept, so renderOtherMarkerWindowInfo
            // can match a tapped marker to its time and address, and a track result that clears
            // the map afterwards can draw them again.
            mDeviateList = deviateList
            mTrajectoryStopList = trajectoryStopList
            drawStopAndDeviateMarkers()
        }
    }

    private fun drawStopAndDeviateMarkers() {
        // Entries whose latitude or longitude do not parse are skipped by return@forEach; these
        // markers are not kept in fields and go only with the next map clear.
        mDeviateList?.forEach {
            drawMarker(
                LatLonPoint(it.latitude.toDoubleOrNull() ?: return@forEach, it.longitude.toDoubleOrNull() ?: return@forEach),
                R.drawable.track_play_back_partial
            )
        }
        mTrajectoryStopList?.forEach {
            drawMarker(
                LatLonPoint(it.latitude.toDoubleOrNull() ?: return@forEach, it.longitude.toDoubleOrNull() ?: return@forEach),
                R.drawable.track_play_back_stop
            )
        }
    }

    @LiveDataMatch(tag = "查询轨迹回放")
    fun onQueryTraceSuccess(data: RspFindMapBaseInfo?) {
        // Same clearing and redraw order as the tracking result.
        clearMoveData()
        drawStopAndDeviateMarkers()
        data?.let {
            mBackMapTime = it.backMapTime
            mConsignorState = it.latestLocationInfo?.consignorState
            it.driverDataArray.forEachIndexed { index, driverDataArray ->
                val array = driverDataArray.location.split(",")
                val lat = array.getOrNull(0)?.trim()?.toDoubleOrNull()
                val lon = array.getOrNull(1)?.trim()?.toDoubleOrNull()
                if (lat == null || lon == null) return@forEachIndexed
                // Index is the raw array position: if entry 0 is skipped, mStartPoint keeps its
                // earlier value, and a one-entry array sets only the start. Unlike the tracking
                // result, no start, end or route markers are drawn here.
                if (index == 0) {
                    mStartPoint = LatLonPoint(lat, lon)
                } else if (index == it.driverDataArray.size - 1) {
                    mEndPoint = LatLonPoint(lat, lon)
                }
                coordinateList.add(LatLng(lat, lon))
            }
            if (TextUtils.equals("6", it.latestLocationInfo?.consignorState)) {
                addEndPoint(it.latestLocationInfo)
            }
            // The camera moves before the polyline is drawn; the bounds come from the points, not
            // the line.
            zoomToSpan()
            showPLayView()
        }
    }


    /**
     * 开始搜索路径规划方案
     */
    fun searchRouteResulttwo(routeType: Int, mode: Int) {
        // Without both points no search is made and no loading state is shown.
        if (mEndPoint == null || mStartPoint == null) {
            return
        }
        setNetWorkState(NetWorkState.showLoading(true))
        val fromAndTo = RouteSearch.FromAndTo(
            mStartPoint, mEndPoint
        )

        if (routeType == ROUTE_TYPE_DRIVE) { // 驾车路径规划
            // Driving query with the given mode, no pass-through points, no avoided areas and an
            // empty avoided road.
            val driveRouteQuery =
                RouteSearch.DriveRouteQuery(fromAndTo, mode, null, null, "")
            mRouteSearchtwo?.calculateDriveRouteAsyn(driveRouteQuery)
            // The listener is set right after the asynchronous request and handles the reply when
            // it arrives.
            mRouteSearchtwo?.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
                override fun onBusRouteSearched(busRouteResult: BusRouteResult, i: Int) {}
                override fun onDriveRouteSearched(result: DriveRouteResult, errorCode: Int) {
                    setNetWorkState(NetWorkState.hideLoading())
                    // Only errorCode 1000 is handled; any other code just hides the loading state.
                    if (errorCode == 1000) {
                        if (result.paths != null) {
                            if (result.paths.size > 0) {
                                // Only the first path is drawn; an empty path list shows nothing
                                // and a null list shows the toast.
                                val drivePath = result.paths[0]
                                if (drivePath == null) {
                                    return
                                }
                                val drivingRouteOverlay =
                                    DrivingRouteOverlay(
                                        applicationContext,
                                        aMap,
                                        drivePath,
                                        null
                                    )
                                // Node icons are turned off and any earlier drawing of this
                                // overlay is removed before it is added with the colour, texture
                                // and width given.
                                drivingRouteOverlay.setNodeIconVisibility(false)
                                drivingRouteOverlay.removeFromMap()
                                // 选中的路线颜色
                                drivingRouteOverlay.addToMap("#59B748", R.drawable.green_line, 2)
                            } else if (result.paths == null) {
                                showDialogToast("对不起，没有搜索到相关数据！")
                            }
                        } else {
                            showDialogToast("对不起，没有搜索到相关数据！")
                        }
                    }
                }

                override fun onRideRouteSearched(rideRouteResult: RideRouteResult, i: Int) {}
                override fun onWalkRouteSearched(walkRouteResult: WalkRouteResult, i: Int) {}
            })
        }
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.route_map).onResume()
        // The address list is fetched on every resume, including the first one after creation.
        loadAddressData()
    }

    private fun loadAddressData() {
        // On success with data, the adapter gets the new locations and the list height is set,
        // which decides whether the view-more button shows.
        getViewModel(BaseViewModel::class.java).execute(ReqQueryOnWayDilutionLocation(orderId, null)) { baseRsp ->
            if (baseRsp.success()) {
                baseRsp.data?.let { data ->
                    mAddressInfoAdapter.setNewData(data.locationArr)
                    val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
                    val smartHeightSet = recyclerView.setSmartInitialHeight()
                    setInitialState(smartHeightSet)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The MapView's lifecycle calls must be forwarded from the activity, as with onResume,
        // onSaveInstanceState and onDestroy.
        findViewById<MapView>(R.id.route_map).onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MapView>(R.id.route_map).onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<MapView>(R.id.route_map).onDestroy()
    }

    private fun zoomToSpan() {
        // Every track point is included; the fixed points are included only when both latitude and
        // longitude are non-zero, so (0.0, 120.0) is left out. The camera keeps 60 pixels of
        // padding.
        val builder = LatLngBounds.Builder()
        if (coordinateList != null) {
            for (i in coordinateList.indices) {
                val point = coordinateList[i]
                builder.include(point)
            }
        }
        if (mStartPoint != null) {
            if (mStartPoint?.latitude != 0.00 && mStartPoint?.longitude != 0.00) {
                builder.include(mStartPoint.convertToLatLng())
            }
        }
        if (mEndPoint != null) {
            if (mEndPoint?.latitude != 0.00 && mEndPoint?.longitude != 0.00) {
                builder.include(mEndPoint.convertToLatLng())
            }
        }

        if (mMidlePoint != null) {
            if (mMidlePoint?.latitude != 0.00 && mMidlePoint?.longitude != 0.00) {
                builder.include(mMidlePoint.convertToLatLng())
            }
        }


        if (mDelistPoint != null) {
            if (mDelistPoint?.latitude != 0.00 && mDelistPoint?.longitude != 0.00) {
                builder.include(mDelistPoint.convertToLatLng())
            }
        }

        aMap?.animateCamera(
            CameraUpdateFactory.newLatLngBounds(builder.build(), 60)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result carrying data is handled here, whatever the request code.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val time = WaybillTrackingActivityDetailV1.obtainTime(data)
            if (time != null) {
                // A stop date asks for that day's stop and deviation points; the reply arrives
                // through onQueryTrajectoryStopLocationSuccess.
                viewModel?.queryTrajectoryStopLocation(
                    ReqQueryTrajectoryStopLocation(
                        stopDate = time, orderId = orderId
                            ?: ""
                    )
                )
            }
            val vehicleMapTypeFlag = WaybillTrackingActivityDetailV1.obtainVehicleMapTypeFlag(data)
            val mobileMapTypeFlag = WaybillTrackingActivityDetailV1.obtainMobileMapTypeFlag(data)
            val checkType = WaybillTrackingActivityDetailV1.obtainCheckType(data)
            val checkType2 = WaybillTrackingActivityDetailV1.obtainCheckType2(data)
            // Clock-in mode keeps the current track and overlays and only adds clock-in markers.
            if (checkType2) {
                viewModel?.queryClockInLocationByOrderId(orderId ?: "")
            } else {
                // The stop and deviation points of an earlier query are not drawn again with this
                // track; the query above, if any, replies later and sets them anew.
                mDeviateList = null
                mTrajectoryStopList = null
                // checkType reloads tracking with "1"; otherwise the trace is queried with the two
                // map type flags and the last consignor state.
                if (checkType) {
                    viewModel?.queryWaybillTracking(orderId ?: "", jumpType, "1")
                } else {
                    viewModel?.queryTrace(
                        ReqFindMapBaseInfo(
                            mobileMapTypeFlag,
                            mConsignorState,
                            vehicleMapTypeFlag,
                            orderId ?: ""
                        )
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Intent extra keys read in initView and in the jumpType delegate.
         */
        const val ORDER_ID = "order_id"
        const val PLATE_NUMBER = "plateNumber"
        const val JUMP_TYPE = "jumpType"

        @JvmStatic
        fun startUI(context: Context, orderId: String?, plateNumber: String) {
            val intent = Intent(context, WaybillTrackingActivityV1::class.java)
            intent.putExtra(ORDER_ID, orderId)
            intent.putExtra(PLATE_NUMBER, plateNumber)
            context.startActivity(intent)
        }


        /**
         * Same as the other startUI, plus the jump type passed on to every tracking query.
         */
        @JvmStatic
        fun startUI(
            context: Context,
            orderId: String?,
            plateNumber: String,
            jumpType: String
        ) {
            val intent = Intent(context, WaybillTrackingActivityV1::class.java)
            intent.putExtra(ORDER_ID, orderId)
            intent.putExtra(PLATE_NUMBER, plateNumber)
            intent.putExtra(JUMP_TYPE, jumpType)
            context.startActivity(intent)
        }
    }

    private fun drawMarker(point: LatLonPoint, markerIcon: Int) {
        // The marker is not kept; it is removed only by the next map clear.
        aMap?.addMarker(
            MarkerOptions().position(point.convertToLatLng())
                .icon(BitmapDescriptorFactory.fromResource(markerIcon))
        )
    }
}
