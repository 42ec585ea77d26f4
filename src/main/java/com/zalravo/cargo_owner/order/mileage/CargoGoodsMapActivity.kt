/*
 * Asks RouteSearchPathModel for one order's coordinates in initData and draws the result in
 * queryOrderCoordinateSuccess. The place names go to disTv, and only when both coordinate pairs
 * parse does it add the two markers and the straight-line distance. The MapView follows the
 * activity's lifecycle through bindView, onResume, onPause and onDestroy.
 */
package com.zalravo.cargo_owner.order.mileage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.mileage.entity.OrderCoordinate
import com.zalravo.cargo_owner.order.mileage.model.RouteSearchPathModel
import com.zalravo.comm.ui.BaseActivity

/**
 * A waybill's goods route on the map: the despatch and deliver places with their markers and the distance
 * between them.
 */
class CargoGoodsMapActivity : BaseActivity<RouteSearchPathModel>() {

    companion object {
        private const val EXTRA_ORDER_ID = "orderId"

        @JvmStatic
        fun startUI(context: Context?, orderId: String?) {
            if (context == null) return
            context.startActivity(Intent(context, CargoGoodsMapActivity::class.java).putExtra(EXTRA_ORDER_ID, orderId))
        }
    }

    /**
     * Lazy, so the lookup runs after the content view is set.
     */
    private val mapView by lazy { findViewById<MapView>(R.id.mapView) }

    override fun getLayout(): Int = R.layout.activity_goods_map

    override fun bindView(bundle: Bundle?) {
        // Passes the saved state so the map can restore itself; the MapView needs onCreate before
        // it draws.
        mapView.onCreate(bundle)
    }

    override fun initData() {
        // A missing order id is sent as an empty string.
        viewModel?.queryOrderCoordinate(intent.getStringExtra(EXTRA_ORDER_ID) ?: "")
    }

    @LiveDataMatch
    fun queryOrderCoordinateSuccess(data: OrderCoordinate?) {
        data ?: return
        findViewById<TextView>(R.id.disTv).text = "${data.despatchProCityDisPlace ?: ""} → ${data.deliverProCityDisPlace ?: ""}"
        // CoordinateY is read as latitude and CoordinateX as longitude. If either pair fails to
        // parse, the method stops with the place text shown but no markers or distance.
        val start = latLng(data.despatchCoordinateY, data.despatchCoordinateX) ?: return
        val end = latLng(data.deliverCoordinateY, data.deliverCoordinateX) ?: return
        mapView.map?.addMarker(MarkerOptions().position(start).title(data.despatchProCityDisPlace))
        mapView.map?.addMarker(MarkerOptions().position(end).title(data.deliverProCityDisPlace))
        // calculateLineDistance gives metres, so dividing by 1000 and keeping one decimal gives
        // kilometres; for example, 12345.6 becomes 12.3公里.
        findViewById<TextView>(R.id.disDisTv).text = String.format("%.1f公里", AMapUtils.calculateLineDistance(start, end) / 1000)
    }

    private fun latLng(lat: String?, lon: String?): LatLng? {
        val latitude = lat?.toDoubleOrNull() ?: return null
        val longitude = lon?.toDoubleOrNull() ?: return null
        return LatLng(latitude, longitude)
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroy() {
        // The MapView is destroyed before the activity's own teardown.
        mapView.onDestroy()
        super.onDestroy()
    }
}
