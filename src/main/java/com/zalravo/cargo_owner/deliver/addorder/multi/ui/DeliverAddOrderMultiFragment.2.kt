package com.zalravo.cargo_owner.deliver.addorder.multi.ui

import android.view.View
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.grabFreightType
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.grabOrderModel
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.resetPolicyFlag
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil
import com.zalravo.cargo_owner.deliver.addorder.multi.model.DeliverAddOrderMultiModel
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req53CheckAddressIsInRiskArea
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req53CheckAddressIsInRiskAreaV1
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqCargoWeightExceptionCheck
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqCheckCargoMoneyControl
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqCheckVehicleMonthAmountControl
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryFlyingOrderControl
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkDraft
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkNew
import com.zalravo.cargo_owner.libcomm.widget.AgreementView
import com.zalravo.comm.ui.FlyingSingleDialog
import com.zalravo.comm.ui.OnFlyingSingleClickListener
import com.zalravo.lib_zstatistics.sdk.ZStatistics

/**
 * Submit flow for the multi-cargo order tab. Each button runs a chain of checks, and every step
 * calls the next only when it passes. The draft save skips the flying-order query and the
 * cargo-weight check. Both commit buttons also require the agreement box to be ticked.
 */
class DeliverAddOrderMultiFragment : DeliverAddOrderMultiView<DeliverAddOrderMultiModel>(),
    DeliverAddOrderTabLoadContract {

    //    保存提交
    override fun onSingleClick(v: View) {
        //只针对保存、保存并提交、提交按钮进行拦截校验,其他按钮点击跳过校验
        val needValidate = v.id == R.id.btn_save
            || v.id == R.id.btn_save_and_commit
            || v.id == R.id.btn_commit
        // The multi-cargo form must pass its own validation before any local or server check runs.
        // If it fails, the parent click handling is skipped as well.
        if (needValidate && !multiUi.validateMultiBeforeSubmit()) return
        super.onSingleClick(v)
        when (v.id) {
            R.id.btn_save -> {
                resetPolicyFlag(mData.orderInfo)
                ZStatistics.onViewClick("fbyd_fpthy","fbyd_fpthy_bcwcg")
                val checkMap = checkDraft(mData, mOrderCommonInfo)
                // handleCheckResult gets the continuation as a callback, and its return value also
                // decides whether the chain runs right away. Keep the lambda and the success
                // branch identical, or a confirmed warning and a clean pass would take different
                // paths.
                if (handleCheckResult(checkMap) {
                        doMoneyCheck {
                            checkOrderV3()
                        }
                    }) {
                    // 校验成功
                    doMoneyCheck { checkOrderV3() }
                }
            }
            R.id.btn_save_and_commit -> {
                resetPolicyFlag(mData.orderInfo)
                ZStatistics.onViewClick("fbyd_fpthy","fbyd_fpthy_bcbfb")
                // This check comes after resetPolicyFlag and the statistics event, so both still
                // happen when the user is stopped here.
                if (!view!!.findViewById<AgreementView>(R.id.agreementView).checkBox.isChecked) {
                    showDialogToast("请阅读并勾选"+ view!!.findViewById<AgreementView>(R.id.agreementView).agreementText)
                    return
                }
                if (handleCheckResult(checkNew(mData, mOrderCommonInfo)) {
                        // On this path the flying-order query runs before the cargo-money check,
                        // so a hit policy is shown before any money control.
                        queryFlyingOrderControl(Runnable {
                            doMoneyCheck {
                                checkOrderV2()
                            }
                        })
                    }) {
                    // 校验成功
                    queryFlyingOrderControl(Runnable {
                        doMoneyCheck {
                            checkOrderV2()
                        }
                    })
                }
            }
            R.id.btn_commit -> {
                resetPolicyFlag(mData.orderInfo)
                ZStatistics.onViewClick("fbyd_fpthy","fbyd_fpthy_fb")
                if (!view!!.findViewById<AgreementView>(R.id.agreementView).checkBox.isChecked) {
                    showDialogToast("请阅读并勾选"+view!!.findViewById<AgreementView>(R.id.agreementView).agreementText)
                    // Only the commit button reports the agreement prompt as a dialog event;
                    // save-and-commit shows the toast without it.
                    OnEventUtil.showDialogEvent("请阅读并勾选"+view!!.findViewById<AgreementView>(R.id.agreementView).agreementText)
                    return
                }
                if (handleCheckResult(checkNew(mData, mOrderCommonInfo)) {
                        doMoneyCheck {
                            checkOrderV5()
                        }
                    }) {
                    // 校验成功
                    doMoneyCheck {
                        checkOrderV5()
                    }
                }
            }
        }
    }

    internal fun checkOrderV3() {
        // The monthly vehicle amount control only applies when grabOrderModel is true for the
        // order. Otherwise the draft is saved directly.
        if (grabOrderModel(mData.orderInfo))
        {
            viewModel!!.checkVehicleMonthAmountControl(
                ReqCheckVehicleMonthAmountControl("1", mData.orderInfo.freightType, mData.orderInfo.totalAmount, cargoList = mData.cargoList)
            ){
                save()
            }
        } else {save()}
    }

    internal fun checkOrderV5() {
        // The cargo-weight exception check only runs when grabFreightType is true. In both cases
        // the flow continues into the monthly amount control in checkOrderV6.
        if (grabFreightType(mData.orderInfo))
        {
            viewModel!!.cargoWeightExceptionCheck(
                ReqCargoWeightExceptionCheck(mData.cargoList)
            ) { checkOrderV6() }
        }else{
            checkOrderV6()
        }
    }
    private fun checkOrderV6() {
        if (grabOrderModel(mData.orderInfo))
        {
            viewModel!!.checkVehicleMonthAmountControl(
                ReqCheckVehicleMonthAmountControl("1", mData.orderInfo.freightType, mData.orderInfo.totalAmount, cargoList = mData.cargoList)
            ){
                btnCommit()
            }
        } else {btnCommit()}
    }
    internal fun checkOrderV2() {
        if (grabFreightType(mData.orderInfo))
        {
            viewModel!!.cargoWeightExceptionCheck(
                ReqCargoWeightExceptionCheck(mData.cargoList)
            ) { checkOrderV1() }
        }else{
            checkOrderV1()
        }
    }
    private fun checkOrderV1() {
        if (grabOrderModel(mData.orderInfo))
        {
            viewModel!!.checkVehicleMonthAmountControl(
                ReqCheckVehicleMonthAmountControl("1", mData.orderInfo.freightType, mData.orderInfo.totalAmount, cargoList = mData.cargoList)
            ){
                saveAndCommit()
            }
        } else {saveAndCommit()}
    }


    internal  fun btnCommit() {
        // The risk-area check sends the despatch and delivery province, city and district, tagged
        // "commit". The later step reads that tag to know which action to finish.
        val runnable = Runnable {
            viewModel?.checkAddressIsInRiskArea(
                Req53CheckAddressIsInRiskArea(
                    Req53CheckAddressIsInRiskAreaV1(
                        mData.orderAddressInfo.despatchPro,
                        mData.orderAddressInfo.despatchCity,
                        mData.orderAddressInfo.despatchDis
                    ), Req53CheckAddressIsInRiskAreaV1(
                        mData.orderAddressInfo.deliverPro,
                        mData.orderAddressInfo.deliverCity,
                        mData.orderAddressInfo.deliverDis)
                ), "commit"
            )
        }
        // When the order is overloaded, the user must confirm the dialog before the risk-area
        // check runs. Dismissing it ends the flow.
        if (isOverLoad()) {
            val dialogBuilder = DialogBuilder()
            dialogBuilder.setMessage("此单超过${mOrderCommonInfo.overTonConfigValue}吨， 平台提醒您请联系持超限运输车辆通行证的车辆承运， 谨防超载，否则会影响司机摘单。")
            dialogBuilder.setTitle("提示")
            dialogBuilder.setOKText("继续发布")
            dialogBuilder.setOkListener { dialog, _ ->
                dialog.dismiss()
                runnable.run()
            }
            showDialog(dialogBuilder)
            // Only the commit path records an event for this dialog. saveAndCommit shows the same
            // text without logging it.
            OnEventUtil.showDialogEvent("此单超过${mOrderCommonInfo.overTonConfigValue}吨， 平台提醒您请联系持超限运输车辆通行证的车辆承运， 谨防超载，否则会影响司机摘单。")
        } else {
            runnable.run()
        }
    }

    /**
     * 保存并提交,做超重检测
     */
    internal  fun saveAndCommit() {
        val runnable = Runnable {
            // The same request as btnCommit, tagged "save_and_commit" so the result completes the
            // save-and-commit action.
            viewModel?.checkAddressIsInRiskArea(
                Req53CheckAddressIsInRiskArea(
                    Req53CheckAddressIsInRiskAreaV1(
                        mData.orderAddressInfo.despatchPro,
                        mData.orderAddressInfo.despatchCity,
                        mData.orderAddressInfo.despatchDis
                    ), Req53CheckAddressIsInRiskAreaV1(
                        mData.orderAddressInfo.deliverPro,
                        mData.orderAddressInfo.deliverCity,
                        mData.orderAddressInfo.deliverDis)
                ), "save_and_commit"
            )
        }
        if (isOverLoad()) {
            val dialogBuilder = DialogBuilder()
            dialogBuilder.setMessage("此单超过${mOrderCommonInfo.overTonConfigValue}吨， 平台提醒您请联系持超限运输车辆通行证的车辆承运， 谨防超载，否则会影响司机摘单。")
            dialogBuilder.setTitle("提示")
            dialogBuilder.setOKText("继续发布")
            dialogBuilder.setOkListener { dialog, _ ->
                dialog.dismiss()
                runnable.run()
            }
            showDialog(dialogBuilder)


        } else {
            runnable.run()
        }
    }
    /**
     * 查询飞单控制
     */
    private fun queryFlyingOrderControl(runnable: Runnable?) {
        getViewModel(BaseViewModel::class.java).execute(ReqQueryFlyingOrderControl()) { rsp ->
            activity?.runOnUiThread {
                if (rsp.success()) {
                    // A policyHit of "0" means no flying-order policy applies, so the flow
                    // continues without a prompt. Any other value, including null, shows the
                    // dialog.
                    if ("0" == rsp.data?.policyHit) {
                        runnable?.run()
                    } else {
                        val flyingSingleDialog = FlyingSingleDialog()
                        flyingSingleDialog.setOnFlyingSingleClickListener(object : OnFlyingSingleClickListener {
                            override fun onConfirmSuccess() {
                                runnable?.run()
                            }

                            override fun goCarSource() {}
                        })
                        // The dialog cannot be cancelled, so the flow only continues through
                        // onConfirmSuccess. goCarSource does nothing, which leaves the order
                        // unsubmitted.
                        flyingSingleDialog.setCancelable(false)
                        // The countdown is shown only when policyTimeUnit is "1". A missing
                        // policyTime defaults to 30. A value that is not numeric makes toInt
                        // throw.
                        flyingSingleDialog.setNeedTime("1" == rsp.data?.policyTimeUnit)
                        flyingSingleDialog.setSecond(rsp.data?.policyTime?.toInt() ?: 30)
                        flyingSingleDialog.setContent(rsp.data?.resultMsg ?: "")
                        flyingSingleDialog.show(this)
                    }
                } else {
                    showDialogToast(rsp.msg)
                }
            }
        }
    }

    // 货值管控校验，通过后执行 block
    private fun doMoneyCheck(block: () -> Unit) {
        getViewModel(BaseViewModel::class.java).execute(
            ReqCheckCargoMoneyControl(mData.cargoList, mData.orderInfo.cargoMoney, "1")
        ) { rsp ->
            activity?.runOnUiThread {
                if (rsp.success()) {
                    block()
                } else {
                    showDialogToast(rsp.msg)
                }
            }
        }
    }

}
