/*
 * Form for adding a sender or receiver address, chosen by the type extra, which returns the saved
 * request to the caller as JSON. The region dialog, the debounced suggestion search, the two map
 * pickers and pasted-text parsing each write the shared mAddressData (region names, title,
 * address, longitude, latitude), and refreshView shows it. As each path finishes, the screen swaps
 * the address box, its confirmation card, the result list, the empty state and the rest of the
 * form in and out. Phone entry goes through DeliverAddressMobileVerifyController, which the
 * @LiveDataMatch callbacks feed. Saving runs doSave, doCheck and checkAddressLocation, then asks
 * the view model for a duplicate check. onCheckConsignorAddressSuccess or
 * onCheckConsignorAddressFail then lead to doReq, an optional range confirmation, doSubmitReq's
 * area-code lookup and finally onAddSuccess.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.provider.ContactsContract
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.router.RouterCallback
import com.calvidor.lib.router.ZCRouter
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.utils.UtilTool
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.`object`.param.SuggestionParam
import com.tencent.lbssearch.`object`.result.SuggestionResultObject
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.address.consignor.dialog.DeliverLoadingLimitConfirmDialog
import com.zalravo.cargo_owner.deliver.address.consignor.dialog.SelectCityListDialog
import com.zalravo.cargo_owner.deliver.address.consignor.model.DeliverAddAddressModel
import com.zalravo.cargo_owner.deliver.address.consignor.req.AddressData
import com.zalravo.cargo_owner.deliver.address.consignor.req.InitReqAddressData
import com.zalravo.cargo_owner.deliver.address.consignor.req.ParseAddressVoDto
import com.zalravo.cargo_owner.deliver.address.consignor.req.ReqAddConsignorAddress
import com.zalravo.cargo_owner.deliver.address.consignor.req.ReqCheckAreaInfo
import com.zalravo.cargo_owner.deliver.address.consignor.req.ReqCheckConsignorAddress
import com.zalravo.cargo_owner.deliver.address.consignor.req.RspCheckAreaInfoV1
import com.zalravo.cargo_owner.deliver.address.consignor.req.RspQueryConsigneeRequiredToConfirmGoodsSwitch
import com.zalravo.cargo_owner.deliver.address.consignor.req.RspQueryIsAnhui
import com.zalravo.cargo_owner.deliver.address.consignor.req.checkAreaCode
import com.zalravo.cargo_owner.deliver.address.consignor.req.noLocation
import com.zalravo.cargo_owner.deliver.address.consignor.req.poiSearchRegion
import com.zalravo.cargo_owner.deliver.address.consignor.req.toName1
import com.zalravo.cargo_owner.deliver.address.consignor.req.toName2
import com.zalravo.cargo_owner.deliver.address.consignor.req.toName3
import com.zalravo.cargo_owner.deliver.address.consignor.req.toName4
import com.zalravo.cargo_owner.deliver.address.consignor.ui.helper.isSpecialCitySave
import com.zalravo.cargo_owner.deliver.address.consignor.ui.helper.isSpecialCitySearchAddEdit
import com.zalravo.cargo_owner.deliver.bean.DeliverAddressData
import com.zalravo.cargo_owner.deliver.databinding.DeliverAddressAddActivityBinding
import com.zalravo.cargo_owner.lead.EnumLocation
import com.zalravo.cargo_owner.lead.ILeadDialog
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.cargo_owner.libcomm.utils.getPhoneContacts
import com.zalravo.cargo_owner.libcomm.widget.CheckSelfPermissionDialog
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.mobileverify.DeliverAddressMobileVerifyController
import com.zalravo.comm.mobileverify.MobileVerifyEvent
import com.zalravo.comm.mobileverify.MobileVerifyFailEvent
import com.zalravo.comm.mobileverify.MobileVerifyMobileEvent
import com.zalravo.comm.mobileverify.MobileVerifyTagEvent
import com.zalravo.comm.mobileverify.req.RspConsignorMobileVerifyStatus
import com.zalravo.comm.mobileverify.req.RspQueryMobileShowSwitch
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ViewUtils
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.utils.keyboard.KeyboardUtil
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewEdit
import com.zalravo.comm.widget.inputv2.InputViewSwitch
import com.zalravo.lib_zstatistics.sdk.ZStatistics

/**
 * 显示地址
 */
fun SuggestionResultObject.SuggestionData.showAddress(): String {
    // Treats the literal text "null" the same as a null or empty address, returning an empty
    // string for all three.
    if (!TextUtils.equals("null", address)
        && !address.isNullOrEmpty()
    ) {
        return address
    }
    return ""
}

/**
 *收发货地址添加
 */
class DeliverAddressAddActivity : BaseActivity<DeliverAddAddressModel>() {

    /**
     * Bound in bindView; every other method relies on it being set first.
     */
    private lateinit var binding: DeliverAddressAddActivityBinding

    /**
     * Defaults to TYPE_SENDER when the extra is absent. Most branches test for TYPE_SENDER and
     * treat any other value as receiver, whereas initType styles only the two defined values and
     * initData tests for TYPE_RECEIVER.
     */
    private val mType by lazy { intent.getIntExtra(EXTRA_TYPE_INT, TYPE_SENDER) }

    private val mAdapter = DeliverAddressSearchResultAdapter()

    /**
     * Shared address state: region names, title, full address, and longitude and latitude as
     * consCoordinateX and consCoordinateY. It is null until the region dialog, a suggestion, a map
     * pick or parsing sets it.
     */
    private var mAddressData: AddressData? = null

    /**
     * Created in bindView. doSearch issues no request while it is still null.
     */
    private var tencentSearch: TencentSearch? = null

    /**
     * Set in initMobileVerify. The contact picker, parsed text, the phone listener, doCheck and
     * the verification callbacks all call it.
     */
    private lateinit var mobileVerifyController: DeliverAddressMobileVerifyController

    /**
     * Filled by queryConsigneeRequiredToConfirmGoodsSwitchSuccess. doCheck reads its switch to
     * decide whether the consignee choice is mandatory.
     */
    private var mRspQueryConsigneeRequiredToConfirmGoodsSwitch: RspQueryConsigneeRequiredToConfirmGoodsSwitch? = null

    /**
     * Filled by the same callback. Its flag controls the ID-card field, its required check in
     * doCheck and whether doSubmitReq sends deliverIdCard.
     */
    private var mRspQueryIsAnhui: RspQueryIsAnhui? = null

    override fun getLayout(): Int {
        return R.layout.deliver_address_add_activity
    }

    override fun bindView(bundle: Bundle?) {

        // Binds to the first child of the content frame, which is the root of the layout returned
        // by getLayout.
        binding = DeliverAddressAddActivityBinding.bind((findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))
        //同意隐私协议
        TencentLocationManager.setUserAgreePrivacy(true)
        TencentMapInitializer.setAgreePrivacy(true)
        tencentSearch = TencentSearch(this)
        // initType sets titles and styles before initInput attaches listeners. initMobileVerify
        // then creates the controller that later callbacks depend on.
        initType()
        initInput()
        initMobileVerify()

        // The page-tracking key differs by type; nothing else here depends on it.
        if (mType == TYPE_SENDER) {
            ZStatistics.pageTrackMap(this, "tjfhdz");
        } else {
            ZStatistics.pageTrackMap(this, "tjshdz");
        }
    }

    private fun initMobileVerify() {
        mobileVerifyController = DeliverAddressMobileVerifyController(this, binding.viewMobileVerify, mType)
        mobileVerifyController.initWithInputView(binding.inputPhone1, getViewModel<BaseViewModel>(BaseViewModel::class.java))
        binding.inputPhone1.setListener(object : InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {
                // Each edit pushes the trimmed number to the controller so its verification state
                // follows the field.
                mobileVerifyController.onPhoneChanged(s.trim())
            }
        })
    }

    override fun initData() {
        // Loads the page's initial data, passing true only for the receiver type.
        getViewModel(DeliverAddAddressModel::class.java).loadPageInitData(mType == TYPE_RECEIVER)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the contact pick started from the people field is handled here; other request codes
        // and cancelled picks fall through. A null data URI or null lookup shows the failure
        // toast.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_PHONE && data != null) {
            val contactData = data.data
            val contacts = if (contactData != null) contactData.getPhoneContacts(this) else null
            if (contacts != null) {
                // getPhoneContacts yields the name at index 0 and the number at index 1; the
                // number is formatted before it fills the phone field.
                val userName = contacts[0]
                val userNumber = StringUtil.formatPhoneNum(contacts[1])
                binding.inputPeople.content = userName
                binding.inputPhone1.content = userNumber
                // Setting the content is followed by an explicit onPhoneChanged, so verification
                // follows the picked number.
                mobileVerifyController.onPhoneChanged(userNumber)
            } else {
                showDialogToast("获取联系人信息失败！")
            }
        }
    }

    private fun initType() {

        // All four text inputs get 15sp titles and text, a light grey hint and dark text. The
        // three switch and check rows get 15sp titles below.
        setInputViewStyle(binding.inputPeople)
        setInputViewStyle(binding.inputPhone1)
        setInputViewStyle(binding.inputUnit)
        setInputViewStyle(binding.inputLimit)
        binding.switchDef.tvTitle.setTextSize(15f)
        binding.clickLimit.tvTitle.setTextSize(15f)
        binding.inputLimit.tvTitle.setTextSize(15f)
        binding.clickConsignee.tvTitle.setTextSize(15f)
        if (mType == TYPE_SENDER) {
            //发货地址
            binding.toolbar.setTitle("添加发货地址")
            binding.inputUnit.setTitle("发货单位名称", true)
            binding.inputPeople.setTitle("发货人姓名", true)
            binding.inputPhone1.setTitle("发货人联系电话", true)
            binding.tvAddressSelect.hint = "发货地省市区"
            binding.etAddressContent.hint = "司机在哪装货"
            binding.tvAddressIcon1.setBackgroundResource(R.drawable.order_address_add_icon_1)
            binding.clickLimit.setTitle("是否限制司机的装货范围", true)
            binding.toolbar.setLeftOnClickListener {
                ZStatistics.onViewClick("tjfhdz", "tjfhdz_fh")
                finish()
            }

        } else if (mType == TYPE_RECEIVER) {
            //收货地址
            binding.toolbar.setTitle("添加收货地址")
            binding.inputUnit.setTitle("收货单位名称", true)
            binding.inputPeople.setTitle("收货人姓名", true)
            binding.inputPhone1.setTitle("收货人联系电话", true)
            binding.tvAddressSelect.hint = "收货地省市区"
            binding.etAddressContent.hint = "司机在哪卸货"
            binding.tvAddressIcon1.setBackgroundResource(R.drawable.order_address_add_icon_9)
            binding.clickLimit.setTitle("是否限制司机的卸货范围", true)
            binding.toolbar.setLeftOnClickListener {
                ZStatistics.onViewClick("tjshdz", "tjshdz_fh")
                finish()
            }
            // Receiver only: the ID-card input is capped at 18 characters.
            binding.inputIdCard1.setMaxLength(18)

        }

    }

    private fun setInputViewStyle(inputView: InputViewEdit) {
        inputView.tvTitle.textSize = 15f
        inputView.editText.textSize = 15f
        inputView.editText.setHintTextColor(Color.parseColor("#C1C1C1"))
        inputView.editText.setTextColor(Color.parseColor("#333333"))
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {

            // Both the list's add link and the empty state's add link open the same map picker.
            R.id.tvAddress2 -> {
                mapAdd()
            }
            R.id.tvAddressEmptyAdd -> {
                mapAdd()
            }
            R.id.tvClearAddress -> {//点击清空搜索框
                // Clearing wipes the whole address, region included, not only the detailed text.
                // The box reopens focused and empty, and the result list and empty state give way
                // to the form.
                mAddressData = AddressData(null, null, null, null, null, null, null)
                ViewUtils.setVisible(binding.etAddressContent, true)
                binding.etAddressContent.setText("")
                binding.etAddressContent.requestFocus()
                refreshView()
                ViewUtils.setVisible(binding.viewAddressShow, false)
                ViewUtils.setVisible(binding.viewAddress2, false)
                ViewUtils.setVisible(binding.viewAddressEmpty, false)
                ViewUtils.setVisible(binding.viewFormContainer, true)
                setAddressInputContainerMarginBottom(false)
            }

            R.id.viewAddressShow -> {//点击可以重新编辑详细地址
                ViewUtils.setVisible(binding.etAddressContent, true)
                binding.etAddressContent.requestFocus()
                ViewUtils.setVisible(binding.viewAddressShow, false)
                // Puts the caret at the end of any existing text so editing continues from there.
                if (binding.etAddressContent.text.length > 0) {
                    binding.etAddressContent.setSelection(binding.etAddressContent.text.length)
                }
            }
            // Opens the region dialog after tracking the click. The callback rebuilds mAddressData
            // from the chosen levels.
            R.id.viewAddressSelect -> {
                if (mType == TYPE_SENDER) {
                    ZStatistics.onViewClick("tjfhdz", "tjfhdz_fhrdzssq");
                } else {
                    ZStatistics.onViewClick("tjshdz", "tjshdz_shrdzssq");
                }
                SelectCityListDialog().setData(getViewModel(DeliverAddAddressModel::class.java)) { dialog, province, city, county ->
                    dialog.dismiss()
                    // Names are prepended, so province P, city C and county D give "DCP". A level
                    // with a null or empty name is skipped.
                    var areaName = ""
                    if (province?.areaName.isNotNullOrNotEmpty()) {
                        areaName = province?.areaName.toString() + ""
                    }
                    if (city?.areaName.isNotNullOrNotEmpty()) {
                        areaName = city?.areaName.toString() + areaName
                    }
                    if (county?.areaName.isNotNullOrNotEmpty()) {
                        areaName = county?.areaName.toString() + areaName
                    }
                    // A name that differs from toName1() counts as a new region: title, address
                    // and coordinates are dropped and the address box reopens empty.
                    if (!TextUtils.equals(areaName, mAddressData.toName1())) {
                        mAddressData = AddressData(province?.areaName, city?.areaName, county?.areaName,null, null, null, null)
                        ViewUtils.setVisible(binding.etAddressContent, true)//输入框
                        binding.etAddressContent.requestFocus()
                        binding.etAddressContent.setText("")
                        ViewUtils.setVisible(binding.viewAddressShow, false)//展示
                        ViewUtils.setVisible(binding.viewAddress2, false)//地址
                        setAddressInputContainerMarginBottom(false)
                    } else {
                        // Same name: the region fields are refreshed while the current title,
                        // address and coordinates are kept.
                        mAddressData = AddressData(
                            province?.areaName,
                            city?.areaName,
                            county?.areaName,
                            mAddressData?.title,
                            mAddressData?.address,
                            mAddressData?.consCoordinateX,
                            mAddressData?.consCoordinateY
                        )
                    }
                    refreshView()
                }.show(this)
            }
            R.id.tvSave -> {
                if (mType == TYPE_SENDER) {
                    ZStatistics.onViewClick("tjfhdz", "tjfhdz_bcan");
                } else {
                    ZStatistics.onViewClick("tjshdz", "tjshdz_bcan");
                }
                // The keyboard is hidden before validation so that dialogs and toasts are not
                // covered.
                KeyboardUtil.hideKeyboard(this)
                doSave()
            }
        }
    }

    private fun refreshView() {
        // All three labels are read from mAddressData through toName1, toName2 and toName4, so
        // each change to it needs a refreshView to show.
        binding.tvAddressSelect.text = mAddressData.toName1()
        binding.tvTitleShow.text = mAddressData.toName2()
        binding.tvAddressShow.text = mAddressData.toName4()
    }

    /**
     * 有搜索结果时去掉底边距，使结果列表贴在输入框下方；否则保留10dp底边距
     */
    private fun setAddressInputContainerMarginBottom(showResults: Boolean) {
        // The cast requires the container's parent to be a LinearLayout.
        val lp = binding.viewAddressInputContainer.layoutParams as LinearLayout.LayoutParams
        // Zero when results show, otherwise 10dp in pixels truncated by toInt; at density 2.75
        // that gives 27 px.
        lp.bottomMargin = if (showResults) 0 else (10 * resources.displayMetrics.density).toInt()
        binding.viewAddressInputContainer.layoutParams = lp
    }

    private val tencentPoiSearchListener = object : HttpResponseListener<BaseObject> {
        // A failed request shows the empty state, hides the form, restores the margin and clears
        // the list.
        override fun onFailure(responseCode: Int, msg: String?, error: Throwable?) {
            ViewUtils.setVisible(binding.viewAddress2, false)
            ViewUtils.setVisible(binding.viewAddressEmpty, true)
            ViewUtils.setVisible(binding.viewFormContainer, false)
            setAddressInputContainerMarginBottom(false)
            mAdapter.setNewData(null)
        }

        override fun onSuccess(statusCode: Int, `object`: BaseObject?) {
            // A result of another type is handled like an empty one. The empty case hides
            // viewAddress2 but leaves the adapter's old rows in place.
            val suggestionResult = `object` as? SuggestionResultObject
            val list = suggestionResult?.data
            if (list.isNullOrEmpty()) {
                ViewUtils.setVisible(binding.viewAddress2, false)
                ViewUtils.setVisible(binding.viewAddressEmpty, true)
                ViewUtils.setVisible(binding.viewFormContainer, false)
                setAddressInputContainerMarginBottom(false)
                return
            }
            // With results, the list and its container replace both the form and the empty state.
            ViewUtils.setVisible(binding.viewAddress2, true)
            ViewUtils.setVisible(binding.recyclerView, true)
            ViewUtils.setVisible(binding.viewAddress3, true)
            ViewUtils.setVisible(binding.viewAddressEmpty, false)
            ViewUtils.setVisible(binding.viewFormContainer, false)
            // The bottom margin is dropped so the list sits directly under the input.
            setAddressInputContainerMarginBottom(true)
            mAdapter.setNewData(list)
        }
    }

    private fun mapAdd() {

        // Sends the current region and typed text to the map picker. The result, not the current
        // state, then defines the whole address.
        ZCRouter.newIntent(this)
            .to(DeliverAddUseAddressLocationActivity::class.java)
            .putString("pro", mAddressData?.consProvince)
            .putString("city", mAddressData?.consCity)
            .putString("area", mAddressData?.consArea)
            .putString("title", binding.etAddressContent.text.toString().trim())
            .withRouterCallback(object : RouterCallback {
                override fun <T : Any?> onActivityForResult(responseCode: Int, data: T) {
                    if (responseCode == Activity.RESULT_OK) {
                        // Missing strings come back as "" and missing coordinates as 0.0.
                        // Longitude goes before latitude because AddressData takes consCoordinateX
                        // and then consCoordinateY.
                        val intent = data as Intent
                        val province = intent.getStringExtra("pro") ?: ""
                        val street = intent.getStringExtra("city") ?: ""
                        val district = intent.getStringExtra("area") ?: ""
                        val title = intent.getStringExtra("title") ?: ""
                        val address = intent.getStringExtra("address") ?: ""
                        val longitude = intent.getDoubleExtra("longitude", 0.0)
                        val latitude = intent.getDoubleExtra("latitude", 0.0)
                        mAddressData = AddressData(province, street, district, title, address, longitude, latitude)
                        ViewUtils.setInVisible(binding.etAddressContent,false)
                        // Focus is cleared before setText because the text watcher only searches
                        // while the box is focused, so the picked title does not start a new
                        // suggestion search.
                        binding.etAddressContent.clearFocus()
                        binding.etAddressContent.setText(title)
                        ViewUtils.setVisible(binding.viewAddressShow,true)//展示
                        refreshView()
                        ViewUtils.setVisible(binding.viewAddress2,false)//地址
                        ViewUtils.setVisible(binding.viewFormContainer,true)
                        setAddressInputContainerMarginBottom(false)
                    }
                }
            })
            .start()
    }

    private fun mapLocation() {
        // Unlike mapAdd, this also passes the type, the shown address and the current coordinates,
        // with 0.0 when there are none.
        ZCRouter.newIntent(this)
            .to(DeliverAddressLocationNewActivity::class.java)
            .putInt("type", mType)
            .putString("pro", mAddressData?.consProvince)
            .putString("city", mAddressData?.consCity)
            .putString("area", mAddressData?.consArea)
            .putString("title", binding.etAddressContent.text.toString().trim())
            .putString("address", binding.tvAddressShow.text.toString())
            .putDouble("longitude", mAddressData?.consCoordinateX ?: 0.0)
            .putDouble("latitude", mAddressData?.consCoordinateY ?: 0.0)
            .withRouterCallback(object : RouterCallback {
                override fun <T : Any?> onActivityForResult(responseCode: Int, data: T) {
                    // The result is handled exactly as in mapAdd, including clearing focus before
                    // setting the title.
                    if (responseCode == Activity.RESULT_OK) {
                        val intent = data as Intent
                        val province = intent.getStringExtra("pro") ?: ""
                        val street = intent.getStringExtra("city") ?: ""
                        val district = intent.getStringExtra("area") ?: ""
                        val title = intent.getStringExtra("title") ?: ""
                        val address = intent.getStringExtra("address") ?: ""
                        val longitude = intent.getDoubleExtra("longitude", 0.0)
                        val latitude = intent.getDoubleExtra("latitude", 0.0)
                        mAddressData = AddressData(province, street, district, title, address, longitude, latitude)
                        ViewUtils.setInVisible(binding.etAddressContent,false)
                        binding.etAddressContent.clearFocus()
                        binding.etAddressContent.setText(title)
                        ViewUtils.setVisible(binding.viewAddressShow,true)//展示
                        refreshView()
                        ViewUtils.setVisible(binding.viewAddress2,false)//地址
                        ViewUtils.setVisible(binding.viewFormContainer,true)
                        setAddressInputContainerMarginBottom(false)
                    }
                }
            }).start()
    }

    private fun initInput() {
        bindClickEvent(binding.viewAddressShow)
        bindClickEvent(binding.viewAddressSelect)
        bindClickEvent(binding.tvSave)
        binding.toolbar.setLeftOnClickListener {
            if (mType == TYPE_SENDER) {
                ZStatistics.onViewClick("tjfhdz", "tjfhdz_fh");
            } else {
                ZStatistics.onViewClick("tjshdz", "tjshdz_fh");
            }
            finish()
        }

        // The toolbar's right action opens mapLocation, the same screen locationAlert offers when
        // saving finds no coordinates.
        binding.toolbar.setRightOnClickListener {
            mapLocation()
            if (mType == TYPE_SENDER) {
                ZStatistics.onViewClick("tjfhdz", "tjfhdz_dtdwan");
            } else {
                ZStatistics.onViewClick("tjshdz", "tjshdz_dtdwan");
            }
        }
        //输入框监听
        UtilRxView.afterTextChangeEvents(binding.etAddressContent, 800L) {
            // Debounced by 800 ms and acted on only while the box is focused, so programmatic
            // setText calls made after clearFocus are ignored.
            if (binding.etAddressContent.isFocused) {
                // Empty text keeps the region but drops title, address and coordinates and
                // restores the form. One to three characters of any kind only show a toast, e.g.
                // "ab" warns and searches nothing. Four or more are handed to the adapter and
                // searched.
                if (it.isEmpty() || it.length >= 4) {
                    if (it.isNotEmpty()) {
                        mAdapter.setSearchText(it.toString())
                        doSearch(it.toString())
                    } else {
                        mAddressData = AddressData(mAddressData?.consProvince, mAddressData?.consCity, mAddressData?.consArea, null, null, null, null)
                        refreshView()
                        ViewUtils.setVisible(binding.viewAddressEmpty,false)//地址
                        ViewUtils.setVisible(binding.viewFormContainer,true)
                        setAddressInputContainerMarginBottom(false)
                    }
                } else {
                    showToast("详细地址最少输入4个汉字，请重新输入！")
                }
            }
        }

        bindClickEvent(binding.tvClearAddress)
        bindClickEvent(binding.tvAddress2)
        bindClickEvent(binding.tvAddressEmptyAdd)

        mAdapter.bindToRecyclerView(binding.recyclerView)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter.data[position]
            // A suggestion replaces the whole address, including region names taken from the
            // suggestion rather than from the region dialog.
            mAddressData = AddressData(
                data.province, data.city, data.district,
                data.title,
                data.address,
                data.latLng.longitude,
                data.latLng.latitude
            )
            // Focus is cleared before setText so the watcher does not search the chosen title
            // again.
            binding.etAddressContent.clearFocus()
            binding.etAddressContent.setText(data.title)
            ViewUtils.setInVisible(binding.etAddressContent,false)
            ViewUtils.setVisible(binding.viewAddress2,false)
            ViewUtils.setVisible(binding.viewAddress3,false)
            // The list is emptied and hidden, and the confirmation card and form come back.
            mAdapter.setNewData(null)
            ViewUtils.setVisible(binding.viewAddressShow,true)
            ViewUtils.setVisible(binding.viewFormContainer,true)
            setAddressInputContainerMarginBottom(false)
            binding.tvTitleShow.text = data.title
            refreshView()
        }
        binding.recyclerView.apply {
            // Touching the list hides the keyboard; returning false still lets it scroll and
            // receive item clicks.
            setOnTouchListener { v, event ->
                hideKeyboard()
                false
            }
            layoutManager = LinearLayoutManager(this@DeliverAddressAddActivity)
            adapter = mAdapter

            // Rows are separated by a 1 px light grey divider.
            addItemDecoration(DividerItemDecoration(this@DeliverAddressAddActivity, DividerItemDecoration.VERTICAL).apply {
                setDrawable(GradientDrawable().apply {
                    setColor(Color.parseColor("#F0F0F0"))
                    setSize(1, 1)
                })
            })
        }
        // The unit name input is limited to 60 characters.
        binding.inputUnit.setMaxLength(60)
        binding.inputPeople.apply {
            setRightImg(R.drawable.base_mail_black)
            setListener(object : InputViewEdit.Listener() {
                override fun onClickRightImg(viewId: Int, view: InputViewEdit) {
                    super.onClickRightImg(viewId, view)
                    if (mType == TYPE_SENDER) {
                        ZStatistics.onViewClick("tjfhdz", "tjfhdz_txlan");
                    } else {
                        ZStatistics.onViewClick("tjshdz", "tjshdz_txlan");
                    }
                    // After contact permission, the system phone picker opens and the pick returns
                    // to onActivityResult under REQUEST_PHONE.
                    CheckSelfPermissionDialog.contactsPermissionDialog(this@DeliverAddressAddActivity, object : PermissionCallBack() {
                        override fun onHasPermission() {
                            //有通讯录权限后选择联系人
                            val pickIntent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
                            startActivityForResult(pickIntent, REQUEST_PHONE)
                        }
                    })
                }

                override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {}
            })
        }

        binding.clickLimit.setListener(object : InputViewCheckV2.Listener() {

            override fun onClickCheck(viewId: Int, view: InputViewCheckV2, check: Int, radioStr: String): Boolean {
                // Check value 2 shows the range input and any other value hides it. doCheck and
                // doReq use the same value 2 to validate and confirm the range.
                if (check == 2) {
                    ViewUtils.setVisible(binding.inputLimit,true)
                } else {
                    ViewUtils.setVisible(binding.inputLimit,false)
                }
                return true
            }

        })
        //装货限制范围
        binding.inputLimit.setTypeNum()
        UtilTool.setEditTextInputSize(binding.inputLimit.editText, 1)

        // This and the three focus listeners below only send statistics on gaining focus; they
        // change no form state.
        binding.etAddressContent.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus){
                if (mType == TYPE_SENDER) {
                    ZStatistics.onViewClick("tjfhdz", "tjfhdz_xxdzsrk");
                } else {
                    ZStatistics.onViewClick("tjshdz", "tjshdz_xxdzsrk");
                }
            }

        }

        binding.inputPhone1.editText?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus){
                if (mType == TYPE_SENDER) {
                    ZStatistics.onViewClick("tjfhdz", "tjfhdz_fhrlxdhsrk");
                } else {
                    ZStatistics.onViewClick("tjshdz", "tjshdz_shrlxdhsrk");
                }
            }

        }
        binding.inputPeople.editText?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus){
                if (mType == TYPE_SENDER) {
                    ZStatistics.onViewClick("tjfhdz", "tjfhdz_fhrxmsrk");
                } else {
                    ZStatistics.onViewClick("tjshdz", "tjshdz_shrxmsrk");
                }
            }

        }
        binding.inputUnit.editText?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus){
                if (mType == TYPE_SENDER) {
                    ZStatistics.onViewClick("tjfhdz", "tjfhdz_fhdwmcsrk");
                } else {
                    ZStatistics.onViewClick("tjshdz", "tjshdz_shdwmcsrk");
                }
            }

        }
        binding.switchDef.setListener(object : InputViewSwitch.Listener(){
            override fun onSwitch(viewId: Int, view: InputViewSwitch, isChecked: Boolean) {
                // Only switching on is tracked; switching off sends nothing.
                if (isChecked){
                    if (mType == TYPE_SENDER) {
                        ZStatistics.onViewClick("tjfhdz", "tjfhdz_swmrxx");
                    } else {
                        ZStatistics.onViewClick("tjshdz", "tjshdz_swmrxx");
                    }
                }
            }
        })
    }

    @LiveDataMatch
    fun onCheckUseParseAddressSuccess(isUse: Boolean) {
        // The paste-to-parse panel is shown or hidden by the server answer. Only when shown is it
        // initialised and the one-time guide offered.
        ViewUtils.setVisible(binding.viewAddressParse, isUse)
        if (isUse) {
            initParseFeature()
            showParseLeadDialog()
        }
    }

    private fun showParseLeadDialog() {
        val leadHasShowKey = "DeliverAddressAdd_Lead_Parse"
        val hasShow = AppCacheManager.getCacheEditServer().getString(leadHasShowKey, "")
        if (hasShow.isNotNullOrNotEmpty()) {
            return
        }
        // The key is written before the post, so if the collapse view is not shown at that moment
        // the guide is still never offered again.
        AppCacheManager.getCacheEditServer().putCache(leadHasShowKey, leadHasShowKey)
        val view = binding.viewAddressParse.findViewById<View>(R.id.viewAddressParseCollapse)
        view.post {
            if (view.isShown) {
                ILeadDialog.Builder.build(this)
                    .setData(ILeadDialog.DataItem(
                        R.layout.lead_address_parse_view1,
                        R.id.iv_next,
                        EnumLocation.LEFT_TOP,
                        view
                    ) { dialog, item, view_location, view_layout ->
                        val view_iv = view_layout.findViewById<ImageView>(R.id.iv_lead)
                        val point = EnumLocation.location(item.location, view_location, view_iv)
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The guide image is placed
                        // at the y from EnumLocation.location with 10dp side margins.
                        val lp = RelativeLayout.LayoutParams(-1, -2)
                        lp.topMargin = point.y
                        lp.leftMargin = ResUtil.dp2px(10f)
                        lp.rightMargin = ResUtil.dp2px(10f)
                        view_iv.adjustViewBounds = true
                        view_iv.scaleType = ImageView.ScaleType.FIT_START
                        view_iv.layoutParams = lp
                    }).showLead()
            }
        }
    }

    private fun initParseFeature() {
        val tip = if (mType == TYPE_SENDER)
            "粘贴文本到此处，将自动识别发货信息\n例：xx市xx区xx路xx号xxx仓库，王xx，186xxxxxxxx"
        else
            "粘贴文本到此处，将自动识别收货信息\n例：xx市xx区xx路xx号xxx仓库，王xx，186xxxxxxxx"
        // The tip example differs only in naming sender or receiver information. Each parse result
        // goes to applyParsedAddress.
        binding.viewAddressParse.init(this, tip) { result -> applyParsedAddress(result) }
    }

    private fun applyParsedAddress(r: ParseAddressVoDto) {
        // 非空复制到对应表单控件，空则跳过（不覆盖）
        r.consName?.takeIf { it.isNotEmpty() }?.let { binding.inputPeople.content = it }
        // Like the name and unit, the phone only overwrites the field when non-empty, and it is
        // also pushed to the verification controller.
        r.consMobile?.takeIf { it.isNotEmpty() }?.let {
            binding.inputPhone1.content = it
            mobileVerifyController.onPhoneChanged(it)
        }
        r.consCompanyName?.takeIf { it.isNotEmpty() }?.let { binding.inputUnit.content = it }

        val detail = r.consDetailAddr ?: ""
        // Joins the four parts, e.g. province "A", city "B", no area and detail "D" give "ABD".
        // When all four are empty the address becomes null.
        val areaJoin = (r.consProvince ?: "") + (r.consCity ?: "") + (r.consArea ?: "") + detail
        // Coordinates that are absent or not numeric become null, which leaves mAddressData
        // without a location.
        mAddressData = AddressData(
            r.consProvince, r.consCity, r.consArea, detail,
            areaJoin.ifEmpty { null },
            r.consCoordinateX?.toDoubleOrNull(),
            r.consCoordinateY?.toDoubleOrNull()
        )
        // The box may be unfocused here, so the watcher may not react; the search for the detail
        // is started explicitly below.
        binding.etAddressContent.setText(detail)

        // 有坐标时，直接展示地址确认卡片；否则退化为可编辑输入
        if (!mAddressData.noLocation() && detail.isNotEmpty()) {
            // The confirmation card is shown only when noLocation() is false and the detail is
            // non-empty; otherwise the editable box stays visible.
            ViewUtils.setInVisible(binding.etAddressContent, false)
            ViewUtils.setVisible(binding.viewAddressShow, true)
        } else {
            ViewUtils.setVisible(binding.etAddressContent, true)
            ViewUtils.setVisible(binding.viewAddressShow, false)
        }
        refreshView()
        ViewUtils.setVisible(binding.viewAddress2, false)
        ViewUtils.setVisible(binding.viewAddressEmpty, false)
        ViewUtils.setVisible(binding.viewFormContainer, true)
        setAddressInputContainerMarginBottom(false)

        // 按详细地址搜索
        if (detail.isNotEmpty()) {
            // This search will show its results in place of the form, like a typed search.
            mAdapter.setSearchText(detail)
            doSearch(detail)
        }
    }

    private fun doSearch(key: String) {
        // Empty keys are ignored, so no request clears the current list.
        if (key.isEmpty()) {
            return
        }
        val addressData = mAddressData
        // Starts from poiSearchRegion(); once a province is known, isSpecialCitySearchAddEdit
        // chooses the region from province, city and area instead.
        var regionSearch = addressData.poiSearchRegion()
        if (addressData != null && !TextUtils.isEmpty(addressData.consProvince)) {
            val consProvince = addressData.consProvince ?: ""
            val consCity = addressData.consCity ?: ""
            val consArea = addressData.consArea ?: ""
            regionSearch = isSpecialCitySearchAddEdit(consProvince, consCity, consArea)
        }
        val param = SuggestionParam(key, regionSearch)
        param.keyword(key)
        // regionFix is false only for the nationwide value 全国 and true for any other region.
        if (TextUtils.equals("全国", regionSearch)) {
            param.regionFix(false)
        } else {
            param.regionFix(true)
        }
        // Results go to tencentPoiSearchListener, which toggles the list, empty state and form.
        tencentSearch?.suggestion(param, tencentPoiSearchListener)
    }

    private fun doSave() {
        // Local field checks first, then the location check; the server duplicate check runs only
        // when both pass.
        if (!doCheck()) return
        if (!checkAddressLocation()) {//需要判断地址是否定位到了
            return
        }
        checkConsignorAddress()

    }

    private fun checkAddressLocation(): Boolean {
        // Saving stops while noLocation() is true, and the dialog lets the user place the address
        // on the map.
        if (mAddressData.noLocation()) {
            locationAlert()
            return false
        }
        return true
    }

    private fun locationAlert() {

        val builder = SpannableHepler()
        // The dialog shows the detailed address from toName3() above a blue hint line.
        val address = mAddressData.toName3()
        builder.append(SpannableHepler.Txt("详细地址：$address\n", "#333333"))
        builder.append(SpannableHepler.Txt("未定位到地址，如地址有误请手动定位", "#3C75ED"))
        showDialog(
            DialogBuilder().setTitle("提示")
                .setMessage(builder.builder()).setGravity(Gravity.LEFT)
                .setOKTextColor("手动定位", R.color.text_blue)
                .setCancelText("修改地址")
                .setOkListener { dialog, which ->
                    dialog.dismiss()
                    // The OK button opens mapLocation with the current address; the cancel button
                    // only closes the dialog.
                    mapLocation()
                }
        )
    }

    /**
     * 地址重复check
     */
    private fun checkConsignorAddress() {
        val title = binding.etAddressContent.text.toString()
        // The title comes from the box's text; missing coordinates are sent as "0.0".
        val x = (mAddressData?.consCoordinateX ?: 0.0).toString()
        val y = (mAddressData?.consCoordinateY ?: 0.0).toString()

        val reqCheckConsignorAddress = ReqCheckConsignorAddress(x, y, title)
        viewModel?.checkConsignorAddress(reqCheckConsignorAddress)
    }

    @LiveDataMatch
    fun onQueryMobileShowSwitchSuccess(data: MobileVerifyEvent<RspQueryMobileShowSwitch>?) {
        // This and the callbacks below only forward the event's payload to mobileVerifyController,
        // passing null on when the event is null.
        mobileVerifyController.onQueryShowSwitchSuccess(data?.data)
    }

    @LiveDataMatch
    fun onQueryMobileVerifyStatusSuccess(data: MobileVerifyEvent<RspConsignorMobileVerifyStatus>?) {
        mobileVerifyController.onQueryStatusSuccess(data?.data)
    }

    @LiveDataMatch
    fun onRefreshMobileVerifyStatusSuccess(data: MobileVerifyEvent<RspConsignorMobileVerifyStatus>?) {
        mobileVerifyController.onRefreshStatusSuccess(data?.data)
    }

    @LiveDataMatch
    fun onShowMobileVerifyImageCode(data: MobileVerifyMobileEvent?) {
        mobileVerifyController.onShowMobileVerifyImageCode(data?.mobile)
    }

    @LiveDataMatch
    fun onSendMobileVerifyCodeSuccess(data: MobileVerifyTagEvent?) {
        mobileVerifyController.onSendCodeSuccess()
    }

    @LiveDataMatch
    fun onCheckMobileVerifyCodeSuccess(data: MobileVerifyTagEvent?) {
        mobileVerifyController.onCheckCodeSuccess()
    }

    @LiveDataMatch
    fun onCheckMobileVerifyCodeFail(data: MobileVerifyFailEvent?) {
        mobileVerifyController.onCheckCodeFail(data?.message)
    }

    @LiveDataMatch
    fun onQueryMobileMiniProgramQrCodeSuccess(data: MobileVerifyEvent<RspConsignorMobileVerifyStatus>?) {
        // A mini-program QR-code result also counts as a successful mini-program authorization.
        mobileVerifyController.onQrCodeSuccess(data?.data)
        mobileVerifyController.onMiniProgramAuthorizeSuccess()
    }

    @LiveDataMatch
    fun queryConsigneeRequiredToConfirmGoodsSwitchSuccess(data: InitReqAddressData) {
        mRspQueryConsigneeRequiredToConfirmGoodsSwitch = data.mRspQueryConsigneeRequiredToConfirmGoodsSwitch
        // The consignee-confirmation row appears only when its switch is on, and doCheck then
        // requires a choice on it.
        ViewUtils.setVisible(binding.clickConsignee, StringUtil.isTrue(mRspQueryConsigneeRequiredToConfirmGoodsSwitch?.consigneeRequiredToConfirmGoodsSwitch))
        mRspQueryIsAnhui = data.mRspQueryIsAnhui
        // The ID-card input appears only with the province flag set, and doCheck and doSubmitReq
        // then require and send it.
        ViewUtils.setVisible(binding.inputIdCard1, StringUtil.isTrue(mRspQueryIsAnhui?.isAnhuiFlag))
    }

    /**
     *发货人
     *收货人
     *手机号
     *选择地区
     *详细地址
     * 是否需要收货人确认收货
     */
    private fun doCheck(): Boolean {
        // Rules run top to bottom; the first failure shows its message and returns false. The
        // verification controller is consulted first and this method shows nothing for it.
        return when {
            !mobileVerifyController.checkBeforeSave() -> {
                return false
            }
            binding.inputUnit.content.isEmpty() -> {
                showDialogToast("请输入收发货单位")
                false
            }
            binding.inputPeople.content.isEmpty() -> {
                showDialogToast("请输入收发货人")
                false
            }
            !StringUtils.checkContact(binding.inputPhone1.content) -> {
                showDialogToast("请输入正确的电话号码")
                false
            }
            // The region label's text stands in for the region, so a region shown by refreshView
            // passes.
            binding.tvAddressSelect.text.toString().trim().isEmpty() -> {
                showDialogToast("请输入收发货区域")
                false
            }
            binding.etAddressContent.text.toString().trim().isEmpty() -> {
                showDialogToast("请输入详细地址")
                false
            }
            // Detailed text with characters that containsInvalidAddressCharacters rejects cannot
            // be saved at all. Text flagged by checkSpecialCharacter only triggers a confirmation
            // later.
            StringUtils.containsInvalidAddressCharacters(binding.etAddressContent.text.toString()) -> {
                showDialogToast("详细地址不支持输入特殊符号！")
                return false
            }
            // Blocks saving only when the switch is on and clickConsignee reports check 3.
            binding.clickConsignee.check == 3 && StringUtil.isTrue(mRspQueryConsigneeRequiredToConfirmGoodsSwitch?.consigneeRequiredToConfirmGoodsSwitch) -> {
                showDialogToast("请选择是否需要收货人确认收货")
                return false;
            }
            binding.inputIdCard1.content.isEmpty() && StringUtil.isTrue(mRspQueryIsAnhui?.isAnhuiFlag) -> {
                showDialogToast("请输入收货人身份证号")
                return false
            }
            binding.clickLimit.check == 2 && binding.inputLimit.content.isEmpty() -> {
                showDialogToast("装货限制范围(KM)不能为空")
                return false
            }
            // Elvis binds tighter than the comparison, so unparseable text counts as 0.0: "abc"
            // and "0" fail here, "0.5" passes, and "10000" fails the next rule.
            binding.clickLimit.check == 2 && binding.inputLimit.content.toDoubleOrNull() ?: 0.0 <= 0 -> {
                showDialogToast("装货限制范围(KM)格式不正确")
                return false
            }
            binding.clickLimit.check == 2 && binding.inputLimit.content.toDoubleOrNull() ?: 0.0 > 9999 -> {
                showDialogToast("装货限制范围(KM)最大9999KM")
                return false
            }
            else -> {
                true
            }
        }
    }

    private fun hideKeyboard(): Boolean {
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Returns whether the keyboard was hidden; the list's touch listener ignores it.
        return inputManager.hideSoftInputFromWindow(binding.etAddressContent.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    private fun doReq() {
        // With the range limit on, the confirmation dialog gets the type and range and submits
        // only through its callback.
        if (binding.clickLimit.check == 2) {
            DeliverLoadingLimitConfirmDialog().also {
                it.setData(mType, binding.inputLimit.content) {
                    doSubmitReq()
                }
            }.show(this)
        } else {
            doSubmitReq()
        }
    }

    private fun doSubmitReq() {

        // 获取提交用的省市区名称
        val checkAreaInfo = mAddressData.checkAreaCode()
        // An empty city becomes 市辖区 for submission. isSpecialCitySave may then replace all three
        // names at once.
        var consCity = if (checkAreaInfo.consCity.isNullOrEmpty()) "市辖区" else checkAreaInfo.consCity
        var consProvince = checkAreaInfo.consProvince ?: ""
        var consArea = checkAreaInfo.consArea ?: ""
        // 特殊城市替换为保存用的省市区
        val specialCitySave = isSpecialCitySave(consProvince, consCity ?: "", consArea)
        if (specialCitySave != null) {
            consProvince = specialCitySave.province
            consCity = specialCitySave.city
            consArea = specialCitySave.district
        }
        // The area-code lookup shows progress and uses the final names. Only on success is the
        // save request built; otherwise the server message is shown.
        getViewModel(BaseViewModel::class.java).execute<BaseRsp<RspCheckAreaInfoV1>>(true, ReqCheckAreaInfo(consProvince, consCity, consArea)) { rsp ->
            if (rsp.success()) {
                // 行政地区编码
                val data1 = rsp.data?.data
                // 三级联动省市区地址
                val _consProvince = consProvince
                val _consCity = consCity
                val _consArea = consArea

                // The city code is blank whenever the original city was empty, even though the
                // placeholder name is sent. The range is sent whenever its field has text,
                // whatever the switch. The default flag and the enabled flag both follow
                // switchDef.
                val req = ReqAddConsignorAddress(
                    //子用户主键id
                    childUserId = SubUserAuthUtils.getSubUserId(),
                    //类型（1：发货，2：收货）
                    consType = mType.toString(),
                    //收发货人名称
                    consName = binding.inputPeople.content,
                    //收发货电话
                    consMobile = binding.inputPhone1.content,

                    /** 三级联动 start **/
                    //省
                    consProvince = _consProvince,
                    //市
                    consCity = _consCity,
                    //区
                    consArea = _consArea,
                    // 三级联动 end

                    /** 行政地区编码  start **/
                    //省
                    consProCode = data1?.proCode,
                    //市
                    consCityCode = if (mAddressData.checkAreaCode().consCity.isNullOrEmpty()) "" else data1?.cityCode,
                    //区
                    consDisCode = data1?.districtCode,
                    /** 行政地区编码  end **/

                    //详细地址
                    consDetailAddr = binding.etAddressContent.text.toString(),
                    //设为默认信息（1：是，2：否）
                    defaultType = (if (binding.switchDef.isChecked) "1" else "2"),
                    //启用发货人/启用收货人（2：停用，1：启用）
                    childDefaultType = (if (binding.switchDef.isChecked) "1" else "2"),
                    //收发货单位名称
                    consCompanyName = binding.inputUnit.content,
                    //经度
                    consCoordinateX = (mAddressData?.consCoordinateX ?: 0.0).toString(),
                    //纬度
                    consCoordinateY = (mAddressData?.consCoordinateY ?: 0.0).toString(),
                    //是否要求收货人确认收货(0-否；1-是)
                    deliverConfirmFlag = when (binding.clickConsignee.check) {
                        // clickConsignee check 1 is sent as "0" and 2 as "1"; any other value
                        // sends null.
                        1 -> "0"
                        2 -> "1"
                        else -> null
                    },
                    //限制司机的虚拟的装卸货范围开关
                    loadingLimitationType = if (binding.clickLimit.check == 2) "1" else "0",
                    //限制司机的虚拟的装卸货范围 单位KM
                    loadingLimitationRange = binding.inputLimit.content.takeIf { it.isNotEmpty() },

                    //详细收发货地址
                    consLocationAddr = mAddressData?.address,

                    )
                // The ID card is added after construction, only when the province flag is set.
                if (StringUtil.isTrue(mRspQueryIsAnhui?.isAnhuiFlag)) {
                    //安徽省需求传该参数
                    req.deliverIdCard = binding.inputIdCard1.content
                }
                // The result arrives through onAddSuccess, which ends the screen.
                viewModel?.addConsignorAddress(req)
            } else {
                showDialogToast(rsp.msg)
            }
        }

    }

    @LiveDataMatch
    fun onAddSuccess(req: ReqAddConsignorAddress) {
        // The request itself, as JSON, is the result; obtainData on the caller's side reads it
        // back as DeliverAddressData.
        intent.putExtra(EXTRA_DATA_JSON, JsonUtil.toJson(req))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    @LiveDataMatch
    fun onCheckConsignorAddressSuccess() {
        // When checkSpecialCharacter flags the detailed text, the user confirms before saving.
        if (StringUtils.checkSpecialCharacter(binding.etAddressContent.text.toString())) {
            val typeStr = if (mType == TYPE_SENDER) {
                "请核实具体发货地址信息。"
            } else {
                "请核实具体收货地址信息。"
            }
            val builder = DialogBuilder()
            builder.setTitle("提示")
            builder.setMessage(typeStr)
            // The labels are opposite to the listeners: the cancel button reads 保存 and runs doReq,
            // while the OK button reads 取消 and only closes.
            builder.setCancelText("保存")
            builder.setOKText("取消")
            builder.setOkListener{dialog,_->
                dialog.dismiss()
            }
            builder.setCancelListener { dialog, which ->
                dialog.dismiss()
                doReq()
            }
            showDialog(builder)
        } else {
            doReq()
        }

    }

    @LiveDataMatch
    fun onCheckConsignorAddressFail(data: ResultData) {
        // Result code "1111" gets the same confirm-and-save dialog.
        if (TextUtils.equals(data.resultCode, "1111")) {
            val typeStr = if (mType == TYPE_SENDER) {
                "请核实具体发货地址信息。"
            } else {
                "请核实具体收货地址信息。"
            }
            val builder = DialogBuilder()
            builder.setTitle("提示")
            // The server message is shown when present, otherwise the type-specific prompt.
            builder.setMessage(data.resultMsg ?: typeStr)
            builder.setCancelText("保存")
            builder.setOKText("取消")
            builder.setOkListener{dialog,_->
                dialog.dismiss()
            }
            builder.setCancelListener { dialog, which ->
                dialog.dismiss()
                doReq()
            }
            showDialog(builder)

        } else {
            // Any other failure code only shows the server message and does not save.
            showDialogToast(data.resultMsg)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {

        /**
         * These values are also sent as consType in the save request.
         */
        const val TYPE_SENDER: Int = 1
        const val TYPE_RECEIVER: Int = 2

        private const val EXTRA_TYPE_INT: String = "extra_type_int"
        private const val EXTRA_DATA_JSON: String = "extra_data_json"
        /**
         * Matched in onActivityResult to recognise the contact pick.
         */
        private const val REQUEST_PHONE: Int = 66

        /**
         * requestCode defaults to -1. Android returns no result for a negative request code, so a
         * caller that wants obtainData must pass 0 or more.
         */
        @JvmStatic
        @JvmOverloads
        fun start(activity: Activity, type: Int, requestCode: Int = -1) {
            val intent = Intent(activity, DeliverAddressAddActivity::class.java)
            intent.putExtra(EXTRA_TYPE_INT, type)
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun obtainData(intent: Intent?): DeliverAddressData {
            // Falls back to an empty DeliverAddressData when the extra is missing or the
            // conversion yields null.
            return JsonUtil.toJsonObject(
                intent?.getStringExtra(EXTRA_DATA_JSON),
                DeliverAddressData::class.java
            ) ?: DeliverAddressData()
        }
    }

}
