/*
 * Backs the delivery-side ("收货") part of an order-change screen: a fragment whose inputs for
 * company, contact, phone, area, detailed address and times are mirrored into one
 * OrderChangeDeliverData that callers read with getData. Data arrives through setData or
 * setTmsData, and user edits flow in through input listeners and through results from the contact
 * picker, area chooser and location screen. check validates the form, and checkLocation resolves
 * coordinates for the address through AMap geocoding, reusing a cached LatLonPoint when one is
 * valid. Phone verification is delegated to a DeliverAddressMobileVerifyController created in
 * bindView, so setData, setTmsData and the phone listener all need bindView to have run first with
 * a BaseActivity host.
 */
package com.zalravo.cargo_owner.order.change.deliverinfo.ui.widget

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View

import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeAddress
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.libcomm.DeliverProvider
import com.zalravo.cargo_owner.libcomm.TDeliverLocationData
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.cargo_owner.libcomm.utils.getPhoneContacts
import com.zalravo.cargo_owner.libcomm.widget.CheckSelfPermissionDialog
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.change.deliverinfo.bean.OrderChangeDeliverData
import com.zalravo.cargo_owner.order.change.deliverinfo.model.OrderChangeModel
import com.zalravo.cargo_owner.order.change.deliverinfo.req.JumpRepublishTmsSourceResp
import com.zalravo.cargo_owner.order.change.deliverinfo.req.RspQueryNeedChangeWaybillInfo
import com.zalravo.cargo_owner.order.change.deliverinfo.req.RspQueryTmsNeedChangeWaybillInfo
import com.zalravo.comm.data.entity.ECity
import com.zalravo.comm.data.entity.ECityAddress
import com.zalravo.comm.data.entity.formatString
import com.zalravo.comm.mobileverify.DeliverAddressMobileVerifyController
import com.zalravo.comm.mobileverify.MobileVerifyEvent
import com.zalravo.comm.mobileverify.MobileVerifyFailEvent
import com.zalravo.comm.mobileverify.MobileVerifyMobileEvent
import com.zalravo.comm.mobileverify.MobileVerifyTagEvent
import com.zalravo.comm.mobileverify.queryMobileShowSwitch
import com.zalravo.comm.mobileverify.req.RspConsignorMobileVerifyStatus
import com.zalravo.comm.mobileverify.req.RspQueryMobileShowSwitch
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.widget.DeliverAddressMobileVerifyView
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * 收货信息视图
 */
class OrderChangeReceiveFView : BaseFragment<OrderChangeModel>() {

    /**
     * Request codes that let onActivityResult tell the contact picker, area chooser and
     * address-location screen apart.
     */
    companion object {
        private const val REQUEST_RECEIVE_PEOPLE = 544
        private const val REQUEST_RECEIVE_AREA = 545
        private const val REQUEST_RECEIVE_ADDRESS = 546
        private val MOBILE_VERIFY_EVENT_TAG = "_deliver"
    }

    /**
     * Created only in initMobileVerify, and only when the host is a BaseActivity;
     * queryMobileVerifySwitchIfEditable checks isInitialized, but the other uses in this class do
     * not.
     */
    private lateinit var mobileVerifyController: DeliverAddressMobileVerifyController
    /**
     * Set by setIsTms; when true, check does not require the company and contact-name fields.
     */
    private var isTms: Boolean = false
    /**
     * The single payload returned by getData; input listeners, setData, setTmsData,
     * refreshTimeView and geocoding all write into this same instance.
     */
    private val mData = OrderChangeDeliverData()
    /**
     * Cached coordinate for the current area and address; null means checkLocation must geocode
     * again. It is cleared when the address text changes, a new area is picked, the location
     * screen returns nothing, or geocoding fails.
     */
    private var mLatLonPoint: LatLonPoint? = null
    /**
     * Defaults to 2; refreshTimeView recomputes it and pushes it into the time view.
     */
    private var deliverTimeIntervalHour = 2

    override fun getLayout(): Int {
        return R.layout.order_change_info_receive_fragment
    }

    /**
     * Each text listener copies its content straight into mData, so mData tracks what the user
     * sees without a separate read step before submit.
     */
    override fun bindView(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<InputViewEdit>(R.id.input_receive_unit).setListener(object : InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEdit, content: String) {
                mData.deliverCompanyName = content
            }
        })
        requireView().findViewById<InputViewEdit>(R.id.input_receive_people).apply {
            setRightImg(R.drawable.base_mail_blue)
            setListener(object : InputViewEdit.Listener() {
                override fun onTextChanged(viewId: Int, view: InputViewEdit, content: String) {
                    mData.deliverName = content
                }

                override fun onClickRightImg(viewId: Int, viewEdit: InputViewEdit) {
                    super.onClickRightImg(viewId, viewEdit)
                    // The contact picker is launched only from onHasPermission, so a denied
                    // permission leaves the fields untouched.
                    CheckSelfPermissionDialog.contactsPermissionDialog(this@apply.context, object : PermissionCallBack() {
                        override fun onHasPermission() {
                            // 打开系统联系人选择页
                            val intent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
                            // Qualified with the fragment so the result is delivered to this
                            // fragment's onActivityResult under REQUEST_RECEIVE_PEOPLE.
                            this@OrderChangeReceiveFView.startActivityForResult(intent, REQUEST_RECEIVE_PEOPLE)
                        }
                    })
                }
            })
        }

        // Runs before the phone listener is attached, because that listener calls
        // mobileVerifyController on every change.
        initMobileVerify()
        requireView().findViewById<InputViewEdit>(R.id.input_receive_mobile).setListener(object : InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEdit, content: String) {
                mData.deliverMobile = content
                // The controller gets the trimmed number, while mData keeps the raw text as typed.
                mobileVerifyController.onPhoneChanged(content.trim())
            }
        })

        // The chooser opens with the ECityAddress stored in the field's tag preselected, or an
        // empty one before any area is set; when DeliverProvider.deliver is null, nothing opens.
        requireView().findViewById<InputViewClick>(R.id.input_receive_area).setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, inputViewClick: InputViewClick, content: String) {
                val deliver = DeliverProvider.deliver
                deliver?.openDeliverChooseAreaActivity(this@OrderChangeReceiveFView, "收货区域"
                        , requireView().findViewById<InputViewClick>(R.id.input_receive_area).tag as? ECityAddress
                        ?: ECityAddress(), REQUEST_RECEIVE_AREA)
            }
        })

        requireView().findViewById<InputViewEdit>(R.id.input_receive_address).apply {
            setRightImg(R.drawable.base_address_blue)
            setListener(object : InputViewEdit.Listener() {
                override fun onTextChanged(viewId: Int, view: InputViewEdit, content: String) {
                    // Only a real change of text drops the cached point, so re-setting the same
                    // address keeps the coordinates obtained for it.
                    if (content != mData.deliverPlace) {
                        mLatLonPoint = null
                    }
                    mData.deliverPlace = content
                }

                override fun onClickRightImg(viewId: Int, viewEdit: InputViewEdit) {
                    super.onClickRightImg(viewId, viewEdit)
                    gotoLocationActivity()
                }
            })
        }

        // Null times are stored as "" so the isEmpty tests in check work; any pick also clears the
        // warning on the time view.
        requireView().findViewById<OrderChangeTimeView>(R.id.order_change_time_view).setListener(object : OrderChangeTimeView.Listener {
            override fun onClickTime(despatchStart: String?, despatchEnd: String?) {
                mData.despatchStart = despatchStart ?: ""
                mData.despatchEnd = despatchEnd ?: ""
                requireView().findViewById<OrderChangeTimeView>(R.id.order_change_time_view).setWarning(false)
            }

            override fun onClickReceiveDateTime(mReceiveDate: String?) {
                mData.receiveDate = mReceiveDate ?: ""
                requireView().findViewById<OrderChangeTimeView>(R.id.order_change_time_view).setWarning(false)
            }
        })
    }

    /**
     * Nothing to load here; data is pushed in through setData or setTmsData.
     */
    override fun initData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored, so cancelling any picker leaves the fields and
        // mData as they were.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_RECEIVE_PEOPLE -> {
                    if (data != null) {
                        // getPhoneContacts is read as a list with the name at index 0 and the
                        // number at index 1; a null uri or a null result shows the failure toast,
                        // and a null Intent does nothing.
                        data.data?.let { uri -> uri.getPhoneContacts(context) }?.let { results ->
                            val name = results[0]
                            // The number is normalised by formatPhoneNum before it is shown and
                            // passed to the controller.
                            val phone: String = StringUtil.formatPhoneNum(results[1])
                            requireView().findViewById<InputViewEdit>(R.id.input_receive_people)?.setContent(name)
                            requireView().findViewById<InputViewEdit>(R.id.input_receive_mobile)?.setContent(phone)
                            mobileVerifyController.onPhoneChanged(phone)
                        } ?: let {
                            showDialogToast("获取联系人信息失败！")
                        }
                    }
                }
                REQUEST_RECEIVE_AREA -> {
                    // Null or empty chooser results are ignored; otherwise only the first entry is
                    // used.
                    DeliverProvider.deliver?.obtainResultDeliverChooseAreaActivity(data)?.takeIf { it.isNotEmpty() }?.let {
                        val eCityAddress = it[0]
                        requireView().findViewById<InputViewClick>(R.id.input_receive_area).tag = eCityAddress
                        requireView().findViewById<InputViewClick>(R.id.input_receive_area).setContent(it[0].formatString())
                        // The old detailed address and its coordinates belonged to the previous
                        // area, so both are cleared.
                        requireView().findViewById<InputViewEdit>(R.id.input_receive_address).setContent("")
                        mData.deliverArea = eCityAddress
                        mLatLonPoint = null
                    }
                }
                REQUEST_RECEIVE_ADDRESS -> {
                    // A null location result clears the address and the point, so checkLocation
                    // will geocode again.
                    DeliverProvider.deliver?.obtainDataDeliverAddressLocationActivity(data)?.let {
                        requireView().findViewById<InputViewEdit>(R.id.input_receive_address).setContent(it.address)
                        // The point is assigned after setContent, so a text callback that clears
                        // mLatLonPoint cannot wipe the new one.
                        mLatLonPoint = LatLonPoint(it.latitude, it.longitude)
                    } ?: let {
                        requireView().findViewById<InputViewEdit>(R.id.input_receive_address).setContent("")
                        mLatLonPoint = null
                    }
                }

            }
        }
    }

    /**
     * Geocodes the address using only the city name, with no province fallback, and keeps only
     * results whose district equals the chosen area name. On a match it stores coordinates in
     * mData and runs block; a miss or a failing code shows locationAlert instead. The loading
     * indicator is shown here and hidden when the callback arrives.
     */
    private fun queryGeoCode(block: () -> Unit) {
        showLoading(true)
        GeocodeSearch(context).apply {
            val eCityAddress = requireView().findViewById<InputViewClick>(R.id.input_receive_area).tag as? ECityAddress
            val address: String = requireView().findViewById<InputViewEdit>(R.id.input_receive_address).getContent()
            val city: String = eCityAddress?.city?.areaName ?: ""
            setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult, rCode: Int) {

                }

                override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {
                    hideLoading()
                    if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                        // Example: area name "D" with results whose districts are "D" and "E"
                        // keeps only the "D" entry, and its first item is used; a null result list
                        // becomes empty and leads to the alert.
                        val list: List<GeocodeAddress> = geocodeResult?.geocodeAddressList?.filter { geo -> geo.district == eCityAddress?.area?.areaName }
                                ?: emptyList()
                        if (list.isNotEmpty()) {
                            mLatLonPoint = list[0].latLonPoint
                            // Y holds latitude and X holds longitude, the same convention setData
                            // uses when parsing.
                            mData.deliverCoordinateY = mLatLonPoint?.latitude?.toString() ?: ""
                            mData.deliverCoordinateX = mLatLonPoint?.longitude?.toString() ?: ""
                            block()
                        } else {
                            mLatLonPoint = null
                            locationAlert()
                        }
                    } else {
                        mLatLonPoint = null
                        locationAlert()
                    }
                }
            })
            // name表示地址信息，city表示查询City(当前城市)
            val geocodeQuery = GeocodeQuery(address, city)
            // GeocodeQuery设置查询参数
            getFromLocationNameAsyn(geocodeQuery)// 发起异步地理编码请求
        }
    }

    /**
     * Shows area plus address with a highlighted hint line. The OK button opens the location
     * screen for manual positioning, while cancel only closes the dialog so the user can edit the
     * address.
     */
    private fun locationAlert() {
        val area = requireView().findViewById<InputViewClick>(R.id.input_receive_area).getContent()
        val address = requireView().findViewById<InputViewEdit>(R.id.input_receive_address).getContent()
        val msg = SpannableStringBuilder("详细地址：${area + address}")
        msg.append("\n")
        val placeholderStr = SpannableString("未定位到地址，如地址有误请手动定位")
        //设置部分文本颜色
        val colorSpan = ForegroundColorSpan(Color.parseColor("#3C75ED"))
        // The colour span covers the whole hint string and no other text.
        placeholderStr.setSpan(colorSpan, 0, placeholderStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        msg.append(placeholderStr)
        showDialog(DialogBuilder().setTitle("提示").setMessage(msg).setGravity(Gravity.CENTER)
                .setOKTextColor("手动定位", R.color.text_blue).setCancelText("修改地址").setOkListener { dialog, which ->
                    dialog.dismiss()
                    gotoLocationActivity()
                })

    }

    /**
     * An area must be chosen first, and the toast reuses the field's own title. The location
     * screen receives 0.0, 0.0 with the current address and the area name and code.
     */
    private fun gotoLocationActivity() {
        if (requireView().findViewById<InputViewClick>(R.id.input_receive_area).getContent().isEmpty()) {
            showToast("请选择${requireView().findViewById<InputViewClick>(R.id.input_receive_area).getTitle()}")
            return
        }
        val eCityAddress = requireView().findViewById<InputViewClick>(R.id.input_receive_area).tag as? ECityAddress
        val areaName = eCityAddress?.area?.areaName ?: ""
        val areaCode = eCityAddress?.area?.areaCode ?: ""
        val address = requireView().findViewById<InputViewEdit>(R.id.input_receive_address).getContent()
        DeliverProvider.deliver?.openDeliverAddressLocationActivity(this
                , TDeliverLocationData(0.0, 0.0, address, areaName, areaCode), REQUEST_RECEIVE_ADDRESS)
    }

    /**
     * Returns the live instance rather than a copy, so later edits keep changing what the caller
     * holds.
     */
    fun getData() = mData

    /**
     * Fills every field from the response and rebuilds the area from province, city and district,
     * setting each part only when its name is non-empty. Times are refreshed only when
     * isBeforeShipment is true, so otherwise mData keeps its current time values.
     */
    fun setData(data: RspQueryNeedChangeWaybillInfo?, isBeforeShipment: Boolean) {
        data?.let {
            requireView().findViewById<InputViewEdit>(R.id.input_receive_unit).setContent(it.deliverCompanyName)
            requireView().findViewById<InputViewEdit>(R.id.input_receive_people).setContent(it.deliverName)
            requireView().findViewById<InputViewEdit>(R.id.input_receive_mobile).setContent(it.deliverMobile)
            // Called directly with the loaded number so the controller starts from the restored
            // phone.
            mobileVerifyController.onPhoneChanged(it.deliverMobile)
            val address = ECityAddress()
            if (it.deliverPro.isNotEmpty()) {
                val city = ECity().apply { areaName = it.deliverPro }.apply { areaCode = it.deliverProCode }
                address.pro = city
            }
            // A city named "市辖区" is skipped, leaving address.city null; for example province "P",
            // city "市辖区" and district "D" give an address with pro and area only.
            if (it.deliverCity.isNotEmpty() && it.deliverCity != "市辖区") {
                val city = ECity().apply { areaName = it.deliverCity }.apply { areaCode = it.deliverCityCode }
                address.city = city
            }
            if (it.deliverDis.isNotEmpty()) {
                val city = ECity().apply { areaName = it.deliverDis }.apply { areaCode = it.deliverDisCode }
                address.area = city

            }
            mData.deliverArea = address
            // The tag holds the structured area that the chooser, gotoLocationActivity and
            // geocoding read back; the visible text is only its formatted form.
            requireView().findViewById<InputViewClick>(R.id.input_receive_area).tag = address
            requireView().findViewById<InputViewClick>(R.id.input_receive_area).setContent(address.formatString())
            requireView().findViewById<InputViewEdit>(R.id.input_receive_address).setContent(it.deliverPlace)
            // X is longitude and Y is latitude, while LatLonPoint takes latitude first.
            val mLongitude: Double? = it.deliverCoordinateX.toDoubleOrNull()
            val mLatitude: Double? = it.deliverCoordinateY.toDoubleOrNull()
            // If either value fails to parse, the previous mLatLonPoint is kept rather than
            // cleared.
            if (mLongitude != null && mLatitude != null) {
                mLatLonPoint = LatLonPoint(mLatitude, mLongitude)
            }
            if (isBeforeShipment) {
                refreshTimeView(it)
            }
            // Re-queries the switch now that the phone field holds a number, if that field is
            // editable.
            queryMobileVerifySwitchIfEditable()
        }
    }

    /**
     * Same field and area mapping as setData, taken from jumpRepublishTmsSourceResp.addressInfo; a
     * null response or null addressInfo changes nothing. Time values are always reset here instead
     * of loaded.
     */
    fun setTmsData(data: RspQueryTmsNeedChangeWaybillInfo?) {
        val jumpRepublishTmsSourceResp: JumpRepublishTmsSourceResp? =
                data?.jumpRepublishTmsSourceResp
        jumpRepublishTmsSourceResp?.addressInfo?.let {
            requireView().findViewById<InputViewEdit>(R.id.input_receive_unit).setContent(it.deliverCompanyName)
            requireView().findViewById<InputViewEdit>(R.id.input_receive_people).setContent(it.deliverName)
            requireView().findViewById<InputViewEdit>(R.id.input_receive_mobile).setContent(it.deliverMobile)
            mobileVerifyController.onPhoneChanged(it.deliverMobile)
            val address = ECityAddress()
            if (it.deliverPro.isNotEmpty()) {
                val city = ECity().apply { areaName = it.deliverPro }.apply { areaCode = it.deliverProCode }
                address.pro = city
            }
            if (it.deliverCity.isNotEmpty() && it.deliverCity != "市辖区") {
                val city = ECity().apply { areaName = it.deliverCity }.apply { areaCode = it.deliverCityCode }
                address.city = city
            }
            if (it.deliverDis.isNotEmpty()) {
                val city = ECity().apply { areaName = it.deliverDis }.apply { areaCode = it.deliverDisCode }
                address.area = city

            }
            mData.deliverArea = address
            requireView().findViewById<InputViewClick>(R.id.input_receive_area).tag = address
            requireView().findViewById<InputViewClick>(R.id.input_receive_area).setContent(address.formatString())
            requireView().findViewById<InputViewEdit>(R.id.input_receive_address).setContent(it.deliverPlace)
            val mLongitude: Double? = it.deliverCoordinateX.toDoubleOrNull()
            val mLatitude: Double? = it.deliverCoordinateY.toDoubleOrNull()
            if (mLongitude != null && mLatitude != null) {
                mLatLonPoint = LatLonPoint(mLatitude, mLongitude)
            }


            // Cleared explicitly; refreshTimeView(null) below also writes "" and resets the
            // interval to 2.
            mData.despatchStart = ""
            mData.despatchEnd = ""
            mData.receiveDate = ""
            refreshTimeView(null)
            queryMobileVerifySwitchIfEditable()
        }
    }

    /**
     * Returns silently when the host is not a BaseActivity, leaving the controller uninitialised.
     * Otherwise it builds the controller on the verify view, binds it to the phone input and the
     * BaseViewModel, and asks for the show switch.
     */
    private fun initMobileVerify() {
        val act = activity as? BaseActivity<*> ?: return
        mobileVerifyController = DeliverAddressMobileVerifyController(
            act,
            requireView().findViewById<DeliverAddressMobileVerifyView>(R.id.view_receive_mobile_verify),
            2,
            MOBILE_VERIFY_EVENT_TAG)
        mobileVerifyController.initWithInputView(
            requireView().findViewById<InputViewEdit>(R.id.input_receive_mobile),
            getViewModel(BaseViewModel::class.java)
        )
        queryMobileVerifySwitchIfEditable()
    }

    /**
     * Editable means the inner EditText exists and is enabled; a missing EditText counts as not
     * editable.
     */
    private fun isMobileInputEditable(): Boolean {
        return requireView().findViewById<InputViewEdit>(R.id.input_receive_mobile).getEditText()?.isEnabled == true
    }

    /**
     * The switch query is skipped until the controller exists and also while the phone field is
     * disabled.
     */
    private fun queryMobileVerifySwitchIfEditable() {
        if (!this::mobileVerifyController.isInitialized || !isMobileInputEditable()) return
        getViewModel()?.queryMobileShowSwitch(MOBILE_VERIFY_EVENT_TAG)
    }

    /**
     * The interval comes from deliverTimeInterval when it parses to a positive Int: "3" gives 3,
     * while "0", "-1", "abc" or a null response give 2.
     */
    private fun refreshTimeView(data: RspQueryNeedChangeWaybillInfo?) {
        deliverTimeIntervalHour = data?.deliverTimeInterval?.toIntOrNull()?.takeIf { it > 0 } ?: 2
        requireView().findViewById<OrderChangeTimeView>(R.id.order_change_time_view)
                .platformSelectedVehicleSource = StringUtil.isTrue(data?.platformSelectedFlag)
        requireView().findViewById<OrderChangeTimeView>(R.id.order_change_time_view)
                .deliverTimeIntervalHour = deliverTimeIntervalHour
        mData.despatchStart = data?.despatchStart ?: ""
        mData.despatchEnd = data?.despatchEnd ?: ""
        mData.receiveDate = data?.receiveDate ?: ""
        // The view is fed the start/end pair, then the validity time, then the receive date; its
        // warning is cleared, and it stays visible only when platformSelectedFlag passes
        // StringUtil.isTrue.
        requireView().findViewById<OrderChangeTimeView>(R.id.order_change_time_view).setTime1(mData.despatchStart, mData.despatchEnd)
        requireView().findViewById<OrderChangeTimeView>(R.id.order_change_time_view).refreshTimeView3(data?.validityTime ?: "")
        requireView().findViewById<OrderChangeTimeView>(R.id.order_change_time_view).setTime2(mData.receiveDate)
        requireView().findViewById<OrderChangeTimeView>(R.id.order_change_time_view).setWarning(false)
        requireView().findViewById<OrderChangeTimeView>(R.id.order_change_time_view)
                .setVisible(StringUtil.isTrue(data?.platformSelectedFlag))
    }

    /**
     * Returns the first failing rule's message, or "" when every rule passes, so the order of
     * checks sets the priority. Example: with both the phone and the area empty, the phone message
     * is returned.
     */
    fun check(): String {
        // Company and contact name are required only outside TMS mode.
        if (!isTms && requireView().findViewById<InputViewEdit>(R.id.input_receive_unit).getContent().isEmpty()) {
            return "请输入收货单位"
        }
        if (!isTms && requireView().findViewById<InputViewEdit>(R.id.input_receive_people).getContent().isEmpty()) {
            return "请输入收货人"
        }

        return when {
            requireView().findViewById<InputViewEdit>(R.id.input_receive_mobile).getContent().isEmpty() -> {
                "请输入收货人电话"
            }
            // The format check comes after the empty check, so a blank phone gets the simpler
            // message.
            !StringUtils.checkContact(requireView().findViewById<InputViewEdit>(R.id.input_receive_mobile).getContent()) -> {
                "请指定正确的收货人电话(如:13012345678或025-12345678或02512345678)"
            }
            requireView().findViewById<InputViewClick>(R.id.input_receive_area).getContent().isEmpty() -> {
                "请输入收货区域"
            }
            requireView().findViewById<InputViewEdit>(R.id.input_receive_address).getContent().isEmpty() -> {
                "请输入收货详细地址"
            }
            // A detailed address containing characters rejected by StringUtils fails here even
            // when every other field is filled.
            StringUtils.containsInvalidAddressCharacters(requireView().findViewById<InputViewEdit>(R.id.input_receive_address).getContent()) -> {
                "详细地址不支持输入特殊符号！"
            }
            // Both time rules apply only when platformSelectedVehicleSource is set, and they read
            // mData rather than the view.
            requireView().findViewById<OrderChangeTimeView>(R.id.order_change_time_view).platformSelectedVehicleSource &&
                    (mData.despatchStart.isEmpty() || mData.despatchEnd.isEmpty()) -> {
                "请选择装货时间"
            }
            requireView().findViewById<OrderChangeTimeView>(R.id.order_change_time_view).platformSelectedVehicleSource &&
                    (mData.receiveDate.isEmpty()) -> {
                "请选择收货时间"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Rebuilds the cached point from mData's coordinate strings; unlike setData, it sets the point
     * to null when either value fails to parse, which forces checkLocation to geocode.
     */
    fun syncLatLonFromData() {
        val mLongitude: Double? = mData.deliverCoordinateX.toDoubleOrNull()
        val mLatitude: Double? = mData.deliverCoordinateY.toDoubleOrNull()
        mLatLonPoint = if (mLongitude != null && mLatitude != null) {
            LatLonPoint(mLatitude, mLongitude)
        } else {
            null
        }
    }

    /**
     * 地址合法性检验
     */
    fun checkLocation(): Observable<Boolean> {
        // Emits one Boolean per subscription. With a cached point it copies that point into mData
        // and emits true at once; otherwise it geocodes and emits true only when a result matches
        // the chosen district. subscribeOn(io) runs this create block on an IO thread, and the
        // geocode callback arrives later.
        return Observable.create<Boolean> { emitter ->
            if (mLatLonPoint == null) {
                /**
                 * 获取经纬度
                 */
                GeocodeSearch(context).apply {
                    // The area and address are read when the Observable is subscribed, not when
                    // checkLocation is called.
                    val eCityAddress = requireView().findViewById<InputViewClick>(R.id.input_receive_area).tag as? ECityAddress
                    val address: String = requireView().findViewById<InputViewEdit>(R.id.input_receive_address).getContent()
                    // The city falls back to the province name when the city name is empty or
                    // missing; setData leaves city unset for "市辖区", so that case also falls back.
                    val city: String? = if (TextUtils.isEmpty(eCityAddress?.city?.areaName)) eCityAddress?.pro?.areaName else eCityAddress?.city?.areaName
                    val geocodeQuery = GeocodeQuery(address, city)
                    setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                        override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult, rCode: Int) {

                        }

                        override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {
                            if (AMapException.CODE_AMAP_SUCCESS == rCode) {
                                // A null result is treated as an empty list.
                                val geocodeAddressList: List<GeocodeAddress> = geocodeResult?.geocodeAddressList ?: emptyList()
                                // No results at all emit false and complete.
                                if (geocodeAddressList.isEmpty()) {
                                    mLatLonPoint = null
                                    emitter.onNext(false)
                                    emitter.onComplete()
                                    return
                                }
                                // The same district filter as queryGeoCode; with no match,
                                // mLatLonPoint stays null because this branch only runs when it
                                // was null.
                                val list = geocodeAddressList.filter { it.district == eCityAddress?.area?.areaName }
                                if (list.isNullOrEmpty()) {
                                    emitter.onNext(false)
                                } else {
                                    mLatLonPoint = list[0].latLonPoint
                                    mData.deliverCoordinateY = mLatLonPoint?.latitude?.toString() ?: ""
                                    mData.deliverCoordinateX = mLatLonPoint?.longitude?.toString() ?: ""
                                    emitter.onNext(true)
                                }
                                emitter.onComplete()
                            } else {
                                // A failing result code clears the point and emits false.
                                mLatLonPoint = null
                                emitter.onNext(false)
                            }
                        }

                    })
                    getFromLocationNameAsyn(geocodeQuery)// 发起异步地理编码请求
                }
            } else {
                // The cached point is copied back into mData so the submitted coordinates match
                // it.
                mData.deliverCoordinateY = mLatLonPoint?.latitude?.toString() ?: ""
                mData.deliverCoordinateX = mLatLonPoint?.longitude?.toString() ?: ""
                emitter.onNext(true)
                emitter.onComplete()
            }
        }.subscribeOn(Schedulers.io())

    }

    /**
     * Hides the company field in TMS mode and records the flag that check reads.
     */
    fun setIsTms(isTms: Boolean) {
        requireView().findViewById<InputViewEdit>(R.id.input_receive_unit).setVisible(!isTms)
        this.isTms = isTms
    }

    /**
     * This handler and the others below follow one pattern: ignore null events and events whose
     * tag is not MOBILE_VERIFY_EVENT_TAG, then forward the payload to the matching controller
     * callback.
     */
    @LiveDataMatch
    fun onQueryMobileShowSwitchSuccess(event: MobileVerifyEvent<RspQueryMobileShowSwitch>?) {
        if (event == null || event.tag != MOBILE_VERIFY_EVENT_TAG) return
        mobileVerifyController.onQueryShowSwitchSuccess(event.data)
    }

    @LiveDataMatch
    fun onQueryMobileVerifyStatusSuccess(event: MobileVerifyEvent<RspConsignorMobileVerifyStatus>?) {
        if (event == null || event.tag != MOBILE_VERIFY_EVENT_TAG) return
        mobileVerifyController.onQueryStatusSuccess(event.data)
    }

    @LiveDataMatch
    fun onRefreshMobileVerifyStatusSuccess(event: MobileVerifyEvent<RspConsignorMobileVerifyStatus>?) {
        if (event == null || event.tag != MOBILE_VERIFY_EVENT_TAG) return
        mobileVerifyController.onRefreshStatusSuccess(event.data)
    }

    /**
     * Only the mobile number from the event is forwarded here.
     */
    @LiveDataMatch
    fun onShowMobileVerifyImageCode(event: MobileVerifyMobileEvent?) {
        if (event == null || event.tag != MOBILE_VERIFY_EVENT_TAG) return
        mobileVerifyController.onShowMobileVerifyImageCode(event.mobile)
    }

    @LiveDataMatch
    fun onSendMobileVerifyCodeSuccess(event: MobileVerifyTagEvent?) {
        if (event == null || event.tag != MOBILE_VERIFY_EVENT_TAG) return
        mobileVerifyController.onSendCodeSuccess()
    }

    @LiveDataMatch
    fun onCheckMobileVerifyCodeSuccess(event: MobileVerifyTagEvent?) {
        if (event == null || event.tag != MOBILE_VERIFY_EVENT_TAG) return
        mobileVerifyController.onCheckCodeSuccess()
    }

    /**
     * The failure message from the event is passed through to the controller unchanged.
     */
    @LiveDataMatch
    fun onCheckMobileVerifyCodeFail(event: MobileVerifyFailEvent?) {
        if (event == null || event.tag != MOBILE_VERIFY_EVENT_TAG) return
        mobileVerifyController.onCheckCodeFail(event.message)
    }

    @LiveDataMatch
    fun onQueryMobileMiniProgramQrCodeSuccess(event: MobileVerifyEvent<RspConsignorMobileVerifyStatus>?) {
        if (event == null || event.tag != MOBILE_VERIFY_EVENT_TAG) return
        mobileVerifyController.onQrCodeSuccess(event.data)
    }


}
