/*
 * Collects a breach application for one order and submits it through a chain of server checks. The
 * application is built up in the shared addBreach request: the loaded party data (breachUserName),
 * the selected side, the chosen breach type and the form fields all write into it. Submitting
 * first validates the form. When the own side is selected, the account balance is checked, then
 * whether a breach is already being handled, then whether the order is being changed. Only after
 * that is addViolate called. The view model's answers come back through the
 * LiveDataMatch-annotated handlers, so the breach type picker stays inert until
 * onBreachUserNameSuccess has stored the party data.
 */
package com.zalravo.cargo_owner.order.violate

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.libcomm.utils.EmojiAndSpecialCharInputFilter
import com.zalravo.cargo_owner.libcomm.widget.CheckSelfPermissionDialog
import com.zalravo.cargo_owner.order.OrderConsultDialogNew
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.model.WaybillModel
import com.zalravo.cargo_owner.order.violate.model.OrderViolateListModel
import com.zalravo.cargo_owner.order.violate.req.EBreachUserName
import com.zalravo.cargo_owner.order.violate.req.EViolateType
import com.zalravo.cargo_owner.order.violate.req.ReqAddBreach
import com.zalravo.cargo_owner.order.violate.req.ReqCheckAccountBalance
import com.zalravo.cargo_owner.order.violate.req.ReqCheckHandleConsultation
import com.zalravo.cargo_owner.order.violate.req.ReqCheckOrderChangeInfo
import com.zalravo.cargo_owner.order.violate.req.RspAddBreach
import com.zalravo.cargo_owner.order.violate.req.RspCheckAccountBalance
import com.zalravo.cargo_owner.order.violate.req.RspCheckHandleConsultation
import com.zalravo.cargo_owner.order.violate.req.RspCheckOrderChangeInfo
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.data.entity.EProcessFile
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.dialog.MenuDialogV1
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewClick
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 违约申请
 */
class OrderViolateAddTMSActivity : BaseActivity<OrderViolateListModel>() {
    /**
     * Request object that accumulates every form value until submission; party switches, type
     * selection and the apply-type switch all overwrite its fields in place.
     */
    val addBreach = ReqAddBreach()

    /**
     * Mode taken from the party data response; "1" or "2" shows the deposit section, and the value
     * is forwarded with every check and submit request.
     */
    private var modeType: String? = null

    /**
     * Party data from queryBreachUserName; stays null until onBreachUserNameSuccess runs, and the
     * type picker and deposit logic read it.
     */
    private var breachUserName: EBreachUserName? = null

    /**
     * Falls back to an empty string when the launching intent carries no order id, so later
     * requests receive "" rather than null.
     */
    private val orderId: String by lazy<String> {
        intent.getStringExtra(ORDER_ID) ?: ""
    }

    /** 当前选择的违约类型对象 */
    private var selectViolateType: EViolateType? = null

    companion object {
        const val ORDER_ID = "orderId"

        /**
         * Only orderId is placed in the intent; the caller receives RESULT_OK through requestCode
         * after a successful submission.
         */
        @JvmStatic
        fun startContentUI(
            context: Activity,
            orderId: String?,
            checkStop: Boolean,
            specifyFlag: String?,
            goodsSource: String?,
            requestCode: Int
        ) {
            val intent = Intent(context, OrderViolateAddTMSActivity::class.java)
            intent.putExtra(ORDER_ID, orderId)
            context.startActivityForResult(intent, requestCode)
        }
    }

    override fun getLayout(): Int {
        return R.layout.order_violate_add_tms_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {
        initView()
    }

    override fun initData() {

    }

    private fun initView() {
        // Choosing the own side resets the breach party to the logged-in user and clears any
        // chosen breach type via showViolateType.
        val viewClick = View.OnClickListener {
            showViolateType(true)
            showDepositFlowDirection(true)
        }
        findViewById<View>(R.id.iv_my).setOnClickListener(viewClick)
        findViewById<View>(R.id.rb_my).setOnClickListener(viewClick)

        // Choosing the other side copies the counterparty from breachUserName into addBreach,
        // again clearing the chosen type.
        val viewClickTa = View.OnClickListener {
            showViolateType(false)
            showDepositFlowDirection(false)
        }
        findViewById<View>(R.id.iv_ta).setOnClickListener(viewClickTa)
        findViewById<View>(R.id.rb_ta).setOnClickListener(viewClickTa)


        // Caps the reason at 200 characters and rejects emoji and special characters; the counter
        // below mirrors that limit.
        findViewById<EditText>(R.id.ed_reasonDescription).filters = arrayOf(
            InputFilter.LengthFilter(200),
            EmojiAndSpecialCharInputFilter()
        )
        putDisposable(
            RxTextView.textChanges(findViewById(R.id.ed_reasonDescription))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Shows the live length against the cap, e.g. 37 typed characters display as
                    // "37/200".
                    findViewById<TextView>(R.id.tv_reasonDescription_size).text =
                        "${it.length}/200"
                }
        )

        //补充说明
        findViewById<EditText>(R.id.ed_description).filters = arrayOf(
            InputFilter.LengthFilter(200),
            EmojiAndSpecialCharInputFilter()
        )
        putDisposable(
            RxTextView.textChanges(findViewById(R.id.ed_description))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    findViewById<TextView>(R.id.tv_more_size).text = "${it.length}/200"
                }
        )
        // throttleFirst drops further taps within one second of the first, so a double tap cannot
        // start the check-and-submit chain twice.
        putDisposable(
            RxView.clicks(findViewById(R.id.btn_commit))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // breachUserId is filled by showViolateType or onBreachUserNameSuccess, so it
                    // is empty only when neither side could supply a user.
                    if (addBreach.breachUserId.isNullOrEmpty()) {
                        showDialogToast("违约方不能为空")
                        return@subscribe
                    }
                    if (selectViolateType == null) {
                        showDialogToast("请选择违约类型")
                        return@subscribe
                    }
                    // A check value of 3 is treated as no application type chosen, the same as an
                    // empty isStop.
                    if (addBreach.isStop.isNullOrEmpty() || findViewById<InputViewCheckV2>(R.id.check_isStop).check == 3) {
                        val builder = DialogBuilder()
                        builder.setTitle("提示")
                        builder.setMessage("请选择【申请类型】")
                        builder.setHideCancel(true)
                        builder.setOKText("知道了")
                        showDialog(builder)
                        return@subscribe
                    }
                    addBreach.breachMoney = "0"
                    addBreach.remark = findViewById<EditText>(R.id.ed_description).text.toString()
                    addBreach.modeType = modeType
                    // Uploaded image paths are joined with commas and the trailing comma is cut
                    // off, e.g. "a" and "b" become "a,b,", which becomes "a,b".
                    val selectUrl = findViewById<ImageSelectProgressView>(R.id.image_select_view).dataList
                    if (selectUrl.isNotEmpty()) {
                        val builder = StringBuilder(100)
                        selectUrl.forEach {
                            builder.append(it.imagUrl)
                            builder.append(",")
                        }
                        addBreach.fileIds = builder.substring(0, builder.length - 1)
                    }

                    // Deposit fields are sent only while the deposit section is visible, which
                    // onBreachUserNameSuccess ties to modeType "1" or "2".
                    if (findViewById<LinearLayout>(R.id.ly_depositAmount).visibility == View.VISIBLE) {
                        addBreach.depositAmount = breachUserName?.person?.depositAmount ?: "0"
                        addBreach.depositType = breachUserName?.person?.depositType ?: ""
                        // No flow direction is sent for a free deposit (type "3" or amount 0);
                        // otherwise the first option maps to "1" and any other choice to "2".
                        addBreach.depositFlowDirection =
                            if (isFreeDingjin()) null
                            else if (findViewById<InputViewCheckV2>(R.id.check_depositFlowDirection).check == 1) "1" else "2"
                    }

                    // The reason text is sent only when the section is visible, which happens only
                    // for the "其他" or "其它" breach type.
                    if (findViewById<LinearLayout>(R.id.ly_reasonDescription).visibility == View.VISIBLE) {
                        addBreach.reasonDescription =
                            findViewById<EditText>(R.id.ed_reasonDescription).text.toString()
                    }
                    // When the counterparty is the breaching side, the balance check is skipped
                    // and the flow goes straight to the in-progress check.
                    if (findViewById<RadioButton>(R.id.rb_ta).isChecked) {
                        checkHandleConsultation()//检查是否在处理中
                    } else {
                        // The balance check uses the own side's policy amounts and modeType; the
                        // response drives whether a confirmation is needed before continuing.
                        getViewModel(BaseViewModel::class.java).execute(
                            ReqCheckAccountBalance(
                                addBreach.breachMoney,
                                addBreach.breachPolicyMoney,
                                breachUserName?.person?.freightLossPolicyMoney,
                                addBreach.isStop,
                                orderId,
                                breachUserName?.person?.personalAccidentPolicyMoney, modeType
                            )
                        ) { rsp ->
                            runOnUiThread {
                                // An insufficient balance does not block the flow: it shows the
                                // server's message, and only OK continues to
                                // checkHandleConsultation. A failed request just shows its
                                // message.
                                if (rsp.success()) {
                                    if (StringUtil.isTrue(rsp.data?.insufficientFlag)) {
                                        val dialogBuilder = DialogBuilder()
                                        dialogBuilder.setTitle("温馨提示")
                                        dialogBuilder.setMessage(rsp.data?.resultMsg)
                                        dialogBuilder.setGravity(Gravity.CENTER)
                                        dialogBuilder.setHideCancel(false)
                                        dialogBuilder.setOkListener { dialog, which ->
                                            dialog?.dismiss()
                                            checkHandleConsultation()//检查是否在处理中
                                        }
                                        dialogBuilder.setOKText("确定")
                                        showDialog(dialogBuilder)
                                    } else {
                                        checkHandleConsultation()//检查是否在处理中
                                    }
                                } else {
                                    showToast(rsp.msg)
                                }
                            }
                        }
                    }
                }
        )

        //是否仅退保费
        findViewById<InputViewCheckV2>(R.id.check_isStop).tvTitle.typeface = Typeface.DEFAULT_BOLD
        // Switching between the two application types changes which type list getViolateTypes
        // returns, so the current type choice is cleared.
        findViewById<InputViewCheckV2>(R.id.check_isStop).setListener(object :
            InputViewCheckV2.Listener() {
            override fun onClickCheck(
                viewId: Int,
                view: InputViewCheckV2,
                check: Int,
                radioStr: String
            ): Boolean {
                when (check) {
                    1 -> addBreach.isStop = "1"
                    2 -> addBreach.isStop = "0"
                }
                clearViolateTypeSelection()
                return true
            }
        })

        findViewById<InputViewClick>(R.id.view_type).tvTitle.typeface = Typeface.DEFAULT_BOLD
        findViewById<InputViewClick>(R.id.view_type).setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, inputViewClick: InputViewClick, s: String) {
                // Does nothing until party data has arrived; the picker lists come from
                // breachUserName.
                if (breachUserName == null) return
                val dataTypes = getViolateTypes() ?: return
                MenuDialogV1.instance(dataTypes)
                    .setClick { dataValue, pos ->
                        selectViolateType = dataValue
                        addBreach.breachTypeId = dataValue.id
                        addBreach.breachTypeName = dataValue.value
                        addBreach.breachMoney = dataValue.memo
                        findViewById<InputViewClick>(R.id.view_type).setContent(dataValue.value ?: "")
                        //仅“其他/其它”时显示违约原因
                        findViewById<LinearLayout>(R.id.ly_reasonDescription).visibility =
                            if (TextUtils.equals("其他", dataValue.value) || TextUtils.equals("其它", dataValue.value)) View.VISIBLE
                            else View.GONE
                    }.show(this@OrderViolateAddTMSActivity)
            }
        })

        // Image slots are filled via the selector and uploaded through the view model. Progress
        // and results are reported back to this view by file path.
        findViewById<ImageSelectProgressView>(R.id.image_select_view).setOnItemSelectListener(object :
            ImageSelectProgressView.OnItemSelectListener {
            override fun onSelectImageClick(maxSize: Int) {
                // Camera permission is requested first, then album access, and the selector opens
                // only when both are granted; 1002 is the request code that onActivityResult
                // matches.
                CheckSelfPermissionDialog.cameraPermissionDialog(
                    this@OrderViolateAddTMSActivity,
                    object : PermissionCallBack() {
                        override fun onHasPermission() {
                            PermissionUtil.openAlbum(
                                this@OrderViolateAddTMSActivity,
                                object : PermissionCallBack() {
                                    override fun onHasPermission() {
                                        ImageSelector.open(this@OrderViolateAddTMSActivity, maxSize, true, 1002)
                                    }
                                }
                            )
                        }
                    }
                )
            }

            // Stored image paths are relative values, so each is turned into a full URL with
            // HttpConfig.getUrlImage before preview.
            override fun onLookImageClick(eProcessFiles: List<EProcessFile>, index: Int) {
                val eImages: MutableList<EImage> = ArrayList(eProcessFiles.size)
                for (item in eProcessFiles) {
                    val image = EImage()
                    image.netUrl = HttpConfig.getUrlImage(item.imagUrl)
                    eImages.add(image)
                }
                ImagePreviewActivity.start(this@OrderViolateAddTMSActivity, eImages, index)
            }

            override fun onUpImageClick(filePath: String) {

            }

            // Deletion happens only after confirmation and uses the index of the tapped item, not
            // the dialog's button index.
            override fun onDelateClick(index: Int) {
                val builder = DialogBuilder()
                builder.setMessage("确定删除当前图片吗？")
                builder.setOkListener { dialog, index1 ->
                    dialog.dismiss()
                    findViewById<ImageSelectProgressView>(R.id.image_select_view).deleteImage(index)
                }
                showDialog(builder)
            }

        })

        // The order id is set once here; the party query's result arrives in
        // onBreachUserNameSuccess.
        addBreach.orderId = orderId
        viewModel.queryBreachUserName(orderId)
        // The consult dialog opens only when a login exists, using consult type "3" and the
        // counterparty's mobile number, or "" if it is unknown.
        findViewById<AppToolber>(R.id.appToolber).setRightOnClickListener {
            CommServer.getUserServer().login?.let {
                getConsultDialog(
                    it.mobile,
                    orderId,
                    it.userId,
                    "3",
                    breachUserName?.person?.breachUserMobile ?: ""
                ).show(this)
            }
        }
    }

    /**
     * Asks whether a breach for this order is already being handled. If so, the user must confirm
     * before doReq; otherwise doReq runs at once. A failed request stops the flow with a toast.
     */
    private fun checkHandleConsultation() {
        getViewModel(BaseViewModel::class.java).execute(
            ReqCheckHandleConsultation(orderId, modeType)
        ) { rsp ->
            runOnUiThread {
                if (rsp.success()) {
                    if (rsp.data?.flag == true) {
                        val builder = DialogBuilder()
                        builder.setTitle("温馨提示")
                        builder.setMessage("该运单平台已在违约处理中，是否仍要发起违约申请？")
                        builder.setGravity(Gravity.CENTER)
                        builder.setCancelText("暂不发起")
                        builder.setOKText("仍要发起")
                        builder.setOkListener { dialog, index ->
                            dialog.dismiss()
                            doReq()
                        }
                        showDialog(builder)
                    } else {
                        doReq()
                    }
                } else {
                    showToast(rsp.msg)
                }
            }
        }
    }

    /**
     * Passes isStop as a boolean ("1" is true) so the server can report whether the order is under
     * change; the answer comes back in checkOrderChangeInfoSuccess.
     */
    private fun doReq() {
        viewModel.checkOrderChangeInfo(
            ReqCheckOrderChangeInfo(
                orderId,
                StringUtil.isTrue(addBreach.isStop),
                modeType
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Marks the picked files as uploading before upFile starts, so onFileSuccess and
            // onFileFailure can find them by absolute path.
            1002 -> if (Activity.RESULT_OK == resultCode) {
                val result = ImageSelector.obtainPathResult(data)
                findViewById<ImageSelectProgressView>(R.id.image_select_view).onUpLoadStart(result)
                viewModel.upFile(result)
            }
        }
    }

    /**
     * Last gate before submission. Flag "1" blocks with a message only. Flag "2" warns and submits
     * on OK. Any other flag submits at once. A null response does nothing.
     */
    @LiveDataMatch(tag = "判断该订单是否在变更中")
    fun checkOrderChangeInfoSuccess(rsp: RspCheckOrderChangeInfo?) {
        if (rsp != null) {
            when (rsp.flag) {
                "1" -> {
                    val builder = DialogBuilder()
                    builder.setMessage("运单承运人变更中，无法发起违约申请。")
                    builder.setHideCancel(true)
                    builder.setOKTextListener(
                        "确定"
                    ) { dialog, which -> dialog.dismiss() }
                    showDialog(builder)
                }

                "2" -> {
                    val builderTwo = DialogBuilder()
                    builderTwo.setMessage("运单信息变更中，运单取消后将无法变更运单信息！")
                    builderTwo.setTitle("提示")
                    builderTwo.setOKText("确定")
                        .setOkListener { dialog, which ->
                            dialog.dismiss()
                            //提交数据
                            getViewModel(OrderViolateListModel::class.java).addViolate(addBreach)
                        }
                    showDialog(builderTwo)
                }

                else -> {
                    getViewModel(OrderViolateListModel::class.java).addViolate(addBreach)//直接提交信息
                }
            }
        }
    }

    /**
     * Matches the uploaded file by absolute path and stores its server path, which the submit
     * button later joins into fileIds.
     */
    @LiveDataMatch(tag = "上传文件成功")
    fun onFileSuccess(file: File, uploadFileUrl: String?) {
        findViewById<ImageSelectProgressView>(R.id.image_select_view).onUpLoadFileSuccess(
            file.absolutePath,
            uploadFileUrl
        )
    }

    /**
     * Marks the slot with that path as failed so it is not treated as uploaded.
     */
    @LiveDataMatch(tag = "上传文件失败")
    fun onFileFailure(file: File, error: String?) {
        findViewById<ImageSelectProgressView>(R.id.image_select_view).onUpLoadFileError(file.absolutePath)
    }


    /**
     * Copies the counterparty into addBreach, but the following showViolateType(true) replaces
     * those fields with the logged-in user when a login exists, so the form starts on the own
     * side.
     */
    @LiveDataMatch(tag = "违约方名称")
    fun onBreachUserNameSuccess(breachUserName: EBreachUserName?) {
        if (breachUserName == null) return
        this.breachUserName = breachUserName

        addBreach.breachUserId = breachUserName.person?.breachUserId
        addBreach.breachUserName = breachUserName.person?.breachUserName
        addBreach.breachType = breachUserName.person?.breachType
        addBreach.breachPolicyMoney = breachUserName.person?.breachPolicyMoney
        showViolateType(true)

        //modeType 为1或者2时显示保证金
        modeType = breachUserName.modeType
        // Unparseable or missing amounts count as 0.0, e.g. "abc" shows "0元".
        val depositAmount =
            breachUserName.person?.depositAmount?.toDoubleOrNull() ?: 0.0
        val showDeposit = TextUtils.equals(
            modeType,
            "1"
        ) || TextUtils.equals(
            modeType,
            "2"
        )
        findViewById<LinearLayout>(R.id.ly_depositAmount).visibility =
            if (showDeposit) View.VISIBLE else View.GONE
        findViewById<InputViewClick>(R.id.view_depositAmount).setContent(
            if (depositAmount > 0) {
                // A positive amount is shown with a refundability suffix, e.g. "200" with type "2"
                // displays "200元(不可退)", and with any other type "200元(可退)".
                breachUserName.person?.depositAmount + (if (TextUtils.equals(
                        "2",
                        breachUserName.person?.depositType
                    )
                ) "元(不可退)" else "元(可退)")
            } else {
                "0元"
            }
        )
        if (showDeposit) {
            showDepositFlowDirection(true)
        }
        updateApplyTypeView()
    }

    /**
     * True when there is a positive deposit or the deposit type is "1" or "2"; false when party
     * data is missing.
     */
    private fun canShowRefundDeposit(): Boolean {
        val person = breachUserName?.person ?: return false
        val depositAmount = person.depositAmount?.toDoubleOrNull() ?: 0.0
        return depositAmount > 0 || TextUtils.equals("1", person.depositType) || TextUtils.equals("2", person.depositType)
    }

    /**
     * With a refundable deposit, both options stay selectable and isStop follows the current
     * choice, defaulting to the first option. Otherwise the control is locked on the first option
     * with isStop "1".
     */
    private fun updateApplyTypeView() {
        if (canShowRefundDeposit()) {
            findViewById<InputViewCheckV2>(R.id.check_isStop).imgRight.visibility = View.VISIBLE
            findViewById<InputViewCheckV2>(R.id.check_isStop).tvRight.visibility = View.VISIBLE
            findViewById<InputViewCheckV2>(R.id.check_isStop).setCanClick(true)
            if (findViewById<InputViewCheckV2>(R.id.check_isStop).check == 3) {
                findViewById<InputViewCheckV2>(R.id.check_isStop).check = 1
                addBreach.isStop = "1"
            } else if (findViewById<InputViewCheckV2>(R.id.check_isStop).check == 1) {
                addBreach.isStop = "1"
            } else if (findViewById<InputViewCheckV2>(R.id.check_isStop).check == 2) {
                addBreach.isStop = "0"
            }
        } else {
            findViewById<InputViewCheckV2>(R.id.check_isStop).imgRight.visibility = View.GONE
            findViewById<InputViewCheckV2>(R.id.check_isStop).tvRight.visibility = View.GONE
            findViewById<InputViewCheckV2>(R.id.check_isStop).check = 1
            findViewById<InputViewCheckV2>(R.id.check_isStop).setCanClick(false)
            addBreach.isStop = "1"
        }
    }

    //有保证金类型且保证金金额大于0时显示保证金去向，默认选中第2项
    private fun showDepositFlowDirection(me: Boolean) {
        // Shows the direction choice only for a non-empty deposit type with an amount above zero,
        // and always resets the selection to the second option.
        val dingjin = breachUserName?.person
        val depositAmount =
            dingjin?.depositAmount?.toDoubleOrNull() ?: 0.0
        val visible = !TextUtils.isEmpty(dingjin?.depositType) && depositAmount > 0.0
        findViewById<InputViewCheckV2>(R.id.check_depositFlowDirection).visibility =
            if (visible) View.VISIBLE else View.GONE

        findViewById<InputViewCheckV2>(R.id.check_depositFlowDirection).check = 2
    }

    /**
     * A deposit counts as free when its type is "3" or its amount parses to 0 or fails to parse.
     */
    private fun isFreeDingjin(): Boolean {
        val dingjin = breachUserName?.person
        val depositAmount =
            dingjin?.depositAmount?.toDoubleOrNull() ?: 0.0
        return TextUtils.equals("3", dingjin?.depositType) || depositAmount == 0.0
    }

    /**
     * Picks one of four lists from the selected side and whether the second application option is
     * checked, e.g. other side plus second option gives typeDeposit.
     */
    private fun getViolateTypes(): List<EViolateType>? {
        val breachUserName = breachUserName ?: return null
        val deposit = (findViewById<InputViewCheckV2>(R.id.check_isStop).check
                == 2)//是仅退保费
        /**
        对方->`type`
        本方->`typeOwner`
        typeOwnerDeposit:本方仅退保费时的类型列表->`typeOwnerDeposit`
        typeDeposit:对方仅退保费时的类型列表->`typeDeposit`
         */
        return if (findViewById<RadioButton>(R.id.rb_ta).isChecked) {
            if (deposit) breachUserName.typeDeposit else breachUserName.type
        } else {
            if (deposit) breachUserName.typeOwnerDeposit else breachUserName.typeOwner
        }
    }

    /**
     * Resets every field the type picker sets and hides the reason section, so a submit after a
     * side or apply-type change fails the type check until a new type is picked.
     */
    private fun clearViolateTypeSelection() {
        selectViolateType = null
        addBreach.breachTypeId = ""
        addBreach.breachTypeName = ""
        addBreach.breachMoney = ""
        findViewById<InputViewClick>(R.id.view_type).setContent("")
        findViewById<LinearLayout>(R.id.ly_reasonDescription).visibility = View.GONE
    }

    /**
     * 显示申请，还是被申请
     *
     * @param me
     */
    private fun showViolateType(me: Boolean) {
        // Toggles the two side indicators and copies the chosen party's identity and policy amount
        // into addBreach. The own side uses the login and carrierPolicyMoney; the other side uses
        // the person from breachUserName.
        val user = breachUserName?.person
        if (me) {
            findViewById<ImageView>(R.id.iv_my).setBackgroundResource(R.drawable.order_violate_me)
            findViewById<RadioButton>(R.id.rb_my).isChecked = true
            findViewById<TextView>(R.id.tv_my).setTextColor(
                Color.parseColor(
                    "#ff5086fc"
                )
            )
            findViewById<ImageView>(R.id.iv_ta).setBackgroundResource(R.drawable.order_violate_ta_un)
            findViewById<RadioButton>(R.id.rb_ta).isChecked = false
            findViewById<TextView>(R.id.tv_ta).setTextColor(
                Color.parseColor(
                    "#ff666666"
                )
            )

            CommServer.getUserServer().login?.let {
                findViewById<TextView>(R.id.tv_name).text = it.memberName
                addBreach.breachUserId = it.userId
                addBreach.breachUserName = it.memberName
                addBreach.breachType = it.userType
                addBreach.breachUserType = it.userType
            }

            if (user != null) {
                addBreach.breachPolicyMoney = user.carrierPolicyMoney
            }
        } else {
            findViewById<ImageView>(R.id.iv_my).setBackgroundResource(R.drawable.order_violate_me_un)
            findViewById<RadioButton>(R.id.rb_my).isChecked = false
            findViewById<TextView>(R.id.tv_my).setTextColor(
                Color.parseColor(
                    "#ff666666"
                )
            )
            findViewById<ImageView>(R.id.iv_ta).setBackgroundResource(R.drawable.order_violate_ta)
            findViewById<RadioButton>(R.id.rb_ta).isChecked = true
            findViewById<TextView>(R.id.tv_ta).setTextColor(
                Color.parseColor(
                    "#ff5086fc"
                )
            )
            user?.let {
                findViewById<TextView>(R.id.tv_name).text = it.breachUserName
                addBreach.breachUserId = it.breachUserId
                addBreach.breachUserName = it.breachUserName
                addBreach.breachType = it.breachType
                addBreach.breachUserType = it.breachType
                addBreach.breachPolicyMoney = it.breachPolicyMoney
            }
        }
        // 清空已经选择的违约具体类型
        clearViolateTypeSelection()
    }

    /**
     * The result is set before any dialog, so the caller gets RESULT_OK even if the screen stays
     * open while the message shows. specifyFlag "1" shows resultMsg and finishes from the dialog's
     * cancel listener.
     */
    @LiveDataMatch(tag = "新增违约成功")
    fun onAddViolateSuccess(rspAddBreach: RspAddBreach?) {
        setResult(Activity.RESULT_OK)
        if (rspAddBreach != null && TextUtils.equals("1", rspAddBreach.specifyFlag)) {
            val dialogBuilder = DialogBuilder()
            dialogBuilder.setMessage(rspAddBreach.resultMsg)
            dialogBuilder.setHideCancel(true)
            dialogBuilder.setTitle("温馨提示")
            dialogBuilder.setCancelText("我知道了")
            dialogBuilder.setCancelListener { dialog, which ->
                dialog.dismiss()
                finish()
            }
            showDialog(dialogBuilder)
        } else {
            finish()
        }
    }

    /**
     * Builds the consult dialog with the given local number. Changing the number rebuilds it
     * recursively with the new number, while the order, user, type and counterparty mobile stay
     * the same.
     */
    private fun getConsultDialog(
        localPhone: String,
        orderId: String,
        consignorUserId: String,
        consultType: String,
        consultMobile: String
    ): OrderConsultDialogNew {
        return OrderConsultDialogNew().apply {
            num = localPhone
            showChangeNum = false
            onCall = { mobile ->
                getViewModel(
                    WaybillModel::class.java
                ).callVirtualTelephone(orderId, mobile, consignorUserId, consultType, consultMobile)
            }
            onChangeNum = {
                OrderConsultDialog().setCommit { newPhone ->
                    getConsultDialog(
                        newPhone,
                        orderId,
                        consignorUserId,
                        consultType,
                        consultMobile
                    ).show(this@OrderViolateAddTMSActivity)
                }.show(this@OrderViolateAddTMSActivity)
            }
        }
    }

    /**
     * Dials the number returned by the virtual telephone request started from the consult dialog's
     * onCall.
     */
    @LiveDataMatch
    fun onCallVirtualTelephone(mobile: String?) {
        PhoneUtil.callPhone(this, mobile)
    }
}
