/*
 * Edits the sender side of an order change: company, contact, mobile, area and detailed address.
 * Input listeners copy typed values into mData, while setData and setTmsData fill the inputs from
 * a server response. onActivityResult takes the results of the contact picker, area chooser and
 * location picker. mLatLonPoint caches the address coordinates and is cleared when the area or
 * address text changes; checkLocation then reuses the cached point or geocodes the address with
 * AMap and writes the result into mData. Mobile verification goes through a controller built in
 * bindView, and the LiveDataMatch handlers forward it only the events tagged
 * MOBILE_VERIFY_EVENT_TAG.
 */
package com.zalravo.cargo_owner.order.change.deliverinfo.ui.widget

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.ContactsContract
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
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
import com.zalravo.cargo_owner.order.change.deliverinfo.bean.OrderChangeDespatchData
import com.zalravo.cargo_owner.order.change.deliverinfo.model.OrderChangeModel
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
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.order_change_info_despatch_fragment.*

class OrderChangeDespatchFView : BaseFragment<OrderChangeModel>() {
    // The three request codes tell onActivityResult which picker returned. The tag is sent with
    // the switch query and compared in every LiveDataMatch handler, so events carrying any other
    // tag are ignored.
    companion object {
        private const val REQUEST_DESPATCH_PEOPLE = 528
        private const val REQUEST_DESPATCH_AREA = 529
        private const val REQUEST_DESPATCH_ADDRESS = 530
        private const val MOBILE_VERIFY_EVENT_TAG = "_despatch"
    }

    override fun getLayout() = R.layout.order_change_info_despatch_fragment

    // When true, check skips both company rules. setIsTms sets it and also hides the company
    // input.
    private var isTms = false

    // Wires each input to mData. The contact and address inputs also get a right-side icon that
    // opens a picker.
    override fun bindView(view: View, savedInstanceState: Bundle?) {
        input_despatch_unit.setListener(object : InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEdit, content: String) {
                mData.despatchCompanyName = content
            }
        })
        input_despatch_people.also { despatchPeople ->
            despatchPeople.setRightImg(R.drawable.base_mail_blue)
            despatchPeople.setListener(object : InputViewEdit.Listener() {
                override fun onTextChanged(viewId: Int, view: InputViewEdit, content: String) {
                    mData.despatchName = content
                }

                override fun onClickRightImg(viewId: Int, edit: InputViewEdit) {
                    super.onClickRightImg(viewId, edit)
                    CheckSelfPermissionDialog.contactsPermissionDialog(despatchPeople.context,
                        object : PermissionCallBack() {
                            override fun onHasPermission() {
                                // 打开通讯录选择联系人
                                startActivityForResult(
                                    Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI),
                                    REQUEST_DESPATCH_PEOPLE
                                )
                            }
                        }
                    )
                }
            })
        }
        // Runs before the mobile listener is attached, because that listener calls the lateinit
        // controller on every text change.
        initMobileVerify()
        input_despatch_mobile.setListener(object : InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEdit, content: String) {
                mData.despatchMobile = content
                // The controller gets the trimmed number, while mData keeps the text exactly as
                // typed.
                mobileVerifyController.onPhoneChanged(content.trim())
            }
        })
        input_despatch_area.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // With no deliver provider registered, tapping the area input does nothing.
                val deliver = DeliverProvider.deliver ?: return
                // The tag holds the current ECityAddress from setData, setTmsData or a previous
                // pick. When nothing has been chosen yet, an empty ECityAddress is passed instead.
                val data = input_despatch_area.tag as? ECityAddress
                deliver.openDeliverChooseAreaActivity(
                    this@OrderChangeDespatchFView, "发货区域", data
                        ?: ECityAddress(), REQUEST_DESPATCH_AREA
                )
            }
        })
        input_despatch_address.also { addressEdit ->
            addressEdit.setRightImg(R.drawable.base_address_blue)
            addressEdit.setListener(object : InputViewEdit.Listener() {
                override fun onTextChanged(viewId: Int, view: InputViewEdit, content: String) {
                    // Only a real text change drops the cached point, so writing the same text
                    // again keeps the coordinates.
                    if (content != mData.despatchPlace) {
                        mLatLonPoint = null
                    }
                    mData.despatchPlace = content
                }

                override fun onClickRightImg(viewId: Int, edit: InputViewEdit) {
                    super.onClickRightImg(viewId, edit)
                    gotoLocationActivity()
                }
            })
        }
    }

    // Results other than RESULT_OK are ignored for all three requests.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_DESPATCH_PEOPLE -> {
                    if (data == null) {
                        return
                    }
                    val uri = data.data
                    // As used below, the contact list holds the name at index 0 and the number at
                    // index 1. A null uri or a null list shows the failure toast.
                    val contacts = if (uri == null) null else uri.getPhoneContacts(context)
                    if (contacts != null) {
                        val name = contacts[0]
                        val mobile = StringUtil.formatPhoneNum(contacts[1])
                        input_despatch_people.content = name
                        input_despatch_mobile.content = mobile
                        // The controller is given the formatted number, which is the same value
                        // written into the mobile input.
                        mobileVerifyController.onPhoneChanged(mobile)
                    } else {
                        showDialogToast("获取联系人信息失败！")
                    }
                }
                REQUEST_DESPATCH_AREA -> {
                    val deliver = DeliverProvider.deliver ?: return
                    // A null result counts as an empty list, and only the first chosen address is
                    // used.
                    val list = deliver.obtainResultDeliverChooseAreaActivity(data) ?: emptyList()
                    if (list.isNotEmpty()) {
                        input_despatch_area.tag = list[0]
                        input_despatch_area.content = list[0].formatString()
                        // A new area empties the detailed address and drops the coordinates, so an
                        // address and point from the old area are not kept.
                        input_despatch_address.content = ""
                        mData.despatchArea = list[0]
                        mLatLonPoint = null
                    }
                }
                REQUEST_DESPATCH_ADDRESS -> {
                    // A null result, from a missing provider or missing data, clears both the
                    // address and the point. Otherwise the point is built as latitude first, then
                    // longitude.
                    DeliverProvider.deliver?.obtainDataDeliverAddressLocationActivity(data).also {
                        if (it == null) {
                            input_despatch_address.content = ""
                            mLatLonPoint = null
                        } else {
                            input_despatch_address.content = it.address
                            mLatLonPoint = LatLonPoint(it.latitude, it.longitude)
                        }
                    }
                }
            }
        }
    }

    // Cached coordinates of the detailed address. Null means unknown, which makes checkLocation
    // geocode the address text.
    private var mLatLonPoint: LatLonPoint? = null

    // Opens the location picker only after an area is chosen, seeded with coordinates 0.0/0.0, the
    // current address text and the district name and code.
    private fun gotoLocationActivity() {
        val location = input_despatch_area
        if (location.content.isEmpty()) {
            showToast("请选择" + location.title)
            return
        }
        val data = input_despatch_area.tag as? ECityAddress
        // Only the district level of the chosen area is passed; it becomes an empty string when
        // missing.
        val areaName = data?.area?.areaName ?: ""
        val areaCode = data?.area?.areaCode ?: ""
        val address = input_despatch_address.content
        val deliverLocationData = TDeliverLocationData(0.0, 0.0, address, areaName, areaCode)
        DeliverProvider.deliver?.openDeliverAddressLocationActivity(
            this@OrderChangeDespatchFView, deliverLocationData, REQUEST_DESPATCH_ADDRESS
        )
    }

    // Holds the values being edited. The input listeners and the area result fill it,
    // checkLocation writes the coordinates, and getData hands it out.
    var mData = OrderChangeDespatchData()

    fun getData(): OrderChangeDespatchData = mData

    // Null data leaves everything untouched. Province, city and district each become an ECity only
    // when their name is non-empty, and the city is also skipped for "市辖区". X is longitude and Y
    // is latitude. For example, X "118.78" and Y "32.04" give LatLonPoint(32.04, 118.78). If
    // either value fails to parse, mLatLonPoint keeps its previous value.
    fun setData(data: RspQueryNeedChangeWaybillInfo?) {
        if (data != null) {
            input_despatch_unit.content = data.despatchCompanyName
            input_despatch_people.content = data.despatchName
            input_despatch_mobile.content = data.despatchMobile
            mobileVerifyController.onPhoneChanged(data.despatchMobile)
            val eCityAddress = ECityAddress()
            if (data.despatchPro.isNotEmpty()) {
                val pro = ECity()
                pro.areaName = data.despatchPro
                pro.areaCode = data.despatchProCode
                eCityAddress.pro = pro
            }
            if (data.despatchCity.isNotEmpty() && data.despatchCity != "市辖区") {
                val city = ECity()
                city.areaName = data.despatchCity
                city.areaCode = data.despatchCityCode
                eCityAddress.city = city
            }
            if (data.despatchDis.length > 0) {
                val area = ECity()
                area.areaName = data.despatchDis
                area.areaCode = data.despatchDisCode
                eCityAddress.area = area
            }
            mData.despatchArea = eCityAddress
            input_despatch_area.tag = eCityAddress
            input_despatch_area.content = eCityAddress.formatString()
            input_despatch_address.content = data.despatchPlace
            val x = data.despatchCoordinateX.toDoubleOrNull()
            val y = data.despatchCoordinateY.toDoubleOrNull()
            if (x != null && y != null) {
                mLatLonPoint = LatLonPoint(y, x)
            }
            // Runs again after the inputs are filled, since the switch is only queried while the
            // mobile input is editable.
            queryMobileVerifySwitchIfEditable()
        }
    }

    // Same mapping as setData, read from the nested addressInfo. A null anywhere in that chain
    // makes the call do nothing.
    fun setTmsData(data: RspQueryTmsNeedChangeWaybillInfo?) {
        val addressInfo = data?.jumpRepublishTmsSourceResp?.addressInfo
        if (addressInfo != null) {
            input_despatch_unit.content = addressInfo.despatchCompanyName
            input_despatch_people.content = addressInfo.despatchName
            input_despatch_mobile.content = addressInfo.despatchMobile
            mobileVerifyController.onPhoneChanged(addressInfo.despatchMobile)
            val eCityAddress = ECityAddress()
            if (addressInfo.despatchPro.isNotEmpty()) {
                val pro = ECity()
                pro.areaName = addressInfo.despatchPro
                pro.areaCode = addressInfo.despatchProCode
                eCityAddress.pro = pro
            }
            if (addressInfo.despatchCity.isNotEmpty() && addressInfo.despatchCity != "市辖区") {
                val city = ECity()
                city.areaName = addressInfo.despatchCity
                city.areaCode = addressInfo.despatchCityCode
                eCityAddress.city = city
            }
            if (addressInfo.despatchDis.length > 0) {
                val area = ECity()
                area.areaName = addressInfo.despatchDis
                area.areaCode = addressInfo.despatchDisCode
                eCityAddress.area = area
            }
            mData.despatchArea = eCityAddress
            input_despatch_area.tag = eCityAddress
            input_despatch_area.content = eCityAddress.formatString()
            input_despatch_address.content = addressInfo.despatchPlace
            val x = addressInfo.despatchCoordinateX.toDoubleOrNull()
            val y = addressInfo.despatchCoordinateY.toDoubleOrNull()
            if (x != null && y != null) {
                mLatLonPoint = LatLonPoint(y, x)
            }
            queryMobileVerifySwitchIfEditable()
        }
    }

    override fun initData() {
    }

    // Assigned only by initMobileVerify, and only when the host activity is a BaseActivity.
    private lateinit var mobileVerifyController: DeliverAddressMobileVerifyController

    private fun initMobileVerify() {
        // If the host is not a BaseActivity, the controller stays unassigned.
        // queryMobileVerifySwitchIfEditable checks isInitialized for that case.
        val host = activity as? BaseActivity<*> ?: return
        val mobileView = view_despatch_mobile_verify
        mobileVerifyController = DeliverAddressMobileVerifyController(
            host,
            mobileView,
            1,
            MOBILE_VERIFY_EVENT_TAG
        )
        mobileVerifyController.initWithInputView(
            input_despatch_mobile,
            getViewModel(BaseViewModel::class.java)
        )
        queryMobileVerifySwitchIfEditable()
    }

    // A null editText counts as not editable.
    private fun isMobileInputEditable(): Boolean =
        input_despatch_mobile.editText?.isEnabled == true

    // The query result comes back through onQueryMobileShowSwitchSuccess, carrying
    // MOBILE_VERIFY_EVENT_TAG.
    private fun queryMobileVerifySwitchIfEditable() {
        if (!::mobileVerifyController.isInitialized) {
            return
        }
        if (isMobileInputEditable()) {
            getViewModel()?.queryMobileShowSwitch(MOBILE_VERIFY_EVENT_TAG)
        }
    }

    // Returns the message of the first failing rule in the order below, or an empty string when
    // every rule passes.
    fun check(): String {
        if (!isTms) {
            if ("" == input_despatch_unit.content) {
                return "请输入发货单位"
            }
        }

        if (!isTms) {
            // A true result from checkNotPureNumberOrSymbol rejects the company name.
            if (StringUtils.checkNotPureNumberOrSymbol(input_despatch_unit.content)) {
                return "收发货单位不支持输入纯数字、纯符号！/收发货单位不支持输入纯数字、纯符号！"
            }
        }
        if ("" == input_despatch_people.content) {
            return "请输入发货人"
        }
        if ("" == input_despatch_mobile.content) {
            return "请输入发货人电话"
        }
        // The message lists the accepted forms: an 11-digit mobile, or a landline with or without
        // a hyphen.
        if (!StringUtils.checkContact(input_despatch_mobile.content)) {
            return "请指定正确的发货人电话(如:13012345678或025-12345678或02512345678)"
        }
        // Both this check and the address check compare the raw content, so whitespace-only text
        // passes.
        if ("" == input_despatch_area.content) {
            return "请输入发货区域"
        }
        if ("" == input_despatch_address.content) {
            return "请输入发货详细地址"
        }
        if (StringUtils.containsInvalidAddressCharacters(input_despatch_address.content)) {
            return "详细地址不支持输入特殊符号！"
        }

        return ""
    }

    // Shows the area plus the detailed address with a blue hint line. The "手动定位" button dismisses
    // the dialog and opens the location picker.
    internal fun locationAlert() {
        val address = (input_despatch_area.content
                + input_despatch_address.content)
        val sp = SpannableStringBuilder("详细地址：$address")
        sp.append("\n")
        val spannableString = SpannableString("未定位到地址，如地址有误请手动定位")
        // The blue span covers the whole hint string and nothing else.
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#3C75ED")), 0, spannableString.length, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
        sp.append(spannableString)
        showDialog(DialogBuilder()
            .setTitle("提示")
            .setMessage(sp)
            .setGravity(Gravity.CENTER)
            .setOKTextColor("手动定位", R.color.text_blue)
            .setCancelText("修改地址")
            .setOkListener { d: DialogBuilder.DialogInterface, _: Int ->
                d.dismiss()
                gotoLocationActivity()
            }
        )
    }

    /**
     * 根据数据中的坐标同步经纬度
     */
    fun syncLatLonFromData() {
        // Both coordinates must parse, or the cached point is cleared. setData, by contrast, keeps
        // the old point when parsing fails.
        val x = mData.despatchCoordinateX.toDoubleOrNull()
        val y = mData.despatchCoordinateY.toDoubleOrNull()
        mLatLonPoint = if (x != null && y != null) LatLonPoint(y, x) else null
    }

    // Emits exactly one value and then completes, and never emits an error. A cached point is
    // written into mData and gives true. Otherwise the address is geocoded asynchronously, and the
    // outcome decides between true and false.
    fun checkLocation(): Observable<Boolean?> {
        return Observable.create { e: ObservableEmitter<Boolean?> ->
            if (null == mLatLonPoint) {
                val geocodeSearch = GeocodeSearch(context)
                val data = input_despatch_area.tag as? ECityAddress
                val address = input_despatch_address.content
                // When the stored city name is empty or missing, the province name is used as the
                // geocode city instead; setData leaves city unset for "市辖区", so that case also
                // falls back to the province.
                val city = if (TextUtils.isEmpty(data?.city?.areaName)) {
                    data?.pro?.areaName
                } else {
                    data?.city?.areaName
                }
                // The city may be null when the area tag holds no ECityAddress.
                val geocodeQuery = GeocodeQuery(address, city)
                geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                    override fun onRegeocodeSearched(result: RegeocodeResult?, code: Int) {
                    }

                    override fun onGeocodeSearched(result: GeocodeResult?, code: Int) {
                        // Only the first geocode match is used. A failure code or an empty list
                        // emits false and leaves mData unchanged.
                        val point = result?.geocodeAddressList?.firstOrNull()?.latLonPoint
                        if (code == AMapException.CODE_AMAP_SUCCESS && point != null) {
                            mLatLonPoint = point
                            // Y stores latitude and X stores longitude, the same pairing that
                            // setData and syncLatLonFromData parse back.
                            mData.despatchCoordinateY = point.latitude.toString()
                            mData.despatchCoordinateX = point.longitude.toString()
                            e.onNext(true)
                        } else {
                            e.onNext(false)
                        }
                        e.onComplete()
                    }
                })
                geocodeSearch.getFromLocationNameAsyn(geocodeQuery)
            } else {
                // This branch runs only when the cached point is non-null, so it simply copies
                // that point into mData.
                mData.despatchCoordinateY = mLatLonPoint?.latitude?.toString() ?: ""
                mData.despatchCoordinateX = mLatLonPoint?.longitude?.toString() ?: ""
                e.onNext(true)
                e.onComplete()
            }
        }
            .subscribeOn(Schedulers.io())
    }

    // The company input is hidden for TMS, and isTms makes check skip its rules.
    fun setIsTms(isTms: Boolean) {
        ViewUtil.setVisible(input_despatch_unit, !isTms)
        this.isTms = isTms
    }

    // In every handler below, a null event has a null tag, so it fails the tag comparison and
    // returns early just like a foreign tag.
    @LiveDataMatch
    fun onQueryMobileShowSwitchSuccess(event: MobileVerifyEvent<RspQueryMobileShowSwitch?>?) {
        if (event?.tag != MOBILE_VERIFY_EVENT_TAG) return
        mobileVerifyController.onQueryShowSwitchSuccess(event.data)
    }

    // Forwards the consignor verify status from the initial query.
    @LiveDataMatch
    fun onQueryMobileVerifyStatusSuccess(event: MobileVerifyEvent<RspConsignorMobileVerifyStatus?>?) {
        if (event?.tag != MOBILE_VERIFY_EVENT_TAG) return
        mobileVerifyController.onQueryStatusSuccess(event.data)
    }

    // Forwards the refreshed status, a separate path from the initial query above.
    @LiveDataMatch
    fun onRefreshMobileVerifyStatusSuccess(event: MobileVerifyEvent<RspConsignorMobileVerifyStatus?>?) {
        if (event?.tag != MOBILE_VERIFY_EVENT_TAG) return
        mobileVerifyController.onRefreshStatusSuccess(event.data)
    }

    // Asks the controller to show an image code for the mobile number carried by the event.
    @LiveDataMatch
    fun onShowMobileVerifyImageCode(event: MobileVerifyMobileEvent?) {
        if (event?.tag != MOBILE_VERIFY_EVENT_TAG) return
        mobileVerifyController.onShowMobileVerifyImageCode(event.mobile)
    }

    // The send-code event carries no data beyond its tag.
    @LiveDataMatch
    fun onSendMobileVerifyCodeSuccess(event: MobileVerifyTagEvent?) {
        if (event?.tag != MOBILE_VERIFY_EVENT_TAG) return
        mobileVerifyController.onSendCodeSuccess()
    }

    @LiveDataMatch
    fun onCheckMobileVerifyCodeSuccess(event: MobileVerifyTagEvent?) {
        if (event?.tag != MOBILE_VERIFY_EVENT_TAG) return
        mobileVerifyController.onCheckCodeSuccess()
    }

    // Forwards only the failure message to the controller.
    @LiveDataMatch
    fun onCheckMobileVerifyCodeFail(event: MobileVerifyFailEvent?) {
        if (event?.tag != MOBILE_VERIFY_EVENT_TAG) return
        mobileVerifyController.onCheckCodeFail(event.message)
    }

    // Forwards the status payload that goes with a mini-program QR code result.
    @LiveDataMatch
    fun onQueryMobileMiniProgramQrCodeSuccess(event: MobileVerifyEvent<RspConsignorMobileVerifyStatus?>?) {
        if (event?.tag != MOBILE_VERIFY_EVENT_TAG) return
        mobileVerifyController.onQrCodeSuccess(event.data)
    }
}
