/*
 * Edits or deletes one saved receipt address and hands the outcome back to the calling screen. The
 * record arrives as JSON in the launching intent. `initData` copies it into the form, and
 * `DeliverReceiptAddressInputHelper` owns the region and detail-address state. Saving runs in a
 * fixed order: `doCheck`, then the server address check, then the result callbacks, then `doReq`,
 * then `onEditSuccess`. Deleting goes through a confirm dialog to `onDelSuccess`. Both endings
 * write a flag and a JSON record into the result intent, and the caller reads them back with
 * `obtainFlag` and `obtainData`.
 */
package com.zalravo.cargo_owner.deliver.address.receipt

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.address.consignor.req.ReqCheckConsignorAddress
import com.zalravo.cargo_owner.deliver.address.consignor.req.checkAreaCode
import com.zalravo.cargo_owner.deliver.address.consignor.ui.helper.isSpecialCitySave
import com.zalravo.cargo_owner.deliver.address.receipt.model.DeliverEditReceiptModel
import com.zalravo.cargo_owner.deliver.address.receipt.req.ReqDelReceipt
import com.zalravo.cargo_owner.deliver.address.receipt.req.ReqEditReceipt
import com.zalravo.cargo_owner.deliver.address.receipt.req.toDeliverReceiptData
import com.zalravo.cargo_owner.deliver.bean.DeliverReceiptData
import com.zalravo.cargo_owner.deliver.databinding.DeliverReceiptEditActivityBinding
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
import kotlin.jvm.JvmStatic

class DeliverReceiptEditActivity : BaseActivity<DeliverEditReceiptModel>() {

    /**
     * Lazy, so the intent is parsed on first use rather than at construction. If parsing yields
     * null, an empty `DeliverReceiptData` is used.
     */
    private val mData: DeliverReceiptData by lazy {
        obtainData(intent)
    }

    private lateinit var addressInputHelper: DeliverReceiptAddressInputHelper

    override fun getLayout(): Int {
        return R.layout.deliver_receipt_edit_activity
    }

    private lateinit var binding: DeliverReceiptEditActivityBinding
    override fun bindView(savedInstanceState: Bundle?) {
        // Binds to the first child of the content frame, so the root view of `getLayout()`'s
        // layout must sit there before this runs.
        binding = DeliverReceiptEditActivityBinding.bind(
            findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        )

        addressInputHelper = DeliverReceiptAddressInputHelper(
            this,
            viewModel = getViewModel(BaseViewModel::class.java),
            etAddressContent = binding.etAddressContent,
            tvAddressSelect = binding.tvAddressSelect,
            tvTitleShow = binding.tvTitleShow,
            tvAddressShow = binding.tvAddressShow,
            viewAddressSelect = binding.viewAddressSelect,
            viewAddressShow = binding.viewAddressShow,
            viewAddressInputContainer = binding.viewAddressInputContainer,
            viewAddressEmpty = binding.viewAddressEmpty,
            viewAddress2 = binding.viewAddress2,
            viewAddress3 = binding.viewAddress3,
            viewFormContainer = binding.viewFormContainer,
            recyclerView = binding.recyclerView,
            tvClearAddress = binding.tvClearAddress,
            tvAddress2 = binding.tvAddress2,
            tvAddressEmptyAdd = binding.tvAddressEmptyAdd,
        ).apply {
            init()
            // Toolbar clicks are routed through the activity's own `bindClickEvent`, so they reach
            // `onSingleClick` below.
            bindClickEvents({ bindClickEvent(it) }, binding.toolbar)
        }

        initInput()
        bindClickEvent(binding.tvCancel)
        bindClickEvent(binding.tvOk)
    }

    override fun initData() {
        binding.inputTitle.setContent(mData.receiptTitle)
        binding.inputPeople.setContent(mData.receiptName)
        binding.inputPhone1.setContent(mData.receiptMobile)
        // The helper receives province, city, area and detail separately and decides how the
        // address views are shown.
        addressInputHelper.loadAddress(mData.receiptProvince, mData.receiptCity, mData.receiptArea, mData.receiptDetailAddr)
        binding.switchDef.setChecked(StringUtil.isTrue(mData.defaultType))
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        // The helper sees every click first. A true result means it consumed the click, and the
        // activity's own handling is skipped.
        if (addressInputHelper.onSingleClick(v)) {
            return
        }
        when (v.id) {
            R.id.tv_ok -> {
                KeyboardUtil.hideKeyboard(this)
                doSave()
            }

            // Despite its id, this button deletes the record. The request is sent only after the
            // user confirms in the dialog.
            R.id.tv_cancel -> {
                showDialog(
                    DialogBuilder().setTitle("提示")
                        .setMessage("确认删除该地址信息吗？")
                        .setGravity(Gravity.CENTER)
                        .setOKTextColor("确认", R.color.text_red).setOkListener { di, _ ->
                            di.dismiss()
                            getViewModel()?.delReceipt(ReqDelReceipt(mData.id))
                        })
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the contact picker launched with `REQUEST_PHONE` is
        // handled. Cancelled picks and other request codes are ignored.
        if (RESULT_OK == resultCode && requestCode == REQUEST_PHONE) {
            data?.let {
                // The array is read as [0] = contact name and [1] = phone number. A null result
                // shows an error toast instead.
                val phoneNo = it.data?.getPhoneContacts(this)
                if (phoneNo != null) {
                    binding.inputPeople.setContent(phoneNo[0])
                    binding.inputPhone1.setContent(StringUtil.formatPhoneNum(phoneNo[1]))
                } else {
                    showDialogToast("获取联系人信息失败！")
                }
            }
        }
    }

    private fun initInput() {
        binding.inputTitle.setMaxLength(30)
        binding.inputPeople.apply {
            setMaxLength(30)
            setRightImg(R.drawable.base_mail_blue)
            setListener(object : InputViewEdit.Listener() {
                override fun onTextChanged(viewId: Int, view: InputViewEdit, text: String) {

                }

                // The right-hand icon on the name field starts the contact-permission flow. The
                // picker opens only once permission is held.
                override fun onClickRightImg(viewId: Int, view: InputViewEdit) {
                    super.onClickRightImg(viewId, view)
                    CheckSelfPermissionDialog.contactsPermissionDialog(
                        this@DeliverReceiptEditActivity,
                        object : PermissionCallBack() {
                            override fun onHasPermission() {
                                // pick a contact; the result comes back in onActivityResult
                                val pickIntent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
                                startActivityForResult(pickIntent, REQUEST_PHONE)
                            }
                        }
                    )

                }
            })
        }

        // Only the phone field gets a phone keypad. Its content is still validated separately in
        // `doCheck`.
        binding.inputPhone1.setInputType(InputType.TYPE_CLASS_PHONE)
    }

    private fun doSave() {
        if (!doCheck()) {
            return
        }
        // Passing local validation does not save yet. It triggers the server address check, whose
        // success or fail callback decides whether `doReq` runs.
        checkConsignorAddress()
    }

    private fun checkConsignorAddress() {
        // The X coordinate is sent as latitude and Y as longitude. With no address data both
        // become "0.0", and the check still goes out.
        val latitue = (addressInputHelper.addressData?.consCoordinateX ?: 0.0).toString()
        val longitude = (addressInputHelper.addressData?.consCoordinateY ?: 0.0).toString()
        val address = addressInputHelper.addressContent
        val req = ReqCheckConsignorAddress(latitue, longitude, address)
        getViewModel()?.checkConsignorAddress(req)
    }


    /**
     * 检查必填项
     */
    private fun doCheck(): Boolean {
        // Checks run in this order and stop at the first failure with a toast. For example, an
        // empty title hides a bad phone number until the title is filled. `true` is returned only
        // when every check passes.
        if (binding.inputTitle.content.isEmpty()) {
            showDialogToast("请输入回单标签")
        } else if (binding.inputPeople.content.isEmpty()) {
            showDialogToast("请输入收件人姓名")
        } else if (binding.inputPhone1.content.isEmpty()) {
            showDialogToast("请输入收件人联系电话")
        } else if (!StringUtils.checkContact(binding.inputPhone1.content)) {
            showDialogToast("请输入正确的电话号码")
            // 校验收货人地址
        } else if (addressInputHelper.hasAreaSelected.not()) {
            showDialogToast("请输入收件区域")
        } else if (addressInputHelper.addressContent.isEmpty()) {
            showDialogToast("请输入详细地址")
        } else if (StringUtils.containsInvalidAddressCharacters(addressInputHelper.addressContent)) {
            showDialogToast("详细地址不支持输入特殊符号！")
        } else {
            return true
        }
        return false
    }

    private fun doReq() {

        // When `checkAreaCode()` gives no city, or addressData is null, a fixed city label is
        // used. Otherwise the city from a second `checkAreaCode()` call is used.
        val cityName =  addressInputHelper.addressData?.checkAreaCode()?.consCity.let { ls->
            if (ls.isNullOrEmpty()) "市辖区" else addressInputHelper.addressData?.checkAreaCode()?.consCity ?: ""
        }

        val provinceName = addressInputHelper.addressData?.checkAreaCode()?.consProvince ?: ""
        val areaName = addressInputHelper.addressData?.checkAreaCode()?.consArea ?: ""

        // If `isSpecialCitySave` returns a result, each of its non-null fields replaces the
        // matching name. For example, a null district keeps `areaName`.
        val adresssSave = isSpecialCitySave(provinceName, cityName, areaName)

        // Argument order is sub-user id, record id, name, phone, province, city, district, detail,
        // default flag and title. The default flag is "1" when the switch is on and "2" when it is
        // off.
        val req = ReqEditReceipt(
            SubUserAuthUtils.getSubUserId(),
            mData.id,
            binding.inputPeople.content,
            binding.inputPhone1.content,
            adresssSave?.province ?: provinceName,
            adresssSave?.city ?: cityName,
            adresssSave?.district ?: areaName,
            addressInputHelper.addressContent,
            if (binding.switchDef.isChecked) "1" else "2",
            binding.inputTitle.content
        )
        getViewModel()?.editReceipt(req)
    }

    @LiveDataMatch
    fun onEditSuccess(req: ReqEditReceipt) {
        // The launching intent is reused as the result. Its JSON extra is overwritten with the
        // record rebuilt from the request just sent.
        intent.putExtra(EXTRA_DATA_JSON, JsonUtil.toJson(req.toDeliverReceiptData()))
        intent.putExtra(EXTRA_FLAG, FLAG_EDIT)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    @LiveDataMatch
    fun onCheckConsignorAddressSuccess() {
        // Content flagged by `checkSpecialCharacter` asks for confirmation. The button set as
        // cancel is labelled as save and calls `doReq`, while the OK button only dismisses.
        if (StringUtils.checkSpecialCharacter(addressInputHelper.addressContent)) {
            val builder = DialogBuilder()
            builder.setTitle("提示")
            builder.setMessage("请核实具体收件地址信息。")
            builder.setCancelText("保存")
            builder.setOKText("取消")
            builder.setOkListener { di, _ -> di.dismiss() }
            builder.setCancelListener { di, _ ->
                di.dismiss()
                doReq()
            }
            showDialog(builder)
        } else {
            // Addresses without those characters are saved straight away, with no dialog.
            doReq()
        }
    }

    @LiveDataMatch
    fun onCheckConsignorAddressFail(data: ResultData) {
        // Only result code "1111" offers the same save-anyway dialog, using the server message or
        // a fixed fallback. Any other failure only shows its message.
        if (TextUtils.equals(data.resultCode, "1111")) {
            val builder = DialogBuilder()
            builder.setTitle("提示")
            builder.setMessage(data.resultMsg ?: "请核实具体收件地址信息。")
            builder.setCancelText("保存")
            builder.setOKText("取消")
            builder.setOkListener { di, _ -> di.dismiss() }
            builder.setCancelListener { di, _ ->
                di.dismiss()
                doReq()
            }
            showDialog(builder)
        } else {
            showDialogToast(data.resultMsg)
        }
    }

    @LiveDataMatch
    fun onDelSuccess() {
        // After a delete only the receipt title is returned; every other field of the data is
        // empty.
        intent.putExtra(
            EXTRA_DATA_JSON, JsonUtil.toJson(
                DeliverReceiptData(receiptTitle = binding.inputTitle.content)
            )
        )
        // `FLAG_DELETE` tells the caller to treat the title-only record as removed rather than
        // updated.
        intent.putExtra(EXTRA_FLAG, FLAG_DELETE)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    /**
     * The two flags, 1 and 2, are what `obtainFlag` reports back. It returns 0 when the result
     * intent is null or carries no flag.
     */
    companion object {

        const val FLAG_EDIT = 1

        const val FLAG_DELETE = 2

        private const val EXTRA_FLAG = "extra_flag"

        private const val EXTRA_DATA_JSON = "extra_data_json"

        @JvmStatic
        fun obtainFlag(intent: Intent?) = intent?.getIntExtra(EXTRA_FLAG, 0) ?: 0

        @JvmStatic
        fun obtainData(intent: Intent?) = JsonUtil.toJsonObject(
            intent?.getStringExtra(EXTRA_DATA_JSON),
            DeliverReceiptData::class.java
        ) ?: DeliverReceiptData()

        /**
         * The default request code of -1 launches without expecting a result, so callers that need
         * the edit or delete outcome must pass a non-negative code.
         */
        @JvmStatic
        @JvmOverloads
        fun start(activity: Activity, data: DeliverReceiptData, requestCode: Int = -1) {
            val intent = Intent(activity, DeliverReceiptEditActivity::class.java)
            intent.putExtra(EXTRA_DATA_JSON, JsonUtil.toJson(data))
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Matched in `onActivityResult` to recognise returns from the contact picker started in
         * `initInput`.
         */
        private const val REQUEST_PHONE = 66
    }

}
