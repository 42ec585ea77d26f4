/*
 * Lists the logged-in user's insurance info records in a pull-to-refresh layout, and sets the
 * apply button and the status image from each loaded page. bindView wires the layout to the
 * adapter and a load listener, then starts a refresh. The view model's answer comes back through
 * one of the two @LiveDataMatch methods. The success handler hands the page to the layout first
 * and only then reads the adapter's rows, so that order must stay. Row buttons and the apply
 * button open FreeEarnestMoneyApplyActivity, and any RESULT_OK returning here reloads the list.
 */
package com.zalravo.plugin.wisdom.earnest.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.IPageList
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.earnest.FreeEarnestMoneyApplyActivity
import com.zalravo.plugin.wisdom.earnest.adapter.UserInsuranceInfoListAdapterV1
import com.zalravo.plugin.wisdom.earnest.model.EarnestModel
import com.zalravo.plugin.wisdom.earnest.model.PageListElse
import com.zalravo.plugin.wisdom.earnest.model.req.RspUserInsuranceInfoList
import kotlinx.android.synthetic.main.free_earnest_fragment_v1.*

class FreeEarnestMoneyMainFragmentV1 : BaseFragment<EarnestModel>() {

    // Shared by the list layout and the success handler, which inspects its rows after each load.
    private val mAdapterV1 = UserInsuranceInfoListAdapterV1()

    companion object {
        @JvmStatic
        fun newInstance() = FreeEarnestMoneyMainFragmentV1()
    }

    override fun getLayout(): Int = R.layout.free_earnest_fragment_v1

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        swipeRefreshMoreLayout.setAdapter(mAdapterV1, true)
        swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(context))
        swipeRefreshMoreLayout.addItemDecorationSize(15)
        // Every load, whether a refresh or a load-more, asks for the current login's records with
        // the literal "1" as the second argument.
        swipeRefreshMoreLayout.setOnLoadListener2 {
            viewModel?.getUserInsuranceInfoList(CommServer.getUserServer().login.userId, "1")
        }
        swipeRefreshMoreLayout.addOnItemChildClickListener { adapter, view, position ->
            val inuranceBean =
                adapter.getItem(position) as RspUserInsuranceInfoList
            when (view.id) {
                R.id.tvReapply -> {
                    // Reapply passes the row with false and then true as the last two flags.
                    FreeEarnestMoneyApplyActivity.start(activity, 24, inuranceBean, false,true)
                }

                R.id.tvDetail -> {
                    // A row whose auditState is "驳回" opens with the third argument false, and
                    // every other row opens with it true; both pass false last.
                    if (inuranceBean.auditState == "驳回"){
                        FreeEarnestMoneyApplyActivity.start(activity, 24, inuranceBean, false,false)
                    }else{
                        FreeEarnestMoneyApplyActivity.start(activity, 24, inuranceBean, true,false)
                    }

                }
            }
        }
        // Triggers the first load only after the listeners above are registered.
        swipeRefreshMoreLayout.onAutoRefresh()

        bindClickEvent(tv_apply)

    }

    override fun initData() {

    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            // Applying from scratch passes no row, with the same flags as reapply.
            R.id.tv_apply -> FreeEarnestMoneyApplyActivity.start(activity, 24,null,false,true)
            else -> {
            }
        }
    }

    // The request code is ignored; only RESULT_OK decides whether the list reloads.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            swipeRefreshMoreLayout.onAutoRefresh()
        }
    }

    @LiveDataMatch
    fun onGetUserInsuranceInfoListSuccess(data: PageListElse<RspUserInsuranceInfoList>) {

        // Must run first, because the check below reads mAdapterV1.data, which this call fills.
        swipeRefreshMoreLayout.onRefreshCompale(data as IPageList<RspUserInsuranceInfoList>)
        var isReply = false
        // Only index 0 is tested, since later indices return early. A first row in "待审核" gives
        // true, while a first row in any other state gives false even if later rows are "驳回". An
        // empty list keeps false.
        mAdapterV1.data.forEachIndexed { index, rspUserInsuranceInfoList ->
            if (index > 0) return@forEachIndexed
            if ((rspUserInsuranceInfoList.auditState == "驳回") || (rspUserInsuranceInfoList.auditState == "待审核")) {
                isReply = true
            }
        }
        // With "0" the image shows earnest_close, and the button stays enabled only when isReply
        // is false. With "1" the image shows earnest_open and the button is always disabled. Any
        // other value leaves both views as they were.
        when (data.receiptInsureProve){
            "0"->{
                requireView().findViewById<ImageView>(R.id.iv_status).setImageResource(R.drawable.earnest_close)
                if (isReply){
                    requireView().findViewById<TextView>(R.id.tv_apply).setBackgroundResource(R.drawable.earnest_close_bg)
                    tv_apply?.isEnabled = false
                }else{
                    tv_apply.setBackgroundResource(R.drawable.earnest_open_bg)
                    tv_apply.isEnabled = true
                }
            }
            "1"->{
                tv_apply.setBackgroundResource(R.drawable.earnest_close_bg)
                requireView().findViewById<ImageView>(R.id.iv_status).setImageResource(R.drawable.earnest_open)
                tv_apply.isEnabled = false
            }
            else->{

            }

        }




    }

    @LiveDataMatch
    fun onGetUserInsuranceInfoListError(error: String?) {

        showDialogToast(error)
        // Ends the loading state after the message is shown.
        swipeRefreshMoreLayout.onLoadMoreFail()

    }

    private fun getImageList(netUrl: String?): List<EImage?>? {
        val urls: MutableList<EImage?> = ArrayList()
        val eImage = EImage()
        eImage.netUrl = HttpConfig.getUrlImage(netUrl)
        urls.add(eImage)
        return urls
    }

}
