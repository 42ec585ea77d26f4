/*
 * Edits an existing sender or receiver address and hands the saved or deleted record back to the
 * caller through the activity result. The caller passes the address as JSON plus a type. bindView
 * and initData fill the form, and mAddressData then holds the working province, city, district,
 * detail title, full address and coordinates; map pickers, TencentSearch suggestions, the city
 * dialog or pasted-text parsing replace it. Saving runs doCheck, then a location check, then a
 * server address check whose success or fail handler calls doReq, which may confirm the loading
 * limit before doSubmitReq resolves area codes and sends the edit. onEditSuccess or onDelSuccess
 * writes EXTRA_FLAG and the JSON onto the intent and finishes.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.provider.ContactsContract
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.router.RouterCallback
import com.calvidor.lib.router.ZCRouter
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.utils.UtilTool
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.SuggestionParam
import com.tencent.lbssearch.`object`.result.SuggestionResultObject
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.address.consignor.dialog.DeliverLoadingLimitConfirmDialog
import com.zalravo.cargo_owner.deliver.address.consignor.dialog.SelectCityListDialog
import com.zalravo.cargo_owner.deliver.address.consignor.model.DeliverAddAddressModel
import com.zalravo.cargo_owner.deliver.address.consignor.model.DeliverEditAddressModel
import com.zalravo.cargo_owner.deliver.address.consignor.req.AddressData
import com.zalravo.cargo_owner.deliver.address.consignor.req.InitReqAddressData
import com.zalravo.cargo_owner.deliver.address.consignor.req.ParseAddressVoDto
import com.zalravo.cargo_owner.deliver.address.consignor.req.ReqCheckAreaInfo
import com.zalravo.cargo_owner.deliver.address.consignor.req.ReqCheckConsignorAddress
import com.zalravo.cargo_owner.deliver.address.consignor.req.ReqDelAddress
import com.zalravo.cargo_owner.deliver.address.consignor.req.ReqEditConsignorAddress
import com.zalravo.cargo_owner.deliver.address.consignor.req.RspCheckAreaInfo
import com.zalravo.cargo_owner.deliver.address.consignor.req.RspQueryConsigneeRequiredToConfirmGoodsSwitch
import com.zalravo.cargo_owner.deliver.address.consignor.req.RspQueryIsAnhui
import com.zalravo.cargo_owner.deliver.address.consignor.req.checkAreaCode
import com.zalravo.cargo_owner.deliver.address.consignor.req.noLocation
import com.zalravo.cargo_owner.deliver.address.consignor.req.poiSearchRegion
import com.zalravo.cargo_owner.deliver.address.consignor.req.toDeliverAddressData
import com.zalravo.cargo_owner.deliver.address.consignor.req.toName1
import com.zalravo.cargo_owner.deliver.address.consignor.req.toName2
import com.zalravo.cargo_owner.deliver.address.consignor.req.toName3
import com.zalravo.cargo_owner.deliver.address.consignor.req.toName4
import com.zalravo.cargo_owner.deliver.address.consignor.ui.helper.isSpecialCitySave
import com.zalravo.cargo_owner.deliver.address.consignor.ui.helper.isSpecialCitySearchAddEdit
import com.zalravo.cargo_owner.deliver.bean.DeliverAddressData
import com.zalravo.cargo_owner.deliver.databinding.DeliverAddressEditActivityBinding
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.cargo_owner.libcomm.utils.getPhoneContacts
import com.zalravo.cargo_owner.libcomm.widget.AgreeAdjustDetailDialog
import com.zalravo.cargo_owner.libcomm.widget.CheckSelfPermissionDialog
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty
import com.zalravo.comm.CommServer
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.data.entity.ECity
import com.zalravo.comm.data.entity.ECityAddress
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
import com.zalravo.comm.utils.ViewUtils
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.utils.keyboard.KeyboardUtil
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewEdit
import kotlin.jvm.JvmStatic

class DeliverAddressEditActivity : BaseActivity<DeliverEditAddressModel>() {
    companion object {
        /**
         * The type picks titles, hints, the icon and which delete permission is checked. It is
         * also sent to the server in string form, "1" or "2", in delete and edit requests.
         */
        const val TYPE_SENDER = 1
        const val TYPE_RECEIVER = 2

        private const val EXTRA_TYPE_INT = "extra_type_int"
        private const val EXTRA_DATA_JSON = "extra_data_json"
        private const val EXTRA_FLAG = "extra_flag"
        /**
         * Request code for the contact picker opened from the people input's right icon;
         * onActivityResult acts only on this code.
         */
        private const val REQUEST_PHONE = 66

        /**
         * Written into EXTRA_FLAG on the result intent so the caller, through obtainFlag, can tell
         * an edit (1) from a delete (2); 0 means no flag was written.
         */
        const val FLAG_DEIT = 1
        const val FLAG_DELETE = 2

        @JvmStatic
        @JvmOverloads
        fun start(activity: Activity, type: Int, data: DeliverAddressData, requestCode: Int = -1) {
            Intent(activity, DeliverAddressEditActivity::class.java).also {
                it.putExtra(EXTRA_DATA_JSON, JsonUtil.toJson(data))
                it.putExtra(EXTRA_TYPE_INT, type)
                activity.startActivityForResult(it, requestCode)
            }
        }

        @JvmStatic
        @JvmOverloads
        fun start(fragment: Fragment, type: Int, data: DeliverAddressData, requestCode: Int = -1) {
            val intent = Intent(fragment.context, DeliverAddressEditActivity::class.java)
            intent.putExtra(EXTRA_DATA_JSON, JsonUtil.toJson(data))
            intent.putExtra(EXTRA_TYPE_INT, type)
            fragment.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun obtainFlag(intent: Intent?): Int = intent?.getIntExtra(EXTRA_FLAG, 0) ?: 0

        @JvmStatic
        fun obtainData(intent: Intent?): DeliverAddressData {
            val toJsonObject =
                JsonUtil.toJsonObject(intent?.getStringExtra(EXTRA_DATA_JSON), DeliverAddressData::class.java)
            return toJsonObject ?: DeliverAddressData()
        }
    }

    private lateinit var binding: DeliverAddressEditActivityBinding

    /**
     * Address type from the launch intent, read once on first use; TYPE_SENDER when the extra is
     * absent.
     */
    private val mType by lazy {
        intent.getIntExtra(EXTRA_TYPE_INT, TYPE_SENDER)
    }

    /**
     * The address being edited, parsed once from the launch JSON, with an empty DeliverAddressData
     * when the extra is missing or parses to null. Its id is reused in the page-init, delete and
     * edit requests.
     */
    private val mData: DeliverAddressData by lazy {
        intent.getStringExtra(EXTRA_DATA_JSON)?.let {
            JsonUtil.toJsonObject(it, DeliverAddressData::class.java)
        } ?: DeliverAddressData()
    }
    /**
     * Working address made of province, city and district names, a detail title, a full address
     * and longitude/latitude. Every path that picks or clears an address replaces the whole object
     * instead of mutating it, and refreshView has to follow each replacement so the three address
     * labels match it.
     */
    private var mAddressData: AddressData? = null

    /**
     * Created in initMobileVerify. initData, the contact picker and parsed text all call
     * onPhoneChanged on it, so those paths depend on bindView having run first.
     */
    private lateinit var mobileVerifyController: DeliverAddressMobileVerifyController

    override fun getLayout(): Int = R.layout.deliver_address_edit_activity

    /**
     * Binds to the first child of the content frame, which is the view inflated from getLayout.
     * The Tencent location and map privacy flags are set before the TencentSearch client is
     * created. After that, type styling, input wiring and the mobile verification setup run in
     * that order.
     */
    override fun bindView(bundle: Bundle?) {
        binding = DeliverAddressEditActivityBinding.bind(
            findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        )
        TencentLocationManager.setUserAgreePrivacy(true)
        TencentMapInitializer.setAgreePrivacy(true)
        tencentSearch = TencentSearch(this)
        initType()
        initInput()
        initMobileVerify()
    }

    /**
     * Gives the controller the phone input and a BaseViewModel, then sends every trimmed phone
     * edit to onPhoneChanged so the verification view follows the current number.
     */
    private fun initMobileVerify() {
        mobileVerifyController =
            DeliverAddressMobileVerifyController(this, binding.viewMobileVerify, mType)
        mobileVerifyController.initWithInputView(binding.inputPhone1, getViewModel(BaseViewModel::class.java))
        binding.inputPhone1.setListener(object : InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {
                mobileVerifyController.onPhoneChanged(s.trim())
            }
        })
    }

    override fun initData() {
        binding.inputUnit.setMaxLength(60)
        binding.inputUnit.content = mData.consCompanyName
        binding.inputPeople.content = mData.consName
        binding.inputPhone1.content = mData.consMobile
        mobileVerifyController.onPhoneChanged(mData.consMobile)
        val cityAddress = ECityAddress()
        if (mData.consProvince.isNotEmpty()) {
            cityAddress.pro = ECity()
            cityAddress.pro?.apply {
                areaName = mData.consProvince
                areaCode = mData.consProCode
            }
        }
        if (mData.consCity.isNotEmpty()) {
            cityAddress.city = ECity()
            cityAddress.city?.apply {
                areaName = mData.consCity
                areaCode = mData.consCityCode
            }
        }
        if (mData.consArea.isNotEmpty()) {
            cityAddress.area = ECity()
            cityAddress.area?.apply {
                areaName = mData.consArea
                areaCode = mData.consDisCode
            }
        }
        // Only the names reach AddressData; the detail title and location address come from
        // consDetailAddr and consLocationAddr.
        mAddressData = AddressData(
            cityAddress.pro?.areaName, cityAddress.city?.areaName, cityAddress.area?.areaName,
            mData.consDetailAddr, mData.consLocationAddr,
            mData.consCoordinateX.toDoubleOrNull(), mData.consCoordinateY.toDoubleOrNull()
        )
        // The summary is shown and the edit field loses focus before setText, so the focus-guarded
        // text watcher in initInput does not start a search for the loaded title.
        ViewUtil.setVisible(binding.viewAddressShow, true)
        binding.etAddressContent.clearFocus()
        binding.etAddressContent.setText(mAddressData?.title)
        refreshView()
        binding.switchDef.isChecked = StringUtil.isTrue(mData.defaultType)
        // loadingLimitationType "1" selects option 2 and shows the range input with the stored
        // range, or "" when none is stored. "0", null or any other value selects option 1 and
        // hides the input. doCheck, doReq and doSubmitReq all treat option 2 as a limited range.
        when (mData.loadingLimitationType) {
            "1" -> {
                binding.clickLimit.check = 2
                binding.inputLimit.content = mData.loadingLimitationRange ?: ""
                ViewUtil.setVisible(binding.inputLimit, true)
            }

            "0" -> {
                binding.clickLimit.check = 1
                ViewUtil.setVisible(binding.inputLimit, false)
            }

            else -> {
                binding.clickLimit.check = 1
                ViewUtil.setVisible(binding.inputLimit, false)
            }
        }
        // The first argument is true only for TYPE_RECEIVER. Until
        // queryConsigneeRequiredToConfirmGoodsSwitchSuccess stores the switch responses, the two
        // fields that doCheck reads stay null.
        getViewModel(DeliverEditAddressModel::class.java).loadPageInitData(
            mType == TYPE_RECEIVER, mData.id
        )
    }

    /**
     * Handles clicks for the views registered with bindClickEvent in initInput.
     */
    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tvAddress2 -> {
                mapAdd()
            }

            R.id.tvAddressEmptyAdd -> {
                mapAdd()
            }

            // Clearing drops every address part, including province, city and district, and
            // reopens the empty edit field with focus. It also hides the summary, the result list
            // and the empty view so the form shows again.
            R.id.tvClearAddress -> {
                mAddressData = AddressData(null, null, null, null, null, null, null)
                ViewUtil.setVisible(binding.etAddressContent, true)
                binding.etAddressContent.setText("")
                binding.etAddressContent.requestFocus()
                refreshView()
                ViewUtil.setVisible(binding.viewAddressShow, false)
                ViewUtil.setVisible(binding.viewAddress2, false)
                ViewUtil.setVisible(binding.viewAddressEmpty, false)
                ViewUtil.setVisible(binding.viewFormContainer, true)
                setAddressInputContainerMarginBottom(showResults = false)
            }

            // Tapping the summary swaps it for the edit field and puts the caret at the end.
            // Because the field now has focus, the text watcher will search again on the next
            // edit.
            R.id.viewAddressShow -> {
                ViewUtil.setVisible(binding.viewAddressShow, false)
                ViewUtil.setVisible(binding.etAddressContent, true)
                binding.etAddressContent.requestFocus()
                if (binding.etAddressContent.text.isNotEmpty()) {
                    binding.etAddressContent.setSelection(binding.etAddressContent.text.length)
                }
            }

            // The dialog callback joins the chosen names into one string and compares it with
            // toName1 of the current data. If they differ, detail, address and coordinates are
            // dropped and the edit field is emptied for a new search. If they match, the old
            // detail and coordinates are kept alongside the newly picked names.
            R.id.viewAddressSelect -> {
                SelectCityListDialog()
                    .setData(getViewModel(DeliverAddAddressModel::class.java)) { dialog, pro, city, area ->
                        dialog.dismiss()
                        var address = "${if (pro?.areaName.isNotNullOrNotEmpty()) pro?.areaName else ""}"
                        if (city?.areaName.isNotNullOrNotEmpty()) address = "${city?.areaName}$address"
                        if (area?.areaName.isNotNullOrNotEmpty()) address = "${area?.areaName}$address"
                        if (address != mAddressData.toName1()) {
                            mAddressData = AddressData(pro?.areaName, city?.areaName, area?.areaName, null, null, null, null)
                            ViewUtil.setVisible(binding.etAddressContent, true)
                            // Focus is requested before the text is cleared. When the watcher
                            // fires on the empty text, it takes its empty branch, which keeps the
                            // picked names and restores the form layout.
                            binding.etAddressContent.requestFocus()
                            binding.etAddressContent.setText("")
                            ViewUtil.setVisible(binding.viewAddressShow, false)
                            ViewUtil.setVisible(binding.viewAddress2, false)
                            setAddressInputContainerMarginBottom(showResults = false)
                        } else {
                            mAddressData = AddressData(
                                pro?.areaName, city?.areaName, area?.areaName,
                                mAddressData?.title, mAddressData?.address,
                                mAddressData?.consCoordinateX,
                                mAddressData?.consCoordinateY
                            )
                        }
                        refreshView()
                    }
                    .show(this)
            }

            R.id.tvSave -> {
                KeyboardUtil.hideKeyboard(this)
                doSave()
            }

            // Delete needs a logged-in user; without one the tap does nothing. A child account
            // must pass the permission check for its type: an empty string from getChildPermission
            // means allowed and opens the confirm dialog, and any other string is shown in
            // AgreeAdjustDetailDialog instead.
            R.id.btn_delete -> {
                val loginBean = CommServer.getUserServer().login
                if (loginBean != null) {
                    if (loginBean.relation.isChildAccount) {
                        if (mType == TYPE_SENDER) {
                            val checkModule =
                                StringUtils.getChildPermission(SubUserAuthUtils.get().rpmDeliverGoodsDel)
                            if (TextUtils.isEmpty(checkModule)) {
                                //删除
                                showDialog(DialogBuilder()
                                    .setTitle("提示")
                                    .setMessage("确认删除该地址信息吗？")
                                    .setGravity(Gravity.CENTER)
                                    .setOKTextColor("确认", R.color.text_red)
                                    .setOkListener { dialog, _ ->
                                        dialog.dismiss()
                                        // The request carries the sub-user id, this address id and
                                        // the type as "1" or "2".
                                        val reqDelAddress = ReqDelAddress(
                                            SubUserAuthUtils.getSubUserId(),
                                            mData.id,
                                            mType.toString()
                                        )
                                        getViewModel()?.delAddress(reqDelAddress)
                                    })
                            } else {
                                AgreeAdjustDetailDialog(checkModule).show(this)
                            }
                        } else if (mType == TYPE_RECEIVER) {
                            val checkModule =
                                StringUtils.getChildPermission(SubUserAuthUtils.get().rpmReceiverGoodsDel)
                            if (TextUtils.isEmpty(checkModule)) {
                                //删除
                                showDialog(DialogBuilder()
                                    .setTitle("提示")
                                    .setMessage("确认删除该地址信息吗？")
                                    .setGravity(Gravity.CENTER)
                                    .setOKTextColor("确认", R.color.text_red)
                                    .setOkListener { dialog, _ ->
                                        dialog.dismiss()
                                        val reqDelAddress = ReqDelAddress(
                                            SubUserAuthUtils.getSubUserId(),
                                            mData.id,
                                            mType.toString()
                                        )
                                        getViewModel()?.delAddress(reqDelAddress)
                                    })
                            } else {
                                AgreeAdjustDetailDialog(checkModule).show(this)
                            }
                        }

                    } else {
                        // Accounts that are not child accounts skip the permission check and go
                        // straight to the confirm dialog.
                        showDialog(DialogBuilder()
                            .setTitle("提示")
                            .setMessage("确认删除该地址信息吗？")
                            .setGravity(Gravity.CENTER)
                            .setOKTextColor("确认", R.color.text_red)
                            .setOkListener { dialog, _ ->
                                dialog.dismiss()
                                val reqDelAddress = ReqDelAddress(
                                    SubUserAuthUtils.getSubUserId(),
                                    mData.id,
                                    mType.toString()
                                )
                                getViewModel()?.delAddress(reqDelAddress)
                            })
                    }
                }
            }
        }
    }

    /**
     * All three labels come from mAddressData through the toName extensions, so this must run
     * after every replacement of that field.
     */
    private fun refreshView() {
        binding.tvAddressSelect.text = mAddressData.toName1()
        binding.tvTitleShow.text = mAddressData.toName2()
        binding.tvAddressShow.text = mAddressData.toName4()
    }

    /**
     * The bottom margin is 0 while suggestion results are shown and 10dp otherwise; at a density
     * of 3.0 that is 30 px. Reassigning layoutParams makes the view lay out again with the new
     * margin.
     */
    private fun setAddressInputContainerMarginBottom(showResults: Boolean) {
        val layoutParams = binding.viewAddressInputContainer.layoutParams as LinearLayout.LayoutParams
        layoutParams.bottomMargin = if (showResults) 0 else (10 * resources.displayMetrics.density).toInt()
        binding.viewAddressInputContainer.layoutParams = layoutParams
    }

    /**
     * Opens the location picker with the current names and the typed title. On RESULT_OK it
     * rebuilds mAddressData from the returned extras, turning missing strings into "" and missing
     * coordinates into 0.0. The edit field is unfocused before setText so the watcher does not
     * search for the returned title.
     */
    private fun mapAdd() {
        ZCRouter.newIntent(this)
            .to(DeliverAddUseAddressLocationActivity::class.java)
            .putString("pro", mAddressData?.consProvince)
            .putString("city", mAddressData?.consCity)
            .putString("area", mAddressData?.consArea)
            .putString("title", binding.etAddressContent.text.toString().trim())
            .withRouterCallback(object : RouterCallback {
                override fun <T : Any?> onActivityForResult(resultCode: Int, data: T) {
                    if (resultCode == Activity.RESULT_OK) {
                        data as Intent
                        val pro = data.getStringExtra("pro") ?: ""
                        val city = data.getStringExtra("city") ?: ""
                        val area = data.getStringExtra("area") ?: ""
                        val title = data.getStringExtra("title") ?: ""
                        val address = data.getStringExtra("address") ?: ""
                        val longitude = data.getDoubleExtra("longitude", 0.0)
                        val latitude = data.getDoubleExtra("latitude", 0.0)

                        mAddressData = AddressData(pro, city, area, title, address, longitude, latitude)
                        ViewUtils.setInVisible(binding.etAddressContent, false)
                        binding.etAddressContent.clearFocus()
                        binding.etAddressContent.setText(title)
                        ViewUtil.setVisible(binding.viewAddressShow, true)
                        refreshView()
                        ViewUtil.setVisible(binding.viewAddress2, false)
                        ViewUtil.setVisible(binding.viewFormContainer, true)
                        setAddressInputContainerMarginBottom(showResults = false)
                    }
                }
            }).start()
    }

    /**
     * Manual positioning, reached from the toolbar's right button and from the locationAlert
     * dialog. It also passes the type, the summary address text and the current coordinates, or
     * 0.0 when there are none. The result is applied the same way as in mapAdd.
     */
    private fun mapLocation() {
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
                override fun <T : Any?> onActivityForResult(resultCode: Int, data: T) {
                    if (resultCode == Activity.RESULT_OK) {
                        data as Intent
                        val pro = data.getStringExtra("pro") ?: ""
                        val city = data.getStringExtra("city") ?: ""
                        val area = data.getStringExtra("area") ?: ""
                        val title = data.getStringExtra("title") ?: ""
                        val address = data.getStringExtra("address") ?: ""
                        val longitude = data.getDoubleExtra("longitude", 0.0)
                        val latitude = data.getDoubleExtra("latitude", 0.0)
                        mAddressData = AddressData(pro, city, area, title, address, longitude, latitude)
                        ViewUtils.setInVisible(binding.etAddressContent, false)
                        binding.etAddressContent.clearFocus()
                        binding.etAddressContent.setText(title)
                        ViewUtil.setVisible(binding.viewAddressShow, true)
                        refreshView()
                        ViewUtil.setVisible(binding.viewAddress2, false)
                        ViewUtil.setVisible(binding.viewFormContainer, true)
                        setAddressInputContainerMarginBottom(showResults = false)
                    }
                }
            }).start()
    }

    /**
     * Handles the contact picker. The list from getPhoneContacts is read with the name at index 0
     * and the phone at index 1, and formatPhoneNum formats the phone. A null list shows a failure
     * toast. The controller is told about the new number directly.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_PHONE && data != null) {
            val contacts = data.data?.getPhoneContacts(this)
            if (contacts != null) {
                val name = contacts[0]
                val phone = StringUtil.formatPhoneNum(contacts[1])
                binding.inputPeople.content = name
                binding.inputPhone1.content = phone
                mobileVerifyController.onPhoneChanged(phone)
            } else {
                showDialogToast("获取联系人信息失败！")
            }
        }
    }

    /**
     * Applies the shared text styles, then sets the toolbar title, field titles, hints, icon and
     * limit question for each type. Only receivers cap the ID card input at 18 characters.
     */
    private fun initType() {
        setInputViewStyle(binding.inputPeople)
        setInputViewStyle(binding.inputPhone1)
        setInputViewStyle(binding.inputUnit)
        setInputViewStyle(binding.inputLimit)
        binding.switchDef.tvTitle.textSize = 15f
        binding.clickLimit.tvTitle.textSize = 15f
        binding.inputLimit.tvTitle.textSize = 15f
        binding.clickConsignee.tvTitle.textSize = 15f
        when (mType) {
            TYPE_SENDER -> {
                binding.toolbar.setTitle("编辑发货地址")
                binding.inputUnit.setTitle("发货单位名称", true)
                binding.inputPeople.setTitle("发货人姓名", true)
                binding.inputPhone1.setTitle("发货人联系电话", true)
                binding.tvAddressSelect.hint = "发货地省市区"
                binding.etAddressContent.hint = "司机在哪装货"
                binding.tvAddressIcon1.setBackgroundResource(R.drawable.order_address_add_icon_1)
                binding.clickLimit.setTitle("是否限制司机的装货范围", true)
            }

            TYPE_RECEIVER -> {
                binding.toolbar.setTitle("编辑收货地址")
                binding.inputUnit.setTitle("收货单位名称", true)
                binding.inputPeople.setTitle("收货人姓名", true)
                binding.inputPhone1.setTitle("收货人联系电话", true)
                binding.tvAddressSelect.hint = "收货地省市区"
                binding.etAddressContent.hint = "司机在哪卸货"
                binding.tvAddressIcon1.setBackgroundResource(R.drawable.order_address_add_icon_9)
                binding.clickLimit.setTitle("是否限制司机的卸货范围", true)
                binding.inputIdCard1.setMaxLength(18)
            }
        }
    }

    /**
     * Sets 15sp title and text with fixed hint and text colors.
     */
    private fun setInputViewStyle(inputViewEdit: InputViewEdit) {
        inputViewEdit.tvTitle.textSize = 15f
        inputViewEdit.editText.textSize = 15f
        inputViewEdit.editText.setHintTextColor(Color.parseColor("#C1C1C1"))
        inputViewEdit.editText.setTextColor(Color.parseColor("#333333"))
    }



    /**
     * The suppression covers the touch listener on the result list, which never calls
     * performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initInput() {
        bindClickEvent(binding.viewAddressShow)
        bindClickEvent(binding.viewAddressSelect)
        bindClickEvent(binding.tvSave)
        bindClickEvent(binding.btnDelete)
        binding.toolbar.setRightOnClickListener { mapLocation() }
        // Address keyword watcher, with 800L passed to UtilRxView. It acts only while the field
        // has focus, so programmatic setText calls made after clearFocus never search. Text of 1
        // to 3 characters only shows a toast. Text of 4 or more, e.g. "abcd", is passed to
        // adapter.setSearchText and searched. Empty text keeps the names, drops detail and
        // coordinates, and restores the form.
        UtilRxView.afterTextChangeEvents(binding.etAddressContent, 800L) {
            if (binding.etAddressContent.isFocused) {
                if (it.isNotEmpty()) {
                    if (it.length in 1..3) {
                        showToast("详细地址最少输入4个汉字，请重新输入！")
                    } else {
                        adapter.setSearchText(it.toString())
                        doSearch(it.toString())
                    }
                } else {
                    mAddressData = AddressData(
                        mAddressData?.consProvince, mAddressData?.consCity, mAddressData?.consArea,
                        null, null, null, null
                    )
                    refreshView()
                    ViewUtil.setVisible(binding.viewAddressEmpty, false)
                    ViewUtil.setVisible(binding.viewFormContainer, true)
                    setAddressInputContainerMarginBottom(showResults = false)
                }
            }
        }
        bindClickEvent(binding.tvClearAddress)
        bindClickEvent(binding.tvAddress2)
        bindClickEvent(binding.tvAddressEmptyAdd)
        adapter.bindToRecyclerView(binding.recyclerView)
        // Picking a suggestion copies its names (null becomes ""), title, address and coordinates
        // into mAddressData. Focus is cleared before setText so the watcher stays quiet, then the
        // list is emptied and the summary and form return. The cast relies on the adapter holding
        // only SuggestionData, which is what tencentPoiSearchListener gives it.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position] as SuggestionResultObject.SuggestionData
            mAddressData = AddressData(
                item.province ?: "", item.city ?: "", item.district ?: "",
                item.title, item.address, item.latLng.longitude, item.latLng.latitude
            )
            binding.etAddressContent.clearFocus()
            binding.etAddressContent.setText(item.title)
            ViewUtils.setInVisible(binding.etAddressContent, false)
            ViewUtil.setVisible(binding.viewAddress2, false)
            ViewUtil.setVisible(binding.viewAddress3, false)
            adapter.setNewData(null)
            ViewUtil.setVisible(binding.viewAddressShow, true)
            ViewUtil.setVisible(binding.viewFormContainer, true)
            setAddressInputContainerMarginBottom(showResults = false)
            refreshView()
        }
        // Any touch on the list hides the keyboard. Returning false leaves the event unconsumed,
        // so scrolling and item clicks still work.
        binding.recyclerView.setOnTouchListener { _, _ ->
            hideKeyboard()
            return@setOnTouchListener false
        }
        // Vertical dividers are drawn with a 1x1 #F0F0F0 drawable.
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
            val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            val itemDecorationDrawable = GradientDrawable()
            itemDecorationDrawable.setColor(Color.parseColor("#F0F0F0"))
            itemDecorationDrawable.setSize(1, 1)
            itemDecoration.setDrawable(itemDecorationDrawable)
            it.addItemDecoration(itemDecoration)
        }
        binding.inputPeople.setRightImg(R.drawable.base_mail_black)
        binding.inputPeople.setListener(object : InputViewEdit.Listener() {
            override fun onClickRightImg(viewId: Int, view: InputViewEdit) {
                super.onClickRightImg(viewId, view)
                // Goes through CheckSelfPermissionDialog for contacts access; the picker is
                // launched only from onHasPermission.
                CheckSelfPermissionDialog.contactsPermissionDialog(
                    this@DeliverAddressEditActivity,
                    object : PermissionCallBack() {
                        override fun onHasPermission() {
                            // Pick a contact; the result arrives in onActivityResult
                            startActivityForResult(
                                Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI),
                                REQUEST_PHONE
                            )
                        }
                    }
                )
            }

            override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {

            }
        })
        binding.inputPhone1.setInputType(InputType.TYPE_CLASS_PHONE)
        // Keeps inputLimit visibility tied to the choice, matching initData: option 2 shows it and
        // any other option hides it.
        binding.clickLimit.setListener(object : InputViewCheckV2.Listener() {
            override fun onClickCheck(viewId: Int, view: InputViewCheckV2, check: Int, radioStr: String): Boolean {
                if (check == 2) {
                    ViewUtil.setVisible(binding.inputLimit, true)
                } else {
                    ViewUtil.setVisible(binding.inputLimit, false)
                }
                return true
            }
        })
        binding.inputLimit.setTypeNum()
        UtilTool.setEditTextInputSize(binding.inputLimit.editText, 1)
    }

    /**
     * The placeholder wording differs only between sender and receiver. The parse view's callback
     * feeds applyParsedAddress.
     */
    private fun initParseFeature() {
        val placeholder = if (mType == TYPE_SENDER) {
            "粘贴文本到此处，将自动识别发货信息\n例：xx市xx区xx路xx号xxx仓库，王xx，186xxxxxxxx"
        } else {
            "粘贴文本到此处，将自动识别收货信息\n例：xx市xx区xx路xx号xxx仓库，王xx，186xxxxxxxx"
        }
        binding.viewAddressParse.init(
            this,
            placeholder
        ) { parsedData ->
            applyParsedAddress(parsedData)
        }
    }

    /**
     * The paste-to-parse view stays hidden unless true arrives, and initParseFeature runs only in
     * that case.
     */
    @LiveDataMatch
    fun onCheckUseParseAddressSuccess(isSuccess: Boolean) {
        ViewUtil.setVisible(binding.viewAddressParse, isSuccess)
        if (isSuccess) {
            initParseFeature()
        }
    }

    /**
     * Applies the result of parsing pasted text. Name, phone and company overwrite the inputs only
     * when non-empty, and a new phone is also passed to the controller.
     */
    private fun applyParsedAddress(data: ParseAddressVoDto) {
        if (!data.consName.isNullOrEmpty()) {
            binding.inputPeople.content = data.consName ?: ""
        }
        if (!data.consMobile.isNullOrEmpty()) {
            binding.inputPhone1.content = data.consMobile ?: ""
            mobileVerifyController.onPhoneChanged(data.consMobile ?: "")
        }
        if (!data.consCompanyName.isNullOrEmpty()) {
            binding.inputUnit.content = data.consCompanyName ?: ""
        }

        // detailAddrFull joins province, city, area and detail: "P", "C", "A", "D" gives "PCAD",
        // and four empty parts give null. Coordinates that are absent or not numeric become null.
        val detailAddr = data.consDetailAddr ?: ""
        val detailAddrFull = (data.consProvince ?: "") + (data.consCity ?: "") + (data.consArea ?: "") + detailAddr
        mAddressData = AddressData(
            data.consProvince,
            data.consCity,
            data.consArea,
            detailAddr,
            detailAddrFull.ifEmpty { null },
            data.consCoordinateX?.toDoubleOrNull(),
            data.consCoordinateY?.toDoubleOrNull()
        )
        binding.etAddressContent.setText(detailAddr)

        // With a location and a non-empty detail the summary is shown; otherwise the edit field
        // stays open so the detail can be searched or corrected.
        if (!mAddressData.noLocation() && detailAddr.isNotEmpty()) {
            ViewUtils.setInVisible(binding.etAddressContent, false)
            ViewUtil.setVisible(binding.viewAddressShow, true)
        } else {
            ViewUtil.setVisible(binding.etAddressContent, true)
            ViewUtil.setVisible(binding.viewAddressShow, false)
        }

        refreshView()
        ViewUtil.setVisible(binding.viewAddress2, false)
        ViewUtil.setVisible(binding.viewAddressEmpty, false)
        ViewUtil.setVisible(binding.viewFormContainer, true)
        setAddressInputContainerMarginBottom(showResults = false)

        // A non-empty detail also starts a suggestion search, whose listener swaps the form for
        // either the results or the empty view.
        if (detailAddr.isNotEmpty()) {
            adapter.setSearchText(detailAddr)
            doSearch(detailAddr)
        }
    }

    /**
     * Returns the InputMethodManager result, which is true when the keyboard was hidden.
     * HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED in place.
     */
    private fun hideKeyboard(): Boolean {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return imm.hideSoftInputFromWindow(binding.etAddressContent.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Save is a chain of local checks, then the location check, then the server address check;
     * each step stops the chain by returning early.
     */
    private fun doSave() {
        if (!doCheck()) {
            return
        }
        if (!checkAddressLocation()) {
            return
        }
        checkConsignorAddress()
    }

    /**
     * noLocation on mAddressData decides. Without a location, the alert offers manual positioning
     * and the save stops.
     */
    private fun checkAddressLocation(): Boolean {
        //是否定位到地址
        if (mAddressData.noLocation()) {
            locationAlert()
            return false
        }
        return true
    }

    /**
     * Sends the current coordinates, each "0.0" when absent, with the raw detail text. The chain
     * continues in onCheckConsignorAddressSuccess or onCheckConsignorAddressFail.
     */
    private fun checkConsignorAddress() {
        val detailAddr = binding.etAddressContent.text.toString()
        val coordinateX = (mAddressData?.consCoordinateX ?: 0.0).toString()
        val coordinateY = (mAddressData?.consCoordinateY ?: 0.0).toString()
        val reqCheckConsignorAddress = ReqCheckConsignorAddress(
            coordinateX,
            coordinateY,
            detailAddr
        )
        getViewModel()?.checkConsignorAddress(reqCheckConsignorAddress)
    }

    /**
     * Runs checks in order and stops at the first failure with a dialog toast: mobile
     * verification, company, person, phone format, area label, detail text, invalid characters,
     * consignee choice, ID card, then the limit range. For option 2, "" fails as empty, "abc" and
     * "0" both parse to 0.0 and fail, "10000" exceeds 9999, and "12.5" passes.
     */
    private fun doCheck(): Boolean {
        if (!mobileVerifyController.checkBeforeSave()) {
            return false
        }
        if (binding.inputUnit.content.isEmpty()) {
            showDialogToast("请输入收发货单位")
            return false
        }
        if (binding.inputPeople.content.isEmpty()) {
            showDialogToast("请输入收发货人")
            return false
        }
        if (!StringUtils.checkContact(binding.inputPhone1.content)) {
            showDialogToast("请输入正确的电话号码")
            return false
        }
        if (binding.tvAddressSelect.text.trim().isEmpty()) {
            showDialogToast("请输入收发货区域")
            return false
        }
        if (binding.etAddressContent.text.toString().trim().isEmpty()) {
            showDialogToast("请输入详细地址")
            return false
        }
        if (StringUtils.containsInvalidAddressCharacters(binding.etAddressContent.text.toString())) {
            showDialogToast("详细地址不支持输入特殊符号！")
            return false
        }
        //是否需要收货人确认收货开关
        if (binding.clickConsignee.check == 3 &&
            StringUtil.isTrue(mRspQueryConsigneeRequiredToConfirmGoodsSwitch?.consigneeRequiredToConfirmGoodsSwitch)
        ) {
            showDialogToast("请选择是否需要收货人确认收货")
            return false
        }
        // The ID card is required only when isAnhuiFlag is true.
        if (binding.inputIdCard1.content.isEmpty() && StringUtil.isTrue(mRspQueryIsAnhui?.isAnhuiFlag)) {
            showDialogToast("请输入收货人身份证号")
            return false
        }
        if (binding.clickLimit.check == 2) {
            if (binding.inputLimit.content.isEmpty()) {
                showDialogToast("装货限制范围(KM)不能为空")
                return false
            }
        }
        if (binding.clickLimit.check == 2) {
            if ((binding.inputLimit.content.toDoubleOrNull() ?: 0.0) <= 0) {
                showDialogToast("装货限制范围(KM)格式不正确")
                return false
            }
        }
        if (binding.clickLimit.check == 2) {
            if ((binding.inputLimit.content.toDoubleOrNull() ?: 0.0) > 9999) {
                showDialogToast("装货限制范围(KM)最大9999KM")
                return false
            }
        }
        return true
    }

    /**
     * With a limited range, the confirm dialog shows the type and the range, and only its confirm
     * callback submits. Otherwise submission happens immediately.
     */
    private fun doReq() {
        if (binding.clickLimit.check == 2) {
            DeliverLoadingLimitConfirmDialog().setData(
                mType, binding.inputLimit.content
            ) { doSubmitReq() }.show(this)
            return
        }
        doSubmitReq()
    }

    /**
     * Resolves area codes before saving. checkAreaCode is applied to mAddressData, an empty city
     * is replaced with the fixed fallback city name, and isSpecialCitySave may override all three
     * names. ReqCheckAreaInfo is sent with those names; if it fails, its message is shown and
     * nothing is saved.
     */
    private fun doSubmitReq() {
        val city = mAddressData.checkAreaCode().consCity.let { if (it.isNullOrEmpty()) "市辖区" else it }
        var proName = mAddressData.checkAreaCode().consProvince ?: ""
        var districtName = mAddressData.checkAreaCode().consArea ?: ""
        var cityName = city
        isSpecialCitySave(proName, city, districtName)?.let { spec ->
            proName = spec.province
            cityName = spec.city
            districtName = spec.district
        }

        getViewModel(BaseViewModel::class.java)
            .execute(ReqCheckAreaInfo(proName, cityName, districtName)) { given ->
                if (given.success()) {
                    val data: RspCheckAreaInfo? = given.data?.data
                    ReqEditConsignorAddress(
                        SubUserAuthUtils.getSubUserId(),
                        mData.id,
                        mType.toString(),
                        binding.inputPeople.content,
                        binding.inputPhone1.content,
                        proName,
                        cityName,
                        districtName,
                        data?.proCode,
                        mAddressData.checkAreaCode().consCity.run {
                            // The city code is "" when the checked city was empty, even though
                            // cityName then holds the fallback. Otherwise it is the cityCode from
                            // RspCheckAreaInfo, which may be null.
                            if (this.isNullOrEmpty()) "" else data?.cityCode
                        },
                        data?.districtCode,
                        binding.etAddressContent.text.toString(),
                        // 1：默认收货地址；2：非默认收货地址
                        if (binding.switchDef.isChecked) "1" else "2",
                        if (binding.switchDef.isChecked) "1" else "2",
                        binding.inputUnit.content,
                        "",
                        mAddressData?.consCoordinateX?.toString() ?: "0.0",
                        mAddressData?.consCoordinateY?.toString() ?: "0.0",
                        //是否需要收货人确认收货开关
                        when(binding.clickConsignee.check){
                            // Option 1 sends "0", option 2 sends "1", and any other option sends
                            // null.
                            1->"0"
                            2->"1"
                            else->null
                        },
                        if (binding.clickLimit.check == 2) "1" else "0",
                        if (binding.inputLimit.content.isEmpty()) null else binding.inputLimit.content,
                        mAddressData?.address
                    ).let { req ->
                        //是否展示身份证号开关
                        if (StringUtil.isTrue(mRspQueryIsAnhui?.isAnhuiFlag)) {
                            // The ID card is added to the request only when isAnhuiFlag is true.
                            req.deliverIdCard = binding.inputIdCard1.content
                        }
                        getViewModel()?.editConsignorAddress(req)
                    }
                } else {
                    showDialogToast(given.msg)
                }
            }
    }

    /**
     * Shows the detail address from toName3 with a hint; the OK button opens mapLocation for
     * manual positioning.
     */
    private fun locationAlert() {
        showDialog(
            DialogBuilder()
                .setTitle("提示")
                .setMessage(SpannableHepler().also {
                    it.append(SpannableHepler.Txt("详细地址：" + mAddressData.toName3() + "\n", "#333333"))
                    it.append(SpannableHepler.Txt("未定位到地址，如地址有误请手动定位", "#3C75ED"))
                }.builder())
                .setGravity(Gravity.CENTER)
                .setOKTextColor("手动定位", R.color.text_blue)
                .setCancelText("修改地址")
                .setOkListener { dialog, _ ->
                    dialog.dismiss()
                    mapLocation()
                })
    }

    /**
     * Returns the saved values as DeliverAddressData JSON with FLAG_DEIT on the launch intent
     * itself, so obtainData and obtainFlag can read them from the caller's result.
     */
    @LiveDataMatch
    fun onEditSuccess(req: ReqEditConsignorAddress) {
        intent.putExtra(EXTRA_DATA_JSON, JsonUtil.toJson(req.toDeliverAddressData()))
        intent.putExtra(EXTRA_FLAG, FLAG_DEIT)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * After a delete only the id is returned, together with FLAG_DELETE.
     */
    @LiveDataMatch
    fun onDelSuccess() {
        intent.putExtra(EXTRA_DATA_JSON, JsonUtil.toJson(DeliverAddressData(mData.id)))
        intent.putExtra(EXTRA_FLAG, FLAG_DELETE)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * This handler and the ones that follow it pass verification results straight to
     * mobileVerifyController; a null event becomes a null argument.
     */
    @LiveDataMatch
    fun onQueryMobileShowSwitchSuccess(event: MobileVerifyEvent<RspQueryMobileShowSwitch>?) {
        mobileVerifyController.onQueryShowSwitchSuccess(event?.data)
    }

    @LiveDataMatch
    fun onQueryMobileVerifyStatusSuccess(event: MobileVerifyEvent<RspConsignorMobileVerifyStatus>?) {
        mobileVerifyController.onQueryStatusSuccess(event?.data)
    }

    @LiveDataMatch
    fun onRefreshMobileVerifyStatusSuccess(event: MobileVerifyEvent<RspConsignorMobileVerifyStatus>?) {
        mobileVerifyController.onRefreshStatusSuccess(event?.data)
    }

    @LiveDataMatch
    fun onShowMobileVerifyImageCode(event: MobileVerifyMobileEvent?) {
        mobileVerifyController.onShowMobileVerifyImageCode(event?.mobile)
    }

    @LiveDataMatch
    fun onSendMobileVerifyCodeSuccess(event: MobileVerifyTagEvent?) {
        mobileVerifyController.onSendCodeSuccess()
    }

    @LiveDataMatch
    fun onCheckMobileVerifyCodeSuccess(event: MobileVerifyTagEvent?) {
        mobileVerifyController.onCheckCodeSuccess()
    }

    @LiveDataMatch
    fun onCheckMobileVerifyCodeFail(event: MobileVerifyFailEvent?) {
        mobileVerifyController.onCheckCodeFail(event?.message)
    }

    @LiveDataMatch
    fun onQueryMobileMiniProgramQrCodeSuccess(event: MobileVerifyEvent<RspConsignorMobileVerifyStatus>?) {
        mobileVerifyController.onQrCodeSuccess(event?.data)
    }
    /**
     * Switch responses from the page init data. Both stay null until
     * queryConsigneeRequiredToConfirmGoodsSwitchSuccess stores them; doCheck and doSubmitReq read
     * them.
     */
    private var mRspQueryConsigneeRequiredToConfirmGoodsSwitch: RspQueryConsigneeRequiredToConfirmGoodsSwitch? = null
    private var mRspQueryIsAnhui: RspQueryIsAnhui? = null

    /**
     * Shows the consignee-confirm choice only when its switch is on, and the ID card input only
     * when isAnhuiFlag is true. In that second case the stored ID card from the returned address
     * becomes the input's initial content, or "" when absent.
     */
    @LiveDataMatch
    fun queryConsigneeRequiredToConfirmGoodsSwitchSuccess(data: InitReqAddressData) {

        mRspQueryConsigneeRequiredToConfirmGoodsSwitch = data.mRspQueryConsigneeRequiredToConfirmGoodsSwitch
        ViewUtil.setVisible(
            binding.clickConsignee,
            StringUtil.isTrue(mRspQueryConsigneeRequiredToConfirmGoodsSwitch?.consigneeRequiredToConfirmGoodsSwitch)
        )
        //展示身份证号开关(只有安徽才显示)
        mRspQueryIsAnhui = data.mRspQueryIsAnhui
        ViewUtil.setVisible(binding.inputIdCard1, StringUtil.isTrue(mRspQueryIsAnhui?.isAnhuiFlag))
        //设置默认值
        if (StringUtil.isTrue(mRspQueryIsAnhui?.isAnhuiFlag)) {
            binding.inputIdCard1.content = data.mDeliverAddressData?.deliverIdCard ?: ""
        }


    }

    /**
     * When checkSpecialCharacter flags the detail text, a dialog asks to verify the address. Its
     * cancel-side button, labelled save, continues to doReq, and its OK-side button, labelled
     * cancel, only dismisses. Otherwise doReq runs directly.
     */
    @LiveDataMatch
    fun onCheckConsignorAddressSuccess() {
        if (StringUtils.checkSpecialCharacter(binding.etAddressContent.text.toString())) {
            val message = if (mType == TYPE_SENDER) "请核实具体发货地址信息。" else "请核实具体收货地址信息。"
            val builder = DialogBuilder()
            builder.setTitle("提示")
            builder.setMessage(message)
            builder.setCancelText("保存")
            builder.setOKText("取消")
            builder.setOkListener { dialog, _ -> dialog.dismiss() }
            builder.setCancelListener { dialog, _ ->
                dialog.dismiss()
                doReq()
            }
            showDialog(builder)
        } else {
            doReq()
        }
    }

    /**
     * Only result code "1111" opens the same verify dialog, with the server message or a
     * type-specific fallback, and still allows saving. Any other failure shows resultMsg and stops
     * the save.
     */
    @LiveDataMatch
    fun onCheckConsignorAddressFail(data: ResultData) {
        if (TextUtils.equals(data.resultCode, "1111")) {
            val message = if (mType == TYPE_SENDER) "请核实具体发货地址信息。" else "请核实具体收货地址信息。"
            val builder = DialogBuilder()
            builder.setTitle("提示")
            builder.setMessage(data.resultMsg ?: message)
            builder.setCancelText("保存")
            builder.setOKText("取消")
            builder.setOkListener { dialog, _ -> dialog.dismiss() }
            builder.setCancelListener { dialog, _ ->
                dialog.dismiss()
                doReq()
            }
            showDialog(builder)
        } else {
            showDialogToast(data.resultMsg)
        }
    }

    /**
     * Created with the activity instance, so it already exists when initInput binds it and when
     * the search listener fills it.
     */
    private val adapter = DeliverAddressSearchResultAdapter()

    /**
     * The listener reads binding only inside its callbacks, which run after bindView, so
     * constructing it early never touches the lateinit. Empty results show the empty view.
     * Otherwise the list replaces the form and the margin drops to 0.
     */
    private val tencentPoiSearchListener = object : HttpResponseListener<BaseObject> {
        override fun onSuccess(index: Int, result: BaseObject?) {
            // A result that is not a SuggestionResultObject is treated the same as an empty one.
            val suggestionObject = result as? SuggestionResultObject
            if (suggestionObject?.data.isNullOrEmpty()) {
                ViewUtil.setVisible(binding.viewAddress2, false)
                ViewUtil.setVisible(binding.viewAddressEmpty, true)
                ViewUtil.setVisible(binding.viewFormContainer, false)
                setAddressInputContainerMarginBottom(showResults = false)
            } else {
                ViewUtil.setVisible(binding.viewAddress2, true)
                ViewUtil.setVisible(binding.recyclerView, true)
                ViewUtil.setVisible(binding.viewAddress3, true)
                ViewUtil.setVisible(binding.viewAddressEmpty, false)
                ViewUtil.setVisible(binding.viewFormContainer, false)
                setAddressInputContainerMarginBottom(showResults = true)
                adapter.setNewData(suggestionObject?.data)
            }
        }

        // A failure is shown like an empty result, and the list is cleared so stale suggestions
        // cannot be picked.
        override fun onFailure(code: Int, msg: String?, throwable: Throwable?) {
            // 网络请求失败
            ViewUtil.setVisible(binding.viewAddress2, false)
            ViewUtil.setVisible(binding.viewAddressEmpty, true)
            ViewUtil.setVisible(binding.viewFormContainer, false)
            setAddressInputContainerMarginBottom(showResults = false)
            adapter.setNewData(null)
        }
    }

    /**
     * Null until bindView creates it; the safe call in doSearch skips the request before then.
     */
    private var tencentSearch: TencentSearch? = null

    /**
     * Empty keys are ignored. The region comes from poiSearchRegion and is replaced by
     * isSpecialCitySearchAddEdit whenever a province name is set. regionFix is turned off only
     * when the region equals the nationwide literal; otherwise suggestions are limited to the
     * region.
     */
    private fun doSearch(key: String) {
        if (key.isEmpty()) {
            return
        }
        var region = mAddressData.poiSearchRegion()
        mAddressData?.takeIf { !it.consProvince.isNullOrEmpty() }?.let { data ->
            region = isSpecialCitySearchAddEdit(
                data.consProvince.orEmpty(), data.consCity.orEmpty(), data.consArea.orEmpty()
            )
        }
        SuggestionParam(key, region)
            .keyword(key)
            .apply {
                if (TextUtils.equals("全国", region)) {
                    regionFix(false)
                } else {
                    regionFix(true)
                }
            }
            .also { param ->
                tencentSearch?.suggestion(param, tencentPoiSearchListener)
            }
    }
}
