/*
 * Adds a delivery receipt address. The screen collects a label, a recipient name, a phone number,
 * an area and a detailed address, validates them, asks the view model to check the address, and
 * then submits an add request. A helper created in bindView owns the area and detail inputs and
 * gets the first chance to handle each click. Saving runs doCheck, then checkConsignorAddress,
 * then doReq from one of the check-result callbacks. onAddSuccess closes the screen with RESULT_OK
 * and the request stored as JSON under EXTRA_DATA_JSON, and obtainData reads that JSON back.
 */
package com.zalravo.cargo_owner.deliver.address.receipt

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.address.consignor.req.ReqCheckConsignorAddress
import com.zalravo.cargo_owner.deliver.address.consignor.req.checkAreaCode
import com.zalravo.cargo_owner.deliver.address.consignor.ui.helper.isSpecialCitySave
import com.zalravo.cargo_owner.deliver.address.receipt.model.DeliverAddReceiptModel
import com.zalravo.cargo_owner.deliver.address.receipt.req.ReqAddReceipt
import com.zalravo.cargo_owner.deliver.bean.DeliverReceiptData
import com.zalravo.cargo_owner.deliver.databinding.DeliverReceiptAddActivityBinding
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.cargo_owner.libcomm.utils.getPhoneContacts
import com.zalravo.cargo_owner.libcomm.widget.CheckSelfPermissionDialog
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.utils.keyboard.KeyboardUtil
import com.zalravo.comm.widget.inputv2.InputViewEdit

/**
 * Title: 新增送货回单地址
 */
class DeliverReceiptAddActivity : BaseActivity<DeliverAddReceiptModel>() {

    companion object {
        /**
         * Key under which onAddSuccess stores the request JSON and from which obtainData reads it
         * back.
         */
        private const val EXTRA_DATA_JSON = "extra_data_json"

        /**
         * Request code for the contact picker; onActivityResult matches on it to fill in the name
         * and phone fields.
         */
        private const val REQUEST_PHONE = 66

        @JvmStatic
        @JvmOverloads
        fun start(activity: Activity, requestCode: Int = -1) {
            activity.startActivityForResult(
                Intent(
                    activity,
                    DeliverReceiptAddActivity::class.java
                ), requestCode
            )
        }

        @JvmStatic
        fun obtainData(intent: Intent?): DeliverReceiptData {
            // A null intent, a missing extra or a null parse result all fall back to an empty
            // DeliverReceiptData, so callers never receive null.
            return JsonUtil.toJsonObject(
                intent?.getStringExtra(EXTRA_DATA_JSON),
                DeliverReceiptData::class.java
            ) ?: DeliverReceiptData()
        }
    }

    override fun getLayout(): Int {
        return R.layout.deliver_receipt_add_activity
    }

    private lateinit var binding: DeliverReceiptAddActivityBinding
    private lateinit var addressInputHelper: DeliverReceiptAddressInputHelper

    override fun bindView(bundle: Bundle?) {
        // Binds to the first child of the content frame, which is the view inflated from
        // getLayout; every later use of binding depends on this assignment.
        binding = DeliverReceiptAddActivityBinding.bind(
            findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        )
        // A generic view model handed to the address helper, separate from the activity's
        // viewModel property that sends the check and add requests.
        val viewModel = getViewModel<BaseViewModel>(BaseViewModel::class.java)

        addressInputHelper = DeliverReceiptAddressInputHelper(
            this,
            viewModel,
            binding.etAddressContent,
            binding.tvAddressSelect,
            binding.tvTitleShow,
            binding.tvAddressShow,
            binding.viewAddressSelect,
            binding.viewAddressShow,
            binding.viewAddressInputContainer,
            binding.viewAddressEmpty,
            binding.viewAddress2,
            binding.viewAddress3,
            binding.viewFormContainer,
            binding.recyclerView,
            binding.tvClearAddress,
            binding.tvAddress2,
            binding.tvAddressEmptyAdd
        )
        // The helper is initialized before its clicks are registered; its views are registered
        // through this activity's bindClickEvent, so their clicks arrive in onSingleClick.
        addressInputHelper.init()
        addressInputHelper.bindClickEvents({ view: View -> bindClickEvent(view) }, binding.toolbar)

        initInput()

        bindClickEvent(binding.tvOk)
        bindClickEvent(binding.tvCancel)
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)

        // The helper returns true for clicks on its own views; only clicks it does not claim fall
        // through to the OK and cancel handling.
        if (addressInputHelper.onSingleClick(v)) {
            return
        }
        when (v.id) {
            R.id.tv_ok -> {
                // The keyboard is hidden before saving starts, and doSave may then show a toast or
                // trigger the address check.
                KeyboardUtil.hideKeyboard(this)
                doSave()
            }
            R.id.tv_cancel -> {
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers and results without an intent are ignored.
        if (resultCode != RESULT_OK || data == null) {
            return
        }
        when (requestCode) {
            REQUEST_PHONE -> {
                // Index 0 is used as the contact name and index 1 as the phone number. A null
                // array, which includes the case where the intent has no data URI, shows an error
                // toast instead.
                val cursor: Array<String>? = data.data?.getPhoneContacts(this)
                if (cursor != null) {
                    binding.inputPeople.setContent(cursor[0])// 获取联系人的姓名
                    binding.inputPhone1.setContent(StringUtil.formatPhoneNum(cursor[1]))// 获取联系人的电话号码
                } else {
                    showDialogToast("获取联系人信息失败！")
                }
            }
        }
    }

    override fun initData() {

    }

    private fun initInput() {
        // The title and the recipient name are each capped at 30 characters.
        binding.inputTitle.setMaxLength(30)
        binding.inputPeople.apply {
            setMaxLength(30)
            setRightImg(R.drawable.base_mail_blue)
            setListener(object : InputViewEdit.Listener() {
                override fun onTextChanged(viewId: Int, view: InputViewEdit, value: String) {

                }

                override fun onClickRightImg(viewId: Int, view: InputViewEdit) {
                    super.onClickRightImg(viewId, view)
                    // The contact picker opens only after the contacts permission dialog reports
                    // that the permission is granted; the picked contact comes back through
                    // onActivityResult with REQUEST_PHONE.
                    CheckSelfPermissionDialog.contactsPermissionDialog(
                        this@DeliverReceiptAddActivity,
                        object : PermissionCallBack() {
                            override fun onHasPermission() {
                                // 打开通讯录选择联系人
                                startActivityForResult(
                                    Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI),
                                    REQUEST_PHONE
                                )
                            }
                        }
                    )
                }
            })
        }
        // Restricts the phone field to the phone-number input type.
        binding.inputPhone1.setInputType(InputType.TYPE_CLASS_PHONE)
    }

    private fun doSave() {
        // A validation failure stops here after its toast, and nothing is sent.
        if (doCheck().not()) {
            return
        }

        checkConsignorAddress()
    }

    private fun checkConsignorAddress() {
        val addressData = addressInputHelper.addressData
        // Missing address data or coordinates are sent as "0.0"; for example, a null addressData
        // gives X = Y = "0.0" along with the typed detail text.
        val consCoordinateX = (addressData?.consCoordinateX ?: 0.0).toString()
        val consCoordinateY = (addressData?.consCoordinateY ?: 0.0).toString()
        val details = addressInputHelper.addressContent
        val request = ReqCheckConsignorAddress(consCoordinateX, consCoordinateY, details)
        // The result arrives in onCheckConsignorAddressSuccess or onCheckConsignorAddressFail, and
        // those callbacks decide whether doReq runs.
        viewModel?.checkConsignorAddress(request)
    }

    private fun doCheck(): Boolean {
        // Checks run in form order and stop at the first failure, so each attempt shows at most
        // one toast.
        if (binding.inputTitle.content.isEmpty()) {
            showDialogToast("请输入回单标签")
            return false
        }

        if (binding.inputPeople.content.isEmpty()) {
            showDialogToast("请输入收件人姓名")
            return false
        }

        if (binding.inputPhone1.content.isEmpty()) {
            showDialogToast("请输入收件人联系电话")
            return false
        }

        // A non-empty phone number must also pass StringUtils.checkContact.
        if (StringUtils.checkContact(
                binding.inputPhone1.content
            ).not()
        ) {
            showDialogToast("请输入正确的电话号码")
            return false
        }

        if (addressInputHelper.hasAreaSelected.not()) {
            showDialogToast("请输入收件区域")
            return false
        }

        if (addressInputHelper.addressContent.isEmpty()) {
            showDialogToast("请输入详细地址")
            return false
        }

        // Invalid characters block saving outright. This differs from checkSpecialCharacter in
        // onCheckConsignorAddressSuccess, which only asks the user to confirm.
        if (StringUtils.containsInvalidAddressCharacters(
                addressInputHelper.addressContent,
            )
        ) {
            showDialogToast("详细地址不支持输入特殊符号！")
            return false
        }
        return true
    }

    private fun doReq() {
        var consProvince =
            addressInputHelper.addressData?.checkAreaCode()?.consProvince ?: ""
        // An empty or missing city becomes the literal "市辖区", while a missing province or area
        // becomes an empty string.
        var consCity = if (addressInputHelper.addressData?.checkAreaCode()?.consCity.isNullOrEmpty()) {
            "市辖区"
        } else {
            addressInputHelper.addressData?.checkAreaCode()?.consCity ?: ""
        }
        var consArea =
            addressInputHelper.addressData?.checkAreaCode()?.consArea ?: ""

        // When isSpecialCitySave returns a value, all three of its fields replace the computed
        // province, city and area together.
        val specialCitySave = isSpecialCitySave(consProvince, consCity, consArea)
        if (specialCitySave != null) {
            consProvince = specialCitySave.province
            consCity = specialCitySave.city
            consArea = specialCitySave.district
        }

        // The default switch maps to "1" when checked and "2" otherwise; the sub-user id comes
        // from SubUserAuthUtils.
        val req = ReqAddReceipt(
            SubUserAuthUtils.getSubUserId(),
            binding.inputPeople.content,
            binding.inputPhone1.content,
            consProvince,
            consCity,
            consArea,
            addressInputHelper.addressContent,
            if (binding.switchDef.isChecked) "1" else "2",
            binding.inputTitle.content,
        )
        // When this request succeeds, the result reaches onAddSuccess.
        viewModel?.addReceipt(req)
    }

    @LiveDataMatch()
    fun onAddSuccess(req: ReqAddReceipt) {
        // The request the user filled in, not a server response, is serialized into this
        // activity's own intent and returned, so obtainData rebuilds the entered fields.
        intent.putExtra(EXTRA_DATA_JSON, JsonUtil.toJson(req))
        setResult(RESULT_OK, intent)
        finish()
    }

    @LiveDataMatch
    fun onCheckConsignorAddressSuccess() {
        // 详细地址含特殊字符时提示核实具体收件地址信息，否则直接保存
        if (StringUtils.checkSpecialCharacter(addressInputHelper.addressContent)) {
            val builder = DialogBuilder()
            builder.setTitle("提示")
            builder.setMessage("请核实具体收件地址信息。")
            builder.setCancelText("保存")
            builder.setOKText("取消")
            builder.setOkListener { di, _ ->
                di.dismiss()
            }
            builder.setCancelListener { dialog, _ ->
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
        // Only result code "1111" offers the confirm-and-save dialog, showing the server message
        // when there is one; any other failure just shows its message, and saving stops.
        if (TextUtils.equals(data.resultCode, "1111")) {
            val builder = DialogBuilder()
            builder.setTitle("提示")
            builder.setMessage(data.resultMsg ?: "请核实具体收件地址信息。")
            builder.setCancelText("保存")
            builder.setOKText("取消")
            builder.setOkListener { di, _ ->
                di.dismiss()
            }
            builder.setCancelListener { dialog, _ ->
                dialog.dismiss()
                doReq()
            }
            showDialog(builder)
        } else {
            showDialogToast(data.resultMsg)
        }
    }
}
