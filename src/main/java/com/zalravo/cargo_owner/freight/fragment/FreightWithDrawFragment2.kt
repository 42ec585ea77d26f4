/*
 * Shows a paged pull-to-refresh list of freight withdrawal records, filtered by funding party,
 * settlement party and the fields held in a FreightFilterData. initData fetches the default
 * settlement party and only then starts the first load. Each load passes the page number from the
 * layout to refreshData, which builds one query from the three shared filter fields.
 * queryListSuccess and queryListError, marked with LiveDataMatch, hand the page or the failure
 * back to the layout. Any filter change updates that shared state first and then calls
 * onAutoRefresh to query again.
 */
package com.zalravo.cargo_owner.freight.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.freight.adapter.FreightWithDrawAdapter2
import com.zalravo.cargo_owner.freight.dialog.FreightWithDrawDialog2
import com.zalravo.cargo_owner.freight.model.FreightWithDrawModel
import com.zalravo.cargo_owner.freight.req.FreightFilterData
import com.zalravo.cargo_owner.freight.req.FundingPartyEnum
import com.zalravo.cargo_owner.freight.req.QueryDrawMoneyPageList
import com.zalravo.cargo_owner.freight.req.ReqQueryConsignorSub
import com.zalravo.cargo_owner.freight.req.ReqQueryDrawMoneyList
import com.zalravo.cargo_owner.freight.req.RspQueryConsignorSub
import com.zalravo.cargo_owner.freight.req.RspQueryDrawMoneyList
import com.zalravo.cargo_owner.freight.req.getTime1
import com.zalravo.cargo_owner.freight.req.getTime2
import com.zalravo.cargo_owner.freight.req.getTime3
import com.zalravo.cargo_owner.freight.req.getTime4
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

/*
*运费提现2
*
* */
class FreightWithDrawFragment2 : BaseFragment<BaseViewModel>() {
    //默认组织
    var mDefaultRspQueryConsignorSub: RspQueryConsignorSub? = null

    //资金方
    private var mFundingPartyEnum: FundingPartyEnum? = null
    /**
     * Created with the fragment and attached to the list layout in bindView, so its rows are fed
     * through the layout's page handling.
     */
    private val mAdapter = FreightWithDrawAdapter2()
    //筛选数据
    private var mfData = FreightFilterData()
    /**
     * Fetches the consignor sub data once so the list can start with the default settlement party
     * selected.
     */
    override fun initData() {
        getViewModel(BaseViewModel::class.java).execute(ReqQueryConsignorSub()) {
            if (it.success()) {
                mfData.mRspQueryConsignorSub = RspQueryConsignorSub()
                mDefaultRspQueryConsignorSub = RspQueryConsignorSub()
                // The default party's id and name are copied from the response into a fresh
                // object, which later stands for the current settlement-party choice.
                mDefaultRspQueryConsignorSub?.upSettlePartId =
                    it.data?.defaultSettlePartId
                mDefaultRspQueryConsignorSub?.upSettlePartName =
                    it.data?.defaultSettlePartName
                // From here the filter data and mDefaultRspQueryConsignorSub point to the same
                // object.
                mfData.mRspQueryConsignorSub = mDefaultRspQueryConsignorSub
                requireView().findViewById<TextView>(R.id.tvFilter2).text =
                    mfData.mRspQueryConsignorSub?.upSettlePartName
                // The first load waits until this point, because refreshData sends the settlement
                // party id taken from mDefaultRspQueryConsignorSub.
                requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()

            }
        }

    }

    override fun getLayout(): Int = R.layout.freight_with_draw_fragment_2

    /**
     * Routes taps on the three filter labels to onSingleClick through bindClickEvent, and sets up
     * the list with its adapter, empty view and load callback.
     */
    override fun bindView(v: View, savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.tvFilter1).run {
            bindClickEvent(this)
        }
        requireView().findViewById<TextView>(R.id.tvFilter2).run {
            bindClickEvent(this)
        }
        requireView().findViewById<TextView>(R.id.tvFilter3).run {
            bindClickEvent(this)
        }
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).run {
            val mLayoutManager = LinearLayoutManager(this@FreightWithDrawFragment2.context)
            setLayoutManager(mLayoutManager)
            setAdapter(mAdapter, true)
            setEmptyView(R.layout.invoice_apply_empty_item_2)
            // The layout passes the page it wants, and refreshData requests that page.
            setOnLoadListener2 {
                refreshData(it)
            }
        }
    }

    /**
     * Stores the order id and cargo name in the filter data and reloads. requireView throws if the
     * fragment has no view yet, so this must run after the view exists.
     */
    fun setData(orderId: String?, cargoName: String?) {
        mfData.orderId = orderId
        mfData.allCargoName = cargoName
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout)
            .onAutoRefresh()
    }

    /**
     * Arguments are positional, so their order must match the ReqQueryDrawMoneyList constructor.
     * The settlement party id comes from mDefaultRspQueryConsignorSub, not from
     * mfData.mRspQueryConsignorSub.
     */
    private fun refreshData(nowPage: Int) {
        getViewModel(FreightWithDrawModel::class.java).queryList(
            ReqQueryDrawMoneyList(
                mfData.mYearEnum?.fCode,
                "1",
                nowPage,
                0,
                mfData.orderId,
                mfData.allCargoName,
                mDefaultRspQueryConsignorSub?.upSettlePartId,
                mFundingPartyEnum?.fCode,
                mfData.mContractSigningEnum?.fCode,
                mfData.mLoanStatusEnum?.fCode,
                "5",
                mfData.getTime2(),
                mfData.getTime1(),
                null,
                mfData.getTime4(),
                mfData.getTime3(),
                mfData.etLoanAmountStart,
                mfData.etLoanAmountEnd
            )
        )
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tvFilter1 -> {
                // Offers every funding party by its title. Picking one stores it, shows it on the
                // label and reloads.
                ChooseDialogV1.instance(FundingPartyEnum.getAllFundingParty())
                    .setFlatMap {
                        it.fTitle
                    }
                    .setClick { any, position ->
                        mFundingPartyEnum = any
                        requireView().findViewById<TextView>(R.id.tvFilter1).text = any.fTitle

                        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
                    }.show(this)
            }
            R.id.tvFilter2 -> {
                // The settlement party list is fetched again on each tap. The chooser opens only
                // when the call succeeds and the list is non-null.
                getViewModel(BaseViewModel::class.java).execute(ReqQueryConsignorSub()) {
                    if (it.success()) {
                        it.data?.dataList?.let { list ->
                            ChooseDialogV1.instance(list)
                                .setFlatMap {
                                    it.upSettlePartName ?: ""
                                }
                                .setClick { any, position ->
                                    mDefaultRspQueryConsignorSub = any
                                    requireView().findViewById<TextView>(R.id.tvFilter2).text =
                                        any.upSettlePartName

                                    requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout)
                                        .onAutoRefresh()
                                }.show(this)
                        }
                    }
                }
            }
            R.id.tvFilter3 -> {
                // The first callback takes the confirmed filter data and reloads. The second is a
                // reset that also clears the funding party and restores both labels.
                FreightWithDrawDialog2(context, mfData,
                    { fData ->
                        mfData = fData
                        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout)
                            .onAutoRefresh()
                    },
                    { fData ->
                        mfData = fData
                        // Restores whatever mDefaultRspQueryConsignorSub now holds, which after a
                        // pick from tvFilter2 is that pick and not the initial default.
                        mfData.mRspQueryConsignorSub = mDefaultRspQueryConsignorSub
                        requireView().findViewById<TextView>(R.id.tvFilter1).text = "资金方"
                        mFundingPartyEnum = null
                        requireView().findViewById<TextView>(R.id.tvFilter2).text =
                            mfData.mRspQueryConsignorSub?.upSettlePartName
                        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout)
                            .onAutoRefresh()
                    }).show(requireView().findViewById(R.id.tvFilter1))
            }
        }
    }

    companion object {
        /**
         * Gives the fragment an empty arguments bundle.
         */
        fun newInstance(): FreightWithDrawFragment2 {
            return FreightWithDrawFragment2().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Hands the returned page to the layout, which ends the refresh or load-more and updates the
     * adapter.
     */
    @LiveDataMatch
    fun queryListSuccess(data: QueryDrawMoneyPageList<RspQueryDrawMoneyList>) {
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout)
            .onRefreshCompale(data)
    }

    /**
     * Tells the layout the load failed so it can leave its loading state.
     */
    @LiveDataMatch
    fun queryListError() {
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout)
            .onLoadMoreFail()
    }
}
