/*
 * Lets a user file a breach claim against one order: pick the responsible party, the application
 * type, whether compensation money is involved, a reason, an amount, a description and photos.
 * initView wires every control and then asks the view model for the order's party data.
 * onBreachUserNameSuccess stores that data and sets the default selections. Pressing commit runs
 * onCommitClick, which validates the form and then walks a chain of server checks (claim limit,
 * account balance, pending handling, order change) before addViolate sends the request. All UI
 * events write into one shared ReqAddBreach, and breachUserName, modeType and selectViolateType
 * decide which controls stay editable.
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
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.libcomm.DeliverProvider
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.libcomm.utils.EmojiAndSpecialCharInputFilter
import com.zalravo.cargo_owner.libcomm.widget.CheckSelfPermissionDialog
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmptyAddBigZero
import com.zalravo.cargo_owner.order.violate.dialog.NegotiateFeeTipDialog
import com.zalravo.cargo_owner.order.violate.model.OrderViolateListModel
import com.zalravo.cargo_owner.order.violate.req.EBreachUserName
import com.zalravo.cargo_owner.order.violate.req.EViolateType
import com.zalravo.cargo_owner.order.violate.req.ReqAddBreach
import com.zalravo.cargo_owner.order.violate.req.ReqCheckAccountBalance
import com.zalravo.cargo_owner.order.violate.req.ReqCheckHandleConsultation
import com.zalravo.cargo_owner.order.violate.req.ReqCheckOrderChangeInfo
import com.zalravo.cargo_owner.order.violate.req.ReqCheckOrderClaimLimit
import com.zalravo.cargo_owner.order.violate.req.ReqReleaseOrderClaimLimit
import com.zalravo.cargo_owner.order.violate.req.RspAddBreach
import com.zalravo.cargo_owner.order.violate.req.RspCheckAccountBalance
import com.zalravo.cargo_owner.order.violate.req.RspCheckHandleConsultation
import com.zalravo.cargo_owner.order.violate.req.RspCheckOrderChangeInfo
import com.zalravo.cargo_owner.order.violate.req.RspCheckOrderClaimLimit
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.data.entity.EProcessFile
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.ViewUtils
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.comm.widget.EditTextCloseView
import com.zalravo.comm.widget.dialog.MenuDialogV1
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewClick
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * The view model handles the party query, the order-change check, file uploads and the final add
 * call. Results come back through the methods annotated with LiveDataMatch further down.
 */
class OrderViolateAddActivity : BaseActivity<OrderViolateListModel>() {

    /**
     * Null until onBreachUserNameSuccess runs. While it is null the reason picker does nothing,
     * and the policy and total amounts fall back to 0 or stay hidden.
     */
    private var breachUserName: EBreachUserName? = null
    /**
     * Read lazily from the launching intent on first use. It becomes "" when the extra is missing,
     * so the requests never receive a null order id.
     */
    private val orderId by lazy { intent.getStringExtra(ORDER_ID) ?: "" }
    /**
     * When true, initView preselects the first application type, and onCommitClick refuses any
     * submission whose isStop is not "1".
     */
    private val isStopCheck by lazy { intent.getBooleanExtra(CHECK_IS_STOP, false) }
    private val specifyFlag by lazy { intent.getStringExtra(SPECIFY_FLAG) ?: "" }
    private val goodsSource by lazy { intent.getStringExtra(GOODS_SOURCE) ?: "" }
    private val fromNegotiateFee by lazy { intent.getBooleanExtra(FROM_NEGOTIATE_FEE, false) }//是否从协商费用进入
    /**
     * Uses the literal key "label", which equals LABEL. Only the first startContentUI overload
     * supplies it, so it may be null.
     */
    private val label by lazy { intent.getStringExtra("label") }

    override fun getLayout() = R.layout.order_violate_add_activity

    override fun bindView(savedInstanceState: Bundle?) {
        initView()
    }

    override fun initData() {
        // Copies the launch label onto the request so it is sent with the claim.
        addBreach.label = label
    }

    /**
     * Cleared whenever the party or application type changes. onCommitClick and addViolate both
     * stop with a prompt while it is null, so a reason must be picked again after either change.
     */
    internal var selectViolateType: EViolateType? = null

    private fun initView() {
        // The icon and the radio button of each party both route to showViolateType, so either one
        // switches the party and resets the reason and amount.
        findViewById<View>(R.id.iv_my).setOnClickListener { showViolateType(true) }
        findViewById<View>(R.id.rb_my).setOnClickListener { showViolateType(true) }
        findViewById<View>(R.id.iv_negotiate_fee_tip).setOnClickListener {
            NegotiateFeeTipDialog(this)
                .show()
        }
        findViewById<View>(R.id.iv_ta).setOnClickListener { showViolateType(false) }
        findViewById<View>(R.id.rb_ta).setOnClickListener { showViolateType(false) }

        // Starts hidden. showsPolicyMoney decides later whether the policy amount row is shown.
        ViewUtil.setVisible(findViewById<LinearLayout>(R.id.ll_policy_money), false)

        // Amount edits are stored on addBreach as text. Clearing the field stores "0", so the
        // totals parse to zero rather than using a stale value. Every change recomputes the
        // displayed totals.
        putDisposable(
            UtilRxView.afterTextChangeEvents(
                findViewById<EditTextCloseView>(R.id.input_money_v2), 700L
            ) {
                if (TextUtils.isEmpty(it)) {
                    addBreach.breachMoney = "0"
                } else {
                    addBreach.breachMoney = "$it"
                }
                showsPolicyMoney()
            }
        )

        //文本框输入字符限制
        val filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(200), EmojiAndSpecialCharInputFilter())
        // The description is capped at 200 characters and passed through the emoji and
        // special-character filter. The counter below shows the current length, for example
        // "37/200".
        findViewById<EditText>(R.id.ed_description).filters = filters
        putDisposable(
            RxTextView.textChanges(findViewById<EditText>(R.id.ed_description)).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe {
                findViewById<TextView>(R.id.tv_more_size).text = "${it.count()}/200"
            })

        // throttleFirst lets only the first tap in any one-second window through, so a quick
        // double tap cannot start the submit chain twice.
        putDisposable(
            RxView.clicks(findViewById<TextView>(R.id.btn_commit))
                .throttleFirst(1000L, TimeUnit.MILLISECONDS).observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe {
                    onCommitClick()
                })

        findViewById<InputViewClick>(R.id.view_type).tvTitle.typeface = Typeface.DEFAULT_BOLD
        findViewById<InputViewClick>(R.id.view_type).setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, inputViewClick: InputViewClick, content: String) {
                // The picker stays silent until the party data has loaded.
                val breachUserName = breachUserName ?: return
                // Chooses the reason list from two controls: other party plus second application
                // type gives typeNegotiate; other party otherwise gives type; own side plus second
                // type gives typeOwnerNegotiate; own side otherwise gives typeOwner. A null list
                // ends the click without a dialog.
                var eType =
                    (if (findViewById<RadioButton>(R.id.rb_ta).isChecked)
                        if (findViewById<InputViewCheckV2>(R.id.check_isStop).getCheck() == 2)
                            breachUserName.typeNegotiate
                        else
                            breachUserName.type
                    else if (findViewById<InputViewCheckV2>(R.id.check_isStop).getCheck() == 2)
                        breachUserName.typeOwnerNegotiate
                    else
                        breachUserName.typeOwner)
                        ?: return

                // The pick fills the reason row and breachTypeId and breachTypeName on addBreach
                // (ViolateTypeSelectListener).
                MenuDialogV1.instance(eType)
                    .setClick(ViolateTypeSelectListener(this@OrderViolateAddActivity))
                    .show(this@OrderViolateAddActivity)
            }
        })


        // Preset path for launches that demand the first application type. It selects option 1,
        // marks isStop "1", selects money option 2 and hides and clears the amount.
        if (isStopCheck) {
            findViewById<InputViewCheckV2>(R.id.check_isStop).setCheck(1)
            addBreach.isStop = "1"
            findViewById<InputViewCheckV2>(
                R.id.check_money_type
            ).setCheck(2)
            // modeType is only assigned in onBreachUserNameSuccess, which has not run yet at this
            // point. On this first pass the money control stays clickable, and
            // onBreachUserNameSuccess applies the modeType lock later.
            if (TextUtils.equals(
                    modeType,
                    "1"
                )
            ) {
                findViewById<InputViewCheckV2>(R.id.check_money_type).setCanClick(false)
            } else {
                findViewById<InputViewCheckV2>(R.id.check_money_type).setCanClick(
                    true
                )
            }

            ViewUtil.setVisible(
                findViewById<LinearLayout>(R.id.view_money_v2),
                false
            )
            findViewById<EditTextCloseView>(R.id.input_money_v2).setText("")

        } else {
            // Option 3 means neither application type is selected. addViolate rejects a submission
            // in this state.
            findViewById<InputViewCheckV2>(R.id.check_isStop).setCheck(3)
        }

        findViewById<InputViewCheckV2>(R.id.check_isStop).tvTitle.typeface =
            Typeface.DEFAULT_BOLD
        // Switching the application type reconfigures the money controls through checkStopLeft or
        // checkStopRight. It then clears the reason, its type id and name, and the amount, because
        // the reason lists depend on this choice.
        findViewById<InputViewCheckV2>(R.id.check_isStop).setListener(object :
            InputViewCheckV2.Listener() {
            override fun onClickCheck(
                viewId: Int,
                view: InputViewCheckV2,
                check: Int,
                radioStr: String
            ): Boolean {
                if (check == 1)
                    checkStopLeft()
                else
                    checkStopRight()
                showsPolicyMoney()

                selectViolateType = null
                addBreach.breachTypeId = null
                addBreach.breachTypeName = null
                addBreach.breachMoney = null
                findViewById<InputViewClick>(R.id.view_type).setContent("")

                //将特殊原因说明隐藏
                ViewUtil.setVisible(findViewById<LinearLayout>(R.id.ly_reasonDescription), false)
                findViewById<EditText>(R.id.ed_reasonDescription).setText("");

                return true
            }
        })

        findViewById<InputViewCheckV2>(R.id.check_money_type).tvTitle.typeface =
            Typeface.DEFAULT_BOLD
        // Money option 1 shows the amount input and the responsibility-money row; any other option
        // hides both. The amount text is cleared either way, and the text listener then stores
        // "0".
        findViewById<InputViewCheckV2>(R.id.check_money_type).setListener(object :
            InputViewCheckV2.Listener() {
            override fun onClickCheck(
                viewId: Int,
                view: InputViewCheckV2,
                check: Int,
                radioStr: String
            ): Boolean {
                if (check == 1) {
                    ViewUtil.setVisible(findViewById<LinearLayout>(R.id.view_money_v2), true)
                    ViewUtil.setVisible(findViewById<LinearLayout>(R.id.ll_zeren_money), true)
                } else {
                    ViewUtil.setVisible(findViewById<LinearLayout>(R.id.view_money_v2), false)
                    ViewUtil.setVisible(findViewById<LinearLayout>(R.id.ll_zeren_money), false)
                }
                findViewById<EditTextCloseView>(R.id.input_money_v2).setText("")

                return true
            }
        })

        findViewById<ImageSelectProgressView>(R.id.image_select_view).setOnItemSelectListener(object :
            ImageSelectProgressView.OnItemSelectListener {
            // surplus is the number of free image slots. It is passed to the selector after the
            // camera permission is granted. Request code 1002 is matched in onActivityResult.
            override fun onSelectImageClick(surplus: Int) {
                CheckSelfPermissionDialog.cameraPermissionDialog(
                    this@OrderViolateAddActivity, object : PermissionCallBack() {
                    override fun onHasPermission() {
                    ImageSelector.open(this@OrderViolateAddActivity, surplus, true, 1002)
                    }
                })
            }

            // Builds preview entries by turning each stored imagUrl into a full address through
            // HttpConfig.getUrlImage, keeping the list order so position still points at the
            // tapped image.
            override fun onLookImageClick(
                file: List<EProcessFile>,
                position: Int
            ) {
                val eImages: MutableList<EImage> = ArrayList(file.size)
                for (processFile in file) {
                    val eImage = EImage()
                    val url = HttpConfig.getUrlImage(processFile.imagUrl)
                    eImage.netUrl = url
                    eImages.add(eImage)
                }
                ImagePreviewActivity.start(
                    this@OrderViolateAddActivity,
                    eImages, position
                )
            }


            // The image is removed only after the user confirms; cancelling the dialog leaves the
            // list unchanged.
            override fun onDelateClick(position: Int) {
                showDialog(
                    DialogBuilder()
                        .setMessage("确定删除当前图片吗？")
                        .setOkListener { dialog, _ ->
                            dialog.dismiss()
                            findViewById<ImageSelectProgressView>(R.id.image_select_view).deleteImage(
                                position
                            )
                        }
                )
            }

            override fun onUpImageClick(file: String) {

            }

        })

        // Set before the party query so every later request built from addBreach carries this
        // order.
        addBreach.orderId = orderId

        val viewModel = getViewModel()
        // Results arrive in onBreachUserNameSuccess, which sets the party data and default
        // selections.
        viewModel.queryBreachUserName(orderId)
    }


    /**
     * The single request object for the whole screen. Listeners, party switches and onCommitClick
     * fill it in step by step, and addViolate sends it as it stands at that moment.
     */
    internal val addBreach = ReqAddBreach()

    /**
     * Copied from the party data. The value "1" locks the money type to option 2, with no amount,
     * in initView, checkStopLeft, checkStopRight and onBreachUserNameSuccess.
     */
    private var modeType: String? = null

    /**
     * Validates in a fixed order and stops at the first failure: party id, reason, application
     * type, then the preset application type when isStopCheck is set. After that it checks the
     * amount, collects the remaining fields and starts the server checks.
     */
    private fun onCommitClick() {
        val breachUserId = addBreach.breachUserId
        if (breachUserId.isNullOrEmpty()) {
            showDialogToast("违约方不能为空")
            return
        } else if (AnyUtil.isNull(selectViolateType)) {
            showDialog(
                DialogBuilder()
                    .setTitle("提示")
                    .setMessage("请选择【申请原因】")
                    .setHideCancel(true)
                    .setOKText("知道了")
            )
            return
        } else if (addBreach.isStop.isNullOrEmpty()) {
            showDialog(
                DialogBuilder()
                    .setTitle("提示")
                    .setMessage("请选择【申请类型】")
                    .setHideCancel(true)
                    .setOKText("知道了")
            )
            return
        } else if (isStopCheck && !TextUtils.equals("1", addBreach.isStop)) {
            showDialog(
                DialogBuilder()
                    .setTitle("提示")
                    .setMessage("请选择【申请类型】")
                    .setHideCancel(true)
                    .setOKText("知道了")
            )
            return
        }

        // The amount is only validated while its input is visible; when hidden, breachMoney is
        // forced to "0". Empty or unparsable text parses to 0, so it gets the fill-in prompt
        // rather than the range message.
        if (ViewUtils.isVisible(findViewById<LinearLayout>(R.id.view_money_v2))) {
            val breachMoney = addBreach.breachMoney?.toFloatOrNull() ?: 0.0f

            if (breachMoney <= 0f) {
                showDialog(
                    DialogBuilder()
                        .setTitle("提示")
                        .setMessage("请填写【责任方赔偿金额】")
                        .setHideCancel(true)
                        .setOKText("知道了")
                )
                return
            } else {

                val violateTypeStr = findViewById<InputViewClick>(R.id.view_type).getContent()
                // Only the bounds are checked, on a float. With the reason at this line the
                // accepted range is 1 to 2000, for any other reason 1 to 500. For example, 2500
                // with another reason fails at 356.
                if (TextUtils.equals("压车费", violateTypeStr)) {
                    if (breachMoney > 2000.0f || breachMoney < 1.0f) {
                        showDialogToast("请输入1-2000整数")
                        return
                    }

                } else {
                    if (breachMoney > 500.0f || breachMoney < 1.0f) {
                        showDialogToast("请输入1-500整数")
                        return
                    }
                }

            }
        } else {
            addBreach.breachMoney = "0"
        }
        //特殊情况赔偿原因说明
        if (findViewById<LinearLayout>(R.id.ly_reasonDescription).getVisibility() == View.VISIBLE) {
            addBreach.reasonDescription =
                findViewById<EditText>(R.id.ed_reasonDescription).getText().toString()
        }

        addBreach.remark = findViewById<EditText>(R.id.ed_description).text.toString()
        val fileList = findViewById<ImageSelectProgressView>(R.id.image_select_view).dataList
        // Joins the uploaded image urls with commas and then cuts the trailing comma: ["a","b"]
        // builds "a,b," and stores "a,b". With no images fileIds is left as it was.
        if (fileList.isNotEmpty()) {
            val stringBuilder = StringBuilder(100)
            for (processFile in fileList) {
                stringBuilder.append(processFile.imagUrl).append(",")
            }
            addBreach.fileIds = stringBuilder.substring(0, stringBuilder.length - 1)
        }
        // Only the first application type, isStop "1", goes through the claim-limit check.
        // Otherwise the chain starts at continueSubmit.
        if (TextUtils.equals("1", addBreach.isStop)) {
            checkOrderClaimLimit()
        } else {
            continueSubmit()
        }
    }

    /**
     * settleLimit is inserted into the message as the number of days.
     */
    private fun showSettleTipDialog(settleLimit: String?) {
        showDialog(
            DialogBuilder()
                .setTitle("提示")
                .setMessage("本运单已申请结算，您可在运单完成后的${settleLimit}天内，申请协商费用。建议您先与责任方沟通，双方达成一致后再提交申请")
                .setHideCancel(true)
                .setOKText("我知道了")
        )
    }


    /**
     * Applies the second application type: isStop becomes "0" and the money type is locked. With
     * modeType "1" it selects option 2 and hides the amount; otherwise it selects option 1 and
     * shows an empty amount input. Both branches hide the personal-safety and freight-loss rows.
     */
    private fun checkStopRight() {
        if (TextUtils.equals(
                modeType,
                "1"
            )
        ) {
            addBreach.isStop = "0"

            findViewById<InputViewCheckV2>(
                R.id.check_money_type
            ).setCheck(2)
            ViewUtil.setVisible(
                findViewById<LinearLayout>(R.id.view_money_v2),
                false
            )
            findViewById<EditTextCloseView>(R.id.input_money_v2).setText("")


            findViewById<InputViewCheckV2>(
                R.id.check_money_type
            ).setCanClick(false)


            ViewUtil.setVisible(
                findViewById<LinearLayout>(R.id.ll_personal_safety_money),
                false
            )

            //货损费用
            ViewUtil.setVisible(
                findViewById<LinearLayout>(R.id.viewPolicyMoney),
                false
            );
        } else {
            addBreach.isStop = "0"

            findViewById<InputViewCheckV2>(
                R.id.check_money_type
            ).setCheck(1)
            findViewById<InputViewCheckV2>(
                R.id.check_money_type
            ).setCanClick(false)


            ViewUtil.setVisible(
                findViewById<LinearLayout>(R.id.view_money_v2),
                true
            )
            findViewById<EditTextCloseView>(R.id.input_money_v2).setText("")

            ViewUtil.setVisible(
                findViewById<LinearLayout>(R.id.ll_personal_safety_money),
                false
            )

            //货损费用
            ViewUtil.setVisible(
                findViewById<LinearLayout>(R.id.viewPolicyMoney),
                false
            );
        }
    }

    /**
     * Applies the first application type: isStop becomes "1". The money type stays clickable only
     * when the order is not settled and modeType is not "1". It defaults to option 2 with the
     * amount hidden and cleared.
     */
    private fun checkStopLeft() {
        addBreach.isStop = "1"
        if (breachUserName?.settleState == true) {
            findViewById<InputViewCheckV2>(
                R.id.check_money_type
            ).setCanClick(false)
        } else if (TextUtils.equals(
                modeType,
                "1"
            )
        ) {
            findViewById<InputViewCheckV2>(
                R.id.check_money_type
            ).setCanClick(false)
        } else {
            findViewById<InputViewCheckV2>(
                R.id.check_money_type
            ).setCanClick(true)
        }
        findViewById<InputViewCheckV2>(
            R.id.check_money_type
        ).setCheck(2)

        ViewUtil.setVisible(
            findViewById<LinearLayout>(R.id.view_money_v2),
            false
        )
        findViewById<EditTextCloseView>(R.id.input_money_v2).setText("")

        // The personal-safety row is only shown here, never hidden. checkStopRight is what hides
        // it again.
        val person = breachUserName?.person
        if (person != null) {
            if (person.isPersonalAccidentPolicy()) {
                ViewUtil.setVisible(
                    findViewById<LinearLayout>(R.id.ll_personal_safety_money),
                    true
                )

                findViewById<TextView>(
                    R.id.tv_personal_safety_money
                ).text = "${breachUserName?.person?.personalAccidentPolicyMoney}元"
            }
        }

        //货损费用
        ViewUtil.setVisible(
            findViewById<LinearLayout>(R.id.viewPolicyMoney),
            breachUserName?.person?.freightLossPolicyMoney?.isNotNullOrNotEmptyAddBigZero() == true
        );
        // The freight-loss text is written even when the row above stays hidden, so it is ready if
        // the row is shown later.
        findViewById<TextView>(R.id.viewPolicyMoneyV1).text =
            "${breachUserName?.person?.freightLossPolicyMoney}元";

    }

    /**
     * 检查运单理赔限制
     */
    private fun checkOrderClaimLimit() {
        // A claimLimit of 1 asks the user to confirm; confirming releases the limit and continues,
        // while cancelling ends the chain. Any other reply, a failed response included, goes
        // straight to continueSubmit.
        getViewModel(BaseViewModel::class.java).execute(
            ReqCheckOrderClaimLimit(orderId)
        ) {
            // The raw result is cast to the expected response type before use. The checks then run
            // inside runOnUiThread because they open dialogs.
            val rsp = it as BaseRsp<RspCheckOrderClaimLimit>
            runOnUiThread {
                if (rsp.success() && rsp.data?.claimLimit == 1) {// 该运单需要释放
                    showDialog(
                        DialogBuilder()
                            .setTitle("提示")
                            .setMessage(
                                if (rsp.data?.confirmMsg.isNullOrEmpty())
                                    "当前运单正在理赔中，建议理赔完成后操作，请确认是否继续取消运单？"
                                else
                                    rsp.data?.confirmMsg)
                            .setGravity(Gravity.CENTER)
                            .setCancelText("暂不处理")
                            .setOKText("确认取消运单")
                            .setOkListener { dialog, which ->
                                dialog?.dismiss()
                                releaseOrderClaimLimit()
                            }
                    )

                } else {
                    continueSubmit()
                }
            }
        }
    }


    /**
     * 释放运单理赔限制
     */
    private fun releaseOrderClaimLimit() {
        // Only a successful release continues to continueSubmit. A failure shows the server
        // message and the submission ends there.
        getViewModel(BaseViewModel::class.java).execute(ReqReleaseOrderClaimLimit(orderId)) {
            val rsp = it as BaseRsp<*>
            runOnUiThread {
                if (rsp.success()) {
                    continueSubmit()
                } else {
                    showDialogToast(rsp.msg)
                }
            }
        }
    }

    private fun continueSubmit() {
        // When the claim is against the other party, the balance check is skipped. For the user's
        // own side, the balance is checked first with the amount, both policy amounts, isStop and
        // the order.
        if (findViewById<RadioButton>(R.id.rb_ta).isChecked) {
            checkHandleConsultation()
        } else {
            val viewModel = getViewModel(BaseViewModel::class.java)
            viewModel.execute(
                ReqCheckAccountBalance(
                    addBreach.breachMoney, addBreach.breachPolicyMoney,
                    breachUserName?.person?.freightLossPolicyMoney,
                    addBreach.isStop, orderId,
                    breachUserName?.person?.personalAccidentPolicyMoney
                )
            ) {
                val rsp = it as BaseRsp<RspCheckAccountBalance>
                runOnUiThread {
                    if (rsp.success()) {
                        // An insufficient balance shows the server's resultMsg. OK continues,
                        // cancel ends the chain. A failed check shows its message and stops.
                        if (StringUtil.isTrue(rsp.data?.insufficientFlag))
                            showDialog(DialogBuilder()
                                .setTitle("温馨提示")
                                .setMessage(rsp.data?.resultMsg)
                                .setGravity(Gravity.CENTER)
                                .setHideCancel(false)
                                .setOkListener { dialog, which ->
                                    dialog?.dismiss()
                                    checkHandleConsultation()
                                }.setOKText("确定")
                            )
                        else {
                            checkHandleConsultation()
                        }
                    } else {
                        showToast(rsp.msg)
                    }
                }
            }
        }
    }

    /**
     * A flag of true means handling is already under way for the order. The user must confirm
     * before doReq; cancelling stops the chain. A failed response shows a toast and stops.
     */
    private fun checkHandleConsultation() {
        getViewModel(BaseViewModel::class.java).execute(
            ReqCheckHandleConsultation(orderId)
        ) {
            val rsp = it as BaseRsp<RspCheckHandleConsultation>
            runOnUiThread {
                if (rsp.success()) {
                    if (rsp.data?.flag == true) {
                        showDialog(
                            DialogBuilder()
                                .setTitle("温馨提示")
                                .setMessage("该运单平台已在违约处理中，是否仍要发起违约申请？")
                                .setGravity(Gravity.CENTER)
                                .setCancelText("暂不发起")
                                .setOKText("仍要发起")
                                .setOkListener { dialog, which ->
                                    dialog.dismiss()
                                    doReq()
                                }
                        )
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
     * isStop is passed as a boolean. The reply is handled by checkOrderChangeInfoSuccess, which
     * continues to addViolate.
     */
    private fun doReq() {
        getViewModel().checkOrderChangeInfo(ReqCheckOrderChangeInfo(orderId, StringUtil.isTrue(addBreach.isStop)))
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the selector opened with request code 1002 and returned with RESULT_OK
        // are handled. The view shows upload progress before the upload starts.
        if (1002 == requestCode && resultCode == Activity.RESULT_OK) {
            val files = ImageSelector.obtainPathResult(data)
            findViewById<ImageSelectProgressView>(R.id.image_select_view).onUpLoadStart(files)
            getViewModel().upFile(files)
        }
    }

    /**
     * A null reply does nothing. Flag "1" only informs the user and blocks the claim; flag "2"
     * warns and continues to addViolate when OK is pressed; any other flag continues straight
     * away.
     */
    @LiveDataMatch(tag = "判断该订单是否在变更中")
    fun checkOrderChangeInfoSuccess(rsp: RspCheckOrderChangeInfo?) {
        rsp?.let {
            if (it.flag == "1") {
                // 弹框‘运单承运人变更中，无法发起违约申请’，按钮【确定】
                showDialog(
                    DialogBuilder()
                        .setMessage("运单承运人变更中，无法发起违约申请。")
                        .setHideCancel(true)
                        .setOKTextListener("确定") { dialog, _ ->
                            dialog.dismiss()
                        }
                )
            } else if (it.flag == "2") {
                // 弹框【运单信息变更中，运单取消后将无法变更运单信息！】，按钮【确定】
                showDialog(
                    DialogBuilder()
                        .setMessage("运单信息变更中，运单取消后将无法变更运单信息！")
                        .setTitle("提示")
                        .setOKText("确定")
                        .setOkListener { dialog, _ ->
                            dialog.dismiss()
                            addViolate()
                        }
                )
            } else {// 正常提交
                addViolate()
            }
        }
    }


    /**
     * Checks again because it is reached after asynchronous dialogs. It rejects a missing reason,
     * application type option 3, and money option 1 with a blank amount. Only then does it hand
     * addBreach to the view model.
     */
    private fun addViolate() {
        if (AnyUtil.isNull(selectViolateType)) {
            showDialog(
                DialogBuilder()
                    .setTitle("提示")
                    .setMessage("请选择【申请原因】")
                    .setHideCancel(true)
                    .setOKText("知道了")
            )
            return
        } else if (findViewById<InputViewCheckV2>(R.id.check_isStop).getCheck() == 3) {
            showDialog(
                DialogBuilder()
                    .setTitle("提示")
                    .setMessage("请选择【申请类型】")
                    .setHideCancel(true)
                    .setOKText("知道了")
            )
            return
        } else if (findViewById<InputViewCheckV2>(R.id.check_money_type).getCheck() == 1
            && findViewById<EditTextCloseView>(R.id.input_money_v2).text.toString().trim()
                .isEmpty()
        ) {
            showDialog(
                DialogBuilder()
                    .setTitle("提示")
                    .setMessage("请填写【责任方赔偿金额】")
                    .setHideCancel(true)
                    .setOKText("知道了")
            )
            return
        }

        getViewModel(
            OrderViolateListModel::class.java
        ).addViolate(addBreach)
    }

    /**
     * The view matches the upload by the file's absolute path, the same key onUpLoadStart received
     * in onActivityResult.
     */
    @LiveDataMatch(tag = "上传文件成功")
    fun onFileSuccess(tag: File, url: String?) {
        findViewById<ImageSelectProgressView>(R.id.image_select_view).onUpLoadFileSuccess(
            tag.absolutePath, url
        )
    }

    @LiveDataMatch(tag = "上传文件失败")
    fun onFileFailure(tag: File, error: String?) {
        findViewById<ImageSelectProgressView>(R.id.image_select_view).onUpLoadFileError(tag.absolutePath)
    }

    /**
     * A null result is ignored and the form keeps its current state. Otherwise the party data is
     * stored and copied onto addBreach before the defaults are applied.
     */
    @LiveDataMatch(tag = "违约方名称")
    fun onBreachUserNameSuccess(breachUserName: EBreachUserName?) {
        if (breachUserName != null) {
            this.breachUserName = breachUserName

            val person = breachUserName.person
            addBreach.breachUserId = person?.breachUserId
            addBreach.breachUserName = person?.breachUserName
            addBreach.breachType = person?.breachType
            addBreach.breachPolicyMoney = person?.breachPolicyMoney

            // showViolateType(true) replaces the id, name and type just copied with the logged-in
            // user's when a login exists. It also sets the policy money to carrierPolicyMoney and
            // clears the reason and amount.
            showViolateType(true)

            // The first application type is selected at this point only when the launch preset it,
            // so the freight-loss row appears only on that path.
            if (findViewById<InputViewCheckV2>(R.id.check_isStop).getCheck() == 1) {
                if (breachUserName.person?.freightLossPolicyMoney?.isNotNullOrNotEmpty() == true) {
                    ViewUtil.setVisible(
                        findViewById<LinearLayout>(R.id.viewPolicyMoney),
                        true
                    )
                    findViewById<TextView>(R.id.viewPolicyMoneyV1).text =
                        "${breachUserName.person?.freightLossPolicyMoney}元"
                }
            }


            // Stored for the later application-type switches. With "1", the money type is locked
            // to option 2 and the amount rows are hidden.
            modeType = breachUserName.modeType
            if (TextUtils.equals(
                    breachUserName.modeType,
                    "1"
                )
            ) {
                findViewById<InputViewCheckV2>(
                    R.id.check_money_type
                ).setCheck(2)
                findViewById<InputViewCheckV2>(
                    R.id.check_money_type
                ).setCanClick(false)

                ViewUtil.setVisible(
                    findViewById<LinearLayout>(R.id.view_money_v2),
                    false
                )
                findViewById<EditTextCloseView>(R.id.input_money_v2).setText("")


                ViewUtil.setVisible(findViewById<LinearLayout>(R.id.ll_zeren_money), false)
            }

            // Three mutually exclusive setups follow. A settled order forces and locks the second
            // type and hides the first option. A platform-pending order locks the first type. Any
            // other order selects the first type and leaves it clickable. This runs after the
            // isStopCheck preset and overrides it.
            if (breachUserName.settleState) {
                findViewById<InputViewCheckV2>(R.id.check_isStop).setCheck(2)
                findViewById<InputViewCheckV2>(R.id.check_isStop).setCanClick(false)
                ViewUtil.setVisible(findViewById<InputViewCheckV2>(R.id.check_isStop).imgLeft, false)
                ViewUtil.setVisible(findViewById<InputViewCheckV2>(R.id.check_isStop).tvLeft, false)

                //根据结算时间段显示默认值
                val settleLimit = breachUserName.person?.settleLimit ?: "7"
                findViewById<TextView>(R.id.tv_stop_tip).text =
                    "已完结运单可在结算完成后${settleLimit}天内协商费用"
                ViewUtil.setVisible(findViewById<TextView>(R.id.tv_stop_tip), true)

                checkStopRight()
                // 从协商费用进入，弹窗
                if (fromNegotiateFee) showSettleTipDialog(settleLimit)
            } else if (breachUserName.isPlatformSelectedPending()) {
                findViewById<InputViewCheckV2>(R.id.check_isStop).setCheck(1)
                findViewById<InputViewCheckV2>(R.id.check_isStop).setCanClick(false)
                ViewUtil.setVisible(findViewById<InputViewCheckV2>(R.id.check_isStop).imgRight, true)
                ViewUtil.setVisible(findViewById<InputViewCheckV2>(R.id.check_isStop).tvRight, true)
                checkStopLeft()
            } else {
                findViewById<InputViewCheckV2>(R.id.check_isStop).setCheck(1)
                findViewById<InputViewCheckV2>(R.id.check_isStop).setCanClick(true)
                ViewUtil.setVisible(findViewById<InputViewCheckV2>(R.id.check_isStop).imgRight, true)
                ViewUtil.setVisible(findViewById<InputViewCheckV2>(R.id.check_isStop).tvRight, true)

                checkStopLeft()

                ViewUtil.setVisible(findViewById<TextView>(R.id.tv_stop_tip), false)
            }

        }
    }

    /**
     * Highlights one party and fills the party fields on addBreach: the own side from the
     * logged-in user, the other side from the loaded person. Either way the reason, type name and
     * amount are reset to "", and the amount input is cleared.
     */
    private fun showViolateType(me: Boolean) {
        if (me) {
            findViewById<ImageView>(R.id.iv_my).setBackgroundResource(R.drawable.order_violate_me)
            findViewById<RadioButton>(R.id.rb_my).isChecked = true
            findViewById<TextView>(R.id.tv_my).setTextColor(Color.parseColor("#ff5086fc"))

            findViewById<ImageView>(R.id.iv_ta).setBackgroundResource(R.drawable.order_violate_ta_un)
            findViewById<RadioButton>(R.id.rb_ta).isChecked = false
            findViewById<TextView>(R.id.tv_ta).setTextColor(Color.parseColor("#ff666666"))

            findViewById<InputViewCheckV2>(R.id.check_money_type).setTitle("赔偿对方责任金")

            // When no login is returned, the party name and id keep their previous values.
            val login = CommServer.getUserServer().login
            if (login != null) {
                findViewById<TextView>(R.id.tv_name).text = login.memberName
                addBreach.breachUserId = login.userId
                addBreach.breachUserName = login.memberName
                addBreach.breachType = login.userType
                addBreach.breachUserType = login.userType
            }

            breachUserName?.person?.let {
                addBreach.breachPolicyMoney = it.carrierPolicyMoney
            }
        } else {
            findViewById<ImageView>(R.id.iv_my).setBackgroundResource(R.drawable.order_violate_me_un)
            findViewById<RadioButton>(R.id.rb_my).isChecked = false
            findViewById<TextView>(R.id.tv_my).setTextColor(Color.parseColor("#ff666666"))

            findViewById<ImageView>(R.id.iv_ta).setBackgroundResource(R.drawable.order_violate_ta)
            findViewById<RadioButton>(R.id.rb_ta).isChecked = true
            findViewById<TextView>(R.id.tv_ta).setTextColor(Color.parseColor("#ff5086fc"))

            findViewById<InputViewCheckV2>(R.id.check_money_type).setTitle("申请责任金")

            // Before the party data loads, only the styling and title change, and addBreach keeps
            // the previous party's id.
            breachUserName?.person?.let {
                findViewById<TextView>(R.id.tv_name).text = it.breachUserName
                addBreach.breachUserId = it.breachUserId
                addBreach.breachUserName = it.breachUserName
                addBreach.breachType = it.breachType
                addBreach.breachUserType = it.breachType
                addBreach.breachPolicyMoney = it.breachPolicyMoney

            }
        }

        selectViolateType = null
        addBreach.breachTypeId = ""
        addBreach.breachTypeName = ""
        addBreach.breachMoney = ""
        findViewById<InputViewClick>(R.id.view_type).setContent("")

        findViewById<EditTextCloseView>(R.id.input_money_v2).setText("")
    }

    /**
     * RESULT_OK is set before any dialog, so the caller sees success even if the activity is
     * closed another way. specifyFlag "1" shows the server message with one button that closes the
     * screen.
     */
    @LiveDataMatch(tag = "新增违约成功")
    fun onAddViolateSuccess(data: RspAddBreach?) {
        setResult(Activity.RESULT_OK)
        if (data != null && TextUtils.equals("1", data.specifyFlag)) {
            showDialog(
                DialogBuilder()
                    .setMessage(data.resultMsg)
                    .setHideCancel(true)
                    .setTitle("温馨提示")
                    .setCancelText("我知道了")
                    .setCancelListener { dialog, _ ->
                        dialog.dismiss()
                        finish()
                    }
            )
        } else {
            showDialog(
                DialogBuilder()
                    .setMessage("操作成功！您可点击【再来一单】重新发布运单。")
                    .setHideCancel(false)
                    .setTitle("温馨提示")
                    .setCancelText("知道了")
                    .setCancelListener { dialog, _ ->
                        dialog.dismiss()
                        finish()
                    }
                    .setOKTextColor("再来一单", R.color.text_blue)
                    .setOkListener { dialog, which ->
                        dialog.dismiss()
                        val deliver = DeliverProvider.deliver
                        if (deliver != null) {
                            deliver.openDeliverDraftsEditActivity(
                                this,
                                orderId, specifyFlag, 257,
                                goodsSource
                            )
                            finish()
                        }
                    }
            )
        }
    }

    /**
     * Controls the policy row and both totals. The row shows only when isStop is true per
     * StringUtil.isTrue, isShowMoney is "1", a party radio is checked, and breachPolicyMoney
     * passes isNotNullOrNotEmptyAddBigZero.
     */
    private fun showsPolicyMoney() {
        if (StringUtil.isTrue(addBreach.isStop)) {
            if (TextUtils.equals("1", breachUserName?.isShowMoney)) {
                if (findViewById<RadioButton>(R.id.rb_my).isChecked) {
                    findViewById<TextView>(
                        R.id.view_policyMoney
                    ).text = "${breachUserName?.person?.breachPolicyMoney}元"

                    ViewUtil.setVisible(
                        findViewById<LinearLayout>(R.id.ll_policy_money),
                        breachUserName?.person?.breachPolicyMoney.isNotNullOrNotEmptyAddBigZero()
                    )
                } else if (findViewById<RadioButton>(R.id.rb_ta).isChecked) {
                    findViewById<TextView>(R.id.view_policyMoney).text =
                        "${breachUserName?.person?.breachPolicyMoney}元"

                    ViewUtil.setVisible(
                        findViewById<LinearLayout>(R.id.ll_policy_money),
                        breachUserName?.person?.breachPolicyMoney.isNotNullOrNotEmptyAddBigZero()
                    )

                }
            } else {
                ViewUtil.setVisible(findViewById<LinearLayout>(R.id.ll_policy_money), false)
            }
        } else {
            ViewUtil.setVisible(findViewById<LinearLayout>(R.id.ll_policy_money), false)
        }


        // With isStop true, the total adds three terms: the amount plus the party policy money
        // (breachPolicyMoney for the own side, carrierPolicyMoney for the other), but only when
        // isShowMoney is "1"; then personal-accident money; then freight-loss money. For example,
        // 100, 20, 5 and 0 are summed. Otherwise the total is the amount alone. Unparsable values
        // count as 0.
        val isStop = StringUtil.isTrue(addBreach.isStop)
        val allMoney: Double
        //计算合计金额
        if (isStop) {
            allMoney = NumUtil.sum(
                NumUtil.sum(
                    if (TextUtils.equals("1", breachUserName?.isShowMoney)) {

                        if (findViewById<RadioButton>(R.id.rb_my).isChecked) {
                            NumUtil.sum(
                                NumUtil.sum(
                                    0.0,
                                    addBreach.breachMoney?.toDoubleOrNull() ?: 0.0
                                ),
                                breachUserName?.person?.breachPolicyMoney?.toDoubleOrNull() ?: 0.0
                            )
                        } else if (findViewById<RadioButton>(R.id.rb_ta).isChecked) {
                            NumUtil.sum(
                                NumUtil.sum(
                                    0.0,
                                    addBreach.breachMoney?.toDoubleOrNull() ?: 0.0
                                ),
                                breachUserName?.person?.carrierPolicyMoney?.toDoubleOrNull() ?: 0.0
                            )
                        } else {
                            0.0
                        }
                    } else {
                        0.0
                    },
                    breachUserName?.person?.personalAccidentPolicyMoney?.toDoubleOrNull()
                        ?: 0.0
                ),
                breachUserName?.person?.freightLossPolicyMoney?.toDoubleOrNull() ?: 0.0
            )
        } else {
            allMoney = NumUtil.sum(
                0.0,
                addBreach.breachMoney?.toDoubleOrNull() ?: 0.0
            )
        }

        findViewById<TextView>(R.id.view_all_money).text =
            "合计：${allMoney.toString()}元"


        //加上责任金额
        findViewById<TextView>(R.id.tv_zeren).text = "${addBreach.breachMoney}元"
    }


    /**
     * Intent extra keys read by the lazy fields at the top of the class.
     */
    companion object {
        const val ORDER_ID = "orderId"
        const val CHECK_IS_STOP = "checkIsStop"
        const val SPECIFY_FLAG = "specifyFlag"
        const val GOODS_SOURCE = "goodsSource"
        const val FROM_NEGOTIATE_FEE = "fromNegotiateFee"
        const val LABEL = "label"

        /**
         * This overload sends the label but no specify flag, goods source or negotiate-fee flag.
         * Those fields then read as "" or false.
         */
        fun startContentUI(context: Activity, orderId: String?, label: String?, isStopCheck: Boolean, requestCode: Int) {
            val intent = Intent(context, OrderViolateAddActivity::class.java)
            intent.putExtra(ORDER_ID, orderId)
            intent.putExtra(LABEL, label)
            intent.putExtra(CHECK_IS_STOP, isStopCheck)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * JvmStatic lets Java callers use this overload as a static method. It sends no label, so
         * the request label stays null.
         */
        @JvmStatic
        fun startContentUI(context: Activity, orderId: String?, isStopCheck: Boolean, specifyFlag: String?, goodsSource: String?, fromNegotiateFee: Boolean, requestCode: Int) {
            val intent = Intent(context, OrderViolateAddActivity::class.java)
            intent.putExtra(ORDER_ID, orderId)
            intent.putExtra(CHECK_IS_STOP, isStopCheck)
            intent.putExtra(SPECIFY_FLAG, specifyFlag)
            intent.putExtra(GOODS_SOURCE, goodsSource)
            intent.putExtra(FROM_NEGOTIATE_FEE, fromNegotiateFee)
            context.startActivityForResult(intent, requestCode)
        }

    }
}
