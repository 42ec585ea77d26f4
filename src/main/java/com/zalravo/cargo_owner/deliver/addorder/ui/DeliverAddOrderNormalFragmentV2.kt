package com.zalravo.cargo_owner.deliver.addorder.ui

import android.os.Bundle
import android.view.View
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.utils.UtilLog
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.isDeliverAddOrderLazyTabLoad
import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.addorder.PolicyTipsData
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderNormalModelV2
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil
import com.zalravo.cargo_owner.deliver.addorder.model.ReadJustPriceRuleVos
import com.zalravo.cargo_owner.deliver.addorder.model.RsqQueryReadjust
import com.zalravo.cargo_owner.deliver.addorder.req.ReqQueryReadjustPricesRuleDropList
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspEnergyConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspOilGasConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPersonPolicy
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryTonRuleByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.normal.RspQueryMobileDepositInfoForOrder
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.utils.json.JsonUtil
import kotlinx.android.synthetic.main.deliver_add_order_normal_fragment_v2.*

class DeliverAddOrderNormalFragmentV2 :
    DeliverAddOrderNormalView<DeliverAddOrderNormalModelV2>(), DeliverAddOrderTabLoadContract {

    // Guards loadInitialTabDataIfNeeded so the initial requests run at most once per fragment
    // instance.
    private var initialTabDataLoaded = false

    val nowTime = System.currentTimeMillis()
    private var lastTime = 0L

    override val mData: ReqAddOrderForSeniorConsignor = ReqAddOrderForSeniorConsignor()
    override val mJumpData by lazy {
        // Missing or absent jump JSON falls back to an empty JumpNewGoodsData, so orderId checks
        // below never see null.
        arguments?.getString(EXTRA_JUMP_DATA)?.let { JsonUtil.toJsonObject(it, JumpNewGoodsData::class.java) } ?: JumpNewGoodsData()
    }
    val outOrderNumber: String? by lazy {
        arguments?.getString(OUT_ORDER_NUMBER)
    }
    private val ai: Boolean by lazy {
        // A missing arguments bundle is treated as a non-AI launch.
        arguments?.getBoolean(EXTRA_AI, false)?: false
    }

    override var mOrderCommonInfo: Rsp23QueryMobileOrderCommonInfo = Rsp23QueryMobileOrderCommonInfo()
    override var mRspQueryTonRuleByCargoName = RspQueryTonRuleByCargoName()
    override var mRspOilGasConfigInfo = RspOilGasConfigInfo()
    override var mRspEnergyConfigInfo = RspEnergyConfigInfo()
    override var personPolicyTipsData = RspQueryPersonPolicy()
    override var initJump = false
    private var policyDialogDetailOnly = false
    override var policyTipsData = PolicyTipsData()
    private var depositInfo: RspQueryMobileDepositInfoForOrder? = null
    var readJustPriceRuleVos = mutableListOf<ReadJustPriceRuleVos>()

    override val layout: Int
        get() = R.layout.deliver_add_order_normal_fragment_v2

    override fun bindView(view: View, bundle: Bundle?) {
        mData.orderInfo.batchPublishNum = "1"
        mData.orderInfo.outOrderNumber = outOrderNumber
        // Normal orders are always published as a single batch with mode "0".
        mData.orderInfo.modeType = "0"//普通甩单，传0
        initStepView()
        bindClickEvent(btn_save)
        bindClickEvent(btn_save_and_commit)
        bindClickEvent(btn_commit)
    }
    override fun initData() {
        UtilLog.e(TAG, "initData, mJumpData = ${JsonUtil.toJson(mJumpData)}")
        // The assign-consignor input is shown only to accounts with normal-order permission.
        input_assign_consignor.setVisible(hasNormalOrderPermission())
        if (!isDeliverAddOrderLazyTabLoad()) {
            loadInitialTabDataIfNeeded()
        }
    }

    override fun loadInitialTabDataIfNeeded() {
        // The flag is set before any request starts, so a repeated call (eager load from initData
        // plus a lazy tab trigger) never issues the init requests twice, even if the first request
        // fails.
        if (initialTabDataLoaded) return
        initialTabDataLoaded = true
        //如果有跳转，先请求详情
        if (mJumpData.orderId.isNotEmpty()){
            getViewModel()?.jumpToMobileSeniorConsignorUpdateOrder(mJumpData)
        }else if (ai){
            val order = obtainJumpDataAi(arguments)
            getViewModel()?.doNewGoodsInitRequestAi(order)
        }else{
            getViewModel()?.doNewGoodsInitRequest()
        }
        //保存taskId
        OnEventUtil.initTaskID("DeliverAddOrderNormalFragmentV2")
    }



    //查询调价规则
    private fun queryReadjustPricesRuleDropList(runnable: Runnable?) {
        getViewModel(BaseViewModel::class.java).execute(
                ReqQueryReadjustPricesRuleDropList(consignorId = mData.assignConsignorId)
        ) { rsp: BaseRsp<RsqQueryReadjust> ->
            activity?.runOnUiThread {
                if (rsp.success()) {
                    // The drop list is replaced only when the response has rules and the common
                    // info flag is "1"; otherwise the old list and the hidden price-loss view stay
                    // as they were, and the runnable does not run.
                    if (!rsp.data?.readJustPriceRuleVos.isNullOrEmpty() && mOrderCommonInfo.readJustPriceRuleFlag == "1") {
                        modify_price_loss.visibility = View.VISIBLE
                        readJustPriceRuleVos.clear()
                        // The list object is swapped for the response's list, so anything still
                        // holding the old reference sees the emptied list from the line above, not
                        // the new rules.
                        readJustPriceRuleVos = rsp.data?.readJustPriceRuleVos!!
                        // A "清空规则" entry is appended last so the picker always ends with an option
                        // to clear the chosen rule.
                        readJustPriceRuleVos.add(ReadJustPriceRuleVos(ruleName = "清空规则"))
                        runnable?.run()
                    }
                }
            }
        }
    }

    companion object {
        private const val EXTRA_AI :String = "extra_ai"
        private const val EXTRA_JUMP_AI_DATA = "EXTRA_JUMP_AI_DATA"
        private const val EXTRA_JUMP_DATA = "extra_jump_data"
        //外部订单号
        private const val OUT_ORDER_NUMBER = "outOrderNumber"
        /*请求code*/
        private const val REQUEST_ADDRESS_START = 49//起始地址
        private const val REQUEST_ADDRESS_END = 50//目的地址
        private const val REQUEST_GOODS_DETAIL = 51//货物详细
        private const val REQUEST_VEHICLE_TYPE = 52
        private const val REQUEST_RECEIPT_ADDRESS = 54//卸货地址代码
        private const val REQUEST_ZXHYQ = 56//装卸货要求
        private const val REQUEST_ZDYBH = 57//自定义编号
        private const val REQUEST_ORDER_IMG = 1370//运单重点标识
        private const val REQUEST_ORDER_MARK = 90//运单备注
    }
}
