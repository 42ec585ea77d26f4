package com.zalravo.cargo_owner.deliver.addorder.ui

import android.content.Context
import android.os.Bundle
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderNilModelV2
import com.zalravo.cargo_owner.deliver.addorder.req.comm.getOilHzCashRebateMoney
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryFlyingOrderControl
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryFlyingOrderControlData
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp37QueryOilRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryEnergyRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderElectricityView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderNewEnergyView
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.ui.FlyingSingleDialog
import com.zalravo.comm.ui.OnFlyingSingleClickListener
import com.zalravo.comm.utils.json.JsonUtil

class DeliverAddOrderNilFragmentV2 : DeliverAddOrderNilView<DeliverAddOrderNilModelV2>(),
    DeliverAddOrderTabLoadContract {

    // 弹出是否需要油卡奖励
    private fun onConfirmOilReward(data: Rsp37QueryOilRewardInfoByPublish, di: DialogBuilder.DialogInterface?, which: Int) {
        di?.run { dismiss() }
        mData.orderInfo.supportSdOilCardFlag = "1"
        refreshSdOilCard()
        refreshOilGasPreferential(data.money)
    }

    //  弹出是否需要放弃油卡奖励
    private fun onAbandonOilReward(di: DialogBuilder.DialogInterface?, which: Int) {
        di?.run { dismiss() }
        mData.orderInfo.supportSdOilCardFlag = "0"
        mData.orderInfo.abandonOilReward = true
        refreshSdOilCard()
        refreshOilGasPreferential("")
    }

    /**
     * 电力奖励查询结果：刷新电力优惠显示
     */
    @LiveDataMatch
    fun queryNormalEnergyRewardInfoByPublishSuccessV3(data: RspQueryEnergyRewardInfoByPublish?) {
        data?.run {
            if (data.haveElectricityRewardFlag) {
                view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
                    .refreshNewEnergyPreferential(getOilHzCashRebateMoney(data))
            } else {
                view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
                    .refreshNewEnergyPreferential(null)
            }
        } ?: view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
            .refreshNewEnergyPreferential(null)
    }

    /**
     * 电力奖励查询结果：有奖励时弹窗确认是否配置电力
     */
    @LiveDataMatch
    fun queryNormalEnergyRewardInfoByPublishSuccessV1(data: RspQueryEnergyRewardInfoByPublish?) {
        data ?: run {
            mData.orderInfo.pbElectricityType = "0"
            mData.orderInfo.pbElectricityFlag = null
            mData.orderInfo.pbElectricityRatio = null
            mData.orderInfo.pbElectricityMoney = null
            view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view).onLinkageData(mData.orderInfo)
            view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
                .refreshNewEnergyPreferential(null)
            return
        }
        if (data.haveElectricityRewardFlag) {
            DialogBuilder().apply {
                setMessage("选择配置电力最高可获得" + getOilHzCashRebateMoney(data) + "元现金奖励用于抵扣发单运费，是否继续配电力")
                setTitle("提示")
                setCancelText("放弃奖励")
                setCancelListener { di, _ ->
                    di.dismiss()
                    mData.orderInfo.pbElectricityType = "0"
                    mData.orderInfo.pbElectricityFlag = null
                    mData.orderInfo.pbElectricityRatio = null
                    mData.orderInfo.pbElectricityMoney = null
                    view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view).onLinkageData(mData.orderInfo)
                    view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
                        .refreshNewEnergyPreferential(null)
                }
                setOKText("配置电力")
                setOkListener { di, _ ->
                    di.dismiss()
                    mData.orderInfo.pbElectricityType = "2"
                    (view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view))
                        .onLinkageData(mData.orderInfo)
                    queryElectricityMoney()
                }
                showDialog(this)
            }
        } else {
            mData.orderInfo.pbElectricityType = "0"
            mData.orderInfo.pbElectricityFlag = null
            mData.orderInfo.pbElectricityRatio = null
            mData.orderInfo.pbElectricityMoney = null
            view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view).onLinkageData(mData.orderInfo)
            view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
                .refreshNewEnergyPreferential(null)
        }
    }


    /**
     * 新能源奖励查询结果：刷新新能源优惠显示
     */
    @LiveDataMatch
    fun queryNormalEnergyRewardInfoByPublishSuccessV4(data: RspQueryEnergyRewardInfoByPublish?) {
        data?.run {
            if (data.haveElectricityRewardFlag) {
                view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
                    .refreshNewEnergyPreferential(getOilHzCashRebateMoney(data))
            } else {
                view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
                    .refreshNewEnergyPreferential(null)
            }
        } ?: view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
            .refreshNewEnergyPreferential(null)
    }

    /**
     * 新能源奖励查询结果：有奖励时弹窗确认是否配置新能源
     */
    @LiveDataMatch
    fun queryNormalEnergyRewardInfoByPublishSuccessV2(data: RspQueryEnergyRewardInfoByPublish?) {
        data ?: run {
            mData.orderInfo.pbNewEnergyType = "0"
            mData.orderInfo.pbNewEnergyFlag = null
            mData.orderInfo.pbNewEnergyRatio = null
            mData.orderInfo.pbNewEnergyMoney = null
            view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view).onLinkageData(mData.orderInfo)
            view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
                .refreshNewEnergyPreferential(null)
            return
        }
        if (data.haveElectricityRewardFlag) {
            DialogBuilder().apply {
                setMessage("选择配置新能源最高可获得" + getOilHzCashRebateMoney(data) + "元现金奖励用于抵扣发单运费，是否继续配新能源")
                setTitle("提示")
                setCancelText("放弃奖励")
                setCancelListener { di, _ ->
                    di.dismiss()
                    mData.orderInfo.pbNewEnergyType = "0"
                    mData.orderInfo.pbNewEnergyFlag = null
                    mData.orderInfo.pbNewEnergyRatio = null
                    mData.orderInfo.pbNewEnergyMoney = null
                    view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view).onLinkageData(mData.orderInfo)
                    view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
                        .refreshNewEnergyPreferential(null)
                }
                setOKText("配置能源燃料")
                setOkListener { di, _ ->
                    di.dismiss()
                    mData.orderInfo.pbNewEnergyType = "2"
                    (view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view))
                        .onLinkageData(mData.orderInfo)
                    queryNewEnergyMoney()
                }
                showDialog(this)
            }
        } else {
            mData.orderInfo.pbNewEnergyType = "0"
            mData.orderInfo.pbNewEnergyFlag = null
            mData.orderInfo.pbNewEnergyRatio = null
            mData.orderInfo.pbNewEnergyMoney = null
            view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view).onLinkageData(mData.orderInfo)
            view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
                .refreshNewEnergyPreferential(null)
        }
    }

    private fun queryFlyingOrderControl(run: Runnable?) {
        getViewModel(BaseViewModel::class.java)
            .execute(ReqQueryFlyingOrderControl()) { rsp: BaseRsp<ReqQueryFlyingOrderControlData> ->
                activity?.runOnUiThread {
                    if (rsp.success()) {
                        if (rsp.data?.policyHit == "0") {
                            run?.run()
                        } else {
                            FlyingSingleDialog().apply {
                                setOnFlyingSingleClickListener(object : OnFlyingSingleClickListener {
                                    override fun onClick(isSure: Boolean) {
                                        if (isSure) {
                                            run?.run()
                                        } else {
                                            dismiss()
                                        }
                                    }

                                    override fun onDismiss() {
                                        if (rsp.data?.policyResult == "1") {
                                            run?.run()
                                        }
                                    }
                                })
                                isCancelable = false
                                isNeedTime = rsp.data?.policyTimeUnit == "1"
                                val second = rsp.data?.policyTime?.let { Integer.parseInt(it) } ?: 30
                                setSecond(second)
                                content = rsp.data?.resultMsg ?: ""
                                show(this@DeliverAddOrderNilFragmentV2)
                            }
                        }
                    } else {
                        showDialogToast(rsp.msg)
                    }
                }
            }
    }

    companion object {
        fun instance(
            context: Context?, outOrderNumber: String, jumpNewGoodsData: JumpNewGoodsData? = null, lazyTabLoad: Boolean = false
        ): DeliverAddOrderNilFragmentV2 {
            val bundle = Bundle()
            bundle.putString("extra_jump_data", JsonUtil.toJson(jumpNewGoodsData))
            bundle.putString("outOrderNumber", outOrderNumber)
            bundle.putBoolean("deliver_add_order_lazy_tab_load", lazyTabLoad)
            return DeliverAddOrderNilFragmentV2().apply { arguments = bundle }
        }
    }
}
