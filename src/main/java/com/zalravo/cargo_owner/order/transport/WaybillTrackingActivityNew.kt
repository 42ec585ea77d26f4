/*
 * Shows one waybill's route and vehicle position on an AMap map, with side panels for stops,
 * clock-in points, address history and multi-point loading and unloading. On start, initView reads
 * the order id and plate number and requests the tracking data. The @LiveDataMatch handlers then
 * store the results in the activity's fields and redraw the map from them. Each track handler
 * first calls clearMoveData, which wipes every map overlay. After that it rebuilds the start and
 * end markers (or the multi-point markers), the vehicle icon, the order-point markers and the
 * polyline, then moves the camera. The marker click listener and the info-window renderer look up
 * the cached stop, deviation, clock-in and order-point data by matching exact coordinates. Filter
 * chips and the settings panel decide which query runs next, and playback animates a car along
 * coordinateList.
 */
package com.zalravo.cargo_owner.order.transport

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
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
import com.amap.api.services.route.RouteSearch
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.utils.UtilTool
import com.zalravo.cargo_owner.lead.EnumLocation
import com.zalravo.cargo_owner.lead.ILeadDialog
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.transport.adapter.AddressInfoAdapter
import com.zalravo.cargo_owner.order.transport.adapter.StopDetailAdapter
import com.zalravo.cargo_owner.order.transport.model.TransportModel
import com.zalravo.cargo_owner.order.transport.model.req.ReqFindMapBaseInfo
import com.zalravo.cargo_owner.order.transport.model.req.ReqQueryTrajectoryStopLocation
import com.zalravo.cargo_owner.order.transport.model.req.RspFindMapBaseInfo
import com.zalravo.cargo_owner.order.transport.model.req.RspQueryTrajectoryStopLocation
import com.zalravo.cargo_owner.order.transport.model.req.RspQueryTrajectoryStopLocationChildV1
import com.zalravo.cargo_owner.order.transport.model.req.RspQueryTrajectoryStopLocationChildV2
import com.zalravo.cargo_owner.order.transport.req.ClockInLocationByOrderInfo
import com.zalravo.cargo_owner.order.transport.req.LatestLocationInfo
import com.zalravo.cargo_owner.order.transport.req.MultiOrderLocation
import com.zalravo.cargo_owner.order.transport.req.OrderInfoBean
import com.zalravo.cargo_owner.order.transport.req.OrderPointObj
import com.zalravo.cargo_owner.order.transport.req.ReqAddressRegeocode
import com.zalravo.cargo_owner.order.transport.req.ReqQueryOnWayDilutionLocation
import com.zalravo.cargo_owner.order.transport.req.RspClockInLocation
import com.zalravo.cargo_owner.order.transport.req.RspQueryMultiOrderLocation
import com.zalravo.cargo_owner.order.transport.req.WayBillTracking
import com.zalravo.cargo_owner.order.transport.utils.setQuarterScreenHeight
import com.zalravo.cargo_owner.order.transport.utils.setSmartInitialHeight
import com.zalravo.cargo_owner.order.transport.utils.setThreeQuarterScreenHeight
import com.zalravo.cargo_owner.order.transport.wight.TransportPointDialog
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.lib_zstatistics.sdk.ZStatistics

import java.util.Random

/**
 * 在线轨迹
 */
class WaybillTrackingActivityNew : BaseActivity<TransportModel>() {

    companion object {
        const val ORDER_ID = "order_id"
        const val PLATE_NUMBER = "plateNumber"
        const val JUMP_TYPE = "jumpType"
        /**
         * The longest address shown on a start, end or multi-point marker before
         * formatMarkerAddress cuts it. For example, a 12-character address becomes its first 10
         * characters followed by "...".
         */
        const val MAX_MARKER_ADDRESS_LENGTH = 10

        @JvmStatic
        fun startUI(context: Context?, orderId: String?, plateNumber: String) {
            val intent = Intent(context, WaybillTrackingActivityNew::class.java)
            intent.putExtra(ORDER_ID, orderId)
            intent.putExtra(PLATE_NUMBER, plateNumber)
            context?.startActivity(intent)
        }

        @JvmStatic
        fun startUI(context: Context, orderId: String?, plateNumber: String, jumpType: String) {
            val intent = Intent(context, WaybillTrackingActivityNew::class.java)
            intent.putExtra(ORDER_ID, orderId)
            intent.putExtra(PLATE_NUMBER, plateNumber)
            intent.putExtra(JUMP_TYPE, jumpType)
            context.startActivity(intent)
        }
    }


    private var orderId: String? = null
    private var plateNumber: String? = null
    /**
     * Set from the tracking response, with its orderId overwritten by the intent's id. It feeds
     * marker addresses, copy and call actions, the delist bubble time and the multi-load check in
     * isMultiLoadUnloadOrder.
     */
    private var orderInfo: OrderInfoBean? = null
    private var mStartPoint: LatLonPoint? = null// 起点 Point
    private var mMidlePoint: LatLonPoint? = null// 中间点 Point
    /**
     * Filled only by queryWaybillTrackSuccess and used both to draw the end marker and to frame
     * the camera. A 0,0 value is treated as missing by isValidPoint.
     */
    private var mEndPoint: LatLonPoint? = null// 终点 Point
    private var mDelistPoint: LatLonPoint? = null// 摘单点（手机定位）
    /**
     * Set by both track handlers from latestLocationInfo, or null when unparsable or at 0 latitude
     * or longitude. addMiddlePoint draws the car icon here, and it is the second choice when
     * centering the camera.
     */
    private var mVehicleMarkerPointFromLatestInfo: LatLonPoint? = null// 车辆图标坐标（对齐 rspFindMapBaseInfo.latestLocationInfo）
    /**
     * Set only by addEndPoint, which runs when the consignor state is "6". It is the first choice
     * for centering the camera and is cleared on every redraw.
     */
    private var mLatestVehicleLocationPoint: LatLonPoint? = null// 最新车辆位置标记点坐标（对齐 latestLocationInfo）
    private var endMarkerNew: Marker? = null
    /**
     * Markers for the multi-load and multi-unload addresses. They replace the plain start and end
     * markers while the multi-point switch is on.
     */
    private var multiPointMarkers: MutableList<Marker> = mutableListOf()
    private var startMarker: Marker? = null
    private var endMarker: Marker? = null
    private var addMiddleMarker: Marker? = null
    private var delistMarker: Marker? = null

    private var mPolyline: Polyline? = null//轨迹线
    /**
     * Ordered "lat,lon" points parsed from driverDataArray and used for the polyline, camera
     * bounds and playback. clearMoveData empties it, and startMove overwrites one of its entries
     * in place.
     */
    private val coordinateList = mutableListOf<LatLng>()//缓存轨迹地图中线段上的点
    /**
     * Matched against a clicked marker's exact position in the fall-through branch of the marker
     * click listener, which then opens TransportPointDialog.
     */
    private var mClockInLocationByOrderInfoList: List<ClockInLocationByOrderInfo>? = null//缓存的打卡点

    private val mAddressInfoAdapter = AddressInfoAdapter()
    private var aMap: AMap? = null
    private var smoothMarker //平滑移动的Marker
            : MovingPointOverlay? = null
    private var marker // 滑动的Marker
            : Marker? = null
    private var mRouteSearchtwo: RouteSearch? = null

    var title: TextView? = null
    var snippet: TextView? = null
    var infoWindowLayout: LinearLayout? = null

    /**
     * Stop points from the last stop/deviation response. They are used by marker clicks (stop
     * detail panel), the info-window text, the end-marker bubble check, and redrawn after a map
     * clear when the stay switch is on.
     */
    private var mTrajectoryStopList //缓存停留数据
            : List<RspQueryTrajectoryStopLocationChildV1>? = null

    /**
     * Deviation points from the same response, used in the same places as mTrajectoryStopList.
     * Both lists are set to null before a new stay query goes out.
     */
    private var mDeviateList //缓存偏离数据
            : List<RspQueryTrajectoryStopLocationChildV2>? = null
    private var mBackMapTime: String? = null
    /**
     * Raw flag from the tracking response. StringUtil.isTrue on it decides whether the
     * platform-track chip is shown.
     */
    private var mHaveShowBackUpLocation: String? = null
    /**
     * Consignor state, sent back in each ReqFindMapBaseInfo. The trace handler replaces it with
     * latestLocationInfo.consignorState.
     */
    private var mConsignorState: String? = null
    private var mOrderPointObj: OrderPointObj? = null
    /** 轨迹筛选“平台轨迹”上次应用值，用于仅在变化时自动切换 */
    private var lastAppliedBackupTrackShow: Boolean? = null
    /**
     * One marker per order point that has a valid coordinate. Each carries an OrderPointItem in
     * marker.object so clicks and info windows can recognise it.
     */
    private val orderPointMarkers = mutableListOf<Marker>()
    private val jumpType by lazy { intent.getStringExtra(JUMP_TYPE) }
    private val mStopDetailAdapter = StopDetailAdapter()
    /**
     * Stay (stop/deviation) query switch in the settings panel. When on, each track redraw also
     * repaints the cached stop and deviation markers.
     */
    private var isStaySwitchOn = false
    private var isClockSwitchOn = false
    private var isMultiPointSwitchOn = false
    /**
     * True from the moment the multi-point switch is turned on until the next multi-location
     * response is handled. While true, that response zooms the camera to the points.
     */
    private var isMultiPointQueryPending = false
    /**
     * Becomes true after the first multi-location response. Before that, the multi-point switch
     * row stays visible even without data.
     */
    private var isMultiLocationQueried = false
    private var mMultiLocationData: RspQueryMultiOrderLocation? = null
    override fun getLayout(): Int = R.layout.waybill_tracking_activity_new


    /**
     * Left empty; loading starts from bindView through initView.
     */
    override fun initData() {
    }

    /**
     * 终点与偏移点/停留点重合时展示终点气泡
     */
    private fun shouldShowEndMarkerInfoWindow(): Boolean {
        // A missing end marker yields false. Coordinates that fail to parse become 0.0 and are
        // compared by exact double equality, so only identical strings of digits match. Null lists
        // count as no match.
        val position = endMarker?.position ?: return false
        val latitude = position.latitude
        val longitude = position.longitude
        val onDeviatePoint = mDeviateList?.any { deviate ->
            val lat = deviate.latitude.toDoubleOrNull() ?: 0.0
            val lon = deviate.longitude.toDoubleOrNull() ?: 0.0
            lat == latitude && lon == longitude
        } == true
        val onStopPoint = mTrajectoryStopList?.any { stop ->
            val lat = stop.latitude.toDoubleOrNull() ?: 0.0
            val lon = stop.longitude.toDoubleOrNull() ?: 0.0
            lat == latitude && lon == longitude
        } == true
        return onDeviatePoint || onStopPoint
    }

    /**
     * MapView.onCreate has to run before initView takes the map and adds listeners. initFilterTabs
     * sets the default chip selection that the first filter-driven query reads.
     */
    override fun bindView(savedInstanceState: Bundle?) {
        UtilStatus.initStatus(this, -1)
        findViewById<MapView>(R.id.route_map)?.onCreate(savedInstanceState)
        initView()
        setupViews()
        initFilterTabs()
        loadAddressList()
        leadDialog()
        ZStatistics.pageTrackMap(this, "ckdw")
    }

    private fun setupViews() {
        setupAddressView()
        setupStopDetailView()
        setupStateView()
    }

    private fun setupAddressView() {
        // Closing the address list returns the bottom area to the state card.
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            findViewById<ConstraintLayout>(R.id.addressView).setVisible(false)
            findViewById<ConstraintLayout>(R.id.stateView).setVisible(true)
        }

        // The button's current label decides the action: the "view more" text expands the list to
        // three quarters of the screen and the "collapse" text shrinks it to a quarter. The label,
        // arrow icon and height switch together, and any other label does nothing.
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

    /**
     * Stop details use their own adapter. The close icon goes back to the state card, just as a
     * tap on the empty map does.
     */
    private fun setupStopDetailView() {
        val rvStopDetail = findViewById<RecyclerView>(R.id.rvStopDetail)
        rvStopDetail.layoutManager = LinearLayoutManager(this)
        rvStopDetail.adapter = mStopDetailAdapter
        findViewById<ImageView>(R.id.ivCloseStopDetail).setOnClickListener {
            hideStopDetailView()
        }
    }

    private fun hideStopDetailView() {
        findViewById<ConstraintLayout>(R.id.stopDetailView).setVisible(false)
        findViewById<ConstraintLayout>(R.id.stateView).setVisible(true)
    }

    /**
     * Hides the address, settings and state panels so only the stop list shows. A null or empty
     * list changes nothing, so the panel already visible stays.
     */
    private fun showStopDetailView(stopList: List<RspQueryTrajectoryStopLocationChildV1>?) {
        if (stopList.isNullOrEmpty()) {
            return
        }
        mStopDetailAdapter.setNewData(stopList)
        findViewById<ConstraintLayout>(R.id.addressView).setVisible(false)
        findViewById<ConstraintLayout>(R.id.settingView).setVisible(false)
        findViewById<ConstraintLayout>(R.id.stateView).setVisible(false)
        findViewById<ConstraintLayout>(R.id.stopDetailView).setVisible(true)
    }

    /**
     * Collects every cached stop whose parsed coordinate equals the marker position exactly, so
     * several stops at one spot appear together. Returning false lets the marker click listener
     * move on to the clock-in lookup.
     */
    private fun tryShowStopDetailByMarker(marker: Marker): Boolean {
        val markerPosition = marker.position
        val matchedStopList = mTrajectoryStopList?.filter { stop ->
            val latitude = stop.latitude.toDoubleOrNull() ?: 0.0
            val longitude = stop.longitude.toDoubleOrNull() ?: 0.0
            latitude == markerPosition.latitude && longitude == markerPosition.longitude
        }?.toMutableList()

        if (matchedStopList.isNullOrEmpty()) {
            return false
        }
        showStopDetailView(matchedStopList)
        return true
    }

    /**
     * Opening the address list also closes any open stop detail panel, so only one bottom panel is
     * visible.
     */
    private fun setupStateView() {
        findViewById<TextView>(R.id.tvTrackInfoBottom).setOnClickListener {
            hideStopDetailView()
            findViewById<ConstraintLayout>(R.id.addressView).setVisible(true)
            findViewById<ConstraintLayout>(R.id.stateView).setVisible(false)
        }
    }

    /**
     * Runs once from initView. It starts all three switches off with their closed icons, with the
     * stay-time block hidden and the multi-point row hidden until
     * refreshMultiPointSwitchVisibility decides.
     */
    private fun setupSettingView() {
        findViewById<ConstraintLayout>(R.id.settingView).setVisible(false)
        findViewById<ImageView>(R.id.iv_setting).setOnClickListener {
            findViewById<ConstraintLayout>(R.id.settingView).setVisible(true)
        }
        isStaySwitchOn = false
        findViewById<ImageView>(R.id.ivSettingStaySwitch).setImageResource(R.drawable.ic_tracking_close)
        findViewById<ConstraintLayout>(R.id.clStayTimeBlock).setVisible(false)
        // The stay switch only reveals the stay-time options here. The stop query itself is sent
        // by the query button.
        findViewById<ImageView>(R.id.ivSettingStaySwitch).setOnClickListener {
            isStaySwitchOn = !isStaySwitchOn
            if (isStaySwitchOn) {
                findViewById<ImageView>(R.id.ivSettingStaySwitch).setImageResource(R.drawable.ic_tracking_open)
                findViewById<ConstraintLayout>(R.id.clStayTimeBlock).setVisible(true)
            } else {
                findViewById<ImageView>(R.id.ivSettingStaySwitch).setImageResource(R.drawable.ic_tracking_close)
                findViewById<ConstraintLayout>(R.id.clStayTimeBlock).setVisible(false)
            }
        }
        isClockSwitchOn = false
        findViewById<ImageView>(R.id.ivSettingClockSwitch).setImageResource(R.drawable.ic_tracking_close)
        findViewById<ImageView>(R.id.ivSettingClockSwitch).setOnClickListener {
            isClockSwitchOn = !isClockSwitchOn
            findViewById<ImageView>(R.id.ivSettingClockSwitch).setImageResource(
                if (isClockSwitchOn) R.drawable.ic_tracking_open else R.drawable.ic_tracking_close
            )
        }
        isMultiPointSwitchOn = false
        findViewById<ImageView>(R.id.iv_multiy_switch).setImageResource(R.drawable.ic_tracking_close)
        findViewById<LinearLayout>(R.id.ly_multi).setVisible(false)
        findViewById<ImageView>(R.id.iv_multiy_switch).setOnClickListener {
            toggleMultiPointSwitch()
        }
        initStayTimeOptions()
        // Applies the settings. It needs an order id and at least one selected source, then
        // optionally requests stops, and finally requests either clock-in points or a track. The
        // panel closes only when all of that goes through.
        findViewById<TextView>(R.id.btnSettingQuery).setOnClickListener {
            val orderId = orderId
            if (orderId.isNullOrEmpty()) {
                showDialogToast("数据加载中")
                return@setOnClickListener
            }
            // Sources are sent as "1"/"0" flags. The platform track counts only while its chip is
            // visible, so a hidden but selected chip is ignored.
            val ifquery = if (findViewById<TextView>(R.id.tvFilterCarLocation).isSelected) "1" else "0"
            val ifqueryDriver = if (findViewById<TextView>(R.id.tvFilterDriverLocation).isSelected) "1" else "0"
            val querybackup = findViewById<TextView>(R.id.tvFilterPlatformTrack).isVisible && findViewById<TextView>(R.id.tvFilterPlatformTrack).isSelected
            if ("0" == ifquery && "0" == ifqueryDriver && !querybackup) {
                showDialogToast("请选择轨迹定位设备!")
                return@setOnClickListener
            }
            if (isStaySwitchOn) {
                // A null result means the custom minutes were rejected and a toast was shown. It
                // ends the whole click: no track or clock-in query runs and the panel stays open.
                val minutes = resolveStayDurationMinutesForQuery() ?: return@setOnClickListener
                // The old lists are dropped first so clicks, bubbles and redraws stop matching
                // stale points until the new stop response stores fresh ones.
                mDeviateList = null
                mTrajectoryStopList = null
                viewModel?.queryTrajectoryStopLocation(
                    ReqQueryTrajectoryStopLocation(minutes, this.orderId ?: "")
                )
            }
            // With clock-in on, only clock-in points are requested and the track is not queried
            // again.
            if (this.isClockSwitchOn) {
                viewModel?.queryClockInLocationByOrderId(this.orderId ?: "")
            } else {
                //如果选中了平台轨迹 那就调用接口
                if (querybackup) {
                    // The platform track takes priority over car and driver flags and goes through
                    // the waybill tracking query with "1" as its last argument.
                    viewModel?.queryWaybillTracking(this.orderId ?: "", jumpType, "1")
                } else {
                    viewModel?.queryTrace(
                        ReqFindMapBaseInfo(
                            ifqueryDriver,
                            this.mConsignorState,
                            ifquery,
                            this.orderId ?: ""
                        )
                    )
                }
            }
            findViewById<ConstraintLayout>(R.id.settingView).setVisible(false)
        }
    }

    /**
     * The checks run in order: orders that are not multi-point get a toast and a reset; an active
     * switch is turned off; a missing order id only shows a toast. Otherwise the switch turns on
     * and marks a query as pending before asking for the multi-order locations.
     */
    private fun toggleMultiPointSwitch() {
        if (!isMultiLoadUnloadOrder()) {
            showToast("该运单暂无多装多卸点位")
            resetMultiPointSwitch()
            return
        }
        if (isMultiPointSwitchOn) {
            resetMultiPointSwitch()
            return
        }
        val orderId = this.orderId
        if (orderId.isNullOrEmpty()) {
            showToast("数据加载中")
            return
        }
        isMultiPointSwitchOn = true
        isMultiPointQueryPending = true
        updateMultiPointSwitchIcon()
        // If the switch is still on when this lambda runs, the switch is reset and the plain start
        // and end markers come back. If the user already turned it off, only the pending flag is
        // cleared.
        viewModel?.queryMultiOrderLocation(orderId) {
            if (isMultiPointSwitchOn) {
                resetMultiPointSwitch()
            } else {
                isMultiPointQueryPending = false
            }
        }
    }

    /**
     * Returns the switch to off and restores the plain start and end markers. It also clears the
     * pending flag, so a late response will not zoom.
     */
    private fun resetMultiPointSwitch() {
        isMultiPointSwitchOn = false
        isMultiPointQueryPending = false
        updateMultiPointSwitchIcon()
        removeMultiPointMarkers()
        restoreStartEndMarkers()
    }

    private fun updateMultiPointSwitchIcon() {
        findViewById<ImageView>(R.id.iv_multiy_switch).setImageResource(
            if (isMultiPointSwitchOn) R.drawable.ic_tracking_open else R.drawable.ic_tracking_close
        )
    }

    /**
     * Start/end markers and multi-point markers are never shown together. Turning on removes the
     * plain pair, turning off redraws it through restoreStartEndMarkers.
     */
    private fun applyMultiPointSwitchState(zoomToMultiPoints: Boolean) {
        if (isMultiPointSwitchOn) {
            removeStartEndMarkers()
            addMultiPointMarkers()
            if (zoomToMultiPoints) {
                zoomToMultiPointsIfAvailable()
            }
        } else {
            removeMultiPointMarkers()
            restoreStartEndMarkers()
        }
    }

    /**
     * hasLocation on the response decides whether there is anything to draw.
     */
    private fun hasMultiPointData(): Boolean =
        mMultiLocationData?.hasLocation() == true

    /** 发货类型：为空或为 4 视为多装多卸 */
    private fun isMultiLoadUnloadOrder(): Boolean {
        val goodsSource = orderInfo?.goodsSource
        return goodsSource.isNullOrEmpty() || TextUtils.equals("4", goodsSource)
    }

    @LiveDataMatch
    fun onQueryMultiOrderLocationSuccess(data: RspQueryMultiOrderLocation?) {
        mMultiLocationData = data
        isMultiLocationQueried = true
        if (isMultiPointSwitchOn && !hasMultiPointData()) {
            showToast("暂无多装多卸点位")
            resetMultiPointSwitch()
        }
        refreshMultiPointSwitchVisibility()
        if (!isMultiPointSwitchOn) {
            isMultiPointQueryPending = false
            return
        }
        val zoomToMultiPoints = isMultiPointQueryPending
        isMultiPointQueryPending = false
        applyMultiPointSwitchState(zoomToMultiPoints)
    }

    /**
     * Before the first response the row shows for any multi-point order so the user can try it.
     * After that, it shows only when the data has locations. Hiding the row while the switch is on
     * also resets the switch.
     */
    private fun refreshMultiPointSwitchVisibility() {
        val show = isMultiLoadUnloadOrder() && (hasMultiPointData() || !isMultiLocationQueried)
        findViewById<LinearLayout>(R.id.ly_multi).setVisible(show)
        if (!show && isMultiPointSwitchOn) {
            resetMultiPointSwitch()
        }
    }

    /**
     * Clears earlier multi-point markers first so repeated calls do not stack them. Start
     * addresses are numbered with the start prefix and end addresses with the end prefix, each
     * list in its own sorted order.
     */
    private fun addMultiPointMarkers() {
        removeMultiPointMarkers()
        val data = mMultiLocationData ?: return

        sortedMultiLocations(data.startAddressList).forEachIndexed { index, item ->
            addMultiPointMarker(item, "起", index, isStart = true)
        }
        sortedMultiLocations(data.endAddressList).forEachIndexed { index, item ->
            addMultiPointMarker(item, "终", index, isStart = false)
        }
    }

    /**
     * addrCoordinateY goes into the latitude slot and addrCoordinateX into the longitude slot.
     * Entries whose values fail to parse, or that have a zero on either axis, are skipped without
     * a marker.
     */
    private fun addMultiPointMarker(item: MultiOrderLocation, prefix: String, index: Int, isStart: Boolean) {
        val latLonPoint = LatLonPoint(
            item.addrCoordinateY?.toDoubleOrNull() ?: return,
            item.addrCoordinateX?.toDoubleOrNull() ?: return
        )
        if (!isValidPoint(latLonPoint)) return

        val context: Context = AppCacheManager.getApplication()
        val markerView = LayoutInflater.from(context)
            .inflate(R.layout.order_customer_waybill_item_new, null, false)
        val tvFlag = markerView.findViewById<TextView>(R.id.tv_flag)
        val tvAddress = markerView.findViewById<TextView>(R.id.tv_address)
        val ivPoint = markerView.findViewById<ImageView>(R.id.iv_point)

        val density = resources.displayMetrics.density
        // A fixed 30 dp flag width keeps labels such as a prefix plus a two-digit number the same
        // size across markers.
        tvFlag.layoutParams.width = (30 * density).toInt()
        tvFlag.text = prefix + resolveMultiPointSort(item.addrSort, index)
        tvFlag.setBackgroundResource(
            if (isStart) R.drawable.ic_tracking_point_bg_start else R.drawable.ic_tracking_point_bg_end
        )
        tvAddress.text = formatMarkerAddress(item.addrDetail)
        ivPoint.setImageResource(
            if (isStart) R.drawable.ic_start_point else R.drawable.ic_end_point
        )

        aMap?.addMarker(
            MarkerOptions()
                .position(Utils.convertToLatLng(latLonPoint))
                .icon(BitmapDescriptorFactory.fromView(markerView))
        )?.let { multiPointMarkers.add(it) }
    }

    /**
     * A blank or null sort falls back to the 1-based position in the sorted list. For example,
     * null at index 2 gives "3", and " 5 " gives "5".
     */
    private fun resolveMultiPointSort(addrSort: String?, index: Int): String {
        val sort = addrSort?.trim()
        return if (sort.isNullOrEmpty()) (index + 1).toString() else sort
    }

    /** 按点位序号排序 */
    private fun sortedMultiLocations(list: List<MultiOrderLocation>?): List<MultiOrderLocation> {
        return (list ?: emptyList()).sortedWith(
            compareBy<MultiOrderLocation> { it.addrSort?.trim()?.toIntOrNull() ?: Int.MAX_VALUE }
                .thenBy { it.addrSort }
        )
    }

    private fun removeMultiPointMarkers() {
        multiPointMarkers.forEach { it.remove() }
        multiPointMarkers.clear()
    }

    /**
     * The references are nulled so restoreStartEndMarkers knows it must redraw them.
     */
    private fun removeStartEndMarkers() {
        startMarker?.remove()
        startMarker = null
        endMarker?.remove()
        endMarker = null
    }

    /**
     * Each marker is redrawn only when its reference is empty and its coordinate is known, so
     * calling this twice does not add duplicates.
     */
    private fun restoreStartEndMarkers() {
        if (startMarker == null && mStartPoint != null) {
            addStartPoint(orderInfo?.startAddress ?: "")
        }
        if (endMarker == null && mEndPoint != null) {
            addEndPoint1(orderInfo?.endAddress ?: "")
        }
    }

    /**
     * One point zooms to level 14 on that point, and several points are framed with 160 px
     * padding. The camera move is posted to the MapView's queue; the return value tells whether
     * any marker existed.
     */
    private fun zoomToMultiPointsIfAvailable(): Boolean {
        val points = multiPointMarkers.mapNotNull { it.position }
        if (points.isEmpty()) {
            return false
        }
        findViewById<MapView>(R.id.route_map).post {
            if (points.size == 1) {
                aMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(points[0], 14f))
                return@post
            }
            val builder = LatLngBounds.Builder()
            points.forEach { builder.include(it) }
            aMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 160))
        }
        return true
    }

    /**
     * Copying uses orderInfo.orderId, which the tracking handler overwrites with the intent's id.
     * Both actions do nothing while the value is null or empty.
     */
    private fun setupStateViewActions() {
        findViewById<TextView>(R.id.tvCopyBottom).setOnClickListener {
            val orderId = orderInfo?.orderId
            if (orderId.isNullOrEmpty().not()) {
                UtilTool.setCopyText(this, "运单号", orderId)
                showToast("复制成功")
            }
        }
        findViewById<TextView>(R.id.tvCallDriverBottom).setOnClickListener {
            val carrierPhone = orderInfo?.carrierPhone
            if (carrierPhone.isNullOrEmpty().not()) {
                PhoneUtil.callPhone(this, carrierPhone)
            }
        }
    }

    /**
     * Visibility is applied on every call, but chips are reset and a new query is sent only on the
     * first call or when the flag flips. For example, a first response with the flag true selects
     * only the platform chip and requests the platform track. Later responses with the same flag
     * leave the user's chips alone and do not query again.
     */
    private fun refreshPlatformTrackFilterVisibility() {
        val show = StringUtil.isTrue(mHaveShowBackUpLocation ?: "")
        val showChanged = lastAppliedBackupTrackShow?.let { it != show } ?: true

        findViewById<TextView>(R.id.tvFilterPlatformTrack).setVisible(show)
        if (!showChanged) {
            return
        }
        if (show) {
            findViewById<TextView>(R.id.tvFilterPlatformTrack).apply {
                applyFilterChipStyle(this, true)
                isSelected = true
            }
            findViewById<TextView>(R.id.tvFilterCarLocation).apply {
                applyFilterChipStyle(this, false)
                isSelected = false
            }
            findViewById<TextView>(R.id.tvFilterDriverLocation).apply {
                applyFilterChipStyle(this, false)
                isSelected = false
            }
        } else {
            findViewById<TextView>(R.id.tvFilterPlatformTrack).apply {
                applyFilterChipStyle(this, false)
                isSelected = false
            }
            findViewById<TextView>(R.id.tvFilterCarLocation).apply {
                applyFilterChipStyle(this, true)
                isSelected = true
            }
            findViewById<TextView>(R.id.tvFilterDriverLocation).apply {
                applyFilterChipStyle(this, false)
                isSelected = false
            }
        }
        lastAppliedBackupTrackShow = show
        queryTrackByLayoutFilter()
    }

    /**
     * Shares the source checks used by the settings query button, but never sends stop or clock-in
     * requests.
     */
    private fun queryTrackByLayoutFilter() {
        val orderId = orderId
        if (orderId.isNullOrEmpty()) {
            showDialogToast("数据加载中")
            return
        }

        val ifquery = if (findViewById<TextView>(R.id.tvFilterCarLocation).isSelected) "1" else "0"
        val ifqueryDriver = if (findViewById<TextView>(R.id.tvFilterDriverLocation).isSelected) "1" else "0"
        val querybackup = findViewById<TextView>(R.id.tvFilterPlatformTrack).isVisible && findViewById<TextView>(R.id.tvFilterPlatformTrack).isSelected

        if ("0" == ifquery && "0" == ifqueryDriver && !querybackup) {
            showDialogToast("请选择轨迹定位设备!")
            return
        }

        // When the visible platform chip is selected it wins, even if car or driver chips are
        // selected too.
        if (querybackup) {
            viewModel?.queryWaybillTracking(this.orderId ?: "", jumpType, "1")
        } else {
            viewModel?.queryTrace(
                ReqFindMapBaseInfo(
                    ifqueryDriver,
                    mConsignorState,
                    ifquery,
                    this.orderId ?: ""
                )
            )
        }
    }

    private fun applyFilterChipStyle(tab: TextView, selected: Boolean) {
        if (selected) {
            tab.setBackgroundResource(R.drawable.bg_filter_chip_selected)
            tab.setTextColor(Color.parseColor("#2E81FE"))
        } else {
            tab.setBackgroundResource(R.drawable.bg_filter_chip_unselected)
            tab.setTextColor(Color.parseColor("#666666"))
        }
    }

    private fun applyFilterTabStyle(tab: TextView, selected: Boolean) {
        applyFilterChipStyle(tab, selected)
    }

    /**
     * The selection state is what the queries read, and the style only mirrors it.
     */
    private fun setFilterTabSelected(tab: TextView, selected: Boolean) {
        tab.isSelected = selected
        applyFilterTabStyle(tab, selected)
    }

    /**
     * The platform chip counts only while visible. For example, car selected plus a hidden but
     * selected platform chip gives 1.
     */
    private fun selectedFilterCount(): Int {
        var count = 0
        if (findViewById<TextView>(R.id.tvFilterCarLocation).isSelected) count++
        if (findViewById<TextView>(R.id.tvFilterDriverLocation).isSelected) count++
        if (findViewById<TextView>(R.id.tvFilterPlatformTrack).isVisible &&
            findViewById<TextView>(R.id.tvFilterPlatformTrack).isSelected
        ) count++
        return count
    }

    private fun showFilterAtLeastOneToast() {
        Toast.makeText(this, "轨迹源需要至少选中一个哦", Toast.LENGTH_SHORT).apply {
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    }

    /** @return true 表示状态已改变 */
    private fun toggleFilterTab(tab: TextView): Boolean {
        if (tab.id == R.id.tvFilterPlatformTrack && !tab.isVisible) {
            return false
        }
        val newSelected = !tab.isSelected
        if (!newSelected && selectedFilterCount() == 1) {
            showFilterAtLeastOneToast()
            return false
        }
        setFilterTabSelected(tab, newSelected)
        return true
    }

    /**
     * The platform chip's real state is set later by refreshPlatformTrackFilterVisibility once the
     * tracking response arrives.
     */
    private fun initFilterTabs() {
        // 默认状态：平台轨迹隐藏，车辆定位选中，司机定位未选中
        findViewById<TextView>(R.id.tvFilterPlatformTrack).setVisible(false)
        setFilterTabSelected(findViewById(R.id.tvFilterCarLocation), true)
        setFilterTabSelected(findViewById(R.id.tvFilterDriverLocation), false)
        setFilterTabSelected(findViewById(R.id.tvFilterPlatformTrack), false)

        findViewById<TextView>(R.id.tvFilterCarLocation).setOnClickListener {
            if (toggleFilterTab(findViewById(R.id.tvFilterCarLocation))) {
                queryTrackByLayoutFilter()
            }
        }
        findViewById<TextView>(R.id.tvFilterDriverLocation).setOnClickListener {
            if (toggleFilterTab(findViewById(R.id.tvFilterDriverLocation))) {
                queryTrackByLayoutFilter()
            }
        }
        findViewById<TextView>(R.id.tvFilterPlatformTrack).setOnClickListener {
            if (toggleFilterTab(findViewById(R.id.tvFilterPlatformTrack))) {
                queryTrackByLayoutFilter()
            }
        }
    }

    /**
     * 引导示范
     */
    private fun leadDialog() {
        // 已经显示完就不用显示了
        val cache = AppCacheManager.getCache("Track_Lead_WaybillTrackingNew", String::class.java)
        // The cache key is written before the guide is shown, so it appears at most once even if
        // it is closed early.
        if (!TextUtils.isEmpty(cache)) {
            return
        }
        AppCacheManager.putCache("Track_Lead_WaybillTrackingNew", "Track_Lead_WaybillTrackingNew")
        // Each listener positions the guide image relative to the point EnumLocation computes for
        // its anchor view. This one places it one anchor height below the point.
        val addViewListener1 = ILeadDialog.addViewListener { dialog, item, v, view1 ->
            val ivLead = view1.findViewById<ImageView>(R.id.iv_lead)
            val point =
                EnumLocation.location(
                    item.location,
                    v,
                    ivLead
                )
            val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.topMargin = point.y + v.height()
            ivLead.layoutParams = params
        }
        val addViewListener2 = ILeadDialog.addViewListener { dialog, item, v, view1 ->
            val ivLead = view1.findViewById<ImageView>(R.id.iv_lead)
            val point =
                EnumLocation.location(
                    item.location,
                    v,
                    ivLead
                )
            val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Places the guide image exactly at the computed point.
            params.leftMargin = point.x
            params.topMargin = point.y
            ivLead.layoutParams = params
        }
        val addViewListener3 = ILeadDialog.addViewListener { dialog, item, v, view1 ->
            val ivLead = view1.findViewById<ImageView>(R.id.iv_lead)
            val point =
                EnumLocation.location(
                    item.location,
                    v,
                    ivLead
                )
            val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.leftMargin = point.x
            // Places the guide image 40 dp above the computed point, using dp() for the
            // conversion.
            params.topMargin = point.y - dp(40)
            ivLead.layoutParams = params
        }
        // Three steps are shown in order: one on the centre content, then two pointing at the
        // settings icon.
        ILeadDialog.Builder.build(this)
            .setData(
                ILeadDialog.DataItem(
                    R.layout.lead_track_view1,
                    R.id.iv_next,
                    EnumLocation.LEFT_TOP,
                    findViewById<ConstraintLayout>(R.id.clCenterContent),
                    addViewListener1
                )
            )
            .setData(
                ILeadDialog.DataItem(
                    R.layout.lead_track_view2,
                    R.id.iv_next,
                    EnumLocation.RIGHT_CENTER,
                    findViewById<ImageView>(R.id.iv_setting),
                    addViewListener2
                )
            )
            .setData(
                ILeadDialog.DataItem(
                    R.layout.lead_track_view3,
                    R.id.iv_next,
                    EnumLocation.RIGHT_CENTER,
                    findViewById<ImageView>(R.id.iv_setting),
                    addViewListener3
                )
            )
            .showLead()
    }

    /**
     * Converts dp to pixels and truncates. For example, a density of 2.75 turns 40 into 110.
     */
    private fun dp(value: Int): Int {
        return (value * resources.displayMetrics.density).toInt()
    }

    private fun loadAddressList() {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAddressInfoAdapter
    }

    /**
     * The "view more" button shows only when setSmartInitialHeight reports that the list was
     * shortened.
     */
    private fun setInitialState(isOpen: Boolean) {
        val btnViewMore = findViewById<TextView>(R.id.btnViewMore)

        btnViewMore.setVisible(isOpen)
    }

    /**
     * Any other state, including null, gives an empty title.
     */
    private fun mapConsignorStateTitle(consignorState: String?): String {
        return when (consignorState) {
            "5" -> "待发货"
            "6" -> "运输中"
            "7", "8" -> "已完成"
            else -> ""
        }
    }

    private fun expandRecyclerView() {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.setThreeQuarterScreenHeight()
    }

    private fun collapseRecyclerView() {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.setQuarterScreenHeight()
    }

    /**
     * 更新轨迹 返回所有坐标点
     */
    @LiveDataMatch(tag = "查询在途跟踪数据成功")
    fun queryWaybillTrackSuccess(data: WayBillTracking?) {
        clearMoveData()
        if (isStaySwitchOn) drawStopAndDeviateMarkers()
        data?.let { it ->
            mHaveShowBackUpLocation = it.haveShowBackUpLocation
            mBackMapTime = it.backMapTime
            mConsignorState = it.consignorState
            // 时间
            findViewById<TextView>(R.id.tvTrackingTime).text = "轨迹时间   ${it.backMapTime ?: ""}"
            orderInfo = it.orderInfo
            // The intent's order id replaces whatever the response carried, so copy and display
            // use the id the page was opened with.
            orderInfo?.orderId = orderId ?: ""
            val orderInfo = it.orderInfo
            val startAddress = orderInfo?.startAddress ?: ""
            val endAddress = orderInfo?.endAddress ?: ""

            orderInfo?.let {
                // 顶部
                findViewById<TextView>(R.id.tvStartAddressTop).text = it.startAddressDetail
                findViewById<TextView>(R.id.tvEndAddressTop).text = it.endAddressDetail

                // 底部
                findViewById<TextView>(R.id.tvStateTitleBottom).text = mapConsignorStateTitle(data.consignorState)
                findViewById<TextView>(R.id.tvOrderIdBottom).text = it.orderId
                findViewById<TextView>(R.id.tvDriverInfoBottom).text = it.carrierName
                findViewById<TextView>(R.id.tvPlateNumberBottom).text = this.plateNumber
                findViewById<TextView>(R.id.tvPickTimeBottom).text = "摘单：${it.delistTimeOfOrder}"
            }
            orderInfo?.let {
                val startLatitude = it.start_latitude
                val startLongitude = it.start_longitude
                mStartPoint = LatLonPoint(startLatitude.toDouble(), startLongitude.toDouble())

                val endLatitude = it.end_latitude
                val endLongitude = it.end_longitude
                mStartPoint = LatLonPoint(startLatitude.toDouble(), startLongitude.toDouble())
                mEndPoint = LatLonPoint(endLatitude.toDouble(), endLongitude.toDouble())
                val delistAppLat = it.delistAppLat
                val delistAppLon = it.delistAppLon
                // A delist point is recorded when either coordinate is present, and a missing one
                // becomes 0.0. addOrderPointMarker later replaces it with the phone delist point
                // when that one parses.
                if (!delistAppLat.isNullOrEmpty() || !delistAppLon.isNullOrEmpty()) {
                    mDelistPoint = LatLonPoint(
                        delistAppLat?.toDoubleOrNull() ?: 0.0,
                        delistAppLon?.toDoubleOrNull() ?: 0.0
                    )
                }
            }
            // Each location is "lat,lon". Blank or comma-less entries are skipped and unparsable
            // parts fall back to 0.0. Only the last entry with both parts is kept as mMidlePoint.
            it.driverDataArray.forEachIndexed { index, driverDataArrayBean ->
                if (driverDataArrayBean.location.contains(",")) {
                    val split = driverDataArrayBean.location.split(",")
                    // The check compares against the full array size, so mMidlePoint changes only
                    // when the last entry has a comma. Otherwise it keeps its earlier value,
                    // because clearMoveData does not reset it.
                    if (index == it.driverDataArray.size - 1) {
                        // 记录最后一个坐标点
                        mMidlePoint = LatLonPoint(
                            split[0].toDoubleOrNull() ?: 0.0,
                            split[1].toDoubleOrNull() ?: 0.0
                        )
                    }
                    coordinateList.add(
                        LatLng(
                            split[0].toDoubleOrNull() ?: 0.0,
                            split[1].toDoubleOrNull() ?: 0.0
                        )
                    )
                }
            }
            // Order matters here: setFormatMarker draws the car icon from this value, so it has to
            // be set first.
            mVehicleMarkerPointFromLatestInfo = latLonFromLatestLocationInfo(it.latestLocationInfo)
            mOrderPointObj = it.orderPointObj
            setFormatMarker(startAddress, endAddress)
            // The live-position bubble is removed before possibly being redrawn, so at most one of
            // them exists.
            endMarkerNew?.remove()
            if("6"==data.consignorState){
                //在途显示位置
                addEndPoint(data.latestLocationInfo)
            }
            addOrderPointMarkers()
        }
        // These run even when data is null, so chips and the multi row still reflect the cached
        // state.
        refreshPlatformTrackFilterVisibility()
        refreshMultiPointSwitchVisibility()
        showPLayView()
        postZoomToStartEnd()
    }

    /**
     * The camera is framed from the current track and points before the clock-in markers are
     * added. Each marker's period is set to its index in the list, and the cached list serves
     * later click lookups.
     */
    @LiveDataMatch
    fun onQueryClockInLocationByOrderId(data: RspClockInLocation?) {
        if (data != null && data.data != null) {
            zoomToSpan()
            mClockInLocationByOrderInfoList = data.data
            data.data?.forEachIndexed { index, clockInLocationByOrderInfo ->
                setFormatMarkerV2(clockInLocationByOrderInfo, index)
            }
        }
    }

    /**
     * With no coordinates the play button is hidden and no polyline exists, so startMove would
     * show its toast.
     */
    private fun showPLayView() {
        if (coordinateList.size <= 0) {
            findViewById<ConstraintLayout>(R.id.clStartPlay).setVisible(false)
        } else {
            addPolylineInPlayGround(coordinateList)
            findViewById<ConstraintLayout>(R.id.clStartPlay).setVisible(true)
        }
    }

    /**
     * With the multi switch on and data present, the plain start and end markers are replaced by
     * the multi-point markers. In every case the car icon is drawn afterwards from
     * mVehicleMarkerPointFromLatestInfo.
     */
    private fun setFormatMarker(startAddress: String?, endAddress: String?) {
        if (isMultiPointSwitchOn && hasMultiPointData()) {
            removeStartEndMarkers()
            addMultiPointMarkers()
        } else {
            addStartPoint(startAddress)
            addEndPoint1(endAddress)
        }
        addMiddlePoint()
    }

    /**
     * The previous bubble and point are cleared first, so an invalid or missing position leaves no
     * bubble and nothing to center on. The address is split into 18-character lines; for example,
     * 40 characters become lines of 18, 18 and 4.
     */
    private fun addEndPoint(latestLocationInfo: LatestLocationInfo?) {
        endMarkerNew?.remove()
        mLatestVehicleLocationPoint = null
        val latitude = latestLocationInfo?.lat?.toDoubleOrNull() ?: 0.0
        val longitude = latestLocationInfo?.lon?.toDoubleOrNull() ?: 0.0
        val latestPoint = LatLonPoint(latitude, longitude)
        if (!isValidPoint(latestPoint)) return

        mLatestVehicleLocationPoint = latestPoint
        val context: Context = AppCacheManager.getApplication()
        val markerView = LayoutInflater.from(context).inflate(R.layout.order_customer_waybill_item_v1, null, false)
        val tvTime = markerView.findViewById<TextView>(R.id.tv_time)
        val tvAddress = markerView.findViewById<TextView>(R.id.tv_address)
        val ivCar = markerView.findViewById<ImageView>(R.id.ivCarLocation)

        tvTime.text = latestLocationInfo?.locationTime

        //以18个字为一个段拆解 需要换行
        val maxLength = 18
        val formattedText = latestLocationInfo?.address?.chunked(maxLength)?.joinToString("\n") ?: ""

        tvAddress.text = formattedText
        ivCar.setVisible(false)

        // The anchor puts the bubble's bottom centre on the position. zIndex 0 against the car
        // icon's 10 keeps the car drawn above the bubble.
        endMarkerNew = aMap?.addMarker(
            MarkerOptions()
                .position(Utils.convertToLatLng(latestPoint))
                .icon(BitmapDescriptorFactory.fromView(markerView))
                .anchor(0.5f, 1f)
                .zIndex(0f)
        )
        addMiddleMarker?.zIndex = 10f
    }

    /**
     * Draws the end marker at mEndPoint with the shortened end address and the end flag
     * background.
     */
    private fun addEndPoint1(endAddress: String?) {
        val context: Context = AppCacheManager.getApplication()
        val markerView = LayoutInflater.from(context)
            .inflate(R.layout.order_customer_waybill_item_new, null, false)
        val tvFlag = markerView.findViewById<TextView>(R.id.tv_flag)
        val tvAddress = markerView.findViewById<TextView>(R.id.tv_address)
        val ivPoint = markerView.findViewById<ImageView>(R.id.iv_point)

        tvAddress.text = formatMarkerAddress(endAddress)
        tvFlag.text = "终"
        tvFlag.setBackgroundResource(R.drawable.ic_tracking_point_bg_end)
        ivPoint.setImageResource(R.drawable.ic_end_point)

        endMarker = aMap?.addMarker(
            MarkerOptions()
                .position(Utils.convertToLatLng(mEndPoint))
                .icon(BitmapDescriptorFactory.fromView(markerView))
        )
    }

    /**
     * 起点 Marker
     */
    private fun addStartPoint(startAddress: String?) {
        val context: Context = AppCacheManager.getApplication()
        val markerView = LayoutInflater.from(context)
            .inflate(R.layout.order_customer_waybill_item_new, null, false)
        val tvAddress = markerView.findViewById<TextView>(R.id.tv_address)
        val ivPoint = markerView.findViewById<ImageView>(R.id.iv_point)

        tvAddress.text = formatMarkerAddress(startAddress)
        ivPoint.setImageResource(R.drawable.ic_start_point)

        startMarker = aMap?.addMarker(
            MarkerOptions()
                .position(Utils.convertToLatLng(mStartPoint))
                .icon(BitmapDescriptorFactory.fromView(markerView))
        )
    }

    /**
     * A missing lat or lon becomes "0.00", so such points are placed at zero on that axis. The
     * index is stored as the marker's period.
     */
    private fun setFormatMarkerV2(clockInLocationByOrderInfo: ClockInLocationByOrderInfo, i: Int) {
        val markerView = LayoutInflater.from(AppCacheManager.getApplication())
            .inflate(R.layout.order_customer_clock_waybill_item, null, false)
        val lat = clockInLocationByOrderInfo.lat ?: "0.00"
        val lon = clockInLocationByOrderInfo.lon ?: "0.00"
        val markerOptions = MarkerOptions()
        markerOptions.position(Utils.convertToLatLng(LatLonPoint(lat.toDouble(), lon.toDouble())))
        markerOptions.icon(BitmapDescriptorFactory.fromView(markerView))
        markerOptions.period(i)
        aMap?.addMarker(markerOptions)
    }

    /**
     * Null or empty gives "", and otherwise text is cut at MAX_MARKER_ADDRESS_LENGTH. For example,
     * a 10-character address stays whole and an 11-character one becomes 10 characters plus "...".
     */
    private fun formatMarkerAddress(address: String?): String {
        if (address.isNullOrEmpty()) {
            return ""
        }
        return if (address.length > MAX_MARKER_ADDRESS_LENGTH) {
            address.substring(0, MAX_MARKER_ADDRESS_LENGTH) + "..."
        } else {
            address
        }
    }

    /**
     * 经过点 Marker（对齐 latestLocationInfo 坐标）
     */
    private fun addMiddlePoint() {
        val vehiclePoint = mVehicleMarkerPointFromLatestInfo ?: return
        addMiddleMarker = aMap?.addMarker(
            MarkerOptions()
                .position(Utils.convertToLatLng(vehiclePoint))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.track_play_back_car))
                .anchor(0.5f, 0.5f)
        )
    }

    /**
     * 从 latestLocationInfo 解析经纬度
     */
    private fun latLonFromLatestLocationInfo(latestLocationInfo: LatestLocationInfo?): LatLonPoint? {
        if (latestLocationInfo == null) {
            return null
        }
        val latitude = latestLocationInfo.lat?.toDoubleOrNull() ?: return null
        val longitude = latestLocationInfo.lon?.toDoubleOrNull() ?: return null
        val point = LatLonPoint(latitude, longitude)
        return if (isValidPoint(point)) point else null
    }

    /**
     * Removes the previous order-point and delist markers, then tries six points: delist, loading
     * and unloading, each from phone and from vehicle. Only points whose coordinates parse and are
     * non-zero get a marker.
     */
    private fun addOrderPointMarkers() {
        orderPointMarkers.forEach { it.remove() }
        orderPointMarkers.clear()
        delistMarker?.remove()
        delistMarker = null

        // 摘单：手机定位 / 车辆定位
        addOrderPointMarker(OrderPointItem("摘", "手机定位", mOrderPointObj?.delistAppCreatedTime, mOrderPointObj?.delistAppLat, mOrderPointObj?.delistAppLon, R.drawable.ic_track_point_delist_phone))
        addOrderPointMarker(OrderPointItem("摘", "车辆定位", mOrderPointObj?.delistCarCreatedTime, mOrderPointObj?.delistCarLat, mOrderPointObj?.delistCarLon, R.drawable.ic_track_point_delist_car))

        // 装货：手机定位 / 车辆定位
        addOrderPointMarker(OrderPointItem("装", "手机定位", mOrderPointObj?.deliverAppCreatedTime, mOrderPointObj?.deliverAppLatitude, mOrderPointObj?.deliverAppLongitude, R.drawable.ic_track_point_deliver_phone))
        addOrderPointMarker(OrderPointItem("装", "车辆定位", mOrderPointObj?.deliverSinCreatedTime, mOrderPointObj?.deliverSinLatitude, mOrderPointObj?.deliverSinLongitude, R.drawable.ic_track_point_deliver_car))

        // 卸货：手机定位 / 车辆定位
        addOrderPointMarker(OrderPointItem("卸", "手机定位", mOrderPointObj?.receiveAppCreatedTime, mOrderPointObj?.receiveAppLatitude, mOrderPointObj?.receiveAppLongitude, R.drawable.ic_track_point_receive_phone))
        addOrderPointMarker(OrderPointItem("卸", "车辆定位", mOrderPointObj?.receiveSinCreatedTime, mOrderPointObj?.receiveSinLatitude, mOrderPointObj?.receiveSinLongitude, R.drawable.ic_track_point_receive_car))
    }

    /**
     * The phone delist point also updates mDelistPoint, which zoomToSpan includes. zIndex 5 places
     * these markers above default markers and below the car icon at 10.
     */
    private fun addOrderPointMarker(item: OrderPointItem) {
        val latLonPoint = parseOrderPoint(item.lat, item.lon) ?: return
        if (item.label == "摘" && item.source == "手机定位") {
            mDelistPoint = latLonPoint
        }
        val marker = aMap?.addMarker(
            MarkerOptions()
                .position(Utils.convertToLatLng(latLonPoint))
                .icon(BitmapDescriptorFactory.fromResource(item.iconRes))
                .anchor(0.5f, 1f)
                .zIndex(5f)
        ) ?: return
        // The OrderPointItem attached here is how the click listener and render() tell order
        // points apart from other markers.
        marker.`object` = item
        orderPointMarkers.add(marker)
    }

    /**
     * For example, ("30.5", "0") gives null because a zero longitude fails isValidPoint, and
     * ("abc", "120") gives null because the latitude does not parse.
     */
    private fun parseOrderPoint(lat: String?, lon: String?): LatLonPoint? {
        val latitude = lat?.toDoubleOrNull() ?: return null
        val longitude = lon?.toDoubleOrNull() ?: return null
        val point = LatLonPoint(latitude, longitude)
        return if (isValidPoint(point)) point else null
    }

    private fun collectOrderPointLatLngs(): List<LatLng> {
        return orderPointMarkers.mapNotNull { it.position }
    }

    /**
     * Reads the intent extras and wires the map click, marker click and info-window handlers. It
     * then sends the first tracking request with a null last argument and sets up the buttons and
     * panels.
     */
    private fun initView() {
        orderId = intent.getStringExtra(ORDER_ID)
        plateNumber = intent.getStringExtra(PLATE_NUMBER)
        if (aMap == null) {
            aMap = findViewById<MapView>(R.id.route_map).map
        }
        // A tap on empty map closes the settings panel and any stop details.
        aMap?.setOnMapClickListener {
            findViewById<ConstraintLayout>(R.id.settingView).setVisible(false)
            hideStopDetailView()
        }
        // Branches are tried top to bottom. A tap on the live-position bubble removes it, order
        // points toggle their info window, and the start, end and car markers do nothing. Stop
        // markers open the stop list, and anything else opens the clock-in dialog when its exact
        // position matches one. Every branch returns true, which marks the click as handled.
        aMap?.setOnMarkerClickListener { marker ->
            when {
                marker == endMarkerNew -> {
                    endMarkerNew?.remove()
                    endMarkerNew = null
                    true
                }
                marker.`object` is OrderPointItem || marker == delistMarker -> {
                    marker.showInfoWindow()
                    true
                }
                marker == startMarker -> true
                marker == endMarker -> true
                marker == addMiddleMarker -> true
                tryShowStopDetailByMarker(marker) -> true
                else -> {
                    val latLng = marker.position
                    val clockInLocationInfo = mClockInLocationByOrderInfoList?.firstOrNull { item ->
                        val latitude = item.lat?.toDoubleOrNull() ?: 0.0
                        val longitude = item.lon?.toDoubleOrNull() ?: 0.0
                        latitude == latLng.latitude && longitude == latLng.longitude
                    }
                    if (AnyUtil.isNotNull(clockInLocationInfo)) {
                        TransportPointDialog(clockInLocationInfo).show(this)
                    }
                    true
                }
            }
        }
        // Both callbacks inflate the same layout and fill it through render, so the custom view
        // replaces the default window.
        aMap?.setInfoWindowAdapter(object : AMap.InfoWindowAdapter {
            override fun getInfoWindow(marker: Marker): View {
                val view = LayoutInflater.from(this@WaybillTrackingActivityNew)
                    .inflate(R.layout.waybill_track_play_back_marker_option_view, null, false)
                render(marker, view)
                return view
            }

            override fun getInfoContents(marker: Marker): View {
                val view = LayoutInflater.from(this@WaybillTrackingActivityNew)
                    .inflate(R.layout.waybill_track_play_back_marker_option_view, null, false)
                render(marker, view)
                return view
            }
        })
        // Tapping an order-point or delist info window closes it; other windows stay open.
        aMap?.setOnInfoWindowClickListener { marker ->
            if (marker.`object` is OrderPointItem || marker == delistMarker) {
                marker.hideInfoWindow()
            }
        }
        mRouteSearchtwo = RouteSearch(this)
        viewModel?.queryWaybillTracking(orderId ?: "", jumpType, null)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<TextView>(R.id.ivCustomerService).setOnClickListener {
            AMainServer.getPluginServer()?.showLineServerPhone(this)
        }
        // Needs both the order id and the plate number, and passes jumpType along only when it is
        // non-empty. This page finishes after launching the other one.
        findViewById<LinearLayout>(R.id.layoutSwitchOld).setOnClickListener {
            ZStatistics.onViewClick("ckdw", "ckdw_qhjb")
            val oId = orderId
            var pNumber = plateNumber
            if (oId.isNullOrEmpty() || pNumber.isNullOrEmpty()) {
                showToast("数据加载中")
                return@setOnClickListener
            }
            if (jumpType.isNullOrEmpty()) {
                WaybillTrackingActivityV1.startUI(this, oId, pNumber)
            } else {
                WaybillTrackingActivityV1.startUI(this, oId, pNumber, jumpType!!)
            }
            finish()
        }
        setupSettingView()
        setupStateViewActions()
        initStartView()
        // Requests address re-geocoding, shows the returned message, then reloads the address
        // list.
        findViewById<TextView>(R.id.tvDetailTitle).setOnClickListener {
            // 地址解析
            getViewModel(BaseViewModel::class.java).execute(
                ReqAddressRegeocode(orderId)
            ) { data ->
                showToast(data.msg)
                loadAddressData()
            }
        }
    }

    /**
     * Index 4 is the custom option and is the only one that shows the input row.
     */
    private fun selectStayTime(selectedIndex: Int) {
        findViewById<TextView>(R.id.tvTime1).isSelected = selectedIndex == 1
        findViewById<TextView>(R.id.tvTime2).isSelected = selectedIndex == 2
        findViewById<TextView>(R.id.tvTime3).isSelected = selectedIndex == 3
        findViewById<TextView>(R.id.tvTime4).isSelected = selectedIndex == 4
        findViewById<LinearLayout>(R.id.llCustomStayBlock).setVisible(selectedIndex == 4)
    }

    private fun initStayTimeOptions() {
        findViewById<ImageView>(R.id.ivCustomStayClear).setOnClickListener {
            findViewById<EditText>(R.id.etCustomStayValue).setText("")
        }
        selectStayTime(1)
        findViewById<TextView>(R.id.tvTime1).setOnClickListener { selectStayTime(1) }
        findViewById<TextView>(R.id.tvTime2).setOnClickListener { selectStayTime(2) }
        findViewById<TextView>(R.id.tvTime3).setOnClickListener { selectStayTime(3) }
        findViewById<TextView>(R.id.tvTime4).setOnClickListener { selectStayTime(4) }
    }

    /**
     * 根据停留时间选项解析查询分钟数
     * @return null 表示校验失败，无需发起查询
     */
    private fun resolveStayDurationMinutesForQuery(): String? {
        if (!isStaySwitchOn) {
            return null
        }
        if (findViewById<TextView>(R.id.tvTime4).isSelected) {
            val customValue = findViewById<EditText>(R.id.etCustomStayValue).text.toString().trim()
            if (TextUtils.isEmpty(customValue)) {
                showDialogToast("停留时间不能为空!")
                return null
            }
            val value = customValue.toDoubleOrNull()
            if (value == null || value < 20) {
                showDialogToast("停留时间不能小于20分钟!")
                return null
            }
            return customValue
        }
        return when {
            findViewById<TextView>(R.id.tvTime2).isSelected -> "40"
            findViewById<TextView>(R.id.tvTime3).isSelected -> "60"
            else -> "20"
        }
    }

    /**
     * The order-point tag is checked first, then the delist marker, and everything else is treated
     * as a possible stop or deviation point.
     */
    fun render(marker: Marker, view: View) {
        val orderPointItem = marker.`object` as? OrderPointItem
        when {
            orderPointItem != null -> renderOrderPointWindowInfo(view, orderPointItem)
            marker == delistMarker -> renderDelistMarkerWindowInfo(view)
            else -> renderOtherMarkerWindowInfo(marker, view)
        }
    }

    private fun renderOrderPointWindowInfo(view: View, item: OrderPointItem) {
        val tvState = view.findViewById<TextView>(R.id.tvState)
        val tvTime = view.findViewById<TextView>(R.id.tvTime)
        val tvAddress = view.findViewById<TextView>(R.id.tvAddress)
        tvState.text = item.label
        val time = item.time
        // An empty time is shown as two spaces so the row keeps its height.
        tvTime.text = if (time.isNullOrEmpty()) "  " else time
        tvAddress.text = item.source
    }

    /**
     * Both lists are scanned with exact coordinate equality. A stop at the same spot as a
     * deviation runs later and overwrites its text, and no match leaves the layout's defaults.
     */
    private fun renderOtherMarkerWindowInfo(marker: Marker, view: View) {
        val tvState = view.findViewById<TextView>(R.id.tvState)
        val tvTime = view.findViewById<TextView>(R.id.tvTime)
        val tvAddress = view.findViewById<TextView>(R.id.tvAddress)
        val latLng = marker.position
        mDeviateList?.forEach { deviate ->
            if (deviate.latitude.toDoubleOrNull() == latLng.latitude &&
                deviate.longitude.toDoubleOrNull() == latLng.longitude
            ) {
                tvTime.text = deviate.shiftingTime
                tvState.text = "偏"
                tvAddress.text = deviate.location
            }
        }
        mTrajectoryStopList?.forEach { trajectoryStop ->
            if (trajectoryStop.latitude.toDoubleOrNull() == latLng.latitude &&
                trajectoryStop.longitude.toDoubleOrNull() == latLng.longitude
            ) {
                tvTime.text = trajectoryStop.stopTime
                tvState.text = "停"
                tvAddress.text = trajectoryStop.location
            }
        }
    }

    /**
     * Only the delist time is shown, taken from orderInfo; the state and address rows are hidden.
     */
    private fun renderDelistMarkerWindowInfo(view: View) {
        val tvState = view.findViewById<TextView>(R.id.tvState)
        val tvTime = view.findViewById<TextView>(R.id.tvTime)
        val tvAddress = view.findViewById<TextView>(R.id.tvAddress)
        tvAddress.setVisible(false)
        tvState.setVisible(false)
        tvTime.text = orderInfo?.delistTime ?: "  "
    }

    /**
     * startTag lives in the click closure and cycles 0→1→2→3→1. The first tap starts playback with
     * a total duration of 30, and later taps set durations of 20, 10 and then 30 again on the
     * running overlay. Each tap also removes the live-position bubble.
     */
    private fun initStartView() {
        //0  1  2  3
        //设置按钮为播放
        var startTag = 0
        findViewById<TextView>(R.id.tvStart).setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.track_play_back_play_else,
            0,
            0,
            0
        )
        findViewById<TextView>(R.id.tvStart).text = "轨迹回放"
        findViewById<ConstraintLayout>(R.id.clStartPlay).setOnClickListener {
            endMarkerNew?.remove()
            when (startTag) {
                0 -> {
                    startTag = 1
                    findViewById<TextView>(R.id.tvStart).setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.track_play_back_speed_else,
                        0,
                        0,
                        0
                    )
                    findViewById<TextView>(R.id.tvStart).text = "倍速"
                    startMove(30)
                }

                1 -> {
                    startTag = 2
                    findViewById<TextView>(R.id.tvStart).setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.track_play_back_speed_else,
                        0,
                        0,
                        0
                    )
                    findViewById<TextView>(R.id.tvStart).text = "快速"
                    smoothMarker?.setTotalDuration(20)
                }

                2 -> {
                    startTag = 3
                    findViewById<TextView>(R.id.tvStart).setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.track_play_back_speed_else,
                        0,
                        0,
                        0
                    )
                    findViewById<TextView>(R.id.tvStart).text = "极快"
                    smoothMarker?.setTotalDuration(10)
                }

                3 -> {
                    startTag = 1
                    findViewById<TextView>(R.id.tvStart).setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.track_play_back_speed_else,
                        0,
                        0,
                        0
                    )
                    findViewById<TextView>(R.id.tvStart).text = "倍速"
                    smoothMarker?.setTotalDuration(30)
                }
            }
        }
    }

    /**
     * 开始移动
     * 判断当前运单是否有轨迹信息
     */
    fun startMove(speedV: Int) {
        if (mPolyline == null) {
            showDialogToast("请先设置路线")
            return
        }
        //轨迹地图平移至显示轨迹
        val bounds =
            LatLngBounds.Builder()
        // The camera bounds use the first point, plus the second-to-last point when there are at
        // least 3. For example, with 5 points, indexes 0 and 3 are framed.
        if (coordinateList.size > 0) {
            bounds.include(
                coordinateList!![0]
            )
        }
        if (coordinateList.size >= 3) {
            bounds.include(
                coordinateList!![coordinateList.size - 2]
            )
        }
        // 调整地图界面至合适的level
        aMap?.animateCamera(
            CameraUpdateFactory.newLatLngBounds(bounds.build(), 60)
        )
        if (smoothMarker == null) {
            marker = aMap?.addMarker(
                MarkerOptions().icon(
                    BitmapDescriptorFactory.fromResource(
                        R.drawable.track_play_back_car
                    )
                ).anchor(0.5f, 0.5f)
            )
            smoothMarker =
                MovingPointOverlay(aMap, marker)
        }
        if (coordinateList.size > 0) {
            // The index of the track point closest to the start is found and overwritten with the
            // start point. Movement then runs over the sublist from that index to the end.
            val start = coordinateList!![0]
            //去除起始点距离轨迹线最近的位置的之前的坐标点
            val pair =
                SpatialRelationUtil.calShortestDistancePoint(
                    coordinateList, start
                )
            coordinateList!![pair.first] = start
            //移动的坐标点
            val subList = coordinateList!!.subList(
                pair.first, coordinateList.size
            )
            //平滑移动方法
            smoothMarker?.setPoints(subList)
            //设置移动的时间
            smoothMarker?.setTotalDuration(speedV)
            // Distance updates are applied on the UI thread. When the distance reaches 0 the
            // moving marker is removed and the static car icon is drawn again through
            // addMiddlePoint.
            smoothMarker?.setMoveListener { distance ->
                try {
                    runOnUiThread {
                        if (infoWindowLayout != null) {
                            title?.text =
                                "距离终点还有： " + distance.toInt() + "米"
                        }
                        if (distance == 0.0) {
                            smoothMarker?.removeMarker()
                            //重新添加车辆坐标
                            addMiddlePoint()
                        }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            smoothMarker?.startSmoothMove()
            // The static car icon is removed as soon as movement begins, so only the moving car is
            // visible.
            addMiddleMarker?.remove()//移除当前点
            addMiddleMarker?.destroy()//销毁当前点
        }
    }

    /**
     * 添加起点到终点的轨迹
     *
     * @param list 轨迹坐标点
     */
    private fun addPolylineInPlayGround(list: List<LatLng>?) {
        if (list == null) {
            return
        }
        val colorList = ArrayList<Int>()
        val textureList = ArrayList<BitmapDescriptor>()
        val colors = intArrayOf(
            Color.argb(255, 0, 255, 0),
            Color.argb(255, 255, 255, 0),
            Color.argb(255, 255, 0, 0)
        )
        val bitmapDescriptors = ArrayList<BitmapDescriptor>()
        val descriptor =
            BitmapDescriptorFactory.fromResource(R.drawable.blue_line)
        bitmapDescriptors.add(descriptor)
        val index = ArrayList<Int>()
        index.add(0)
        index.add(1)
        index.add(2)
        val random = Random()

        for (ignored in list) {
            colorList.add(colors[random.nextInt(3)])
            textureList.add(bitmapDescriptors[0])
        }
        mPolyline = aMap?.addPolyline(
            PolylineOptions()
                .setCustomTexture(
                    BitmapDescriptorFactory.fromResource(
                        R.drawable.blue_line
                    )
                )
                .addAll(list)
                .useGradient(true) //多彩轨迹
                .width(60f)
        )
    }

    /**
     * Repaints the cached deviation and stop markers after a map clear. Entries whose coordinates
     * fail to parse are skipped.
     */
    private fun drawStopAndDeviateMarkers() {
        mDeviateList?.forEach { deviate ->
            val lat = deviate.latitude.toDoubleOrNull() ?: return@forEach
            val lon = deviate.longitude.toDoubleOrNull() ?: return@forEach
            drawMarker(LatLonPoint(lat, lon), R.drawable.track_play_back_partial)
        }
        mTrajectoryStopList?.forEach { trajectoryStop ->
            val lat = trajectoryStop.latitude.toDoubleOrNull() ?: return@forEach
            val lon = trajectoryStop.longitude.toDoubleOrNull() ?: return@forEach
            drawMarker(LatLonPoint(lat, lon), R.drawable.track_play_back_stop)
        }
    }

    /**
     * aMap.clear removes every marker and polyline at once, so the multi-point list only needs
     * emptying. The two vehicle points are reset so a new response decides centering from scratch.
     */
    private fun clearMoveData() {
        aMap?.clear()
        coordinateList.clear()
        mLatestVehicleLocationPoint = null
        mVehicleMarkerPointFromLatestInfo = null
        multiPointMarkers.clear()
        delistMarker = null
    }

    /**
     * 偏移点 停留点
     *
     * @param data 偏移点与停留点数据
     */
    @LiveDataMatch(tag = "查询偏移点 停留点")
    fun onQueryTrajectoryStopLocationSuccess(data: RspQueryTrajectoryStopLocation?) {
        data?.let {
            it.deviateList.forEach { deviate ->
                drawMarker(
                    LatLonPoint(
                        deviate.latitude.toDoubleOrNull() ?: return@forEach,
                        deviate.longitude.toDoubleOrNull() ?: return@forEach
                    ),
                    R.drawable.track_play_back_partial
                )
            }
            mDeviateList = it.deviateList

            if (it.trajectoryStopList.isNullOrEmpty()) {
                showToast("暂无司机停留信息")
            }

            it.trajectoryStopList.forEach { trajectoryStop ->
                drawMarker(
                    LatLonPoint(
                        trajectoryStop.latitude.toDoubleOrNull() ?: return@forEach,
                        trajectoryStop.longitude.toDoubleOrNull() ?: return@forEach
                    ), R.drawable.track_play_back_stop
                )
            }
            mTrajectoryStopList = it.trajectoryStopList
            // 终点与偏移点/停留点重合时展示终点气泡，否则隐藏
            if (shouldShowEndMarkerInfoWindow()) {
                endMarker?.showInfoWindow()
            } else {
                endMarker?.hideInfoWindow()
            }
        }
    }

    @LiveDataMatch(tag = "查询轨迹回放")
    fun onQueryTraceSuccess(data: RspFindMapBaseInfo?) {
        clearMoveData()
        if (isStaySwitchOn) drawStopAndDeviateMarkers()
        data?.let {
            mBackMapTime = it.backMapTime
            val latestLocationInfo = it.latestLocationInfo
            mConsignorState = latestLocationInfo?.consignorState

            mVehicleMarkerPointFromLatestInfo = latLonFromLatestLocationInfo(it.latestLocationInfo)

            it.driverDataArray.forEach { driverDataArrayBean ->
                val split = driverDataArrayBean.location.split(",")
                val lat = split.getOrNull(0)?.toDoubleOrNull() ?: return@forEach
                val lon = split.getOrNull(1)?.toDoubleOrNull() ?: return@forEach
                coordinateList.add(LatLng(lat, lon))
            }

            val startAddress = orderInfo?.startAddress ?: ""
            val endAddress = orderInfo?.endAddress ?: ""
            setFormatMarker(startAddress, endAddress)
            if("6"==latestLocationInfo?.consignorState){
                //在途显示位置
                addEndPoint(it.latestLocationInfo)
            }
            if (!centerLatestVehicleLocationIfAvailable()) {
                zoomToSpan()
                centerTrackCarMarkerIfAvailable()
            }
            showPLayView()
        }
        // Runs even for null data, so order points from the cached mOrderPointObj are redrawn
        // after the map clear.
        addOrderPointMarkers()
    }

    /**
     * The address list is reloaded on every resume, not only on the first.
     */
    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.route_map).onResume()
        loadAddressData()
    }

    /**
     * 加载地址数据
     */
    private fun loadAddressData() {
        getViewModel(BaseViewModel::class.java).execute(
            ReqQueryOnWayDilutionLocation(
                orderId,
                null
            )
        ) { data ->
            if (data.success()) {
                data.data?.let {
                    mAddressInfoAdapter.setNewData(it.locationArr)
                    // 调用智能折叠扩展函数，更新初始状态
                    val isOpen = findViewById<RecyclerView>(R.id.recyclerView).setSmartInitialHeight()
                    setInitialState(isOpen)
                    val hasAddressList = !it.locationArr.isNullOrEmpty()
                    findViewById<TextView>(R.id.tvTrackInfoBottom).setVisible(hasAddressList)
                    findViewById<TextView>(R.id.tvNoTrackingTips).setVisible(!hasAddressList)
                }
            }
        }
    }


    /**
     * Forwards onPause to the MapView, as AMap's MapView requires for each lifecycle step.
     */
    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.route_map).onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MapView>(R.id.route_map).onSaveInstanceState(outState)
    }

    /**
     * Forwards onDestroy to the MapView.
     */
    override fun onDestroy() {
        super.onDestroy()
        findViewById<MapView>(R.id.route_map).onDestroy()
    }

    /**
     * 轨迹/车辆数据就绪后：优先居中车辆；无点时再视野起终点
     */
    private fun postZoomToStartEnd() {
        if (centerLatestVehicleLocationIfAvailable()) {
            return
        }
        if (centerTrackCarMarkerIfAvailable()) {
            return
        }
        val start = mStartPoint ?: return
        val end = mEndPoint ?: return
        if ((start.latitude == 0.0 && start.longitude == 0.0) ||
            (end.latitude == 0.0 && end.longitude == 0.0)
        ) {
            return
        }
        findViewById<MapView>(R.id.route_map).post {
            val startLatLng = Utils.convertToLatLng(start)
            val endLatLng = Utils.convertToLatLng(end)
            if (start.latitude == end.latitude && start.longitude == end.longitude) {
                aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(startLatLng, 14f))
            } else {
                val bounds = LatLngBounds.Builder()
                    .include(startLatLng)
                    .include(endLatLng)
                    .build()
                aMap?.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(bounds, 160)
                )
            }
        }
    }

    /**
     * 优先以当前最新车辆位置（latestLocationInfo）作为地图中心
     */
    private fun centerLatestVehicleLocationIfAvailable(): Boolean {
        val point = mLatestVehicleLocationPoint ?: return false
        if (!isValidPoint(point)) {
            return false
        }
        findViewById<MapView>(R.id.route_map).post {
            val latLng = Utils.convertToLatLng(point)
            val zoom = aMap?.cameraPosition?.zoom ?: 14f
            aMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
        }
        return true
    }

    private fun centerTrackCarMarkerIfAvailable(): Boolean {
        val point = mVehicleMarkerPointFromLatestInfo ?: return false
        if (!isValidPoint(point)) {
            return false
        }
        findViewById<MapView>(R.id.route_map).post {
            val latLng = Utils.convertToLatLng(point)
            val zoom = aMap?.cameraPosition?.zoom ?: 14f
            aMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
        }
        return true
    }

    /**
     * A zero on either axis counts as invalid. For example, (0.0, 120.3) and (31.2, 0.0) are both
     * rejected.
     */
    private fun isValidPoint(point: LatLonPoint): Boolean =
        point.latitude != 0.0 && point.longitude != 0.0

    /**
     * 调整地图视野以包含轨迹及各点位
     */
    private fun zoomToSpan() {
        val latLonPoints = LatLngBounds.Builder()
        coordinateList.forEach { onLineLatLng ->
            latLonPoints.include(onLineLatLng)
        }

        mStartPoint?.takeIf { isValidPoint(it) }?.let {
            latLonPoints.include(Utils.convertToLatLng(it))
        }
        mEndPoint?.takeIf { isValidPoint(it) }?.let {
            latLonPoints.include(Utils.convertToLatLng(it))
        }
        mVehicleMarkerPointFromLatestInfo?.takeIf { isValidPoint(it) }?.let {
            latLonPoints.include(Utils.convertToLatLng(it))
        }
        mMidlePoint?.takeIf { isValidPoint(it) }?.let {
            latLonPoints.include(Utils.convertToLatLng(it))
        }
        collectOrderPointLatLngs().forEach {
            latLonPoints.include(it)
        }
        multiPointMarkers.mapNotNull { it.position }.forEach {
            latLonPoints.include(it)
        }
        mDelistPoint?.takeIf { isValidPoint(it) }?.let {
            latLonPoints.include(Utils.convertToLatLng(it))
        }


        // 调整地图界面至合适的level
        aMap?.animateCamera(
            CameraUpdateFactory.newLatLngBounds(latLonPoints.build(), 60)
        )
    }

    /**
     * 在指定坐标添加图标 Marker
     *
     * @param latLonPoint 坐标
     * @param resId       图标资源
     */
    private fun drawMarker(latLonPoint: LatLonPoint, resId: Int) {
        val markerOptions = MarkerOptions()
        aMap?.addMarker(
            markerOptions.position(
                Utils.convertToLatLng(
                    latLonPoint
                )
            ).icon(BitmapDescriptorFactory.fromResource(resId))
        )
    }

    /** 订单点位 InfoWindow 说明数据 */
    private data class OrderPointItem(
        val label: String,
        val source: String,
        val time: String?,
        val lat: String?,
        val lon: String?,
        val iconRes: Int
    )

}
