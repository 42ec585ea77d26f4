/*
 * Lets the user search places by keyword inside a chosen province, city and district, and returns
 * the picked place to the caller as an activity result. onCreate sets the location and map privacy
 * flags, then initView wires the back button, city picker, search box and result list, and
 * initData seeds the region from intent extras and, once location permission is granted, requests
 * one fresh location. The fields pro, city, area and locationInfo are shared state: the picker,
 * the intent and the location fix write them, and doSearch reads them to build the search region
 * and a fallback keyword. Each search shows the progress bar, and the shared listener hides it and
 * fills the adapter. Tapping a result that has an address puts its region, title, address and
 * coordinates into the result intent and finishes.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.SearchParam
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.address.consignor.dialog.SelectCityListDialog
import com.zalravo.cargo_owner.deliver.address.consignor.model.DeliverAddAddressModel
import com.zalravo.cargo_owner.deliver.address.consignor.ui.helper.isSpecialCitySearch
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.EditTextCloseView

class DeliverAddressLocationSearchNewActivity2 :
    AbstractLifecycleActivity<DeliverAddAddressModel>() {

    private var adapter: SearchResultAdapter? = null

    /**
     * Region names written by the city picker, the intent extras or the location fix, and read by
     * doSearch; an empty string means not set.
     */
    var pro: String? = null
    var city: String? = null
    var area: String? = null
    /**
     * Last successful location fix; doSearch uses its address when the search text is empty.
     */
    var locationInfo: TencentLocation? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.deliver_address_location_search_new_activity2)
        UtilStatus.initStatus(this, -1)

        // Both privacy flags are set before initView and initData, so they are in place before any
        // location request or search.
        TencentLocationManager.setUserAgreePrivacy(true)
        TencentMapInitializer.setAgreePrivacy(true)
        initView()
        initData()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_city_ares).setOnClickListener {
            SelectCityListDialog().setData(getViewModel(DeliverAddAddressModel::class.java)) { dialog, p, c, a ->
                dialog.dismiss()
                // Missing picker levels become empty strings, so city + area never shows the text
                // "null".
                pro = p?.areaName ?: ""
                city = c?.areaName ?: ""
                area = a?.areaName ?: ""
                findViewById<EditTextCloseView>(R.id.et_search).setText("")
                findViewById<TextView>(R.id.tv_city_ares)?.setText(city + area)
                if (!TextUtils.isEmpty(
                        findViewById<EditTextCloseView>(R.id.et_search).text.toString()
                    )
                ) {
                    doSearch(findViewById<EditTextCloseView>(R.id.et_search).text.toString())
                }
            }.show(this@DeliverAddressLocationSearchNewActivity2)
        }
        // Typed text reaches doSearch through this handler, with a 500 ms argument; the keyboard
        // search action below calls doSearch directly.
        UtilRxView.afterTextChangeEvents(findViewById<EditTextCloseView>(R.id.et_search), 500L) {
            doSearch(it.toString())
        }
        findViewById<EditTextCloseView>(R.id.et_search).setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch(v.text.toString())
                    // Returning true consumes the search action; other actions return false so
                    // default handling still runs.
                    return true
                }
                return false
            }
        })
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(this@DeliverAddressLocationSearchNewActivity2)
        adapter = SearchResultAdapter()
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        adapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as SearchResultObject.SearchResultData
            // An address equal to the literal text "null" is treated as missing, as is an empty
            // one, and the activity stays open.
            if (TextUtils.isEmpty(item.address) || TextUtils.equals("null", item.address)) {
                showDialogToast("没有详细地址，请重新选择或搜索")
            } else {
                val intent = Intent()
                var pro = item.ad_info?.province ?: ""
                // The province is cleared when it equals the city; for example, province "X" with
                // city "X" returns pro "", while province "X" with city "Y" returns "X".
                pro =
                    if (TextUtils.equals(pro, item.ad_info?.city ?: "")) "" else item.ad_info?.province
                        ?: ""
                intent.putExtra("pro", pro)
                intent.putExtra("city", item.ad_info?.city ?: "")
                intent.putExtra("area", item.ad_info?.district ?: "")
                intent.putExtra("title", item.title)
                intent.putExtra("address", item.address)
                intent.putExtra("longitude", item.latLng.longitude)
                intent.putExtra("latitude", item.latLng.latitude)
                // The caller reads these extras: pro, city, area, title, address, longitude and
                // latitude.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    private fun initData() {
        // Missing extras become empty strings, which lets the location callback tell whether a
        // city was passed in.
        pro = intent.getStringExtra("pro") ?: ""
        city = intent.getStringExtra("city") ?: ""
        area = intent.getStringExtra("area") ?: ""
        val title = intent.getStringExtra("title")
        findViewById<TextView>(R.id.tv_city_ares).setText(city + area)
        PermissionUtil.location(this, object : PermissionCallBack() {
            override fun onHasPermission() {
                // The progress bar stays visible until onLocationChanged or onStatusUpdate hides
                // it.
                findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
                val request = TencentLocationRequest.create()
                request.setRequestLevel(3)
                TencentLocationManager.getInstance(this@DeliverAddressLocationSearchNewActivity2)
                    .requestSingleFreshLocation(request, object : TencentLocationListener {
                        override fun onLocationChanged(
                            location: TencentLocation,
                            error: Int,
                            reason: String
                        ) {
                            findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                            if (error == TencentLocation.ERROR_OK) {
                                Log.d(
                                    "",
                                    "onLocationChanged: ${
                                        JsonUtil.toJson(location)
                                    }"
                                )
                                locationInfo = location
                                // A fix only fills the region when no city came from the intent,
                                // so a region passed by the caller is kept.
                                if (TextUtils.isEmpty(city)) {
                                    pro = location.province ?: ""
                                    city = location.city ?: ""
                                    area = location.district ?: ""
                                    findViewById<TextView>(R.id.tv_city_ares).setText(city + area)
                                }
                            }
                            // This runs even when the fix failed; setting the text feeds the
                            // text-change handler registered in initView, with the title passed in
                            // or an empty string.
                            findViewById<EditTextCloseView>(R.id.et_search).setText(title ?: "")
                        }

                        override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
                            findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                        }
                    }, Looper.getMainLooper())
            }
        })
    }

    /**
     * 基本关键字搜索
     */
    private val listener: HttpResponseListener<BaseObject> =
        object : HttpResponseListener<BaseObject> {
            // On success with a null result, only the progress bar is hidden and the list keeps
            // its old data.
            override fun onSuccess(arg0: Int, arg1: BaseObject?) {
                findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                if (arg1 == null) {
                    return
                }
                // The cast assumes every successful response to this listener is a
                // SearchResultObject, since only doSearch uses it.
                val baseObject = arg1 as SearchResultObject
                adapter?.setNewData(baseObject.data)
            }

            override fun onFailure(arg0: Int, arg1: String?, arg2: Throwable?) {
                findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
            }
        }

    /**
     * Shows the progress bar; the listener hides it when the request succeeds or fails.
     */
    fun doSearch(key: String) {
        findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
        // A new TencentSearch is created on every call, and all calls share one listener.
        val tencentSearch = TencentSearch(this)
        // The adapter gets the text as typed, before the fallback below replaces an empty key.
        adapter?.searchTxt = key
        // An empty key falls back to the last fix's address, or stays empty when there is no fix
        // yet.
        val key = if (TextUtils.isEmpty(key)) {
            locationInfo?.address ?: ""
        } else {
            key
        }
        // Null region fields become empty strings before they are passed to isSpecialCitySearch.
        val isSCS = isSpecialCitySearch(pro ?: "", city ?: "", area ?: "")
        // The region is built from that result, with autoExtend set to true.
        var boundary = SearchParam.Region(isSCS).autoExtend(true)
        val searchParam = SearchParam(
            key,  // keyword，搜索关键字
            boundary
        )
        tencentSearch.search(searchParam, listener)
    }
}
