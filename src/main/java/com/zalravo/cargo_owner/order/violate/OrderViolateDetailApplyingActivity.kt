/*
 * Shows the details of one breach application and lets the user retract it, reject it or agree to
 * it. A caller starts it with a RspBreachApplyItem serialized to JSON, or with only an apply id,
 * and mRspBreachApplyItem is parsed from the intent on first use. initData asks the view model for
 * the full detail. onBreachContractDetail then fills the views through setDetailView, stores the
 * result in mData and the cached money strings, and picks which action buttons appear. Agreeing
 * runs a chain: an optional claim-limit check and release, a confirm dialog built by
 * continueAgree, an optional balance check, and finally doDealTms. doDealTms sets handleType,
 * which onDecideBreach reads to decide how to finish.
 */
package com.zalravo.cargo_owner.order.violate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.libcomm.DeliverProvider
import com.zalravo.cargo_owner.order.OrderConsultDialogNew
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmptyAddBigZero
import com.zalravo.cargo_owner.order.detail.WaybillDetailStatueActivity
import com.zalravo.cargo_owner.order.model.WaybillModel
import com.zalravo.cargo_owner.order.violate.adapter.OrderViolateDetailAdapter
import com.zalravo.cargo_owner.order.violate.dialog.RejectBreachApplyDialog
import com.zalravo.cargo_owner.order.violate.dialog.RetractBreachApplyDialog
import com.zalravo.cargo_owner.order.violate.model.OrderViolateDetail1Model
import com.zalravo.cargo_owner.order.violate.req.ReqCheckAccountBalance
import com.zalravo.cargo_owner.order.violate.req.ReqCheckOrderClaimLimit
import com.zalravo.cargo_owner.order.violate.req.ReqReleaseOrderClaimLimit
import com.zalravo.cargo_owner.order.violate.req.RspBreachApplyItem
import com.zalravo.cargo_owner.order.violate.req.RspQueryBreachApplyDetail
import com.zalravo.cargo_owner.order.violate.req.formatApplyUserName
import com.zalravo.cargo_owner.order.violate.req.formatBreachState
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imageselector.ImageSelectView
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.itemdecoration.CommItemDecoration

class OrderViolateDetailApplyingActivity : BaseActivity<OrderViolateDetail1Model>() {
    /**
     * Each view here is found lazily on first access, so none may be touched before the layout
     * from getLayout is in place.
     */
    private val appToolbar: AppToolber by lazy { findViewById(R.id.appToolber) }
    private val viewHide: View by lazy { findViewById(R.id.view_hide) }
    private val tvHide: TextView by lazy { findViewById(R.id.tv_hide) }
    private val tv_tip: TextView by lazy { findViewById(R.id.tv_tip) }
    private val tvOrderId: TextView by lazy { findViewById(R.id.tv_order_id_value) }
    private val btnOrderDetail: TextView by lazy { findViewById(R.id.btn_order_detail) }
    private val tvOwner: TextView by lazy { findViewById(R.id.tv_owner_value) }
    private val tvViolateOrder: TextView by lazy { findViewById(R.id.tv_violate_order_value) }
    private val tvViolatePeople: TextView by lazy { findViewById(R.id.tv_violate_people_value) }
    private val tvViolateType: TextView by lazy { findViewById(R.id.tv_violate_type_value) }
    private val tvViolateMoney: TextView by lazy { findViewById(R.id.tv_violate_money_value) }
    private val tvIsEnd: TextView by lazy { findViewById(R.id.tv_is_end_value) }
    private val tv_total_money_value: TextView by lazy { findViewById(R.id.tv_total_money_value) }
    /**
     * Resolves the same id as tvViolateMoney. In setDetailView the breachMoney text written
     * through tvViolateMoney is then overwritten here with orginBreachMoney plus "元", so the later
     * write is what shows.
     */
    private val tv_violate_money_value: TextView by lazy { findViewById(R.id.tv_violate_money_value) }
    private val tv_breach_policy_money_value: TextView by lazy { findViewById(R.id.tv_breach_policy_money_value) }
    private val tv_breach_policy_money_value_two: TextView by lazy { findViewById(R.id.tv_breach_policy_money_value_two) }
    private val tvConsensusFlagTitle: TextView by lazy { findViewById(R.id.tv_consensus_flag_title) }
    private val tvConsensusFlagValue: TextView by lazy { findViewById(R.id.tv_consensus_flag_value) }
    private val tvConsensusContent: TextView by lazy { findViewById(R.id.tv_consensus_content) }
    private val tvRemarks: TextView by lazy { findViewById(R.id.tv_remarks_value) }
    private val tvRemarksCount: TextView by lazy { findViewById(R.id.tv_remarks_count) }
    private val tvisEndNotice: TextView by lazy { findViewById(R.id.tv_is_end_notice) }
    private val imageSelectView: ImageSelectView by lazy { findViewById(R.id.image_select_view) }

    private val tv_carrie_name: TextView by lazy { findViewById(R.id.tv_carrie_name) }
    private val tv_plate_name: TextView by lazy { findViewById(R.id.tv_plate_name) }
    private val tv_plate_copy: TextView by lazy { findViewById(R.id.tv_plate_copy) }

    private val tv_phone_name: TextView by lazy { findViewById(R.id.tv_phone_name) }

    private val btnCancel: View by lazy { findViewById(R.id.btn_cancel) }

    private val viewBtn2: View by lazy { findViewById(R.id.view_btn_2) }
    private val btnReject: View by lazy { findViewById(R.id.btn_reject) }
    private val btnAgree: View by lazy { findViewById(R.id.btn_agree) }
    /**
     * Same view as tvOrderId; this second handle is only used to make the order id clickable.
     */
    private val tv_order_id_value: TextView by lazy { findViewById(R.id.tv_order_id_value) }

    override fun getLayout() = R.layout.order_violate_detail_1_applying_activity

    /**
     * The adapter property is created in the constructor, so it already exists when the list is
     * wired up here. Nested scrolling and focus are turned off on the list.
     */
    override fun bindView(bundle: Bundle?) {
        findViewById<RecyclerView>(R.id.recycler_view).run {
            layoutManager = LinearLayoutManager(this@OrderViolateDetailApplyingActivity)
            isFocusable = false
            isNestedScrollingEnabled = false
            addItemDecoration(CommItemDecoration.createVertical(this@OrderViolateDetailApplyingActivity,
                    ResUtil.getResColor(R.color.comm_divider_e3), 1))
            adapter = this@OrderViolateDetailApplyingActivity.adapter
        }
        bindClickEvent(btnOrderDetail)
        bindClickEvent(btnCancel)
        bindClickEvent(btnReject)
        bindClickEvent(btnAgree)
        bindClickEvent(tv_plate_copy)
        bindClickEvent(tv_order_id_value)
        bindClickEvent(tv_phone_name)
        // The consult dialog is built from the loaded detail with consult type "3". If the detail
        // has not arrived yet, mData is null and the tap does nothing.
        appToolbar.setRightOnClickListener {
            mData?.run {
                getConsultDialog(consignorMobile ?: "",
                        orderId ?: "", consignorUserId ?: "",
                        "3", transportDto?.driverMobile ?: "").show(this@OrderViolateDetailApplyingActivity)
            }
        }
    }

    /**
     * tvHide shows the state formatted from the item in the intent, before any network result. The
     * second id falls back to EXTRA_APPLY_ID whenever the item's breachApplyId is empty. This is
     * the case for the apply-id start overload, because obtain then returns a default item.
     */
    override fun initData() {
        appToolbar.setTitle("申请详情")
        tvHide.text = mRspBreachApplyItem.formatBreachState()
        viewModel?.breachContractDetail(mRspBreachApplyItem.breachApplyId, mRspBreachApplyItem.breachApplyId.ifEmpty { intent.getStringExtra(EXTRA_APPLY_ID) ?: "" })
    }

    /**
     * Every action that needs the loaded detail first checks mData and shows an error toast when
     * it is still null.
     */
    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.btn_order_detail -> {
                gotoSourceDetail(mData?.orderId ?: "")//订单详情
            }
            R.id.tv_order_id_value -> {
                gotoSourceDetail(mData?.orderId ?: "")//订单详情
            }
            R.id.btn_cancel -> {
                val data = mData ?: return showDialogToast("数据异常,请重试")
                // The retract dialog supplies droprestraint and otherReason, which go to
                // retractBreachApply together with the order id, apply id and modeType. A success
                // lands in onRetractBreachApply.
                val dialog = RetractBreachApplyDialog(this)
                dialog.setOnConfirmListener { droprestraint, otherReason ->
                    viewModel?.retractBreachApply(data.orderId, data.breachApplyId, mData?.modeType, droprestraint, otherReason)
                }
                dialog.show()
            }
            R.id.btn_reject -> {
                val data = mData ?: return showDialogToast("数据异常,请重试")
                val dialog = RejectBreachApplyDialog(this)
                dialog.setOnConfirmListener {
                    // handleType must be "2" before the request, so that onDecideBreach takes its
                    // plain finish branch.
                    handleType = "2" // 拒绝
                    viewModel?.decideBreachTms(data, "2", it)
                }
                dialog.show()
            }
            R.id.btn_agree -> {
                mData ?: return showDialogToast("数据异常,请重试")
                // The claim-limit check runs only when isStop is "1" and modeType is neither "1"
                // nor "2". For example, isStop "1" with modeType "3" goes to checkOrderClaimLimit,
                // while isStop "1" with modeType "1" goes straight to continueAgree.
                var isLimit = TextUtils.equals("1", mData?.isStop)
                isLimit = if (TextUtils.equals("1", mData?.modeType) || TextUtils.equals("2", mData?.modeType)) false else isLimit
                if (isLimit) {
                    checkOrderClaimLimit()  // 同意前先校验理赔限制
                } else {
                    continueAgree()
                }
            }
            R.id.tv_plate_copy -> {// "批量货订单ID"
                // Copies the plate text currently shown, not a field from mData.
                if (CommUtils.copyText(this@OrderViolateDetailApplyingActivity, "批量货订单ID", tv_plate_name.text.toString())) {
                    showToast("复制成功")
                } else {
                    showToast("复制失败")
                }
            }
            R.id.tv_phone_name -> {
                // Dials the driver's full number stored by setDetailView, not the masked text on
                // screen.
                PhoneUtil.callPhone(AppCacheManager.getApplication(), phone)
            }
        }
    }

    /**
     * Asks the server whether the order is under a claim limit, through a plain BaseViewModel. The
     * reply is handled on the UI thread. Only a successful reply with claimLimit == 1 shows the
     * confirm dialog. A failed reply or any other claimLimit goes on to continueAgree. Choosing
     * cancel in the dialog ends the flow without agreeing.
     */
    private fun checkOrderClaimLimit() {
        getViewModel(BaseViewModel::class.java).execute(ReqCheckOrderClaimLimit(mData?.orderId)) {
            run {
                runOnUiThread {
                    if (it.success() && it.data?.claimLimit == 1) {
                        val confirmMsg = it.data?.confirmMsg
                        showDialog(
                                DialogBuilder().setTitle("提示").setMessage(if (confirmMsg.isNullOrEmpty())
                                        "当前运单正在理赔中，建议理赔完成后操作，请确认是否继续取消运单？" else confirmMsg).setGravity(Gravity.CENTER)
                                        .setCancelText("暂不处理")
                                        .setOKText("确认取消运单")
                                        .setOkListener { dialog, which ->
                                            dialog?.dismiss()
                                            // Confirming first releases the claim limit, and the
                                            // agree flow goes on only if that release succeeds.
                                            releaseOrderClaimLimit()
                                        }
                        )
                    } else {
                        continueAgree()
                    }
                }
            }
        }
    }

    /**
     * A successful release continues to continueAgree. A failure shows the server message and
     * stops the agree flow.
     */
    private fun releaseOrderClaimLimit() {
        getViewModel(BaseViewModel::class.java).execute(ReqReleaseOrderClaimLimit(mData?.orderId)) {
            run {
                runOnUiThread {
                    if (it.success()) {
                        continueAgree()
                    } else {
                        showDialogToast(it.msg)
                    }
                }
            }
        }
    }

    /**
     * Builds the last confirmation before agreeing. When modeType is "1" or "2" it shows a short
     * confirm dialog. Otherwise it shows a dialog with one row per non-zero amount. Both dialogs
     * route the same way on OK: breachType "2" goes straight to doDealTms, and any other
     * breachType passes through checkAccountBalance first.
     */
    private fun continueAgree() {
        if (TextUtils.equals("1", mData?.modeType) || TextUtils.equals("2", mData?.modeType)) {
            showDialog(
                    DialogBuilder()
                            .setMessage("确认同意吗？")
                            .setOkListener { dialog, which ->
                                run {
                                    dialog.dismiss()
                                    if (TextUtils.equals("2", mData?.breachType)) {
                                        doDealTms(mData)
                                    } else {
                                        checkAccountBalance()
                                    }
                                }
                            }
            )
            return
        } else {
            val tmpList = if (TextUtils.isEmpty(orginBreachMoney) || orginBreachMoney.toDouble() <= 0) {
                ""
            } else if (TextUtils.equals("1", mData?.breachType)) {
                orginBreachMoney + "元（您支付给司机）"
            } else {
                orginBreachMoney + "元（司机支付给您）"
            }

            // Same rule for the policy amount. Only the payer wording depends on breachType "1"
            // versus any other value.
            val tmpList1 = if (TextUtils.isEmpty(breachPolicyMoney) || breachPolicyMoney.toDouble() <= 0) {
                ""
            } else if (TextUtils.equals("1", mData?.breachType)) {
                breachPolicyMoney + "元（您支付给平台）"
            } else {
                breachPolicyMoney + "元（司机支付平台）"
            }

            // Same rule for the personal accident amount.
            val tmpList2 = if (TextUtils.isEmpty(personalAccidentPolicyMoney) || personalAccidentPolicyMoney.toDouble() <= 0) {
                ""
            } else if (TextUtils.equals("1", mData?.breachType)) {
                personalAccidentPolicyMoney + "元（您支付给平台）"
            } else {
                personalAccidentPolicyMoney + "元（司机支付平台）"
            }
            showDialog(
                    DialogBuilder()
                            .setView(layoutInflater.inflate(R.layout.violate_content_dialog, null).apply {
                                findViewById<TextView>(R.id.tv_dl_title).run {
                                    // The heading uses the cached total breachMoney, which
                                    // setDetailView defaults to "0".
                                    text = "此单涉及责任方赔偿金额合计" + breachMoney + "元"
                                }
                                val cl_zr: ConstraintLayout = findViewById<ConstraintLayout>(R.id.cl_zr)
                                val cl_hb: ConstraintLayout = findViewById<ConstraintLayout>(R.id.cl_hb)
                                val cl_hb_1: ConstraintLayout = findViewById<ConstraintLayout>(R.id.cl_hb_1)
                                val tv_zr = findViewById<TextView>(R.id.tv_zr)
                                val tv_hb = findViewById<TextView>(R.id.tv_hb)
                                val tv_hb_1 = findViewById<TextView>(R.id.tv_hb_1)
                                val cl_rs: ConstraintLayout = findViewById<ConstraintLayout>(R.id.cl_rs)
                                val tv_rs = findViewById<TextView>(R.id.tv_rs)
                                if (TextUtils.isEmpty(tmpList)) {
                                    ViewUtil.setVisible(cl_zr, false)
                                } else {
                                    tv_zr.text = tmpList
                                }
                                if (TextUtils.isEmpty(tmpList1)) {
                                    ViewUtil.setVisible(cl_hb, false)
                                } else {
                                    tv_hb.text = tmpList1
                                }
                                // This row is driven directly by mData rather than a cached
                                // string. Its text is set even when the row is hidden, so a null
                                // amount produces "null元…" in an invisible view.
                                ViewUtil.setVisible(
                                        cl_hb_1,
                                        mData?.freightLossPolicyMoney.isNotNullOrNotEmptyAddBigZero()
                                )
                                tv_hb_1.text = mData?.freightLossPolicyMoney + "元（司机支付平台）"
                                if (TextUtils.isEmpty(tmpList2)) {
                                    ViewUtil.setVisible(cl_rs, false)
                                } else {
                                    tv_rs.text = tmpList2
                                }
                            })
                            .setTitle("提示")
                            .setOkListener { dialog, _ ->
                                run {
                                    dialog.dismiss()
                                    if (TextUtils.equals("2", mData?.breachType)) {
                                        doDealTms(mData)
                                    } else {
                                        checkAccountBalance()
                                    }
                                }
                            }
            )
        }
    }

    /**
     * Sends every amount plus isStop, orderId and modeType so the server can judge the balance. An
     * insufficient balance only shows a warning, and pressing OK still proceeds to doDealTms. A
     * failed request shows a toast and makes no decision.
     */
    private fun checkAccountBalance() {
        getViewModel(BaseViewModel::class.java).execute(ReqCheckAccountBalance(
                mData?.orginBreachMoney, mData?.breachPolicyMoney, mData?.freightLossPolicyMoney,
                mData?.isStop,
                mData?.orderId,
                mData?.personalAccidentPolicyMoney,
                mData?.modeType,
        )) {
            run {
                runOnUiThread {
                    if (it.success()) {
                        if (StringUtil.isTrue(it.data?.insufficientFlag)) {
                            showDialog(
                                    DialogBuilder().setTitle("温馨提示").setMessage(it.data?.resultMsg)
                                            .setGravity(Gravity.CENTER)
                                            .setHideCancel(false)
                                            .setOkListener { dialog, which ->
                                                dialog?.dismiss()
                                                doDealTms(mData)
                                            }.setOKText("确定")
                            )

                        } else {
                            doDealTms(mData)
                        }
                    } else {
                        showToast(it.msg)
                    }
                }
            }
        }
    }

    /**
     * handleType is set to "1" before the request so that onDecideBreach can tell an agreement
     * from a rejection. modeType "1" or "2" uses decideBreachTms, and any other value uses
     * decideBreach.
     */
    private fun doDealTms(data: RspQueryBreachApplyDetail?) {
        handleType = "1" // 同意
        if (TextUtils.equals("1", data?.modeType) || TextUtils.equals("2", data?.modeType)) {
            viewModel?.decideBreachTms(data, "1")
        } else {
            viewModel?.decideBreach(data, "1")
        }
    }

    private fun gotoSourceDetail(orderId: String) {
        WaybillDetailStatueActivity.start(this, orderId)
    }

    /**
     * Null until the first detail result arrives. Every handler that needs it checks for null
     * first.
     */
    private var mData: RspQueryBreachApplyDetail? = null

    /**
     * Copies the detail into the views and caches the fields that later dialogs need. Calling it
     * again fully repaints the conditional rows, because each one is set to visible or hidden
     * explicitly.
     */
    private fun setDetailView(data: RspQueryBreachApplyDetail) {
        mData = data
        tvOrderId.text = data.orderId
        tv_tip.text = data.tipContent
        val tv_tip_visble = if (TextUtils.isEmpty(data.tipContent)) false else true
        ViewUtil.setVisible(tv_tip, tv_tip_visble)
        tvOwner.text = data.formatApplyUserName()
        tvViolateOrder.text = data.breachApplyNumber
        tvViolatePeople.text = data.breachUserName
        tvViolateType.text = data.leafBreachTypeName
        tvViolateMoney.text = data.breachMoney
        // The cached money strings default to "0" so that continueAgree never sees null. In
        // continueAgree "0" counts as not above zero and hides its row.
        breachMoney = data.breachMoney ?: "0"
        breachPolicyMoney = (data.breachPolicyMoney ?: "0")
        personalAccidentPolicyMoney = (data.personalAccidentPolicyMoney ?: "0")
        orginBreachMoney = (data.orginBreachMoney ?: "0")
        tvIsEnd.text = if (StringUtil.isTrue(data.isStop)) "是" else "否"
        tv_total_money_value.text = "合计：" + data.breachMoney + "元"
        tv_violate_money_value.text = data.orginBreachMoney + "元"
        tv_breach_policy_money_value.text = data.breachPolicyMoney + "元"
        // The consensus rows appear only when modeType is neither "1" nor "2" and consensusFlag is
        // non-null. A flag of "1" shows 是, and any other non-null value shows 否.
        val consensusFlagVisble = !TextUtils.equals("1", data.modeType) && !TextUtils.equals("2", data.modeType) && data.consensusFlag != null
        ViewUtil.setVisible(tvConsensusFlagTitle, consensusFlagVisble)
        ViewUtil.setVisible(tvConsensusFlagValue, consensusFlagVisble)
        tvConsensusFlagValue.text = if (TextUtils.equals("1", data.consensusFlag)) "是" else "否"

        // The content row also requires non-empty consensusContent, on top of the flag rules
        // above.
        val consensusContent = !TextUtils.equals("1", data.modeType) && !TextUtils.equals("2", data.modeType) && data.consensusFlag != null && !TextUtils.isEmpty(data.consensusContent)
        ViewUtil.setVisible(tvConsensusContent, consensusContent)
        tvConsensusContent.text = if (data.consensusContent != null) {
            data.consensusContent
        } else {
            ""
        }


        // Keeps the unmasked number for dialling. Only the on-screen text is masked.
        phone = data.transportDto?.driverMobile
        data.transportDto?.apply {
            tv_carrie_name.text = driverUserName
            tv_plate_name.text = plateNumber
            // Characters 3 to 7 are replaced, so "abcdefghijk" shows as "abc****ijk". A number
            // shorter than 8 characters makes replaceRange throw.
            tv_phone_name.text = driverMobile?.replaceRange(3, 8, "****")
        }

        if (StringUtil.isTrue(data.isStop)
                && TextUtils.equals("3", mRspBreachApplyItem.state)
        ) {
            ViewUtil.setVisible(tvisEndNotice, true)
        }
        // Only isStop exactly "1" shows the policy, freight-loss and personal-accident rows along
        // with the end notice. Any other value hides them and clears their text.
        if (TextUtils.equals("1", data.isStop)) {
            ViewUtil.setVisible(tvisEndNotice, true)
            ViewUtil.setVisible(findViewById<TextView>(R.id.tv_breach_policy_money_title), true)
            ViewUtil.setVisible(findViewById<TextView>(R.id.tv_breach_policy_money_title), true)
            tv_breach_policy_money_value.text = data.breachPolicyMoney + "元"

            ViewUtil.setVisible(findViewById<TextView>(R.id.tv_breach_policy_money_title_1), true)
            ViewUtil.setVisible(findViewById<TextView>(R.id.tv_breach_policy_money_value_1), true)
            findViewById<TextView>(R.id.tv_breach_policy_money_value_1).text = data.freightLossPolicyMoney + "元"

            //个人
            ViewUtil.setVisible(findViewById<TextView>(R.id.tv_breach_policy_money_title_two), true)
            ViewUtil.setVisible(tv_breach_policy_money_value_two, true)
            tv_breach_policy_money_value_two.text = data.personalAccidentPolicyMoney + "元"
        } else {
            ViewUtil.setVisible(tvisEndNotice, false)
            ViewUtil.setVisible(findViewById<TextView>(R.id.tv_breach_policy_money_title), false)
            ViewUtil.setVisible(findViewById<TextView>(R.id.tv_breach_policy_money_title), false)
            tv_breach_policy_money_value.text = ""
            ViewUtil.setVisible(findViewById<TextView>(R.id.tv_breach_policy_money_title_1), false)
            ViewUtil.setVisible(findViewById<TextView>(R.id.tv_breach_policy_money_value_1), false)
            findViewById<TextView>(R.id.tv_breach_policy_money_value_1).text = ""

            //个人
            ViewUtil.setVisible(findViewById<TextView>(R.id.tv_breach_policy_money_title_two), false)
            ViewUtil.setVisible(tv_breach_policy_money_value_two, false)
            tv_breach_policy_money_value_two.text = ""
        }

        // The counter shows the remark length against 150, for example "(12/150)".
        if (!data.remark.isNullOrEmpty()) {
            ViewUtil.setVisible(tvRemarks, true)
            tvRemarks.text = data.remark
            ViewUtil.setVisible(tvRemarksCount, true)
            tvRemarksCount.text = "(" + data.remark.length + "/150)"
        } else {
            ViewUtil.setVisible(tvRemarks, false)
            ViewUtil.setVisible(tvRemarksCount, false)
        }

        // Each attached file becomes an EImage holding only its URL. With no files the image view
        // is hidden.
        if (data.files.isEmpty()) {
            ViewUtil.setVisible(imageSelectView, false)
        } else {
            ViewUtil.setVisible(imageSelectView, true)
            imageSelectView.setImgList(ArrayList(data.files.map {
                EImage(null, it.fileUrl)
            }))
        }

        ViewUtil.setVisible(findViewById<TextView>(R.id.tv_violate_money_title_toast), !TextUtils.isEmpty(data.exemptionContent))
        findViewById<TextView>(R.id.tv_violate_money_title_toast).text = data.exemptionContent ?: ""

        // The row is hidden when the description is empty, so the "/" fallback only fills a hidden
        // view.
        ViewUtil.setVisible(findViewById<LinearLayout>(R.id.ly_reasonDescription), !TextUtils.isEmpty(data.reasonDescription))
        findViewById<TextView>(R.id.tv_reasonDescription_value).text = data.reasonDescription ?: "/"

        // The TMS rows appear only for modeType "1" or "2". The deposit row also needs depositType
        // "1" or "2".
        val isTms = (TextUtils.equals("1", data.modeType) || TextUtils.equals("2", data.modeType))
        ViewUtil.setVisible(findViewById<LinearLayout>(R.id.tms_ly1), isTms)
        //质保金
        ViewUtil.setVisible(
                findViewById<LinearLayout>(R.id.tms_ly2), isTms && (
                TextUtils.equals("1", data.depositType) || TextUtils.equals("2", data.depositType)
                )
        )
        findViewById<TextView>(R.id.tv_depositAmount_value).run {
            // A missing or non-numeric amount parses as 0.0 and shows "0元". Otherwise the original
            // string is kept: "200" with depositType "2" gives "200元(不可退)", and any other type
            // gives "(可退)".
            val depositAmount = data.depositAmount?.toDoubleOrNull() ?: 0.0
            text = if (depositAmount > 0.0) {
                val sb = if (TextUtils.equals("2", data.depositType)) "元(不可退)" else "元(可退)"
                "${data.depositAmount}${sb}"
            } else {
                "0元"
            }
        }
        findViewById<TextView>(R.id.tv_depositFlowDirection_value).run {
            text = data.depositFlowDirectionContent ?: "/"
        }
    }

    /**
     * Holds the records list shown by the RecyclerView, refilled on each detail result.
     */
    private val adapter = OrderViolateDetailAdapter()

    /**
     * Receives the loaded detail from breachContractDetail.
     */
    @LiveDataMatch
    fun onBreachContractDetail(data: RspQueryBreachApplyDetail) {
        setDetailView(data) // 基本信息
        adapter.setNewData(data.records) //列表信息

        // The button cases are checked in order, so only the first match applies. For example,
        // with haveAllowedRetract true and state "3", only the cancel button shows.
        var show_cancel = StringUtil.isTrue(data.haveAllowedRetract)
        var show_oper = data.state == "3" //允许

        // Needs both timeoutPlatformInterveneFlag and dealUserType to be "1". It shows agree
        // without reject.
        var show_oper1 = TextUtils.equals("1", data.timeoutPlatformInterveneFlag)
                && TextUtils.equals("1", data.dealUserType)
        when {
            show_cancel -> {
                ViewUtil.setVisible(btnCancel, true)
                ViewUtil.setVisible(viewBtn2, false)
            }
            show_oper -> {
                ViewUtil.setVisible(btnCancel, false)
                ViewUtil.setVisible(viewBtn2, true)
                ViewUtil.setVisible(btnAgree, true)
                ViewUtil.setVisible(btnReject, true)
            }
            show_oper1 -> {
                ViewUtil.setVisible(btnCancel, false)
                ViewUtil.setVisible(viewBtn2, true)
                ViewUtil.setVisible(btnAgree, true)
                ViewUtil.setVisible(btnReject, false)
            }
            else -> {
                ViewUtil.setVisible(btnCancel, false)
                ViewUtil.setVisible(viewBtn2, false)
            }
        }

        // cl_two is hidden for modeType "1" or "2", and no code here shows it again.
        if (TextUtils.equals("1", data.modeType) || TextUtils.equals("2", data.modeType)) {
            ViewUtil.setVisible(findViewById<ConstraintLayout>(R.id.cl_two), false)
        }
    }

    var phone: String? = ""

    /**
     * "0" until a decision is sent. doDealTms sets "1" and the reject dialog sets "2", and
     * onDecideBreach reads it.
     */
    private var handleType: String = "0" // 拒绝 2

    /**
     * Cached by setDetailView and read by continueAgree when it builds its dialog rows.
     */
    private var breachMoney: String = "0"
    var breachPolicyMoney: String = "0"
    var personalAccidentPolicyMoney: String = "0"
    var orginBreachMoney: String = "0"


    /**
     * Receives the result of decideBreach or decideBreachTms. RESULT_OK is set at the start so the
     * caller sees success whichever branch follows.
     */
    @LiveDataMatch
    fun onDecideBreach() {
        setResult(Activity.RESULT_OK)
        // After an agreement outside modeType "1" and "2", a dialog offers to publish a new
        // waybill. If DeliverProvider.deliver is null, pressing OK only closes the dialog and the
        // screen stays open.
        if (handleType == "1"){ // 同意
            if (
                    TextUtils.equals("1", mData?.modeType) ||
                    TextUtils.equals("2", mData?.modeType)
            ) {
                finish()
            } else {
                // 请重新发布一单
                showDialog(
                        DialogBuilder()
                                .setMessage("操作成功！您可点击【再来一单】重新发布运单。")
                                .setHideCancel(false)
                                .setTitle("温馨提示")
                                .setCancelText("知道了")
                                .setCancelListener { dialog, which ->
                                    dialog.dismiss()
                                    finish()
                                }
                                .setOKTextColor("再来一单", R.color.text_blue)
                                .setOkListener { dialog, which ->
                                    run {
                                        dialog.dismiss()
                                        DeliverProvider.deliver?.let { deliver ->
                                            deliver.openDeliverDraftsEditActivity(this, mData?.orderId
                                                    ?: "", mRspBreachApplyItem.specifyFlag ?: "", 257, "")
                                            finish()
                                        }
                                    }
                                }
                )
            }
        }else {
            finish()
        }
    }

    @LiveDataMatch
    fun onRetractBreachApply() {
        // A successful retract reports RESULT_OK and closes at once.
        setResult(Activity.RESULT_OK)
        finish()
    }

    /*
   拨打电话弹窗
    */
    internal fun getConsultDialog(localPhone: String, orderId: String, consignorUserId: String, consultType: String, consultMobile: String): OrderConsultDialogNew {
        // The dialog opens with localPhone and hides number changing. Both its call path and its
        // change-number path request a virtual number through WaybillModel.callVirtualTelephone
        // for this order. The number that comes back is dialled by onCallVirtualTelephone.
        val ocdn = OrderConsultDialogNew()
        ocdn.num = localPhone
        ocdn.showChangeNum = false
        ocdn.onCall = { getViewModel(WaybillModel::class.java).callVirtualTelephone(orderId, it, consignorUserId, consultType, consultMobile) }
        ocdn.onChangeNum = {
            OrderConsultDialog().setCommit {
                getViewModel(WaybillModel::class.java).callVirtualTelephone(orderId, it, consignorUserId, consultType, consultMobile)
            }.show(this)
        }
        return ocdn
    }


    @LiveDataMatch
    fun onCallVirtualTelephone(mobile: String) {
        // Receives the virtual number from callVirtualTelephone and dials it.
        PhoneUtil.callPhone(this, mobile)
    }

    companion object {
        private const val EXTRA_DATA = "extra_data"
        private const val EXTRA_APPLY_ID = "extra_apply_id"

        /**
         * Parses the JSON item from EXTRA_DATA. A null intent, a missing extra or a null parse
         * result all yield a default RspBreachApplyItem, so callers never get null.
         */
        @JvmStatic
        fun obtain(intent: Intent?): RspBreachApplyItem {
            var result: RspBreachApplyItem? = null

            if (intent != null) {
                intent.getStringExtra(EXTRA_DATA)?.let {
                    result = JsonUtil.toJsonObject(it, RspBreachApplyItem::class.java)
                }
            }

            return result ?: RspBreachApplyItem()
        }

        @JvmStatic
        fun start(fragment: Activity, data: RspBreachApplyItem, requestCode: Int) {
            Intent(fragment, OrderViolateDetailApplyingActivity::class.java).apply {
                putExtra(EXTRA_DATA, JsonUtil.toJson(data))
                fragment.startActivityForResult(this, requestCode)
            }
        }

        @JvmStatic
        fun start(fragment: Fragment, data: RspBreachApplyItem, requestCode: Int) {
            Intent(
                fragment.context,
                OrderViolateDetailApplyingActivity::class.java
            ).apply {
                putExtra(EXTRA_DATA, JsonUtil.toJson(data))
                fragment.startActivityForResult(this, requestCode)
            }
        }

        @JvmStatic
        fun start(fragment: Fragment, applyId: String, state: String, requestCode: Int) {
            Intent(fragment.context, OrderViolateDetailApplyingActivity::class.java).apply {
                putExtra(EXTRA_APPLY_ID, applyId)
                fragment.startActivityForResult(this, requestCode)
            }
        }
    }

    /**
     * Parsed once, on first use in initData. It is read again by setDetailView for state and by
     * onDecideBreach for specifyFlag.
     */
    private val mRspBreachApplyItem: RspBreachApplyItem by lazy { obtain(intent) }


}
