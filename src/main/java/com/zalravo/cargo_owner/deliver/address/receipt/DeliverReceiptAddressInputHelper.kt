/*
 * Runs the receipt-address entry form. Debounced edits to the detail-address field start Tencent
 * place-suggestion searches, and tapping a suggestion fills addressData. A region dialog and two
 * map-picker screens can also replace addressData. The host must call init before the user types,
 * and must route its clicks through bindClickEvents and onSingleClick. addressData is the one
 * piece of shared state. Each path that changes it ends in refreshView, so the region, title and
 * address labels follow it. Each path also toggles which is visible: the editor, the
 * chosen-address view, the results, the empty hint or the rest of the form.
 */
package com.zalravo.cargo_owner.deliver.address.receipt

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.router.RouterCallback
import com.calvidor.lib.router.ZCRouter
import com.calvidor.lib.rx.ui.UtilRxView
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.SuggestionParam
import com.tencent.lbssearch.`object`.result.SuggestionResultObject
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.address.consignor.dialog.SelectCityListDialog
import com.zalravo.cargo_owner.deliver.address.consignor.req.AddressData
import com.zalravo.cargo_owner.deliver.address.consignor.req.checkAreaCode
import com.zalravo.cargo_owner.deliver.address.consignor.req.poiSearchRegion
import com.zalravo.cargo_owner.deliver.address.consignor.req.toName1
import com.zalravo.cargo_owner.deliver.address.consignor.req.toName2
import com.zalravo.cargo_owner.deliver.address.consignor.req.toName4
import com.zalravo.cargo_owner.deliver.address.consignor.ui.DeliverAddUseAddressLocationActivity
import com.zalravo.cargo_owner.deliver.address.consignor.ui.DeliverAddressLocationNewActivity
import com.zalravo.cargo_owner.deliver.address.consignor.ui.DeliverAddressSearchResultAdapter
import com.zalravo.cargo_owner.deliver.address.consignor.ui.helper.isSpecialCitySearchAddEdit
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ViewUtils
import com.zalravo.comm.widget.AppToolber

/**
 * Takes every view from the host instead of inflating or finding its own, so the host owns the
 * layout and this class only changes text, visibility and one margin.
 */
class DeliverReceiptAddressInputHelper (
    private val activity: BaseActivity<*>,
    private val viewModel: BaseViewModel,
    private val etAddressContent: EditText,
    private val tvAddressSelect: TextView,
    private val tvTitleShow: TextView,
    private val tvAddressShow: TextView,
    private val viewAddressSelect: View,
    private val viewAddressShow: View,
    private val viewAddressInputContainer: LinearLayout,
    private val viewAddressEmpty: View,
    private val viewAddress2: View,
    private val viewAddress3: View,
    private val viewFormContainer: View,
    private val recyclerView: RecyclerView,
    private val tvClearAddress: View,
    private val tvAddress2: View,
    private val tvAddressEmptyAdd: View
) {

    /**
     * Readable by the host but only this class writes it; it may be null and is passed as-is to
     * the toName and poiSearchRegion extensions.
     */
    var addressData: AddressData? = null
        private set
    private var tencentSearch: TencentSearch? = null
    private val mAdapter = DeliverAddressSearchResultAdapter()

    fun init() {
        // Both consent flags are set before the TencentSearch client is built below.
        TencentLocationManager.setUserAgreePrivacy(true)
        TencentMapInitializer.setAgreePrivacy(true)
        // Stays null until init runs, and doSearch calls it with ?., so a search before init does
        // nothing.
        tencentSearch = TencentSearch(activity)
        initRecyclerView()
        initTextChangeListener()
    }

    fun bindClickEvents(bindClick: (View) -> Unit, toolbar: AppToolber) {
        bindClick(viewAddressShow)
        bindClick(viewAddressSelect)
        bindClick(tvClearAddress)
        bindClick(tvAddress2)
        bindClick(tvAddressEmptyAdd)
        // The toolbar's right button goes straight to mapLocation and does not pass through
        // onSingleClick.
        toolbar.setRightOnClickListener { mapLocation() }
    }

    /**
     * @return true if handled
     */
    fun onSingleClick(v: View): Boolean {
        // Returns false for any id it does not own, so the host can handle the rest of its clicks.
        when (v.id) {
            R.id.tvAddress2, R.id.tvAddressEmptyAdd -> { mapAdd(); return true }
            R.id.tvClearAddress -> { clearAddressContent(); return true }
            // Tapping the chosen address switches back to editing; the cursor goes to the end only
            // when there is text to place it after.
            R.id.viewAddressShow -> {
                ViewUtils.setVisible(viewAddressShow, false)
                ViewUtils.setVisible(etAddressContent, true)
                etAddressContent.requestFocus()
                if (etAddressContent.text.length > 0) {
                    etAddressContent.setSelection(etAddressContent.text.length)
                }
                return true
            }
            R.id.viewAddressSelect -> { openChooseArea(); return true }
        }
        return false
    }

    private fun clearAddressContent() {
        // All seven fields are nulled, so both the region and the picked point are dropped;
        // emptying the text field instead keeps the region.
        addressData = AddressData(null, null, null, null, null, null, null)
        ViewUtils.setVisible(etAddressContent, true)
        etAddressContent.setText("")
        etAddressContent.requestFocus()
        this.refreshView()
        ViewUtils.setVisible(viewAddressShow, false)
        ViewUtils.setVisible(viewAddress2, false)
        ViewUtils.setVisible(viewAddressEmpty, false)
        ViewUtils.setVisible(viewFormContainer, true)
        // false gives the 10dp bottom margin used whenever the result list is hidden.
        setAddressInputContainerMarginBottom(false)
    }

    fun loadAddress(province: String, city: String, area: String, detailAddr: String) {
        // Empty strings become null, so AddressData sees a missing part as null rather than as "".
        val pro: String? = if (province.isEmpty()) null else province
        val cit: String? = if (city.isEmpty()) null else city
        val are: String? = if (area.isEmpty()) null else area
        val add: String? = if (detailAddr.isEmpty()) null else detailAddr
        addressData = AddressData(pro, cit, are, add)
        // The debounced listener skips changes while the field is unfocused, so this fill starts
        // no search unless the field already has focus.
        etAddressContent.setText(detailAddr)
        ViewUtils.setVisible(etAddressContent, true)
        ViewUtils.setVisible(viewAddressShow, false)
        refreshView()
    }

    val addressContent: String get() = etAddressContent.text.toString().trim()
    /**
     * Each getter runs checkAreaCode on the current data and falls back to "" when there is none.
     */
    fun getReceiptProvince(): String = addressData?.let { it.checkAreaCode() }?.consProvince ?: ""
    fun getReceiptCity(): String = addressData?.let { it.checkAreaCode() }?.consCity ?: ""
    fun getReceiptArea(): String = addressData?.let { it.checkAreaCode() }?.consArea ?: ""
    /**
     * Reads the label that refreshView fills from toName1, so it reflects addressData as of the
     * last refresh.
     */
    val hasAreaSelected: Boolean get() = tvAddressSelect.text.toString().trim().isNotEmpty()

    /**
     * One listener is shared by every doSearch call; both callbacks decide between the result list
     * and the empty hint.
     */
    private val tencentPoiSearchListener = object : HttpResponseListener<BaseObject> {
        // Any failure hides the results, shows the empty hint, hides the form and drops the
        // adapter's rows.
        override fun onFailure(arg0: Int, arg2: String?, arg3: Throwable?) {
            ViewUtils.setVisible(viewAddress2, false)
            ViewUtils.setVisible(viewAddressEmpty, true)
            ViewUtils.setVisible(viewFormContainer, false)
            setAddressInputContainerMarginBottom(false)
            mAdapter.setNewData(null)
        }

        override fun onSuccess(arg0: Int, arg1: BaseObject?) {
            // A response of another type, or with null or empty data, is handled the same as
            // having no matches.
            val res = (arg1 as? SuggestionResultObject)?.data
            if (res.isNullOrEmpty()) {
                ViewUtils.setVisible(viewAddress2, false)
                ViewUtils.setVisible(viewAddressEmpty, true)
                ViewUtils.setVisible(viewFormContainer, false)
                setAddressInputContainerMarginBottom(false)
                return
            }
            ViewUtils.setVisible(viewAddress2, true)
            ViewUtils.setVisible(recyclerView, true)
            ViewUtils.setVisible(viewAddress3, true)
            ViewUtils.setVisible(viewAddressEmpty, false)
            ViewUtils.setVisible(viewFormContainer, false)
            // true sets the margin to 0 so the list sits directly under the input row.
            setAddressInputContainerMarginBottom(true)
            mAdapter.setNewData(res)
        }
    }

    private fun initRecyclerView() {
        mAdapter.bindToRecyclerView(recyclerView)
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            // Longitude goes into consCoordinateX and latitude into consCoordinateY, matching what
            // mapLocation sends out.
            addressData = AddressData(
                item.province,
                item.city,
                item.district,
                item.title,
                item.address,
                item.latLng.longitude,
                item.latLng.latitude
            )
            // Focus is cleared before the title is written so the focus check in the text listener
            // skips the search this would otherwise start.
            etAddressContent.clearFocus()
            etAddressContent.setText(item.title)
            ViewUtils.setInVisible(etAddressContent, false)
            ViewUtils.setVisible(viewAddress2, false)
            ViewUtils.setVisible(viewAddress3, false)
            // Emptying the adapter keeps old suggestions from showing the next time the list
            // opens.
            mAdapter.setNewData(null)
            ViewUtils.setVisible(viewAddressShow, true)
            ViewUtils.setVisible(viewFormContainer, true)
            setAddressInputContainerMarginBottom(false)
            refreshView()
        }
        // Touching the list hides the keyboard; returning false leaves scrolling and item clicks
        // to the RecyclerView.
        recyclerView.setOnTouchListener { _, _ -> hideKeyboard(); false }
        recyclerView.layoutManager = LinearLayoutManager(activity)
        val divider = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        // A 1x1 solid drawable gives a one-pixel light-grey line between rows.
        val drawable = GradientDrawable()
        drawable.setColor(Color.parseColor("#F0F0F0"))
        drawable.setSize(1, 1)
        divider.setDrawable(drawable)
        recyclerView.addItemDecoration(divider)
    }

    private fun initTextChangeListener() {
        // Waits for 800 ms without edits before acting; text set in code while the field is
        // unfocused is ignored.
        UtilRxView.afterTextChangeEvents(etAddressContent, 800L) { editable ->
            if (!etAddressContent.isFocused) return@afterTextChangeEvents
            when {
                // One to three characters only shows the minimum-length toast (for example "abc"),
                // and no search is made until there are at least four.
                editable.isNotEmpty() && editable.length < 4 ->
                    activity.showToast("详细地址最少输入4个汉字，请重新输入！")
                editable.isNotEmpty() -> {
                    mAdapter.setSearchText(editable.toString())
                    doSearch(editable.toString())
                }
                else -> {
                    // Clearing the text keeps only the region, so the title, address and
                    // coordinates of a picked point are dropped.
                    addressData = AddressData(
                        addressData?.consProvince,
                        addressData?.consCity,
                        addressData?.consArea
                    )
                    refreshView()
                    ViewUtils.setVisible(viewAddressEmpty, false)
                    ViewUtils.setVisible(viewFormContainer, true)
                    setAddressInputContainerMarginBottom(false)
                }
            }
        }
    }

    private fun openChooseArea() {
        SelectCityListDialog().setData(viewModel) { dialog, province, city, area ->
            dialog.dismiss()
            // Starts from the province name, then prepends city and then area; with province P,
            // city C and area A the result is "ACP".
            var str = if (province?.areaName.isNotNullOrNotEmpty()) (province?.areaName ?: "") else ""
            if (city?.areaName.isNotNullOrNotEmpty()) str = (city?.areaName ?: "") + str
            if (area?.areaName.isNotNullOrNotEmpty()) str = (area?.areaName ?: "") + str
            val select_area = addressData.toName1()
            // Compares the new names to toName1 of the current data; if they differ, the picked
            // point and typed text are thrown away.
            if (!TextUtils.equals(str, select_area)) {
                addressData = AddressData(
                    province?.areaName, city?.areaName, area?.areaName
                )
                ViewUtils.setVisible(etAddressContent, true)
                etAddressContent.requestFocus()
                // Cleared while focused, so after the debounce the listener's empty branch runs
                // and saves the region again.
                etAddressContent.setText("")
                ViewUtils.setVisible(viewAddressShow, false)
                ViewUtils.setVisible(viewAddress2, false)
                setAddressInputContainerMarginBottom(false)
            } else {
                // If the region text is unchanged, the title, address and coordinates carry over
                // under the newly chosen names.
                addressData = AddressData(
                    province?.areaName, city?.areaName, area?.areaName,
                    addressData?.title, addressData?.address,
                    addressData?.consCoordinateX, addressData?.consCoordinateY
                )
            }
            refreshView()
        }.show(activity)
    }

    private fun mapAdd() {
        // Sends the current region and the typed text as the starting title; the result applies
        // only on RESULT_OK.
        ZCRouter.newIntent(activity)
            .to(DeliverAddUseAddressLocationActivity::class.java)
            .putString("pro", addressData?.consProvince)
            .putString("city", addressData?.consCity)
            .putString("area", addressData?.consArea)
            .putString("title", etAddressContent.text.toString().trim())
            .withRouterCallback(object : RouterCallback {
                override fun <T> onActivityForResult(resultCode: Int, data: T) {
                    if (resultCode != Activity.RESULT_OK) return
                    // The router callback's data is treated as the returned Intent.
                    applyMapLocationResult(data as Intent)
                }
            }).start()
    }

    fun mapLocation() {
        ZCRouter.newIntent(activity)
            .to(DeliverAddressLocationNewActivity::class.java)
            .putInt("type", 2)
            .putString("pro", addressData?.consProvince)
            .putString("city", addressData?.consCity)
            .putString("area", addressData?.consArea)
            .putString("title", etAddressContent.text.toString().trim())
            .putString("address", tvAddressShow.text.toString())
            .putDouble("longitude", addressData?.consCoordinateX ?: 0.0)
            .putDouble("latitude", addressData?.consCoordinateY ?: 0.0)
            .withRouterCallback(object : RouterCallback {
                override fun <T> onActivityForResult(resultCode: Int, data: T) {
                    if (resultCode != Activity.RESULT_OK) return
                    applyMapLocationResult(data as Intent)
                }
            }).start()
    }

    private fun applyMapLocationResult(intent: Intent) {
        // Missing extras become "" and 0.0, so the region fields here end up as empty strings, not
        // null as in loadAddress.
        val pro = intent.getStringExtra("pro") ?: ""
        val city = intent.getStringExtra("city") ?: ""
        val area = intent.getStringExtra("area") ?: ""
        val title = intent.getStringExtra("title") ?: ""
        val address = intent.getStringExtra("address") ?: ""
        val lon = intent.getDoubleExtra("longitude", 0.0)
        val lat = intent.getDoubleExtra("latitude", 0.0)
        addressData = AddressData(pro, city, area, title, address, lon, lat)
        ViewUtils.setInVisible(etAddressContent, false)
        // As with a list pick, focus is dropped before setText so the new title does not start a
        // search.
        etAddressContent.clearFocus()
        etAddressContent.setText(title)
        ViewUtils.setVisible(viewAddressShow, true)
        refreshView()
        ViewUtils.setVisible(viewAddress2, false)
        ViewUtils.setVisible(viewFormContainer, true)
        setAddressInputContainerMarginBottom(false)
    }

    private fun refreshView() {
        tvAddressSelect.text = addressData.toName1()
        tvTitleShow.text = addressData.toName2()
        tvAddressShow.text = addressData.toName4()
    }

    private fun setAddressInputContainerMarginBottom(showResults: Boolean) {
        val lp = viewAddressInputContainer.layoutParams as LinearLayout.LayoutParams
        // 10dp is converted to pixels with the screen density; at density 3.0 that is 30px.
        lp.bottomMargin = if (showResults) 0 else (10 * activity.resources.displayMetrics.density).toInt()
        // Assigning the params back is what makes the view lay out again with the new margin.
        viewAddressInputContainer.layoutParams = lp
    }

    private fun doSearch(key: String) {
        // An empty key never reaches the SDK.
        if (key.isEmpty()) return
        // The default region comes from poiSearchRegion; when a province is set,
        // isSpecialCitySearchAddEdit picks the region instead.
        var poiSearchRegion = addressData.poiSearchRegion()
        if (addressData != null && !TextUtils.isEmpty(addressData?.consProvince)) {
            poiSearchRegion = isSpecialCitySearchAddEdit(addressData?.consProvince ?: "", addressData?.consCity ?: "", addressData?.consArea ?: "")
        }
        val param = SuggestionParam(key, poiSearchRegion)
        param.keyword(key)
        // The nationwide value ("全国") turns off regionFix so results are not confined to one
        // region; any other region confines them.
        if (TextUtils.equals("全国", poiSearchRegion)) {
            param.regionFix(false)
        } else {
            param.regionFix(true)
        }
        // Results arrive in tencentPoiSearchListener.
        tencentSearch?.suggestion(param, tencentPoiSearchListener)
    }

    private fun hideKeyboard() {
        // If the service is not an InputMethodManager, the cast yields null and nothing is hidden.
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(etAddressContent.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
