/*
 * Collects one carrier call-out record (carrier mobile, name and plate, despatch and deliver
 * areas, freight price, product name, expected loading time, remarks) and submits it through the
 * view model as either an add or an edit request. The field listeners write straight into the
 * shared request object mData, and submitData copies it into the outgoing request. When an edit
 * record arrives in the intent, initData echoes it into both the widgets and mData; otherwise it
 * pre-fills an address when exactly one is stored. Pasted text goes to a server-side parser, and
 * its result arrives later over an SSE connection that is acted on only while isWaitingParseResult
 * is set.
 */
package com.zalravo.cargo_owner.appointment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.appointment.dialog.PlateNumberSelectDialog
import com.zalravo.cargo_owner.appointment.dialog.ProCityAreSelectDialog
import com.zalravo.cargo_owner.appointment.dialog.ProductNameSelectDialog
import com.zalravo.cargo_owner.appointment.model.AppointmentGuideAddModel
import com.zalravo.cargo_owner.appointment.req.ConsignorAddressItem
import com.zalravo.cargo_owner.appointment.req.ReqAppointmentGuideAdd
import com.zalravo.cargo_owner.appointment.req.ReqAppointmentGuideEdit
import com.zalravo.cargo_owner.appointment.req.ReqCheckCarrierMobileRepeat
import com.zalravo.cargo_owner.appointment.req.ReqHaveUnfinishedOutCall
import com.zalravo.cargo_owner.appointment.req.ReqQueryConsignorAddressList
import com.zalravo.cargo_owner.appointment.req.RspAppointmentGuideData
import com.zalravo.cargo_owner.appointment.req.RspParseText
import com.zalravo.cargo_owner.appointment.req.RspParseTextSubmitData
import com.zalravo.cargo_owner.appointment.req.RspQueryCarrierName
import com.zalravo.cargo_owner.appointment.req.SseParseTextMessage
import com.zalravo.cargo_owner.appointment.req.VehicleInfo
import com.zalravo.cargo_owner.appointment.sse.SseManager
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderMainActivity
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsNormalDialog
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryCargoConsignorList
import com.zalravo.cargo_owner.deliver.bean.DeliverCargoNameData
import com.zalravo.comm.CommServer
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit
import kotlinx.android.synthetic.main.appointment_guide_add_activity.*

/**
 * 引导叫车新增界面
 */
class AppointmentGuideAddActivity : BaseActivity<AppointmentGuideAddModel>() {

    // Holds the intent extra key and the two start helpers. EXTRA_EDIT_DATA must carry a
    // Serializable RspAppointmentGuideData; bindView casts it with as?, so a missing extra or any
    // other type leaves the screen in add mode. Neither start helper puts that extra, so both open
    // add mode.
    companion object {

        // 编辑预约数据（传递给界面的序列化参数）
        const val EXTRA_EDIT_DATA = "extra_edit_data"

        private const val REQUEST_DESPATCH_AREA = 769
        private const val REQUEST_DELIVER_AREA = 770


        /**
         * 通过activity启动
         *
         * @param context
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AppointmentGuideAddActivity::class.java))
        }

        /**
         * 通过fragment启动
         *
         * @param fragment
         */
        fun start(fragment: Fragment) {
            // The Intent is built from fragment.context, but startActivity is called on the
            // fragment itself, so the launch goes through the fragment.
            fragment.startActivity(Intent(fragment.context, AppointmentGuideAddActivity::class.java))
        }
    }

    // 智能识别数据：每个字段对应界面中的一个输入控件
    data class SmartRecognitionData(
        var carrierMobile: String = "",     // (承运方联系号码)
        var carrierName: String = "",       // (承运方姓名)
        var carrierVehicleNum: String = "", // (承运方车牌)
        var despatchArea: String = "",      // (启运地)
        var deliverArea: String = "",       // (目的地)
        var freightPrice: String = "",      // (运价)
        var productName: String = "",       // (品名)
        var expectedLoadingTime: String = "" // 预计装货时间
    )

    // 请求参数
    val mData = ReqAppointmentGuideAdd()
    private var carrierQueryResult: RspQueryCarrierName? = null

    // 品名列表数据
    private var cargoNameList: List<DeliverCargoNameData> = emptyList()

    // 编辑模式相关属性
    private var isEditMode = false  // 是否为编辑模式
    // Non-null only when the intent carried EXTRA_EDIT_DATA. fillEditData reads every echoed field
    // from it, and submitData takes callOutGuideId from it for the edit request.
    private var mEditData: RspAppointmentGuideData? = null  // 编辑数据

    // 编辑模式下回显数据时，承运方手机号码达到11位不触发查询的标志变量
    private var isFirstTimeInEditMode = true

    // SSE连接管理器
    private val sseManager: SseManager by lazy { SseManager() }

    // SSE连接状态跟踪
    private var isWaitingParseResult = false

    override fun getLayout(): Int {
        return R.layout.appointment_guide_add_activity
    }

    // Decides edit mode from the intent, then sets the title and wires every input. initData
    // relies on isEditMode having been set here to choose between echoing edit data and querying
    // default addresses.
    override fun bindView(bundle: Bundle?) {
        // 检查编辑模式
        mEditData = intent.getSerializableExtra(EXTRA_EDIT_DATA) as? RspAppointmentGuideData
        // The as? cast turns a missing or wrongly typed extra into null, so the screen falls back
        // to add mode instead of throwing.
        isEditMode = mEditData != null


        // 设置标题栏
        setupToolbar()

        // 按钮初始化
        tvBtn.isEnabled = true
        // The button stays enabled at all times; validation happens inside submitData, which shows
        // a toast and stops when checkData returns a message.
        tvBtn.setOnClickListener {
            submitData()
        }

        // 初始化输入控件
        initInputViews()
    }

    // Opens the SSE stream first so a parse result can be received later. It then requests the
    // product-name list before edit data is echoed, sets up the two address hints, and finally
    // either fills edit data or queries default addresses.
    override fun initData() {
        // Every incoming message is routed to handleSseMessage, which drops it unless a parse task
        // was accepted. The connection stays open until onDestroy calls disconnect.
        sseManager.connect { message ->
            handleSseMessage(message)
        }


        // 品名要在编辑回显前查询列表
        getViewModel()?.queryCargoNameList()


        // 添加提示信息
        tv_despatch_area_toast.setText(
            SpannableHepler(
                "注意：无地址，"
            ).append(SpannableHepler.Txt("去发单", "#5086fc"))
                .builder()
        )
        // Both hints have the same text and both open the order-creation screen on tap; they
        // differ only in which address field they sit under.
        tv_deliver_area_toast.setText(
            SpannableHepler(
                "注意：无地址，"
            ).append(SpannableHepler.Txt("去发单", "#5086fc"))
                .builder()
        )

        tv_deliver_area_toast.setOnClickListener {
            DeliverAddOrderMainActivity.start(this)
        }

        tv_despatch_area_toast.setOnClickListener {
            DeliverAddOrderMainActivity.start(this)
        }


        // Edit mode skips the default address lookups. If they ran, a response with a single
        // address would overwrite the echoed despatch or deliver address.
        if (isEditMode) {
            // 编辑模式：填充编辑数据
            fillEditData()
        } else {
            // 新增模式：初始化默认值
            // 查询启运地地址
            getViewModel(AppointmentGuideAddModel::class.java).execute(
                ReqQueryConsignorAddressList(
                    0, 0,
                    "1"
                )
            ) {
                // Type "1" asks for despatch addresses. Only a successful, non-null page is
                // examined, so a failed query leaves the field empty and the hint at its layout
                // visibility.
                if (it.success()) {
                    val data: PageList<ConsignorAddressItem>? = it.data
                    if (data != null) {
                        if (data.rootArray != null && data.rootArray.isNotEmpty()) {
                            // Exactly one stored address is filled in automatically. With several,
                            // the hint is hidden and the user must choose through the dialog; with
                            // none, the hint is shown. For example, a page of 3 items leaves
                            // input_despatch_area empty and hides tv_despatch_area_toast.
                            if (data.rootArray.size == 1) {
                                val consignorAddressItem = data.rootArray?.get(0)
                                //填充地址
                                mData.despatchPro = consignorAddressItem?.consProvince ?: ""
                                mData.despatchCity = consignorAddressItem?.consCity ?: ""
                                mData.despatchDis = consignorAddressItem?.consArea ?: ""
                                // Parts are joined with single spaces and only the ends are
                                // trimmed. An empty city between province P and district D
                                // therefore yields "P  D", with two spaces in the middle.
                                input_despatch_area.setContent((mData.despatchPro + " " + mData.despatchCity + " " + mData.despatchDis).trim())
                                tv_despatch_area_toast.setVisibility(View.GONE)
                            } else {
                                tv_despatch_area_toast.setVisibility(View.GONE)
                            }
                        } else {
                            tv_despatch_area_toast.setVisibility(View.VISIBLE)
                        }

                    }
                }
            }

            // 查询目的地地址
            getViewModel(AppointmentGuideAddModel::class.java).execute(
                ReqQueryConsignorAddressList(
                    0, 0,
                    "2"
                )
            ) {
                // Applies the same three-way rule as the despatch query, using type "2" and the
                // deliver fields and hint.
                if (it.success()) {
                    val data: PageList<ConsignorAddressItem>? = it.data
                    if (data != null) {
                        if (data.rootArray != null && data.rootArray.isNotEmpty()) {
                            if (data.rootArray.size == 1) {
                                val consignorAddressItem = data.rootArray?.get(0)
                                //填充地址
                                mData.deliverPro = consignorAddressItem?.consProvince ?: ""
                                mData.deliverCity = consignorAddressItem?.consCity ?: ""
                                mData.deliverDis = consignorAddressItem?.consArea ?: ""
                                input_deliver_area.setContent((mData.deliverPro + " " + mData.deliverCity + " " + mData.deliverDis).trim())
                                tv_deliver_area_toast.setVisibility(View.GONE)
                            } else {
                                tv_deliver_area_toast.setVisibility(View.GONE)
                            }
                        } else {
                            tv_deliver_area_toast.setVisibility(View.VISIBLE)
                        }

                    }
                }
            }
        }
    }

    /**
     * 设置标题栏
     */
    private fun setupToolbar() {
        // The title depends only on isEditMode, so this must run after the edit extra has been
        // read.
        val title = if (isEditMode) "编辑预约服务外呼" else "新增预约服务外呼"
        appToolber.setTitle(title)
    }

    /**
     * 查询承运方信息
     *
     * @param mobile
     */
    private fun queryCarrierInfo(mobile: String) {
        // Returns nothing; the answer arrives in onQueryCarrierNameSuccess.
        getViewModel()?.queryCarrierName(mobile)
    }

    /**
     * 初始化输入控件
     */
    private fun initInputViews() {

        // 设置货主
        val login = CommServer.getUserServer()?.login
        // Shows the logged-in member's name as the owner. When no login is available, the label
        // keeps its layout text.
        login?.let { owner_value.text = it.memberName }

        // 创建标题
        input_carrier_mobile.tvTitle.text = createRequiredTitle("承运方联系号码")
        // Only the mobile title gets the red asterisk from createRequiredTitle, which matches
        // checkData rejecting only an empty mobile. input_carrier_numb and seltct_carrier_numb
        // share the plate title because handlePlateNumberSelection shows only one of them at a
        // time.
        input_carrier_numb.tvTitle.text = "车牌号"
        seltct_carrier_numb.tvTitle.text = "车牌号"
        input_despatch_area.tvTitle.text = "启运地"
        input_deliver_area.tvTitle.text = "目的地"
        input_freight_price.tvTitle.text = "运价(元)"

        // 承运方联系号码
        val carrier_mobile = input_carrier_mobile
        // Requests numeric input, so the length check in the listener below normally counts
        // digits.
        carrier_mobile.setInputType(InputType.TYPE_CLASS_NUMBER)
        carrier_mobile.setListener(object : InputViewEdit.Listener() {
            override fun onTextChanged(id: Int, child: InputViewEdit, content: String) {
                mData.carrierMobile = content
                // A lookup fires each time the text becomes exactly 11 characters long. Typing the
                // 11th digit queries once, and deleting a digit and retyping it queries again. A
                // value that jumps straight to 12 characters never queries.
                if (content.length == 11) {
                    // 编辑模式回显时不查询
                    if (isEditMode && isFirstTimeInEditMode) {
                        // During the edit echo, setContent on the mobile may raise this callback
                        // with a full number. Returning here avoids a lookup that could replace
                        // the echoed name and plate. fillEditData clears the flag once echoing is
                        // done.
                        return
                    }
                    queryCarrierInfo(content)
                }
            }
        })

        // 承运方名称
        val carrier_name = input_carrier_name
        carrier_name.setListener(object : InputViewEdit.Listener() {
            override fun onTextChanged(id: Int, child: InputViewEdit, content: String) {
                mData.carrierName = content
            }
        })

        // 承运方车牌
        val carrier_numb = input_carrier_numb
        carrier_numb.setListener(object : InputViewEdit.Listener() {
            override fun onTextChanged(id: Int, child: InputViewEdit, content: String) {
                mData.carrierVehicleNum = content
            }
        })


        // 启运地
        val despatchArea = input_despatch_area
        // The despatch area is chosen from the stored address list of type "1". Picking an item
        // replaces all three despatch parts in mData, and a null part is stored as an empty
        // string.
        despatchArea.setListener(object : InputViewClick.Listener() {
            override fun onClick(id: Int, child: InputViewClick, content: String) {
                // 启运地
                ProCityAreSelectDialog.show(
                    this@AppointmentGuideAddActivity,
                    getViewModel(AppointmentGuideAddModel::class.java), "1"
                ) { item ->
                    mData.despatchPro = item.consProvince ?: ""
                    mData.despatchCity = item.consCity ?: ""
                    mData.despatchDis = item.consArea ?: ""
                    input_despatch_area.setContent((mData.despatchPro + " " + mData.despatchCity + " " + mData.despatchDis).trim())
                }
            }
        })


        // 目的地
        val deliverArea = input_deliver_area
        deliverArea.setListener(object : InputViewClick.Listener() {
            override fun onClick(id: Int, child: InputViewClick, content: String) {
                // 目的地
                ProCityAreSelectDialog.show(
                    this@AppointmentGuideAddActivity,
                    getViewModel(AppointmentGuideAddModel::class.java),
                    "2"
                ) { item ->
                    mData.deliverPro = item.consProvince ?: ""
                    mData.deliverCity = item.consCity ?: ""
                    mData.deliverDis = item.consArea ?: ""
                    input_deliver_area.setContent((mData.deliverPro + " " + mData.deliverCity + " " + mData.deliverDis).trim())
                }
            }
        })


        // 运费
        val freight_price = input_freight_price
        // The decimal flag allows a price such as 1250.5. The raw text is kept as a string in
        // mData, with no parsing or range check here.
        freight_price.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        freight_price.setListener(object : InputViewEdit.Listener() {
            override fun onTextChanged(id: Int, child: InputViewEdit, content: String) {
                mData.freightPrice = content
            }
        })

        // 品名
        input_product_name.setListener(object : InputViewClick.Listener() {
            override fun onClick(id: Int, child: InputViewClick, content: String) {
                showProductNameSelectDialog()
            }
        })


        //预计装货时间
        input_expected_loading_time.setListener(object : InputViewClick.Listener() {
            override fun onClick(id: Int, child: InputViewClick, content: String) {
                // The picked date string is written to both the widget and mData unchanged.
                DeliverNewGoodsNormalDialog.chooseTimeDialogV2(
                    this@AppointmentGuideAddActivity,
                    "预计装货时间",
                    null,
                    15
                ) { dateStr ->
                    input_expected_loading_time.setContent(dateStr)
                    mData.expectedLoadingTime = dateStr
                }
            }
        })



        // 备注
        input_remarks.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(500)))
        // Remarks use a plain TextWatcher instead of an InputViewEdit listener. The 500-character
        // LengthFilter above caps input, and afterTextChanged shows the count, for example
        // "37/500" after 37 characters.
        input_remarks.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // mData.remarks follows every change to the text, including text set by
                // fillEditData, fillParsedData and clearAllFields.
                mData.remarks = s.toString()
            }

            override fun afterTextChanged(s: Editable) {
                if (s.length > 500) {
                    return
                }
                sizeTv.text = s.length.toString() + "/500"
            }
        })


        // 初始化智能粘贴功能
        initSmartPasteFeature()

    }

    /**
     * 创建必填标题
     *
     * @param title
     * @return
     */
    private fun createRequiredTitle(title: String): SpannableStringBuilder {
        // Builds "*" followed by the title, with only the asterisk coloured opaque red (ARGB
        // 0xFFFF0000). The title text keeps the view's default colour.
        val builder = SpannableStringBuilder()

        val colorSpan = SpannableString("*")
        // The span covers indices 0 to 1, which is the single asterisk. With INCLUSIVE_EXCLUSIVE,
        // text inserted at the start would take the red colour, but text appended after the
        // asterisk would not.
        colorSpan.setSpan(
            ForegroundColorSpan(0xFFFF0000.toInt()), 0, colorSpan.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.append(colorSpan)
        builder.append(title)

        return builder
    }


    /**
     * 初始化智能粘贴功能
     */
    private fun initSmartPasteFeature() {
        // 清空按钮点击事件
        tv_clear_paste.setOnClickListener {
            // Clears only the paste box; fields already filled by an earlier recognition keep
            // their values.
            et_smart_paste_input.setText("")
        }

        // 智能识别按钮点击事件
        tv_smart_recognize.setOnClickListener {
            // The input is trimmed before the check, so whitespace-only text counts as empty and
            // is never submitted.
            val inputText = et_smart_paste_input.text.toString().trim()
            if (inputText.isEmpty()) {
                showToast("请先输入或粘贴文本内容")
                return@setOnClickListener
            }

            // 发起智能解析识别请求
            performSmartRecognition(inputText)
        }
    }


    /**
     * 执行智能识别--提交数据
     *
     * @param inputText
     */
    private fun performSmartRecognition(inputText: String) {
        // Only submits the text. The outcome comes back in two steps: first a submit status in
        // onParseTextSubmitSuccess, then the parsed fields as an SSE message in handleSseMessage.
        getViewModel(AppointmentGuideAddModel::class.java).parseTextSubmit(inputText)
    }

    /**
     * 处理SSE响应消息
     *
     * @param message
     */
    private fun handleSseMessage(message: SseParseTextMessage) {
        // isWaitingParseResult is set only when a submit returns PROCESSING. It is cleared by a
        // SUCCESS or FAILED result or by a submit error. Messages that arrive before a submit, or
        // after one result has been applied, are therefore ignored.
        if (!isWaitingParseResult) return

        // Only TEXT_PARSE_RESULT messages are handled. Any other type, or any status other than
        // SUCCESS and FAILED, leaves the waiting flag set, so a later message can still complete
        // the task.
        when (message.type) {
            "TEXT_PARSE_RESULT" -> {
                when (message.status) {
                    "SUCCESS" -> {
                        isWaitingParseResult = false


                        val result = message.data
                        if (result != null) {
                            // 检查返回的数据是否全部为空字符串
                            if (isAllFieldsEmpty(result)) {
                                // 全部为空，清空所有字段并提示用户
                                clearAllFields()
                                // An all-empty result clears everything already entered, not just
                                // the recognised fields, so the whole form resets, including
                                // remarks.
                                showToast("未识别到对应值，请重新按要求粘贴内容")
                            } else {
                                // 有数据，填充到输入框并处理 fieldsNeedAdjustment
                                fillParsedData(result)
                                // Highlighting runs after filling, so the colour applies to the
                                // newly written values.
                                handleFieldsNeedAdjustment(result.fieldsNeedAdjustment)
                                showToast("智能识别完成")
                            }
                        } else {
                            // 如果返回空数据，也清空所有字段并提示用户
                            clearAllFields()
                            showToast("未识别到对应值，请重新按要求粘贴内容")
                        }
                    }

                    "FAILED" -> {
                        // Failure also wipes every field. The server's error text is shown when
                        // present; otherwise a fixed message is shown.
                        isWaitingParseResult = false
                        // 解析失败，清空所有字段
                        clearAllFields()
                        // 显示错误信息，没有则提示解析失败
                        showToast(message.error ?: "解析失败")
                    }


                }
            }
        }
    }

    /**
     * 显示产品名称选择对话框
     */
    private fun showProductNameSelectDialog() {
        // The list is filled asynchronously by onQueryCargoNameListSuccess. Tapping before it
        // arrives, or when no entry has state "1", shows a toast instead of the dialog.
        if (cargoNameList.isEmpty()) {
            showToast("暂无可选择的品名")
            return
        }

        // The current mData.productName is passed so the dialog can mark the present choice. The
        // callback writes the chosen baseName to both the widget and mData.
        val dialog = ProductNameSelectDialog.show(
            cargoNameList,
            mData.productName // 当前已选择的品名
        ) { selectedCargo ->
            // 选择品名后的回调
            input_product_name.setContent(selectedCargo.baseName)
            mData.productName = selectedCargo.baseName

        }

        // show returns a dialog object, which is attached to the fragment manager here to appear.
        dialog.show(supportFragmentManager)
    }

    /**
     * 显示车辆选择对话框
     *
     * @param vehicleList 车辆列表
     */
    private fun showPlateNumberSelectDialog(vehicleList: List<VehicleInfo>) {
        if (vehicleList.isEmpty()) {
            showToast("暂无可选择的车牌号")
            return
        }

        // The current plate is passed as the preselection. A pick is written to the selector
        // button and mData, while the hidden input_carrier_numb is not touched.
        val dialog = PlateNumberSelectDialog.show(
            vehicleList,
            mData.carrierVehicleNum // 当前已选择的车牌号
        ) { selectedVehicle ->
            // 选择车辆后的回调
            // 将选中的车牌号填充到按钮里
            seltct_carrier_numb.setContent(selectedVehicle.plateNumber)
            mData.carrierVehicleNum = selectedVehicle.plateNumber
        }

        dialog.show(supportFragmentManager)
    }

    // Receives the carrier lookup started by queryCarrierInfo. A null result is ignored. Result
    // code "0000" fills the name when it is non-empty and reshapes the plate input from the
    // vehicle list; any other code shows resultMsg or a fallback toast.
    @LiveDataMatch
    fun onQueryCarrierNameSuccess(result: RspQueryCarrierName?) {

        result?.let {
            carrierQueryResult = result

            // 解析resultCode
            if (result.resultCode == "0000") {

                // 填充承运方名称
                if (result.customerName.isNotEmpty()) {
                    // An empty customerName leaves whatever name the user has already typed.
                    input_carrier_name.setContent(result.customerName)
                }

                // 处理车辆数据
                handlePlateNumberSelection(result.vehicleList)


            } else {
                // 查询失败，提示错误信息
                showToast(result.resultMsg ?: "查询失败")
            }

        }

    }

    /**
     * 处理选车牌逻辑
     */
    private fun handlePlateNumberSelection(vehicleList: List<VehicleInfo>) {
        // Chooses the plate widget by vehicle count: 0 keeps free text entry, 1 fills the text
        // entry, and 2 or more swaps in a selector button that the user must tap. For example, a
        // carrier with vehicles [P1, P2, P3] ends with input_carrier_numb hidden and
        // mData.carrierVehicleNum empty until one is picked.
        when {
            vehicleList.isEmpty() -> {
                // 没有车辆，只显示输入框
                mData.carrierVehicleNum = input_carrier_numb.content
                input_carrier_numb.visibility = android.view.View.VISIBLE
                seltct_carrier_numb.visibility = android.view.View.GONE
            }

            vehicleList.size == 1 -> {
                // 只有一个车辆，只显示输入框并自动填入车牌号
                input_carrier_numb.visibility = android.view.View.VISIBLE
                seltct_carrier_numb.visibility = android.view.View.GONE

                // A blank plate on the single vehicle is not written, so any plate the user typed
                // stays.
                val plateNumber = vehicleList[0].plateNumber
                if (plateNumber.isNotEmpty()) {
                    input_carrier_numb.setContent(plateNumber)
                    mData.carrierVehicleNum = plateNumber
                }
            }

            else -> {
                // 多个车辆，显示按钮，点击后出现选择列表
                input_carrier_numb.visibility = android.view.View.GONE
                seltct_carrier_numb.visibility = android.view.View.VISIBLE

                // 设置按钮点击事件
                setupPlateNumberClickMode(vehicleList)
            }
        }
    }

    // Clearing both widgets and mData means a plate from an earlier carrier is not submitted
    // unless one is chosen again from this list. Each call replaces the click listener, so the
    // dialog always shows the latest list.
    private fun setupPlateNumberClickMode(vehicleList: List<VehicleInfo>) {
        // 清空输入框内容
        input_carrier_numb.setContent("")
        seltct_carrier_numb.setContent("")
        mData.carrierVehicleNum = ""

        // 设置选择按钮的点击事件
        seltct_carrier_numb.setOnClickListener {
            showPlateNumberSelectDialog(vehicleList)
        }
    }

    /**
     * 填充编辑数据
     */
    private fun fillEditData() {
        // Writes each edit field both to its widget and directly to mData, so mData is complete
        // whether or not setContent raises the field listeners. Clearing isFirstTimeInEditMode at
        // the end re-enables the carrier lookup on later mobile edits.
        mEditData?.let { data ->
            // 承运方联系号码
            input_carrier_mobile.setContent(data.carrierMobile)
            mData.carrierMobile = data.carrierMobile

            // 承运方姓名
            input_carrier_name.setContent(data.carrierName)
            mData.carrierName = data.carrierName

            // 承运方车牌号
            input_carrier_numb.setContent(data.carrierVehicleNum)
            mData.carrierVehicleNum = data.carrierVehicleNum

            // 启运地
            if (!data.despatchPro.isNullOrEmpty() || !data.despatchCity.isNullOrEmpty() || !data.despatchDis.isNullOrEmpty()) {
                //填充地址
                var address =
                    (data.despatchPro + " " + data.despatchCity + " " + data.despatchDis).trim()
                // Address parts are copied only when at least one is non-empty, and the hint is
                // then hidden. Otherwise mData keeps its current parts and the hint keeps its
                // layout visibility.
                input_despatch_area.setContent(address)
                mData.despatchPro = data.despatchPro
                mData.despatchCity = data.despatchCity
                mData.despatchDis = data.despatchDis
                tv_despatch_area_toast.setVisibility(View.GONE)
            }

            // 目的地
            if (!data.deliverPro.isNullOrEmpty() || !data.deliverCity.isNullOrEmpty() || !data.deliverDis.isNullOrEmpty()) {
                //填充地址
                var address =
                    (data.deliverPro + " " + data.deliverCity + " " + data.deliverDis).trim()
                input_deliver_area.setContent(address)
                mData.deliverPro = data.deliverPro
                mData.deliverCity = data.deliverCity
                mData.deliverDis = data.deliverDis
                tv_deliver_area_toast.setVisibility(View.GONE)
            }

            // 运价
            input_freight_price.setContent(data.freightPrice)
            mData.freightPrice = data.freightPrice

            // 品名
            input_product_name.setContent(data.productName)
            mData.productName = data.productName

            // 预计装货时间
            input_expected_loading_time.setContent(data.expectedLoadingTime)
            mData.expectedLoadingTime = data.expectedLoadingTime

            // 备注
            input_remarks.setText(data.remarks)
            mData.remarks = data.remarks

            // 设置承运方用户ID
            mData.carrierUserId = data.carrierUserId

            // 回显结束，之后手机号码达到11位时查询承运方
            isFirstTimeInEditMode = false

        }

    }


    /**
     * 提交数据
     *
     * @return
     */
    private fun submitData(): Boolean {

        // checkData returns an empty string when the data is acceptable and a message otherwise;
        // only an empty mobile is rejected.
        val msg = checkData()
        if (msg.isNotEmpty()) {
            showToast(msg)
            return false
        }


        // Edit mode runs no duplicate-mobile or plate check. The request goes out directly with
        // the stored callOutGuideId, and an absent edit record sends an empty id.
        if (isEditMode) {
            // 城市为空时取省份，否则取城市


            val deliverArea = if (mData.deliverCity.isNullOrBlank()) {
                // The province is sent as the city when the city is null or blank. For example,
                // deliverPro "P" and deliverCity " " send deliverCity "P", while deliverPro is
                // still sent as "P".
                mData.deliverPro
            } else {
                mData.deliverCity
            }

            val despatchArea = if (mData.despatchCity.isNullOrBlank()) {
                mData.despatchPro
            } else {
                mData.despatchCity
            }


            // 编辑模式：使用 callOutGuideId，不做查重
            val editId = mEditData?.callOutGuideId ?: ""
            // A new request object is built from mData's current values, so the substituted city
            // values reach the server without changing mData.
            val editRequest = ReqAppointmentGuideEdit(
                callOutGuideId = editId,
                carrierMobile = mData.carrierMobile,
                carrierName = mData.carrierName,
                carrierUserId = mData.carrierUserId,
                carrierVehicleNum = mData.carrierVehicleNum,
                despatchPro = mData.despatchPro,
                despatchCity = despatchArea,
                despatchDis = mData.despatchDis,
                deliverPro = mData.deliverPro,
                deliverCity = deliverArea,
                deliverDis = mData.deliverDis,
                freightPrice = mData.freightPrice,
                productName = mData.productName,
                expectedLoadingTime = mData.expectedLoadingTime,
                remarks = mData.remarks
            )

            // Success is reported through onEditAppointmentGuideSuccess.
            getViewModel()?.editAppointmentGuide(editRequest)
        } else {
            // 承运方联系方式查重
            checkCarrierMobileRepeat {
                // 新增模式：使用新增接口
                // 城市为空时取省份，否则取城市
                val deliverArea = if (mData.deliverCity.isNullOrBlank()) {
                    // Applies the same city fallback as edit mode, but evaluates it only after the
                    // duplicate-mobile check lets submission continue.
                    mData.deliverPro
                } else {
                    mData.deliverCity
                }
                val despatchArea = if (mData.despatchCity.isNullOrBlank()) {
                    mData.despatchPro
                } else {
                    mData.despatchCity
                }

                // This is the second gate after the mobile check: a request keyed on the plate is
                // sent, and its answer decides whether the add request goes out.
                var reqHaveUnfinishedOutCall = ReqHaveUnfinishedOutCall(mData.carrierVehicleNum)
                getViewModel(AppointmentGuideAddModel::class.java).execute(
                    true,
                    reqHaveUnfinishedOutCall
                ) {
                    // Wraps the add request so it can be sent either at once on success or later
                    // from the dialog's OK button. The two substituted city values were fixed
                    // before the check; the remaining mData fields are read when the runnable
                    // runs.
                    val runnable = Runnable {
                        val addRequest = ReqAppointmentGuideAdd(
                            carrierMobile = mData.carrierMobile,
                            carrierName = mData.carrierName,
                            carrierUserId = mData.carrierUserId,
                            carrierVehicleNum = mData.carrierVehicleNum,
                            despatchPro = mData.despatchPro,
                            despatchCity = despatchArea,
                            despatchDis = mData.despatchDis,
                            deliverPro = mData.deliverPro,
                            deliverCity = deliverArea,
                            deliverDis = mData.deliverDis,
                            freightPrice = mData.freightPrice,
                            productName = mData.productName,
                            expectedLoadingTime = mData.expectedLoadingTime,
                            remarks = mData.remarks
                        )


                        getViewModel()?.addAppointmentGuide(addRequest)
                    }

                    // Three outcomes: success sends the add at once; code "1001" shows the server
                    // message in a dialog whose OK button dismisses it and then sends the add; any
                    // other failure shows the message and sends nothing.
                    if (it.success()) {
                        runnable.run()
                    } else {
                        // 特殊处理1001提示信息
                        if (TextUtils.equals("1001", it.code)) {
                            val builder = DialogBuilder()
                            builder.setTitle("提示")
                            builder.setMessage(it.msg)
                            builder.setOkListener { dialog, which ->
                                dialog.dismiss()
                                runnable.run()
                            }
                            showDialog(builder)

                        } else {
                            showDialogToast(it.msg)
                        }

                    }
                }

            }
        }

        // Returns true even though the requests above finish asynchronously. The value only says
        // validation passed, not that anything was saved.
        return true
    }


    /**
     * 承运方联系方式查重
     */
    private fun checkCarrierMobileRepeat(runnable: () -> Unit) {

        // The callback runs only when submission may continue: directly on success, or from the
        // dialog when the response data carries resultCode "1002". Any other failure shows a toast
        // and stops the add flow.
        getViewModel(AppointmentGuideAddModel::class.java).execute(
            ReqCheckCarrierMobileRepeat(mData.carrierMobile)
        ) {
            if (it.success()) {
                runnable.invoke()
            } else {
                if (it.data?.resultCode == "1002") {
                    val builder = DialogBuilder()
                    builder.setTitle("提示")
                    builder.setCancelable(false)
                    builder.setMessage(it.data?.resultMsg)
                    // The labels are swapped relative to the listeners. The OK button carries the
                    // cancel label and only dismisses. The cancel button carries the
                    // continue-submit label and runs the callback.
                    builder.setOKText("取消")
                    builder.setCancelText("继续提交")
                    builder.setCancelListener { dialog, which ->
                        dialog.dismiss()
                        runnable.invoke()
                    }
                    builder.setOkListener { dialog, which ->
                        dialog.dismiss()
                    }
                    showDialog(builder)
                } else {
                    showToast(it.msg)
                }
            }
        }

    }


    /**
     * 检查数据
     *
     * @return
     */
    private fun checkData(): String {
        // Checks length == 0 only, so a whitespace-only or short number still passes here.
        if (mData.carrierMobile.length == 0) {
            return "请输入承运方联系号码"
        }

        return ""
    }

    /**
     * 新增引导叫车成功
     *
     * @param data
     */
    @LiveDataMatch
    fun onAddAppointmentGuideSuccess(data: BaseRsp<ResultData>) {
        // 直接显示平台返回的msg作为成功提示
        showToast(data.msg)

        // 设置结果为OK，通知列表页面刷新
        setResult(RESULT_OK)
        // 关闭页面
        finish()
    }

    // Like the add handler above, this reports RESULT_OK and closes the screen. The add handler
    // shows the server's msg, while this one shows a fixed text.
    @LiveDataMatch
    fun onEditAppointmentGuideSuccess() {
        // 编辑引导叫车成功
        showToast("编辑成功")

        // 设置结果为OK，通知详情页面和列表页面刷新
        setResult(RESULT_OK)
        // 关闭页面
        finish()
    }


    /**
     * 品名列表查询成功
     *
     * @param data
     */
    @LiveDataMatch
    fun onQueryCargoNameListSuccess(data: RspQueryCargoConsignorList?) {
        // Frequent and other entries are concatenated in that order, null lists are skipped, and
        // only items with state "1" are kept. A null response leaves the previous list, and an
        // entry present in both lists is kept twice.
        data?.let {
            val allCargoList = mutableListOf<DeliverCargoNameData>()

            // 合并常用和非常用品名列表
            it.offenCargoConsignorList?.let { offen -> allCargoList.addAll(offen) }
            it.notOffenCargoConsignorList?.let { notOffen -> allCargoList.addAll(notOffen) }

            // 只保留启用的品名
            cargoNameList = allCargoList.filter { cargoItem -> cargoItem.state == "1" }
        }
    }

    /**
     * 接收智能解析识别响应
     *
     * @param result 解析结果
     */
    @LiveDataMatch
    fun onParseTextSuccess(result: RspParseText?) {
        // Same handling as the SUCCESS branch of handleSseMessage, but without the
        // isWaitingParseResult check. A result delivered here is applied whatever the flag says,
        // and the flag is not changed.
        result?.let { parsedData ->
            // 检查返回的数据是否全部为空
            if (isAllFieldsEmpty(parsedData)) {
                // 全部为空，清空所有字段并提示用户
                clearAllFields()
                showToast("未识别到对应值，请重新按要求粘贴内容")
            } else {
                // 有数据，填充到输入框并处理 fieldsNeedAdjustment
                fillParsedData(parsedData)
                handleFieldsNeedAdjustment(parsedData.fieldsNeedAdjustment)
                showToast("智能识别完成")
            }
        } ?: run {
            // 如果返回空数据，也清空所有字段并提示用户
            clearAllFields()
            showToast("未识别到对应值，请重新按要求粘贴内容")
        }
    }

    /**
     * 接收提交解析任务的结果
     */
    @LiveDataMatch
    fun onParseTextSubmitSuccess(result: RspParseTextSubmitData?) {
        // Only status PROCESSING arms the SSE handler. Any other status, including null, shows the
        // message and leaves the flag unchanged. A null result does nothing.
        result?.let {
            // 判断提交结果
            when (it.status) {
                "PROCESSING" -> {
                    // 提交成功，等待SSE响应，可以继续输入
                    isWaitingParseResult = true
                    showToast("智能识别中，您也可以继续输入")
                }

                else -> {
                    // 提交失败，显示错误信息
                    showToast(it.message ?: "任务提交失败")
                }
            }
        }
    }

    /**
     * 接收提交任务失败的错误信息（仅做提示）
     */
    @LiveDataMatch
    fun onParseTextSubmitFailed(errorMsg: String?) {
        // Clearing the flag means a late SSE result for the failed submission is ignored.
        isWaitingParseResult = false
        showToast(errorMsg ?: "提交任务失败")
    }

    // Disconnects after super.onDestroy, ending the stream opened in initData.
    override fun onDestroy() {
        super.onDestroy()
        // 清理资源
        sseManager.disconnect()
    }

    /**
     * 解析输入文本
     *
     * @param text 输入文本
     * @return 智能识别数据
     */
    private fun parseInputText(text: String): SmartRecognitionData {
        val result = SmartRecognitionData()

        // 按换行符或逗号分割文本
        val lines = text.split("\n", ",").map { it.trim() }.filter { it.isNotEmpty() }

        lines.forEach { line ->
            // 识别手机号 (11位数字，以1开头)
            if (result.carrierMobile.isEmpty() && line.matches(Regex("1[3-9]\\d{9}"))) {
                result.carrierMobile = line
                return@forEach
            }

            // 识别车牌号 (汉字+大写字母开头，后接5-6位字符)
            if (result.carrierVehicleNum.isEmpty() && line.matches(Regex("[\\u4e00-\\u9fa5][A-Z]\\w{5,6}"))) {
                result.carrierVehicleNum = line
                return@forEach
            }

            // 识别金额 (纯数字或带小数点的数字)
            if (result.freightPrice.isEmpty() && line.matches(Regex("\\d+(\\.\\d+)?"))) {
                result.freightPrice = line
                return@forEach
            }

            // 识别日期时间 (包含"20"以及 . - / 分隔符)
            if (result.expectedLoadingTime.isEmpty() &&
                line.contains("20") && (line.contains(".") || line.contains("-") || line.contains("/"))
            ) {
                result.expectedLoadingTime = formatDateTime(line)
                return@forEach
            }

            // 不包含地址关键字 (省、市、区、县)：识别姓名或品名
            if (!line.contains("省") && !line.contains("市") && !line.contains("区") && !line.contains("县")) {
                // 识别姓名 (2-4个汉字，不包含地址关键字)
                if (result.carrierName.isEmpty() &&
                    line.matches(Regex("[\\u4e00-\\u9fa5]{2,4}")) &&
                    !line.contains("省") && !line.contains("市") &&
                    !line.contains("区") && !line.contains("县")
                ) {
                    result.carrierName = line
                    return@forEach
                }

                // 识别品名 (常见品名关键字)
                if (result.productName.isEmpty() && isProductName(line)) {
                    result.productName = line
                }
                return@forEach
            }

            // 识别地址：先启运地，后目的地
            if (result.despatchArea.isEmpty()) {
                result.despatchArea = line
                return@forEach
            }
            if (result.deliverArea.isEmpty()) {
                result.deliverArea = line
            }
        }

        return result
    }


    private fun isProductName(text: String): Boolean {
        val productKeywords = listOf(
            "煤炭", "钢材", "水泥", "砂石", "木材", "粮食", "化肥",
            "塑料", "纸张", "玻璃", "陶瓷", "金属", "机械", "电器",
            "服装", "食品", "药品", "化工", "建材", "家具"
        )
        return productKeywords.any { text.contains(it) }
    }

    /**
     * 格式化日期时间
     *
     * @param dateStr 日期字符串
     * @return 格式化后的日期时间字符串
     */
    private fun formatDateTime(dateStr: String): String {
        return try {
            // 将 - 和 / 统一替换为 .
            val cleanDate = dateStr.replace("-", ".").replace("/", ".")
            if (cleanDate.contains(":")) {
                cleanDate // 已经包含时间
            } else {
                "$cleanDate 08:00" // 默认添加早上8点
            }
        } catch (e: Exception) {
            dateStr // 解析失败，返回原始字符串
        }
    }

    /**
     * 填充识别到的数据到各个输入框
     *
     * @param data 识别的数据
     */
    private fun fillRecognizedData(data: SmartRecognitionData) {
        var hasData = false

        // 填充承运方联系号码
        if (data.carrierMobile.isNotEmpty()) {
            input_carrier_mobile.setContent(data.carrierMobile)
            mData.carrierMobile = data.carrierMobile
            hasData = true
        }

        // 填充承运方名称
        if (data.carrierName.isNotEmpty()) {
            input_carrier_name.setContent(data.carrierName)
            mData.carrierName = data.carrierName
            hasData = true
        }

        // 填充车牌号
        if (data.carrierVehicleNum.isNotEmpty()) {
            input_carrier_numb.setContent(data.carrierVehicleNum)
            mData.carrierVehicleNum = data.carrierVehicleNum
            hasData = true
        }

        // 填充启运地
        if (data.despatchArea.isNotEmpty()) {
            input_despatch_area.setContent(data.despatchArea)
            hasData = true
        }

        // 填充目的地
        if (data.deliverArea.isNotEmpty()) {
            input_deliver_area.setContent(data.deliverArea)
            hasData = true
        }

        // 填充运费
        if (data.freightPrice.isNotEmpty()) {
            input_freight_price.setContent(data.freightPrice)
            mData.freightPrice = data.freightPrice
            hasData = true
        }

        // 填充品名
        if (data.productName.isNotEmpty()) {
            input_product_name.setContent(data.productName)
            mData.productName = data.productName
            hasData = true
        }

        // 填充预计装货时间
        if (data.expectedLoadingTime.isNotEmpty()) {
            input_expected_loading_time.setContent(data.expectedLoadingTime)
            mData.expectedLoadingTime = data.expectedLoadingTime
            hasData = true
        }

        // 如果没有识别到任何有用数据，提示用户
        if (!hasData) {
            showToast("未识别到对应值，请重新按要求粘贴内容")
        }
    }

    /**
     * 填充 RspParseText 数据到输入框
     *
     * @param data RspParseText 数据对象
     */
    private fun fillParsedData(data: RspParseText) {
        // 填充承运方联系号码
        if (data.carrierMobile.isNotEmpty()) {
            // Only non-empty parsed values replace current ones, so fields the parser left empty
            // keep what the user typed. clearAllFields, by contrast, runs only when every parsed
            // field is empty.
            input_carrier_mobile.setContent(data.carrierMobile)
            mData.carrierMobile = data.carrierMobile
        }

        // 填充承运方名称
        if (data.carrierName.isNotEmpty()) {
            input_carrier_name.setContent(data.carrierName)
            mData.carrierName = data.carrierName
        }

        // 填充车牌号
        if (data.carrierVehicleNum.isNotEmpty()) {
            input_carrier_numb.setContent(data.carrierVehicleNum)
            mData.carrierVehicleNum = data.carrierVehicleNum
        }

        // 填充启运地
        if (data.despatchProvince.isNotEmpty() || data.despatchCity.isNotEmpty() || data.despatchDistrict.isNotEmpty()) {
            // Joins the non-empty parts with single spaces: province P with an empty city and
            // district D shows "P D", whereas the default-address code above would show "P  D".
            // mData still receives all three raw parts, including empty ones.
            val despatchArea = buildString {
                if (data.despatchProvince.isNotEmpty()) append(data.despatchProvince)
                if (data.despatchCity.isNotEmpty()) {
                    if (isNotEmpty()) append(" ")
                    append(data.despatchCity)
                }
                if (data.despatchDistrict.isNotEmpty()) {
                    if (isNotEmpty()) append(" ")
                    append(data.despatchDistrict)
                }
            }
            input_despatch_area.setContent(despatchArea)
            mData.despatchPro = data.despatchProvince
            mData.despatchCity = data.despatchCity
            mData.despatchDis = data.despatchDistrict
        }

        // 填充目的地
        if (data.deliverProvince.isNotEmpty() || data.deliverCity.isNotEmpty() || data.deliverDistrict.isNotEmpty()) {
            // Joins the deliver parts the same way, and likewise stores all three raw parts in
            // mData.
            val deliverArea = buildString {
                if (data.deliverProvince.isNotEmpty()) append(data.deliverProvince)
                if (data.deliverCity.isNotEmpty()) {
                    if (isNotEmpty()) append(" ")
                    append(data.deliverCity)
                }
                if (data.deliverDistrict.isNotEmpty()) {
                    if (isNotEmpty()) append(" ")
                    append(data.deliverDistrict)
                }
            }
            input_deliver_area.setContent(deliverArea)
            mData.deliverPro = data.deliverProvince
            mData.deliverCity = data.deliverCity
            mData.deliverDis = data.deliverDistrict
        }

        // 填充运费
        if (data.freightPrice.isNotEmpty()) {
            input_freight_price.setContent(data.freightPrice)
            mData.freightPrice = data.freightPrice
        }

        // 填充品名
        if (data.productName.isNotEmpty()) {
            input_product_name.setContent(data.productName)
            mData.productName = data.productName
        }

        // 填充预计装货时间
        if (data.expectedLoadTime.isNotEmpty()) {
            // The parser's expectedLoadTime is copied into the widget and mData without
            // reformatting.
            input_expected_loading_time.setContent(data.expectedLoadTime)
            mData.expectedLoadingTime = data.expectedLoadTime
        }

        // 填充备注
        if (data.remarks.isNotEmpty()) {
            // Remarks are set only when non-empty. setText also raises the remarks TextWatcher,
            // which updates the counter.
            input_remarks.setText(data.remarks)
            mData.remarks = data.remarks
        }
    }

    /**
     * 处理字段调整逻辑
     *
     * @param fieldsNeedAdjustment 需要调整的字段列表
     */
    private fun handleFieldsNeedAdjustment(fieldsNeedAdjustment: List<String>) {
        // 如果有需要调整的字段
        if (fieldsNeedAdjustment.isNotEmpty()) {
            // 将对应字段设置为红色
            setFieldsTextColor(fieldsNeedAdjustment, ContextCompat.getColor(this, R.color.red))


            // 显示外层提示
            showBottomErrorTip(true)
        } else {
            // 隐藏提示
            showBottomErrorTip(false)
        }

    }

    /**
     * 将指定字段的文字设置为红色
     *
     * @param fieldNames 字段名称列表
     * @param textColor 文字颜色
     */
    private fun setFieldsTextColor(fieldNames: List<String>, textColor: Int) {
        // Field names are matched exactly, and any name outside these cases is ignored. Each of
        // the three despatch parts, and each of the three deliver parts, colours one shared area
        // widget, so flagging any one part marks the whole address.
        fieldNames.forEach { fieldName ->
            when (fieldName) {
                // 承运方联系号码
                "carrierMobile" -> {
                    input_carrier_mobile.editText?.setTextColor(textColor)
                }
                // 承运方名称
                "carrierName" -> {
                    input_carrier_name.editText?.setTextColor(textColor)
                }
                // 车牌号
                "carrierVehicleNum" -> {
                    input_carrier_numb.editText?.setTextColor(textColor)
                }
                // 启运地相关
                "despatchProvince", "despatchCity", "despatchDistrict" -> {
                    // Area, product name and time are click widgets, so their tvContent is
                    // coloured; the typed fields colour their editText instead.
                    input_despatch_area.tvContent?.setTextColor(textColor)
                }
                // 目的地相关
                "deliverProvince", "deliverCity", "deliverDistrict" -> {
                    input_deliver_area.tvContent?.setTextColor(textColor)
                }
                // 运费
                "freightPrice" -> {
                    input_freight_price.editText?.setTextColor(textColor)
                }
                // 品名
                "productName" -> {
                    input_product_name.tvContent?.setTextColor(textColor)
                }
                // 预计装货时间
                "expectedLoadTime" -> {
                    // The parser's name for the time field is expectedLoadTime, which differs from
                    // mData's expectedLoadingTime; this case uses the parser's spelling.
                    input_expected_loading_time.tvContent?.setTextColor(textColor)
                }
            }
        }
    }

    /**
     * 显示/隐藏外层提示
     *
     * @param show 是否显示
     */
    private fun showBottomErrorTip(show: Boolean) {
        // Switches between VISIBLE and GONE, so a hidden tip takes no layout space.
        tv_bottom_error_tip?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * 检查解析数据是否全部为空
     *
     * @param data 解析数据
     * @return 如果所有字段都为空返回true，否则返回false
     */
    private fun isAllFieldsEmpty(data: RspParseText): Boolean {
        // Uses isNullOrEmpty, so a field holding only spaces counts as present, and a result whose
        // only content is remarks is still treated as data and filled. fieldsNeedAdjustment is not
        // part of this test.
        return data.carrierMobile.isNullOrEmpty() &&
                data.carrierName.isNullOrEmpty() &&
                data.carrierVehicleNum.isNullOrEmpty() &&
                data.despatchProvince.isNullOrEmpty() &&
                data.despatchCity.isNullOrEmpty() &&
                data.despatchDistrict.isNullOrEmpty() &&
                data.deliverProvince.isNullOrEmpty() &&
                data.deliverCity.isNullOrEmpty() &&
                data.deliverDistrict.isNullOrEmpty() &&
                data.freightPrice.isNullOrEmpty() &&
                data.productName.isNullOrEmpty() &&
                data.expectedLoadTime.isNullOrEmpty() &&
                data.remarks.isNullOrEmpty()
    }

    /**
     * 清空所有字段的内容
     */
    private fun clearAllFields() {
        // 清空承运方联系号码
        input_carrier_mobile.setContent("")
        // Each widget and its mData fields are reset together, so a later submit cannot send a
        // value that is no longer on screen.
        mData.carrierMobile = ""

        // 清空承运方名称
        input_carrier_name.setContent("")
        mData.carrierName = ""

        // 清空车牌号
        input_carrier_numb.setContent("")
        mData.carrierVehicleNum = ""


        // 清空启运地
        input_despatch_area.setContent("")
        // All three despatch parts are cleared, because the area widget shows a joined string and
        // the separate parts live only in mData.
        mData.despatchPro = ""
        mData.despatchCity = ""
        mData.despatchDis = ""


        // 清空目的地
        input_deliver_area.setContent("")
        mData.deliverPro = ""
        mData.deliverCity = ""
        mData.deliverDis = ""

        // 清空运费
        input_freight_price.setContent("")
        mData.freightPrice = ""

        // 清空品名
        input_product_name.setContent("")
        mData.productName = ""

        // 清空预计装货时间
        input_expected_loading_time.setContent("")
        mData.expectedLoadingTime = ""

        // 清空备注
        input_remarks.setText("")
        // Clearing the remarks also resets the character counter to "0/500" through the
        // TextWatcher.
        mData.remarks = ""

        // 隐藏外层提示
        tv_bottom_error_tip.visibility = android.view.View.GONE
    }
}
