/*
 * Shows the logged-in user's insurance route list in a pull-to-refresh layout, plus a label that
 * renders shortTransportFlag as 是 or 否. bindView sets up the adapter and a load listener, then
 * starts a refresh. Results arrive at the two @LiveDataMatch methods, and a RESULT_OK from any
 * started activity reloads the list. The detail button on a row opens a single-image preview of
 * that row's insuranceUrl.
 */
package com.zalravo.plugin.wisdom.earnest.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.IPageList
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.earnest.adapter.UserInsuranceInfoListAdapterV2
import com.zalravo.plugin.wisdom.earnest.model.EarnestModel
import com.zalravo.plugin.wisdom.earnest.model.PageListV1
import com.zalravo.plugin.wisdom.earnest.model.req.RspGetInsuranceRouteList
import com.zalravo.plugin.wisdom.earnest.model.req.RspUserInsuranceInfoList
import kotlinx.android.synthetic.main.free_earnest_fragment_v2.*

class FreeEarnestMoneyMainFragmentV2 : BaseFragment<EarnestModel>() {

    companion object {
        @JvmStatic
        fun newInstance() = FreeEarnestMoneyMainFragmentV2()
    }

    override fun getLayout(): Int = R.layout.free_earnest_fragment_v2

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        // The adapter is created inline, so nothing else in this class reads its rows.
        swipeRefreshMoreLayout.setAdapter(UserInsuranceInfoListAdapterV2(), true)
        swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(context))
        swipeRefreshMoreLayout.addItemDecorationSize(15)
        swipeRefreshMoreLayout.setOnLoadListener2 {
            // Every load sends the current login's userId together with the literal "1".
            viewModel?.getInsuranceRouteList(CommServer.getUserServer().login.userId, "1")
        }
        swipeRefreshMoreLayout.addOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as RspUserInsuranceInfoList?

            when (view.id) {
                // The preview starts at index 0 of a one-element list, and a null row or URL still
                // yields that one entry.
                R.id.tvDetail -> {
                    //图片预览
                    ImagePreviewActivity.start(
                        this@FreeEarnestMoneyMainFragmentV2,
                        getImageList(bean?.insuranceUrl), 0, false
                    )
                }

                else -> {

                }
            }
        }
        swipeRefreshMoreLayout.onAutoRefresh()
    }

    override fun initData() {

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            swipeRefreshMoreLayout.onAutoRefresh()
        }
    }

    // The label is written before the page reaches the list, so it updates even when the page
    // holds no rows.
    @LiveDataMatch
    fun getInsuranceRouteListSuccess(data: PageListV1<RspGetInsuranceRouteList>) {
        //短途是否免诚意金
        whetherFree.text = if (StringUtil.isTrue(data.shortTransportFlag)) "短途是否免诚意金：   是" else "短途是否免诚意金：   否"

        swipeRefreshMoreLayout.onRefreshCompale(data as IPageList<RspGetInsuranceRouteList>)

    }

    @LiveDataMatch
    fun getInsuranceRouteListError(error: String?) {
        showDialogToast(error)
        // Ends the loading state after the error message is shown.
        swipeRefreshMoreLayout.onLoadMoreFail()
    }

    // Always returns exactly one EImage, whose netUrl is whatever HttpConfig.getUrlImage returns
    // for the given value.
    private fun getImageList(netUrl: String?): List<EImage?>? {
        val urls: MutableList<EImage?> = ArrayList()
        val eImage = EImage()
        eImage.netUrl = HttpConfig.getUrlImage(netUrl)
        urls.add(eImage)
        return urls
    }
}
