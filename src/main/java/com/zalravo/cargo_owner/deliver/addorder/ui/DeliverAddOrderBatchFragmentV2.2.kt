package com.zalravo.cargo_owner.deliver.addorder.ui

import android.text.TextUtils
import android.view.View
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.grabOrderModel
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.resetPolicyFlag
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderBatchModelV2
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.getVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkAll
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkDraft
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req53CheckAddressIsInRiskArea
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req53CheckAddressIsInRiskAreaV1
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqCheckCargoMoneyControl
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqCheckVehicleMonthAmountControl
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryFlyingOrderControl
import com.zalravo.cargo_owner.deliver.addorder.widget.AddBatchCargoMoneyView
import com.zalravo.cargo_owner.libcomm.widget.AgreementView
import com.zalravo.lib_zstatistics.sdk.ZStatistics

/**
 * 批量发货下单页面
 */
class DeliverAddOrderBatchFragmentV2 : DeliverAddOrderBatchView<DeliverAddOrderBatchModelV2>(),
    DeliverAddOrderTabLoadContract {

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        // Whenever newModelFlag is "1", pbPresetSelectFlag is cleared to "0" before any button is
        // handled, including clicks not matched below.
        if (mOrderCommonInfo.newModelFlag == "1") {
            mData.hugeOrderInfo.pbPresetSelectFlag = "0"
        }
        when (v.id) {
            /**保存*/
            R.id.btn_save -> {
                // Every button resets the policy flag before validating, so each check starts from
                // a cleared state.
                mData.hugeOrderInfo.resetPolicyFlag()
                ZStatistics.onViewClick("fbyd_fplhy", "fbyd_fplhy_bcwcg")
                // Saving a draft uses the lighter checkDraft; both publish paths use checkAll.
                val result = mData.checkDraft(mOrderCommonInfo)
                // If handleCheckResult returns true the check passed and the money check runs
                // directly; otherwise it is expected to have handled the result itself, possibly
                // later calling the first callback to continue or the second to open vehicle type
                // selection.
                if (handleCheckResult(result, false, false, {
                        doMoneyCheck {
                            saveCheckV1()
                        }
                    }, {
                        //跳到车型选择
                        DeliverVehicleTypeActivity.start(
                            this,
                            mData.getVehicleType(),
                            false,
                            mOrderCommonInfo.recommendVehicleList,
                            68
                        )
                    })
                ) {
                    doMoneyCheck { saveCheckV1() }
                }
            }
            /**保存并发布*/
            R.id.btn_save_and_commit -> {
                mData.hugeOrderInfo.resetPolicyFlag()
                ZStatistics.onViewClick("fbyd_fplhy", "fbyd_fplhy_bcbfb")
                // Publishing requires the agreement checkbox to be ticked; this check runs before
                // checkAll, so validation messages appear only after the agreement is accepted.
                if (!view!!.findViewById<AgreementView>(R.id.agreementViewBacth).checkBox.isChecked) {
                    showDialogToast("请阅读并勾选" + view!!.findViewById<AgreementView>(R.id.agreementViewBacth).agreementText)
                    return
                }
                val result = mData.checkAll(mOrderCommonInfo)
                if (handleCheckResult(result, false, false, {
                        // Only save-and-publish queries the flying order control, and it does so
                        // before the money check; save and plain publish go straight to the money
                        // check.
                        queryFlyingOrderControl {
                            doMoneyCheck {
                                saveCheckV2()
                            }
                        }
                    }, {
                        //跳到车型选择
                        DeliverVehicleTypeActivity.start(
                            this,
                            mData.getVehicleType(),
                            false,
                            mOrderCommonInfo.recommendVehicleList,
                            68
                        )
                    })
                ) {
                    queryFlyingOrderControl {
                        doMoneyCheck {
                            saveCheckV2()
                        }
                    }
                }
            }
            /**发布*/
            R.id.btn_commit -> {
                mData.hugeOrderInfo.resetPolicyFlag()
                ZStatistics.onViewClick("fbyd_fplhy", "fbyd_fplhy_fb")
                if (!view!!.findViewById<AgreementView>(R.id.agreementViewBacth).checkBox.isChecked) {
                    showDialogToast("请阅读并勾选" + view!!.findViewById<AgreementView>(R.id.agreementViewBacth).agreementText)
                    OnEventUtil.showDialogEvent("请阅读并勾选" + view!!.findViewById<AgreementView>(R.id.agreementViewBacth).agreementText)
                    return
                }
                val result = mData.checkAll(mOrderCommonInfo)
                if (handleCheckResult(result, false, false, {
                        doMoneyCheck {
                            saveCheckV3()
                        }
                    }, {
                        //跳到车型选择
                        DeliverVehicleTypeActivity.start(
                            this,
                            mData.getVehicleType(),
                            false,
                            mOrderCommonInfo.recommendVehicleList,
                            68
                        )
                    })
                ) {
                    doMoneyCheck { saveCheckV3() }
                }
            }
        }
    }

    /**
     * 货限判断限运量
     */
    internal fun saveCheckV2() {
        // The monthly vehicle amount check is made only when grabOrderModel() holds, and the next
        // step runs from its callback; otherwise the next step runs at once. saveCheckV1, V2 and
        // V3 differ only in that next step.
        if (mData.hugeOrderInfo.grabOrderModel()) {
            getViewModel(DeliverAddOrderBatchModelV2::class.java).checkVehicleMonthAmountControl(
                ReqCheckVehicleMonthAmountControl(
                    "2", mData.hugeOrderInfo.freightType, mData.hugeOrderInfo.totalAmount,
                    mData.hugeOrderInfo.vehicleNum,
                    listOf(
                        mData.hugeCargoInfo
                    )
                )
            ) {
                saveAndCommit()
            }
        } else {
            saveAndCommit()
        }
    }

    /**
     * 货限判断限运量
     */
    internal fun saveCheckV3() {
        if (mData.hugeOrderInfo.grabOrderModel()) {
            getViewModel(DeliverAddOrderBatchModelV2::class.java).checkVehicleMonthAmountControl(
                ReqCheckVehicleMonthAmountControl(
                    "2", mData.hugeOrderInfo.freightType, mData.hugeOrderInfo.totalAmount,
                    mData.hugeOrderInfo.vehicleNum,
                    listOf(
                        mData.hugeCargoInfo
                    )
                )
            ) {
                btnCommit()
            }
        } else {
            btnCommit()
        }
    }

    /**
     * 货限判断限运量
     */
    internal fun saveCheckV1() {
        if (mData.hugeOrderInfo.grabOrderModel()) {
            getViewModel(DeliverAddOrderBatchModelV2::class.java).checkVehicleMonthAmountControl(
                ReqCheckVehicleMonthAmountControl(
                    "2", mData.hugeOrderInfo.freightType, mData.hugeOrderInfo.totalAmount,
                    mData.hugeOrderInfo.vehicleNum,
                    listOf(
                        mData.hugeCargoInfo
                    )
                )
            ) {
                saveDraft()
            }
        } else {
            saveDraft()
        }
    }

    /**
     * 发布
     */
    internal fun btnCommit() {
        // The last argument tells the risk-area check which action to continue with: "commit"
        // here, "save_and_commit" for save and publish, and an empty string for saving a draft.
        getViewModel()?.checkAddressIsInRiskArea(
            Req53CheckAddressIsInRiskArea(
                Req53CheckAddressIsInRiskAreaV1(
                    mData.hugeOrderAddressInfo.despatchPro,
                    mData.hugeOrderAddressInfo.despatchCity,
                    mData.hugeOrderAddressInfo.despatchDis
                ),
                Req53CheckAddressIsInRiskAreaV1(
                    mData.hugeOrderAddressInfo.deliverPro,
                    mData.hugeOrderAddressInfo.deliverCity,
                    mData.hugeOrderAddressInfo.deliverDis
                )
            ), "commit"
        )
    }

    /**
     * 保存并发布
     */
    internal fun saveAndCommit() {
        getViewModel()?.checkAddressIsInRiskArea(
            Req53CheckAddressIsInRiskArea(
                Req53CheckAddressIsInRiskAreaV1(
                    mData.hugeOrderAddressInfo.despatchPro,
                    mData.hugeOrderAddressInfo.despatchCity,
                    mData.hugeOrderAddressInfo.despatchDis
                ),
                Req53CheckAddressIsInRiskAreaV1(
                    mData.hugeOrderAddressInfo.deliverPro,
                    mData.hugeOrderAddressInfo.deliverCity,
                    mData.hugeOrderAddressInfo.deliverDis
                )
            ), "save_and_commit"
        )
    }


    /**
     * Runs the cargo money control check and calls block only when it passes, or when the user
     * confirms a 4001 warning. Unit price comes from the money view when freightType is "0",
     * otherwise from cargoUnitMoney; vehicleNum is sent only when freightType is "0", else an
     * empty string.
     */
    private fun doMoneyCheck(block: () -> Unit) {
        getViewModel(BaseViewModel::class.java).execute(
            ReqCheckCargoMoneyControl(
                mutableListOf(
                    mData.hugeCargoInfo
                ),
                if (mData.hugeOrderInfo.freightType == "0") {
                    view!!.findViewById<AddBatchCargoMoneyView>(R.id.batch_cargo_money_view).policyMoney
                } else {
                    mData.hugeOrderInfo.cargoUnitMoney
                },
                "2",
                mData.hugeOrderInfo.freightType,
                if (TextUtils.equals("0",mData.hugeOrderInfo.freightType)){
                    mData.hugeOrderInfo.vehicleNum
                }else{
                    ""
                }
            )
        ) {
            if (it.success()) {
                block.invoke()
            } else {
                // Only result code 4001 offers the user a way to continue; any other failure shows
                // the message as a toast and stops the flow.
                if (it.data?.resultCode == "4001") {
                    val builder = DialogBuilder()
                    builder.setTitle("提示")
                    builder.setCancelable(false)
                    builder.setMessage(it.data?.resultMsg)
                    builder.setOKText("返回修改")
                    builder.setCancelText("确认正确")
                    // Cancel is labelled as confirming the values are correct, so it dismisses and
                    // continues the save; OK means go back and edit, so it only dismisses and
                    // block never runs.
                    builder.setCancelListener { di: DialogBuilder.DialogInterface, _: Int -> di.dismiss();block.invoke() }
                    builder.setOkListener { di: DialogBuilder.DialogInterface, _: Int -> di.dismiss() }
                    showDialog(builder)
                    OnEventUtil.showDialogEvent(it.data?.resultMsg)
                } else {
                    showToast(it.msg)
                }
            }
        }
    }

    /**
     * 保存草稿
     */
    internal fun saveDraft() {
        getViewModel()?.checkAddressIsInRiskArea(
            Req53CheckAddressIsInRiskArea(
                Req53CheckAddressIsInRiskAreaV1(
                    mData.hugeOrderAddressInfo.despatchPro,
                    mData.hugeOrderAddressInfo.despatchCity,
                    mData.hugeOrderAddressInfo.despatchDis
                ),
                Req53CheckAddressIsInRiskAreaV1(
                    mData.hugeOrderAddressInfo.deliverPro,
                    mData.hugeOrderAddressInfo.deliverCity,
                    mData.hugeOrderAddressInfo.deliverDis
                )
            ), ""
        )
    }

    /**
     * 查询飞单管控，结果在主线程处理
     */
    private fun queryFlyingOrderControl(runnable: Runnable) {
        getViewModel(BaseViewModel::class.java).execute(
            ReqQueryFlyingOrderControl()
        ) {
            activity?.runOnUiThread {
                // Any successful response with data shows its message first, and the flow
                // continues only after "我知道了" is tapped; the cancel button is hidden, so that is
                // the only way forward. No data or a failed request continues at once.
                if (it.success() && it.data != null) {
                    val dialog = DialogBuilder()
                    dialog.setTitle("提示")
                    dialog.setMessage(it.data?.message)
                    dialog.setOKText("我知道了")
                    dialog.setCancelText("取消")
                    dialog.setCancelVisibility(View.GONE)
                    dialog.setOkListener { di: DialogBuilder.DialogInterface, _: Int ->
                        runnable.run()
                        di.dismiss()
                    }
                    dialog.setCancelListener { di: DialogBuilder.DialogInterface, _: Int ->
                        di.dismiss()
                    }
                    showDialog(dialog)
                } else {
                    runnable.run()
                }
            }
        }
    }

}
