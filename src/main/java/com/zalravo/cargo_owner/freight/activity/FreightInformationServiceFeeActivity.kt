/*
 * Pages a fee list through a swipe-refresh layout. Every filter change stores its value and calls
 * onAutoRefresh, whose load listener runs refreshData with a page number. refreshData builds a
 * ReqConsignorMoneyList from mfData and mFundingPartyEnum on each call. The view model's answer
 * comes back to the @LiveDataMatch handlers, which either hand the page to the layout or report a
 * failed load. Filters live in two places: the funding party in its own field, and everything else
 * in mfData, which the filter dialog can replace as a whole.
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
import com.zalravo.cargo_owner.freight.adapter.FreightInformationServiceFeeAdapter
import com.zalravo.cargo_owner.freight.dialog.FreightWithDrawDialog4
import com.zalravo.cargo_owner.freight.model.FreightWithDrawModel
import com.zalravo.cargo_owner.freight.req.FreightFilterData
import com.zalravo.cargo_owner.freight.req.FundingPartyEnum
import com.zalravo.cargo_owner.freight.req.ReqConsignorMoneyList
import com.zalravo.cargo_owner.freight.req.ReqQueryConsignorSub
import com.zalravo.cargo_owner.freight.req.getTime1
import com.zalravo.cargo_owner.freight.req.getTime2
import com.zalravo.cargo_owner.freight.req.RspConsignorMoneyList
import com.zalravo.cargo_owner.libcomm.widget.SearchLayout1
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import kotlinx.android.synthetic.main.freight_information_service_fee_activty.*

/**
 * 信息服务费列表，支持按资金方、结算主体、筛选条件及运单号查询
 */
class FreightInformationServiceFeeActivity : BaseActivity<BaseViewModel>() {

  // Null means no funding party filter, and capitalType is then sent as null. This is kept outside
  // mfData, so replacing mfData from the filter dialog leaves it unchanged.
  private var mFundingPartyEnum: FundingPartyEnum? = null
  private val mAdapter = FreightInformationServiceFeeAdapter()
  // Holds the order id, settle entity, amount ranges and times. It is read again on every page
  // request, so changes take effect only at the next refresh.
  var mfData = FreightFilterData()

  override fun bindView(savedInstanceState: Bundle?) {
    bindClickEvent(tvFilter1)
    bindClickEvent(tvFilter2)
    bindClickEvent(tvFilter3)
    swipeRefreshMoreLayout.apply {
      setLayoutManager(LinearLayoutManager(this@FreightInformationServiceFeeActivity))
      setAdapter(mAdapter, true)
      setEmptyView(R.layout.invoice_apply_empty_item_2)
      // The listener receives the page to load, which is passed straight through as the request's
      // first argument.
      setOnLoadListener2 { refreshData(it) }
      // Starts the first load as soon as the list is wired up.
      onAutoRefresh()
    }
    search_layout_1.setListener(object : SearchLayout1.SearchListener {
      override fun onSearch(search: String, main: TextView) {
        mfData.orderId = search
        swipeRefreshMoreLayout.onAutoRefresh()
      }

      override fun onClickTitle(main: TextView) {
        // Picking the waybill-number entry only relabels the title and hint, and the search itself
        // runs from onSearch. Picking cancel clears orderId and reloads, leaving the edit text's
        // content as it was.
        ChooseDialogV1.instance(mutableListOf("运单号", "取消"))
          .setClick { title, _ ->
            if (title == "运单号") {
              main.text = title
              search_layout_1.getEditText().hint = "请输入运单号"
            } else if (title == "取消") {
              mfData.orderId = null
              swipeRefreshMoreLayout.onAutoRefresh()
            }
          }.show(this@FreightInformationServiceFeeActivity)

      }
    })
  }

  // Each call builds a fresh request from current state. In each numbered pair of request fields,
  // the first takes the start bound and the second the end bound of one range, and the settle time
  // range comes from getTime1 and getTime2 on mfData.
  private fun refreshData(nowPage: Int) {
    getViewModel(FreightWithDrawModel::class.java)
      .consignorMoneyList(
        ReqConsignorMoneyList(
          nowPage,
          orderId = mfData.orderId,
          applyReplyNo = mfData.settleApplyExtractNum,
          loanMoney = mfData.etLoanAmountStart,
          loanMoney2 = mfData.etLoanAmountEnd,
          loanUseMoney = mfData.etLoanAmountStart1,
          loanUseMoney2 = mfData.etLoanAmountEnd1,
          informationSfeeMoney = mfData.etLoanAmountStart2,
          informationSfeeMoney2 = mfData.etLoanAmountEnd2,
          capitalType = mFundingPartyEnum?.fCode,
          informationSfeeSettleTimeS = mfData.getTime1(),
          informationSfeeSettleTimeE = mfData.getTime2()

        )
      )
  }

  override fun onSingleClick(v: View) {
    super.onSingleClick(v)
    when (v.id) {
      R.id.tvFilter1 -> ChooseDialogV1.instance(FundingPartyEnum.getAllFundingParty())
        .setFlatMap { it.fTitle }
        .setClick { title, _ ->
          mFundingPartyEnum = title
          tvFilter1.text = title.fTitle
          swipeRefreshMoreLayout.onAutoRefresh()
        }
        .show(this@FreightInformationServiceFeeActivity)
      // The settlement-entity choices are fetched on every tap. On a failed response or a null
      // data or list, no dialog appears and nothing changes.
      R.id.tvFilter2 -> getViewModel(BaseViewModel::class.java)
        .execute(ReqQueryConsignorSub()) { res ->
          if (res.success()) {
            res.data?.let { data ->
              data.dataList?.let { list ->
                ChooseDialogV1.instance(list)
                  .setFlatMap { it.upSettlePartName ?: "" }
                  .setClick { title, _ ->
                    mfData.mRspQueryConsignorSub = title
                    tvFilter2.text = title.upSettlePartName
                    swipeRefreshMoreLayout.onAutoRefresh()
                  }.show(this@FreightInformationServiceFeeActivity)
              }
            }
          }
        }
      // The dialog receives the current mfData, and its callback swaps in the returned object
      // before reloading.
      R.id.tvFilter3 -> FreightWithDrawDialog4(
        this,
        mfData
      ) { data ->
        mfData = data
        swipeRefreshMoreLayout.onAutoRefresh()
      }.show(tvFilter1)
    }
  }

  @LiveDataMatch
  fun consignorMoneyListSuccess(data: PageList<RspConsignorMoneyList>) {
    // Hands the returned page to the layout to display.
    swipeRefreshMoreLayout.onRefreshCompale(data)
  }

  @LiveDataMatch
  fun consignorMoneyListError() {
    // Error handler for the same request; it passes no error detail to the layout.
    swipeRefreshMoreLayout.onLoadMoreFail()
  }

  override fun getLayout(): Int = R.layout.freight_information_service_fee_activty

  override fun initData() {
  }

  companion object {

    /**
     * Starts the screen with no extras, so every filter begins empty and the first load is
     * unfiltered.
     */
    @JvmStatic
    fun jumpPage(context: Context?) {
      val mIntent = Intent(context, FreightInformationServiceFeeActivity::class.java)
      context?.startActivity(mIntent)
    }
  }
}
