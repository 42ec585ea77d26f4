package com.zalravo.cargo_owner.deliver.addorder.ui

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.EditText
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverOrderRecommendedCarModelsDialog
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderNilModelV2
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp53CheckAddressIsInRiskArea
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspEnergyConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspOilGasConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspPublishNotice
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryRecommendVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.setRsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.unDeDaOil
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex2.checkInit
import com.zalravo.cargo_owner.deliver.addorder.req.normal.InitNormalData
import com.zalravo.cargo_owner.deliver.addorder.ui.nil.handleCheckResult
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.addorder.widget.PublishNoticeDialog
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.libcomm.event.deliver.EventSaveDraftsSuccess
import com.zalravo.cargo_owner.libcomm.widget.AgreementView
import com.zalravo.cargo_owner.libcomm.widget.OrderBCToastDialog
import com.zalravo.comm.data.EAgreement
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.mobileverify.MobileVerifyEvent
import com.zalravo.comm.mobileverify.req.RspConsignorMobileVerifyStatus

open class DeliverAddOrderNilFragmentV2 : DeliverAddOrderNilView<DeliverAddOrderNilModelV2>(),
    DeliverAddOrderTabLoadContract {



    /**
     * 显示推荐车型
     */
    private fun showRecommendedCarModels() {
        DeliverOrderRecommendedCarModelsDialog(mOrderCommonInfo.recommendVehicleList) { list ->
            mOrderCommonInfo.recommendVehicleList = list
            // The chosen list is stored before refreshing so the view shows the user's selection.
            refreshRecommendedCarModels()
        }.show(
            this
        )
    }

    /**
     * 批量发单监听，限制值
     */
    private fun onBatchNumberChanged(sequence: CharSequence) {
        // A missing or non-numeric batchPublishLimit falls back to a cap of 20; unparsable input
        // in the field counts as 1.
        val limit = mOrderCommonInfo.batchPublishLimit.toIntOrNull() ?: 20
        val num = view!!.findViewById<EditText>(R.id.et_order_num).text.toString()
            .toIntOrNull() ?: 1
        if (num > limit) {
            showDialogToast("批量发单每次限制${limit}单")
            return
        }
        // Rejects counts below 2 even though the message says at least one order; the entered text
        // is stored as batchPublishNum only when it lies in 2..limit.
        if (num - 1 <= 0) {
            showDialogToast("批量发单每次最少一单")
            return
        }
        mData.orderInfo.batchPublishNum = sequence.toString()
    }

    /**
     * 增加
     */
    private fun onBatchNumberIncrease(view: View) {
        // businessSource "2" is capped at one order, so the increase is blocked before the normal
        // limit check.
        if (TextUtils.equals("2", mJumpData.businessSource)) {
            showDialogToast("商贸质押运单每次限制1单")
            return
        }
        val limit = mOrderCommonInfo.batchPublishLimit.toIntOrNull() ?: 20
        val num = this.view!!.findViewById<EditText>(R.id.et_order_num).text.toString()
            .toIntOrNull() ?: 1
        if (num + 1 > limit) {
            showDialogToast("批量发单每次限制${limit}单")
            return
        }
        // The field and batchPublishNum are set together so the shown count and the submitted
        // count stay equal; both change only after the limit check passes.
        this.view!!.findViewById<EditText>(R.id.et_order_num).setText((num + 1).toString())
        mData.orderInfo.batchPublishNum = (num + 1).toString()
    }

    /**
     * 减少
     */
    private fun onBatchNumberDecrease(view: View) {
        val num = this.view!!.findViewById<EditText>(R.id.et_order_num).text.toString()
            .toIntOrNull() ?: 1
        // Never lets the count drop below 1; an empty or non-numeric field is read as 1, so
        // decreasing it is refused.
        if (num - 1 <= 0) {
            showDialogToast("批量发单每次最少一单")
            return
        }
        this.view!!.findViewById<EditText>(R.id.et_order_num).setText((num - 1).toString())
        mData.orderInfo.batchPublishNum = (num - 1).toString()
    }

    /**
     * 获取推荐的车型成功
     */
    @LiveDataMatch
    open fun queryRecommendVehicleTypeSuccess(data: RspQueryRecommendVehicleType) {
        mOrderCommonInfo.showRecommendVehicle = data.showRecommendVehicle
        mOrderCommonInfo.recommendVehicleList = data.recommendVehicleList
        refreshRecommendedCarModels()
    }

    /**
     * 校验前置条件。
     */
    @LiveDataMatch
    open fun checkAddressIsInRiskAreaSuccess(data: Rsp53CheckAddressIsInRiskArea) {
        // Does nothing when the fragment is detached, so neither the dialog nor the commit check
        // runs.
        if(context!=null){
            val stringBuilder =
                SpannableStringBuilder("由于近期疫情管控，您的运单可能会出现无法下高速等影响卸货的情况。如您确认发单，表示此单您已确认运输线路通畅且目的地可以卸货，如因疫情管控产生的压车补偿及变更卸货地而产生的运输和装卸成本由您自行承担。具体补偿标准以各方协商一致或国家规定为准。若发生纠纷，可参照平台特殊情况下的补偿标准")
            val spannableString = SpannableString("《远航物流平台特殊情况补偿标准》")
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    DialogBuilder().run {
                        setTitle("远航物流平台特殊情况补偿标准")
                        setMessage("特殊情况压车补偿标准：300元/天\n特殊情况变更卸货地补偿标准：10元/公里")
                        gravity = Gravity.CENTER
                        showDialog(this)
                    }
                    OnEventUtil.showDialogEvent("特殊情况压车补偿标准：300元/天\n特殊情况变更卸货地补偿标准：10元/公里")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#5086FC")
                    // Keeps the link colour but drops the default underline.
                    ds.isUnderlineText = false
                }
            }, 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            stringBuilder.append(spannableString)
            stringBuilder.append("，补偿费用与运费一并结算。上述内容如有异议请勿发单，谢谢！")
            // When neither despatch nor deliver is flagged, the pre-commit check runs at once
            // without the confirmation dialog.
            if (!data.despatch && !data.deliver) {
                viewModel?.commitBeforeCheck(mData, mOrderCommonInfo, data.type)
                return
            }
            DialogBuilder().run {
                setTitle("确认发布")
                setMessage(stringBuilder)
                gravity = Gravity.CENTER
                // The pre-commit check runs only after the user confirms; dismissing the dialog
                // any other way submits nothing.
                setOkListener { di, _ ->
                    di.dismiss()
                    viewModel?.commitBeforeCheck(mData, mOrderCommonInfo, data.type)
                }
                OrderBCToastDialog.newToastDialog(context).showDialog(this)
            }
            OnEventUtil.showDialogEvent("$stringBuilder")
        }
    }


    /**
     * 查询到运单发单提示语的回调
     */
    @LiveDataMatch
    open fun onQueryPublishNotice(
        rsp: PageList<RspPublishNotice>,
        type: String,
        confirmFlag: String
    ) {
        val commitFun: () -> Unit = {
            viewModel?.commit(mData, mOrderCommonInfo, type, confirmFlag)
        }
        // With notices present, commit waits for the notice dialog callback; with none it commits
        // at once with the same type and confirmFlag.
        if (rsp.rootArray.isNotEmpty()) {
            PublishNoticeDialog(rsp.rootArray) {
                commitFun()
            }.show(this)
        } else {
            commitFun()
        }
    }


    /**
     * 校验手机号相关的查询状态
     */
    @LiveDataMatch
    open fun onQueryMobileVerifyStatusSuccess(event: MobileVerifyEvent<RspConsignorMobileVerifyStatus>?) {
        getAddOrderMobileVerifyMixin().onQueryMobileVerifyStatusSuccess(
            event?.tag,
            event?.data?.verifyAuditStatus,
            mData.orderAddressInfo,
            view!!.findViewById<AddOrderAddressView>(R.id.address_view)
        )
    }

    /**
     * 初始化数据返回
     */
    @LiveDataMatch
    open fun onReq23QueryMobileOrderCommonInfoNil(data: InitNormalData) {
        // Missing oil, gas or energy config is replaced by a default instance so later steps never
        // see null.
        mRspOilGasConfigInfo = data.mRspOilGasConfigInfo ?: RspOilGasConfigInfo()
        mRspEnergyConfigInfo = data.mRspEnergyConfigInfo ?: RspEnergyConfigInfo()
        // unDeDaOil runs while mOrderCommonInfo still holds the previous common info, before it is
        // replaced with data.initData.
        mData.unDeDaOil(mOrderCommonInfo, mRspOilGasConfigInfo)
        mData.setRsp23QueryMobileOrderCommonInfo(data.initData, mRspOilGasConfigInfo)
        getAddOrderMobileVerifyMixin().applyInit(data, mData.orderAddressInfo)
        // Replaced only after the mixin has applied the init data, so the steps from here on read
        // the new common info.
        mOrderCommonInfo = data.initData
        // The settle rate is copied into the order after mOrderCommonInfo is replaced, so it takes
        // the new value.
        mData.orderInfo.requestSettleRate = mOrderCommonInfo.settleRateData
        showTips()
        refreshInitData()
        // Checks run only once the data is filled and the view refreshed; false is passed through
        // to handleCheckResult.
        handleCheckResult(mData.checkInit(), false)
        // The despatch/delivery query runs only when outOrderNumber is non-empty.
        if (!outOrderNumber.isNullOrEmpty()) {
            viewModel?.queryCargoDespatchOrDeliveryInfo33(outOrderNumber ?: "")
        }
        getTonRule()
        setAgreement()
    }

    /**
     * 设置新的协议
     */
    private fun setAgreement() {
        view!!.findViewById<AgreementView>(R.id.agreementView)
            .queryAgreement(viewModel, true, {
                it.add(EAgreement().apply {
                    type = EAgreement.Query.LOCAL
                    hookShow = true
                    // The local agreement entry takes its shown name from contractName, so
                    // setAgreement must run after mOrderCommonInfo is set.
                    contentDescAlias = mOrderCommonInfo.contractName
                    // The timestamp query parameter makes each load request a distinct URL.
                    url = HttpConfig.getWebUrl("form_h5/contract/index.html?_t=" + System.currentTimeMillis() + "#/consignor")
                })
            })
    }


    @LiveDataMatch
    open fun onSaveDraftsSuccess() {
        showToast("保存草稿成功")
        // Posts the draft-saved event so other listeners can react to the saved draft.
        RxBusEventManager.postEvent(EventSaveDraftsSuccess("0", 2))
    }
}
