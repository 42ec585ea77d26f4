/*
 * Shows vehicles in transport as a list next to a map that draws one point per vehicle location.
 * onCreate sets up the list, map and scroll buttons, then asks the view model for the vehicle
 * list; the result arrives in onQueryTransPortVehicleList, which fills the adapter, sizes the list
 * and builds map points on a worker thread while a progress dialog is shown. The isDestroy flag,
 * set in onDestroy, lets that thread stop early. The map view receives the activity's own
 * lifecycle callbacks so it follows the screen's state.
 */
package com.zalravo.cargo_owner.order.transport

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MultiPointItem
import com.amap.api.maps.model.MultiPointOverlay
import com.amap.api.maps.model.MultiPointOverlayOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.databinding.TransportationActivityBinding
import com.zalravo.cargo_owner.order.transport.adapter.VehicleAdapter
import com.zalravo.cargo_owner.order.transport.bean.ProviceVehicle
import com.zalravo.cargo_owner.order.transport.model.TransportModel
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.lib_zstatistics.sdk.ZStatistics

/**
 * 描述  运输中车辆
 */
class TransportationActivity : AbstractLifecycleActivity<TransportModel>(),
    BaseQuickAdapter.OnItemClickListener {

    companion object {

        /**
         * With a null context the intent is still built, but the safe call skips startActivity, so
         * nothing opens.
         */
        @JvmStatic
        fun startUI(context: Context?) {
            val intent = Intent(context, TransportationActivity::class.java)
            context?.startActivity(intent)
        }
    }

    private lateinit var binding: TransportationActivityBinding
    /**
     * Starts empty so the scroll buttons do nothing before the first result; each query result
     * replaces it as a whole.
     */
    private var proviceVehicleList: List<ProviceVehicle> = ArrayList()

    private lateinit var vehicleAdapter: VehicleAdapter
    private var progDialog: ProgressDialog? = null
    /**
     * Written on the main thread in onDestroy and read by the point-building thread, which checks
     * it once per vehicle before parsing it.
     */
    private var isDestroy: Boolean = false
    private var aMap: AMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TransportationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UtilStatus.initStatus(this, Color.parseColor("#EAF1FE"))
        initView()
        // Hands the saved state to the map view, which needs its own onCreate call to work.
        binding.map.onCreate(savedInstanceState)
        initListener()
        viewModel.queryTransPortVehicleList()
        ZStatistics.pageTrackMap(this, "ysz_qgdt")
    }

    private fun initListener() {
        binding.appToolber.setRightOnClickListener {
            TransportSearchActivity.startUI(this@TransportationActivity)
        }
        // Scrolls up one row: takes the adapter position of the first visible child and goes to
        // the one before it, e.g. first visible 4 scrolls to 3, while 0 leaves the list unchanged.
        binding.rlFood.setOnClickListener {
            var position =
                binding.recyclerView.getChildLayoutPosition(binding.recyclerView.getChildAt(0))
            if (position > 0) {
                position--
                binding.recyclerView.scrollToPosition(position)
            }

        }
        // Scrolls down one row: position of the last visible child plus one, used only if still
        // inside the list, e.g. last visible 7 of 10 scrolls to 8, last visible 9 does nothing.
        binding.rlHead.setOnClickListener {
            if (proviceVehicleList.isNotEmpty()) {
                var position =
                    binding.recyclerView.getChildLayoutPosition(binding.recyclerView.getChildAt(binding.recyclerView.childCount - 1))
                position++
                if (position < proviceVehicleList.size) {
                    binding.recyclerView.scrollToPosition(position)
                }
            }
        }
    }

    @LiveDataMatch(tag = "查询运输中车辆成功")
    fun onQueryTransPortVehicleList(pageList: PageList<ProviceVehicle>) {
        proviceVehicleList = pageList.rootArray

        // The data time comes from the first vehicle only; the label is hidden when the list is
        // empty or that time is empty.
        val time =
            if (proviceVehicleList.isNotEmpty()) proviceVehicleList[0].time else ""
        if (TextUtils.isEmpty(time)) {
            ViewUtil.setVisible(binding.tvDataTime, false)
        } else {
            ViewUtil.setVisible(binding.tvDataTime, true)
            binding.tvDataTime.text = "数据时间：$time"
        }

        vehicleAdapter.setNewData(pageList.rootArray)

        //修改recyclerView的高度
        val params = binding.recyclerView.layoutParams
        // With more than five rows the list is fixed at 310dp and the up and down buttons stay;
        // otherwise the height is left as laid out and both buttons are hidden.
        if (proviceVehicleList.size > 5) {
            params.height = ResUtil.dp2px(310f)
            binding.recyclerView.layoutParams = params
        } else {
            ViewUtil.setVisible(binding.rlHead, false)
            ViewUtil.setVisible(binding.rlFood, false)
        }

        val customMarker = BitmapDescriptorFactory.fromResource(R.drawable.gps_point)
        val mpOption = MultiPointOverlayOptions()
        mpOption.icon(customMarker)
        mpOption.anchor(0.5f, 0.5f)
        // Null when the map is not available, in which case locations are still parsed but no
        // points are placed.
        val multiPointOverlay: MultiPointOverlay? = aMap?.addMultiPointOverlay(mpOption)

        showProgressDialog()
        Thread {
            val itemList: MutableList<MultiPointItem> = mutableListOf()
            var latLng: LatLng
            val proviceVehicleSize: Int = proviceVehicleList.size
            for (i in 0 until proviceVehicleSize) {
                if (isDestroy) {
                    return@Thread
                }
                val location = proviceVehicleList[i].location
                // Vehicles with an empty location get no map point but stay in the list.
                if (TextUtils.isEmpty(location)) {
                    continue
                }
                // Location text is longitude first, then latitude, e.g. "116.4,39.9" becomes
                // LatLng(39.9, 116.4).
                val strings: List<String> = location.split(",")
                latLng = LatLng(strings[1].toDouble(), strings[0].toDouble(), false)
                itemList.add(MultiPointItem(latLng))
            }
            multiPointOverlay.let {
                if (multiPointOverlay != null){
                    multiPointOverlay.items = itemList
                    // 设置海量点可点击
                    multiPointOverlay.setEnable(true)
                }
            }
            // Reached only when the loop finishes; if the thread returned early because the
            // activity was destroyed, the dialog is not dismissed here.
            dissmissProgressDialog()
        }.start()
    }

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        vehicleAdapter = VehicleAdapter()
        binding.recyclerView.adapter = vehicleAdapter
        vehicleAdapter.onItemClickListener = this
        // The map object is taken from the map view once and reused by the overlay code.
        if (aMap == null) {
            aMap = binding.map.map
        }
        aMap?.moveCamera(CameraUpdateFactory.zoomTo(3f))
    }

    private fun showProgressDialog() {
        // Created on first use and reused for later results, with its settings applied again each
        // time.
        if (progDialog == null) {
            progDialog = ProgressDialog(this)
        }
        progDialog?.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progDialog?.isIndeterminate = false
        progDialog?.setCancelable(true)
        progDialog?.setMessage("正在解析添加海量点中，请稍后...")
        progDialog?.show()
    }

    private fun dissmissProgressDialog() {
        if (progDialog != null) {
            progDialog?.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        //在activity执行onResume时执行地图的onResume，实现地图生命周期管理
        binding.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.map.onPause()
        // Dismissed on pause so the spinner does not stay up while the activity is out of the
        // foreground.
        dissmissProgressDialog()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.map.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        //在activity执行onDestroy时执行地图的onDestroy，实现地图生命周期管理
        binding.map.onDestroy()
        // Set after the map is destroyed; the worker thread sees it at its next vehicle and
        // returns without touching the overlay.
        isDestroy = true
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val vehicle: ProviceVehicle = adapter.data[position] as ProviceVehicle
        // Rows whose province is "最新" ignore clicks; every other row opens the boundary screen for
        // that vehicle's province.
        if (TextUtils.equals("最新", vehicle.province)) {
            return
        }
        //跳转到省份预览图
        TransportationBoundaryActivity.startUI(this, vehicle)
    }
}
