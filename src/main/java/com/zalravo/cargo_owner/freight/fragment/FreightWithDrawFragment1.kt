/*
 * Shows the paged list of waybills waiting for withdrawal, lets the user filter and check rows,
 * and drives the withdrawal and contract-signing flow. All filter choices live in mfData, and each
 * change calls onAutoRefresh on the list layout, whose load listener hands the page number to
 * refreshData. Calls on FreightWithDrawModel are answered by the @LiveDataMatch methods with
 * matching names, while BaseViewModel.execute requests are handled in inline callbacks. A
 * withdrawal runs a channel query, then a service-fee query, then ends in a loan confirmation, a
 * contract batch opened in a web page, or a signing dialog.
 */
package com.zalravo.cargo_owner.freight.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.freight.activity.X5FreightSignWebActivity
import com.zalravo.cargo_owner.freight.adapter.FreightWithDrawAdapter1
import com.zalravo.cargo_owner.freight.dialog.FreightSignDialog1
import com.zalravo.cargo_owner.freight.dialog.FreightSignDialog2
import com.zalravo.cargo_owner.freight.dialog.FreightSignDialog3
import com.zalravo.cargo_owner.freight.dialog.FreightWithDrawDialog1
import com.zalravo.cargo_owner.freight.dialog.FreightWithDrawDialog5
import com.zalravo.cargo_owner.freight.dialog.FreightWithDrawDialog6
import com.zalravo.cargo_owner.freight.dialog.FreightWithDrawDialog7
import com.zalravo.cargo_owner.freight.model.FreightWithDrawModel
import com.zalravo.cargo_owner.freight.req.FreightFilterData
import com.zalravo.cargo_owner.freight.req.FundingPartyEnum
import com.zalravo.cargo_owner.freight.req.QueryDrawMoneyPageList
import com.zalravo.cargo_owner.freight.req.ReqGenerateOrderContractPlatform
import com.zalravo.cargo_owner.freight.req.ReqQueryCapitalTypeAndMessage
import com.zalravo.cargo_owner.freight.req.ReqQueryConsignorSub
import com.zalravo.cargo_owner.freight.req.ReqQueryDrawMoneyList
import com.zalravo.cargo_owner.freight.req.ReqQueryMessageServiceMoney
import com.zalravo.cargo_owner.freight.req.ReqSubmitOrderLoanApply
import com.zalravo.cargo_owner.freight.req.ReqSubmitSignatureContract
import com.zalravo.cargo_owner.freight.req.RspQueryCapitalTypeAndMessage
import com.zalravo.cargo_owner.freight.req.RspQueryCapitalTypeAndMessageChannelInfo
import com.zalravo.cargo_owner.freight.req.RspQueryConsignorSub
import com.zalravo.cargo_owner.freight.req.RspQueryDrawMoneyList
import com.zalravo.cargo_owner.freight.req.RspQueryMessageServiceMoney
import com.zalravo.cargo_owner.freight.req.RspSubmitSignatureContract
import com.zalravo.cargo_owner.freight.req.orderListIsNotEmpty
import com.zalravo.cargo_owner.home.mode.request.ReqGetTempToken
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmptyAddBigZero
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.SpannableHepler.Txt
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.isNotNull
import com.zalravo.comm.utils.ex.isNull
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.utils.ex.toCommaString
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import kotlinx.android.synthetic.main.freight_with_draw_fragment_1.view.*

/**
 * 待提款
 */
class FreightWithDrawFragment1 : BaseFragment<BaseViewModel>() {
    // Built with an empty Bundle, so the fragment reads no launch arguments.
    companion object {
        fun newInstance(): FreightWithDrawFragment1 {
            return FreightWithDrawFragment1()
                .apply { arguments = Bundle() }
        }
    }

    // Holds the settlement party that initData built from the server defaults, so the filter
    // dialog's reset branch can restore it.
    private var mDefaultRspQueryConsignorSub: RspQueryConsignorSub? = null
    // The first list refresh waits for this response, because the list request needs
    // upSettlePartId. If the call fails, the settlement label stays empty and no refresh is
    // started here.
    override fun initData() {
        getViewModel(BaseViewModel::class.java)
            .execute(ReqQueryConsignorSub()) {
                if (it.success()) {
                    mfData.mRspQueryConsignorSub = RspQueryConsignorSub()
                    mDefaultRspQueryConsignorSub = RspQueryConsignorSub()
                    mDefaultRspQueryConsignorSub?.upSettlePartId = it.data?.defaultSettlePartId
                    if (mDefaultRspQueryConsignorSub != null) {
                        mDefaultRspQueryConsignorSub?.upSettlePartName = it.data?.defaultSettlePartName
                    }
                    mfData.mRspQueryConsignorSub = mDefaultRspQueryConsignorSub
                    view!!.tvFilter2.text = mfData.mRspQueryConsignorSub?.upSettlePartName
                    view!!.swipeRefreshMoreLayout.onAutoRefresh()
                }
            }
    }

    override fun getLayout(): Int {
        return R.layout.freight_with_draw_fragment_1
    }

    // Owns the check state of the rows. Withdrawal, the fee query, loan submission and the money
    // summary all read getCheckList from it at the time they run.
    private val mAdapter = FreightWithDrawAdapter1()

    // Each bound view sends its taps to onSingleClick, which dispatches on the view id.
    override fun bindView(v: View, savedInstanceState: Bundle?) {
        bindClickEvent(view!!.tvFilter1)
        bindClickEvent(view!!.tvFilter2)
        bindClickEvent(view!!.tvFilter3)
        bindClickEvent(view!!.tvWithDraw)
        bindClickEvent(view!!.imgSelectAll)
        bindClickEvent(view!!.tvAllSelect)
        view!!.swipeRefreshMoreLayout.run {
            setLayoutManager(LinearLayoutManager(this@FreightWithDrawFragment1.context))
            setAdapter(mAdapter, true)
            setEmptyView(R.layout.invoice_apply_empty_item_2)
            // The layout supplies the page number, so refreshing and loading more share one
            // request path.
            setOnLoadListener2 { nowPage -> refreshData(nowPage) }
            addOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.iv_check) {
                    mAdapter.setCheckItem(position)
                    // The check list is read 500 ms after the tap. Select-all turns on only when
                    // every row is checked, so 3 of 3 checked selects it and 2 of 3 clears it.
                    postDelayed({
                        val checkList = mAdapter.getCheckList()
                        this@FreightWithDrawFragment1.view!!.imgSelectAll.isSelected = checkList.size == mAdapter.data.size
                        setCalculateMoney()
                    }, 500)
                }
            }
        }
    }

    // This is a var because the filter dialog returns a whole new FreightFilterData object that
    // replaces this one.
    var mfData = FreightFilterData()


    // Lets a caller narrow the list to one order id and a cargo name, then reloads. Fields left
    // null are sent as null filters.
    fun setData(orderId: String?, cargoName: String?) {
        mfData.orderId = orderId
        mfData.allCargoName = cargoName
        view!!.swipeRefreshMoreLayout.onAutoRefresh()
    }

    // Every filter is read from mfData when the request is built, so a change takes effect on the
    // next refresh. Unset enums and an unset settlement party are sent as null.
    private fun refreshData(nowPage: Int) {
        getViewModel(FreightWithDrawModel::class.java)
            .queryList(
                ReqQueryDrawMoneyList(
                    mfData.mYearEnum?.fCode,
                    "0",
                    nowPage,
                    0,
                    mfData.orderId,
                    mfData.allCargoName,
                    mfData.mRspQueryConsignorSub?.upSettlePartId,
                    mfData.mFundingPartyEnum?.fCode,
                    mfData.mContractSigningEnum?.fCode
                )
            )
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tvAllSelect,
            R.id.imgSelectAll -> {
                // Toggles the select-all state first, then pushes the new state to every row, then
                // recomputes the summary so it matches.
                view!!.imgSelectAll.isSelected = !view!!.imgSelectAll.isSelected
                mAdapter.setCheckAll(view!!.imgSelectAll.isSelected)
                setCalculateMoney()
            }

            // The chosen enum is stored before the refresh, so the reload already uses it.
            R.id.tvFilter1 -> {
                //筛選：資金方
                ChooseDialogV1.instance(FundingPartyEnum.getAllFundingParty())
                    .setFlatMap { it.fTitle }
                    .setClick { t, positipn ->
                        mfData.mFundingPartyEnum = t
                        view!!.tvFilter1.text = t.fTitle
                        view!!.swipeRefreshMoreLayout.onAutoRefresh()
                    }
                    .show(this)
            }

            // The settlement-party list is fetched again on every tap. A failed call or a null
            // dataList shows no dialog and no message.
            R.id.tvFilter2 -> {
                getViewModel(BaseViewModel::class.java)
                    .execute(ReqQueryConsignorSub()) {
                        if (it.success()) {
                            val dataList = it.data?.dataList ?: return@execute
                            ChooseDialogV1.instance(dataList)
                                .setFlatMap { t -> (t.upSettlePartName ?: "") }
                                .setClick { t, _ ->
                                    mfData.mRspQueryConsignorSub = t
                                    view!!.tvFilter2.text = t.upSettlePartName
                                    view!!.swipeRefreshMoreLayout.onAutoRefresh()
                                }
                                .show(this)
                        }
                    }
            }

            // The first callback applies the edited filter. The second keeps the returned filter,
            // but puts back the default settlement party and resets both labels before reloading.
            R.id.tvFilter3 -> {
                //筛选
                FreightWithDrawDialog1(
                    context,
                    mfData,
                    { t ->
                        mfData = t
                        view!!.swipeRefreshMoreLayout.onAutoRefresh()
                    },
                    { t ->
                        mfData = t
                        mfData.mRspQueryConsignorSub = mDefaultRspQueryConsignorSub
                        view!!.tvFilter1.text = "资金方"
                        view!!.tvFilter2.text = mfData.mRspQueryConsignorSub?.upSettlePartName
                        view!!.swipeRefreshMoreLayout.onAutoRefresh()
                    }
                ).show(view!!.tvFilter1)
            }

            // At least one checked row is required. The ids of the checked orders are joined with
            // commas, and a null id becomes an empty entry. The reply arrives in
            // queryCapitalTypeAndMessageSuccess.
            R.id.tvWithDraw -> {
                //提款
                val checkList = mAdapter.getCheckList()
                if (checkList.isEmpty()) {
                    showDialogToast("请选择要提款的运单")
                    return
                }
                getViewModel(FreightWithDrawModel::class.java)
                    .queryCapitalTypeAndMessage(
                        ReqQueryCapitalTypeAndMessage(
                            checkList.toCommaString { t -> t.orderId ?: "" },
                            mfData.mRspQueryConsignorSub?.upSettlePartId
                        )
                    )
            }
        }
    }

    // Builds the colored summary from the adapter's current check count and total, so it must run
    // after any change to the checks.
    private fun setCalculateMoney() {
        SpannableHepler().run {
            val checkListSize = mAdapter.getCheckList().size
            val totalMoney = mAdapter.getTotalMoney()
            append(Txt("已勾选", "#666666"))
            append(Txt("$checkListSize", "#FF602E"))
            append(Txt("单，预计融资金额", "#666666"))
            append(Txt("$totalMoney", "#FF602E"))
            append(Txt("元", "#666666"))
            view!!.tvAllMoney.text = builder()
        }
    }


    /**
     * 列表回调
     */
    @LiveDataMatch
    fun queryListSuccess(data: QueryDrawMoneyPageList<RspQueryDrawMoneyList>) {
        // An alert is shown when the server sets showAlertFlag, but the list is filled either way.
        val showAlertFlag = StringUtil.isTrue(data.showAlertFlag)
        if (showAlertFlag) {
            val dialogBuilder = DialogBuilder()
                .apply {
                    title = "提示"
                    message = data.showAlertMsg
                    isHideCancel = true
                    okText = "我知道了"
                }
            showDialog(dialogBuilder)
        }
        // tvBank1 shows only when jtMoney passes isNotNullOrNotEmptyAddBigZero. tvBank2 gets its
        // text but is always hidden.
        if (data.amsInfo.isNotNull()) {
            SpannableHepler().run {
                append(Txt("交通银行可用额度：", "#666666"))
                append(Txt("${data.amsInfo?.jtMoney}", "#FF602E"))
                append(Txt("元", "#666666"))
                view!!.tvBank1.text = builder()
                view!!.tvBank1.setVisible(data.amsInfo?.jtMoney.isNotNullOrNotEmptyAddBigZero())
            }
            SpannableHepler().run {
                append(Txt("浙商银行可用额度：", "#666666"))
                append(Txt("${data.amsInfo?.zsMoney}", "#FF602E"))
                append(Txt("元", "#666666"))
                view!!.tvBank2.text = builder()
                view!!.tvBank2.setVisible(false)
            }
        }
        // The bottom bar shows when either bank amount passes the check, even though tvBank2
        // itself stays hidden.
        view!!.clBottom1.setVisible(data.amsInfo?.zsMoney.isNotNullOrNotEmptyAddBigZero() || data.amsInfo?.jtMoney.isNotNullOrNotEmptyAddBigZero())
        // Hands the page result to the layout, which fills or appends the rows.
        view!!.swipeRefreshMoreLayout.onRefreshCompale(data)
    }

    // A failed query only marks the load as failed. Rows that were loaded before stay in the list.
    @LiveDataMatch
    fun queryListError() {
        view!!.swipeRefreshMoreLayout.onLoadMoreFail()
    }

    /**
     * 签约：指定签署人
     */
    fun signAlert2(data: RspQueryMessageServiceMoney?) {
        // An empty choice keeps the dialog open and shows a toast. The entry named "自己签署" sends
        // type "2" with the mobile from the fee response. Any other signer sends type "3" with
        // that signer's mobile. The result arrives in submitSignatureContractSuccess.
        FreightSignDialog2(context, data, { t, dialog ->
            if (t.isNull()) {
                showDialogToast("请指定签署人")
                return@FreightSignDialog2
            }
            dialog.dismiss()
            if (t?.userRealName == "自己签署") {
                getViewModel(FreightWithDrawModel::class.java)
                    .submitSignatureContract(
                        ReqSubmitSignatureContract(
                            "2",
                            data?.mobile,
                        )
                    )
            } else {
                getViewModel(FreightWithDrawModel::class.java)
                    .submitSignatureContract(
                        ReqSubmitSignatureContract(
                            "3",
                            t?.mobile,
                        )
                    )
            }
        }).show(this)
    }


    // Signs with a typed phone number and type "1". An empty number keeps the dialog open.
    fun signAlert3() {
        //手机号签约
        FreightSignDialog3(context, { t, dialog ->
            if (t.isEmpty()) {
                showDialogToast("请填写签署手机号")
                return@FreightSignDialog3
            }
            dialog.dismiss()
            getViewModel(FreightWithDrawModel::class.java)
                .submitSignatureContract(
                    ReqSubmitSignatureContract(
                        "1",
                        t,
                    )
                )
        }).show(this)
    }


    /**
     * 提交提款申请
     */
    private fun submitOrderLoanApply(capitalType: String?) {
        // Reads the checked orders again at submit time, so a check changed while a dialog was
        // open is included. Success reloads the list, and failure shows the server message.
        getViewModel(BaseViewModel::class.java)
            .execute(
                true, ReqSubmitOrderLoanApply(
                    mAdapter.getCheckList().toCommaString { t -> t.orderId ?: "" },
                    mfData.mRspQueryConsignorSub?.upSettlePartId,
                    capitalType
                )
            ) {
                if (it.success()) {
                    view!!.swipeRefreshMoreLayout.onAutoRefresh()
                } else {
                    showDialogToast(it.msg)
                }
            }
    }

    // Branches on the fee response. Success with notEnouthFlag "0" shows the insufficiency dialog.
    // Success with a non-empty order list generates a contract batch. Any other success asks for
    // confirmation. Failure with resultCode "301" opens the signing dialogs, and any other failure
    // shows the message.
    private fun queryMessageServiceMoney(item: RspQueryCapitalTypeAndMessageChannelInfo?) {
        getViewModel(BaseViewModel::class.java)
            .execute(
                ReqQueryMessageServiceMoney(
                    mAdapter.getCheckList().toCommaString { t -> t.orderId ?: "" },
                    mfData.mRspQueryConsignorSub?.upSettlePartId,
                    item?.capitalType
                )
            ) {
                if (it.success()) {
                    // This branch only shows the dialog and submits nothing.
                    if (it.data?.data?.notEnouthFlag == "0") {
                        FreightWithDrawDialog6(
                            context,
                            it.data as? RspQueryMessageServiceMoney
                        )
                            .show(this)
                    } else if (it.data?.data.orderListIsNotEmpty()) {
                        // The returned order list is joined with commas and sent to
                        // ReqGenerateOrderContractPlatform. If startFlag is "1", the dialog's
                        // confirm step fetches a temp token and opens the signing page with the
                        // batch number. Otherwise the message from the fee response is shown.
                        getViewModel(BaseViewModel::class.java).execute(
                            ReqGenerateOrderContractPlatform(
                                it.data?.data?.orderList?.joinToString(",")
                            )
                        ) { rsp ->
                            if (rsp.success()) {

                                if (TextUtils.equals(
                                        "1",
                                        rsp.data?.startFlag
                                    )
                                )
                                    FreightWithDrawDialog7(
                                        context,
                                        it.data as? RspQueryMessageServiceMoney,
                                        {
                                            getViewModel(BaseViewModel::class.java)
                                                .execute(ReqGetTempToken()) { tokenRsp ->
                                                    if (tokenRsp.success()) {
                                                        X5FreightSignWebActivity.jumpPage(
                                                            context,
                                                            HttpConfig.getSignContractUrl() + "/mobile/customer/#/contractSign/confirmSign?type=" +
                                                                    "1&batchNoWeb=" + rsp.data?.batchNo + "&token=" +
                                                                    tokenRsp.data?.token + "&originFrom=app_android"
                                                        )
                                                    } else showDialogToast(tokenRsp.msg)
                                                }
                                        }
                                    )
                                        .show(this)
                                else showDialogToast(it.msg)
                            } else showDialogToast(rsp.msg)
                        }
                    } else {
                        // The channel name comes from capitalType: "3" and "5" each have a label,
                        // and any other value leaves it empty in the message. Confirming submits
                        // the loan with that same capitalType.
                        val data = it.data as? RspQueryMessageServiceMoney
                        var name = ""
                        if (data?.data?.capitalType == "3") {
                            name = "交行融资"
                        }

                        if (data?.data?.capitalType == "5") {
                            name = "浙商融资"
                        }
                        val dialogBuilder = DialogBuilder()
                            .apply {
                                title = "提示"
                                message =
                                    "您确定申请使用${name}支付运费？\n预计冻结信息服务费：${(it.data as? RspQueryMessageServiceMoney)?.model?.informationSfeeMoney}"
                                isHideCancel = false
                                setOKTextListener("确定") { dia, _ ->
                                    dia.dismiss()
                                    submitOrderLoanApply(data?.data?.capitalType)
                                }
                            }
                        showDialog(dialogBuilder)
                    }
                } else {
                    // If needSignCustomer is "1", FreightSignDialog1 is shown first and its
                    // callback picks the signing path. If it is "0", the path is picked at once.
                    // customerSignState "0" leads to phone signing and "1" to choosing a signer.
                    // Any other value shows nothing.
                    if (it.data?.resultCode == "301") {
                        when (it.data?.needSignCustomer) {

                            "1" -> {
                                FreightSignDialog1(
                                    context,
                                    it.data as? RspQueryMessageServiceMoney,
                                    {
                                        when (it.data?.customerSignState) {
                                            "0" -> {
                                                //手机号签约
                                                signAlert3()
                                            }

                                            "1" -> {
                                                signAlert2(it.data as? RspQueryMessageServiceMoney)
                                            }
                                        }
                                    },
                                )
                                    .show(this)
                            }

                            "0" -> {
                                when (it.data?.customerSignState) {
                                    "0" -> {
                                        //手机号签约
                                        signAlert3()
                                    }

                                    "1" -> {
                                        signAlert2(it.data as? RspQueryMessageServiceMoney)
                                    }
                                }
                            }
                        }
                    } else {
                        showDialogToast(it.msg)
                    }
                }
            }
    }

    /**
     * 获取资金通道与是否签约回调
     */
    @LiveDataMatch
    fun queryCapitalTypeAndMessageSuccess(data: RspQueryCapitalTypeAndMessage) {
        // A null model is treated as an empty list, which still opens the channel dialog. With
        // exactly one channel, that channel's fee is queried at once and no dialog is shown.
        val model: List<RspQueryCapitalTypeAndMessageChannelInfo> =
            data.model ?: arrayListOf()
        //若仅有一个融资通道可选则无需弹出选择融资通道弹窗
        if (model.isNotEmpty() && model.size == 1) {
            queryMessageServiceMoney(model.get(0))
        } else {
            // An empty choice keeps the dialog open. A chosen channel closes it and goes to the
            // fee query.
            FreightWithDrawDialog5(
                context,
                data,
                { it, dialog ->
                    if (it.isNull()) {
                        showDialogToast("请选择一种融资渠道")
                        return@FreightWithDrawDialog5
                    }
                    dialog.dismiss()
                    queryMessageServiceMoney(it)
                },
            )
                .show(this)
        }
    }

    @LiveDataMatch
    fun submitSignatureContractSuccess(data: RspSubmitSignatureContract) {
        // A fresh temp token is fetched before opening the signing page, and it goes into the URL
        // together with the documentId. If fetching the token fails, the page is not opened and
        // only a toast appears.
        getViewModel(BaseViewModel::class.java)
            .execute(ReqGetTempToken()) {
                if (it.success()) {
                    X5FreightSignWebActivity.jumpPage(
                        context,
                        HttpConfig.getSignContractUrl() + "/mobile/customer/#/contractSign/confirmSign?type=" +
                                "1&documentId=" + data.documentId + "&token=" + it.data?.token +
                                "&originFrom=app_android"
                    )
                } else showDialogToast(it.msg)
            }
    }
}
