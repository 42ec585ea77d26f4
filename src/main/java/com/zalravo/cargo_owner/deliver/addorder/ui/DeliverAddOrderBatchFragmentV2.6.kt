package com.zalravo.cargo_owner.deliver.addorder.ui

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderBatchModelV2
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.setAiData
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.setRsp24QueryMobileHugeOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.unDeDaOil
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkInit
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkSettleRateChange
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkSettleRateEmpty
import com.zalravo.cargo_owner.deliver.addorder.req.comm.InitHugeData
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspEnergyConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspOilGasConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryBulkConsignorWhiteAndLine
import com.zalravo.cargo_owner.deliver.addorder.req.comm.clearUnloadData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.AddressChangeNormalData
import com.zalravo.cargo_owner.deliver.addorder.widget.AddBatchOrderBigCargoView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.comm.mobileverify.MobileVerifyEvent
import com.zalravo.comm.mobileverify.req.RspConsignorMobileVerifyStatus
import com.zalravo.comm.utils.ex.isTrue

/**
 * Batch-order fragment that applies the combined query results from the model to the shared order
 * data and then refreshes the views.
 */
class DeliverAddOrderBatchFragmentV2 : DeliverAddOrderBatchView<DeliverAddOrderBatchModelV2>(), DeliverAddOrderTabLoadContract {

    /**
     * Turns the bulk-consignor whitelist answer into bulkCargoFlag. A null response counts as not
     * bulk, so the flag is set to "0".
     */
    private fun refreshBigCargo(it: RspQueryBulkConsignorWhiteAndLine?) {
        if (it?.bulkCargoConsignorFlag.isTrue()) {
            mData.hugeOrderInfo.bulkCargoFlag = "1"
            addBatchOrderBigCargoView.setBigView(true)
            refreshAddOrderBigCargoView()
        } else {
            addBatchOrderBigCargoView.setBigView(false)
            mData.hugeOrderInfo.bulkCargoFlag = "0"
            refreshAddOrderBigCargoView()
        }
    }

    /**
     * Looked up again on every access through requireView(), so it must only be used while the
     * fragment's view exists.
     */
    private val addOrderAddressView get() = requireView().findViewById<AddOrderAddressView>(R.id.address_view)

    private val addBatchOrderBigCargoView get() = requireView().findViewById<AddBatchOrderBigCargoView>(R.id.addOrderBigCargoView)

    @LiveDataMatch
    override fun onBatchAddressChangeQuerySuccess(mAddressChangeNormalData: AddressChangeNormalData) {
        addOrderMobileVerifyMixin.applyInit(mAddressChangeNormalData, mData.hugeOrderAddressInfo)
        addOrderMobileVerifyMixin.refreshAddressView(addOrderAddressView, mData.hugeOrderAddressInfo)
        mOrderCommonInfo.shortFlag = mAddressChangeNormalData.mRspQueryMobileSettleRate?.shortFlag
        mOrderCommonInfo.settleRateData = mAddressChangeNormalData.mRspQueryMobileSettleRate?.settleRateData
        mData.hugeOrderInfo.requestSettleRate = mOrderCommonInfo.settleRateData
        mOrderCommonInfo.distance = mAddressChangeNormalData.mRspQueryDistance?.distance
        // If the settle-rate-empty check does not pass, only the totals and the address are
        // refreshed, and the rest of the address-change handling is skipped.
        if (!handleCheckResult(checkSettleRateEmpty(mData, mOrderCommonInfo), thenCallback = {
            refreshTotalAmountV1()
            refreshTotalAmountV2()
            refreshAddress()
        })) {
            return
        }
        // The change check runs on the rate already stored on mOrderCommonInfo. requestSettleRate
        // is set again, and total V1 refreshed, only in the callback.
        handleCheckResult(checkSettleRateChange(mData, mOrderCommonInfo, mAddressChangeNormalData.mRspQueryMobileSettleRate?.settleRateData), thenCallback = {
            mData.hugeOrderInfo.requestSettleRate = mAddressChangeNormalData.mRspQueryMobileSettleRate?.settleRateData
            refreshTotalAmountV1()
        })
        refreshTotalAmountV2()
        refreshAddress()
        onQueryPolicyTipsFlagByCargoName(mAddressChangeNormalData.mRspQueryPolicyTipsFlagByCargoName)
        // A missing oil/gas config becomes an empty one, so unDeDaOil and the oil-card refresh
        // never receive null.
        mRspOilGasConfigInfo = mAddressChangeNormalData.mRspOilGasConfigInfo ?: RspOilGasConfigInfo()
        unDeDaOil(mData, mOrderCommonInfo, mRspOilGasConfigInfo)
        refreshSdOilCard(true)
        mOrderCommonInfo.consignorPresetConfigEnable = mAddressChangeNormalData.mRspQueryPresetConfigWithAddress?.consignorPresetConfigEnable
                ?: ""
        mOrderCommonInfo.presetType = mAddressChangeNormalData.mRspQueryPresetConfigWithAddress?.presetType
                ?: ""
        mOrderCommonInfo.consignorNoPresetConfig = mAddressChangeNormalData.mRspQueryPresetConfigWithAddress?.consignorNoPresetConfig
                ?: ""
        // toString() on a null value gives the text "null" here, unlike the fields above, which
        // default to "".
        mOrderCommonInfo.newModelFlag = mAddressChangeNormalData.mRspQueryPresetConfigWithAddress?.newModelFlag.toString()
        // Unload fee data is cleared unless the preset config is enabled. A missing config counts
        // as disabled.
        if (!(mAddressChangeNormalData.mRspQueryPresetConfigWithAddress?.consignorPresetConfigEnable ?: "").isTrue()) {
            clearUnloadData(mData.loadFeeInfo)
        }
        refreshPreset()
        refreshZXHYQ()
        refreshMobileV1()
        // Runs after the preset and mobile refreshes, so the big-cargo view shows the flag from
        // this response.
        refreshBigCargo(mAddressChangeNormalData.mRspQueryBulkConsignorWhiteAndLine)
        queryPersonPolicyBatchSuccess(mAddressChangeNormalData.mRspQueryPersonPolicy)

        queryTotalSubTitleData()
    }

    /**
     * 手机验证状态查询
     */
    @LiveDataMatch
    override fun onQueryMobileVerifyStatusSuccess(event: MobileVerifyEvent<RspConsignorMobileVerifyStatus>?) {
        val tag = event?.tag
        val verifyAuditStatus = event?.data?.verifyAuditStatus
        addOrderMobileVerifyMixin.onQueryMobileVerifyStatusSuccess(tag, verifyAuditStatus, mData.hugeOrderAddressInfo, addOrderAddressView)
    }

    @LiveDataMatch
    override fun onReq24QueryMobileHugeOrderCommonInfo(data: InitHugeData) {
        // Both configs fall back to empty objects, so the later steps always have a non-null
        // config.
        mRspOilGasConfigInfo = data.mRspOilGasConfigInfo ?: RspOilGasConfigInfo()
        mRspEnergyConfigInfo = data.mRspEnergyConfigInfo ?: RspEnergyConfigInfo()
        unDeDaOil(mData, mOrderCommonInfo, mRspOilGasConfigInfo)
        // An AI launch fills the order from the jump arguments and loads the policy tips.
        // Otherwise the form is filled from the init response only.
        if (ai) {
            setAiData(mData, obtainJumpDataAi(arguments), data.initData, mRspOilGasConfigInfo)
            onQueryPolicyTipsFlagByCargoName(data.mRspQueryPolicyTipsFlagByCargoName)
        } else {
            setRsp24QueryMobileHugeOrderCommonInfo(mData, data.initData, mRspOilGasConfigInfo)
        }
        // region 手机验证修改
        addOrderMobileVerifyMixin.applyInit(data, mData.hugeOrderAddressInfo)
        // endregion
        mOrderCommonInfo = data.initData
        // Reads mOrderCommonInfo just after it is replaced with data.initData, so the request rate
        // matches the new init data.
        mData.hugeOrderInfo.requestSettleRate = mOrderCommonInfo.settleRateData
        mData.hugeOrderInfo.platformSelectedVehicleSourceFlag = mOrderCommonInfo.platformSelectedVehicleSourceFlag
        // Same rule as on address change: without an enabled preset config, the unload fee data is
        // cleared.
        if (!data.mRspQueryPresetConfigWithAddress?.consignorPresetConfigEnable.isTrue()) {
            clearUnloadData(mData.loadFeeInfo)
        }
        queryReadjustPricesRuleDropList(null)
        refreshInitData()
        refreshBigCargo(data.mRspQueryBulkConsignorWhiteAndLine)
        // The init check runs after the views are refreshed, so any result it shows applies to the
        // filled form.
        handleCheckResult(checkInit(mData), false)
        getTonRuleList(this)
        setAgreement()
    }
}
