/*
 * Shows a paged, pull-to-refresh list of freight loan records that can be narrowed by funding
 * party, consignor, waybill number and a filter dialog. Each filter change writes into mfData or
 * mFundingPartyEnum and then calls onAutoRefresh. refreshData, registered as the list layout's
 * page-load listener, builds the request from that shared state and asks FreightWithDrawModel for
 * the page. The two @LiveDataMatch methods receive the page or the error and pass it back to the
 * layout. Info icons on each row open short explanatory pop-ups.
 */
package com.zalravo.cargo_owner.freight.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.freight.adapter.FreightLoanManagementAdapter
import com.zalravo.cargo_owner.freight.dialog.FreightMessageDialog
import com.zalravo.cargo_owner.freight.dialog.FreightWithDrawDialog3
import com.zalravo.cargo_owner.freight.model.FreightWithDrawModel
import com.zalravo.cargo_owner.freight.req.FreightFilterData
import com.zalravo.cargo_owner.freight.req.FundingPartyEnum
import com.zalravo.cargo_owner.freight.req.ReqConsignorMoneyList
import com.zalravo.cargo_owner.freight.req.ReqQueryConsignorSub
import com.zalravo.cargo_owner.freight.req.RspConsignorMoneyList
import com.zalravo.cargo_owner.freight.req.getTime1
import com.zalravo.cargo_owner.freight.req.getTime2
import com.zalravo.cargo_owner.libcomm.widget.SearchLayout1
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import kotlinx.android.synthetic.main.freight_loan_management_activty.*

/**
 * 运费贷-贷款管理
 */
class FreightLoanManagementActivity : BaseActivity<BaseViewModel>() {

    // Funding party picked in the tvFilter1 dialog. It stays null until a pick is made, and from
    // then on its fCode is sent with every request.
    private var mFundingPartyEnum:FundingPartyEnum? = null

    private val mAdapter = FreightLoanManagementAdapter()

    override fun bindView(savedInstanceState: Bundle?) {
        bindClickEvent(tvFilter1)
        bindClickEvent(tvFilter2)
        bindClickEvent(tvFilter3)

        swipeRefreshMoreLayout.setLayoutManager(LinearLayoutManager(this))
        swipeRefreshMoreLayout.setAdapter(mAdapter, true)
        swipeRefreshMoreLayout.setEmptyView(R.layout.invoice_apply_empty_item_2)
        // The layout supplies the page number. refreshData reads the filters at call time, so a
        // filter changed between pages takes effect from the next request on.
        swipeRefreshMoreLayout.setOnLoadListener2 { nowPage -> refreshData(nowPage) }

        // Each icon opens a pop-up anchored at the tapped view. Taps on any other child view are
        // ignored.
        swipeRefreshMoreLayout.addOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_loan_amount_icon -> {//放款金额图标
                    val dialog = FreightMessageDialog(this,"交通银行融资成功放款金额")
                    dialog.show(view)
                }
                R.id.iv_refund_amount_icon -> {//退款金额图标
                    val dialog = FreightMessageDialog(this,"超出退款金额的提前还款金额")
                    dialog.show(view)
                }
                R.id.iv_settlement_amount_icon -> {//结算金额图标
                    val dialog = FreightMessageDialog(this,"运费实际结算金额")
                    dialog.show(view)
                }
                R.id.iv_settlement_payment_amount_icon -> {//还款金额图标
                    val dialog = FreightMessageDialog(this,"用于运费结算的融资金额")
                    dialog.show(view)
                }
            }
        }

        // Loads the first page as soon as the view is bound, so it uses the default values of a
        // fresh FreightFilterData.
        swipeRefreshMoreLayout.onAutoRefresh()

        search_layout_1.setListener(object : SearchLayout1.SearchListener {
            override fun onClickTitle(view: TextView) {
                ChooseDialogV1.instance(
                    mutableListOf(
                        "运单号",
                        "取消"
                    )
                ).setClick { s, position ->
                    if (s == "运单号") {
                        // Choosing 运单号 only relabels the title and the hint. It sets no filter and
                        // does not reload.
                        view.text = s
                        search_layout_1.getEditText().hint = "请输入运单号"
                    }else if (s == "取消"){
                        // 取消 clears the waybill filter and reloads, but it leaves the text already
                        // typed in the search field.
                        mfData.orderId = null
                        swipeRefreshMoreLayout.onAutoRefresh()
                    }
                }.show(this@FreightLoanManagementActivity)
            }

            override fun onSearch(searchText: String, view: TextView) {
                // The submitted text is stored unchanged as the waybill filter, then the list
                // reloads.
                mfData.orderId = searchText
                swipeRefreshMoreLayout.onAutoRefresh()
            }
        })
    }

    // Arguments are positional, so their order must follow the ReqConsignorMoneyList constructor.
    // The loan time range comes from getTime1 and getTime2 rather than from raw fields of mfData.
    private fun refreshData(nowPage:Int){
        getViewModel(FreightWithDrawModel::class.java).consignorMoneyList(ReqConsignorMoneyList(
            nowPage,//页码
            0,
            null,
            mfData.orderId,
            mfData.settleApplyExtractNum,
            mfData.etLoanAmountStart,
            mfData.etLoanAmountEnd,
            mfData.getTime1(),//获取放款开始时间
            mfData.getTime2(),//获取放款结束时间
            mfData.etLoanAmountStart1,
            mfData.etLoanAmountEnd1,
            mFundingPartyEnum?.fCode,//资金方，未选择时为null
        ))
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tvFilter1 -> {//资金方
                ChooseDialogV1.instance(FundingPartyEnum.getAllFundingParty()).setFlatMap {
                    it.fTitle
                }
                    .setClick { s, position ->
                        mFundingPartyEnum = s
                        // The label shows the funding party's fTitle, the same text the dialog
                        // listed it under.
                        tvFilter1.text = s.fTitle
                        swipeRefreshMoreLayout.onAutoRefresh()
                    }.show(this)
            }
            R.id.tvFilter2 -> {//委托方
                // The consignor list is fetched on every tap. If the call fails or returns no
                // dataList, no dialog appears.
                getViewModel(BaseViewModel::class.java).execute(ReqQueryConsignorSub()){
                    if (it.success()){
                        it.data?.dataList?.let { list ->
                            ChooseDialogV1.instance(list).setFlatMap {
                                it.upSettlePartName ?: ""
                            }.setClick { s, position ->
                                mfData.mRspQueryConsignorSub = s
                                // upSettlePartName may be null here, even though the dialog listed
                                // that entry as an empty string.
                                tvFilter2.text = s.upSettlePartName
                                swipeRefreshMoreLayout.onAutoRefresh()
                            }.show(this)
                        }
                    }
                }
            }
            R.id.tvFilter3 -> {//筛选
                // The dialog gets the current mfData, and its callback replaces the object whole.
                // A consignor chosen through tvFilter2 is kept only if the returned object still
                // carries it.
                val dialog = FreightWithDrawDialog3(this, mfData) {
                    mfData = it
                    swipeRefreshMoreLayout.onAutoRefresh()
                }
                // The pop-up is anchored at tvFilter1, whichever filter was tapped.
                dialog.show(tvFilter1)
            }
        }
    }

    // Holds every filter except the funding party. It is a var so the filter dialog's result can
    // replace it outright.
    var mfData = FreightFilterData()

    @LiveDataMatch
    fun consignorMoneyListSuccess(data: PageList<RspConsignorMoneyList>) {
        swipeRefreshMoreLayout.onRefreshCompale(data)
    }

    @LiveDataMatch
    fun consignorMoneyListError() {
        // Any request failure is reported as a load-more failure, including a failure on the first
        // page.
        swipeRefreshMoreLayout.onLoadMoreFail()
    }

    override fun getLayout(): Int{
        return R.layout.freight_loan_management_activty
    }

    override fun initData() {
    }

    companion object{
        @JvmStatic
        fun jumpPage(context: Context?){
            // If context is null, the Intent is still built, but the safe call skips startActivity
            // and nothing opens.
            val intent = Intent(context,FreightLoanManagementActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
