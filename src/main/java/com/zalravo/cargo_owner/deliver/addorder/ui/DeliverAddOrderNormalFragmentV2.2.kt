package com.zalravo.cargo_owner.deliver.addorder.ui

import android.view.View
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.grabFreightType
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.grabOrderModel
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.resetPolicyFlag
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderNormalModelV2
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req53CheckAddressIsInRiskArea
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req53CheckAddressIsInRiskAreaV1
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqCargoWeightExceptionCheck
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqCheckVehicleMonthAmountControl
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryFlyingOrderControl
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkDraft
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkNew
import com.zalravo.cargo_owner.deliver.addorder.ui.normal.handleCheckResult
import com.zalravo.cargo_owner.libcomm.widget.AgreementView
import com.zalravo.lib_zstatistics.sdk.ZStatistics

class DeliverAddOrderNormalFragmentV2 : DeliverAddOrderNormalView<DeliverAddOrderNormalModelV2>(), DeliverAddOrderTabLoadContract {

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.btn_save -> {
                // Resets the policy flag before the draft check, so every button starts from the
                // same flag state.
                resetPolicyFlag(mData.orderInfo)
                ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_bcwcg")
                val checkResult = checkDraft(mData, mOrderCommonInfo)
                // handleCheckResult gets the continuation both as a callback and through its
                // return value. A true return runs the money check here right away, and a deferred
                // pass runs it through the lambda, so both paths end in the same chain.
                if (handleCheckResult(this, checkResult) {
                        doMoneyCheck {
                            checkOrderV3()
                        }
                    }) {
                    doMoneyCheck {
                        checkOrderV3()
                    }
                }
            }
            R.id.btn_save_and_commit -> {
                resetPolicyFlag(mData.orderInfo)
                ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_bcbfb")
                // The agreement box must be ticked before publishing, and the click stops here
                // without running any check. Saving a draft skips this gate.
                val agreementView = view!!.findViewById<AgreementView>(R.id.agreementView)
                if (agreementView.checkBox.isChecked.not()) {
                    showDialogToast("请阅读并勾选${agreementView.agreementText}")
                    return
                }
                val checkResult = checkNew(mData, mOrderCommonInfo)
                if (handleCheckResult(this, checkResult) {
                        // The save-and-publish path also queries flying-order control before the
                        // money check, because publishFlag must be set before the order is saved.
                        queryFlyingOrderControl(Runnable {
                            doMoneyCheck {
                                checkOrderV2() // 后续还有校验
                            }
                        })
                    }) {
                    queryFlyingOrderControl(Runnable {
                        doMoneyCheck {
                            checkOrderV2() // 后续还有校验
                        }
                    })
                }
            }
            R.id.btn_commit -> {
                resetPolicyFlag(mData.orderInfo)
                ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_fb")
                val agreementView = view!!.findViewById<AgreementView>(R.id.agreementView)
                if (agreementView.checkBox.isChecked.not()) {
                    showDialogToast("请阅读并勾选${agreementView.agreementText}")
                    OnEventUtil.showDialogEvent("请阅读并勾选${agreementView.agreementText}")
                    return
                }
                // Publish order: checkNew, then the money check, then the weight check
                // (checkOrderV5), then the monthly vehicle amount (checkOrderV6), then the
                // overload prompt and the risk-area check (btnCommit).
                val checkResult = checkNew(mData, mOrderCommonInfo)
                if (handleCheckResult(this, checkResult) {
                        doMoneyCheck {
                            checkOrderV5() // 后续还有校验
                        }
                    }) {
                    doMoneyCheck {
                        checkOrderV5() // 后续还有校验
                    }
                }
            }
        }
    }

    /**
     * 校验每个车辆每月发单总金额是否超限，通过后保存
     */
    private fun checkOrderV3() {
        // The monthly per-vehicle amount check only applies to the order model picked by
        // grabOrderModel. Other orders save straight away. A failed check never calls save,
        // because only success continues.
        if (grabOrderModel(mData.orderInfo)) {
            viewModel!!.checkVehicleMonthAmountControl(
                mData = ReqCheckVehicleMonthAmountControl(
                    type = "1",
                    freightType = mData.orderInfo.freightType,
                    amount = mData.orderInfo.totalAmount,
                    cargoList = mData.cargoList
                ),
                success = {//保存订单
                    save()
                },
            )
        } else {
            save()
        }
    }


    /**
     * 校验下单重量和货物总重量是否匹配，
     */
    private fun checkOrderV5() {
        // The weight check only runs for freight types accepted by grabFreightType. The next step
        // runs only from its success callback, so a rejected weight ends the chain.
        if(grabFreightType(mData.orderInfo)){
            viewModel!!.cargoWeightExceptionCheck(
                ReqCargoWeightExceptionCheck(
                    mData.cargoList
                ),
                success = {
                    checkOrderV6()
                },
            )
        }else{
            checkOrderV6()
        }
    }

    /**
     * 校验每个车辆每月发单总金额是否超限，通过后发布
     */
    private fun checkOrderV6() {
        if (grabOrderModel(mData.orderInfo)) {
            viewModel!!.checkVehicleMonthAmountControl(
                mData = ReqCheckVehicleMonthAmountControl(
                    type = "1",
                    freightType = mData.orderInfo.freightType,
                    amount = mData.orderInfo.totalAmount,
                    cargoList = mData.cargoList
                ),
                success = {
                    btnCommit()
                },
            )
        } else {
            btnCommit()
        }
    }


    /**
     * 校验下单重量和货物总重量是否匹配，
     */
    private fun checkOrderV2() {
        // Same weight-then-amount chain as checkOrderV5/V6, but it ends in saveAndCommit.
        if(grabFreightType(mData.orderInfo)){
            viewModel!!.cargoWeightExceptionCheck(
                ReqCargoWeightExceptionCheck(
                    mData.cargoList
                ),
                success = {
                    checkOrderV1()
                },
            )
        }else{
            checkOrderV1()
        }
    }

    private fun checkOrderV1() {
        if (grabOrderModel(mData.orderInfo)) {
            viewModel!!.checkVehicleMonthAmountControl(
                mData = ReqCheckVehicleMonthAmountControl(
                    type = "1",
                    freightType = mData.orderInfo.freightType,
                    amount = mData.orderInfo.totalAmount,
                    cargoList = mData.cargoList
                ),
                success = {
                    saveAndCommit()
                },
            )
        } else {
            saveAndCommit()
        }
    }


    private fun btnCommit() {
        // The risk-area request is wrapped so it can run either right away or after the user
        // confirms the overload dialog. The tag tells the viewModel which follow-up to run.
        val runnable = Runnable {
            viewModel?.checkAddressIsInRiskArea(
                Req53CheckAddressIsInRiskArea(
                    despatchAddress = Req53CheckAddressIsInRiskAreaV1(
                        despatchPro = mData.orderAddressInfo.despatchPro,
                        despatchCity = mData.orderAddressInfo.despatchCity,
                        despatchDis = mData.orderAddressInfo.despatchDis,
                    ),
                    deliverAddress = Req53CheckAddressIsInRiskAreaV1(
                        despatchPro = mData.orderAddressInfo.deliverPro,
                        despatchCity = mData.orderAddressInfo.deliverCity,
                        despatchDis = mData.orderAddressInfo.deliverDis,
                    ),
                ),
                tag = "commit"
            )
        }
        if (isOverLoad()) {
            DialogBuilder().apply {
                setMessage("此单超过${mOrderCommonInfo.overTonConfigValue}吨， 平台提醒您请联系持超限运输车辆通行证的车辆承运， 谨防超载，否则会影响司机摘单。")
                setTitle("提示")
                setOKText("继续发布")
                // Only the OK button continues. Closing the dialog any other way drops the
                // publish.
                setOkListener { di, _ ->
                    di.dismiss()
                    runnable.run()
                }
            }.also {
                showDialog(it)
            }
            // The dialog event is logged whenever the overload dialog is shown, not when it is
            // confirmed. saveAndCommit does not log this event.
            OnEventUtil.showDialogEvent("此单超过${mOrderCommonInfo.overTonConfigValue}吨， 平台提醒您请联系持超限运输车辆通行证的车辆承运， 谨防超载，否则会影响司机摘单。")
        } else {
            runnable.run()
        }
    }


    private fun saveAndCommit() {
        val runnable = Runnable {
            viewModel?.checkAddressIsInRiskArea(
                Req53CheckAddressIsInRiskArea(
                    despatchAddress = Req53CheckAddressIsInRiskAreaV1(
                        despatchPro = mData.orderAddressInfo.despatchPro,
                        despatchCity = mData.orderAddressInfo.despatchCity,
                        despatchDis = mData.orderAddressInfo.despatchDis,
                    ),
                    deliverAddress = Req53CheckAddressIsInRiskAreaV1(
                        despatchPro = mData.orderAddressInfo.deliverPro,
                        despatchCity = mData.orderAddressInfo.deliverCity,
                        despatchDis = mData.orderAddressInfo.deliverDis,
                    ),
                ),
                tag = "save_and_commit"
            )
        }
        if (isOverLoad()) {
            DialogBuilder().apply {
                setMessage("此单超过${mOrderCommonInfo.overTonConfigValue}吨， 平台提醒您请联系持超限运输车辆通行证的车辆承运， 谨防超载，否则会影响司机摘单。")
                setTitle("提示")
                setOKText("继续发布")
                setOkListener { di, _ ->
                    di.dismiss()
                    runnable.run()
                }
            }.also {
                showDialog(it)
            }
        } else {
            runnable.run()
        }
    }

    /**
     * 查询飞单管控
     */
    private fun queryFlyingOrderControl(runnable: Runnable) {
        // Runs the flying-order query, then resumes the chain on the UI thread. If the activity is
        // gone, runOnUiThread is skipped, so publishFlag stays unset and the following checks
        // never run.
        getViewModel(BaseViewModel::class.java).execute(ReqQueryFlyingOrderControl()) { rsp ->
            activity?.runOnUiThread {
                // Only a result of exactly 1 sets publishFlag to 1. Any other value, including an
                // unexpected code, resets it to 0 before saving and publishing.
                mData?.orderInfo?.publishFlag = if (rsp.result == 1) 1 else 0
                runnable.run()
            }
        }
    }

}
