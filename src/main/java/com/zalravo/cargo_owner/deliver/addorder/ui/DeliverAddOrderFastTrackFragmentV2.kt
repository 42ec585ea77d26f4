/*
 * Runs the fast-track order publishing screen. A single request object, mData, is filled from
 * server defaults or from an existing order, edited through the step views and child screens,
 * checked locally, and then submitted through the view model. Loading starts in
 * loadInitialTabDataIfNeeded, which sends either the edit request or the new-order request. The
 * view model answers through the @LiveDataMatch methods, which copy each response into mData and
 * mOrderCommonInfo before the views are redrawn. Child screens are opened with the companion's
 * request codes, and onActivityResult writes their results back into mData. A commit passes the
 * agreement checkbox, checkNew, a publish-notice query and an optional notice dialog before commit
 * is called, and the outcome arrives in onFastCommitSuccess, onFastCommitSuccessV1 or
 * onFastCommitError.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.utils.UtilLog
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.addorder.isDeliverAddOrderLazyTabLoad
import com.zalravo.cargo_owner.deliver.addorder.bean.FastAppointCarrierInfoStr
import com.zalravo.cargo_owner.deliver.addorder.bean.getCargoNames
import com.zalravo.cargo_owner.deliver.addorder.bean.switchAddress
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverBankAccountDialogV1
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverBankAccountDialogV2
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverBankAccountDialogV3
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsModelDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsTimeDialogV2
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderFastTrackModelV2
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderNormalModelV2
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil
import com.zalravo.cargo_owner.deliver.addorder.model.SupervisionCheckDialogType
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqPublishNotice
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryFlyingOrderControl
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp25QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspPublishNotice
import com.zalravo.cargo_owner.deliver.addorder.req.fast.JumpNormalData
import com.zalravo.cargo_owner.deliver.addorder.req.fast.ReqAddOrderForFastTrack
import com.zalravo.cargo_owner.deliver.addorder.req.fast.ReqPaySourceBond
import com.zalravo.cargo_owner.deliver.addorder.req.fast.RspFastAddResult
import com.zalravo.cargo_owner.deliver.addorder.req.fast.ex.checkFreightType
import com.zalravo.cargo_owner.deliver.addorder.req.fast.ex.getAddressEnd
import com.zalravo.cargo_owner.deliver.addorder.req.fast.ex.getAddressStart
import com.zalravo.cargo_owner.deliver.addorder.req.fast.ex.getGoodsDetail
import com.zalravo.cargo_owner.deliver.addorder.req.fast.ex.getVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.fast.ex.setAddressEnd
import com.zalravo.cargo_owner.deliver.addorder.req.fast.ex.setAddressStart
import com.zalravo.cargo_owner.deliver.addorder.req.fast.ex.setDetailsData
import com.zalravo.cargo_owner.deliver.addorder.req.fast.ex.setDispatchTime
import com.zalravo.cargo_owner.deliver.addorder.req.fast.ex.setJumpData
import com.zalravo.cargo_owner.deliver.addorder.req.fast.ex.setRsp25QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.fast.ex.setVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.fast.ex2.checkInit
import com.zalravo.cargo_owner.deliver.addorder.req.fast.ex2.checkNew
import com.zalravo.cargo_owner.deliver.addorder.ui.fast.handleCheckResult
import com.zalravo.cargo_owner.deliver.addorder.widget.AddBatchInvoiceTypeChoiceView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderDriverMoneyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderSafeMobileView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderTimeView
import com.zalravo.cargo_owner.deliver.addorder.widget.InputViewEditV2
import com.zalravo.cargo_owner.deliver.addorder.widget.PublishNoticeDialog
import com.zalravo.cargo_owner.deliver.address.consignor.DeliverAddressMainActivity
import com.zalravo.cargo_owner.deliver.bean.toAgileAddressData
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.libcomm.event.EventNewGoodsSuccess
import com.zalravo.cargo_owner.libcomm.widget.AgreementView
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.data.EAgreement
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.FlyingSingleDialog
import com.zalravo.comm.ui.OnFlyingSingleClickListener
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit
import com.zalravo.comm.x5.X5WebActivity
import com.zalravo.lib_zstatistics.sdk.ZStatistics

/**
 * Implements DeliverAddOrderTabLoadContract so that the first data load can be started from
 * outside when the lazy-tab flag is set. Every handler below reads or writes one of three pieces
 * of state: mData, mJumpData or mOrderCommonInfo.
 */
class DeliverAddOrderFastTrackFragmentV2 : DeliverAddOrderFastTrackView<DeliverAddOrderFastTrackModelV2>(), DeliverAddOrderTabLoadContract {

    // 按 id 查找本页的控件
    private fun <T : View> Int.find(): T = requireView().findViewById(this)

    companion object {

        // Argument keys written by instance and read back through the fragment's arguments.
        private const val OUT_ORDER_NUMBER = "outOrderNumber"
        private const val EXTRA_JUMP_DATA = "extra_jump_data"
        // onActivityResult tells child screens apart by request code alone, so every code in this
        // group must stay distinct from the others.
        private const val REQUEST_ADDRESS_START = 49
        private const val REQUEST_ADDRESS_END = 50
        private const val REQUEST_GOODS_DETAIL = 51
        private const val REQUEST_VEHICLE_TYPE = 52
        private const val REQUEST_ZXHYQ = 56
        private const val REQUEST_ZD_CYF = 57

        // Serializes the jump data to JSON so it fits into the arguments Bundle, where it survives
        // fragment recreation. mJumpData parses it back lazily.
        fun instance(
            outOrderNumber: String,
            jumpNewGoodsData: JumpNewGoodsData? = null,
            lazyTabLoad: Boolean = false
        ): DeliverAddOrderFastTrackFragmentV2 = DeliverAddOrderFastTrackFragmentV2().apply {
            arguments = Bundle().apply {
                // A null jumpNewGoodsData is still passed to toJson. mJumpData falls back to a
                // fresh JumpNewGoodsData whenever the stored string is missing or does not parse
                // into an object.
                putString(EXTRA_JUMP_DATA, JsonUtil.toJson(jumpNewGoodsData))
                putString(OUT_ORDER_NUMBER, outOrderNumber)
                // This key is read by isDeliverAddOrderLazyTabLoad. The literal must match on
                // both sides.
                putBoolean("deliver_add_order_lazy_tab_load", lazyTabLoad)
            }
        }
    }

    /**
     * Guard that makes the first load run at most once per fragment instance, whether initData or
     * the tab-load contract reaches it first.
     */
    private var initialTabDataLoaded = false

    override var initJump = false

    override fun getLayout(): Int = R.layout.deliver_add_order_fast_track_fragment_v2

    /*
    * 启动埋点
    * */
    val nowTime = System.currentTimeMillis()

    override fun showTips() {
    }

    override fun bindView(v: View, savedInstanceState: Bundle?) {

        // Defaults for the publish request, written before any listener is attached or any server
        // data arrives. depositType holds the same kind of value as the driver-money click block
        // writes later, the chosen option number as a string.
        mData.orderInfo.batchPublishNum = "1"
        mData.orderInfo.orderModel = "1"
        mData.orderInfo.modeType = "1"
        mData.orderInfo.depositType = "1"

        // Hides the text and icon on the right of the order-mode row, so only its radio choice
        // stays visible.
        ViewUtil.setVisible(R.id.check_order_mode.find<InputViewCheckV2>().tvRight, false)
        ViewUtil.setVisible(R.id.check_order_mode.find<InputViewCheckV2>().imgRight, false)

        // Attaches the listeners that connect each input view to mData. It needs the inflated
        // view, which is why it runs here and not in onCreate.
        initStepView()

        // These three views are routed through onSingleClick. The other rows use their own
        // listeners, set in initStepView.
        bindClickEvent(R.id.btn_commit.find<TextView>())
        bindClickEvent(R.id.input_zd_cyf.find<LinearLayout>())
        bindClickEvent(R.id.ivClearZd.find<ImageView>())
    }

    /**
     * The one request object that every input writes into and that commit sends. It lives as long
     * as the fragment instance.
     */
    override val mData: ReqAddOrderForFastTrack = ReqAddOrderForFastTrack()

    /**
     * Parsed only on first access. An edit flow is recognized by a non-empty orderId, and
     * pageState is passed through to commit.
     */
    override val mJumpData: JumpNewGoodsData by lazy {
        arguments?.getString(EXTRA_JUMP_DATA)?.let {
            JsonUtil.toJsonObject(it, JumpNewGoodsData::class.java)
        } ?: JumpNewGoodsData()
    }

    /**
     * Replaced as a whole by the two load handlers. Until one of them runs it is an empty default,
     * so the child screens and checks opened before then see empty lists and flags.
     */
    override var mOrderCommonInfo: Rsp25QueryMobileOrderCommonInfo = Rsp25QueryMobileOrderCommonInfo()

    /**
     * When the lazy-tab flag is set, nothing loads here. The load then waits for an outside call
     * to loadInitialTabDataIfNeeded through the contract.
     */
    override fun initData() {
        UtilLog.e(TAG, "initData, mJumpData = ${JsonUtil.toJson(mJumpData)}")
        if (!isDeliverAddOrderLazyTabLoad) {
            loadInitialTabDataIfNeeded()
        }
    }

    /**
     * Entry point for both eager and lazy loading. Its result reaches
     * onJumpToMobileSeniorConsignorUpdateOrder or onReq25QueryMobileOrderCommonInfo.
     */
    override fun loadInitialTabDataIfNeeded() {
        if (initialTabDataLoaded) return
        // The flag is set before any request goes out, so a second call that arrives while the
        // first requests are still pending returns at once.
        initialTabDataLoaded = true
        // A non-empty orderId loads an existing order for editing. An empty one, which is the case
        // for the default JumpNewGoodsData, asks for fresh defaults.
        if (mJumpData.orderId.isNotEmpty()) {
            getViewModel()?.jumpToMobileSeniorConsignorUpdateOrder(mJumpData)
        } else {
            getViewModel()?.doNewGoodsInitRequestV2()
        }
        OnEventUtil.initTaskID("DeliverAddOrderFastTrackFragmentV2")
        // Passes an empty action, so on this path only the blocking dialog matters when the policy
        // is hit.
        queryFlyingOrderControl { }
        // 检查监管户状态
        getViewModel()?.checkSupervisionAccountStatus()
    }

    /**
     * Reacts to the outcome of checkSupervisionAccountStatus. Every cancel button and the single
     * button on the auditing case finish the hosting activity, so the user can't stay on this page
     * without acting on the account state.
     */
    @LiveDataMatch
    fun onShowSupervisionCheckDialog(type: SupervisionCheckDialogType) {
        val builder = DialogBuilder().setGravity(Gravity.CENTER)
        // Not cancelable, so back or an outside tap can't close the dialog. The user has to press
        // a button, and each button ends in finish or in opening another page.
        builder.setCancelable(false)
        when (type) {
            SupervisionCheckDialogType.MATERIAL_NOT_SUPPLEMENT -> {
                builder.setTitle("监管账户资料未补充")
                    .setMessage("您当前为网货货主，为开通撮合业务权限，请立即补充银行监管账户资料")
                setSupervisionDialogCancelButton(builder, "取消")
                setSupervisionDialogOkButton(builder, "去补充") { openSupervisionPage() }
            }
            SupervisionCheckDialogType.MATERIAL_NOT_UPLOAD -> {
                builder.setTitle("监管账户资料未补充")
                    .setMessage("监管账户资料待上传，为开通撮合业务权限，请立即补充银行监管账户资料")
                setSupervisionDialogCancelButton(builder, "取消")
                setSupervisionDialogOkButton(builder, "去补充") { openSupervisionPage() }
            }
            SupervisionCheckDialogType.MATERIAL_AUDITING -> {
                builder.setTitle("监管账户资料审核中")
                    .setMessage("银行监管账户资料审核中，预计需要10分钟，请耐心等待")
                // While the account is under audit only one button is shown, and it closes the
                // screen.
                builder.setHideCancel(true)
                setSupervisionDialogOkButton(builder, "确定") { activity?.finish() }
            }
            SupervisionCheckDialogType.MATERIAL_REJECT -> {
                builder.setTitle("监管账户资料审核失败")
                    .setMessage("监管账户资料审核失败，请根据要求修改后上传")
                setSupervisionDialogCancelButton(builder, "取消")
                setSupervisionDialogOkButton(builder, "去修改") { openSupervisionPage() }
            }
            SupervisionCheckDialogType.ACCOUNT_NOT_OPEN -> {
                builder.setTitle("监管账户未开通")
                    .setMessage("您的监管账户尚未开通，请先申请开通")
                setSupervisionDialogCancelButton(builder, "暂不开户")
                setSupervisionDialogOkButton(builder, "立即申请") { openWalletPage() }
            }
            SupervisionCheckDialogType.ACCOUNT_OPENING -> {
                builder.setTitle("监管账户开户中")
                    .setMessage("您的监管账户开户中")
                setSupervisionDialogCancelButton(builder, "取消")
                setSupervisionDialogOkButton(builder, "去查看") { openWalletPage() }
            }
            SupervisionCheckDialogType.ACCOUNT_OPEN_FAIL -> {
                builder.setTitle("监管账户开户失败")
                    .setMessage("监管账户开户失败，请重新开户")
                setSupervisionDialogCancelButton(builder, "取消")
                setSupervisionDialogOkButton(builder, "去查看") { openWalletPage() }
            }
            else -> {
            }
        }
        // Runs for every branch, including else, where the builder only carries the gravity and
        // the cancelable flag.
        showDialog(builder)
    }

    /**
     * Shared cancel handler: it closes the dialog and then finishes the activity, so declining
     * always leaves the publish page.
     */
    private fun setSupervisionDialogCancelButton(builder: DialogBuilder, text: String) {
        builder.setCancelText(text)
        builder.setCancelListener { di, _ ->
            di.dismiss()
            activity?.finish()
        }
    }

    /**
     * Dismisses the dialog before running the action, so the dialog is already closed when the
     * action opens a page or finishes the activity.
     */
    private fun setSupervisionDialogOkButton(builder: DialogBuilder, text: String, action: () -> Unit) {
        builder.setOKText(text)
        builder.setOkListener { di, _ ->
            di.dismiss()
            action()
        }
    }

    /**
     * Opens the React Native supervision page and finishes this activity right away. The user then
     * returns to whatever screen was below this one, not to the publish page.
     */
    private fun openSupervisionPage() {
        AMainServer.getPluginServer().openRNActivity(activity, "SupervisionPage")
        activity?.finish()
    }

    /**
     * Same pattern as openSupervisionPage, but for the wallet page used by the account-opening
     * cases.
     */
    private fun openWalletPage() {
        AMainServer.getPluginServer().openRNActivity(activity, "WalletScreenPage")
        activity?.finish()
    }

    /**
     * Receives clicks for the views registered in bindView. The super call runs first so the base
     * class can handle its own views.
     */
    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.input_zd_cyf -> {
                // The chosen carrier comes back in onActivityResult under REQUEST_ZD_CYF as a JSON
                // string extra.
                AMainServer.getPluginServer().openRNActivity(this, "DesignateCarrierPage", "", REQUEST_ZD_CYF)
                ZStatistics.onViewClick("fbyd_dkphy", "fbyd_dkphy_zdcyf")
            }
            R.id.ivClearZd -> {
                // Clearing the carrier also sets specifyFlag to "0". This mirrors
                // onActivityResult, which sets it to "1" when a carrier is picked, so the flag and
                // appointCarrierInfo stay in step.
                mData.appointCarrierInfo = null
                mData.orderInfo.specifyFlag = "0"
                refreshZDCYF()
            }
            R.id.btn_commit -> {
                ZStatistics.onViewClick("fbyd_dkphy", "fbyd_dkphy_fb")
                // The checkbox is checked first, so an unticked agreement stops the commit before
                // any field check or request.
                if (!R.id.agreementView.find<AgreementView>().checkBox.isChecked) {
                    showDialogToast("请阅读并勾选${R.id.agreementView.find<AgreementView>().agreementText}")
                    return
                }
                // handleCheckResult returns true only when checkNew finds nothing to block. A
                // false result ends the flow here, and the views show whatever warnings the check
                // produced.
                if (handleCheckResult(mData.checkNew(mOrderCommonInfo))) {
                    // The notice query goes through the DeliverAddOrderNormalModelV2 view model
                    // with an empty confirmFlag. Its answer arrives in onQueryPublishNotice, which
                    // continues the commit.
                    getViewModel(DeliverAddOrderNormalModelV2::class.java)?.queryPublishNotice(
                        ReqPublishNotice(
                            deliverPro = mData.orderAddressInfo.deliverPro,
                            despatchPro = mData.orderAddressInfo.despatchPro,
                            cargoNames = mData.cargoList.getCargoNames(),
                            confirmFlag = "",
                        ), ""
                    )
                }
            }
        }
    }

    /**
     * Asks the server whether the flying-order policy applies. doNextAction runs either right
     * away, when the policy is not hit, or from the dialog's submit button, and only when
     * policyTimeUnit is "1". A failed response does nothing.
     */
    private fun queryFlyingOrderControl(doNextAction: Runnable?) {
        getViewModel(BaseViewModel::class.java).execute(ReqQueryFlyingOrderControl()) { rsp ->
            activity?.runOnUiThread {
                when {
                    rsp.success() -> {
                        // Only the exact string "0" counts as not hit. A null data or a null
                        // policyHit goes to the dialog branch.
                        if (rsp.data?.policyHit == "0") {
                            doNextAction?.run()
                        } else {
                            val dialog = FlyingSingleDialog()
                            dialog.setOnFlyingSingleClickListener(object : OnFlyingSingleClickListener {
                                override fun onCustomerService() {
                                    AMainServer.getPluginServer().showLineServerPhone(this@DeliverAddOrderFastTrackFragmentV2.activity)
                                }

                                override fun onSubmit() {
                                    // Submit continues only when a timed policy applies. In every
                                    // other case the dialog can only lead to customer service,
                                    // because it isn't cancelable.
                                    if (rsp.data?.policyTimeUnit == "1") {
                                        doNextAction?.run()
                                    }
                                }
                            })
                            dialog.setCancelable(false)
                            // The countdown is enabled under the same condition that lets submit
                            // continue.
                            dialog.needTime = rsp.data?.policyTimeUnit == "1"
                            // A null policyTime falls back to 30 seconds. A value that isn't an
                            // integer makes toInt throw instead.
                            dialog.second = rsp.data?.policyTime?.toInt() ?: 30
                            dialog.content = rsp.data?.resultMsg ?: ""
                            dialog.show(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * Final step of the commit chain, reached from onQueryPublishNotice. Its result arrives in one
     * of the success or error handlers below.
     */
    private fun btnCommit() {
        getViewModel()?.commit(mData, mJumpData.pageState)
    }

    /**
     * Writes each child screen's result into mData and then redraws only the affected view.
     * Cancelled results are ignored completely, so mData keeps its previous values.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_ADDRESS_START -> {
                    // Both address codes parse with DeliverAddressMainActivity.obtainData. They
                    // differ only in which end of mData they write and which warning they clear.
                    mData.setAddressStart(DeliverAddressMainActivity.obtainData(data).toAgileAddressData())
                    refreshAddress()
                    R.id.address_view.find<AddOrderAddressView>().setStartWarning(false)
                }
                REQUEST_ADDRESS_END -> {
                    mData.setAddressEnd(DeliverAddressMainActivity.obtainData(data).toAgileAddressData())
                    refreshAddress()
                    R.id.address_view.find<AddOrderAddressView>().setEndWarning(false)
                }
                REQUEST_GOODS_DETAIL -> {
                    mData.setDetailsData(DeliverGoodsDetailsActivity.obtainData(data))
                    R.id.input_goods_detail.find<InputViewClick>().setWarning(false)
                    refreshGoodsDetail()
                }
                REQUEST_VEHICLE_TYPE -> {
                    mData.setVehicleType(DeliverVehicleTypeActivity.obtainData(data))
                    refreshTypeLength()
                    R.id.input_vehicle_type.find<InputViewClick>().setWarning(false)
                }
                REQUEST_ZXHYQ -> {
                    // The cargo-handling requirement screen returns its text, which replaces
                    // prompt as a whole.
                    mData.orderInfo.prompt = DeliverAddOrderZXHYQActivityV2.obtainOtherV2(data)
                    refreshZXHYQ()
                }
                REQUEST_ZD_CYF -> {
                    // With a missing or unparsable extra, an empty FastAppointCarrierInfoStr is
                    // stored, and specifyFlag still becomes "1".
                    mData.appointCarrierInfo = data?.getStringExtra("data")?.let { JsonUtil.toJsonObject(it, FastAppointCarrierInfoStr::class.java) } ?: FastAppointCarrierInfoStr()
                    mData.orderInfo.specifyFlag = "1"
                    refreshZDCYF()
                }
            }
        }
    }

    /**
     * Connects every input on the form to mData. Each listener writes its field, clears that
     * field's warning where it has one, redraws the dependent view and sends a statistics click.
     */
    private fun initStepView() {
        R.id.address_view.find<AddOrderAddressView>().listener = object : AddOrderAddressView.Listener {
            override fun onClickStart() {
                // Each address picker opens with the current value as its starting point, so the
                // screen can show what is already chosen.
                DeliverAddressMainActivity.start(this@DeliverAddOrderFastTrackFragmentV2, DeliverAddressMainActivity.TYPE_SENDER, mData.getAddressStart(), REQUEST_ADDRESS_START, true)
                ZStatistics.onViewClick("fbyd_dkphy", "fbyd_dkphy_zhdz")
            }

            override fun onClickEnd() {
                DeliverAddressMainActivity.start(this@DeliverAddOrderFastTrackFragmentV2, DeliverAddressMainActivity.TYPE_RECEIVER, mData.getAddressEnd(), REQUEST_ADDRESS_END, true)
                ZStatistics.onViewClick("fbyd_dkphy", "fbyd_dkphy_xhdz")
            }

            override fun onClickSwitchArrow() {
                // Swaps start and end inside orderAddressInfo. The view is then redrawn from
                // mData, which is why no picker result is needed.
                mData.orderAddressInfo.switchAddress()
                refreshAddress()
            }
        }

        R.id.input_goods_detail.find<InputViewClick>().setListener(object : InputViewClick.Listener() {
            override fun onClick(id: Int, view: InputViewClick, content: String) {
                val start = mData.getGoodsDetail()
                // The unit flag and the weight and volume limits come from mOrderCommonInfo.
                // Before the first load finishes they are the empty defaults.
                DeliverGoodsDetailsActivity.start(
                    this@DeliverAddOrderFastTrackFragmentV2, start, REQUEST_GOODS_DETAIL,
                    mOrderCommonInfo.cargoStandardUnitShowFlag, mOrderCommonInfo.maxOrderWeight,
                    mOrderCommonInfo.maxOrderVolume, businessSource = mJumpData.businessSource
                )
                ZStatistics.onViewClick("fbyd_dkphy", "fbyd_dkphy_hwmx")
            }
        })

        R.id.input_vehicle_type.find<InputViewClick>().setListener(object : InputViewClick.Listener() {
            override fun onClick(id: Int, view: InputViewClick, content: String) {
                val start = mData.getVehicleType()
                // A null vehicle-type list from the server becomes an empty list instead of
                // failing.
                DeliverVehicleTypeActivity.start(
                    this@DeliverAddOrderFastTrackFragmentV2, start,
                    StringUtil.isTrue(mOrderCommonInfo.showRecommendVehicle),
                    mOrderCommonInfo.allVehicleType ?: arrayListOf(), REQUEST_VEHICLE_TYPE
                )
                ZStatistics.onViewClick("fbyd_dkphy", "fbyd_dkphy_cxcc")
            }
        })

        R.id.add_order_time_view.find<AddOrderTimeView>().listener = object : AddOrderTimeView.Listener {
            override fun onClickTime(startTime: String?, endTime: String?) {
                // Both time callbacks only write mData and redraw. The dialog opened from
                // onClickInfo shows information and changes nothing.
                mData.setDispatchTime(startTime, endTime)
                refreshDespatchTime()
            }

            override fun onClickReceiveDateTime(mReceiveDate: String?) {
                mData.orderInfo.receiveDate = mReceiveDate
                refreshDespatchTime()
                ZStatistics.onViewClick("fbyd_dkphy", "fbyd_dkphy_zhjssj")
            }

            override fun onClickInfo() {
                DeliverNewGoodsTimeDialogV2().show(this@DeliverAddOrderFastTrackFragmentV2)
                ZStatistics.onViewClick("fbyd_dkphy", "fbyd_dkphy_zhkssj")
            }
        }

        R.id.check_order_mode.find<InputViewCheckV2>().setListener(object : InputViewCheckV2.Listener() {
            // Returning true accepts the new choice. Only the view and a statistics click react
            // here, because nothing is written to mData.
            override fun onClickCheck(id: Int, view: InputViewCheckV2, check: Int, radioStr: String): Boolean {
                refreshOrderModel()
                onEventViewClick("fbyd_dkphy_djmsqd")
                return true
            }

            override fun onClickTitleRight(id: Int, view: InputViewCheckV2) {
                super.onClickTitleRight(id, view)
                DeliverNewGoodsModelDialog().show(this@DeliverAddOrderFastTrackFragmentV2)
                ZStatistics.onViewClick("fbyd_dkphy", "fbyd_dkphy_djmsqd")
            }
        })
        R.id.check_freight_type.find<InputViewCheckV2>().setListener(object : InputViewCheckV2.Listener() {
            override fun onClickCheck(id: Int, view: InputViewCheckV2, check: Int, radioStr: String): Boolean {
                // 清空金额
                mData.orderInfo.consignorNoTaxMoney = ""
                mData.orderInfo.totalAmount = ""
                // Both amounts are cleared before the type switches, so a figure entered under the
                // old freight type can't be sent under the new one. check 1 maps to one statistics
                // code, and every other value maps to the second.
                mData.checkFreightType(check)
                refreshTotalAmount()
                ZStatistics.onViewClick("fbyd_dkphy", if (check == 1) "fbyd_dkphy_yfjsfs_bcj" else "fbyd_dkphy_yfjsfs_dj")
                return true
            }
        })

        R.id.input_zxhyq.find<InputViewClick>().setListener(object : InputViewClick.Listener() {
            override fun onClick(id: Int, view: InputViewClick, content: String) {
                DeliverAddOrderZXHYQActivityV2.start(
                    this@DeliverAddOrderFastTrackFragmentV2,
                    mOrderCommonInfo.promptTypeList ?: arrayListOf(),
                    null,
                    promptData = mData.orderInfo.prompt,
                    requestCode = REQUEST_ZXHYQ
                )
                ZStatistics.onViewClick("fbyd_dkphy", "fbyd_dkphy_zxhyq")
            }
        })

        // Restricts the keyboard to digits. Pasted text still reaches onTextChanged and is stored
        // as it is.
        R.id.input_zdzxdh.find<InputViewEditV2>().setInputType(InputType.TYPE_CLASS_NUMBER)
        R.id.input_zdzxdh.find<InputViewEditV2>().setListener(object : InputViewEditV2.Listener() {
            override fun onTextChanged(id: Int, view: InputViewEditV2, s: String) {
                mData.orderInfo.delistConsultMobile = s
                R.id.input_zdzxdh.find<InputViewEditV2>().setWarning(false)
            }
        })

        R.id.input_sjdsj.find<InputViewEdit>().setListener(object : InputViewEdit.Listener() {
            override fun onTextChanged(id: Int, view: InputViewEdit, s: String) {
                // Stores the raw text with no parsing. The format is checked later by checkNew at
                // commit time.
                mData.orderInfo.totalAmount = s
                ZStatistics.onViewClick("fbyd_dkphy", "fbyd_dkphy_yfsrk")
            }
        })

        R.id.addOrderDriverMoneyView.find<AddOrderDriverMoneyView>().apply {
            setClickBlock {
                // Option 3 clears any entered amount, so no stale deposit is sent with it.
                // depositType always receives the option number as a string.
                if (it == 3) mData.orderInfo.depositAmount = null
                mData.orderInfo.depositType = it.toString()
                ZStatistics.onViewClick(
                    "fbyd_dkphy", when (it) {
                        1 -> "fbyd_dkphy_th"
                        2 -> "fbyd_dkphy_bth"
                        else -> "fbyd_dkphy_ms"
                    }
                )
                // Returning true lets the view accept the chosen option.
                true
            }
            setMoneyChangeBlock {
                mData.orderInfo.depositAmount = it
                onEventViewClick("fbyd_dkphy_djsrk")
            }
        }

        R.id.addBatchInvoiceTypeChoiceView.find<AddBatchInvoiceTypeChoiceView>().apply {
            // Both the invoice view and the dispatch-time view are redrawn after modeType changes.
            onChoice = {
                mData.orderInfo.modeType = it
                refreshInvoiceType()
                refreshDespatchTime()
            }
        }

        // Marks the safe-mobile view with "0" as this page's consignor setting.
        R.id.mAddOrderSafeMobileView.find<AddOrderSafeMobileView>().setNewConsignor("0")
    }

    /**
     * Answer to doNewGoodsInitRequestV2. mData takes in the server defaults before
     * mOrderCommonInfo is replaced and the views are redrawn from both.
     */
    @LiveDataMatch
    fun onReq25QueryMobileOrderCommonInfo(data: Rsp25QueryMobileOrderCommonInfo) {
        mData.setRsp25QueryMobileOrderCommonInfo(data)
        // Assigned before refreshInitData, because the refresh and the later checks read
        // mOrderCommonInfo.
        mOrderCommonInfo = data
        refreshInitData()
        setAgreement()

        // 首次进入页面时，不检查金额并且不绘制注意事项
        handleCheckResult(mData.checkInit(), false)
    }

    /**
     * Shown only while activateBankSupervisionAccountFlag is false. It offers a guide page, the
     * wallet page and a plain cancel, and here the cancel keeps the user on the form.
     */
    private fun showBankDialog() {
        if (mOrderCommonInfo.activateBankSupervisionAccountFlag.not()) {
            DeliverBankAccountDialogV1().apply {
                setData(mOrderCommonInfo.activateBankChannelName ?: "", "继续发单")
                setOnGuideClickListener {
                    it.dismiss()
                    // _t carries the current milliseconds, so each guide URL is different. It is
                    // placed before the # fragment, where it forms part of the actual request.
                    val query = "_t=${System.currentTimeMillis()}"
                    val url = "${HttpConfig.getWebUrl()}/form_h5/h5_mobile/index.html?$query#/imageGuide?type=1"
                    X5WebActivity.startNoTitleContentUI(this@DeliverAddOrderFastTrackFragmentV2.context, url)
                }
                setOnOpenAccountClickListener {
                    it.dismiss()
                    AMainServer.getPluginServer().openRNActivity(this@DeliverAddOrderFastTrackFragmentV2.activity, "WalletScreenPage")
                }
                setOnCancelClickListener {
                    it.dismiss()
                }
                show(this@DeliverAddOrderFastTrackFragmentV2)
            }
        }
    }

    /**
     * Picks a dialog by resultCode. A null data or an unknown code falls to the plain message
     * dialog, and no branch leaves the page.
     */
    @LiveDataMatch
    fun onFastCommitError(data: RspFastAddResult?) {
        when (data?.resultCode) {
            "BANK_ERR_001" -> {
                // Same dialog as showBankDialog, but the cancel button is labelled as giving up
                // the order instead of continuing.
                DeliverBankAccountDialogV1().apply {
                    setData(mOrderCommonInfo.activateBankChannelName ?: "", "放弃发单")
                    setOnGuideClickListener {
                        it.dismiss()
                        val query = "_t=${System.currentTimeMillis()}"
                        val url = "${HttpConfig.getWebUrl()}/form_h5/h5_mobile/index.html?$query#/imageGuide?type=1"
                        X5WebActivity.startNoTitleContentUI(this@DeliverAddOrderFastTrackFragmentV2.context, url)
                    }
                    setOnOpenAccountClickListener {
                        it.dismiss()
                        AMainServer.getPluginServer().openRNActivity(this@DeliverAddOrderFastTrackFragmentV2.activity, "WalletScreenPage")
                    }
                    setOnCancelClickListener {
                        it.dismiss()
                    }
                    show(this@DeliverAddOrderFastTrackFragmentV2)
                }
            }
            "BANK_ERR_002" -> {
                // A single-button notice that shows the server's message as it arrives.
                val dialog = DialogBuilder()
                dialog.setTitle("提示")
                dialog.setHideCancel(true)
                dialog.setMessage(data.resultMsg)
                dialog.setOKText("我知道了")
                showDialog(dialog)
            }
            "BOND_MONEY_001" -> {
                // Shows the server message and offers a page listed under the bond code. The
                // dialog is dismissed after that page is opened.
                DeliverBankAccountDialogV2().apply {
                    setData(data.resultMsg)
                    setOnOpenAccountClickListener {
                        AMainServer.getPluginServer().openRNActivity(this@DeliverAddOrderFastTrackFragmentV2.activity, "RapidQualityListPage")
                        it.dismiss()
                    }
                    setOnCancelClickListener {
                        it.dismiss()
                    }
                    show(this@DeliverAddOrderFastTrackFragmentV2)
                }
            }
            "UN_PAY_BOND_MONEY_001" -> {
                // Builds a mixed-color text around the server message. The message is placed
                // between fixed phrases, and the bond URL is a clickable link that opens inside
                // the app's web view.
                DeliverBankAccountDialogV3(true, SpannableHepler().apply {
                    append(SpannableHepler.Txt("您还有订单（", "#333333"))
                    append(SpannableHepler.Txt(data.resultMsg ?: "", "#333333"))
                    append(SpannableHepler.Txt("）未缴纳保证金，请在网页端", "#333333"))
                    val url = bondWerUrl
                    append(SpannableHepler.Txt(url, "#5086FC", View.OnClickListener {
                        X5WebActivity.startNoTitleContentUI(context, url)
                    }))
                    append(SpannableHepler.Txt("保证金管理页面缴纳保证金后再发单！", "#333333"))
                }.builder(), "我知道了").show(this@DeliverAddOrderFastTrackFragmentV2)
            }
            "UN_PAY_BOND_MONEY_002" -> {
                // Same text as above but without the link, for the case that only asks the user to
                // pay first.
                DeliverBankAccountDialogV3(true, SpannableHepler().apply {
                    append(SpannableHepler.Txt("您还有订单（", "#333333"))
                    append(SpannableHepler.Txt(data.resultMsg ?: "", "#333333"))
                    append(SpannableHepler.Txt("）未缴纳保证金，请缴纳保证金后再发单！", "#333333"))
                }.builder(), "我知道了").show(this@DeliverAddOrderFastTrackFragmentV2)
            }
            else -> {
                // resultMsg may be null here, because this branch also catches a null data.
                val dialog = DialogBuilder()
                dialog.setTitle("提示")
                dialog.setHideCancel(true)
                dialog.setMessage(data?.resultMsg)
                dialog.setOKText("我知道了")
                showDialog(dialog)
            }
        }
    }

    /**
     * Answer to jumpToMobileSeniorConsignorUpdateOrder. It fills mData from the saved order and
     * mJumpData, then redraws with refreshDraftsData instead of refreshInitData.
     */
    @LiveDataMatch
    fun onJumpToMobileSeniorConsignorUpdateOrder(data: JumpNormalData) {
        mData.setJumpData(data, mJumpData)
        // Without initData an empty default is kept, so the later checks and child screens see
        // empty lists.
        mOrderCommonInfo = data.initData ?: Rsp25QueryMobileOrderCommonInfo()
        refreshDraftsData()
        setAgreement()

        // 首次进入页面时，不检查金额并且不绘制注意事项
        handleCheckResult(mData.checkNew(mOrderCommonInfo), false)
    }

    /**
     * Middle step of the commit. When there are notices, btnCommit runs only from the dialog's
     * callback. When there are none, it runs at once.
     */
    @LiveDataMatch
    fun onQueryPublishNotice(rsp: PageList<RspPublishNotice>, type: String, confirmFlag: String) {
        if (rsp.rootArray.isNotEmpty()) {
            PublishNoticeDialog(rsp.rootArray, { btnCommit() }).show(this)
        } else {
            btnCommit()
        }
    }

    /**
     * Success path for an order that needs a bond. The success toast, the event and the menu jump
     * wait until the user closes the bond dialog, whereas onFastCommitSuccess runs them
     * immediately.
     */
    @LiveDataMatch
    fun onFastCommitSuccessV1(sourceId: String?, bondMoney: String?) {
        // Requests the bond details for the new source. On failure only the server message is
        // toasted, so none of the success steps run.
        getViewModel(BaseViewModel::class.java).execute(ReqPaySourceBond(sourceId, bondMoney)) { rsp ->
            if (rsp.success()) {
                DeliverBankAccountDialogV3(true, SpannableHepler().apply {
                    append(SpannableHepler.Txt("本次发单需缴纳保证金", "#333333"))
                    // Missing bond values show "--" instead of failing.
                    append(SpannableHepler.Txt(rsp.data?.resultData?.bondMoney ?: "--", "#333333"))
                    append(SpannableHepler.Txt("元，请在网页端", "#333333"))
                    val url = bondWerUrl
                    append(SpannableHepler.Txt(url, "#5086FC", View.OnClickListener {
                        X5WebActivity.startNoTitleContentUI(context, url)
                    }))
                    append(SpannableHepler.Txt("易找车保证金管理页面缴纳保证金！支付倒计时为", "#333333"))
                    append(SpannableHepler.Txt(rsp.data?.resultData?.getPayCountdownDesc() ?: "--", "#333333"))
                    append(SpannableHepler.Txt("，请尽快处理！", "#333333"))
                }.builder(), "我知道了")
                        .setonRightClickListener {
                            // Same finishing steps as onFastCommitSuccess: a toast, the success
                            // event for other screens, a switch to the waybill menu and the
                            // elapsed-time statistic.
                            showToast("发货成功")
                            RxBusEventManager.postEvent(EventNewGoodsSuccess())
                            AMainServer.getPluginServer().changeMenu(context, "jump_waybill")
                            ZStatistics.onViewClick(
                                    "DeliverAddOrderFastTrackFragmentV2", "DeliverAddOrderFastTrackFragmentV2",
                                    "time", System.currentTimeMillis() - nowTime
                            )
                            ZStatistics.onViewClick("fbyd_dkphy", "fbyd_dkphy_fbcg")
                        }.show(this@DeliverAddOrderFastTrackFragmentV2)
            } else {
                showToast(rsp.msg)
            }
        }
    }

    /**
     * Plain success path: the same finishing steps as the bond dialog's button, run without any
     * confirmation.
     */
    @LiveDataMatch
    fun onFastCommitSuccess() {
        showToast("发货成功")
        RxBusEventManager.postEvent(EventNewGoodsSuccess())
        AMainServer.getPluginServer().changeMenu(context, "jump_waybill")
        ZStatistics.onViewClick(
                "DeliverAddOrderFastTrackFragmentV2", "DeliverAddOrderFastTrackFragmentV2",
                "time", System.currentTimeMillis() - nowTime
        )
        ZStatistics.onViewClick("fbyd_dkphy", "fbyd_dkphy_fbcg")
    }

    /**
     * Loads the FastTransport agreement text into the view and shows it through the callback. The
     * checkbox read by the commit button is the one held by this view.
     */
    private fun setAgreement() {
        R.id.agreementView.find<AgreementView>().queryAgreement(getViewModel(), true, {
            R.id.agreementView.find<AgreementView>().show(EAgreement.Query.FastTransport)
        }, EAgreement.Query.FastTransport)
        // Only ticking sends a statistics click. Unticking is recorded nowhere, and the commit
        // button reads the state directly.
        R.id.agreementView.find<AgreementView>()?.checkBox?.setOnCheckedChangeListener { _, b ->
            if (b) {
                ZStatistics.onViewClick("fbyd_dkphy", "fbyd_dkphy_gxxysm")
            }
        }
    }

    /**
     * Shortcut that sends a click under this page's statistics id.
     */
    private fun onEventViewClick(tableId: String) {
        ZStatistics.onViewClick("fbyd_dkphy", tableId)
    }

    /**
     * Registers page tracking once per fragment creation, with the source built from this page's
     * id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val params = linkedMapOf<String, Any>()
        params["sourcepage"] = ZStatistics.createSource("fbyd_dkphy")
        ZStatistics.pageTrackMap(this, "fbyd_dkphy", params)
    }

    /**
     * Switches the statistics source back to this page each time the fragment becomes visible in
     * its pager.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            ZStatistics.switchSource("fbyd_dkphy")
        }
    }

    /**
     * Ends the source started in onCreate when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        ZStatistics.endSource("fbyd_dkphy")
    }

    /**
     * Shared by the bond dialogs in onFastCommitError and onFastCommitSuccessV1. The same string
     * is shown as link text and opened when the link is tapped.
     */
    private val bondWerUrl: String
        get() = "https://portal.example/consignor.html#/login"
}
