/*
 * Shows one province on an AMap map, using a province record passed in through the launching
 * Intent. On create it clears the map and starts an async district search for the province's
 * boundary. It then adds a single marker showing the vehicle count at the record's location. When
 * the search returns, it centers the camera on the province and draws each boundary ring as an
 * outline and a filled polygon on a background thread. Tapping the marker opens the transport list
 * for that province, and the MapView is kept in step with the activity's lifecycle.
 */
package com.zalravo.cargo_owner.order.transport

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.district.DistrictResult
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.mvvm.service.NetWorkState
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.cargo_owner.order.databinding.OrderCustomerItemBinding
import com.zalravo.cargo_owner.order.databinding.TransportationBoundaryActivityBinding
import com.zalravo.cargo_owner.order.transport.bean.ProviceVehicle
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import java.io.Serializable

class TransportationBoundaryActivity : AbstractLifecycleActivity<BaseViewModel>(), DistrictSearch.OnDistrictSearchListener, AMap.OnMarkerClickListener {


    companion object {
        @JvmStatic
        fun startUI(context: Context, proviceVehicle: ProviceVehicle?) {
            val intent = Intent(context, TransportationBoundaryActivity::class.java)
            intent.putExtra("proviceVehicle", proviceVehicle as Serializable?)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: TransportationBoundaryActivityBinding
    private var mAMap: AMap? = null
    private var proviceVehicle: ProviceVehicle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TransportationBoundaryActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UtilStatus.initStatus(this, Color.parseColor("#EAF1FE"))
        // The MapView must get onCreate before its map is read on the next line, and the lifecycle
        // overrides below pass on the later calls.
        binding.map.onCreate(savedInstanceState)
        mAMap = binding.map.map
        mAMap?.setOnMarkerClickListener(this)
        // This has to be read before getBoundry and addMarkToMap, since both take the province and
        // location from it.
        proviceVehicle = intent.getSerializableExtra("proviceVehicle") as ProviceVehicle?
        getBoundry()
        addMarkToMap()
        binding.appToolber.setRightOnClickListener { TransportSearchActivity.startUI(this) }
        ZStatistics.pageTrackMap(this, "ysz_sfdt")
    }

    /**
     * Clears the map first, so it runs before addMarkToMap, or the marker would be wiped. The
     * result arrives in onDistrictSearched, which also hides the loading state.
     */
    private fun getBoundry() {
        setNetWorkState(NetWorkState.showLoading(true))
        mAMap?.clear()
        val districtSearch = try {
            DistrictSearch(applicationContext)
        } catch (e: AMapException) {
            return
        }
        val query = DistrictSearchQuery()
        query.keywords = proviceVehicle?.province
        query.isShowBoundary = true
        districtSearch.query = query
        districtSearch.setOnDistrictSearchListener(this)
        districtSearch.searchDistrictAsyn()
    }

    /**
     * Location is "longitude,latitude", so "116.4,39.9" gives LatLng(39.9, 116.4). A null or empty
     * location adds no marker.
     */
    private fun addMarkToMap() {
        val options = MarkerOptions()
        val location = proviceVehicle?.location ?: ""
        if (location.isNotEmpty()) {
            // location 格式: 经度,纬度
            val split = location.split(",")
            options.position(LatLng(split[1].toDouble(), split[0].toDouble(), false))
            val binding = OrderCustomerItemBinding.inflate(layoutInflater)
            binding.vehicleNum.text = "${proviceVehicle?.vehicleNum}辆"
            // The marker icon is an inflated item view, so a count of 12 shows as "12辆".
            options.icon(BitmapDescriptorFactory.fromView(binding.root))
            mAMap?.addMarker(options)
        }
    }

    /**
     * Any marker opens the list for the current province with an empty first argument. Returning
     * true marks the click as handled.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        TransportsListActivity.startUI(this, "", proviceVehicle?.province)
        return true
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.map.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.map.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.map.onDestroy()
    }

    /**
     * Loading is hidden before any check, so it also clears when the result is null or has no
     * district.
     */
    override fun onDistrictSearched(districtResult: DistrictResult?) {
        setNetWorkState(NetWorkState.hideLoading())
        if (districtResult == null || districtResult.district == null) return
        // Only error code 1000, the district search's success code, draws anything, and only the
        // first district is used.
        if (districtResult.aMapException != null && districtResult.aMapException.errorCode == 1000) {
            val item = districtResult.district.getOrNull(0) ?: return
            item.center?.let {
                mAMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), 8f))
            }
            // A boundary can hold many points, so parsing is kept off the callback thread.
            Thread {
                val polylines = item.districtBoundary()
                if (polylines == null || polylines.isEmpty()) {
                    return@Thread
                }
                polylines.forEach {
                    // Each entry is one ring such as "116.1,39.2;116.5,39.8;116.3,39.1", split
                    // into points, each given as longitude,latitude.
                    val split = it.split(";")
                    val polygonOptions = PolygonOptions()
                    val polylineOptions = PolylineOptions()
                    var first: LatLng? = null
                    var isFirst = true
                    split.forEach {
                        val split = it.split(",")
                        if (isFirst) {
                            first = LatLng(split[1].toDouble(), split[0].toDouble())
                            isFirst = false
                        }
                        polylineOptions.add(LatLng(split[1].toDouble(), split[0].toDouble()))
                        polygonOptions.add(LatLng(split[1].toDouble(), split[0].toDouble()))
                    }
                    // Adding the first point again closes the ring, so the outline ends where it
                    // began.
                    first?.let {
                        polylineOptions.add(it)
                        polygonOptions.add(it)
                    }
                    polylineOptions.width(6f).color(Color.BLUE)
                    polygonOptions.fillColor(0)
                    polygonOptions.strokeColor(Color.parseColor("#3393e4"))
                    polygonOptions.fillColor(Color.parseColor("#264985db"))
                    polygonOptions.strokeWidth(6f)

                    mAMap?.addPolyline(polylineOptions)
                    mAMap?.addPolygon(polygonOptions)
                    // This runs after every ring, so the zoom of 8 set earlier ends at 6 while the
                    // camera keeps its center.
                    mAMap?.moveCamera(CameraUpdateFactory.zoomTo(6f))
                }
            }.start()
        }
    }


}
