/*
 * Lets the user pin a delivery address on an AMap map, limited to one district, and returns it to
 * the caller. The caller's data travels in and out as JSON in one intent extra. initData looks up
 * the district boundary, draws it, centres the camera and may run a POI search for a prefilled
 * address. Each time the camera stops, the map centre is checked against the boundary and
 * reverse-geocoded into eData. The toolbar's right button confirms the result. The single lazily
 * parsed eData instance is shared state, changed by the text watcher, the POI pick and the geocode
 * callbacks.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.ui

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RadioButton
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.district.DistrictResult
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.jakewharton.rxbinding2.widget.RxTextView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.address.consignor.bean.DeliverAddressLocationData
import com.zalravo.cargo_owner.deliver.address.consignor.bean.clearLocation
import com.zalravo.cargo_owner.deliver.address.consignor.bean.setLatLonPoint
import com.zalravo.cargo_owner.deliver.address.consignor.bean.setPoiItem
import com.zalravo.cargo_owner.deliver.address.consignor.dialog.DeliverAddressLocationListDialog
import com.zalravo.cargo_owner.deliver.address.consignor.ui.helper.addPolygon
import com.zalravo.cargo_owner.deliver.address.consignor.ui.helper.getDistrictItem
import com.zalravo.cargo_owner.deliver.address.consignor.ui.helper.getMapCenterPoint
import com.zalravo.cargo_owner.deliver.address.consignor.ui.helper.isContain
import com.zalravo.cargo_owner.deliver.address.consignor.ui.helper.parseData
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.AppToolber
import kotlinx.android.synthetic.main.deliver_address_location_activity.*

class DeliverAddressLocationActivity : BaseActivity<BaseViewModel>() {

    companion object {
        /**
         * The same key carries the request data and the result, so obtainData can read either
         * intent.
         */
        private const val EXTRA_DATA = "extra_data"

        @JvmStatic
        fun start(activity: Activity, data: DeliverAddressLocationData, requestCode: Int) {
            val intent = Intent(activity, DeliverAddressLocationActivity::class.java)
            // The data is sent as a JSON string, which obtainData parses back.
            intent.putExtra(EXTRA_DATA, JsonUtil.toJson(data))
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun start(fragment: Fragment, data: DeliverAddressLocationData, requestCode: Int) {
            val intent = Intent(fragment.context, DeliverAddressLocationActivity::class.java)
            intent.putExtra(EXTRA_DATA, JsonUtil.toJson(data))
            fragment.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun obtainData(intent: Intent?): DeliverAddressLocationData {
            // The safe call skips a null intent, and a null parse result falls back to a default
            // instance, so callers never get null.
            return JsonUtil.toJsonObject(intent?.getStringExtra(EXTRA_DATA), DeliverAddressLocationData::class.java)
                    ?: DeliverAddressLocationData()
        }
    }

    // Set only once the user picks a POI from the list, so camera moves before that, such as the
    // district centring, draw no marker.
    private var showMarker: Boolean = false

    // Parsed once from the launch intent; every later edit changes this instance, which is
    // serialised again on confirm.
    private val eData: DeliverAddressLocationData by lazy {
        obtainData(intent)
    }

    private val aMap: AMap by lazy {
        map.map
    }
    // Boundary rings of the district. This stays null until the district search succeeds, and the
    // camera handler treats null as a failed lookup.
    private var mDistrictBoundaryList: List<List<LatLng>>? = null
    private var mMarker: Marker? = null

    override fun getLayout(): Int = R.layout.deliver_address_location_activity

    override fun bindView(savedInstanceState: Bundle?) {
        // The confirm button has three cases: no typed address shows the field's hint; no located
        // address asks the user to move the map; otherwise a dialog lets the user choose the final
        // address.
        toolbar.setRightOnClickListener {
            val title = search_title.text.toString().trim()
            if (title.isEmpty()) {
                showToast(search_title.hint)
            } else if (eData.locationAddress.isEmpty()) {
                tv_hint.text = "请手动缩放地图移动定位到对应位置"
                ViewUtil.setVisible(view_hint, true)
            } else {
                val view = layoutInflater.inflate(R.layout.deliver_address_location_different_view, null)
                val rbTop = view.findViewById<RadioButton>(R.id.rbTop)
                rbTop.text = "详细地址 $title"
                rbTop.isChecked = true

                val rbBottom = view.findViewById<RadioButton>(R.id.rbBottom)
                rbBottom.text = "定位地址 ${eData.locationAddress}"

                val dialogBuilder = DialogBuilder()
                dialogBuilder.setTitle("定位信息")
                        .setView(view)
                        .setOkListener { dialog: DialogBuilder.DialogInterface, _: Int ->
                            dialog.dismiss()
                            // The chosen radio button decides whether the typed text or the
                            // geocoded text becomes eData.address.
                            if (rbTop.isChecked) {
                                eData.address = title
                            } else if (rbBottom.isChecked) {
                                eData.address = eData.locationAddress
                            } else {
                                showToast("请确认并勾选其中一项地址!")
                                return@setOkListener
                            }
                            // The result is written back into the launching intent under
                            // EXTRA_DATA, so the caller can read it with obtainData.
                            intent.putExtra(EXTRA_DATA, JsonUtil.toJson(eData))
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                showDialog(dialogBuilder)
            }
        }

        initSearchView()
        initHintView()
        // The saved state must reach map.onCreate, which the map view needs before it is used.
        initMapView(savedInstanceState)
    }

    override fun initData() {
        search_title.setText(eData.address)
        val districtSearch = DistrictSearch(this)
        val districtSearchQuery = DistrictSearchQuery()
        districtSearchQuery.keywords = eData.area
        districtSearchQuery.isShowBoundary = true
        districtSearch.query = districtSearchQuery
        districtSearch.setOnDistrictSearchListener(object : DistrictSearch.OnDistrictSearchListener {
            override fun onDistrictSearched(result: DistrictResult?) {
                // A null item counts as a failed lookup: the boundary stays null, the user is
                // asked to retry, and the loading view is hidden on this path too.
                val districtItem = result.getDistrictItem(eData.areaCode)
                if (districtItem == null) {
                    showDialogToast("未查询到${eData.area},请重试")
                    hideLoading()
                    return
                }

                mDistrictBoundaryList = districtItem.parseData()
                mDistrictBoundaryList?.addPolygon(aMap)
                val latLng = districtItem.center
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(LatLng(latLng.latitude, latLng.longitude)))
                // The zoom is half the maximum level plus 4; with a maximum of 20 this gives 20 /
                // 2 + 4 = 14.
                aMap.moveCamera(CameraUpdateFactory.zoomTo((aMap.maxZoomLevel / 2 + 4).toFloat()))
                hideLoading()
                // A prefilled address is searched only after the boundary exists, so the later
                // containment checks have data.
                if (eData.address.isNotEmpty()) doSearch()
            }
        })
        showLoading(true)
        // Loading is shown before the async call, and the listener hides it on both its success
        // and failure paths.
        districtSearch.searchDistrictAsyn()
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.btn_search -> doSearch()
            R.id.btn_clear_address -> search_title.setText("")
            R.id.btn_close_hint -> ViewUtil.setVisible(view_hint, false)
        }
    }

    // The map view's lifecycle callbacks are forwarded here and in the next three overrides, as
    // the AMap map view requires.
    override fun onDestroy() {
        super.onDestroy()
        map.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        map.onResume()
    }

    override fun onPause() {
        super.onPause()
        map.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        map.onSaveInstanceState(outState)
    }

    private fun initSearchView() {
        // textChanges emits the current text as soon as it is subscribed; skip(1) drops that first
        // value. Each later edit is copied into eData.address straight away, so search and confirm
        // see the live text.
        putDisposable(RxTextView.textChanges(search_title)
                .map { it.toString() }
                .skip(1)
                .subscribe { text: String ->
                    btn_clear_address.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
                    eData.address = text
                })
        search_title.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action is handled; returning false lets other actions
                // take their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch()
                    return true
                }
                return false
            }
        })
        bindClickEvent(btn_search)
        bindClickEvent(btn_clear_address)
    }

    private fun initHintView() {
        bindClickEvent(btn_close_hint)
    }

    private fun initMapView(bundle: Bundle?) {
        map.onCreate(bundle)
        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(p0: CameraPosition?) {

            }

            // Runs after every camera stop, including the moveCamera calls in initData and after a
            // POI pick, not only after user drags.
            override fun onCameraChangeFinish(position: CameraPosition?) {
                val latLng = map.getMapCenterPoint()
                val list = mDistrictBoundaryList
                // If the district lookup has not produced a boundary, the location is cleared so
                // it cannot be confirmed.
                if (list == null) {
                    showDialogToast("未查询到${eData.area},请重试")
                    eData.clearLocation()
                    return
                }
                // Only a centre inside the boundary is reverse-geocoded; outside it, the location
                // is cleared and the out-of-area hint is shown.
                if (list.isContain(latLng)) {
                    ViewUtil.setVisible(view_hint, false)
                    val latLonPoint = LatLonPoint(latLng.latitude, latLng.longitude)
                    doLocation(latLonPoint)
                } else {
                    tv_hint.text = "您已超出所选区域，无法获取定位信息！"
                    ViewUtil.setVisible(view_hint, true)
                    eData.clearLocation()
                }
            }
        })
    }

    private fun doSearch() {
        val title = search_title.text.toString().trim()
        if (title.isEmpty()) {
            showDialogToast(search_title.hint)
        } else {
            // The area code, when present, is preferred over the area name as the city argument;
            // cityLimit restricts results to that city.
            val area = if (eData.areaCode.isNotEmpty()) eData.areaCode else eData.area
            val query = PoiSearch.Query(title, "", area)
            // Only one page of up to 100 results is requested; there is no paging.
            query.pageSize = 100
            query.pageNum = 0
            query.cityLimit = true
            val poiSearch = PoiSearch(this, query)
            poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
                override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {

                }

                override fun onPoiSearched(result: PoiResult?, rCode: Int) {
                    try {
                        hideLoading()
                        val poiItemList = result?.pois
                        if (poiItemList == null || poiItemList.isEmpty()) {
                            tv_hint.text = "无法定位地址，请修改地址或手动拖动地图定位"
                            ViewUtil.setVisible(view_hint, true)
                        } else {
                            ViewUtil.setVisible(view_hint, false)
                            // The callback runs when the user picks an item. Setting showMarker
                            // lets the reverse geocode that follows the camera move place a
                            // marker.
                            DeliverAddressLocationListDialog.instance(false, poiItemList) {
                                showMarker = true
                                eData.setPoiItem(it)
                                // The coordinates are read back from eData after setPoiItem has
                                // filled it from the chosen item.
                                val lat = eData.latitude
                                val lng = eData.longitude
                                aMap.moveCamera(CameraUpdateFactory.changeLatLng(LatLng(lat, lng)))
                                // Zoom 17 is a close view, and this camera move triggers
                                // onCameraChangeFinish, which reverse-geocodes the new centre.
                                aMap.moveCamera(CameraUpdateFactory.zoomTo(17f))
                            }.show(this@DeliverAddressLocationActivity)
                        }
                    } catch (e: Exception) {
                        // Exceptions from building the list or updating views are only logged, and
                        // the loading view was already hidden above.
                        e.printStackTrace()
                    }
                }
            })
            showLoading(true)
            poiSearch.searchPOIAsyn()
        }
    }

    // Any earlier marker is removed first, so at most one marker is on the map.
    private fun refreshMark(latLng: LatLng) {
        if (showMarker) {
            mMarker?.remove()
            mMarker = null
            val markerOptions = MarkerOptions()
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.deliver_address_mark_red)))
            markerOptions.position(latLng)
            mMarker = aMap.addMarker(markerOptions)
        }
    }

    // Reverse-geocodes the map centre into eData and places the marker. A null result, a failure
    // code or an exception shows the move-the-map hint.
    private fun doLocation(latLonPoint: LatLonPoint) {
        val geocoderSearch = GeocodeSearch(this)
        showLoading(true)
        geocoderSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {

            }

            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                hideLoading()
                fun updateHintView() {
                    tv_hint.text = "请手动缩放地图移动定位到对应位置"
                    ViewUtil.setVisible(view_hint, true)
                }
                if (result == null) {
                    updateHintView()
                    return
                }

                try {
                    hideLoading()
                    if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                        val regeocodeAddress = result.regeocodeAddress
                        val pois = regeocodeAddress.pois
                        // When nearby POIs exist, the first one fills eData. Otherwise the raw
                        // point and the formatted address are stored.
                        if (pois != null && pois.isNotEmpty()) eData.setPoiItem(pois[0])
                        else {
                            eData.setLatLonPoint(latLonPoint)
                            eData.locationAddress = regeocodeAddress.formatAddress
                        }
                        // The marker goes on the queried map centre, not on the coordinates of the
                        // chosen POI.
                        val lng = LatLng(latLonPoint.latitude, latLonPoint.longitude)
                        refreshMark(lng)
                    } else {
                        // A failure code clears the location, so confirm will ask the user to move
                        // the map instead of returning stale data.
                        eData.clearLocation()
                        updateHintView()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    updateHintView()
                }
            }
        })
        // The query covers a 200-metre radius around the point, in AMap coordinates.
        geocoderSearch.getFromLocationAsyn(RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP))
    }
}
