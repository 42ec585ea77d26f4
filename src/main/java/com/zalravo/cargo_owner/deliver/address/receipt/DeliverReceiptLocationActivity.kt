/*
 * Lets the user pick a receipt address inside a given area on an AMap map and returns it to the
 * caller. The address data arrives as JSON in an intent extra and is parsed lazily into eData.
 * Typing and POI picks change eData in place, and confirming writes it back as the result under
 * the same extra. On start, a district search draws the area's boundary and centres the camera,
 * then runs a POI search if an address was passed in. The map view's lifecycle is forwarded from
 * the activity's callbacks.
 */
package com.zalravo.cargo_owner.deliver.address.receipt

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.PoiItem
import com.amap.api.services.district.DistrictResult
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.jakewharton.rxbinding2.widget.RxTextView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.address.consignor.bean.DeliverAddressLocationData
import com.zalravo.cargo_owner.deliver.address.consignor.bean.setPoiItem
import com.zalravo.cargo_owner.deliver.address.consignor.dialog.DeliverAddressLocationListDialog
import com.zalravo.cargo_owner.deliver.address.consignor.ui.helper.addPolygon
import com.zalravo.cargo_owner.deliver.address.consignor.ui.helper.getDistrictItem
import com.zalravo.cargo_owner.deliver.address.consignor.ui.helper.parseData
import com.zalravo.cargo_owner.deliver.databinding.DeliverReceiptLocationActivityBinding
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil

/**
 * 选择地址
 */
class DeliverReceiptLocationActivity : BaseActivity<BaseViewModel>() {

  companion object {
    /**
     * Used as the key for both the input extra and the result extra, so obtainData can read either
     * intent.
     */
    private const val EXTRA_DATA = "extra_data"
    /**
     * 启动
     *
     * @param activity 请求 Activity
     * @param data 地址数据
     * @param requestCode 请求 code
     */
    @JvmStatic
    fun start(activity: Activity, data: DeliverAddressLocationData, requestCode: Int) {
      val intent = Intent(activity, DeliverReceiptLocationActivity::class.java)
      intent.putExtra(EXTRA_DATA, JsonUtil.toJson(data))
      activity.startActivityForResult(intent, requestCode)
    }

    /**
     * 启动
     *
     * @param fragment 请求 fragment
     * @param data 地址数据
     * @param requestCode 请求 code
     */
    @JvmStatic
    fun start(fragment: Fragment, data: DeliverAddressLocationData, requestCode: Int) {
      val intent = Intent(fragment.context, DeliverReceiptLocationActivity::class.java)
      intent.putExtra(EXTRA_DATA, JsonUtil.toJson(data))
      fragment.startActivityForResult(intent, requestCode)
    }

    /**
     * 获取数据
     *
     * @param intent
     * @return [DeliverAddressLocationData]
     */
    @JvmStatic
    fun obtainData(intent: Intent?): DeliverAddressLocationData {
      // When the extra is missing or parses to null, an empty DeliverAddressLocationData is
      // returned, so callers never get null.
      return JsonUtil.toJsonObject(
              intent?.getStringExtra(EXTRA_DATA),
              DeliverAddressLocationData::class.java
      ) ?: DeliverAddressLocationData()
    }
  }

  lateinit var binding: DeliverReceiptLocationActivityBinding

  override fun getLayout() = R.layout.deliver_receipt_location_activity

  override fun bindView(bundle: Bundle?) {
    // Binds to the first child of the content frame, so the layout from getLayout must already be
    // set as the content view.
    binding = DeliverReceiptLocationActivityBinding.bind((findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0))
    binding.toolbar.setRightOnClickListener(View.OnClickListener {
      // Confirming with a blank address is refused, and the field's hint is shown as the message.
      if (binding.searchTitle.text.toString().trim().isEmpty()) {
        showDialogToast(binding.searchTitle.hint)
        return@OnClickListener
      }
      // eData is written back into the activity's own incoming intent, so the caller reads the
      // result with obtainData. The address follows the typed text, but the coordinates change
      // only when a POI is picked.
      intent.putExtra(EXTRA_DATA, JsonUtil.toJson(eData))
      setResult(RESULT_OK, intent)
      finish()
    })
    initSearchView()
    initHintView()
    initMapView(bundle)
  }

  /**
   * Parsed on first access. Later edits go to this same object, which is the one returned.
   */
  internal val eData by lazy { obtainData(intent) }

  /**
   * Each inner list holds the vertices of one boundary polygon.
   */
  private var mDistrictBoundaryList: List<List<LatLng>>? = null //区域界限，存放顶点
  private val aMap by lazy { binding.map.map }
  /**
   * Holds the only marker placed for the picked POI.
   */
  var mMarker: Marker? = null

  override fun initData() {
    binding.searchTitle.setText(eData.address)
    //添加地址区域
    // 初始化district搜索关键字
    val districtSearch = DistrictSearch(this)
    val query = DistrictSearchQuery()
    // 传入关键字搜索
    query.keywords = eData.area
    query.setShowBoundary(true) //是否返回边界值
    districtSearch.query = query
    districtSearch.setOnDistrictSearchListener(object : DistrictSearch.OnDistrictSearchListener {
      override fun onDistrictSearched(districtResult: DistrictResult) {
        // The district is matched by eData.areaCode within the results for the eData.area keyword.
        val district = districtResult.getDistrictItem(eData.areaCode)
        // If no district matches the area code, loading is hidden and no boundary or camera move
        // happens.
        if (district == null) {
          hideLoading()
          showDialogToast("未查询到" + eData.area + ",请重试")
          return;
        }
        mDistrictBoundaryList = district.parseData()
        mDistrictBoundaryList?.let {
          it.addPolygon(aMap)
        }
        val ponit = district.center;
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(LatLng(ponit.latitude, ponit.longitude)))
        // Zoom is half the maximum level plus 4. For example, a maximum of 20 gives 14.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(aMap.maxZoomLevel / 2 + 4))
        hideLoading()
        // A preset address is searched at once, so the user sees matches without pressing search.
        if (eData.address.isNotEmpty()) {
          doSearch()
        }
      }
    })
    // Loading stays visible until the district listener hides it, in either the found or the
    // not-found branch.
    showLoading(true)
    districtSearch.searchDistrictAsyn()
  }

  override fun onSingleClick(v: View) {
    super.onSingleClick(v)
    when (v.id) {
      R.id.btn_search -> doSearch()
      R.id.btn_clear_address -> binding.searchTitle.setText("")
      R.id.btn_close_hint -> ViewUtil.setVisible(binding.viewHint, false)
    }
  }

  //高德地图必须有他
  override fun onDestroy() {
    super.onDestroy()
    // MapView needs each of these lifecycle calls forwarded to manage its own resources.
    binding.map.onDestroy()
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


  private fun initSearchView() {
    // textChanges emits the current text on subscribe, and skip(1) drops that first value. Only
    // later changes toggle the clear button and update eData.address.
    putDisposable(
            RxTextView.textChanges(binding.searchTitle)
                    .map { it.toString() }
                    .skip(1)
                    .subscribe {
                      binding.btnClearAddress.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                      eData.address = it
                    }
    )
    // 点击键盘搜索键检索
    binding.searchTitle.setOnEditorActionListener { v, actionId, event ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        doSearch()
        // Returning true consumes the search action, so the IME does not handle it further.
        true
      } else {
        false
      }
    }
    bindClickEvent(binding.btnSearch)
    bindClickEvent(binding.btnClearAddress)
  }

  private fun initHintView() {
    bindClickEvent(binding.btnCloseHint)
  }

  private fun initMapView(bundle: Bundle?) {
    binding.map.onCreate(bundle)
  }

  private fun doSearch() {
    val keyword = binding.searchTitle.text.toString().trim()
    if (keyword.isEmpty()) {
      showDialogToast(binding.searchTitle.hint)
      return
    }
    // The area code is preferred as the city limit, and the area name is used when the code is
    // empty.
    val cityCode = if (eData.areaCode.isNotEmpty()) eData.areaCode else eData.area
    val poiSearch = PoiSearch.Query(keyword, "", cityCode)
    // One page of up to 100 results, limited to that city by cityLimit.
    poiSearch.pageSize = 100
    poiSearch.pageNum = 0
    poiSearch.cityLimit = true
    val search = PoiSearch(this, poiSearch)
    search.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
      override fun onPoiSearched(result: PoiResult?, code: Int) {
        try {
          hideLoading()
          val poiItems = result?.pois
          // A null or empty result shows the not-found hint instead of the list dialog.
          if (poiItems == null || poiItems.size == 0) {
            binding.tvHint.text = "未搜索到该地址"
            ViewUtil.setVisible(binding.viewHint, true)
            return
          }
          ViewUtil.setVisible(binding.viewHint, false)
          DeliverAddressLocationListDialog.instance(true, poiItems) { poiIem: PoiItem ->
            eData.setPoiItem(poiIem)
            binding.searchTitle.setText(poiIem.title)
            // The coordinates are read from eData after setPoiItem, so the camera and marker
            // follow the picked item.
            val latLng: LatLng = LatLng(eData.latitude, eData.longitude)
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng))
            aMap.moveCamera(CameraUpdateFactory.zoomTo(17F))
            // The previous marker is removed first, so at most one marker is shown.
            mMarker?.remove()
            mMarker = null
            mMarker = aMap.addMarker(MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.deliver_address_mark_red))).position(latLng))
          }.show(this@DeliverReceiptLocationActivity)
        } catch (e: Exception) {
          // Any exception in the callback is only printed, and the screen stays as it was.
          e.printStackTrace()
        }
      }

      override fun onPoiItemSearched(poiItem: PoiItem?, id: Int) {}
    })
    // Loading is hidden at the start of onPoiSearched.
    showLoading(true)
    search.searchPOIAsyn()
  }
}
